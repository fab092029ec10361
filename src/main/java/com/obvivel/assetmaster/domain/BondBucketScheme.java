/*
 * Maps a combination of bond attributes within a named scheme to a BondBucket and a label. The
 * attributes are classification, a convertible flag, integer maturity and rating, and security and
 * revenue strings. Every field is a plain stored value, and the class does no matching itself.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class BondBucketScheme implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String scheme;
	private String bondClassification;
	private boolean convertible;
	/**
	 * Maturity and rating are ints with no unit or scale set here. Unset ones read as 0, so zero
	 * cannot mark a missing value.
	 */
	private int maturity;
	private int rating;
	private String security;
	private String revenue;
	private BondBucket bondBucket;
	private String label;

	public BondBucket getBondBucket() {
		return this.bondBucket;
	}

	public void setBondBucket(BondBucket bondBucket) {
		this.bondBucket = bondBucket;
	}

	public String getBondClassification() {
		return this.bondClassification;
	}

	public void setBondClassification(String bondClassification) {
		this.bondClassification = bondClassification;
	}

	/**
	 * This boolean getter uses the is prefix, unlike BankDeposit's interest flag.
	 */
	public boolean isConvertible() {
		return this.convertible;
	}

	public void setConvertible(boolean convertible) {
		this.convertible = convertible;
	}
	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getMaturity() {
		return this.maturity;
	}

	public void setMaturity(int maturity) {
		this.maturity = maturity;
	}
	public int getRating() {
		return this.rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}
	public String getRevenue() {
		return this.revenue;
	}

	public void setRevenue(String revenue) {
		this.revenue = revenue;
	}
	public String getScheme() {
		return this.scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	public String getSecurity() {
		return this.security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}
}
