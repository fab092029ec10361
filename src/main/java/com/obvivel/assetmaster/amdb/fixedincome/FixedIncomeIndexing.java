/*
 * Maps the indexing terms of one fixed income asset as a read-only entity that extends
 * VersionedTable. It holds whether principal is paid at maturity and whether it is indexed, plus
 * separate base index values and indexing methods for maturity and for coupon. The mapping
 * annotations sit on the getters, so Hibernate uses property access: it reads and writes each
 * column through these getter and setter pairs rather than through the fields. The asset link is
 * the natural id. The two method links join on indexing_method.method_id and may be null.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="fixed_income_indexing")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeIndexing extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	HibFixedIncomeAsset fiAssetId;
	private boolean paidAtMaturity;
	private boolean maturity_indexed;
	private Float maturityBaseIndex;
	private Float couponBaseIndex;
	private IndexingMethod maturityIndexingMethod;
	private IndexingMethod couponIndexingMethod;
	
	/**
	 * The lazy fetch hands back a proxy. Touching anything beyond its id outside an open session
	 * can raise LazyInitializationException.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) 
	public HibFixedIncomeAsset getFiAssetId() {
		return fiAssetId;
	}
	public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
		this.fiAssetId = fiAssetId;
	}
	
	@Basic(optional=false) @Column(name="paid_at_maturity")
	public Boolean getPaidAtMaturity() {
		return paidAtMaturity;
	}
	/**
	 * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
	 * The primitive overload below takes a boolean directly.
	 */
	public void setPaidAtMaturity(Boolean paidAtMaturity) {
		this.paidAtMaturity = paidAtMaturity;
	}
	
	/**
	 * This column and coupon_base_index have no optional=false, so both may hold null, which the
	 * Float type can carry.
	 */
	@Column(name="maturity_base_index")
	public Float getMaturityBaseIndex() {
		return maturityBaseIndex;
	}
	public void setMaturityBaseIndex(Float maturityBaseIndex) {
		this.maturityBaseIndex = maturityBaseIndex;
	}
	
	@Column(name="coupon_base_index")
	public Float getCouponBaseIndex() {
		return couponBaseIndex;
	}
	public void setCouponBaseIndex(Float couponBaseIndex) {
		this.couponBaseIndex = couponBaseIndex;
	}
	
	/**
	 * Maturity and coupon each have their own link into the same lookup table. They may point to
	 * the same or to different methods, or be null.
	 */
	@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="maturity_indexing_method", referencedColumnName="method_id")
	public IndexingMethod getMaturityIndexingMethod() {
		return maturityIndexingMethod;
	}
	public void setMaturityIndexingMethod(IndexingMethod maturityIndexingMethod) {
		this.maturityIndexingMethod = maturityIndexingMethod;
	}
	
	@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="coupon_indexing_method", referencedColumnName="method_id")
	public IndexingMethod getCouponIndexingMethod() {
		return (this.couponIndexingMethod);
	}
	public void setCouponIndexingMethod(IndexingMethod indexingMethod) {
		this.couponIndexingMethod = indexingMethod;
	}
	
	@Basic(optional=false) @Column(name="maturity_indexed")
	public boolean isMaturity_indexed() {
		return maturity_indexed;
	}
	public void setMaturity_indexed(boolean maturity_indexed) {
		this.maturity_indexed = maturity_indexed;
	}
	public void setPaidAtMaturity(boolean paidAtMaturity) {
		this.paidAtMaturity = paidAtMaturity;
	}
}
