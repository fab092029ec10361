package com.solnotor.data;

import java.io.Serializable;

/**
 * This class is used to provide the rate information at the code, value, or share
 * amount levels. It is contained within the parent.
 *
 */
public class CommissionScheduleDetails implements Serializable
{
	private static final long serialVersionUID = 1304431L;

	/**
	 * Start of the rate tier. Whether it counts units or value depends on whether the row sits in
	 * a product's unit or value list.
	 */
	private int lowerBound;
	private float baseCost;
	private float commissionRate;
	/**
	 * Held as free text; nothing here checks its value.
	 */
	private String combiningMethod;

	public CommissionScheduleDetails() {}

	/**
	 * Retrieves the commission rate.
	 */
	public float getCommissionRate() {
		return this.commissionRate;
	}

	/**
	 * Used to set the commission rate.
	 */
	public void setCommissionRate(float commissionRatePct) {
		this.commissionRate = commissionRatePct;
	}

	/**
	 * Retrieves the base cost.
	 */
	public float getBaseCost() {
		return this.baseCost;
	}

	/**
	 * Used to set the base cost.
	 */
	public void setBaseCost(float baseCost) {
		this.baseCost = baseCost;
	}

	/**
	 * Used to identify lower bound.
	 */
	public int getLowerBound() {
		return this.lowerBound;
	}

	/**
	 * Used to identify lower bound.
	 */
	public void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
	}

    public String getCombiningMethod() {
		return combiningMethod;
	}

	public void setCombiningMethod(String combiningMethod) {
		this.combiningMethod = combiningMethod;
	}

}
