/*
 * Maps rating_conversion rows that pair an agency and its rating text with an int internal rating,
 * so a rating can be looked up by that pair. The mapping annotations sit on the getters, so
 * Hibernate uses property access and goes through these accessors.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * <p>
 * Hibernate representation of the conversions between the internal rating and
 * the public bond ratings.
 */
@Immutable
@Entity
@Table(name = "rating_conversion")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibCreditRatingConversion implements Serializable {

	private static final long serialVersionUID = 1304431L;
	private int id;
	private String agency;
	private String rating;
	private int internalRating;

	@Id
	@GeneratedValue
	@Basic(optional = false)
	@Column(name = "id")
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The natural id is the pair of rating and agency, so one rating string may appear once for
	 * each agency.
	 */
	@NaturalId
	@Basic(optional = false)
	@Column(name = "rating", length = 25)
	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "agency", length = 25)
	public String getAgency() {
		return agency;
	}

	public void setAgency(String agency) {
		this.agency = agency;
	}

	@Basic(optional = false)
	@Column(name = "internal_rating")
	public int getInternalRating() {
		return internalRating;
	}

	public void setInternalRating(int internalRating) {
		this.internalRating = internalRating;
	}
}
