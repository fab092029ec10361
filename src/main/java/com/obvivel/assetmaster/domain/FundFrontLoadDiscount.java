/*
 * Holds one front-load discount row for a fund, linked to it by a long fund value, with a type, a
 * relationship string, a breakpoint amount and a fee.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundFrontLoadDiscount implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	private long fund;
	private String type;
	private String relationship;
	/**
	 * BigDecimal.equals also compares scale, so 2.0 and 2.00 are not equal. Breakpoints should be
	 * compared with compareTo, which treats those two as equal.
	 */
	private BigDecimal breakpoint;
	/**
	 * A primitive float, so an unset fee reads as 0.0.
	 */
	private float fee;
	
	public BigDecimal getBreakpoint() {
		return breakpoint;
	}
	public void setBreakpoint(BigDecimal breakpoint) {
		this.breakpoint = breakpoint;
	}
	public float getFee() {
		return fee;
	}
	public void setFee(float fee) {
		this.fee = fee;
	}
	public String getRelationship() {
		return relationship;
	}
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public long getFund() {
		return fund;
	}
	public void setFund(long fund) {
		this.fund = fund;
	}

}
