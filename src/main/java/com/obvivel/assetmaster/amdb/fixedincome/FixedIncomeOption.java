/*
 * Maps an option attached to one fixed income asset as a read-only, effDate-filtered entity
 * extending VersionedTable. It holds a call flag, a European flag, a required start and end date,
 * and an optional price and percent-of-par figure. The code does not enforce that start precedes
 * end, nor that either pricing value is present.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="fixed_income_option")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeOption extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	
	private HibFixedIncomeAsset fiAssetId;
	private boolean call;
	private boolean european;
	private Date startDate;
	private Date endDate;
	private BigDecimal price;
	private Float pricedPar;
	
	/**
	 * The natural id is the asset link alone, fetched lazily as a proxy.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) 
	public HibFixedIncomeAsset getFiAssetId() {
		return fiAssetId;
	}
	public void setFiAssetId(HibFixedIncomeAsset fixedIncomeAsset) {
		this.fiAssetId = fixedIncomeAsset;
	}
	
	/**
	 * Both window dates are required and stored as calendar days only, so any time of day is
	 * dropped.
	 */
	@Basic(optional=false) @Column(name="start_date") @Temporal(TemporalType.DATE)
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date exerciseStartDate) {
		this.startDate = exerciseStartDate;
	}
	
	@Basic(optional=false) @Column(name="end_date") @Temporal(TemporalType.DATE)
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date exerciseEndDate) {
		this.endDate = exerciseEndDate;
	}
	
	/**
	 * The price and priced_par are the only nullable columns here. A row may carry either, both or
	 * neither of them.
	 */
	@Column(name="price", precision=19, scale=4)
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal strikePrice) {
		this.price = strikePrice;
	}
	
	/**
	 * Float is binary floating point, so a value like 101.5 survives exactly, but 100.1 comes back
	 * only approximately.
	 */
	@Column(name="priced_par")
	public Float getPricedPar() {
		return pricedPar;
	}
	public void setPricedPar(Float exercisePercentOfPar) {
		this.pricedPar = exercisePercentOfPar;
	}
	
	/**
	 * Hibernate derives the property name call from isCall, matching the field. The column is
	 * named is_call.
	 */
	@Basic(optional=false) @Column(name="is_call")
	public boolean isCall() {
		return call;
	}
	public void setCall(boolean call) {
		this.call = call;
	}
	
	@Basic(optional=false) @Column(name="is_european")
	public boolean isEuropean() {
		return european;
	}
	public void setEuropean(boolean european) {
		this.european = european;
	}
	

}
