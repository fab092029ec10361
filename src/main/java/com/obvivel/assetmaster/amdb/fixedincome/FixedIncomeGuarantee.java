/*
 * Read-only, cached, effective-dated entity linking a fixed-income asset to a guarantor issuer.
 * Two required flags record whether principal and income are guaranteed. The natural id is the
 * asset plus the inherited begin date, so each version names one guarantor.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.HibEnterpriseIssuer;
import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Guarantor and guarantee terms of a fixed income instrument
 */
@Immutable
@Entity
@Table(name = "fixed_income_guarantee")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FixedIncomeGuarantee extends VersionedTable implements Serializable
{
	private static final long serialVersionUID = 1304431L;

    private HibFixedIncomeAsset fiAssetId;
    @NaturalId
    @ManyToOne(optional=false, fetch=FetchType.LAZY)
    public HibFixedIncomeAsset getFiAssetId() { return fiAssetId; }
    public void setFiAssetId(HibFixedIncomeAsset bond) { this.fiAssetId = bond; }
	
    /**
     * Unlike the asset link, this required association sets no fetch type, so the JPA default of
     * eager fetching for to-one links applies and loading a guarantee also loads its guarantor.
     */
    private HibEnterpriseIssuer guarantor;
    @ManyToOne(optional=false)
	public HibEnterpriseIssuer getGuarantor() { return guarantor; }
	public void setGuarantor(HibEnterpriseIssuer guarantor) { this.guarantor = guarantor; }

	/**
	 * Both flags are required primitive booleans, set independently of each other.
	 */
	private boolean principalGuarantee;
	@Basic(optional=false)
	@Column(name="principal_guarantee")
	public boolean getPrincipalGuarantee() { return principalGuarantee; }
	public void setPrincipalGuarantee(boolean principalGuarantee) { this.principalGuarantee = principalGuarantee; }
	
	private boolean incomeGuarantee;
	@Basic(optional=false)
	@Column(name="income_guarantee")
	public boolean getIncomeGuarantee() { return incomeGuarantee; }
	public void setIncomeGuarantee(boolean incomeGuarantee) { this.incomeGuarantee = incomeGuarantee; }
	
}
