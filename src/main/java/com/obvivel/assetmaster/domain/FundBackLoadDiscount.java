/*
 * A serializable value object giving one back load fee of a fund, identified by the fund's long
 * id, a type string and a count of months.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Back load fee of a fund for a holding period in months.
 */
public class FundBackLoadDiscount implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long fund;
	private String type;
	private int months;
	/**
	 * A float with no range check; this class does not fix its unit.
	 */
	private float fee;

	public long getFund() {
		return fund;
	}
	public void setFund(long fund) {
		this.fund = fund;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getMonths() {
		return months;
	}
	public void setMonths(int months) {
		this.months = months;
	}
	public float getFee() {
		return fee;
	}
	public void setFee(float fee) {
		this.fee = fee;
	}
}
