package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.amdb.AssetClassCorrelation;
import com.obvivel.assetmaster.amdb.CapitalMarketAssumptions;
import com.obvivel.assetmaster.amdb.EnterpriseToGenerics;
import com.obvivel.assetmaster.amdb.RiskScoreToLimit;
import com.obvivel.assetmaster.amdb.StyleSchemeVersion;
import com.obvivel.assetmaster.domain.DerivedStyleSchemeTree;
import com.obvivel.assetmaster.domain.RiskyBondMap;
import com.obvivel.assetmaster.domain.StyleReturnEstimate;
import com.obvivel.assetmaster.domain.StyleScheme;
import com.obvivel.assetmaster.domain.StyleTaxRate;
import com.obvivel.assetmaster.domain.TradingRestrictions;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Access data to support analysis and processing of assets (style exposure decomposition). This includes elements such as style schemes,
 * asset trading restrictions, etc. 
 * 
 */
public interface IAssetAnalysisDao {
	/** List of this package's known style breakdowns. */
	public enum StyleEnum {Base_style, Display_style, Sector_style, Report_sector_style, Strategy_style};	
	
	/** Return list of style levels that are active. 
	 * @return <code>null</code> if none found. */
	public List<String> getActiveStyleLevels();
	
	/** Return the base scheme name. */
	public String getBaseSchemeName();
	
	/** Return sector exposures of assets for the specified style type. */
	public Map<Long, Map<String, Double>> getSectorExposures(List<Long> assetIds, StyleEnum styleType);
	
	/** Return style exposures by reporting category for specified exposure levels of assets in an investment universe.
	 * @return <code>null</code> if none found.
	 */
	public Map<Long, Map<String, Double>> getBreakdownForAssetsInScheme(List<Long> assetIds, String schemeName);

	/** Return calculated style scheme object. */
	public StyleScheme getCalculatedSchemeById(String schemeId);

	/** Return assets that are open, and back end loaded, for a set of portfolio IDs in an investment universe.
	 * @return <code>null</code> if none found.
	 */
	public List<Long> getOpenBackLoadFundsInIU(Collection<String> portfolioIds, String investmentUniverseId);
	
	/** Return configured style scheme name for style enumeration. */
	public String getSchemeName(StyleEnum style);
	
	/** Transform styles from one style scheme to another.
	 * @param styles must be non-null.
	 * @param fromScheme must be non-null.
	 * @param toScheme must be non-null.
	 * @return transformed exposures.
	 */
	public Map<String, Double> transformStyles(Map<String, Double> styles, String fromScheme, String toScheme);
	
	/** Return new tree structure of derived schemes. */
	public DerivedStyleSchemeTree getDerivedStyleSchemeTree();

	/** Return list of reporting schemes for dynamic risky bonds. 
	 * @return <code>null</code> if none found.
	 */
	public List<String> getReportingSchemes();
	
	/** Return risky bond maps for specified reporting scheme. 
	 * @return <code>null</code> if none found.
	 */
	public List<RiskyBondMap> getRiskyBondMap(String reportingScheme);
	
	/**	 
	 * Standard Interface. Returns return estimate for specified model and scheme.
	 */	
	public StyleReturnEstimate getStyleReturnEstimate(String model, String schemeId);
	
	/** Return AMDB asset trading restriction descriptions. 
	 * @return <code>null</code> if none found.
	 */
	public Collection<TradingRestrictions> getGenericAssetTradingRestrictions();
	
	/** Return AMDB asset trading restriction descriptions. 
	 * @return <code>null</code> if none found.
	 */
	public Collection<TradingRestrictions> getRealAssetTradingRestrictions();
	
	/** Return AMDB asset trading restriction descriptions. 
	 * @return <code>null</code> if none found.
	 */
	public Collection<TradingRestrictions> getTradingRestrictions();	
	
	/** Return style associated tax rates for specified jurisdiction.
	 * @param jurisdiction
	 * @param styleNames
	 * @return - style tax rates, or <code>null</code> if none found.
	 */
	public Collection<StyleTaxRate> getStyleTaxRates(String jurisdiction, Collection<String> styleNames);

	/** Return managed ID of asset, given a specified decay function name. */
	public Map<String, String> getMcsAssetMap(String decayFunctionName);
	
	/** Return all capital market assumptions associated with a scenario.
	 * @return <code>null</code> if none found
	 */
	public List<CapitalMarketAssumptions> getCapitalMarketAssumptions(String financialScenarioId);
	
	/** Return all asset class correlations associated with a scenario.
	 * @return <code>null</code> if none found.
	 */
	public List<AssetClassCorrelation> getAssetClassCorrelations(String financialScenarioId);
	
	/** Return all style scheme versions for scheme.
	 * @return <code>null</code> if none found.
	 */
	public List<StyleSchemeVersion> getStyleSchemeVersions(String schemeId);
	
	/** Return the generic to enterprise map.
	 * @return <code>null</code> if none found.
	 */
	public List<EnterpriseToGenerics> getEnterpriseToGenerics();

	/**
	 * Return all asset class correlations associated with a scenario as arrays.
	 * @param name - scenario name.
	 * @return <code>null</code> if name not found.
	 */
	public String[][] getAssetClassCorrelationsGrid(String name);

	/** Return all risk score/risk limit data for a scenario.
	 * @return <code>null</code> if none found.
	 */
	public List<RiskScoreToLimit> getRiskScoreToLimits(String riskScoreLimitScenario);
	
	/**
	 * Return all risk score/risk limit data for a scenario as arrays.
	 * @param name - scenario name.
	 * @return <code>null</code> if name not found.
	 */
	public Integer[][] getRiskScoreToLimitGrid(String name);
}
