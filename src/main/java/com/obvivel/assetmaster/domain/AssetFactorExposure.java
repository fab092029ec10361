/*
 * A serializable value object holding how strongly one asset is exposed to one factor of a model
 * named by a string.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Exposure of an asset to one factor of a factor model.
 */
public class AssetFactorExposure implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long assetId;
	private String model;
	/**
	 * The factor is a bare int and the exposure a float; neither setter checks the range of its
	 * value.
	 */
	private int factor;
	private float exposure;

	public long getAssetId() {
		return assetId;
	}
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public int getFactor() {
		return factor;
	}
	public void setFactor(int factor) {
		this.factor = factor;
	}
	public float getExposure() {
		return exposure;
	}
	public void setExposure(float exposure) {
		this.exposure = exposure;
	}
}
