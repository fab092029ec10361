/*
 * Hibernate entity for macro_basic_drift_parameters, holding one float value for each pair of
 * model name and integer series, which together form the key. The nested PK mirrors the two @Id
 * getters so @IdClass can build and compare identifiers, and only PK defines value equality.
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
 * Basic drift parameter of one series of a model. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="macro_basic_drift_parameters")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroBasicDriftParameters.PK.class)
public class MacroBasicDriftParameters implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String model;
	private int series;
	private float value;

	/**
	 * MacroBasicDriftParameters primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		public String model;
		public int series;
		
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
		@Column(name="series")
		public int getSeries() {
			return series;
		}
		public void setSeries(int series) {
			this.series = series;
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
			return new EqualsBuilder().append(this.model, rhs.model).append(this.series, rhs.series).isEquals();
		}
		@Override
		public int hashCode() {
			// Example: model null and series 4 hash as (17*37+0)*37+4 = 23277, because
			// HashCodeBuilder adds 0 for a null object.
			return new HashCodeBuilder(17, 37).append(this.model).append(this.series).toHashCode();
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
	@Column(name="series")
	public int getSeries() {
		return series;
	}
	public void setSeries(int series) {
		this.series = series;
	}
	/**
	 * value_x is declared non-optional and the field is a primitive float, so a row with NULL
	 * there cannot be loaded.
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
