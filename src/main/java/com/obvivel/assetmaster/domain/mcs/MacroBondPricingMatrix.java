/*
 * Read-only Hibernate entity for macro_bond_pricing_matrix, where each row gives a float rate for
 * one combination of source, publication date, indexed flag, bond type, bond sub type, credit
 * rating and maturity. The seven key columns are declared both as @Id getters on the entity and in
 * the nested PK class named by @IdClass, and the two sets must stay identical in names and types.
 * Mapping is by getter, and the entity is marked immutable with a read-only cache, so changes made
 * through the setters are not written back.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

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
@Table(name = "macro_bond_pricing_matrix")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroBondPricingMatrix.PK.class)
public class MacroBondPricingMatrix implements Serializable {

	private static final long serialVersionUID = 1277089L;

	private String source;
	private Date publicationDate;
	private boolean indexed;
	private String bondType;
	private String bondSubType;
	private int creditRating;
	private int maturity;
	/**
	 * The rate is the only field outside the key.
	 */
	private float rate;

	/**
	 * Entity identity is every column but the rate, so each row of the matrix is its own entity.
	 */
	static public class PK implements Serializable {
	
		private static final long serialVersionUID = 1277089L;
		
		public String source;
		public Date publicationDate;
		public boolean indexed;
		public String bondType;
		public String bondSubType;
		public int creditRating;
		public int maturity;
	
		@Id
		@Basic(optional = false)
		@GeneratedValue
		@Column(name = "source_x", length = 20)
		public String getSource() {
			return source;
		}
		public void setSource(String source) {
			this.source = source;
		}
		@Id
		@Basic(optional = false)
		@Column(name = "publication_date")
		public Date getPublicationDate() {
			return publicationDate;
		}
		public void setPublicationDate(Date publicationDate) {
			this.publicationDate = publicationDate;
		}
		/**
		 * The boolean getter is named getIndexed rather than isIndexed; property access still
		 * takes the property name indexed from it.
		 */
		@Id
		@Basic(optional = false)
		@Column(name = "indexed_x")
		public boolean getIndexed() {
			return indexed;
		}
		public void setIndexed(boolean indexed) {
			this.indexed = indexed;
		}
		@Id
		@Basic(optional = false)
		@Column(name = "bond_type", length = 30)
		public String getBondType() {
			return bondType;
		}
		public void setBondType(String bondType) {
			this.bondType = bondType;
		}
		@Id
		@Basic(optional = false)
		@Column(name = "bond_sub_type", length = 30)
		public String getBondSubType() {
			return bondSubType;
		}
		public void setBondSubType(String bondSubType) {
			this.bondSubType = bondSubType;
		}
		@Id
		@Basic(optional = false)
		@Column(name = "credit_rating")
		public int getCreditRating() {
			return creditRating;
		}
		public void setCreditRating(int creditRating) {
			this.creditRating = creditRating;
		}
		@Id
		@Basic(optional = false)
		@Column(name = "maturity")
		public int getMaturity() {
			return maturity;
		}
		public void setMaturity(int maturity) {
			this.maturity = maturity;
		}
		
		@Override
		public boolean equals(Object o) {
			// The instanceof test also handles null, and the identity shortcut follows it; the
			// builder then compares the four object fields with null-safe equals and the boolean
			// and the two ints by value.
			if (!(o instanceof PK))
				return false;
			if (this == o)
				return true;

			PK pk = (PK) o;
			// For example, two keys that differ only in maturity, 5 against 10, are unequal, so
			// they load as separate rows, each with its own rate.
			return new EqualsBuilder()
			  .append(source, pk.source)
			  .append(publicationDate, pk.publicationDate)
			  .append(indexed, pk.indexed)
			  .append(bondType, pk.bondType)
			  .append(bondSubType, pk.bondSubType)
			  .append(creditRating, pk.creditRating)
			  .append(maturity, pk.maturity)
			  .isEquals();
		}

		@Override
		public int hashCode() {
			// Hashes the same seven fields in the same order as equals, so equal keys always give
			// the same hash; adding or removing a key column means changing equals, hashCode and
			// both sets of @Id getters together.
			return new HashCodeBuilder(17, 37)
			  .append(source)
			  .append(publicationDate)
			  .append(indexed)
			  .append(bondType)
			  .append(bondSubType)
			  .append(creditRating)
			  .append(maturity)
			  .toHashCode();
		}
	}
	
	/**
	 * Must match PK.getSource in column name, length and type, as must each of the other six key
	 * getters below.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue
	@Column(name = "source_x", length = 20)
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "publication_date")
	public Date getPublicationDate() {
		return publicationDate;
	}
	public void setPublicationDate(Date publicationDate) {
		this.publicationDate = publicationDate;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "indexed_x")
	public boolean getIndexed() {
		return indexed;
	}
	public void setIndexed(boolean indexed) {
		this.indexed = indexed;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "bond_type", length = 30)
	public String getBondType() {
		return bondType;
	}
	public void setBondType(String bondType) {
		this.bondType = bondType;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "bond_sub_type", length = 30)
	public String getBondSubType() {
		return bondSubType;
	}
	public void setBondSubType(String bondSubType) {
		this.bondSubType = bondSubType;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "credit_rating")
	public int getCreditRating() {
		return creditRating;
	}
	public void setCreditRating(int creditRating) {
		this.creditRating = creditRating;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "maturity")
	public int getMaturity() {
		return maturity;
	}
	public void setMaturity(int maturity) {
		this.maturity = maturity;
	}
	
	/**
	 * The rate is loaded with its row, and because the entity is immutable a value changed through
	 * setRate is not flushed back.
	 */
	@Basic(optional = false)
	@Column(name = "rate")
	public float getRate() {
		return rate;
	}
	public void setRate(float rate) {
		this.rate = rate;
	}

}
