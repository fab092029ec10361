/*
 * Records the weight an asset carries in one numbered box of an equity classification model,
 * scoped by enterprise id and scheme name. The asset is referenced by its numeric id rather than
 * by an Asset object, and the weight is a float that defaults to zero.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class AssetBoxMeasure implements Serializable {
	private static final long serialVersionUID = 1304431L;
	/**
	 * The box number is stored as given, with no range check against the model.
	 */
	private int box;
	private float weight;
	private EquityClassificationModel model;
	private String enterpriseId;
	private long asset;
private String scheme;
	public int getBox() {
		return this.box;
	}

	public void setBox(int box) {
		this.box = box;
	}

	public String getEnterpriseId() {
		return this.enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public EquityClassificationModel getModel() {
		return this.model;
	}

	public void setModel(EquityClassificationModel model) {
		this.model = model;
	}

	public String getScheme() {
		return this.scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	public float getWeight() {
		return this.weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}
	public long getAsset() {
		return this.asset;
	}

	public void setAsset(long asset) {
		this.asset = asset;
	}
	
}
