package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Fine factor specific effects.
 * 
 */
public class FineSpecificEffect implements Serializable {
	/**
	 * This class uses 1304312L, not the 1304431L of its neighbours. Changing it breaks
	 * deserialization of stored instances.
	 */
	private static final long serialVersionUID = 1304312L;
	
	private long issuerId;
	private String model;
	/**
	 * effect is a whole-number long while exposure is a float. Both read as zero when never set.
	 */
	private long effect;
	private float exposure;
	
	/**
	 * @return the effect
	 */
	public long getEffect() {
		return this.effect;
	}
	/**
	 * @param effect the effect to set
	 */
	public void setEffect(long effect) {
		this.effect = effect;
	}
	/**
	 * @return the exposure
	 */
	public float getExposure() {
		return this.exposure;
	}
	/**
	 * @param exposure the exposure to set
	 */
	public void setExposure(final float exposure) {
		this.exposure = exposure;
	}
	/**
	 * @return the issuerId
	 */
	public long getIssuerId() {
		return this.issuerId;
	}
	/**
	 * @param issuerId the issuerId to set
	 */
	public void setIssuerId(final long issuerId) {
		this.issuerId = issuerId;
	}
	/**
	 * @return the model
	 */
	public String getModel() {
		return this.model;
	}
	/**
	 * @param model the model to set
	 */
	public void setModel(final String model) {
		this.model = model;
	}

}
