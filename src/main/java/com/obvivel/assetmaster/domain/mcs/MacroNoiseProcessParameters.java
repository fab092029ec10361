/*
 * Hibernate entity for macro_noise_process_parameters, holding one float value for each
 * combination of model name and integer noise index, which together form the key. The nested PK
 * repeats both key properties so @IdClass can build identifiers, and it supplies the only value
 * equality; the entity keeps Object identity.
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
 * Parameter of one noise process of a model. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="macro_noise_process_parameters")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroNoiseProcessParameters.PK.class)
public class MacroNoiseProcessParameters implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String model;
	private int noise;
	private float value;

	/**
	 * MacroNoiseProcessParameters primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		public String model;
		public int noise;
		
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
		@Column(name="noise")
		public int getNoise() {
			return noise;
		}
		public void setNoise(int noise) {
			this.noise = noise;
		}
		/**
		 * instanceof rejects null and other classes before the identity shortcut. The remaining
		 * fields are compared with EqualsBuilder, where two null models count as equal.
		 */
		@Override
		public boolean equals(Object object) {
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			return new EqualsBuilder().append(this.model, rhs.model).append(this.noise, rhs.noise).isEquals();
		}
		@Override
		public int hashCode() {
			// Example: model null and noise 0 hash as (17*37+0)*37+0 = 23273, the same as any
			// other key with a null model and noise 0.
			return new HashCodeBuilder(17, 37).append(this.model).append(this.noise).toHashCode();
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
	@Column(name="noise")
	public int getNoise() {
		return noise;
	}
	public void setNoise(int noise) {
		this.noise = noise;
	}
	/**
	 * A primitive float mapped non-optional, so a NULL value_x cannot be loaded.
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
