/*
 * Holds a fund's sheltered and unsheltered ratings as strings, keyed by a long fund value.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class FundRating implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * A primitive long, so an unset fund reads as 0.
	 */
	private long fund;
	/**
	 * These ratings are separate from the shelteredRating and nonShelRating fields on Fund.
	 * Nothing here copies values between the two classes.
	 */
	private String shelteredRating;
	private String unshelteredRating;
	
	//getters and setters
	public long getFund() {
		return fund;
	}
	public void setFund(long fund) {
		this.fund = fund;
	}
	public String getShelteredRating() {
		return shelteredRating;
	}
	public void setShelteredRating(String shelteredRating) {
		this.shelteredRating = shelteredRating;
	}
	public String getUnshelteredRating() {
		return unshelteredRating;
	}
	public void setUnshelteredRating(String unshelteredRating) {
		this.unshelteredRating = unshelteredRating;
	}
}
