/*
 * A serializable value object that places one named factor at an int position within the model
 * named by modelId, with a type string.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * One factor of a fine structure factor model, with its position in the model.
 */
public class FineFactorModel implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String modelId;
	private String factor;
	private int position;
	private String type;

	public String getModelId() {
		return modelId;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public String getFactor() {
		return factor;
	}
	public void setFactor(String factor) {
		this.factor = factor;
	}
	/**
	 * A bare int with no range check; nothing here says whether positions start at zero or one.
	 */
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
