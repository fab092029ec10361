/*
 * Maps one region_index row to an immutable, read-only cached entity whose key combines region and
 * year, with the key's shape given by the nested PK class through @IdClass. PK declares the same
 * key properties with the same types as the entity, as @IdClass requires. Its equals and hashCode
 * let Hibernate compare and cache keys by value.
 */
package com.obvivel.assetmaster.amdb;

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

/** Hibernate mapped class. Do not expose this class to the clients.
 * 
 */
@Immutable
@Entity
@Table(name = "region_index")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(HibRegionIndex.PK.class)
public class HibRegionIndex implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String region;
	private int year;
	private String priceIndex;

	/**
	 * The fields are public and also exposed through getters; equals and hashCode use the fields
	 * directly.
	 */
	public static class PK implements Serializable {
		private static final long serialVersionUID = 1304431L;
		public String region;
		public int year;
		
		@Id
		@Basic(optional = false)
		@Column(name = "region", length = 25)
		public String getRegion() {
			return region;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		@Id
		@Basic(optional = false)
		@Column(name = "year_x")
		public int getYear() {
			return year;
		}

		public void setYear(int year) {
			this.year = year;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof PK)) {
				return false;
			}
			if (this == o) {
				return true;
			}

			PK pk = (PK) o;
			// Keys are equal when both regions are equal, two nulls counting as equal, and the
			// years match. A null argument fails the instanceof test and yields false.
			return new EqualsBuilder().append(this.region, pk.region).append(year, pk.year).isEquals();
		}

		/**
		 * The same two fields are appended in the same order as in equals, so equal keys give
		 * equal codes. For region null and year 0 the builder computes 17*37+0 = 629, then
		 * 629*37+0 = 23273.
		 */
		@Override
		public int hashCode() {
			// you pick a hard-coded, randomly chosen, non-zero, odd number
			// ideally different for each class
			return new HashCodeBuilder(17, 37).append(region).append(year).toHashCode();
		}

	}

	
	@Id
	@Basic(optional = false)
	@Column(name = "region", length = 25)
	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	@Id
	@Basic(optional = false)
	@Column(name = "year_x")
	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	@Basic(optional = false)
	@Column(name = "price_index", length = 25)
	public String getPriceIndex() {
		return priceIndex;
	}

	public void setPriceIndex(String priceIndex) {
		this.priceIndex = priceIndex;
	}
}
