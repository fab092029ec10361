package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Represents the bounds
 */
public class StrategicOpportunity implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * All bounds are ints and default to 0. Nothing here checks that lowRisk is at most highRisk
	 * or that lowReturn is at most highReturn.
	 */
	private int lowRisk;
	private int lowReturn;
	private int highRisk;
	/**
	 * Fractional bounds cannot be stored here. A value such as 2.5 must be converted to an int
	 * before it is set.
	 */
	private int highReturn;
	private int opportunity;
	/**
	 * Repeats the id of the Strategy that lists this object in opportunityLevels. Nothing keeps
	 * the two equal.
	 */
	private String strategyId;
	
	/**
	 * @return the highReturn
	 */
	public int getHighReturn() {
		return highReturn;
	}
	/**
	 * @param highReturn the highReturn to set
	 */
	public void setHighReturn(int highReturn) {
		this.highReturn = highReturn;
	}
	/**
	 * @return the highRisk
	 */
	public int getHighRisk() {
		return highRisk;
	}
	/**
	 * @param highRisk the highRisk to set
	 */
	public void setHighRisk(int highRisk) {
		this.highRisk = highRisk;
	}
	/**
	 * @return the lowReturn
	 */
	public int getLowReturn() {
		return lowReturn;
	}
	/**
	 * @param lowReturn the lowReturn to set
	 */
	public void setLowReturn(int lowReturn) {
		this.lowReturn = lowReturn;
	}
	/**
	 * @return the lowRisk
	 */
	public int getLowRisk() {
		return lowRisk;
	}
	/**
	 * @param lowRisk the lowRisk to set
	 */
	public void setLowRisk(int lowRisk) {
		this.lowRisk = lowRisk;
	}
	/**
	 * @return the opportunity
	 */
	public int getOpportunity() {
		return opportunity;
	}
	/**
	 * @param opportunity the opportunity to set
	 */
	public void setOpportunity(int opportunity) {
		this.opportunity = opportunity;
	}	
	/**
	 * @return the strategyId
	 */
	public String getStrategyId() {
		return strategyId;
	}
	/**
	 * @param strategyId the strategyId to set
	 */
	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}
	
}
