/*
 * A serializable pair of a public identifier and its type. Unlike AssetPublicId, it carries no
 * asset id, so the asset it belongs to must be known from wherever the pair is held.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * One public identifier of a private (enterprise) asset.
 */
public class PrivateAssetPublicId implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String publicId;
	private String type;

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
