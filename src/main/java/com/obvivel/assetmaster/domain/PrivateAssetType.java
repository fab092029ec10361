/*
 * Serializable holder for a three-level asset type and its description, with accessors only; it
 * has no persistence mapping, validation or equals, so two instances with equal levels stay
 * distinct objects.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Three level type of a private (enterprise) asset.
 */
public class PrivateAssetType implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1304431L;

	private String level1;
	private String level2;
	private String level3;
	private String description;

	public String getLevel1() {
		return level1;
	}
	public void setLevel1(String level1) {
		this.level1 = level1;
	}
	public String getLevel2() {
		return level2;
	}
	public void setLevel2(String level2) {
		this.level2 = level2;
	}
	public String getLevel3() {
		return level3;
	}
	public void setLevel3(String level3) {
		this.level3 = level3;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
