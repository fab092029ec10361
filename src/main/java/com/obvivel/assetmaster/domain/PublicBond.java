package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Represents asset level fixed income bond information
 */
public class PublicBond implements Serializable {

	/**
	 * Same value as the sibling domain classes. Changing it breaks reading data serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 1304431L;
	
	private String issuerType;
	private String savingsBondSeries;
	private String issuingState;
	private String locality;

	/**
	 * Primitive booleans default to false, so a new bond reports no exemptions and no federal flag
	 * until they are set.
	 */
	private boolean exemptFederal;
	private boolean exemptAMT;
	private boolean federal;
	private boolean exemptState;
	/**
	 * Boolean wrapper, unlike its neighbours, so it can be null as well as true or false. Because
	 * it is a wrapper, the accessor is getState, not isState. Unboxing a null into a boolean
	 * throws NullPointerException.
	 */
	private Boolean state;
	private boolean exemptLocal;
	
	/**
	 * Nullable Boolean like state, read through getRevenue. Nothing here ties revenueType to this
	 * flag.
	 */
	private Boolean revenue;
	private String revenueType;
	
	private boolean insured;
	/**
	 * Set independently of insured. A name may be present while insured is false, and the reverse.
	 */
	private String insurerName;
	
	private boolean moralObligation;
	/**
	 * Set independently of moralObligation, as insurerName is of insured.
	 */
	private String moralObligor;

	/**
	 * Only the reference is stored. Nothing here links the asset back to this bond.
	 */
	private FixedIncomeAsset asset;
	
	/**
	 * @return the asset
	 */
	public FixedIncomeAsset getAsset() {
		return asset;
	}
	/**
	 * @param asset the asset to set
	 */
	public void setAsset(FixedIncomeAsset asset) {
		this.asset = asset;
	}
	/**
	 * @return the exemptAMT
	 */
	public boolean isExemptAMT() {
		return exemptAMT;
	}
	/**
	 * @param exemptAMT the exemptAMT to set
	 */
	public void setExemptAMT(boolean exemptAMT) {
		this.exemptAMT = exemptAMT;
	}
	/**
	 * @return the exemptFederal
	 */
	public boolean isExemptFederal() {
		return exemptFederal;
	}
	/**
	 * @param exemptFederal the exemptFederal to set
	 */
	public void setExemptFederal(boolean exemptFederal) {
		this.exemptFederal = exemptFederal;
	}
	/**
	 * @return the exemptLocal
	 */
	public boolean isExemptLocal() {
		return exemptLocal;
	}
	/**
	 * @param exemptLocal the exemptLocal to set
	 */
	public void setExemptLocal(boolean exemptLocal) {
		this.exemptLocal = exemptLocal;
	}
	/**
	 * @return the exemptState
	 */
	public boolean isExemptState() {
		return exemptState;
	}
	/**
	 * @param exemptState the exemptState to set
	 */
	public void setExemptState(boolean exemptState) {
		this.exemptState = exemptState;
	}
	/**
	 * @return the federal
	 */
	public boolean isFederal() {
		return federal;
	}
	/**
	 * @param federal the federal to set
	 */
	public void setFederal(boolean federal) {
		this.federal = federal;
	}
	/**
	 * @return the insured
	 */
	public boolean isInsured() {
		return insured;
	}
	/**
	 * @param insured the insured to set
	 */
	public void setInsured(boolean insured) {
		this.insured = insured;
	}
	/**
	 * @return the insurerName
	 */
	public String getInsurerName() {
		return insurerName;
	}
	/**
	 * @param insurerName the insurerName to set
	 */
	public void setInsurerName(String insurerName) {
		this.insurerName = insurerName;
	}
	/**
	 * @return the issuerType
	 */
	public String getIssuerType() {
		return issuerType;
	}
	/**
	 * @param issuerType the issuerType to set
	 */
	public void setIssuerType(String issuerType) {
		this.issuerType = issuerType;
	}
	/**
	 * @return the issuingState
	 */
	public String getIssuingState() {
		return issuingState;
	}
	/**
	 * @param issuingState the issuingState to set
	 */
	public void setIssuingState(String issuingState) {
		this.issuingState = issuingState;
	}
	/**
	 * @return the locality
	 */
	public String getLocality() {
		return locality;
	}
	/**
	 * @param locality the locality to set
	 */
	public void setLocality(String locality) {
		this.locality = locality;
	}
	/**
	 * @return the moralObligation
	 */
	public boolean isMoralObligation() {
		return moralObligation;
	}
	/**
	 * @param moralObligation the moralObligation to set
	 */
	public void setMoralObligation(boolean moralObligation) {
		this.moralObligation = moralObligation;
	}
	/**
	 * @return the moralObligor
	 */
	public String getMoralObligor() {
		return moralObligor;
	}
	/**
	 * @param moralObligor the moralObligor to set
	 */
	public void setMoralObligor(String moralObligor) {
		this.moralObligor = moralObligor;
	}
	/**
	 * @return the revenue
	 */
	public Boolean getRevenue() {
		return revenue;
	}
	/**
	 * @param revenue the revenue to set
	 */
	public void setRevenue(Boolean revenue) {
		this.revenue = revenue;
	}
	/**
	 * @return the revenueType
	 */
	public String getRevenueType() {
		return revenueType;
	}
	/**
	 * @param revenueType the revenueType to set
	 */
	public void setRevenueType(String revenueType) {
		this.revenueType = revenueType;
	}
	/**
	 * @return the savingsBondSeries
	 */
	public String getSavingsBondSeries() {
		return savingsBondSeries;
	}
	/**
	 * @param savingsBondSeries the savingsBondSeries to set
	 */
	public void setSavingsBondSeries(String savingsBondSeries) {
		this.savingsBondSeries = savingsBondSeries;
	}
	/**
	 * @return the state
	 */
	public Boolean getState() {
		return state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(Boolean state) {
		this.state = state;
	}
	
}
