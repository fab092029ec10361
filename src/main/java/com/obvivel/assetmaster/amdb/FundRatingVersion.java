/*
 * Maps a fund's rating row, a sheltered and an unsheltered rating string for one fund, as a
 * read-only Hibernate entity, and converts it into a FundRating. The fund alone is the natural id.
 * The entity is immutable, cached read-only and declared for the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundRating;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "fund_rating")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FundRatingVersion extends VersionedTable implements IConvertible, Serializable {

    private static final long serialVersionUID = 1304431L;

    private HibFund fund;
    private String unshelteredRating;
    private String shelteredRating;

    @Basic(optional = false)
    @Column(name = "sheltered_rating", length = 25)
    public String getShelteredRating() {
	return shelteredRating;
    }

    public void setShelteredRating(String shelteredRating) {
	this.shelteredRating = shelteredRating;
    }

    @Basic(optional = false)
    @Column(name = "unsheltered_rating", length = 25)
    public String getUnshelteredRating() {
	return unshelteredRating;
    }

    public void setUnshelteredRating(String unshelteredRating) {
	this.unshelteredRating = unshelteredRating;
    }

    /**
     * Without a fetch setting this ManyToOne is eager, so the HibFund is loaded with each rating.
     */
    @NaturalId
    @ManyToOne(optional = false)
    @Index(name = "ixfr_fund")
    public HibFund getFund() {
	return fund;
    }

    public void setFund(HibFund fund) {
	this.fund = fund;
    }
    
    /**
     * Copies both ratings as they are and replaces the fund with its id. A null fund throws
     * NullPointerException.
     */
    @Override
    public FundRating convert(String enterpriseId, String defaultEnterpriseId) {
    	FundRating fr = new FundRating();
    	fr.setFund(fund.getId());
    	fr.setShelteredRating(shelteredRating);
    	fr.setUnshelteredRating(unshelteredRating);
    	return fr;
	}
}
