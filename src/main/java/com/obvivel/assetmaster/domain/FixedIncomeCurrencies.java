package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Supported currencies for transactions and values related to fixed income assets.
 * 
 */
public class FixedIncomeCurrencies implements Serializable {

    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * Issue and coupon currencies are primitive ints and always present; they read 0 when never
     * set.
     */
    private int issueCurrency;
    /**
     * Maturity, quotation and settlement currencies are Integer and may be null, and unboxing a
     * null one throws NullPointerException. Compare them with equals, not ==: two Integer objects
     * holding 1000 need not be ==.
     */
    private Integer maturityCurrency;
    private int couponCurrency;
    private Integer quotationCurrency;
    private Integer settlementCurrency;

    /**
     * @return the couponCurrency
     */
    public int getCouponCurrency() {
        return this.couponCurrency;
    }

    /**
     * @param couponCurrency the couponCurrency to set
     */
    public void setCouponCurrency(final int couponCurrency) {
        this.couponCurrency = couponCurrency;
    }

    /**
     * @return the issueCurrency
     */
    public int getIssueCurrency() {
        return this.issueCurrency;
    }

    /**
     * @param issueCurrency the issueCurrency to set
     */
    public void setIssueCurrency(final int issueCurrency) {
        this.issueCurrency = issueCurrency;
    }

    /**
     * @return the maturityCurrency
     */
    public Integer getMaturityCurrency() {
        return this.maturityCurrency;
    }

    /**
     * @param maturityCurrency the maturityCurrency to set
     */
    public void setMaturityCurrency(final Integer maturityCurrency) {
        this.maturityCurrency = maturityCurrency;
    }

    /**
     * @return the quotationCurrency
     */
    public Integer getQuotationCurrency() {
        return this.quotationCurrency;
    }

    /**
     * @param quotationCurrency the quotationCurrency to set
     */
    public void setQuotationCurrency(final Integer quotationCurrency) {
        this.quotationCurrency = quotationCurrency;
    }

    /**
     * @return the settlementCurrency
     */
    public Integer getSettlementCurrency() {
        return this.settlementCurrency;
    }

    /**
     * @param settlementCurrency the settlementCurrency to set
     */
    public void setSettlementCurrency(final Integer settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

}
