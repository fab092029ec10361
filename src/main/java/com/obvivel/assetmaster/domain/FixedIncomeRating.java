package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Credit rating of a fixed income asset by one agency.
 */
public class FixedIncomeRating implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private FixedIncomeAsset asset;
	private String agency;
	private boolean underlying;
	private String rating;

	public FixedIncomeAsset getAsset() {
		return asset;
	}
	public void setAsset(FixedIncomeAsset asset) {
		this.asset = asset;
	}
	public String getAgency() {
		return agency;
	}
	public void setAgency(String agency) {
		this.agency = agency;
	}
	public boolean isUnderlying() {
		return underlying;
	}
	public void setUnderlying(boolean underlying) {
		this.underlying = underlying;
	}
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
}
