/*
 * Serializable bean pairing a model name and a scheme id with a map of float return values keyed
 * by string.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds all the returns for a given model and a given scheme
 */
public class StyleReturnEstimate implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	private String model;
	private String schemeId;
	/**
	 * The setter keeps the caller's map itself and the getter hands the same map back, so changes
	 * made through either reference show up in this bean.
	 */
	private Map<String, Float> styleReturnEstimates;
	
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getSchemeId() {
		return schemeId;
	}
	public void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}
	public Map<String, Float> getStyleReturnEstimates() {
		return styleReturnEstimates;
	}
	public void setStyleReturnEstimates(Map<String, Float> styleReturnEstimates) {
		this.styleReturnEstimates = styleReturnEstimates;
	}
}
