package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Fixed income conversion rights.
 * 
 */
public class FixedIncomeConversionRight implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * Dates are stored by reference, so changing a Date after passing it in also changes this
     * right.
     */
    private Date startDate;
    private Date endDate;
    /**
     * A primitive float, so an unset ratio reads as 0.0f.
     */
    private float conversionRatio;
    /**
     * boot and conversionCall may be null. Compare them with compareTo, because equals also checks
     * scale.
     */
    private BigDecimal boot;
    /**
     * Independent of conversionCall; nothing here requires a call amount when the flag is true.
     */
    private boolean hasConversionCall;
    private BigDecimal conversionCall;
    /**
     * A back-reference to the owning asset. Setting it does not add this right to that asset's
     * conversionRights, so both sides must be linked.
     */
    private FixedIncomeAsset asset;
    /**
     * Typed as PrivateAsset, so the target may itself be a FixedIncomeAsset.
     */
    private PrivateAsset conversionAsset;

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
     * @return the boot
     */
    public BigDecimal getBoot() {
        return this.boot;
    }

    /**
     * @param boot the boot to set
     */
    public void setBoot(final BigDecimal boot) {
        this.boot = boot;
    }

    /**
     * @return the conversionAsset
     */
    public PrivateAsset getConversionAsset() {
        return this.conversionAsset;
    }

    /**
     * @param conversionAsset the conversionAsset to set
     */
    public void setConversionAsset(final PrivateAsset conversionAsset) {
        this.conversionAsset = conversionAsset;
    }

    /**
     * @return the conversionCall
     */
    public BigDecimal getConversionCall() {
        return this.conversionCall;
    }

    /**
     * @param conversionCall the conversionCall to set
     */
    public void setConversionCall(final BigDecimal conversionCall) {
        this.conversionCall = conversionCall;
    }

    /**
     * @return the conversionRatio
     */
    public float getConversionRatio() {
        return this.conversionRatio;
    }

    /**
     * @param conversionRatio the conversionRatio to set
     */
    public void setConversionRatio(final float conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return this.endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the hasConversionCall
     */
    public boolean isHasConversionCall() {
        return this.hasConversionCall;
    }

    /**
     * @param hasConversionCall the hasConversionCall to set
     */
    public void setHasConversionCall(final boolean hasConversionCall) {
        this.hasConversionCall = hasConversionCall;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(final Date startDate) {
        this.startDate = startDate;
    }

}
