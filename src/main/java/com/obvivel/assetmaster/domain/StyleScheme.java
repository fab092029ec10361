package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Set;

/**
 * A style scheme is an organised set of styles into which the constituents of the MSCI Barra model can be mapped
 * so the Rebalancer can report based on these assigned styles.
 * <p>
 * Each scheme has  a unique id eg "JAP"
 * <p>
 * It has a name eg "STAMPS Japan"
 * <p>
 * It has a type, typically "Equity" for a collection of equity styles. There is also expected to be "FI" for a collection of fixed income styles.
 * <p>
 * It holds a set of styles for which metadata is held.
 */
public class StyleScheme implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String schemeId;
	private String name;
	private String type;
	/**
	 * Style keeps Object identity for equals and hashCode, so this set does not merge two Style
	 * objects that share a styleId.
	 */
	private Set<Style> styles;
	private String baseSchemeId;
	
	public String getSchemeId() {
		return schemeId;
	}

	public void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the stored set itself, not a copy; null until setStyles is called.
	 */
	public Set<Style> getStyles() {
		return styles;
	}

	public void setStyles(Set<Style> styles) {
		this.styles = styles;
	}

	public String getBaseSchemeId() {
		return baseSchemeId;
	}
	public void setBaseSchemeId(String baseSchemeId) {
		this.baseSchemeId = baseSchemeId;
	}

}
