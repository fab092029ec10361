/*
 * Maps read-only rows of tax_description, one per tax authority, each carrying fourteen float
 * amounts: four deductions, three exemptions and seven credits. Each amount is named by a case
 * such as single, joint, separate, head, over65, depndnt or blind. The authority string is the
 * whole key, declared both on the entity and on the nested PK that Hibernate uses as the id class.
 * Hibernate reads every column through the annotated getters and fills instances through the
 * setters. The entity is immutable and cached read-only, so loaded values are never written back.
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
@Table(name = "tax_description")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(TaxDescription.PK.class)
public class TaxDescription implements Serializable {
	private static final long serialVersionUID = 1356166L;
	
	/**
	 * Id class with a single part. Its taxAuthority property must keep the same name and type as
	 * the entity's.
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
	     * Equal when the authority strings are equal or both null. The instanceof check comes
	     * first, so comparing with null returns false.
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
	     * Example: an authority whose String hashCode is h gives 17*37 + h = 629 + h; a null
	     * authority gives 629.
	     */
	    @Override
	    public int hashCode() {
	        return new HashCodeBuilder(17, 37).
	            append(taxAuthority)
	            .toHashCode();
	    }
	}
	
	/**
	 * Every amount below is a primitive float behind a non-optional column. Each row must
	 * therefore supply all fourteen values, since a missing one cannot load as null.
	 */
	private String taxAuthority;
	private float singleDeduction;
	private float jointDeduction;
	private float separateDeduction;
	private float headDeduction;
	private float over65Exemption;
	private float depndntExemption;
	private float blindExemption;
	private float singleCredit;
	private float jointCredit;
	private float separateCredit;
	private float headCredit;
	private float over65Credit;
	private float depndntCredit;
	private float blindCredit;

    /**
     * Annotations on this getter set property access for the whole entity, so each mapped value
     * needs a getter and setter pair. The authority column is limited to 20 characters.
     */
    @Id @Basic(optional=false) @GeneratedValue @Column(name = "tax_authority", length=20)
	public String getTaxAuthority() {
		return taxAuthority;
	}
	public void setTaxAuthority(String taxAuthority) {
		this.taxAuthority = taxAuthority;
	}
	

	@Basic(optional=false) @Column(name = "single_deduction")
	public float getSingleDeduction() {
		return singleDeduction;
	}
	public void setSingleDeduction(float singleDeduction) {
		this.singleDeduction = singleDeduction;
	}

	
	@Basic(optional=false) @Column(name = "joint_deduction")
	public float getJointDeduction() {
		return jointDeduction;
	}
	public void setJointDeduction(float jointDeduction) {
		this.jointDeduction = jointDeduction;
	}

	
	@Basic(optional=false) @Column(name = "separate_deduction")
	public float getSeparateDeduction() {
		return separateDeduction;
	}
	public void setSeparateDeduction(float separateDeduction) {
		this.separateDeduction = separateDeduction;
	}

	
	@Basic(optional=false) @Column(name = "head_deduction")
	public float getHeadDeduction() {
		return headDeduction;
	}
	public void setHeadDeduction(float headDeduction) {
		this.headDeduction = headDeduction;
	}

	/**
	 * The three exemptions use the over65, depndnt and blind cases, while the four deductions
	 * above use the filing cases.
	 */
	@Basic(optional=false) @Column(name = "over_65_exemption")
	public float getOver65Exemption() {
		return over65Exemption;
	}
	public void setOver65Exemption(float over65Exemption) {
		this.over65Exemption = over65Exemption;
	}

	@Basic(optional=false) @Column(name = "depndnt_exemption")
	public float getDepndntExemption() {
		return depndntExemption;
	}
	public void setDepndntExemption(float depndntExemption) {
		this.depndntExemption = depndntExemption;
	}

	@Basic(optional=false) @Column(name = "blind_exemption")
	public float getBlindExemption() {
		return blindExemption;
	}
	public void setBlindExemption(float blindExemption) {
		this.blindExemption = blindExemption;
	}

	/**
	 * The credits repeat all seven cases, the four deduction cases followed by the three exemption
	 * cases, in the same column naming pattern.
	 */
	@Basic(optional=false) @Column(name = "single_credit")
	public float getSingleCredit() {
		return singleCredit;
	}
	public void setSingleCredit(float singleCredit) {
		this.singleCredit = singleCredit;
	}

	@Basic(optional=false) @Column(name = "joint_credit")
	public float getJointCredit() {
		return jointCredit;
	}
	public void setJointCredit(float jointCredit) {
		this.jointCredit = jointCredit;
	}

	@Basic(optional=false) @Column(name = "separate_credit")
	public float getSeparateCredit() {
		return separateCredit;
	}
	public void setSeparateCredit(float separateCredit) {
		this.separateCredit = separateCredit;
	}

	@Basic(optional=false) @Column(name = "head_credit")
	public float getHeadCredit() {
		return headCredit;
	}
	public void setHeadCredit(float headCredit) {
		this.headCredit = headCredit;
	}

	@Basic(optional=false) @Column(name = "over_65_credit")
	public float getOver65Credit() {
		return over65Credit;
	}
	public void setOver65Credit(float over65Credit) {
		this.over65Credit = over65Credit;
	}

	@Basic(optional=false) @Column(name = "depndnt_credit")
	public float getDepndntCredit() {
		return depndntCredit;
	}
	public void setDepndntCredit(float depndntCredit) {
		this.depndntCredit = depndntCredit;
	}

	@Basic(optional=false) @Column(name = "blind_credit")
	public float getBlindCredit() {
		return blindCredit;
	}
	public void setBlindCredit(float blindCredit) {
		this.blindCredit = blindCredit;
	}
	
}
