/*
 * Maps read-only rows of state_tax_exemptions, one per tax authority. Each row holds the
 * noStateTaxes flag, four flags ending in BondExempt, four float percentages and the
 * capLossUnlimited flag. The tax authority string alone is the key, declared both on the entity
 * and on the nested PK that Hibernate uses as the id class. The mapping annotations sit on the
 * getters, so Hibernate loads rows through the setters. The entity is immutable with a read-only
 * cache, so loaded values are not written back.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "state_tax_exemptions")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(StateTaxExemptions.PK.class)
public class StateTaxExemptions implements Serializable {
	private static final long serialVersionUID = 1356166L;
	
	/**
	 * Single-part id class. Its taxAuthority property must match the entity's in name and type.
	 */
	public static class PK implements Serializable {
		private static final long serialVersionUID = 1356166L;
		
		public String taxAuthority;

		@Id @Basic(optional=false) @GeneratedValue @Column(name = "tax_authority", length=20)
		public String getTaxAuthority() {
			return taxAuthority;
		}
		public void setTaxAuthority(String taxAuthority) {
			this.taxAuthority = taxAuthority;
		}
		
	    /**
	     * Two keys are equal when their tax authority strings are equal or both null. The
	     * instanceof test comes first, so comparing with null returns false.
	     */
	    @Override
	    public boolean equals(Object o) {
	        if (!(o instanceof PK)) { return false; }
	        if (this == o) { return true; }
	        PK pk = (PK)o;
	        return new EqualsBuilder()
	            .append(taxAuthority,             pk.taxAuthority)
	            .isEquals();
	    }

	    /**
	     * Example: a null authority hashes to 17*37 = 629, since a null part adds nothing after
	     * the multiply.
	     */
	    @Override
	    public int hashCode() {
	        return new HashCodeBuilder(17, 37).
	            append(taxAuthority)
	            .toHashCode();
	    }
	}
	
	private String taxAuthority;
	private boolean noStateTaxes;
	private boolean fedBondExempt;
	private boolean muniBondExempt;
	private boolean homeBondExempt;
	private boolean recipBondExempt;
	private float interestPercent;
	private float dividendPercent;
	private float shortGainPercent;
	private float longGainPercent;
	private boolean capLossUnlimited;

	/**
	 * JPA needs a no-argument constructor so Hibernate can create an instance before filling it
	 * from a row.
	 */
	public StateTaxExemptions() {
		super();
	}

    @Id @Basic(optional=false) @GeneratedValue @Column(name = "tax_authority", length=20)
	public String getTaxAuthority() {
		return taxAuthority;
	}
	public void setTaxAuthority(String taxAuthority) {
		this.taxAuthority = taxAuthority;
	}
	
	/**
	 * The flags are primitive booleans behind non-optional columns, so a row with NULL in any of
	 * them cannot be loaded.
	 */
	@Basic(optional=false) @Column(name = "no_state_taxes")
	public boolean getNoStateTaxes() {
		return noStateTaxes;
	}
	public void setNoStateTaxes(boolean noStateTaxes) {
		this.noStateTaxes = noStateTaxes;
	}
	

	@Basic(optional=false) @Column(name = "fed_bond_exempt")
	public boolean getFedBondExempt() {
		return fedBondExempt;
	}
	public void setFedBondExempt(boolean fedBondExempt) {
		this.fedBondExempt = fedBondExempt;
	}

	
	@Basic(optional=false) @Column(name = "muni_bond_exempt")
	public boolean getMuniBondExempt() {
		return muniBondExempt;
	}
	public void setMuniBondExempt(boolean muniBondExempt) {
		this.muniBondExempt = muniBondExempt;
	}

	
	@Basic(optional=false) @Column(name = "home_bond_exempt")
	public boolean getHomeBondExempt() {
		return homeBondExempt;
	}
	public void setHomeBondExempt(boolean homeBondExempt) {
		this.homeBondExempt = homeBondExempt;
	}

	
	@Basic(optional=false) @Column(name = "recip_bond_exempt")
	public boolean getRecipBondExempt() {
		return recipBondExempt;
	}
	public void setRecipBondExempt(boolean recipBondExempt) {
		this.recipBondExempt = recipBondExempt;
	}

	
	/**
	 * The four percentages are stored exactly as read. Nothing here checks their range or scale,
	 * so callers must know how the column values are expressed.
	 */
	@Basic(optional=false) @Column(name = "interest_percent")
	public float getInterestPercent() {
		return interestPercent;
	}
	public void setInterestPercent(float interestPercent) {
		this.interestPercent = interestPercent;
	}

	
	@Basic(optional=false) @Column(name = "dividend_percent")
	public float getDividendPercent() {
		return dividendPercent;
	}
	public void setDividendPercent(float dividendPercent) {
		this.dividendPercent = dividendPercent;
	}

	
	@Basic(optional=false) @Column(name = "short_gain_percent")
	public float getShortGainPercent() {
		return shortGainPercent;
	}
	public void setShortGainPercent(float shortGainPercent) {
		this.shortGainPercent = shortGainPercent;
	}

	
	@Basic(optional=false) @Column(name = "long_gain_percent")
	public float getLongGainPercent() {
		return longGainPercent;
	}
	public void setLongGainPercent(float longGainPercent) {
		this.longGainPercent = longGainPercent;
	}

	
	/**
	 * Like the other flags, this one defaults to false on a new instance until Hibernate or a
	 * caller sets it.
	 */
	@Basic(optional=false) @Column(name = "cap_loss_unlimited")
	public boolean getCapLossUnlimited() {
		return capLossUnlimited;
	}
	public void setCapLossUnlimited(boolean capLossUnlimited) {
		this.capLossUnlimited = capLossUnlimited;
	}
}
