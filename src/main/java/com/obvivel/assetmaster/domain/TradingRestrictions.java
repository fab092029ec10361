package com.obvivel.assetmaster.domain;

/**
 * Denotes trading restriction for an asset.
 * 
 */

public class TradingRestrictions {

	/**
	 * This class is not Serializable, unlike most beans here; assetId defaults to 0 when
	 * unset.
	 */
	private int assetId;
	private String restriction;
	
	public String getRestriction() {
		return restriction;
	}
	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}
	public int getAssetId() {
		return assetId;
	}
	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}
	
}
