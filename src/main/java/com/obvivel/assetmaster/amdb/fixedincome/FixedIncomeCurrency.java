/*
 * Read-only, cached, effective-dated entity holding the currencies of a fixed-income asset as
 * integer codes. Issue and coupon currencies are required primitive ints. Maturity, quotation and
 * settlement currencies are nullable Integers. The natural id is the asset link plus the inherited
 * begin date.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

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

@Immutable
@Entity
@Table(name = "fixed_income_currency")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FixedIncomeCurrency extends VersionedTable implements Serializable
{
	private static final long serialVersionUID = 1304431L;

    private HibFixedIncomeAsset fiAssetId;
    @NaturalId
    @ManyToOne(optional=false, fetch=FetchType.LAZY)
    public HibFixedIncomeAsset getFiAssetId() { return fiAssetId; }
    public void setFiAssetId(HibFixedIncomeAsset bond) { this.fiAssetId = bond; }

	/**
	 * Required, and stored as a plain integer code rather than as a link to another entity.
	 */
	private int issueCurrency;
	@Basic(optional=false)
	@Column(name="issue_currency")
	public int getIssueCurrency() { return issueCurrency; }
	public void setIssueCurrency(int issueCurrency) { this.issueCurrency = issueCurrency; }
	
	/**
	 * Boxed Integer, so an empty column stays null instead of becoming 0. The same holds for the
	 * quotation and settlement currencies below.
	 */
	private Integer maturityCurrency;
	@Column(name="maturity_currency")
	public Integer getMaturityCurrency() { return maturityCurrency; }
	public void setMaturityCurrency(Integer maturityCurrency) { this.maturityCurrency = maturityCurrency; }

	/**
	 * Required primitive int, like the issue currency.
	 */
	private int couponCurrency;
	@Basic(optional=false)
	@Column(name="coupon_currency")
	public int getCouponCurrency() { return couponCurrency; }
	public void setCouponCurrency(int couponCurrency) { this.couponCurrency = couponCurrency; }
	
	private Integer quotationCurrency;
	@Column(name="quotation_currency")
	public Integer getQuotationCurrency() { return quotationCurrency; }
	public void setQuotationCurrency(Integer quotationCurrency) { this.quotationCurrency = quotationCurrency; }

	private Integer settlementCurrency;
	@Column(name="settlement_currency")
	public Integer getSettlementCurrency() { return settlementCurrency; }
	public void setSettlementCurrency(Integer settlementCurrency) { this.settlementCurrency = settlementCurrency; }

}
