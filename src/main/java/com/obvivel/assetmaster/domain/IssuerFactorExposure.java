/*
 * Holds one exposure value of an issuer to a factor under a named model. The issuer and the factor
 * are long values rather than object references.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class IssuerFactorExposure implements Serializable {
	
	private static final long serialVersionUID = 1304312L;
	
	private long issuerId;
	private String model;
	/**
	 * A primitive long, so an unset factor reads as 0, the same as a factor whose stored value is
	 * 0.
	 */
	private long factor;
	/**
	 * A primitive float with no range check; negative values are stored as given.
	 */
	private float exposure;
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public long getFactor() {
		return factor;
	}
	public void setFactor(long factor) {
		this.factor = factor;
	}
	public float getExposure() {
		return exposure;
	}
	public void setExposure(float exposure) {
		this.exposure = exposure;
	}
	public long getIssuerId() {
		return issuerId;
	}
	public void setIssuerId(long issuerId) {
		this.issuerId = issuerId;
	}
	
}
