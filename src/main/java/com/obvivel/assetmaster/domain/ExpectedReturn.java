package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Expected asset return model.
 * 
 */
public class ExpectedReturn implements Serializable {
    /**
     * Changing this value makes previously serialized ExpectedReturn instances fail to deserialize
     * with InvalidClassException. Several classes here use the same number, which only has to stay
     * fixed per class.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * A primitive long, so an instance whose id was never set reports 0 rather than null.
     */
    private long assetId;
    /**
     * enterpriseId and model are the only fields here that can be null.
     */
    private String enterpriseId;
    private String model;
    /**
     * All five return figures are primitive floats. A value that was never set reads as 0.0f and
     * looks the same as a real zero return. Each holds only about seven significant digits.
     */
    private float preFeeReturn;
    private float expectedReturn;
    private float lowBandReturn;
    private float mediumBandReturn;
    private float highBandReturn;
    private float amtBandReturn;

    /**
     * @return the amtBandReturn
     */
    public float getAmtBandReturn() {
        return this.amtBandReturn;
    }

    /**
     * @param amtBandReturn the amtBandReturn to set
     */
    public void setAmtBandReturn(final float amtBandReturn) {
        this.amtBandReturn = amtBandReturn;
    }

    /**
     * @return the assetId
     */
    public long getAssetId() {
        return this.assetId;
    }

    /**
     * @param assetId the assetId to set
     */
    public void setAssetId(final long assetId) {
        this.assetId = assetId;
    }

    /**
     * @return the enterpriseId
     */
    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    /**
     * @param enterpriseId the enterpriseId to set
     */
    public void setEnterpriseId(final String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * @return the expectedReturn
     */
    public float getExpectedReturn() {
        return this.expectedReturn;
    }

    /**
     * @param expectedReturn the expectedReturn to set
     */
    public void setExpectedReturn(final float expectedReturn) {
        this.expectedReturn = expectedReturn;
    }

    /**
     * @return the highBandReturn
     */
    public float getHighBandReturn() {
        return this.highBandReturn;
    }

    /**
     * @param highBandReturn the highBandReturn to set
     */
    public void setHighBandReturn(final float highBandReturn) {
        this.highBandReturn = highBandReturn;
    }

    /**
     * @return the lowBandReturn
     */
    public float getLowBandReturn() {
        return this.lowBandReturn;
    }

    /**
     * @param lowBandReturn the lowBandReturn to set
     */
    public void setLowBandReturn(final float lowBandReturn) {
        this.lowBandReturn = lowBandReturn;
    }

    /**
     * @return the mediumBandReturn
     */
    public float getMediumBandReturn() {
        return this.mediumBandReturn;
    }

    /**
     * @param mediumBandReturn the mediumBandReturn to set
     */
    public void setMediumBandReturn(final float mediumBandReturn) {
        this.mediumBandReturn = mediumBandReturn;
    }

    /**
     * @return the model
     */
    public String getModel() {
        return this.model;
    }

    /**
     * @param model the model to set
     */
    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * @return the preFeeReturn
     */
    public float getPreFeeReturn() {
        return this.preFeeReturn;
    }

    /**
     * @param preFeeReturn the preFeeReturn to set
     */
    public void setPreFeeReturn(final float preFeeReturn) {
        this.preFeeReturn = preFeeReturn;
    }

}
