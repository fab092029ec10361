package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.AssetInfo;
import com.obvivel.assetmaster.amdb.StyleSchemeVersion;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetDistribution;
import com.obvivel.assetmaster.domain.AssetFactorExposure;
import com.obvivel.assetmaster.domain.AssetSuitability;
import com.obvivel.assetmaster.domain.ExpectedReturn;
import com.obvivel.assetmaster.domain.FundProvider;
import com.obvivel.assetmaster.domain.FundRatingMap;
import com.obvivel.assetmaster.domain.PrincipalAssetStyle;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Access to asset information: both investable and <i>not</i> directly managed assets are accessed through this 
 * interface.
 *
 */
public interface IAssetDao {
	/** Interface to provide processing for returned result values.
	 * @param <T>
	 */
	public interface ResultProcessor<T> {
		/** Process item. */
		public void process(T t);
	}
	
	/** Return all defined fund providers. */
	public List<FundProvider> getFundProviders();
	
	/** Return fund provider specified by ID. */
	public FundProvider getFundProviderById(String providerId);
	
	/** Return all asset type names. */
	public List<String> getAssetTypes();
	
	/** Return assets for a specified asset type and publicId. */
	public List<Asset> getAssetsByType(String assetType, String publicId);
	
	/** Return Asset for a single financial instrument 
	 * 
	 *	@param assetType
	 *	@param publicId 
	 *			- FinancialInstrument publicID (CUSIP or ISIN) of asset object
	 *			- (must be non-null)
	 *	@return Asset 
	 *			- NULL - no such asset found
	 */
	public Asset getAssetByPublicIdAndType(String assetType, String publicId);
	
	/** 
     * Return list of asset info for assets whose type is in the given set.
     */
    public List<AssetInfo> getAssetsInfo(Set<String> assetTypes);

	/** Get asset by managed ID.
	 * @return asset, or null if not found.
	 */
	public Asset getMappedAsset(final String managedId);
	
	/**
	 * Return a map of collectible flags where assets ID is the key.
	 * @param assetIds - may be null
	 * @return empty map if asset not found.
	 */
	public Map<Long, Boolean> getAssetCollectibles(List<Long> assetIds);
	
	/**
	 * Return a map of diversification values where assets ID is the key.
	 * @param assetIds - may be null
	 * @return empty map if asset not found.
	 */
	public Map<Long, String> getAssetDiversifications(List<Long> assetIds);
	
	/**
	 * Return list of assets for specified asset ID list.
	 * 
	 */
	public List<Asset> getAssetsById(List<Long> assetIds);
	
	/** Get mapped assets by ID.
	 * @param assetIds - must not be null.
	 * @return - non-<code>null</code> mapped assets. 
	 */
	public Map<Long, Asset> getAssetMapById(Collection<Long> assetIds);
	
	/** Get mapped assets by ID. 
	 * @param assetIds - must not be null.
	 * @param type - the asset's class/interface.
	 * @return - non-<code>null</code> mapped assets.
	 */
	public <T extends Asset> Map<Long, T> getAssetMapById(Collection<Long> assetIds, Class<T> type);
	
	/**
	 * Return AssetSuitability information, if it exists, for given asset ID list.
	 * 
	 * 
	 * @param assetIdList
	 *            - non-null list of asset ID values to retrieve AssetSuitability for
	 * @return List of AssetSuitability, or an empty list
	 */
	public List<AssetSuitability> getAssetSuitabilityDate(List<Long> assetIdList);
	
	/**
 	 * Return AssetDistribution information, if it exists, for given asset ID list.
 	 */
 	public List<AssetDistribution> getAssetDistributionByIds(List<Long> assetIds);
 	
	/**
 	 * Return a list of AssetFactorExposure  for input list of assetIds. 
 	 * 	- select asset factor analytics for the given assetId list.
 	 * 	- select asset factor analytics for associated issuer. 
 	 */
 	public List<AssetFactorExposure> getAssetFactorExposures(final List<Long> assetIds);

	  /** Return list of asset IDs and expectedReturn objects. 
	   * @param assetIds - must not be null.
	   * @return <code>null</code> if no assets found */
	  public List<ExpectedReturn> getExpectedReturns(List<Long> assetIds);
	
	/** Return StyleSchemeVersions in AssetPrincipaStyle set. 
	 * @param assetStyles
	 * @return <code>null</code> if name not found.
	 */
	public Collection<StyleSchemeVersion> getStyleSchemeVersionByAssetPrincipalStyles(Collection<PrincipalAssetStyle> assetStyles);
	
	/** Return fund rating maps
	 * @return list of map objects */
	public List<FundRatingMap> getFundRatingMap();

	/** Return assets mapped to liquidity class name. 
	 * @return <code>null</code> if name not found.
	 */
	public List<Asset> getGenericAssetsByLiquidityClass(String liquidityClassName);
}
