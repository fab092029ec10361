/*
 * Holds one conversion row for a fund: the fund and the result as long values rather than object
 * references, a time as an int, and an amount as a BigDecimal. The primitives read as 0 when
 * unset; the amount stays null until it is set.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundConversion implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	private long fund;
	private int time;
	private BigDecimal amount;
	private long result;
	
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public long getFund() {
		return fund;
	}
	public void setFund(long fund) {
		this.fund = fund;
	}
	public long getResult() {
		return result;
	}
	public void setResult(long result) {
		this.result = result;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}

}
