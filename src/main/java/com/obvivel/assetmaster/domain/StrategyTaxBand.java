/*
 * Plain serializable bean linking a strategy id and a marital status to a band label and a maximum
 * income; it has only getters and setters and no behaviour.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class StrategyTaxBand implements Serializable {

	/**
	 * Tax band definitions for a Strategy
	 */
	private static final long serialVersionUID = 1304431L;

	private String strategyId;
	private String maritalStatus;
	/**
	 * BigDecimal keeps the income limit exact; it stays null until set, so anything comparing
	 * incomes against it has to allow for a missing limit.
	 */
	private BigDecimal maximumIncome;
	private String band;
	
	public String getBand() {
		return band;
	}
	public void setBand(String band) {
		this.band = band;
	}
	public String getMaritalStatus() {
		return maritalStatus;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public BigDecimal getMaximumIncome() {
		return maximumIncome;
	}
	public void setMaximumIncome(BigDecimal maximumIncome) {
		this.maximumIncome = maximumIncome;
	}
	public String getStrategyId() {
		return strategyId;
	}
	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}

}
