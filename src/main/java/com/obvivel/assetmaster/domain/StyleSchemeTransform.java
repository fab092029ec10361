/*
 * Serializable bean holding one float value that links a style of a base scheme to a style of a
 * transformed scheme, together with the row and column indices that place the value in a grid. It
 * carries no logic and does not check that the indices agree with the ids.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class StyleSchemeTransform implements Serializable {

	/**
	 * This serial id, shared with DerivedStyleScheme and DerivedStyleSchemeTree, differs from the
	 * other beans here; keep it fixed so earlier serialized instances stay readable.
	 */
	private static final long serialVersionUID = 6862952080251279041L;

	private String baseSchemeId;
	private String transformedSchemeId;
	private String baseStyleId;
	private String transformedStyleId;
	/**
	 * Both indices are primitives that default to 0, so a transform whose indices were never set
	 * reads as row 0, column 0.
	 */
	private int rowIndex;
	private int colIndex;
	/**
	 * An unset value reads as 0.0, the same as a real zero entry.
	 */
	private float value;
			
	public String getBaseSchemeId() {
		return baseSchemeId;
	}
	public void setBaseSchemeId(String baseSchemeId) {
		this.baseSchemeId = baseSchemeId;
	}
	public String getBaseStyleId() {
		return baseStyleId;
	}
	public void setBaseStyleId(String baseStyleId) {
		this.baseStyleId = baseStyleId;
	}
	public int getColIndex() {
		return colIndex;
	}
	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}
	public int getRowIndex() {
		return rowIndex;
	}
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	public String getTransformedSchemeId() {
		return transformedSchemeId;
	}
	public void setTransformedSchemeId(String transformedSchemeId) {
		this.transformedSchemeId = transformedSchemeId;
	}
	public String getTransformedStyleId() {
		return transformedStyleId;
	}
	public void setTransformedStyleId(String transformedStyleId) {
		this.transformedStyleId = transformedStyleId;
	}
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
	
	
}
