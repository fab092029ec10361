/*
 * Serializable bean linking one style id to its parent style id, kept as an entry in a TreeLevel's
 * element list.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class TreeLevelElement implements Serializable {

	private static final long serialVersionUID = 8166069509160911221L;
	private String styleId;
	private String parentStyleId;
	
	public String getParentStyleId() {
		return parentStyleId;
	}
	public void setParentStyleId(String parentStyleId) {
		this.parentStyleId = parentStyleId;
	}
	public String getStyleId() {
		return styleId;
	}
	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

}
