package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Serializable per-issuer parameters linked by a long issuer id, not by an issuer object. Every
 * numeric field is a primitive float, so an unset frequency or size reads as 0 and cannot be told
 * from an explicit zero.
 */
public class IssuerSimulationProperties implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	private long issuerId;
	private float shockFrequency;
	private float shockSize;
	private float mergerFrequency;
	/**
	 * creditRating is a free String kept apart from the float scale below, and nothing here checks
	 * that the two agree.
	 */
	private String creditRating;
	private float creditRatingScale;
	
	/**
	 * @return the issuerId
	 */
	public long getIssuerId() {
		return issuerId;
	}
	/**
	 * @param issuerId the issuerId to set
	 */
	public void setIssuerId(long issuerId) {
		this.issuerId = issuerId;
	}
	/**
	 * @return the shockFrequency
	 */
	public float getShockFrequency() {
		return shockFrequency;
	}
	/**
	 * @param shockFrequency the shockFrequency to set
	 */
	public void setShockFrequency(float shockFrequency) {
		this.shockFrequency = shockFrequency;
	}
	/**
	 * @return the shockSize
	 */
	public float getShockSize() {
		return shockSize;
	}
	/**
	 * @param shockSize the shockSize to set
	 */
	public void setShockSize(float shockSize) {
		this.shockSize = shockSize;
	}
	/**
	 * @return the mergerFrequency
	 */
	public float getMergerFrequency() {
		return mergerFrequency;
	}
	/**
	 * @param mergerFrequency the mergerFrequency to set
	 */
	public void setMergerFrequency(float mergerFrequency) {
		this.mergerFrequency = mergerFrequency;
	}
	/**
	 * @return the creditRating
	 */
	public String getCreditRating() {
		return creditRating;
	}
	/**
	 * @param creditRating the creditRating to set
	 */
	public void setCreditRating(String creditRating) {
		this.creditRating = creditRating;
	}
	/**
	 * @return the creditRatingScale
	 */
	public float getCreditRatingScale() {
		return creditRatingScale;
	}
	/**
	 * @param creditRatingScale the creditRatingScale to set
	 */
	public void setCreditRatingScale(float creditRatingScale) {
		this.creditRatingScale = creditRatingScale;
	}

}
