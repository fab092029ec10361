/*
 * Read-only Hibernate entity for interest_rate_id rows, keyed by a single string interestRateId
 * and carrying a market, a yield held as text, an integer rating and a float maturity. It uses
 * @IdClass with a one-field PK class that mirrors the id getter, and it maps through getters, so
 * Hibernate reads and writes via these accessors. Every column is marked non-optional.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "interest_rate_id")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(InterestRateId.PK.class)
public class InterestRateId  implements Serializable {

	private static final long serialVersionUID = 1414093L;

	private String interestRateId;
	private String interestRateMarket;
	private String yield;
	private int rating;
	private float maturity;

	static public class PK implements Serializable {
	
		private static final long serialVersionUID = 1414093L;
		
		public String interestRateId;
	
		@Id
		@Basic(optional = false)
		@GeneratedValue
		@Column(name = "interest_rate_id", length = 20)
		public String getInterestRateId() {
			return interestRateId;
		}
		public void setInterestRateId(String interestRateId) {
			this.interestRateId = interestRateId;
		}
		
		@Override
		public boolean equals(Object o) {
			// The instanceof test also rejects null, so a null argument returns false before the
			// identity check is reached.
			if (!(o instanceof PK))
				return false;
			if (this == o)
				return true;

			PK pk = (PK) o;
			return new EqualsBuilder()
			  .append(interestRateId, pk.interestRateId)
			  .isEquals();
		}

		@Override
		public int hashCode() {
			// Hashes the same single field as equals, so equal keys hash equally; HashCodeBuilder
			// also accepts a null id without error.
			return new HashCodeBuilder(17, 37)
			  .append(interestRateId)
			  .toHashCode();
		}
	}
	
	@Id
	@Basic(optional = false)
	@GeneratedValue
	@Column(name = "interest_rate_id", length = 20)
	public String getInterestRateId() {
		return interestRateId;
	}
	public void setInterestRateId(String interestRateId) {
		this.interestRateId = interestRateId;
	}
	
	@Basic(optional = false)
	@Column(name = "interest_rate_market", length = 20)
	public String getInterestRateMarket() {
		return interestRateMarket;
	}
	public void setInterestRateMarket(String interestRateMarket) {
		this.interestRateMarket = interestRateMarket;
	}
	
	@Basic(optional = false)
	@Column(name = "yield", length = 30)
	public String getYield() {
		return yield;
	}
	public void setYield(String yield) {
		this.yield = yield;
	}
	
	/**
	 * Rating and maturity are primitives, so these non-optional columns map straight to values
	 * with no null case.
	 */
	@Basic(optional = false)
	@Column(name = "rating")
	public int getRating() {
		return rating;
	}
	public void setRating(int rating) {
		this.rating = rating;
	}
	
	@Basic(optional = false)
	@Column(name = "maturity")
	public float getMaturity() {
		return maturity;
	}
	public void setMaturity(float maturity) {
		this.maturity = maturity;
	}

}
