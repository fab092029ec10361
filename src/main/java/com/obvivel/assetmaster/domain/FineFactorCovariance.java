package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Fine factor covariance matrices.
 * 
 */
public class FineFactorCovariance implements Serializable {
	/**
	 * This must stay unchanged for stored instances to deserialize; changing it raises
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1304431L;
	
	private String modelId;
	private String row;
	/**
	 * The accessors getRow_order and getCol_order expose bean properties named row_order and
	 * col_order, so renaming them changes what reflection-based mappers look for. Both default to
	 * 0.
	 */
	private int row_order;
	private String col;
	private int col_order;
	/**
	 * A covariance that was never set reads as 0.0f.
	 */
	private float covariance;
	
	/**
	 * @return the col
	 */
	public String getCol() {
		return this.col;
	}
	/**
	 * @param col the col to set
	 */
	public void setCol(final String col) {
		this.col = col;
	}
	/**
	 * @return the col_order
	 */
	public int getCol_order() {
		return this.col_order;
	}
	/**
	 * @param col_order the col_order to set
	 */
	public void setCol_order(final int col_order) {
		this.col_order = col_order;
	}
	/**
	 * @return the covariance
	 */
	public float getCovariance() {
		return this.covariance;
	}
	/**
	 * @param covariance the covariance to set
	 */
	public void setCovariance(final float covariance) {
		this.covariance = covariance;
	}
	/**
	 * @return the modelId
	 */
	public String getModelId() {
		return this.modelId;
	}
	/**
	 * @param modelId the modelId to set
	 */
	public void setModelId(final String modelId) {
		this.modelId = modelId;
	}
	/**
	 * @return the row
	 */
	public String getRow() {
		return this.row;
	}
	/**
	 * @param row the row to set
	 */
	public void setRow(final String row) {
		this.row = row;
	}
	/**
	 * @return the row_order
	 */
	public int getRow_order() {
		return this.row_order;
	}
	/**
	 * @param row_order the row_order to set
	 */
	public void setRow_order(final int row_order) {
		this.row_order = row_order;
	}
}
