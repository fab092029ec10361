/*
 * A serializable value object giving the float weight of one market in one box of an equity
 * classification model, scoped to an enterprise id. The model, type and box fields are the same
 * ones ClassificationBox uses to identify a box.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Weight of a market in one box of an equity classification model.
 */
public class MarketBoxExposure implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String enterpriseId;
	/**
	 * Kept by reference, so serializing this object also serializes the model, which must then be
	 * serializable.
	 */
	private EquityClassificationModel equityClassificationModel;
	private String marketId;
	private String type;
	private int box;
	private float weight;

	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public EquityClassificationModel getEquityClassificationModel() {
		return equityClassificationModel;
	}
	public void setEquityClassificationModel(EquityClassificationModel equityClassificationModel) {
		this.equityClassificationModel = equityClassificationModel;
	}
	public String getMarketId() {
		return marketId;
	}
	public void setMarketId(String marketId) {
		this.marketId = marketId;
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
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
}
