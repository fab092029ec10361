/*
 * Hibernate entity for macro_rate_parameters, with one float value for each pair of model name and
 * integer component, the pair being the composite key. The nested PK mirrors the two @Id getters
 * for @IdClass and alone defines value equality, so entities are told apart by Hibernate's
 * identifier rather than by equals.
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
 * Interest rate parameter of one component of a model. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="macro_rate_parameters")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroRateParameters.PK.class)
public class MacroRateParameters implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String model;
	private int component;
	private float value;

	/**
	 * MacroRateParameters primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		public String model;
		public int component;
		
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
		@Column(name="component")
		public int getComponent() {
			return component;
		}
		public void setComponent(int component) {
			this.component = component;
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
			return new EqualsBuilder().append(this.model, rhs.model).append(this.component, rhs.component).isEquals();
		}
		@Override
		public int hashCode() {
			// Example: model null and component 1 hash as (17*37+0)*37+1 = 23274, and each
			// one-step change in component moves the hash by one.
			return new HashCodeBuilder(17, 37).append(this.model).append(this.component).toHashCode();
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
	@Column(name="component")
	public int getComponent() {
		return component;
	}
	public void setComponent(int component) {
		this.component = component;
	}
	/**
	 * value_x is non-optional and lands in a primitive float, which cannot hold a NULL column
	 * value.
	 */
	@Basic(optional=false)
	@Column(name="value_x")
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
}
