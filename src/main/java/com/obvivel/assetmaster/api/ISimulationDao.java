package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.mcs.AssetSensitivity;
import com.obvivel.assetmaster.domain.mcs.CreditRatingDynamic;
import com.obvivel.assetmaster.domain.mcs.FineFactorNoise;
import com.obvivel.assetmaster.domain.mcs.FineFactorReturnHistory;
import com.obvivel.assetmaster.domain.mcs.FineFactorReturnProcess;
import com.obvivel.assetmaster.domain.mcs.InterestRateId;
import com.obvivel.assetmaster.domain.mcs.InterestRateMarket;
import com.obvivel.assetmaster.domain.mcs.MacroBasicDriftParameters;
import com.obvivel.assetmaster.domain.mcs.MacroDeterministicProcess;
import com.obvivel.assetmaster.domain.mcs.MacroDeterministicSpotRate;
import com.obvivel.assetmaster.domain.mcs.MacroHousingSeasonalReturns;
import com.obvivel.assetmaster.domain.mcs.MacroModelDescription;
import com.obvivel.assetmaster.domain.mcs.MacroNoiseMatrix;
import com.obvivel.assetmaster.domain.mcs.MacroNoiseProcessHistory;
import com.obvivel.assetmaster.domain.mcs.MacroNoiseProcessParameters;
import com.obvivel.assetmaster.domain.mcs.MacroParameters1;
import com.obvivel.assetmaster.domain.mcs.MacroRateParameters;
import com.obvivel.assetmaster.domain.mcs.MacroRatingWeight;
import com.obvivel.assetmaster.domain.mcs.MacroShockProcessParameters;
import com.obvivel.assetmaster.domain.mcs.MacroShockTransmissionMatrix;
import com.obvivel.assetmaster.domain.mcs.MacroSpotRateParameters;
import com.obvivel.assetmaster.domain.mcs.MacroTreasurySpotRateHistory;
import com.obvivel.assetmaster.domain.mcs.Spline;
import com.obvivel.assetmaster.domain.mcs.SplineFunction;
import com.obvivel.assetmaster.domain.mcs.YieldCurve;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Use this interface for processing simulation related data such as market yields, yield curves, credit ratings, etc.
 * 
 */
public interface ISimulationDao {
	/** Return fine factor noise for selected model tags */
	public List<FineFactorNoise> getFineFactorNoiseByModel(String modelTag);
	
	/** Return macro treasury spot rate maturities. 
	 * @return <code>null</code> if none found. */
	public List<Double> getMacroTreasurySpotRateMaturities();
	
	/** Return select macro fine factor deterministic return processes for date specification. 
	 *  @return <code>null</code> if none found */
	public List<FineFactorReturnProcess> getFineFactorReturnProcessByModel(String specificationId);
	
	/** Return fine factor return history by factor for model tags. 
	 * @return <code>null</code> if none found
	 */
	public List<FineFactorReturnHistory> getFineFactorReturnHistory(String modelTag);
	
	/** Return shock transmission matrices by tag. 
	 * @return <code>null</code> if none found 
	 */
	public List<MacroShockTransmissionMatrix> getMacroShockTransmissionMatrixByModel(String tag);
	
	/** Return macro treasury spot rate for most recent as of date. 
	 * @return <code>null</code> if none found 
	 */
	public List<MacroTreasurySpotRateHistory> getMacroTreasurySpotRateHistory();
	
	/** Return noise matrices by modelId. */
	public List<MacroNoiseMatrix> getMacroNoiseMatrixByModel(String modelId);

	/** Return all macro spot rate parameters. Returns empty set if not found. */
	public List<MacroSpotRateParameters> getMacroSpotRateParameters();
	
	/** Return all macro rating transition weight sets. */
	public Collection<MacroRatingWeight> getMacroRatingWeights();
	
	/** Return the basic drift parameters by modelId. */
	public List<MacroBasicDriftParameters> getMacroBasicDriftParametersByModel(String modelId);
	
	/** Return all macro deterministic processes. */
	public List<MacroDeterministicProcess> getMacroDeterministicProcesses();
	
	/** Return the deterministic spot rate for named curve. 
	 * @return <code>null</code> if none found.
	 */
	public List<MacroDeterministicSpotRate> getMacroDeterministicSpotRateCurve(String curveName);
	
	/** Return macro model descriptions. 
	 * @return <code>null</code> if none found.
	 */
	public Collection<MacroModelDescription> getMacroModelDescriptions();
	
	/** Return most recent set of macro noise process history elements.
	 * @return <code>null</code> if none found.
	 */
	public List<MacroNoiseProcessHistory> getLatestMacroNoiseProcessHistoryByModel(String modelId);
	
	/** Return noise process parameters by model ID. */
	public List<MacroNoiseProcessParameters> getMacroNoiseProcessParametersByModel(String modelId);
	
	/** Return the single macro parameter1 object. 
	 * @return <code>null</code> if none found.
	 */
	public MacroParameters1 getLatestMacroParameter1();
	
	/** Return rate parameters by modelId. 
	 * @return <code>null</code> if none found.
	 */
	public List<MacroRateParameters> getMacroRateParametersByModel(String modelId);
		
	/** Return shock process parameters by modelId. 
	* @return <code>null</code> if none found.
	*/
	public List<MacroShockProcessParameters> getMacroShockProcessParametersByModel(String modelId);
	
	/** Return the single macro housing seasonal factors object. 
	 * @return <code>null</code> if none found.
	 */
	public MacroHousingSeasonalReturns getMacroHousingSeasonalReturns(String modelId);
	
	/** Return macro parameters map where key = parameter name and value is floating pt value. 
	 * @return <code>null</code> if none found.
	 */
	public Map<String, Float> getMacroParameters();
	
	/** Return the collection of asset sensitivities given the object id. 
	 * @return <code>null</code> if none found.
	 */
	public Collection<AssetSensitivity> getAssetSensitivityByObjectId(String objectId);
	
	/** Return the collection of asset sensitivities given the object type. 
	 * @return <code>null</code> if none found.
	 */
	public Collection<AssetSensitivity> getAssetSensitivityByObjectType(String objectType);
	
	/** Return the map of credit rating dynamics provided by n start rating int, target rating int.
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer,Map<Integer,CreditRatingDynamic>> getCreditRatingDynamic();
	
    /** Return the list of Interest rate id by name.
     * @return <code>null</code> if none found.
     */
    public Map<String,InterestRateId> getInterestRateIds();
    
    /** Return the list of Interest rate market by name.
     * @return <code>null</code> if none found.
     */
    public Map<String,InterestRateMarket> getInterestRateMarkets();
    
    /** Return the  map of spline function versions and associated spline function identified as version number. 
     * @return <code>null</code> if none found.
     */
    public Map<String, Map<Float, SplineFunction>> getSplineFunctions();
    
    /** Return the list of spline id.
     * @return <code>null</code> if none found.
     */
    public Map<String,Spline> getSplines();
    
    /** Return the list of Yield Curve by name.
     * @return <code>null</code> if none found.
     */
    public Map<String,YieldCurve> getYieldCurves();
}
