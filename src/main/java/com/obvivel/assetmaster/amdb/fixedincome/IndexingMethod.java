/*
 * Maps a read-only lookup row, keyed by a method id, that names an index and a lag in months.
 * FixedIncomeIndexing's maturity and coupon links join to it on method_id.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name="indexing_method")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class IndexingMethod implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String methodId;
	private String index;
	private int monthsLag;
	/**
	 * An assigned string key of up to 50 characters. It is the column FixedIncomeIndexing joins
	 * on.
	 */
	@Id  @Basic(optional=false) @Column(name="method_id", length=50)
	public String getMethodId() {
		return methodId;
	}
	public void setMethodId(String methodId) {
		this.methodId = methodId;
	}
	/**
	 * The property is index but the column is index_x, limited to 25 characters.
	 */
	@Basic(optional=false) @Column(name="index_x", length=25)
	public String getIndex() {
		return index;
	}
	public void setIndex(String indexName) {
		this.index = indexName;
	}
	/**
	 * Mapped to the column lag. It is an int taken as stored, with no unit conversion or range
	 * check.
	 */
	@Basic(optional=false) @Column(name="lag")
	public int getMonthsLag() {
		return monthsLag;
	}
	public void setMonthsLag(int monthsLag) {
		this.monthsLag = monthsLag;
	}
}
