/*
 * A serializable value object naming a fund family by a research id string and a display name.
 * Neither is checked, and either may be null.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * A fund family.
 */
public class FundProvider implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String researchId;
	private String name;

	public String getResearchId() {
		return researchId;
	}
	public void setResearchId(String researchId) {
		this.researchId = researchId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
