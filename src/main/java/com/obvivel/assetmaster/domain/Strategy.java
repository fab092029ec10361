package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Set;

/**
 * Represents an optimization strategy used for Utility and Unbiased Optimizations
 */
public class Strategy implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Null until set. The getter returns the stored object, not a copy.
	 */
	private StrategyParameters parameters;
	private String strategyId;
	/**
	 * Sets are kept by reference. Callers that modify a returned set modify this strategy.
	 */
	private Set<StrategyTaxBand> taxBands;
	private Set<StrategyStyle> styles;		
	/**
	 * StrategicOpportunity does not override equals or hashCode, so membership is by identity. Two
	 * levels with identical values are both kept.
	 */
	private Set<StrategicOpportunity> opportunityLevels;
	/**
	 * Membership is by identity, as with opportunityLevels, because StrategyAssetCovariance also
	 * keeps Object's equals and hashCode.
	 */
	private Set<StrategyAssetCovariance> assetCovariances;

	/**
	 * @return the assetCovariances
	 */
	public Set<StrategyAssetCovariance> getAssetCovariances() {
		return assetCovariances;
	}
	/**
	 * @param assetCovariances the assetCovariances to set
	 */
	public void setAssetCovariances(Set<StrategyAssetCovariance> assetCovariances) {
		this.assetCovariances = assetCovariances;
	}
	/**
	 * @return the opportunityLevels
	 */
	public Set<StrategicOpportunity> getOpportunityLevels() {
		return opportunityLevels;
	}
	/**
	 * @param opportunityLevels the opportunityLevels to set
	 */
	public void setOpportunityLevels(Set<StrategicOpportunity> opportunityLevels) {
		this.opportunityLevels = opportunityLevels;
	}
	/**
	 * @return the parameters
	 */
	public StrategyParameters getParameters() {
		return parameters;
	}
	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(StrategyParameters parameters) {
		this.parameters = parameters;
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
	 * @return the styles
	 */
	public Set<StrategyStyle> getStyles() {
		return styles;
	}
	/**
	 * @param styles the styles to set
	 */
	public void setStyles(Set<StrategyStyle> styles) {
		this.styles = styles;
	}
	/**
	 * @return the taxBands
	 */
	public Set<StrategyTaxBand> getTaxBands() {
		return taxBands;
	}
	/**
	 * @param taxBands the taxBands to set
	 */
	public void setTaxBands(Set<StrategyTaxBand> taxBands) {
		this.taxBands = taxBands;
	}

}
