/*
 * Serializable bean holding one asset's alpha values within a forecast set. The set id and asset
 * id tie the row to its owner, an order number places it, and five float alphas cover the exempt,
 * low, medium, high and amt cases. Nothing is computed, and unset numbers read as zero.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class AlphaForecast implements Serializable {
	private static final long serialVersionUID = 1304431L;
	
	private String alphaForecastSetId;
	private long assetId;
	/**
	 * Stored as given; no code here keeps orders unique or contiguous within a set.
	 */
	private int order;
	private float exemptAlpha;
	private float lowAlpha;
	private float mediumAlpha;
	private float highAlpha;
	/**
	 * Like the other alphas this is a primitive float, so an unset value is 0.0 rather than null
	 * and cannot be told apart from a real zero.
	 */
	private float amtAlpha;

	public long getAssetId() {
		return this.assetId;
	}

	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public int getOrder() {
		return this.order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
	public float getExemptAlpha() {
		return this.exemptAlpha;
	}

	public void setExemptAlpha(float exemptAlpha) {
		this.exemptAlpha = exemptAlpha;
	}
	
	
	public float getLowAlpha() {
		return lowAlpha;
	}

	public void setLowAlpha(float lowAlpha) {
		this.lowAlpha = lowAlpha;
	}

	public float getMediumAlpha() {
		return mediumAlpha;
	}

	public void setMediumAlpha(float mediumAlpha) {
		this.mediumAlpha = mediumAlpha;
	}

	public float getHighAlpha() {
		return highAlpha;
	}

	public void setHighAlpha(float highAlpha) {
		this.highAlpha = highAlpha;
	}

	public float getAmtAlpha() {
		return amtAlpha;
	}

	public void setAmtAlpha(float amtAlpha) {
		this.amtAlpha = amtAlpha;
	}

	public String getAlphaForecastSetId() {
		return alphaForecastSetId;
	}

	public void setAlphaForecastSetId(String alphaForecastSetId) {
		this.alphaForecastSetId = alphaForecastSetId;
	}

}
