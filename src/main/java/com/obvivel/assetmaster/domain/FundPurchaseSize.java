/*
 * A serializable value object giving a fund's minimum purchase amounts for one kind of investor,
 * keyed by the fund's long id and an investor string.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Minimum initial and subsequent purchase amounts of a fund for a kind of investor.
 */
public class FundPurchaseSize implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long fund;
	private String investor;
	/**
	 * BigDecimal keeps the exact amount, so there is no rounding, unlike the float fees. Either
	 * amount may be null when unset.
	 */
	private BigDecimal initialAmount;
	private BigDecimal subsequentAmount;

	public long getFund() {
		return fund;
	}
	public void setFund(long fund) {
		this.fund = fund;
	}
	public String getInvestor() {
		return investor;
	}
	public void setInvestor(String investor) {
		this.investor = investor;
	}
	public BigDecimal getInitialAmount() {
		return initialAmount;
	}
	public void setInitialAmount(BigDecimal initialAmount) {
		this.initialAmount = initialAmount;
	}
	public BigDecimal getSubsequentAmount() {
		return subsequentAmount;
	}
	public void setSubsequentAmount(BigDecimal subsequentAmount) {
		this.subsequentAmount = subsequentAmount;
	}
}
