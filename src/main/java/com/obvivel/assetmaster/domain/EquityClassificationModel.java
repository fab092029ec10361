/*
 * Describes an equity classification model by id, an independence flag, and counts of styles,
 * sectors and regions. It is referenced from AssetBoxMeasure and EquityAssetMeasure.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class EquityClassificationModel implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String modelId;

	private boolean independant;

	/**
	 * The counts are stored as given, and nothing checks them against the boxes or measures that
	 * use this model. Unset counts are 0.
	 */
	private int numberStyles;

	private int numberSectors;
	private int numberRegions;

	public boolean isIndependant() {
		return this.independant;
	}

	public void setIndependant(boolean independant) {
		this.independant = independant;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public int getNumberRegions() {
		return this.numberRegions;
	}

	public void setNumberRegions(int numberRegions) {
		this.numberRegions = numberRegions;
	}

	public int getNumberSectors() {
		return numberSectors;
	}

	public void setNumberSectors(int numberSectors) {
		this.numberSectors = numberSectors;
	}

	public int getNumberStyles() {
		return numberStyles;
	}

	public void setNumberStyles(int numberStyles) {
		this.numberStyles = numberStyles;
	}

}
