package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Defines general parameters used for optimization
 */
public class StrategyParameters implements Serializable{

	private static final long serialVersionUID = 1304431L;

	/**
	 * Nullable text. Nothing here checks it against any Strategy's strategyId.
	 */
	private String strategy;
	/**
	 * riskInfinity and optimizerInfinity are plain floats. Casting a double above Float.MAX_VALUE
	 * (about 3.4e38) yields Float.POSITIVE_INFINITY.
	 */
	private float riskInfinity;
	/**
	 * The scaling factors default to 0.0f, so a parameters object that is never filled in scales
	 * risk, return and wealth ratio by zero.
	 */
	private float riskScaling;
	private float returnScaling;
	private float wealthRatioScaling;
	/**
	 * Defaults to 0 when unset. Nothing here rejects zero or negative counts.
	 */
	private int maxIterations;
	/**
	 * Float keeps about 7 significant digits, so a tolerance such as 1e-9 is stored only
	 * approximately.
	 */
	private float stopCriterion;
	private float optimizerInfinity;
	
	/**
	 * @return the maxIterations
	 */
	public int getMaxIterations() {
		return maxIterations;
	}
	/**
	 * @param maxIterations the maxIterations to set
	 */
	public void setMaxIterations(int maxIterations) {
		this.maxIterations = maxIterations;
	}
	/**
	 * @return the optimizerInfinity
	 */
	public float getOptimizerInfinity() {
		return optimizerInfinity;
	}
	/**
	 * @param optimizerInfinity the optimizerInfinity to set
	 */
	public void setOptimizerInfinity(float optimizerInfinity) {
		this.optimizerInfinity = optimizerInfinity;
	}
	/**
	 * @return the returnScaling
	 */
	public float getReturnScaling() {
		return returnScaling;
	}
	/**
	 * @param returnScaling the returnScaling to set
	 */
	public void setReturnScaling(float returnScaling) {
		this.returnScaling = returnScaling;
	}
	/**
	 * @return the riskInfinity
	 */
	public float getRiskInfinity() {
		return riskInfinity;
	}
	/**
	 * @param riskInfinity the riskInfinity to set
	 */
	public void setRiskInfinity(float riskInfinity) {
		this.riskInfinity = riskInfinity;
	}
	/**
	 * @return the riskScaling
	 */
	public float getRiskScaling() {
		return riskScaling;
	}
	/**
	 * @param riskScaling the riskScaling to set
	 */
	public void setRiskScaling(float riskScaling) {
		this.riskScaling = riskScaling;
	}
	/**
	 * @return the stopCriterion
	 */
	public float getStopCriterion() {
		return stopCriterion;
	}
	/**
	 * @param stopCriterion the stopCriterion to set
	 */
	public void setStopCriterion(float stopCriterion) {
		this.stopCriterion = stopCriterion;
	}
	/**
	 * @return the strategy
	 */
	public String getStrategy() {
		return strategy;
	}
	/**
	 * @param strategy the strategy to set
	 */
	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}
	/**
	 * @return the wealthRatioScaling
	 */
	public float getWealthRatioScaling() {
		return wealthRatioScaling;
	}
	/**
	 * @param wealthRatioScaling the wealthRatioScaling to set
	 */
	public void setWealthRatioScaling(float wealthRatioScaling) {
		this.wealthRatioScaling = wealthRatioScaling;
	}
	
}
