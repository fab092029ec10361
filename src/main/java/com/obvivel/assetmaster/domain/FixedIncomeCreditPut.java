package com.obvivel.assetmaster.domain;

import com.obvivel.type.OptionExerciseStyle;

import java.io.Serializable;
import java.util.Date;

/**
 * Fixed income credit puts.
 * 
 */
public class FixedIncomeCreditPut implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * Dates are held by reference, so changing a passed-in Date later also changes this put.
     */
    private Date startDate;
    private Date endDate;
    private OptionExerciseStyle exerciseStyle;
    /**
     * A back-reference to the owning asset, which keeps its puts in a HashSet. Setting it does not
     * add this put to that set.
     */
    private FixedIncomeAsset asset;
    /**
     * A primitive int, so an unset rating reads as 0.
     */
    private int rating;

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
     * @return the exerciseStyle
     */
    public OptionExerciseStyle getExerciseStyle() {
        return this.exerciseStyle;
    }

    /**
     * @param exerciseStyle the exerciseStyle to set
     */
    public void setExerciseStyle(final OptionExerciseStyle exerciseStyle) {
        this.exerciseStyle = exerciseStyle;
    }

    /**
     * @return the rating
     */
    public int getRating() {
        return this.rating;
    }

    /**
     * @param rating the rating to set
     */
    public void setRating(final int rating) {
        this.rating = rating;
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
