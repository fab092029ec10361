/*
 * Hibernate entity for macro_noise_matrix, which stores one matrix per model as one row per cell.
 * model, row_x and col_x form the three-part key, and value_x holds the float entry, so a full
 * matrix is spread over as many rows as it has cells. The nested PK mirrors the three @Id getters
 * for @IdClass and carries the only value equality.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * One cell of the noise matrix of a model. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="macro_noise_matrix")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroNoiseMatrix.PK.class)
public class MacroNoiseMatrix implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String model;
	private int row;
	private int col;
	private float value;

	/**
	 * MacroNoiseMatrix primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		/**
		 * equals and hashCode must use the same three fields so that equal keys hash alike; append
		 * order affects the hash value but not equality.
		 */
		public String model;
		public int row;
		public int col;
		
		@Id
		@Basic(optional=false)
		@Column(name="model", length=20)
		public String getModel() {
			return model;
		}
		public void setModel(String model) {
			this.model = model;
		}
		@Id
		@Basic(optional=false)
		@Column(name="row_x")
		public int getRow() {
			return row;
		}
		public void setRow(int row) {
			this.row = row;
		}
		@Id
		@Basic(optional=false)
		@Column(name="col_x")
		public int getCol() {
			return col;
		}
		public void setCol(int col) {
			this.col = col;
		}
		@Override
		public boolean equals(Object object) {
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			return new EqualsBuilder().append(this.model, rhs.model).append(this.row, rhs.row).append(this.col, rhs.col).isEquals();
		}
		@Override
		public int hashCode() {
			// Example: model null, row 1, col 2 gives ((17*37+0)*37+1)*37+2 = 861140, and row 2,
			// col 1 gives 861176, so transposed cells differ.
			return new HashCodeBuilder(17, 37).append(this.model).append(this.row).append(this.col).toHashCode();
		}
	}

	@Id
	@Basic(optional=false)
	@Column(name="model", length=20)
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	@Id
	@Basic(optional=false)
	@Column(name="row_x")
	public int getRow() {
		return row;
	}
	public void setRow(int row) {
		this.row = row;
	}
	@Id
	@Basic(optional=false)
	@Column(name="col_x")
	public int getCol() {
		return col;
	}
	public void setCol(int col) {
		this.col = col;
	}
	/**
	 * A primitive float mapped non-optional, so NULL cells cannot load.
	 */
	@Basic(optional=false)
	@Column(name="value_x")
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
}
