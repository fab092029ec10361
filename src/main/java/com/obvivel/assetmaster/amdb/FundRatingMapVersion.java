/*
 * Maps a row of fund_rating_map, pairing a rating string with an integer score, and converts it
 * into the client-side FundRatingMap. The rating is the natural id, and rows are immutable and
 * cached read-only. When the effDate filter is enabled, it limits which versions load.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundRatingMap;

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

/** Versioned score of each fund rating. */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name="fund_rating_map")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class FundRatingMapVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private String rating;
	private int score;

	@NaturalId
	@Basic(optional=false)
	@Column(name="rating", length=25)
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	/**
	 * The score is a primitive int, so the column must hold a value: a null cannot be loaded into
	 * it.
	 */
	@Basic(optional=false)
	@Column(name="score")
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * Both enterprise ids are ignored; only the rating and the score are copied into a new
	 * FundRatingMap.
	 */
	@Override
	public FundRatingMap convert(String enterpriseId, String defaultEnterpriseId) {
		FundRatingMap frm = new FundRatingMap();
		frm.setRating(getRating());
		frm.setScore(getScore());
		return frm;
	}
}
