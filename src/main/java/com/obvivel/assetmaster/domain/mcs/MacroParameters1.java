/*
 * Maps each row of macro_parameters_1 to a read-only object holding eleven float settings for one
 * publication date. The date alone is the primary key, wrapped by the nested PK class for
 * @IdClass, so the table holds at most one parameter set per distinct date value. Hibernate fills
 * the fields through the annotated getter and setter pairs. Because the entity is immutable with a
 * read-only cache strategy, loaded instances may be served from the second-level cache when that
 * cache is enabled.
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
 * MacroParameters1 entity.
 */
@Immutable
@Entity
@Table(name="macro_parameters_1")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroParameters1.PK.class)
public class MacroParameters1 implements Serializable {

	// Member Variable Declarations
	static private final long serialVersionUID = 1277089L;
	/**
	 * The whole key. Two rows whose dates differ only in time of day are distinct, because Date
	 * compares by milliseconds.
	 */
	private Date publicationDate;
	/**
	 * All eleven values are primitive floats stored as read from their columns, and this class
	 * applies no scaling, bounds or defaults to them.
	 */
	private float interestTax;
	private float maxGainTax;
	private float preferredShortTax;
	private float preferredLongTax;
	private float minLongRealRate;
	private float shiftScale;
	private float twistScale;
	private float butterflyScale;
	private float smallSizeDrift;
	private float longTermMaturity;
	private float effectiveTaxRatio;

	/**
	 * MacroParameters1 primary key class.
	 */
	static public class PK implements Serializable {
		// Member Variable Declarations
		static private final long serialVersionUID = 1277089L;
		public Date publicationDate;
		
		// Accessor Methods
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
			// Rejects null and foreign types first; the identity check after it is only a shortcut
			// for comparing an object with itself.
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			// Both null counts as equal; otherwise Date.equals decides by millisecond value.
			return new EqualsBuilder().append(this.publicationDate,
					rhs.publicationDate).isEquals();
		}				
		@Override
		public int hashCode() {
			// Gives 17*37 plus the date's hashCode, or exactly 629 when the date is null.
			return new HashCodeBuilder(17, 37).append(this.publicationDate).toHashCode();
		}
	}
	
	// Accessor Methods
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
	 * Like every float below, the primitive cannot hold a database NULL, which optional=false
	 * declares the column does not contain.
	 */
	@Basic(optional=false)
	@Column(name="interest_tax")
	public float getInterestTax() {
		return interestTax;
	}		
	public void setInterestTax(float interestTax) {
		this.interestTax = interestTax;
	}		
	@Basic(optional=false)
	@Column(name="max_gain_tax")
	public float getMaxGainTax() {
		return maxGainTax;
	}		
	public void setMaxGainTax(float maxGainTax) {
		this.maxGainTax = maxGainTax;
	}		
	@Basic(optional=false)
	@Column(name="preferred_short_tax")
	public float getPreferredShortTax() {
		return preferredShortTax;
	}		
	public void setPreferredShortTax(float preferredShortTax) {
		this.preferredShortTax = preferredShortTax;
	}		
	@Basic(optional=false)
	@Column(name="preferred_long_tax")
	public float getPreferredLongTax() {
		return preferredLongTax;
	}		
	public void setPreferredLongTax(float preferredLongTax) {
		this.preferredLongTax = preferredLongTax;
	}		
	@Basic(optional=false)
	@Column(name="min_long_real_rate")
	public float getMinLongRealRate() {
		return minLongRealRate;
	}		
	public void setMinLongRealRate(float minLongRealRate) {
		this.minLongRealRate = minLongRealRate;
	}		
	@Basic(optional=false)
	@Column(name="shift_scale")
	public float getShiftScale() {
		return shiftScale;
	}		
	public void setShiftScale(float shiftScale) {
		this.shiftScale = shiftScale;
	}		
	@Basic(optional=false)
	@Column(name="twist_scale")
	public float getTwistScale() {
		return twistScale;
	}		
	public void setTwistScale(float twistScale) {
		this.twistScale = twistScale;
	}		
	@Basic(optional=false)
	@Column(name="butterfly_scale")
	public float getButterflyScale() {
		return butterflyScale;
	}		
	public void setButterflyScale(float butterflyScale) {
		this.butterflyScale = butterflyScale;
	}		
	@Basic(optional=false)
	@Column(name="small_size_drift")
	public float getSmallSizeDrift() {
		return smallSizeDrift;
	}		
	public void setSmallSizeDrift(float smallSizeDrift) {
		this.smallSizeDrift = smallSizeDrift;
	}		
	@Basic(optional=false)
	@Column(name="long_term_maturity")
	public float getLongTermMaturity() {
		return longTermMaturity;
	}		
	public void setLongTermMaturity(float longTermMaturity) {
		this.longTermMaturity = longTermMaturity;
	}		
	@Basic(optional=false)
	@Column(name="effective_tax_ratio")
	public float getEffectiveTaxRatio() {
		return effectiveTaxRatio;
	}		
	public void setEffectiveTaxRatio(float effectiveTaxRatio) {
		this.effectiveTaxRatio = effectiveTaxRatio;
	}		

}
