/*
 * Read-only, cached, effective-dated entity for the coupon-rate schedule of a fixed-income asset.
 * The natural id joins the asset, the start date and the inherited begin date, so rate periods for
 * one asset are told apart by start date. Only the asset, start date and rate type are required.
 * Every other column is nullable, and numeric ones use boxed types, so an absent value reads back
 * as null rather than 0.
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
@Table(name = "fixed_income_coupon_rate")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FixedIncomeCouponRate extends VersionedTable implements Serializable
{
	private static final long serialVersionUID = 1304431L;

    private HibFixedIncomeAsset fiAssetId;
    @NaturalId
    @ManyToOne(optional=false, fetch=FetchType.LAZY)
    public HibFixedIncomeAsset getFiAssetId() { return fiAssetId; }
    public void setFiAssetId(HibFixedIncomeAsset bond) { this.fiAssetId = bond; }

	/**
	 * Date-only column and part of the natural id, so two rows for one asset and begin date must
	 * differ in start date.
	 */
	private Date startDate;
	@NaturalId
	@Basic(optional=false)
	@Column(name="start_date")
	@Temporal(TemporalType.DATE)
	public Date getStartDate() { return startDate; }
	public void setStartDate(Date startDate) { this.startDate = startDate; }
	
	/**
	 * Required text of up to 20 characters.
	 */
	private String rateType;
	@Basic(optional=false)
	@Column(name="rate_type", length=20)
	public String getRateType() { return rateType; }
	public void setRateType(String rateType) { this.rateType = rateType; }

	/**
	 * Boxed Float, so it is null when the column is null. Unboxing that into a float throws
	 * NullPointerException.
	 */
	private Float couponRate;
	@Column(name="coupon_rate")
	public Float getCouponRate() { return couponRate; }
	public void setCouponRate(Float fixedRate) { this.couponRate = fixedRate; }
	
    /**
     * Nullable decimal with 19 digits, 4 after the point, so for example 5.2500 fits.
     */
    private BigDecimal dividendRate;
    @Column(name="dividend_rate", scale=4, precision=19)
    public BigDecimal getDividendRate() { return dividendRate; }
    public void setDividendRate(BigDecimal dividendRate) { this.dividendRate = dividendRate; }
    
    private Date firstRateDate;
    @Column(name="first_rate_date")
    @Temporal(TemporalType.DATE)
    public Date getFirstRateDate() { return firstRateDate; }
    public void setFirstRateDate(Date firstRateDate) { this.firstRateDate = firstRateDate; }
    
    /**
     * Reset frequency and base rate are free text of up to 20 characters, not numbers or
     * references.
     */
    private String resetFrequency;
    @Column(name="reset_frequency", length=20)
    public String getResetFrequency() { return resetFrequency; }
    public void setResetFrequency(String resetFrequency) { this.resetFrequency = resetFrequency; }
    
	private String baseRate;
	@Column(name="base_rate", length=20)
	public String getBaseRate() { return baseRate; }
	public void setBaseRate(String baseRate) { this.baseRate = baseRate; }

	/**
	 * Spread, floor and ceiling are nullable Floats, each null when its column is empty.
	 */
	private Float spread;
	@Column(name="spread")
	public Float getSpread() { return spread; }
	public void setSpread(Float spread) { this.spread = spread; }
	
	private Float floorRate;
	@Column(name="floor_rate")
	public Float getFloorRate() { return floorRate; }
	public void setFloorRate(Float floorRate) { this.floorRate = floorRate; }
	
	private Float ceilingRate;
	@Column(name="ceiling_rate")
	public Float getCeilingRate() { return ceilingRate; }
	public void setCeilingRate(Float ceilingRate) { this.ceilingRate = ceilingRate; }
	
}
