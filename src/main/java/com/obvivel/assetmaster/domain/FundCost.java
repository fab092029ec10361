/*
 * Holds the cost figures of one fund, linked to it by a long fund value. The figures are a no-load
 * flag, front and back loads with a back-load base, purchase, redemption and expense fees,
 * turnover, and an open marker.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class FundCost implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	/**
	 * Setting noLoad to true does not clear frontLoad or backLoad; each field is stored
	 * independently.
	 */
	private boolean noLoad;
	private long fund;
	/**
	 * The loads, the redemption and expense fees, and turnover are boxed Floats, so each can be
	 * null when unknown. Unboxing a null one into a float throws NullPointerException.
	 */
	private Float frontLoad;
	private Float backLoad;
	private String backBase;
	/**
	 * Unlike the other fees, purchaseFee is a primitive float. It can never be null and reads as
	 * 0.0 when it was never set.
	 */
	private float purchaseFee;
	private Float redemptionFee;
	private Float expenseFee;
	private Float turnover;
	private String open;
	
	public boolean isNoLoad() {
		return noLoad;
	}
	public void setNoLoad(boolean noLoad) {
		this.noLoad = noLoad;
	}
	public String getOpen() {
		return open;
	}
	public void setOpen(String open) {
		this.open = open;
	}
	public Float getFrontLoad() {
		return frontLoad;
	}
	public void setFrontLoad(Float frontLoad) {
		this.frontLoad = frontLoad;
	}
	public Float getBackLoad() {
		return backLoad;
	}
	public void setBackLoad(Float backLoad) {
		this.backLoad = backLoad;
	}
	public String getBackBase() {
		return backBase;
	}
	public void setBackBase(String backBase) {
		this.backBase = backBase;
	}
	public float getPurchaseFee() {
		return purchaseFee;
	}
	public void setPurchaseFee(float purchaseFee) {
		this.purchaseFee = purchaseFee;
	}
	public Float getRedemptionFee() {
		return redemptionFee;
	}
	public void setRedemptionFee(Float redemptionFee) {
		this.redemptionFee = redemptionFee;
	}
	public Float getExpenseFee() {
		return expenseFee;
	}
	public void setExpenseFee(Float expenseFee) {
		this.expenseFee = expenseFee;
	}
	public Float getTurnover() {
		return turnover;
	}
	public void setTurnover(Float turnover) {
		this.turnover = turnover;
	}
	public long getFund() {
		return fund;
	}
	public void setFund(long fund) {
		this.fund = fund;
	}

}
