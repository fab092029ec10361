/*
 * Hibernate entity for fine_factor_return_process, in which each row pairs a model and a factor
 * id, together the composite key, with one float return. The nested PK repeats both key properties
 * for @IdClass and supplies equality and hashing over model and factorId. The entity itself keeps
 * Object identity. Annotations on the getters select property access, so Hibernate goes through
 * these accessors.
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
 * Deterministic return of one fine factor under a model (specification). Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="fine_factor_return_process")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(FineFactorReturnProcess.PK.class)
public class FineFactorReturnProcess implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String model;
	private String factorId;
	private float factorReturn;

	/**
	 * FineFactorReturnProcess primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		/**
		 * A lookup needs both key parts filled. EqualsBuilder treats two null models as equal, so
		 * a half-filled key matches only another key that is half-filled the same way.
		 */
		public String model;
		public String factorId;
		
		@Id
		@Basic(optional=false)
		@Column(name="model", length=20)
		public String getModel() {
			return model;
		}
		public void setModel(String model) {
			this.model = model;
		}
		@Id
		@Basic(optional=false)
		@Column(name="factor_id", length=20)
		public String getFactorId() {
			return factorId;
		}
		public void setFactorId(String factorId) {
			this.factorId = factorId;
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
			return new EqualsBuilder().append(this.model, rhs.model).append(this.factorId, rhs.factorId).isEquals();
		}
		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).append(this.model).append(this.factorId).toHashCode();
		}
	}

	@Id
	@Basic(optional=false)
	@Column(name="model", length=20)
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	@Id
	@Basic(optional=false)
	@Column(name="factor_id", length=20)
	public String getFactorId() {
		return factorId;
	}
	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}
	/**
	 * The column is declared non-optional and maps to a primitive float, which has no way to hold
	 * a SQL NULL.
	 */
	@Basic(optional=false)
	@Column(name="factor_return")
	public float getFactorReturn() {
		return factorReturn;
	}
	public void setFactorReturn(float factorReturn) {
		this.factorReturn = factorReturn;
	}
}
