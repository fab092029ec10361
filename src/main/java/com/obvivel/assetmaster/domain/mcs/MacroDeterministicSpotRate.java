/*
 * Maps rows of macro_deterministic_spot_rate to read-only objects keyed by case name, an int id
 * and a float vertex, each row carrying one float value. Hibernate reaches the state through the
 * annotated getters and setters. The nested PK mirrors the three key properties so rows can be
 * found and cached by their composite key.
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
 * MacroDeterministicSpotRate entity.
 */
@Immutable
@Entity
@Table(name="macro_deterministic_spot_rate")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroDeterministicSpotRate.PK.class)
public class MacroDeterministicSpotRate implements Serializable {

	// Member Variable Declarations
	static private final long serialVersionUID = 1277089L;
	private String caseName;
	private int id;
	/**
	 * A float is part of the primary key, so a lookup must supply a vertex whose float value
	 * matches the stored one exactly, not merely a close one.
	 */
	private float vertex;
	private float value;

	/**
	 * MacroDeterministicSpotRate primary key class.
	 */
	static public class PK implements Serializable {
		// Member Variable Declarations
		static private final long serialVersionUID = 1277089L;
		public String caseName;
		public int id;
		public float vertex;
		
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
		@Column(name="id")
		public int getId() {
			return id;
		}		
		public void setId(int id) {
			this.id = id;
		}		
		@Id
		@Basic(optional=false)
		@Column(name="vertex")
		public float getVertex() {
			return vertex;
		}		
		public void setVertex(float vertex) {
			this.vertex = vertex;
		}		
		// Object methods
		@Override
		public boolean equals(Object object) {
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			// EqualsBuilder compares the float vertex by its bit pattern (Float.floatToIntBits),
			// so 0.0f and -0.0f count as different keys while two NaN vertices count as equal.
			return new EqualsBuilder().append(this.caseName, rhs.caseName).append(
					this.id, rhs.id).append(this.vertex, rhs.vertex).isEquals();
		}				
		@Override
		public int hashCode() {
			// Folds the fields in the same order equals compares them, and hashes the float
			// through its bit pattern as well, so keys that are equal under equals hash alike.
			return new HashCodeBuilder(17, 37).append(this.caseName).append(this.id).append(this.vertex).toHashCode();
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
	@Column(name="id")
	public int getId() {
		return id;
	}		
	public void setId(int id) {
		this.id = id;
	}		
	@Id
	@Basic(optional=false)
	@Column(name="vertex")
	public float getVertex() {
		return vertex;
	}		
	public void setVertex(float vertex) {
		this.vertex = vertex;
	}		
	@Basic(optional=false)
	@Column(name="value_x")
	public float getValue() {
		return value;
	}		
	public void setValue(float value) {
		this.value = value;
	}		

}
