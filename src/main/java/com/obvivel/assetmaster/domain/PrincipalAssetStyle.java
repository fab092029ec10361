package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class PrincipalAssetStyle implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Primitive float, so an unset weight reads as 0.0f and cannot be told apart from a real zero
	 * weight.
	 */
	private float weight;
	private String styleSchemeId;
	/**
	 * The field name is capitalised, but the accessors are getStyleId/setStyleId, so the bean
	 * property is styleId.
	 */
	private String StyleId;
	/**
	 * @return the styleId
	 */
	public String getStyleId() {
		return StyleId;
	}
	/**
	 * @param styleId the styleId to set
	 */
	public void setStyleId(String styleId) {
		StyleId = styleId;
	}
	/**
	 * @return the styleSchemeId
	 */
	public String getStyleSchemeId() {
		return styleSchemeId;
	}
	/**
	 * @param styleSchemeId the styleSchemeId to set
	 */
	public void setStyleSchemeId(String styleSchemeId) {
		this.styleSchemeId = styleSchemeId;
	}
	/**
	 * @return the weight
	 */
	public float getWeight() {
		return weight;
	}
	/**
	 * @param weight the weight to set
	 */
	public void setWeight(float weight) {
		this.weight = weight;
	}
	
}
