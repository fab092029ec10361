/*
 * Hibernate entity for macro_rating_weight, in which each row gives the float weight of one
 * integer rating inside a named weight set, and weight_set and rating together form the key. The
 * nested PK repeats these two properties for @IdClass and supplies value equality and hashing. The
 * entity itself keeps Object identity, and all mappings sit on the getters.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * Weight of one credit rating within a rating transition weight set. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="macro_rating_weight")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroRatingWeight.PK.class)
public class MacroRatingWeight implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String weightSet;
	private int rating;
	private float weight;

	/**
	 * MacroRatingWeight primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		public String weightSet;
		public int rating;
		
		@Id
		@Basic(optional=false)
		@Column(name="weight_set", length=20)
		public String getWeightSet() {
			return weightSet;
		}
		public void setWeightSet(String weightSet) {
			this.weightSet = weightSet;
		}
		@Id
		@Basic(optional=false)
		@Column(name="rating")
		public int getRating() {
			return rating;
		}
		public void setRating(int rating) {
			this.rating = rating;
		}
		@Override
		public boolean equals(Object object) {
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			return new EqualsBuilder().append(this.weightSet, rhs.weightSet).append(this.rating, rhs.rating).isEquals();
		}
		@Override
		public int hashCode() {
			// Example: weightSet null and rating 5 hash as (17*37+0)*37+5 = 23278.
			return new HashCodeBuilder(17, 37).append(this.weightSet).append(this.rating).toHashCode();
		}
	}

	@Id
	@Basic(optional=false)
	@Column(name="weight_set", length=20)
	public String getWeightSet() {
		return weightSet;
	}
	public void setWeightSet(String weightSet) {
		this.weightSet = weightSet;
	}
	@Id
	@Basic(optional=false)
	@Column(name="rating")
	public int getRating() {
		return rating;
	}
	public void setRating(int rating) {
		this.rating = rating;
	}
	/**
	 * The weight column is declared non-optional and lands in a primitive float, which cannot hold
	 * NULL.
	 */
	@Basic(optional=false)
	@Column(name="weight")
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
}
