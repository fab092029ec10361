/*
 * Hibernate entity for macro_noise_process_history, in which each row stores one float value for a
 * model, a publication date, a noise index and a data date, and all four fields form the composite
 * key. The nested PK repeats those key properties for @IdClass and compares them field by field,
 * so two rows differ as soon as any one of the four does. Mappings on the getters mean Hibernate
 * reads and writes through the accessors.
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

/**
 * History of the noise processes of a model. Each publication date holds a complete set of rows;
 * SimulationDao reads the set with the latest publication date. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="macro_noise_process_history")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroNoiseProcessHistory.PK.class)
public class MacroNoiseProcessHistory implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String model;
	private Date publicationDate;
	private int noise;
	private Date dataDate;
	private float value;

	/**
	 * MacroNoiseProcessHistory primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		public String model;
		/**
		 * java.util.Date is mutable, so changing a date held in a key after the key has been
		 * hashed changes hashCode and leaves the key unfindable in hash-based collections.
		 */
		public Date publicationDate;
		public int noise;
		public Date dataDate;
		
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
		@Column(name="publication_date")
		public Date getPublicationDate() {
			return publicationDate;
		}
		public void setPublicationDate(Date publicationDate) {
			this.publicationDate = publicationDate;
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
		@Id
		@Basic(optional=false)
		@Column(name="data_date")
		public Date getDataDate() {
			return dataDate;
		}
		public void setDataDate(Date dataDate) {
			this.dataDate = dataDate;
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
			// The dates are compared with Date.equals, which is exact to the millisecond, so a
			// lookup key must carry exactly the instants loaded from the row, time of day
			// included.
			return new EqualsBuilder().append(this.model, rhs.model).append(this.publicationDate, rhs.publicationDate).append(this.noise, rhs.noise).append(this.dataDate, rhs.dataDate).isEquals();
		}
		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).append(this.model).append(this.publicationDate).append(this.noise).append(this.dataDate).toHashCode();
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
	@Column(name="publication_date")
	public Date getPublicationDate() {
		return publicationDate;
	}
	public void setPublicationDate(Date publicationDate) {
		this.publicationDate = publicationDate;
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
	 * data_date is part of the key, so each data date within one model, publication date and noise
	 * index has its own row.
	 */
	@Id
	@Basic(optional=false)
	@Column(name="data_date")
	public Date getDataDate() {
		return dataDate;
	}
	public void setDataDate(Date dataDate) {
		this.dataDate = dataDate;
	}
	@Basic(optional=false)
	@Column(name="value_x")
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
}
