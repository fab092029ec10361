/*
 * Maps each row of macro_housing_seasonal_returns to a read-only object holding twelve float
 * values, one per calendar month column, for one model at one publication date. The model and date
 * together form the composite key, mirrored by the nested PK class. Hibernate fills the object
 * through the annotated getter and setter pairs. Because the entity is marked @Immutable and
 * cached read-only, Hibernate does not flush changes made through the setters on a loaded
 * instance.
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
 * MacroHousingSeasonalReturns entity.
 */
@Immutable
@Entity
@Table(name="macro_housing_seasonal_returns")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroHousingSeasonalReturns.PK.class)
public class MacroHousingSeasonalReturns implements Serializable {

	// Member Variable Declarations
	static private final long serialVersionUID = 1277089L;
	/**
	 * With publicationDate this identifies a row, so one model can have one row for each distinct
	 * publication date.
	 */
	private String model;
	/**
	 * Part of the key, so identity depends on the full Date value, including any time of day it
	 * carries.
	 */
	private Date publicationDate;
	/**
	 * The twelve month fields are stored and returned as-is with no cross-field checks, and each
	 * maps to the column of the same name.
	 */
	private float january;
	private float february;
	private float march;
	private float april;
	private float may;
	private float june;
	private float july;
	private float august;
	private float september;
	private float october;
	private float november;
	private float december;

	/**
	 * MacroHousingSeasonalReturns primary key class.
	 */
	static public class PK implements Serializable {
		// Member Variable Declarations
		static private final long serialVersionUID = 1277089L;
		public String model;
		/**
		 * The setter keeps the Date reference it is given, so mutating that Date later changes
		 * this key's equals and hashCode and breaks lookups in any hash-based collection already
		 * holding it.
		 */
		public Date publicationDate;
		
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
			// Dates are compared with Date.equals, which compares milliseconds, so the same day at
			// two different times gives two different keys. Two null fields count as equal.
			return new EqualsBuilder().append(this.model, rhs.model).append(
					this.publicationDate, rhs.publicationDate).isEquals();
		}				
		@Override
		public int hashCode() {
			// A null model or a null date each add zero after the multiply by 37, so with both
			// null the result is 17*37*37 = 23273.
			return new HashCodeBuilder(17, 37).append(this.model).append(this.publicationDate).toHashCode();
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
	/**
	 * The primitive float has no value for a database NULL, and optional=false declares that the
	 * column holds none; the same applies to each month below.
	 */
	@Basic(optional=false)
	@Column(name="january")
	public float getJanuary() {
		return january;
	}		
	public void setJanuary(float january) {
		this.january = january;
	}		
	@Basic(optional=false)
	@Column(name="february")
	public float getFebruary() {
		return february;
	}		
	public void setFebruary(float february) {
		this.february = february;
	}		
	@Basic(optional=false)
	@Column(name="march")
	public float getMarch() {
		return march;
	}		
	public void setMarch(float march) {
		this.march = march;
	}		
	@Basic(optional=false)
	@Column(name="april")
	public float getApril() {
		return april;
	}		
	public void setApril(float april) {
		this.april = april;
	}		
	@Basic(optional=false)
	@Column(name="may")
	public float getMay() {
		return may;
	}		
	public void setMay(float may) {
		this.may = may;
	}		
	@Basic(optional=false)
	@Column(name="june")
	public float getJune() {
		return june;
	}		
	public void setJune(float june) {
		this.june = june;
	}		
	@Basic(optional=false)
	@Column(name="july")
	public float getJuly() {
		return july;
	}		
	public void setJuly(float july) {
		this.july = july;
	}		
	@Basic(optional=false)
	@Column(name="august")
	public float getAugust() {
		return august;
	}		
	public void setAugust(float august) {
		this.august = august;
	}		
	@Basic(optional=false)
	@Column(name="september")
	public float getSeptember() {
		return september;
	}		
	public void setSeptember(float september) {
		this.september = september;
	}		
	@Basic(optional=false)
	@Column(name="october")
	public float getOctober() {
		return october;
	}		
	public void setOctober(float october) {
		this.october = october;
	}		
	@Basic(optional=false)
	@Column(name="november")
	public float getNovember() {
		return november;
	}		
	public void setNovember(float november) {
		this.november = november;
	}		
	/**
	 * Last of the twelve month mappings; a maintainer adding a column follows this same
	 * getter-with-annotations and plain-setter pattern.
	 */
	@Basic(optional=false)
	@Column(name="december")
	public float getDecember() {
		return december;
	}		
	public void setDecember(float december) {
		this.december = december;
	}		

}
