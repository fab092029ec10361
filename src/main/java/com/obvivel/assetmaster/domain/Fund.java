/*
 * Describes a fund as a subtype of Asset. It adds provider data, ratings, maturity and
 * distribution fields, tax and yield ratios, a FundCost record, and six sets of related rows for
 * purchase sizes, load and fee discounts and conversions. Every set starts as an empty HashSet, so
 * its getter returns an empty set rather than null until a setter replaces it. Getters hand out
 * the live set and setters swap in the caller's set, so changes made through either reference show
 * up in the fund.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Fund extends Asset implements Serializable {
	
	private static final long serialVersionUID = 1375105L;
	
	private FundProvider provider;
	/**
	 * For the element classes shown here (for example FundConversion and FundFrontLoadDiscount),
	 * equals and hashCode are not overridden. A HashSet of them therefore compares by identity,
	 * and two rows with identical fields are both kept.
	 */
	private Set<FundPurchaseSize> purchaseSize = new HashSet<FundPurchaseSize>();
	private String shelteredRating;
	private String nonShelRating;
	private float dividend;
	private float portfolioSize;
	/**
	 * This flag is separate from FundCost.noLoad. Setting one does not update the other, so code
	 * that reads both can see them disagree.
	 */
	private boolean noLoad;
	
	/**
	 * hasMaturity and maturityDate are set independently: a maturity date can be stored while the
	 * flag is false, and the flag can be true while the date is null.
	 */
	private boolean hasMaturity;
	private Date maturityDate;
	private String yieldIndex;
	private String incomeType;
	private float federalRatio;
	private float stateRatio;
	private Date distributionDate;
	/**
	 * A primitive int, so an unset distribution interval reads as 0.
	 */
	private int distributionInterval;
	private float yieldRatio;
	private float gainRatio;
	/**
	 * fee is a BigDecimal while the other amounts here are float.
	 */
	private BigDecimal fee;
	/**
	 * FundCost carries its own long fund field, which this class does not keep in step with this
	 * fund.
	 */
	private FundCost cost;

	/**
	 * These four discount sets and the conversion set follow the same pattern as purchaseSize:
	 * each starts empty and each is shared with callers through its getter and setter.
	 */
	private Set<FundFrontLoadDiscount> frontLoadDiscount = new HashSet<FundFrontLoadDiscount>();
	private Set<FundPurchaseFeeDiscount> purchaseFeeDiscount = new HashSet<FundPurchaseFeeDiscount>();
	private Set<FundBackLoadDiscount> backLoadDiscount = new HashSet<FundBackLoadDiscount>();
	private Set<FundRedemptionDiscount> redemptionDiscount = new HashSet<FundRedemptionDiscount>();
	private Set<FundConversion> fundConversion = new HashSet<FundConversion>();
	
	private String status;
	/**
	 * providerId is stored separately from the provider reference above. Calling setProvider does
	 * not change providerId, and the reverse is also true.
	 */
	private String providerId;
	private boolean inverse;
	private boolean fundOfFunds;
	
	/**
	 * The getter uses the get prefix rather than is, which JavaBeans still accepts for a primitive
	 * boolean, so the bean property is named hasMaturity.
	 */
	public boolean getHasMaturity() {
		return hasMaturity;
	}
	public void setHasMaturity(boolean hasMaturity) {
		this.hasMaturity = hasMaturity;
	}
	public Date getMaturityDate() {
		return maturityDate;
	}
	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}
	public String getYieldIndex() {
		return yieldIndex;
	}
	public void setYieldIndex(String yieldIndex) {
		this.yieldIndex = yieldIndex;
	}
	public String getIncomeType() {
		return incomeType;
	}
	public void setIncomeType(String incomeType) {
		this.incomeType = incomeType;
	}
	public float getFederalRatio() {
		return federalRatio;
	}
	public void setFederalRatio(float federalRatio) {
		this.federalRatio = federalRatio;
	}
	public float getStateRatio() {
		return stateRatio;
	}
	public void setStateRatio(float stateRatio) {
		this.stateRatio = stateRatio;
	}
	public Date getDistributionDate() {
		return distributionDate;
	}
	public void setDistributionDate(Date distributionDate) {
		this.distributionDate = distributionDate;
	}
	public int getDistributionInterval() {
		return distributionInterval;
	}
	public void setDistributionInterval(int distributionInterval) {
		this.distributionInterval = distributionInterval;
	}
	public float getYieldRatio() {
		return yieldRatio;
	}
	public void setYieldRatio(float yieldRatio) {
		this.yieldRatio = yieldRatio;
	}
	public float getGainRatio() {
		return gainRatio;
	}
	public void setGainRatio(float gainRatio) {
		this.gainRatio = gainRatio;
	}
	public BigDecimal getFee() {
		return fee;
	}
	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}
	public FundCost getCost() {
		return cost;
	}
	public void setCost(FundCost cost) {
		this.cost = cost;
	}
	public Set<FundFrontLoadDiscount> getFrontLoadDiscount() {
		// The getter returns the set itself, not a copy, so add and remove calls on the result
		// change this fund directly.
		return frontLoadDiscount;
	}
	public void setFrontLoadDiscount(Set<FundFrontLoadDiscount> frontLoadDiscount) {
		// The setter keeps the caller's set by reference, so later changes to that set also change
		// the fund. Passing null makes the getter return null.
		this.frontLoadDiscount = frontLoadDiscount;
	}
	public Set<FundPurchaseFeeDiscount> getPurchaseFeeDiscount() {
		return purchaseFeeDiscount;
	}
	public void setPurchaseFeeDiscount(
			Set<FundPurchaseFeeDiscount> purchaseFeeDiscount) {
		this.purchaseFeeDiscount = purchaseFeeDiscount;
	}
	public Set<FundBackLoadDiscount> getBackLoadDiscount() {
		return backLoadDiscount;
	}
	public void setBackLoadDiscount(Set<FundBackLoadDiscount> backLoadDiscount) {
		this.backLoadDiscount = backLoadDiscount;
	}
	public Set<FundRedemptionDiscount> getRedemptionDiscount() {
		return redemptionDiscount;
	}
	public void setRedemptionDiscount(
			Set<FundRedemptionDiscount> redemptionDiscount) {
		this.redemptionDiscount = redemptionDiscount;
	}
	public Set<FundConversion> getFundConversion() {
		return fundConversion;
	}
	public void setFundConversion(Set<FundConversion> fundConversion) {
		this.fundConversion = fundConversion;
	}
	public float getDividend() {
		return dividend;
	}
	public void setDividend(float dividend) {
		this.dividend = dividend;
	}
	public boolean isNoLoad() {
		return noLoad;
	}
	public void setNoLoad(boolean noLoad) {
		this.noLoad = noLoad;
	}
	public String getNonShelRating() {
		return nonShelRating;
	}
	public void setNonShelRating(String nonShelRating) {
		this.nonShelRating = nonShelRating;
	}
	public float getPortfolioSize() {
		return portfolioSize;
	}
	public void setPortfolioSize(float portfolioSize) {
		this.portfolioSize = portfolioSize;
	}
	public FundProvider getProvider() {
		return provider;
	}
	public void setProvider(FundProvider provider) {
		this.provider = provider;
	}
	public Set<FundPurchaseSize> getPurchaseSize() {
		return purchaseSize;
	}
	public void setPurchaseSize(Set<FundPurchaseSize> purchaseSize) {
		this.purchaseSize = purchaseSize;
	}
	public String getShelteredRating() {
		return shelteredRating;
	}
	public void setShelteredRating(String shelteredRating) {
		this.shelteredRating = shelteredRating;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getProviderId() {
		return providerId;
	}
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}
	public boolean isInverse() {
		return inverse;
	}
	public void setInverse(boolean inverse) {
		this.inverse = inverse;
	}
	public boolean isFundOfFunds() {
		return fundOfFunds;
	}
	public void setFundOfFunds(boolean fundOfFunds) {
		this.fundOfFunds = fundOfFunds;
	}

}
