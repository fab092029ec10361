package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Describes operational budget for a strategy
 */
public class StrategyBudget implements Serializable {

	/**
	 * Shared with sibling domain classes. Changing it breaks deserialization of earlier data.
	 */
	private static final long serialVersionUID = 1304431L;

	/**
	 * Not linked to any Strategy object. Matching to a strategy relies only on this id.
	 */
	private String strategyId;
	/**
	 * The horizon and opportunity fields are ints defaulting to 0. An unset budget is
	 * indistinguishable from one set to zero.
	 */
	private int investmentHorizon;
	private int initialOpportunity;
	private int meanOpportunity;
	/**
	 * The three ratios hold whole numbers only. A fractional ratio such as 2.5 must be converted
	 * to an int before the setter accepts it. Nothing checks how the three relate to each other.
	 */
	private int primaryRatio;
	private int secondaryRatio;
	private int additionalRatio;
	/**
	 * Floats default to 0.0f and hold about 7 significant digits.
	 */
	private float riskBudget;
	private float consumptionBudget;

	/**
	 * @return the additionalRatio
	 */
	public int getAdditionalRatio() {
		return additionalRatio;
	}
	/**
	 * @param additionalRatio the additionalRatio to set
	 */
	public void setAdditionalRatio(int additionalRatio) {
		this.additionalRatio = additionalRatio;
	}
	/**
	 * @return the consumptionBudget
	 */
	public float getConsumptionBudget() {
		return consumptionBudget;
	}
	/**
	 * @param consumptionBudget the consumptionBudget to set
	 */
	public void setConsumptionBudget(float consumptionBudget) {
		this.consumptionBudget = consumptionBudget;
	}
	/**
	 * @return the initialOpportunity
	 */
	public int getInitialOpportunity() {
		return initialOpportunity;
	}
	/**
	 * @param initialOpportunity the initialOpportunity to set
	 */
	public void setInitialOpportunity(int initialOpportunity) {
		this.initialOpportunity = initialOpportunity;
	}
	/**
	 * @return the investmentHorizon
	 */
	public int getInvestmentHorizon() {
		return investmentHorizon;
	}
	/**
	 * @param investmentHorizon the investmentHorizon to set
	 */
	public void setInvestmentHorizon(int investmentHorizon) {
		this.investmentHorizon = investmentHorizon;
	}
	/**
	 * @return the meanOpportunity
	 */
	public int getMeanOpportunity() {
		return meanOpportunity;
	}
	/**
	 * @param meanOpportunity the meanOpportunity to set
	 */
	public void setMeanOpportunity(int meanOpportunity) {
		this.meanOpportunity = meanOpportunity;
	}
	/**
	 * @return the primaryRatio
	 */
	public int getPrimaryRatio() {
		return primaryRatio;
	}
	/**
	 * @param primaryRatio the primaryRatio to set
	 */
	public void setPrimaryRatio(int primaryRatio) {
		this.primaryRatio = primaryRatio;
	}
	/**
	 * @return the riskBudget
	 */
	public float getRiskBudget() {
		return riskBudget;
	}
	/**
	 * @param riskBudget the riskBudget to set
	 */
	public void setRiskBudget(float riskBudget) {
		this.riskBudget = riskBudget;
	}
	/**
	 * @return the secondaryRatio
	 */
	public int getSecondaryRatio() {
		return secondaryRatio;
	}
	/**
	 * @param secondaryRatio the secondaryRatio to set
	 */
	public void setSecondaryRatio(int secondaryRatio) {
		this.secondaryRatio = secondaryRatio;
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
	
}
