/*
 * Holds the coupon-rate settings of one period as a plain serializable bean. Each getter returns
 * its field and each setter stores the given value unchanged, with no checks, defaults or links
 * between fields. Java serialization writes every field, including the coupon reference.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PeriodCouponRate implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1304431L;

	/**
	 * Date objects are mutable and are stored by reference, so a caller that changes a Date after
	 * passing it in also changes this object's value.
	 */
	private Date startDate;
	private String rateType;
	/**
	 * The rates use Float wrappers, so null means unset; unboxing a null into a float throws a
	 * NullPointerException.
	 */
	private Float fixedRate;
	private BigDecimal dividendAmount;
	private Date firstRateDate;
	private String resetFrequency;
	private String baseRate;
	private Float spread;
	private Float floorRate;
	private Float ceilingRate;
	/**
	 * Serializing this object also serializes the referenced coupon, so that coupon's class must
	 * be Serializable whenever this field is non-null.
	 */
	private FixedIncomeCoupon coupon;
	
	public String getBaseRate() {
		return baseRate;
	}
	public void setBaseRate(String baseRate) {
		this.baseRate = baseRate;
	}
	public Float getCeilingRate() {
		return ceilingRate;
	}
	public void setCeilingRate(Float ceilingRate) {
		this.ceilingRate = ceilingRate;
	}
	public FixedIncomeCoupon getCoupon() {
		return coupon;
	}
	public void setCoupon(FixedIncomeCoupon coupon) {
		this.coupon = coupon;
	}
	public BigDecimal getDividendAmount() {
		return dividendAmount;
	}
	public void setDividendAmount(BigDecimal dividendAmount) {
		this.dividendAmount = dividendAmount;
	}
	public Date getFirstRateDate() {
		return firstRateDate;
	}
	public void setFirstRateDate(Date firstRateDate) {
		this.firstRateDate = firstRateDate;
	}
	public Float getFixedRate() {
		return fixedRate;
	}
	public void setFixedRate(Float fixedRate) {
		this.fixedRate = fixedRate;
	}
	public Float getFloorRate() {
		return floorRate;
	}
	public void setFloorRate(Float floorRate) {
		this.floorRate = floorRate;
	}
	public String getRateType() {
		return rateType;
	}
	public void setRateType(String rateType) {
		this.rateType = rateType;
	}
	public String getResetFrequency() {
		return resetFrequency;
	}
	public void setResetFrequency(String resetFrequency) {
		this.resetFrequency = resetFrequency;
	}
	public Float getSpread() {
		return spread;
	}
	public void setSpread(Float spread) {
		this.spread = spread;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
}
