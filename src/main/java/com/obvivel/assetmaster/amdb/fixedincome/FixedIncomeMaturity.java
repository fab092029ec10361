/*
 * Maps the maturity terms of one fixed income asset as a read-only entity that extends
 * VersionedTable and is subject to the effDate filter. It holds the scheduled maturity date, an
 * early-redemption flag with an optional redemption date, an extendible flag with a final maturity
 * date, and the amount paid at maturity. The columns are independent: the code links no flag to
 * its date.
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
@Table(name="fixed_income_maturity")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeMaturity extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private HibFixedIncomeAsset fiAssetId;
	private Date maturityDate;
	private boolean earlyRedemption;
	private Date redemptionDate;
	private boolean extendible;
	private Date finalMaturity;
	private BigDecimal maturityValue;
	
	/**
	 * The asset link alone is the natural id. It is lazy, so callers get a proxy until the asset
	 * is touched inside a session.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) 
	public HibFixedIncomeAsset getFiAssetId() {
		return this.fiAssetId;
	}
	public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
		this.fiAssetId = fiAssetId;
	}
	
	/**
	 * TemporalType.DATE keeps only the calendar day. A Date carrying a time of day comes back at
	 * midnight once stored and reloaded.
	 */
	@Basic(optional=false) @Column(name="maturity_date") @Temporal(TemporalType.DATE)
	public Date getMaturityDate() {
		return this.maturityDate;
	}
	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}
	
	@Basic(optional=false) @Column(name="early_redemption")
	public boolean getEarlyRedemption() {
		return this.earlyRedemption;
	}
	public void setEarlyRedemption(boolean earlyRedemption) {
		this.earlyRedemption = earlyRedemption;
	}
	
	/**
	 * This is the only date here without optional=false, so it may be null. Nothing in the code
	 * requires it to be set when earlyRedemption is true.
	 */
	@Column(name="redemption_date") @Temporal(TemporalType.DATE)
	public Date getRedemptionDate() {
		return this.redemptionDate;
	}
	public void setRedemptionDate(Date redemptionDate) {
		this.redemptionDate = redemptionDate;
	}
	
	@Basic(optional=false) @Column(name="extendible")
	public boolean getExtendible() {
		return extendible;
	}
	public void setExtendible(boolean extendible) {
		this.extendible = extendible;
	}
	
	/**
	 * Required even for non-extendible assets, because the column is marked not optional.
	 */
	@Basic(optional=false) @Column(name="final_maturity") @Temporal(TemporalType.DATE)
	public Date getFinalMaturity() {
		return this.finalMaturity;
	}
	public void setFinalMaturity(Date finalMaturity) {
		this.finalMaturity = finalMaturity;
	}
	
	/**
	 * Precision 19 with scale 4 leaves 15 digits before the point. For example, 1000.2500 fits as
	 * is, while a fifth decimal such as 1000.25005 exceeds the scale.
	 */
	@Basic(optional=false) @Column(name="maturity_value", precision=19, scale=4)
	public BigDecimal getMaturityValue() {
		return this.maturityValue;
	}
	public void setMaturityValue(BigDecimal maturityValue) {
		this.maturityValue = maturityValue;
	}
	
	
}
