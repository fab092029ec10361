package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Links a strategy to an asset class and asset allocation bounds
 */
public class StrategyAsset implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Primitive long, so an unset id reads as 0.
	 */
	private long assetId;
	private String strategyId;
	/**
	 * Primitive int that defaults to 0. Several assets left unset share the same order value.
	 */
	private int order;
	private boolean sheltered;
	private String investment;
	/**
	 * Nullable, unlike order and sheltered. Null means never set.
	 */
	private Float liquidityHorizon;
	/**
	 * lower and upper are nullable Floats. Nothing here checks that lower is at most upper or that
	 * either lies in any range.
	 */
	private Float lower;
	private Float upper;
	/**
	 * Free text with no validation in this class.
	 */
	private String restriction;
	
	/**
	 * @return the assetId
	 */
	public long getAssetId() {
		return assetId;
	}
	/**
	 * @param assetId the assetId to set
	 */
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	/**
	 * @return the investment
	 */
	public String getInvestment() {
		return investment;
	}
	/**
	 * @param investment the investment to set
	 */
	public void setInvestment(String investment) {
		this.investment = investment;
	}
	/**
	 * @return the liquidityHorizon
	 */
	public Float getLiquidityHorizon() {
		return liquidityHorizon;
	}
	/**
	 * @param liquidityHorizon the liquidityHorizon to set
	 */
	public void setLiquidityHorizon(Float liquidityHorizon) {
		this.liquidityHorizon = liquidityHorizon;
	}
	/**
	 * @return the lower
	 */
	public Float getLower() {
		return lower;
	}
	/**
	 * @param lower the lower to set
	 */
	public void setLower(Float lower) {
		this.lower = lower;
	}
	/**
	 * @return the order
	 */
	public int getOrder() {
		return order;
	}
	/**
	 * @param order the order to set
	 */
	public void setOrder(int order) {
		this.order = order;
	}
	/**
	 * @return the sheltered
	 */
	public boolean isSheltered() {
		return sheltered;
	}
	/**
	 * @param sheltered the sheltered to set
	 */
	public void setSheltered(boolean sheltered) {
		this.sheltered = sheltered;
	}
	/**
	 * @return the strategyId
	 */
	public String getStrategyId() {
		return strategyId;
	}
	/**
	 * @param strategyId the strategyId to set
	 */
	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}
	/**
	 * @return the upper
	 */
	public Float getUpper() {
		return upper;
	}
	/**
	 * @param upper the upper to set
	 */
	public void setUpper(Float upper) {
		this.upper = upper;
	}
	/**
	 * @return the restriction
	 */
	public String getRestriction() {
		return restriction;
	}
	/**
	 * @param restriction the restriction to set
	 */
	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}
	
}
