/*
 * A serializable value object for one distribution of an asset: when it was paid, how often, what
 * kind it was and how much in which currency. No setter checks its input, so strings may be null
 * and numbers stay zero until set.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * One distribution (dividend, interest, capital gain) paid by an asset.
 */
public class AssetDistribution implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private long assetId;
	private Date date;
	private String frequency;
	/**
	 * A bare int with no range check; nothing here fixes whether months count from zero or from
	 * one.
	 */
	private int month;
	private String character;
	private String type;
	/**
	 * Held as a float, so the amount keeps only about seven significant digits. It means nothing
	 * without the currency field.
	 */
	private float amount;
	private String currency;

	public long getAssetId() {
		return assetId;
	}
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public String getCharacter() {
		return character;
	}
	public void setCharacter(String character) {
		this.character = character;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
}
