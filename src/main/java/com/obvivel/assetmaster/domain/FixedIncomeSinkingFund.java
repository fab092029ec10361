/*
 * Holds the sinking-fund schedule of a fixed-income asset: a start date, the number of redemptions
 * per year, the retirement and super-sink fractions, and two flags. All fields are plain values
 * with getters and setters that store and return them unchanged.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Date;

public class FixedIncomeSinkingFund implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
		
	private FixedIncomeAsset asset;
	private Date startDate;
	/**
	 * This and the fields below are primitives, so an object that was never filled in reads as 0
	 * redemptions, 0.0 fractions and false flags. An unset value cannot be told apart from a
	 * stored zero.
	 */
	private int redemptionsPerYear;
	private boolean fractionOfOriginal;
	private float retirementFraction;
	private float superSink;
	private boolean openMarket;
	
	public FixedIncomeAsset getAsset() {
		return asset;
	}
	public void setAsset(FixedIncomeAsset asset) {
		this.asset = asset;
	}
	public boolean isFractionOfOriginal() {
		return fractionOfOriginal;
	}
	public void setFractionOfOriginal(boolean fractionOfOriginal) {
		this.fractionOfOriginal = fractionOfOriginal;
	}
	public boolean isOpenMarket() {
		return openMarket;
	}
	public void setOpenMarket(boolean openMarket) {
		this.openMarket = openMarket;
	}
	public int getRedemptionsPerYear() {
		return redemptionsPerYear;
	}
	public void setRedemptionsPerYear(int redemptionsPerYear) {
		this.redemptionsPerYear = redemptionsPerYear;
	}
	public float getRetirementFraction() {
		return retirementFraction;
	}
	public void setRetirementFraction(float retirementFraction) {
		this.retirementFraction = retirementFraction;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		// The Date is kept by reference, so later changes to the caller's Date object also change
		// this start date.
		this.startDate = startDate;
	}
	public float getSuperSink() {
		return superSink;
	}
	public void setSuperSink(float superSink) {
		this.superSink = superSink;
	}

}
