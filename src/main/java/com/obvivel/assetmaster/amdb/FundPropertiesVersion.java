/*
 * Maps a fund's descriptive properties from fund_properties as a read-only Hibernate entity: its
 * type, maturity, income and distribution figures, ratios, provider and links to other funds.
 * Unlike its sibling version classes here, it does not implement IConvertible and has no convert
 * method, so callers read its values straight from the getters. Three references are lazy
 * many-to-one links. They are the owning fund, which is the natural id, an optional abstract fund
 * that also points at HibFund, and a required provider. The entity is immutable, cached read-only
 * and declared for the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "fund_properties")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FundPropertiesVersion extends VersionedTable implements Serializable {

    private static final long serialVersionUID = 1304431L;

    /**
     * Boxed types can hold null, so a null column in such a field reads back as null.
     * portfolioSize and dividend are primitives, so a new instance holds 0 in them until they are
     * set.
     */
    private HibFund fund;
    private String fundType;
	private Boolean hasMaturity;
    private Date maturityDate;
    private HibFund abstractFund;
     private String yieldIndex;
    private String incomeType;
    private Float federalRatio;
    private Float stateRatio;
    private Date distributionDate;
    private Integer distributionInterval;
    private Float yieldRatio;
    private Float gainRatio;
    private HibFundProvider provider;
    private float portfolioSize;
    private float dividend;
    private Boolean inverse;
    private Boolean fundOfFunds;
    
    /**
     * Lazy fetching means the HibFund is a proxy until it is first touched. Touching it after its
     * session has closed throws LazyInitializationException.
     */
    @NaturalId
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @Index(name = "ixfp_fund")
    public HibFund getFund() {
	return fund;
    }

    public void setFund(HibFund fund) {
	this.fund = fund;
    }

    /**
     * optional = true lets the abstract_fund column be null, in which case this getter returns
     * null. It is a second HibFund reference next to fund, and nothing here requires the two to
     * name the same fund.
     */
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    @JoinColumn(name = "abstract_fund")
    public HibFund getAbstractFund() {
	return abstractFund;
    }

    public void setAbstractFund(HibFund abstractFund) {
	this.abstractFund = abstractFund;
    }

    @Basic(optional = true)
    @Column(name = "distribution_date")
    public Date getDistributionDate() {
	return distributionDate;
    }

    public void setDistributionDate(Date distributionDate) {
	this.distributionDate = distributionDate;
    }

    @Basic(optional = true)
    @Column(name = "distribution_interval")
    public Integer getDistributionInterval() {
	return distributionInterval;
    }

    public void setDistributionInterval(Integer distributionInterval) {
	this.distributionInterval = distributionInterval;
    }

    @Basic(optional = false)
    @Column(name = "dividend")
    public float getDividend() {
	return dividend;
    }

    public void setDividend(float dividend) {
	this.dividend = dividend;
    }

    @Basic(optional = true)
    @Column(name = "federal_ratio")
    public Float getFederalRatio() {
	return federalRatio;
    }

    public void setFederalRatio(Float federalRatio) {
	this.federalRatio = federalRatio;
    }

    @Basic(optional = false)
    @Column(name = "fund_type", length = 25)
    public String getFundType() {
	return fundType;
    }

    public void setFundType(String fundType) {
	this.fundType = fundType;
    }

    @Basic(optional = true)
    @Column(name = "gain_ratio")
    public Float getGainRatio() {
	return gainRatio;
    }

    public void setGainRatio(Float gainRatio) {
	this.gainRatio = gainRatio;
    }

	/**
	 * The return type is Boolean, so this returns null when has_maturity is null. Unboxing that
	 * result into a boolean throws NullPointerException.
	 */
	@Basic(optional = true)
	@Column(name = "has_maturity")
	public Boolean isHasMaturity() {
        return hasMaturity;
    }

    public void setHasMaturity(Boolean hasMaturity) {
        this.hasMaturity = hasMaturity;
    }

    @Basic(optional = true)
    @Column(name = "income_type", length = 25)
    public String getIncomeType() {
	return incomeType;
    }

    public void setIncomeType(String incomeType) {
	this.incomeType = incomeType;
    }

    @Basic(optional = true)
    @Column(name = "maturity_date")
    public Date getMaturityDate() {
	return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
	this.maturityDate = maturityDate;
    }

    @Basic(optional = false)
    @Column(name = "portfolio_size")
    public float getPortfolioSize() {
	return portfolioSize;
    }

    public void setPortfolioSize(float portfolioSize) {
	this.portfolioSize = portfolioSize;
    }

    /**
     * optional = false makes the provider join required, through the provider column, while it is
     * still loaded lazily like fund.
     */
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "provider")
    public HibFundProvider getProvider() {
	return provider;
    }

    public void setProvider(HibFundProvider provider) {
		this.provider = provider;
	    }

    @Basic(optional = true)
    @Column(name = "state_ratio")
    public Float getStateRatio() {
	return stateRatio;
    }

    public void setStateRatio(Float stateRatio) {
	this.stateRatio = stateRatio;
    }

    @Basic(optional = true)
    @Column(name = "yield_index", length = 20)
    public String getYieldIndex() {
	return yieldIndex;
    }

    public void setYieldIndex(String yieldIndex) {
	this.yieldIndex = yieldIndex;
    }

    @Basic(optional = true)
    @Column(name = "yield_ratio")
    public Float getYieldRatio() {
	return yieldRatio;
    }

    public void setYieldRatio(Float yieldRatio) {
	this.yieldRatio = yieldRatio;
    }

    /**
     * Returns the Boolean object as held. A caller that unboxes it into a boolean gets a
     * NullPointerException on a new instance where it was never set.
     */
    @Basic(optional = false)
    @Column(name = "inverse")
	public Boolean isInverse() {
		return inverse;
	}

	public void setInverse(Boolean inverse) {
		this.inverse = inverse;
	}

	@Basic(optional = false)
    @Column(name = "fund_of_funds")
	public Boolean isFundOfFunds() {
		return fundOfFunds;
	}

	public void setFundOfFunds(Boolean fundOfFunds) {
		this.fundOfFunds = fundOfFunds;
	}
    
}
