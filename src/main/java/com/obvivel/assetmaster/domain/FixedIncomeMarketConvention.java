package com.obvivel.assetmaster.domain;

import com.obvivel.type.InterestAccrualMethod;
import com.obvivel.type.SettlementMethod;

import java.io.Serializable;

/**
 * Conventions for quoting and traded prices of fixed income assets.
 * 
 */
public class FixedIncomeMarketConvention implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * The three flags default to false and are stored without any check against each other.
     */
    private boolean quotedPar;
    private boolean quotedFlat;
    private boolean tradedFlat;
    /**
     * A primitive int defaulting to 0; no range is enforced here.
     */
    private int exCouponDay;
    /**
     * Both method fields are null until set.
     */
    private InterestAccrualMethod accrualMethod;
    /**
     * Unlike FixedIncomeMaturity, this class has no field pointing back to the asset, so a
     * convention cannot be traced to its bond.
     */
    private SettlementMethod settlementMethod;

    /**
     * @return the accrualMethod
     */
    public InterestAccrualMethod getAccrualMethod() {
        return this.accrualMethod;
    }

    /**
     * @param accrualMethod the accrualMethod to set
     */
    public void setAccrualMethod(final InterestAccrualMethod accrualMethod) {
        this.accrualMethod = accrualMethod;
    }

    /**
     * @return the exCouponDay
     */
    public int getExCouponDay() {
        return this.exCouponDay;
    }

    /**
     * @param exCouponDay the exCouponDay to set
     */
    public void setExCouponDay(final int exCouponDay) {
        this.exCouponDay = exCouponDay;
    }

    /**
     * @return the quotedFlat
     */
    public boolean isQuotedFlat() {
        return this.quotedFlat;
    }

    /**
     * @param quotedFlat the quotedFlat to set
     */
    public void setQuotedFlat(final boolean quotedFlat) {
        this.quotedFlat = quotedFlat;
    }

    /**
     * @return the quotedPar
     */
    public boolean isQuotedPar() {
        return this.quotedPar;
    }

    /**
     * @param quotedPar the quotedPar to set
     */
    public void setQuotedPar(final boolean quotedPar) {
        this.quotedPar = quotedPar;
    }

    /**
     * @return the settlementMethod
     */
    public SettlementMethod getSettlementMethod() {
        return this.settlementMethod;
    }

    /**
     * @param settlementMethod the settlementMethod to set
     */
    public void setSettlementMethod(final SettlementMethod settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    /**
     * @return the tradedFlat
     */
    public boolean isTradedFlat() {
        return this.tradedFlat;
    }

    /**
     * @param tradedFlat the tradedFlat to set
     */
    public void setTradedFlat(final boolean tradedFlat) {
        this.tradedFlat = tradedFlat;
    }

}
