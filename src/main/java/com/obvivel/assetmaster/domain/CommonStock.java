/*
 * Extends the base asset with equity data: a dividend schedule (next date, payments per year,
 * amount and currency), a lower, target and upper yield band, tax fractions, a floor price, and
 * short- and long-term volatility. No method derives one field from another, and no order is
 * enforced on the yield band.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Public equity.
 */

public class CommonStock extends Asset implements Serializable {
	private static final long serialVersionUID = 1304431L;

	/**
	 * java.util.Date is mutable and is stored and returned by reference, so a caller who changes
	 * the Date also changes this stock's dividend date.
	 */
	private Date dividendDate;
	private int dividendInterval; // yearly = 1, quarterly = 4, monthly = 12
	/**
	 * BigDecimal keeps the amount exact, unlike the float yields; it is null until set.
	 */
	private BigDecimal dividendAmount;
	private String dividendCurrency;

	/**
	 * The three yields are stored independently, and the setters accept a lower yield above the
	 * upper one.
	 */
	private float lowerYield;
	private float targetYield;
	private float upperYield;

     private float withholdingFraction;

	private float rocFraction;

	private float floorPrice;

    /**
     * A float rather than a boolean, so it holds any numeric value instead of a yes/no; it
     * defaults to 0.0.
     */
    private float qualified; 
	private float shortTermVolatility;
	private float longTermVolatility;
	
	/**
	 * Calls the Asset constructor so the inherited fields start at their defaults.
	 */
	public CommonStock() {
		super();
	}

	public Date getDividendDate() {
		return dividendDate;
	}

	public void setDividendDate(Date dividendDate) {
		this.dividendDate = dividendDate;
	}

	public int getDividendInterval() {
		return this.dividendInterval;
	}

	public void setDividendInterval(int dividendInterval) {
		this.dividendInterval = dividendInterval;
	}

	public BigDecimal getDividendAmount() {
		return this.dividendAmount;
	}

	public void setDividendAmount(BigDecimal dividendAmount) {
		this.dividendAmount = dividendAmount;
	}

	public String getDividendCurrency() {
		return this.dividendCurrency;
	}

	public void setDividendCurrency(String dividendCurrency) {
		this.dividendCurrency = dividendCurrency;
	}

	public float getLowerYield() {
		return this.lowerYield;
	}

	public void setLowerYield(float lowerYield) {
		this.lowerYield = lowerYield;
	}

	public float getTargetYield() {
		return this.targetYield;
	}

	public void setTargetYield(float targetYield) {
		this.targetYield = targetYield;
	}

	public float getUpperYield() {
		return this.upperYield;
	}

	public void setUpperYield(float upperYield) {
		this.upperYield = upperYield;
	}

	public float getWithholdingFraction() {
		return this.withholdingFraction;
	}

	public void setWithholdingFraction(float withholdingFraction) {
		this.withholdingFraction = withholdingFraction;
	}

	public float getRocFraction() {
		return this.rocFraction;
	}

	public void setRocFraction(float rocFraction) {
		this.rocFraction = rocFraction;
	}

	public float getFloorPrice() {
		return this.floorPrice;
	}

	public void setFloorPrice(float floorPrice) {
		this.floorPrice = floorPrice;
	}

	public float getQualified() {
		return this.qualified;
	}

	public void setQualified(float qualified) {
		this.qualified = qualified;
	}

	public float getShortTermVolatility() {
		return shortTermVolatility;
	}

	public void setShortTermVolatility(float shortTermVolatility) {
		this.shortTermVolatility = shortTermVolatility;
	}

	public float getLongTermVolatility() {
		return longTermVolatility;
	}

	public void setLongTermVolatility(float longTermVolatility) {
		this.longTermVolatility = longTermVolatility;
	}

}
