package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.FineFactorCovariance;
import com.obvivel.assetmaster.domain.FineFactorModel;
import com.obvivel.assetmaster.domain.MacroHistoricInflation;

import java.util.List;

/**
 * Model data access.
 * 
 */
public interface IModelDataDao {
	/**
	 * Get fine factor models for all assigned factor styles.
	 * @return <code>null</code> if none found.
	 */
	public List<FineFactorModel> getFineFactorModelsForEnterprise();
	
	/**
	 * Get fine factor models for all defined factor styles.
	 */
	public List<FineFactorModel> getFineFactorModels();
	
	/**
	 * Get fine factor covariances for all defined models.
	 * @return <code>null</code> if none found.
	 */
	public List<FineFactorCovariance> getFineFactorCovariances();
	
	/**
	 * Return fine factor covariances for selected factor IDs.
	 * @param factorIds
	 * @return <code>null</code> if none found.
	 */
	public List<FineFactorCovariance> getFactorCovariances(List<Integer> factorIds);
	
	/** Return the historic macro inflation values. 
	 * @return <code>null</code> if none found.
	 */
	public List<MacroHistoricInflation> getMacroHistoricInflations();
	
	/** Return parameter value. */	
	public Float getMacroParameterValue(String parameterName);
}
