package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * A style for a particular scheme.
 * <p>
 * It has a name eg "US Business Large Cap"
 * <p>
 * When it is a style being used for the strategies it will have a colour so the user can identify it
 * graphically for the various renderings that we produce. 
 */

public class Style implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Style does not override equals or hashCode, so two instances with the same styleId are
	 * distinct in sets and maps.
	 */
	private String styleId;
	private String label;
	/**
	 * Defaults to 0 when unset.
	 */
	private int order;
	/**
	 * Only expected for styles used by strategies; may be null otherwise.
	 */
	private String color;
	
	public Style() {
	}
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public String getStyleId() {
		return styleId;
	}
	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
}
