/*
 * Read-only, cached, effective-dated entity holding the coupon terms of one fixed-income asset. It
 * covers frequency, first coupon date, the payment-in-kind flag with its end date, kind, the
 * cumulative flag with arrears, and a qualified percentage. Only the asset link and the inherited
 * begin date form the natural id, so an asset has one coupon row per version.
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
@Table(name = "fixed_income_coupon")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FixedIncomeCoupon extends VersionedTable implements Serializable
{
    private static final long serialVersionUID = 1304431L;

    /**
     * Package-private field, but Hibernate maps it through the annotated getter.
     */
    HibFixedIncomeAsset fiAssetId;
    @NaturalId
    @ManyToOne(optional=false, fetch=FetchType.LAZY)
    public HibFixedIncomeAsset getFiAssetId() { return fiAssetId; }
    public void setFiAssetId(HibFixedIncomeAsset bond) { this.fiAssetId = bond; }

    /**
     * Property couponFrequency maps to column frequency, up to 20 characters.
     */
    private String couponFrequency;
    @Basic(optional=false)
    @Column(name="frequency", length=20)
    public String getCouponFrequency() { return couponFrequency; }
    public void setCouponFrequency(String frequency) { this.couponFrequency = frequency; }

    /**
     * Property couponDate maps to the date-only column first_coupon_date, so the time of day is
     * dropped.
     */
    private Date couponDate;
    @Basic(optional=false)
    @Column(name="first_coupon_date")
    @Temporal(TemporalType.DATE)
    public Date getCouponDate() { return couponDate; }
    public void setCouponDate(Date firstCouponDate) { this.couponDate = firstCouponDate; }

    private Boolean hasPik;
    @Basic(optional=false)
    @Column(name="has_pik")
    public Boolean getHasPik() { return hasPik; }
    public void setHasPik(Boolean hasPik) { this.hasPik = hasPik; }

    /**
     * Nullable date-only column in_kind_end_date, held under the property name pikEnds.
     */
    private Date pikEnds;
    @Column(name="in_kind_end_date")
    @Temporal(TemporalType.DATE)
    public Date getPikEnds() { return pikEnds; }
    public void setPikEnds(Date inKindEndDate) { this.pikEnds = inKindEndDate; }

    private String kind;
    @Basic(optional=false)
    @Column(name="kind", length=25)
    public String getKind() { return kind; }
    public void setKind(String kind) { this.kind = kind; }

    private boolean cumulative;
    @Basic(optional=false)
    @Column(name="cumulative")
    public boolean getCumulative() { return cumulative; }
    public void setCumulative(boolean cumulative) { this.cumulative = cumulative; }

    /**
     * Nullable 19,4 decimal, stored beside the required cumulative flag.
     */
    private BigDecimal arrears;
    @Column(name="arrears", scale=4, precision=19)
    public BigDecimal getArrears() { return arrears; }
    public void setArrears(BigDecimal arrears) { this.arrears = arrears; }
    
    /**
     * Property qualified maps to column qualified_percentage. As a float, a value like 0.1 is
     * stored only approximately.
     */
    private float qualified;
    @Basic(optional=false)
    @Column(name="qualified_percentage")
    public float getQualified() { return qualified; }
    public void setQualified(float qualifiedPercentage) { this.qualified = qualifiedPercentage; }
    
}
