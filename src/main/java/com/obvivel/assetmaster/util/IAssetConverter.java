/*
 * Contract for converting Hibernate asset entities into Asset or AssetInfo objects, with setters
 * for the two enterprise ids used by the conversions.
 */
package com.obvivel.assetmaster.util;

import com.obvivel.assetmaster.AssetInfo;
import com.obvivel.assetmaster.amdb.HibAsset;
import com.obvivel.assetmaster.domain.Asset;

public interface IAssetConverter {


	public abstract  <T extends Asset> T convert(HibAsset dbAsset, T asset);

	public abstract void setDefaultEnterpriseId(String defaultEnterpriseId);

	public abstract void setEnterpriseId(String enterpriseId);

	public abstract void convertToSearchAsset(HibAsset dbEntity, AssetInfo assetInfo);

}
