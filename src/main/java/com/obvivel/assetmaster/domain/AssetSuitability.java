/*
 * A client-side value that AssetSuitabilityVersion.convert builds from an asset's id and its
 * suitability date.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * The date from which an asset is suitable for recommendation.
 */
public class AssetSuitability implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long assetId;
	private Date suitabilityDate;

	public long getAssetId() {
		return assetId;
	}
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public Date getSuitabilityDate() {
		return suitabilityDate;
	}
	/**
	 * The Date is kept by reference, so changing it afterwards also changes this object.
	 */
	public void setSuitabilityDate(Date suitabilityDate) {
		this.suitabilityDate = suitabilityDate;
	}
}
