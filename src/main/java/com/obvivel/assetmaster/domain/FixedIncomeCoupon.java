package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Fixed income coupon schedule.
 * 
 */
public class FixedIncomeCoupon implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * A free-form String; no value is checked here.
     */
    private String frequency;
    private Date firstCouponDate;
    private Date inKindEndDate;
    private boolean cumulative;
    /**
     * May be null. Compare with compareTo, because BigDecimal equals also checks scale.
     */
    private BigDecimal arrears;
    /**
     * A primitive float, so an unset percentage reads as 0.0f.
     */
    private float qualifiedPercentage;
    /**
     * A HashSet keeps no order, so code that needs rate periods in date order has to sort them
     * itself. The set starts empty, and the setter stores the caller's set without copying.
     */
    private Set<PeriodCouponRate> ratePeriods = new HashSet<PeriodCouponRate>();
    /**
     * A back-reference to the owning asset. FixedIncomeAsset.setCouponTerms does not set it, so
     * callers must link both sides.
     */
    private FixedIncomeAsset asset;
    /**
     * Null when no in-kind security is set; nothing ties it to inKindEndDate.
     */
    private PrivateAsset inKindSecurity;

    /**
     * @return the arrears
     */
    public BigDecimal getArrears() {
        return this.arrears;
    }

    /**
     * @param arrears the arrears to set
     */
    public void setArrears(final BigDecimal arrears) {
        this.arrears = arrears;
    }

    /**
     * @return the asset
     */
    public FixedIncomeAsset getAsset() {
        return this.asset;
    }

    /**
     * @param asset the asset to set
     */
    public void setAsset(final FixedIncomeAsset asset) {
        this.asset = asset;
    }

    /**
     * @return the cumulative
     */
    public boolean isCumulative() {
        return this.cumulative;
    }

    /**
     * @param cumulative the cumulative to set
     */
    public void setCumulative(final boolean cumulative) {
        this.cumulative = cumulative;
    }

    /**
     * @return the firstCouponDate
     */
    public Date getFirstCouponDate() {
        return this.firstCouponDate;
    }

    /**
     * @param firstCouponDate the firstCouponDate to set
     */
    public void setFirstCouponDate(final Date firstCouponDate) {
        this.firstCouponDate = firstCouponDate;
    }

    /**
     * @return the frequency
     */
    public String getFrequency() {
        return this.frequency;
    }

    /**
     * @param frequency the frequency to set
     */
    public void setFrequency(final String frequency) {
        this.frequency = frequency;
    }

    /**
     * @return the inKindEndDate
     */
    public Date getInKindEndDate() {
        return this.inKindEndDate;
    }

    /**
     * @param inKindEndDate the inKindEndDate to set
     */
    public void setInKindEndDate(final Date inKindEndDate) {
        this.inKindEndDate = inKindEndDate;
    }

    /**
     * @return the inKindSecurity
     */
    public PrivateAsset getInKindSecurity() {
        return this.inKindSecurity;
    }

    /**
     * @param inKindSecurity the inKindSecurity to set
     */
    public void setInKindSecurity(final PrivateAsset inKindSecurity) {
        this.inKindSecurity = inKindSecurity;
    }

    /**
     * @return the qualifiedPercentage
     */
    public float getQualifiedPercentage() {
        return this.qualifiedPercentage;
    }

    /**
     * @param qualifiedPercentage the qualifiedPercentage to set
     */
    public void setQualifiedPercentage(final float qualifiedPercentage) {
        this.qualifiedPercentage = qualifiedPercentage;
    }

    /**
     * @return the ratePeriods
     */
    public Set<PeriodCouponRate> getRatePeriods() {
        return this.ratePeriods;
    }

    /**
     * @param ratePeriods the ratePeriods to set
     */
    public void setRatePeriods(final Set<PeriodCouponRate> ratePeriods) {
        this.ratePeriods = ratePeriods;
    }

}
