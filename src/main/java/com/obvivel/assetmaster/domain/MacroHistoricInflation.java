/*
 * Holds one dated inflation observation: a period inflation value, an annual inflation value and a
 * CPI level.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Date;

public class MacroHistoricInflation implements Serializable {

	private static final long serialVersionUID = 1304312L;
	/**
	 * The getter returns this Date instance itself, so mutating it changes the stored observation
	 * date.
	 */
	private Date date;
	/**
	 * The three figures are primitive floats, so a missing figure cannot be stored as absent and
	 * reads as 0.0.
	 */
	private float inflation;
	private float annualInflation;
	private float cpi;

	public float getAnnualInflation() {
		return annualInflation;
	}
	public void setAnnualInflation(float annualInflation) {
		this.annualInflation = annualInflation;
	}
	public float getCpi() {
		return cpi;
	}
	public void setCpi(float cpi) {
		this.cpi = cpi;
	}
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public float getInflation() {
		return inflation;
	}
	public void setInflation(float inflation) {
		this.inflation = inflation;
	}
}
