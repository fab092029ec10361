/*
 * One beta value for an asset, measured against a named index type. Asset keeps a list of these,
 * and nothing here ties assetId to the owning Asset's id.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class Beta implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private long assetId;
	private float beta;
	private String indexType;

	public long getAssetId() {
		return this.assetId;
	}

	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	
	public float getBeta() {
		return this.beta;
	}

	public void setBeta(float beta) {
		this.beta = beta;
	}

	public String getIndexType() {
		return indexType;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

}
