/*
 * A serializable value object linking an asset's long id to one public identifier string and the
 * kind of identifier it is.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * One public identifier (ticker, cusip, asi_id, ...) of an asset.
 */
public class AssetPublicId implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long assetId;
	private String publicId;
	/**
	 * A free string with no check; it tells which kind of identifier publicId is.
	 */
	private String type;

	public long getAssetId() {
		return assetId;
	}
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public String getPublicId() {
		return publicId;
	}
	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
