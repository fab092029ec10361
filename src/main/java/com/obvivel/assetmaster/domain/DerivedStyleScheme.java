package com.obvivel.assetmaster.domain;

/**
 * Keeps its own baseSchemeId field, and a serialVersionUID other than CalculatedScheme's.
 */
public class DerivedStyleScheme extends StyleScheme {
	private static final long serialVersionUID = 6862952080251279041L;
	private String baseSchemeId;
	
	@Override
	public String getBaseSchemeId() {
		return baseSchemeId;
	}

	@Override
	public void setBaseSchemeId(String baseSchemeId) {
		this.baseSchemeId = baseSchemeId;
	}
}
