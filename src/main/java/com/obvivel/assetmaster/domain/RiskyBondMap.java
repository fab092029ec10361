package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class RiskyBondMap implements Serializable {

	/**
	 * Differs from the 1304431L used by the other classes. Each class's value is independent, and
	 * changing this one breaks deserialization of earlier RiskyBondMap data.
	 */
	private static final long serialVersionUID = 1893384508624785881L;

	private String styleScheme;
	private String style;
	/**
	 * The three flags are independent primitives, all false by default. Nothing prevents more than
	 * one being true.
	 */
	private boolean riskyBond;
	private boolean invBond;
	private boolean govBond;
	
	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}
	/**
	 * @param style the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}
	/**
	 * @return the styleScheme
	 */
	public String getStyleScheme() {
		return styleScheme;
	}
	/**
	 * @param styleScheme the styleScheme to set
	 */
	public void setStyleScheme(String styleScheme) {
		this.styleScheme = styleScheme;
	}
	/**
	 * @return the govBond
	 */
	public boolean isGovBond() {
		return govBond;
	}
	/**
	 * @param govBond the govBond to set
	 */
	public void setGovBond(boolean govBond) {
		this.govBond = govBond;
	}
	/**
	 * @return the invBond
	 */
	public boolean isInvBond() {
		return invBond;
	}
	/**
	 * @param invBond the invBond to set
	 */
	public void setInvBond(boolean invBond) {
		this.invBond = invBond;
	}
	/**
	 * @return the riskyBond
	 */
	public boolean isRiskyBond() {
		return riskyBond;
	}
	/**
	 * @param riskyBond the riskyBond to set
	 */
	public void setRiskyBond(boolean riskyBond) {
		this.riskyBond = riskyBond;
	}

}
