package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.AssetBoxMeasure;
import com.obvivel.assetmaster.domain.EquityAssetMeasure;
import com.obvivel.assetmaster.domain.EquityClassificationModel;
import com.obvivel.assetmaster.domain.MarketBoxExposure;

import java.util.List;

/**
 * Data access for equity tilt constraints.
 */
public interface ITiltConstraintsDao {
		
	/** Return equity asset measures for specified assets.
	 */
	public List<EquityAssetMeasure> getEquityAssetMeasures(List<Long> assetIds);

	/**
	 * Selects model including assetClasses.
	 */
	public EquityClassificationModel getEquityClassificationModel();
		
	/**
	 * Return all market box exposures.
	 */
	public List<MarketBoxExposure> getMarketBoxExposures();
	
	/**
	 * Return box measures for specified assets.
	 * @param assetIds - non-null list of asset IDs.
	 * @return <code>null</code> if none found.
	 */
	public List<AssetBoxMeasure> getAssetBoxMeasures(List<Long> assetIds);
}
