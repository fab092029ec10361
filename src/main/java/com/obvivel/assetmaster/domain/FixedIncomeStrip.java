package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Strip of a fixed income asset, naming the private asset that underlies it.
 */
public class FixedIncomeStrip implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private FixedIncomeAsset asset;
	private String underlyingAssetId;

	public FixedIncomeAsset getAsset() {
		return asset;
	}
	public void setAsset(FixedIncomeAsset asset) {
		this.asset = asset;
	}
	public String getUnderlyingAssetId() {
		return underlyingAssetId;
	}
	public void setUnderlyingAssetId(String underlyingAssetId) {
		this.underlyingAssetId = underlyingAssetId;
	}
}
