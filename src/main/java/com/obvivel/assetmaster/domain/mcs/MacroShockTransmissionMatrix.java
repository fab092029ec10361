/*
 * Maps rows of macro_shock_transmission_matrix to read-only objects, each holding one float cell
 * addressed by model, publication date and two integer indices, noise and shock. A full matrix for
 * one model and date is the set of rows sharing those two values, with one row per noise and shock
 * pair. The nested PK mirrors all four key properties for @IdClass. Hibernate reads and writes
 * state through the annotated getters and setters.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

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
 * MacroShockTransmissionMatrix entity.
 */
@Immutable
@Entity
@Table(name="macro_shock_transmission_matrix")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroShockTransmissionMatrix.PK.class)
public class MacroShockTransmissionMatrix implements Serializable {

	// Member Variable Declarations
	static private final long serialVersionUID = 1277089L;
	private String model;
	private Date publicationDate;
	/**
	 * First integer index of the cell. No bounds are checked here, so any int the column holds is
	 * accepted.
	 */
	private int noise;
	/**
	 * Second integer index of the cell, unchecked in the same way.
	 */
	private int shock;
	private float value;

	/**
	 * MacroShockTransmissionMatrix primary key class.
	 */
	static public class PK implements Serializable {
		// Member Variable Declarations
		static private final long serialVersionUID = 1277089L;
		public String model;
		public Date publicationDate;
		public int noise;
		public int shock;
		
		// Accessor Methods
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
		@Column(name="publication_date")
		public Date getPublicationDate() {
			return publicationDate;
		}		
		public void setPublicationDate(Date publicationDate) {
			this.publicationDate = publicationDate;
		}		
		@Id
		@Basic(optional=false)
		@Column(name="noise")
		public int getNoise() {
			return noise;
		}		
		public void setNoise(int noise) {
			this.noise = noise;
		}		
		@Id
		@Basic(optional=false)
		@Column(name="shock")
		public int getShock() {
			return shock;
		}		
		public void setShock(int shock) {
			this.shock = shock;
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
			// Compares the fields in the same order hashCode folds them, so equal keys hash alike.
			// The ints compare by value, the date by Date.equals, and the model by String
			// equality.
			return new EqualsBuilder().append(this.model, rhs.model).append(
					this.publicationDate, rhs.publicationDate).append(this.noise, rhs.noise).append(
					this.shock, rhs.shock).isEquals();
		}				
		@Override
		public int hashCode() {
			// Example with model and date null, noise 1 and shock 2: 17*37=629, then 629*37=23273,
			// then 23273*37+1=861102, then 861102*37+2=31860776.
			return new HashCodeBuilder(17, 37).append(this.model).append(this.publicationDate).append(
					this.noise).append(this.shock).toHashCode();
		}
	}
	
	// Accessor Methods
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
	@Column(name="publication_date")
	public Date getPublicationDate() {
		return publicationDate;
	}		
	public void setPublicationDate(Date publicationDate) {
		this.publicationDate = publicationDate;
	}		
	@Id
	@Basic(optional=false)
	@Column(name="noise")
	public int getNoise() {
		return noise;
	}		
	public void setNoise(int noise) {
		this.noise = noise;
	}		
	@Id
	@Basic(optional=false)
	@Column(name="shock")
	public int getShock() {
		return shock;
	}		
	public void setShock(int shock) {
		this.shock = shock;
	}		
	/**
	 * The only non-key column: a row holding 0 still loads an entity, while a missing noise and
	 * shock pair loads none.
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
