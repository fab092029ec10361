/*
 * Serializable bean holding float tax rates for one style in one scheme: a low, a medium and a
 * high rate plus amtRate. It performs no validation or conversion of the rates.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Capital gains and dividend tax rates held for a particular style in a particular scheme, 
 * for low, medium and hi tax payers
 */
public class StyleTaxRate implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String schemeId;
	private String styleId;
	/**
	 * All four rates are primitive floats, so a rate never set reads as 0.0 and looks the same as
	 * a zero rate.
	 */
	private float lowRate;
	private float mediumRate;
	private float hiRate;
	private float amtRate;
	
	/**
	 * The explicit no-argument constructor leaves every field at its default.
	 */
	public StyleTaxRate() {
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
	public float getLowRate() {
		return lowRate;
	}
	public void setLowRate(float lowRate) {
		this.lowRate = lowRate;
	}
	public float getMediumRate() {
		return mediumRate;
	}
	public void setMediumRate(float mediumRate) {
		this.mediumRate = mediumRate;
	}
	public float getHiRate() {
		return hiRate;
	}
	public void setHiRate(float hiRate) {
		this.hiRate = hiRate;
	}
	public float getAmtRate() {
		return amtRate;
	}
	public void setAmtRate(float amtRate) {
		this.amtRate = amtRate;
	}
}
