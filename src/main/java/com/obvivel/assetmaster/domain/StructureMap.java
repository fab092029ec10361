/*
 * Serializable bean recording one mapping of an asset to a style within a style scheme, with an
 * ordering position and a float weight. It only stores these values and checks nothing between
 * them.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * The vehicle for mapping assets to their predetermined styles
 */
public class StructureMap implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String mapId;
	/**
	 * Ordering and weight are primitives that default to 0 and 0.0 when never set, so an unset
	 * value cannot be told apart from a real zero.
	 */
	private int ordering;
	private float weight;
	private String styleId;
	private String styleSchemeId;
	/**
	 * The asset key is a primitive long, unlike the string ids beside it, so it also reads 0 until
	 * set.
	 */
	private long assetId;
	private String externalId;
	private String name;
	
	public long getAssetId() {
		return assetId;
	}
	public void setAssetId(long assetId) {
		this.assetId = assetId;
	}
	public String getExternalId() {
		return externalId;
	}
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getOrdering() {
		return ordering;
	}
	public void setOrdering(int ordering) {
		this.ordering = ordering;
	}
	public String getStyleId() {
		return styleId;
	}
	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}
	public String getStyleSchemeId() {
		return styleSchemeId;
	}
	public void setStyleSchemeId(String styleSchemeId) {
		this.styleSchemeId = styleSchemeId;
	}
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	public String getMapId() {
		return mapId;
	}
	public void setMapId(String mapId) {
		this.mapId = mapId;
	}

}
