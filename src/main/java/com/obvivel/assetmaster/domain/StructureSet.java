/*
 * Serializable bean that groups a structure set's identifier, flags, level, description and map id
 * with the map entries it names; it has getters and setters only, with no persistence mapping,
 * validation or equality.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A structure set and the entries of the structure map that it names.
 */
public class StructureSet implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String structureSetId;
	/**
	 * Primitive fields default to false and 0 when never set, so an unset set looks the same as
	 * one set to those values.
	 */
	private boolean sheltered;
	private float level;
	private String description;
	private String mapId;
	/**
	 * The list reference is stored and returned as is, with no copy, so callers share one list;
	 * serializing the set succeeds only if the list and its StructureMap elements are
	 * serializable.
	 */
	private List<StructureMap> structureMapEntries;

	public String getStructureSetId() {
		return structureSetId;
	}
	public void setStructureSetId(String structureSetId) {
		this.structureSetId = structureSetId;
	}
	public boolean isSheltered() {
		return sheltered;
	}
	public void setSheltered(boolean sheltered) {
		this.sheltered = sheltered;
	}
	public float getLevel() {
		return level;
	}
	public void setLevel(float level) {
		this.level = level;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getMapId() {
		return mapId;
	}
	public void setMapId(String mapId) {
		this.mapId = mapId;
	}
	public List<StructureMap> getStructureMapEntries() {
		return structureMapEntries;
	}
	public void setStructureMapEntries(List<StructureMap> structureMapEntries) {
		this.structureMapEntries = structureMapEntries;
	}
}
