/*
 * Holds low, medium and high alpha floats keyed by a numeric asset id. There is no set or
 * enterprise field, so one object carries one asset's three values.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class AssetTaxTreatment implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private long assetId;
/**
 * Two fields in one declaration; both default to 0.0, as highAlpha does.
 */
private float lowAlpha,mediumAlpha;
	private float highAlpha;

	
	public long getAssetId() {
		return this.assetId;
	}

	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
		
	public float getHighAlpha() {
		return this.highAlpha;
	}

	public void setHighAlpha(float highAlpha) {
		this.highAlpha = highAlpha;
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

}
