/*
 * Maps the sinking fund schedule of one fixed income asset as a read-only, effDate-filtered entity
 * extending VersionedTable. It holds a begin date, whether the fraction applies to the original
 * amount, the regular and super-sink fractions, the number of redemptions a year, and whether
 * retirement is by purchase. Every column is required, and the primitive types match that.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;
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
@Table(name="fixed_income_sinking_fund")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeSinkingFund extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private HibFixedIncomeAsset fiAssetId;
	private Date beginsDate;
	private boolean originalFraction;
	private float sinkingFundFraction;
	private float superSink;
	private int frequency;
	private boolean purchase;
	
	/**
	 * The natural id is the asset link alone, fetched lazily as a proxy.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) 
	public HibFixedIncomeAsset getFiAssetId() {
		return fiAssetId;
	}
	public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
		this.fiAssetId = fiAssetId;
	}
	
	/**
	 * Required and stored as a calendar day, so the time of day is dropped.
	 */
	@Basic(optional=false) @Temporal(TemporalType.DATE) @Column(name="begins_date")
	public Date getBeginsDate() {
		return beginsDate;
	}
	public void setBeginsDate(Date beginsDate) {
		this.beginsDate = beginsDate;
	}
	
	/**
	 * A required flag choosing whether the fraction is measured against the original amount.
	 * Because the field is primitive, a row cannot leave it unset.
	 */
	@Basic(optional=false) @Column(name="original_fraction")
	public boolean getOriginalFraction() {
		return originalFraction;
	}
	public void setOriginalFraction(boolean fractionOfOriginal) {
		this.originalFraction = fractionOfOriginal;
	}
	
	/**
	 * A primitive float mapped as NOT NULL. No range check is made, so a value like 0.05 and a
	 * value above 1 are both taken as stored.
	 */
	@Basic(optional=false) @Column(name="sinking_fund_fraction")
	public float getSinkingFundFraction() {
		return sinkingFundFraction;
	}
	public void setSinkingFundFraction(float retirementFraction) {
		this.sinkingFundFraction = retirementFraction;
	}
	
	@Basic(optional=false) @Column(name="super_sink")
	public float getSuperSink() {
		return this.superSink;
	}
	public void setSuperSink(float superSink) {
		this.superSink = superSink;
	}

	/**
	 * An int with no range check. A stored 0 or a negative value loads unchanged, so any code
	 * dividing by it must guard against zero.
	 */
	@Basic(optional=false) @Column(name="frequency")
	public int getFrequency() {
		return frequency;
	}
	public void setFrequency(int redemptionsPerYear) {
		this.frequency = redemptionsPerYear;
	}
	
	@Basic(optional=false) @Column(name="purchase")
	public boolean getPurchase() {
		return purchase;
	}
	public void setPurchase(boolean openMarket) {
		this.purchase = openMarket;
	}
	
}
