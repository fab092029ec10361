/*
 * Serializable bean tying one asset, by numeric id, to a style within a scheme and the weight it
 * carries there; accessors only, with no mapping or equality.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Weight of an asset in one style of a style scheme.
 */
public class StyleWeight implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long assetId;
	private String schemeId;
	private String styleId;
	/**
	 * Primitive float, so an unset weight reads as 0.
	 */
	private float weight;

	public long getAssetId() {
		return assetId;
	}
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public String getSchemeId() {
		return schemeId;
	}
	public void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}
	public String getStyleId() {
		return styleId;
	}
	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
}
