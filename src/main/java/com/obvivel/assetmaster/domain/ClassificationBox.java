/*
 * A serializable value object for a box of an equity classification model, identified within that
 * model by a type string and a box number.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * One labelled box of an equity classification model.
 */
public class ClassificationBox implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Serializing a box also serializes this model, so the model must be serializable as well.
	 */
	private EquityClassificationModel equityClassificationModel;
	private String type;
	private int box;
	private String label;

	public EquityClassificationModel getEquityClassificationModel() {
		return equityClassificationModel;
	}
	public void setEquityClassificationModel(EquityClassificationModel equityClassificationModel) {
		this.equityClassificationModel = equityClassificationModel;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getBox() {
		return box;
	}
	public void setBox(int box) {
		this.box = box;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
}
