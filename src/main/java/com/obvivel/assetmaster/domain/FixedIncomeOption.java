/*
 * Holds the terms of one option attached to a fixed-income asset: its type, exercise style,
 * exercise window, strike price and exercise level as a percentage of par, plus a reference back
 * to the owning asset. Each setter stores its argument as given and each getter returns it
 * unchanged. No field is checked against another, so the exercise start and end dates can be set
 * in any order.
 */
package com.obvivel.assetmaster.domain;

import com.obvivel.type.OptionExerciseStyle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FixedIncomeOption implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	/**
	 * A direct object reference to the owning asset, not an id, so the option and the asset point
	 * at each other.
	 */
	private FixedIncomeAsset asset;
	private String type;
	private OptionExerciseStyle exerciseStyle;
	/**
	 * The getters return the stored Date instance itself, so a caller that mutates the returned
	 * Date changes this option's exercise window.
	 */
	private Date exerciseStartDate;
	private Date exerciseEndDate;
	private BigDecimal strikePrice;
	/**
	 * This is a boxed Float, so it stays null when unset; assigning the getter's result to a
	 * primitive float then throws NullPointerException.
	 */
	private Float exercisePercentOfPar;
	
	public FixedIncomeAsset getAsset() {
		return asset;
	}
	public void setAsset(FixedIncomeAsset asset) {
		this.asset = asset;
	}
	public Date getExerciseEndDate() {
		return exerciseEndDate;
	}
	public void setExerciseEndDate(Date exerciseEndDate) {
		this.exerciseEndDate = exerciseEndDate;
	}
	public Float getExercisePercentOfPar() {
		return exercisePercentOfPar;
	}
	public void setExercisePercentOfPar(Float exercisePercentOfPar) {
		this.exercisePercentOfPar = exercisePercentOfPar;
	}
	public Date getExerciseStartDate() {
		return exerciseStartDate;
	}
	public void setExerciseStartDate(Date exerciseStartDate) {
		this.exerciseStartDate = exerciseStartDate;
	}
	public OptionExerciseStyle getExerciseStyle() {
		return exerciseStyle;
	}
	public void setExerciseStyle(OptionExerciseStyle exerciseStyle) {
		this.exerciseStyle = exerciseStyle;
	}
	public BigDecimal getStrikePrice() {
		return strikePrice;
	}
	public void setStrikePrice(BigDecimal strikePrice) {
		this.strikePrice = strikePrice;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

}
