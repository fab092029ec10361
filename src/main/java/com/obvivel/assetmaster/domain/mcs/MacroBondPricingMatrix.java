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

/**
 * Rows are read-only to Hibernate; changes made through the setters are not written back.
 */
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
	private float rate;

	/**
	 * Entity identity is the source column alone; the other columns take no part in equals,
	 * hashCode or cache lookups.
	 */
	static public class PK implements Serializable {
	
		private static final long serialVersionUID = 1277089L;
		
		public String source;
	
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
		
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof PK))
				return false;
			if (this == o)
				return true;

			PK pk = (PK) o;
			return new EqualsBuilder()
			  .append(source, pk.source)
			  .isEquals();
		}

		/**
		 * A null source hashes to 17*37 = 629.
		 */
		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37)
			  .append(source)
			  .toHashCode();
		}
	}
	
	/**
	 * The mapping sits on the getters, so Hibernate uses property access through these accessors;
	 * renaming one changes the mapped property.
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
	
	@Basic(optional = false)
	@Column(name = "publication_date")
	public Date getPublicationDate() {
		return publicationDate;
	}
	public void setPublicationDate(Date publicationDate) {
		this.publicationDate = publicationDate;
	}
	
	@Basic(optional = false)
	@Column(name = "indexed_x")
	public boolean getIndexed() {
		return indexed;
	}
	public void setIndexed(boolean indexed) {
		this.indexed = indexed;
	}
	
	@Basic(optional = false)
	@Column(name = "bond_type", length = 30)
	public String getBondType() {
		return bondType;
	}
	public void setBondType(String bondType) {
		this.bondType = bondType;
	}
	
	@Basic(optional = false)
	@Column(name = "bond_sub_type", length = 30)
	public String getBondSubType() {
		return bondSubType;
	}
	public void setBondSubType(String bondSubType) {
		this.bondSubType = bondSubType;
	}
	
	/**
	 * The primitive int, float and boolean properties cannot hold a database NULL, so loading such
	 * a row fails.
	 */
	@Basic(optional = false)
	@Column(name = "credit_rating")
	public int getCreditRating() {
		return creditRating;
	}
	public void setCreditRating(int creditRating) {
		this.creditRating = creditRating;
	}
	
	@Basic(optional = false)
	@Column(name = "maturity")
	public int getMaturity() {
		return maturity;
	}
	public void setMaturity(int maturity) {
		this.maturity = maturity;
	}
	
	@Basic(optional = false)
	@Column(name = "rate")
	public float getRate() {
		return rate;
	}
	public void setRate(float rate) {
		this.rate = rate;
	}

}
