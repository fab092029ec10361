/*
 * Describes a tree of style-scheme levels built over one base scheme and identified by a tree id.
 * Levels are looked up by Integer key in a map that is held by reference.
 */
package com.obvivel.assetmaster.domain;

import java.util.Map;

public class DerivedStyleSchemeTree {
	private static final long serialVersionUID = 6862952080251279041L;
	private StyleScheme baseScheme;
	private String treeId;

	/**
	 * The Integer keys need not be contiguous, and the map is stored exactly as passed.
	 */
	private Map<Integer, TreeLevel> treeLevels;

	public String getTreeId() {
		return treeId;
	}

	public void setTreeId(String treeId) {
		this.treeId = treeId;
	}

	public Map<Integer, TreeLevel> getTreeLevels() {
		return treeLevels;
	}

	public void setTreeLevels(Map<Integer, TreeLevel> treeLevels) {
		this.treeLevels = treeLevels;
	}

	public StyleScheme getBaseScheme() {
		return baseScheme;
	}

	public void setBaseScheme(StyleScheme baseScheme) {
		this.baseScheme = baseScheme;
	}

}
