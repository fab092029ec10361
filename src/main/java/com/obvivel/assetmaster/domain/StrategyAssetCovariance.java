package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Links assets to a strategy to form a covariance matrix
 */
public class StrategyAssetCovariance implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * The ids and the asset1/asset2 objects are set separately. Setting asset1 does not update
	 * asset1Id, and the reverse, so the two can disagree. An unset id reads as 0.
	 */
	private long asset1Id;
	private long asset2Id;
	private StrategyAsset asset1;
	private StrategyAsset asset2;
	/**
	 * Nothing keeps this in step with the strategyId of asset1 or asset2.
	 */
	private String strategyId;
	/**
	 * Matrix position, 0 by default. Nothing here ties row and column to the positions of asset1
	 * and asset2 or checks them against StrategyAsset.order.
	 */
	private int row;
	private int column;
	/**
	 * Five independent float values, all 0.0f until set. A missing value cannot be told apart from
	 * a true zero.
	 */
	private float exempt;
	private float low;
	private float medium;
	private float high;
	private float amt;
	
	/**
	 * @return the amt
	 */
	public float getAmt() {
		return amt;
	}
	/**
	 * @param amt the amt to set
	 */
	public void setAmt(float amt) {
		this.amt = amt;
	}
	/**
	 * @return the asset1
	 */
	public StrategyAsset getAsset1() {
		return asset1;
	}
	/**
	 * @param asset1 the asset1 to set
	 */
	public void setAsset1(StrategyAsset asset1) {
		this.asset1 = asset1;
	}
	/**
	 * @return the asset2
	 */
	public StrategyAsset getAsset2() {
		return asset2;
	}
	/**
	 * @param asset2 the asset2 to set
	 */
	public void setAsset2(StrategyAsset asset2) {
		this.asset2 = asset2;
	}
	/**
	 * @return the column
	 */
	public int getColumn() {
		return column;
	}
	/**
	 * @param column the column to set
	 */
	public void setColumn(int column) {
		this.column = column;
	}
	/**
	 * @return the exempt
	 */
	public float getExempt() {
		return exempt;
	}
	/**
	 * @param exempt the exempt to set
	 */
	public void setExempt(float exempt) {
		this.exempt = exempt;
	}
	/**
	 * @return the high
	 */
	public float getHigh() {
		return high;
	}
	/**
	 * @param high the high to set
	 */
	public void setHigh(float high) {
		this.high = high;
	}
	/**
	 * @return the low
	 */
	public float getLow() {
		return low;
	}
	/**
	 * @param low the low to set
	 */
	public void setLow(float low) {
		this.low = low;
	}
	/**
	 * @return the medium
	 */
	public float getMedium() {
		return medium;
	}
	/**
	 * @param medium the medium to set
	 */
	public void setMedium(float medium) {
		this.medium = medium;
	}
	/**
	 * @return the row
	 */
	public int getRow() {
		return row;
	}
	/**
	 * @param row the row to set
	 */
	public void setRow(int row) {
		this.row = row;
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
	/**
	 * @return the asset1Id
	 */
	public long getAsset1Id() {
		return asset1Id;
	}
	/**
	 * @param asset1Id the asset1Id to set
	 */
	public void setAsset1Id(long asset1Id) {
		this.asset1Id = asset1Id;
	}
	/**
	 * @return the asset2Id
	 */
	public long getAsset2Id() {
		return asset2Id;
	}
	/**
	 * @param asset2Id the asset2Id to set
	 */
	public void setAsset2Id(long asset2Id) {
		this.asset2Id = asset2Id;
	}
	
}
