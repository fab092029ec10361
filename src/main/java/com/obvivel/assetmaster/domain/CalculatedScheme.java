package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * A style scheme that is combination of other lower level style schemes whose weights are known.
 */

public class CalculatedScheme extends StyleScheme implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String baseSchemeId;

	/**
	 * Kept in this subclass's own field, so StyleScheme's version of these accessors is bypassed.
	 */
	@Override
	public String getBaseSchemeId() {
		return baseSchemeId;
	}

	@Override
	public void setBaseSchemeId(String baseSchemeId) {
		this.baseSchemeId = baseSchemeId;
	}

}
