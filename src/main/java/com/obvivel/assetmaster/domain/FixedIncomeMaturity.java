package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Fixed income maturity terms.
 * 
 */
public class FixedIncomeMaturity implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * Duplicates FixedIncomeAsset.maturityDate, and nothing here keeps the two equal.
     */
    private Date maturityDate;
    /**
     * earlyRedemption and redemptionDate are independent: the flag does not require a date. The
     * same holds for extendible and finalMaturity.
     */
    private boolean earlyRedemption;
    private Date redemptionDate;
    private boolean extendible;
    private Date finalMaturity;
    /**
     * May be null. Compare with compareTo, because BigDecimal equals also checks scale (1.0
     * differs from 1.00).
     */
    private BigDecimal maturityValue;
    /**
     * A back-reference to the owning asset. FixedIncomeAsset.setMaturityTerms does not set it, so
     * both sides must be linked.
     */
    private FixedIncomeAsset asset;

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
     * @return the earlyRedemption
     */
    public boolean isEarlyRedemption() {
        return this.earlyRedemption;
    }

    /**
     * @param earlyRedemption the earlyRedemption to set
     */
    public void setEarlyRedemption(final boolean earlyRedemption) {
        this.earlyRedemption = earlyRedemption;
    }

    /**
     * @return the extendible
     */
    public boolean isExtendible() {
        return this.extendible;
    }

    /**
     * @param extendible the extendible to set
     */
    public void setExtendible(final boolean extendible) {
        this.extendible = extendible;
    }

    /**
     * @return the finalMaturity
     */
    public Date getFinalMaturity() {
        return this.finalMaturity;
    }

    /**
     * @param finalMaturity the finalMaturity to set
     */
    public void setFinalMaturity(final Date finalMaturity) {
        this.finalMaturity = finalMaturity;
    }

    /**
     * @return the maturityDate
     */
    public Date getMaturityDate() {
        return this.maturityDate;
    }

    /**
     * @param maturityDate the maturityDate to set
     */
    public void setMaturityDate(final Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * @return the maturityValue
     */
    public BigDecimal getMaturityValue() {
        return this.maturityValue;
    }

    /**
     * @param maturityValue the maturityValue to set
     */
    public void setMaturityValue(final BigDecimal maturityValue) {
        this.maturityValue = maturityValue;
    }

    /**
     * @return the redemptionDate
     */
    public Date getRedemptionDate() {
        return this.redemptionDate;
    }

    /**
     * @param redemptionDate the redemptionDate to set
     */
    public void setRedemptionDate(final Date redemptionDate) {
        this.redemptionDate = redemptionDate;
    }

}
