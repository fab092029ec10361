/*
 * Maps the rpprice_index table as a read-only, cached, effDate-filtered entity. Each row holds the
 * value of a named price index on a given index date. Together, the index name and the date form
 * the natural key.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "rpprice_index")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class RealEstatePriceIndexVersion extends VersionedTable implements Serializable {
    private static final long serialVersionUID = 1304431L;
    private String priceIndex;
    /**
     * Boxed Integer, and the column is non-optional. Any other code that unboxes the value will
     * throw on a null in an unsaved instance.
     */
    private Integer indexDate;
    private float value;

    @NaturalId
    @Basic(optional=false)
    @Column(name="price_index",length=25)
    public String getPriceIndex() {
        return priceIndex;
    }

    public void setPriceIndex(String priceIndex) {
        this.priceIndex = priceIndex;
    }


    @NaturalId
    @Basic(optional=false)
    @Column(name="index_date")
    public Integer getIndexDate() {
        return indexDate;
    }

    public void setIndexDate(Integer indexDate) {
        this.indexDate = indexDate;
    }


    /**
     * Stored in column value_x as a float. Not part of the key, so each index name and date pair
     * has one value per row version.
     */
    @Basic(optional=false)
    @Column(name="value_x")
    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
