/*
 * Read-only, cached, effective-dated entity holding the conversion-right terms of a fixed-income
 * asset. The natural id joins the asset link, the start date and the inherited begin date, so one
 * asset can carry several conversion windows. Each row holds the window's end date, a float
 * conversion ratio, a required boot amount, a call flag with a nullable call amount, and an
 * optional lazy one-to-one link to an enterprise asset.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.HibEnterpriseAsset;
import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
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
@Table(name = "fixed_income_conversion_right")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FixedIncomeConversionRight extends VersionedTable implements Serializable
{
	private static final long serialVersionUID = 1304431L;

	private HibFixedIncomeAsset fiAssetId;
	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	public HibFixedIncomeAsset getFiAssetId() { return fiAssetId; }
	public void setFiAssetId(HibFixedIncomeAsset bond) { this.fiAssetId = bond; }
	
	private Date startDate;
	/**
	 * The column is date-only, so any time of day in the Date is dropped when written. Start date
	 * is part of the natural id.
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="start_date")
	@Temporal(TemporalType.DATE)
	public Date getStartDate() { return startDate; }
	public void setStartDate(Date startDate) { this.startDate = startDate; }
	
	private Date endDate;
	@Basic(optional=false)
	@Column(name="end_date")
	@Temporal(TemporalType.DATE)
	public Date getEndDate() { return endDate; }
	public void setEndDate(Date endDate) { this.endDate = endDate; }

	private float conversionRatio;
	@Basic(optional=false)
	@Column(name="conversion_ratio")
	public float getConversionRatio() { return conversionRatio; }
	public void setConversionRatio(float conversionRatio) { this.conversionRatio = conversionRatio; }

	private BigDecimal boot;
	/**
	 * Required decimal with 19 digits, 4 of them after the point, so a value such as 123.4567 fits
	 * and further digits are rounded.
	 */
	@Basic(optional=false)
	@Column(name="boot_x", scale=4, precision=19)
	public BigDecimal getBoot() { return boot; }
	public void setBoot(BigDecimal boot) { this.boot = boot; }
	
	private boolean hasConversionCall;
	@Basic(optional=false)
	@Column(name="has_conversion_call")
	public boolean getHasConversionCall() { return hasConversionCall; }
	public void setHasConversionCall(boolean hasConversionCall) { this.hasConversionCall = hasConversionCall; }

	/**
	 * Nullable, unlike the required flag above, and uses the same 19,4 decimal shape as boot.
	 */
	private BigDecimal conversionCall;
	@Column(name="conversion_call", scale=4, precision=19)
	public BigDecimal getConversionCall() { return conversionCall; }
	public void setConversionCall(BigDecimal conversionCall) { this.conversionCall = conversionCall; }

	private HibEnterpriseAsset conversionAsset;
	@OneToOne(fetch=FetchType.LAZY)
    public HibEnterpriseAsset getConversionAsset() { return conversionAsset; }
	public void setConversionAsset(HibEnterpriseAsset conversionAsset) { this.conversionAsset = conversionAsset; }
}
