/*
 * Maps each row of the macro_deterministic_process table to a read-only object keyed by case name
 * plus series number, with two float columns. The @Id annotations sit on the getters, so Hibernate
 * uses property access and reads and writes state through each getter and setter pair. The nested
 * PK class mirrors the two key properties and serves as the composite key for lookups and for the
 * read-only second-level cache.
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
 * MacroDeterministicProcess entity.
 */
@Immutable
@Entity
@Table(name="macro_deterministic_process")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroDeterministicProcess.PK.class)
public class MacroDeterministicProcess implements Serializable {

	// Member Variable Declarations
	static private final long serialVersionUID = 1277089L;
	/**
	 * First key part, mapped to case_name with a declared length of 20, which Hibernate uses when
	 * it generates the schema.
	 */
	private String caseName;
	private int series;
	private float value;
	private float change;

	/**
	 * MacroDeterministicProcess primary key class.
	 */
	static public class PK implements Serializable {
		// Member Variable Declarations
		static private final long serialVersionUID = 1277089L;
		public String caseName;
		public int series;
		
		// Accessor Methods
		@Id
		@Basic(optional=false)
		@Column(name="case_name", length=20)
		public String getCaseName() {
			return caseName;
		}		
		public void setCaseName(String caseName) {
			this.caseName = caseName;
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
		// Object methods
		@Override
		public boolean equals(Object object) {
			// The instanceof test also rejects null, so equals(null) returns false before the cast
			// below can run.
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			return new EqualsBuilder().append(this.caseName, rhs.caseName).append(
					this.series, rhs.series).isEquals();
		}				
		@Override
		public int hashCode() {
			// Starts at 17 and folds each field in as total*37+part, and a null string adds zero:
			// caseName null with series 2 gives 17*37=629, then 629*37+2=23275.
			return new HashCodeBuilder(17, 37).append(this.caseName).append(this.series).toHashCode();
		}
	}
	
	// Accessor Methods
	@Id
	@Basic(optional=false)
	@Column(name="case_name", length=20)
	public String getCaseName() {
		return caseName;
	}		
	public void setCaseName(String caseName) {
		this.caseName = caseName;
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
	@Basic(optional=false)
	@Column(name="value_x")
	public float getValue() {
		return value;
	}		
	public void setValue(float value) {
		this.value = value;
	}		
	@Basic(optional=false)
	@Column(name="change_x")
	public float getChange() {
		return change;
	}		
	public void setChange(float change) {
		this.change = change;
	}		

}
