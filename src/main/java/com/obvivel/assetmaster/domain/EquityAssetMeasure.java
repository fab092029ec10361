/*
 * Holds one asset's equity measures under a given classification model and enterprise: floats for
 * total, domestic, international and emerging-market equity, and for value, growth and size. Each
 * figure is an independent float, with no check that the regional parts add up to the total equity
 * figure.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class EquityAssetMeasure implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private float equity;
	private float domesticEquity;
	private float internationalEquity;
	private float emergingMarket;

	/**
	 * Primitive floats default to 0.0, so a missing measure reads the same as a measured zero.
	 */
	private float value;
	private float growth;
	private float size;
	/**
	 * Null until set; the getter returns whatever object was passed in.
	 */
	private EquityClassificationModel equityClassificationModel;
private String enterpriseId;
/**
 * A numeric asset id rather than an Asset object, so loading the asset is left to the caller.
 */
private long assetId;
	
	public long getAssetId() {
		return this.assetId;
	}

	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public float getDomesticEquity() {
		return this.domesticEquity;
	}

	public void setDomesticEquity(float domesticEquity) {
		this.domesticEquity = domesticEquity;
	}
	public float getEmergingMarket() {
		return this.emergingMarket;
	}

	public void setEmergingMarket(float emergingMarket) {
		this.emergingMarket = emergingMarket;
	}
	public String getEnterpriseId() {
		return this.enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public float getEquity() {
		return this.equity;
	}

	public void setEquity(float equity) {
		this.equity = equity;
	}

	public EquityClassificationModel getEquityClassificationModel() {
		return this.equityClassificationModel;
	}

	public void setEquityClassificationModel(EquityClassificationModel equityClassificationModel) {
		this.equityClassificationModel = equityClassificationModel;
	}
	public float getGrowth() {
		return this.growth;
	}

	public void setGrowth(float growth) {
		this.growth = growth;
	}
	public float getInternationalEquity() {
		return this.internationalEquity;
	}

	public void setInternationalEquity(float internationalEquity) {
		this.internationalEquity = internationalEquity;
	}
	public float getSize() {
		return this.size;
	}

	public void setSize(float size) {
		this.size = size;
	}


	public float getValue() {
		return this.value;
	}

	public void setValue(float value) {
		this.value = value;
	}
	
	
}
