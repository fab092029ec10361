package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Fixed income indexing methods and terms.
 * 
 */
public class FixedIncomeIndexing implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * A boxed Boolean with three states: null, true and false. Writing if (getPaidAtMaturity())
     * throws NullPointerException when it is null, while Boolean.TRUE.equals(...) treats null as
     * false.
     */
    private Boolean paidAtMaturity;
    /**
     * The base indexes are nullable Floats, and unboxing an unset one throws NullPointerException.
     */
    private Float maturityBaseIndex;
    private Float couponBaseIndex;
    /**
     * Maturity and coupon each have their own method and base index, and each is set
     * independently.
     */
    private IndexingMethod maturityIndexingMethod;
    private IndexingMethod couponIndexingMethod;
    /**
     * A back-reference to the owning asset. FixedIncomeAsset.setIndexing does not set it.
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
     * @return the couponBaseIndex
     */
    public Float getCouponBaseIndex() {
        return this.couponBaseIndex;
    }

    /**
     * @param couponBaseIndex the couponBaseIndex to set
     */
    public void setCouponBaseIndex(final Float couponBaseIndex) {
        this.couponBaseIndex = couponBaseIndex;
    }

    /**
     * @return the couponIndexingMethod
     */
    public IndexingMethod getCouponIndexingMethod() {
        return this.couponIndexingMethod;
    }

    /**
     * @param couponIndexingMethod the couponIndexingMethod to set
     */
    public void setCouponIndexingMethod(final IndexingMethod couponIndexingMethod) {
        this.couponIndexingMethod = couponIndexingMethod;
    }

    /**
     * @return the maturityBaseIndex
     */
    public Float getMaturityBaseIndex() {
        return this.maturityBaseIndex;
    }

    /**
     * @param maturityBaseIndex the maturityBaseIndex to set
     */
    public void setMaturityBaseIndex(final Float maturityBaseIndex) {
        this.maturityBaseIndex = maturityBaseIndex;
    }

    /**
     * @return the maturityIndexingMethod
     */
    public IndexingMethod getMaturityIndexingMethod() {
        return this.maturityIndexingMethod;
    }

    /**
     * @param maturityIndexingMethod the maturityIndexingMethod to set
     */
    public void setMaturityIndexingMethod(final IndexingMethod maturityIndexingMethod) {
        this.maturityIndexingMethod = maturityIndexingMethod;
    }

    /**
     * @return the paidAtMaturity
     */
    public Boolean getPaidAtMaturity() {
        return this.paidAtMaturity;
    }

    /**
     * @param paidAtMaturity the paidAtMaturity to set
     */
    public void setPaidAtMaturity(final Boolean paidAtMaturity) {
        this.paidAtMaturity = paidAtMaturity;
    }

}
