/*
 * Read-only Hibernate entity for fine_factor_return_history rows, each holding one float factor
 * return for a model, a date and a factor id. Identity is declared twice: by the entity's three
 * @Id getters and by the nested PK class named in @IdClass, whose property names and types must
 * match them for JPA to build the key. Annotations sit on the getters, so Hibernate reads and
 * writes through these accessors.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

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

@Immutable
@Entity
@Table(name = "fine_factor_return_history")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(FineFactorReturnHistory.PK.class)
public class FineFactorReturnHistory implements Serializable {

	/**
	 * Fine factor return history objects hold the factor return value for a model, date and factor.
	 */
	private static final long serialVersionUID = 1277089L;
	
	private String model;
	private Date date;
	private String factorId;
	private float factorReturn;

	public static class PK implements Serializable {

		/**
		 * The fine factor return time series PK class
		 */
		private static final long serialVersionUID = 1277089L;
		
		public String model;
		public Date date;
		public String factorId;

		@Id
		@Basic(optional = false)
		@Column(name = "model", length = 40)
		public String getModel() {
			return model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		@Id
		@Basic(optional = false)
		@Column( name = "date_x")
		public Date getDate() {
			return date;
		}

		public void setDate(Date date) {
			this.date = date;
		}
	
		@Id
		@Basic(optional = false)
		@Column(name = "factor_id", length = 40)
		public String getFactorId() {
			return factorId;
		}

		public void setFactorId(String factorId) {
			this.factorId = factorId;
		}
		
		@Override
		public boolean equals(Object o) {
			// The instanceof test runs first and also rejects null, so no separate null check is
			// needed; EqualsBuilder copes with null fields.
			if (!(o instanceof PK))
				return false;
			if (this == o)
				return true;

			PK pk = (PK) o;
			return new EqualsBuilder()
			  .append(model, pk.model)
			  .append(date, pk.date)
			  .append(factorId, pk.factorId)
			  .isEquals();
		}

		@Override
		public int hashCode() {
			// Hashes the same three fields as equals, in the same order, with 17 and 37 as the
			// builder's seeds, so equal keys give equal hashes.
			return new HashCodeBuilder(17, 37)
			  .append(model)
			  .append(date)
			  .append(factorId)
			  .toHashCode();
		}
	}

	@Id
	@Basic(optional = false)
	@Column(name = "model", length = 20) 
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	@Id
	@Basic(optional = false)
	@Column(name = "date_x")
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
	
	@Id
	@Basic(optional = false)
	@Column(name = "factor_id", length = 20)

	public String getFactorId() {
		return factorId;
	}

	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}

	/**
	 * The factor return is the only column outside the key; as a primitive float it has no null
	 * case.
	 */
	@Basic(optional = false)
	@Column( name = "factor_return")
	public float getFactorReturn() {
		return factorReturn;
	}

	public void setFactorReturn(float factorReturn) {
		this.factorReturn = factorReturn;
	}
}
