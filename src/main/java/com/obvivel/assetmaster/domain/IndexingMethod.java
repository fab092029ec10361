/*
 * Holds an index name and a lag in months as a plain pair.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class IndexingMethod implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	private String indexName;
	/**
	 * An int with no range check, so the setter accepts negative values and an unset lag reads as
	 * 0.
	 */
	private int monthsLag;
	
	public String getIndexName() {
		return indexName;
	}
	
	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}
	public int getMonthsLag() {
		return monthsLag;
	}
	public void setMonthsLag(int monthsLag) {
		this.monthsLag = monthsLag;
	}

}
