/*
 * Adds deposit terms to the base asset: currency, a key rate name, whether interest is paid, a
 * spread, federal and state fractions and a withheld figure. All are plain stored values with no
 * derived logic, and the inherited Asset fields carry identity and issuer.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * A bank deposit asset.
 */

public class BankDeposit extends Asset implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String currency;
	private String keyRate;
	private boolean interestBearing;

	private float spread;

	private float federalFraction;

	private float stateFraction;

	private float withheld;

	public BankDeposit() {
		// Explicit call to the no-argument Asset constructor; fields start at null, false or 0.0.
		super();
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getKeyRate() {
		return this.keyRate;
	}

	public void setKeyRate(String keyRate) {
		this.keyRate = keyRate;
	}

	/**
	 * The boolean is exposed with a get prefix and defaults to false when never set.
	 */
	public boolean getInterestBearing() {
		return this.interestBearing;
	}

	public void setInterestBearing(boolean interestBearing) {
		this.interestBearing = interestBearing;
	}

	public float getSpread() {
		return this.spread;
	}

	public void setSpread(float spread) {
		this.spread = spread;
	}

	public float getFederalFraction() {
		return this.federalFraction;
	}

	public void setFederalFraction(float federalFraction) {
		this.federalFraction = federalFraction;
	}

	public float getStateFraction() {
		return this.stateFraction;
	}

	public void setStateFraction(float stateFraction) {
		this.stateFraction = stateFraction;
	}

	public float getWithheld() {
		return this.withheld;
	}

	public void setWithheld(float withheld) {
		this.withheld = withheld;
	}
}
