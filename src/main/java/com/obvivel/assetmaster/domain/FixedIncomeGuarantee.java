package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Fixed income guarantees.
 * 
 */
public class FixedIncomeGuarantee implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * Both flags default to false and are independent, so both may be true at once.
     */
    private boolean principalGuarantee;
    private boolean incomeGuarantee;
    /**
     * Null until set. Like FixedIncomeCurrencies and FixedIncomeMarketConvention, it has no field
     * pointing back to its asset.
     */
    private AssetIssuer assetIssuer;

    /**
     * @return the assetIssuer
     */
    public AssetIssuer getAssetIssuer() {
        return this.assetIssuer;
    }

    /**
     * @param assetIssuer the assetIssuer to set
     */
    public void setAssetIssuer(final AssetIssuer assetIssuer) {
        this.assetIssuer = assetIssuer;
    }

    /**
     * @return the incomeGuarantee
     */
    public boolean isIncomeGuarantee() {
        return this.incomeGuarantee;
    }

    /**
     * @param incomeGuarantee the incomeGuarantee to set
     */
    public void setIncomeGuarantee(final boolean incomeGuarantee) {
        this.incomeGuarantee = incomeGuarantee;
    }

    /**
     * @return the principalGuarantee
     */
    public boolean isPrincipalGuarantee() {
        return this.principalGuarantee;
    }

    /**
     * @param principalGuarantee the principalGuarantee to set
     */
    public void setPrincipalGuarantee(final boolean principalGuarantee) {
        this.principalGuarantee = principalGuarantee;
    }

}
