/*
 * Hibernate entity for one row of asset_sensitivity, keyed by object_id, object_type and factor
 * taken together. The nested PK mirrors those three key properties so Hibernate can build and
 * compare identifiers through @IdClass. Only PK defines value equality, and the entity keeps
 * Object identity. The mappings sit on the getters, so Hibernate reads and writes state through
 * the accessors, and the setters must stay.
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
 * Sensitivity of one object (identified by objectId and objectType) to one factor. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name="asset_sensitivity")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(AssetSensitivity.PK.class)
public class AssetSensitivity implements Serializable {

	static private final long serialVersionUID = 1277089L;
	private String objectId;
	private String objectType;
	private String factor;
	private float sensitivity;

	/**
	 * AssetSensitivity primary key class.
	 */
	static public class PK implements Serializable {
		static private final long serialVersionUID = 1277089L;
		public String objectId;
		public String objectType;
		public String factor;
		
		@Id
		@Basic(optional=false)
		@Column(name="object_id", length=40)
		public String getObjectId() {
			return objectId;
		}
		public void setObjectId(String objectId) {
			this.objectId = objectId;
		}
		@Id
		@Basic(optional=false)
		@Column(name="object_type", length=20)
		public String getObjectType() {
			return objectType;
		}
		public void setObjectType(String objectType) {
			this.objectType = objectType;
		}
		@Id
		@Basic(optional=false)
		@Column(name="factor", length=40)
		public String getFactor() {
			return factor;
		}
		public void setFactor(String factor) {
			this.factor = factor;
		}
		@Override
		public boolean equals(Object object) {
			// The instanceof test also returns false for null, and it keeps keys of other
			// entities' PK classes unequal even when their field values match.
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			return new EqualsBuilder().append(this.objectId, rhs.objectId).append(this.objectType, rhs.objectType).append(this.factor, rhs.factor).isEquals();
		}
		@Override
		public int hashCode() {
			// HashCodeBuilder requires both seeds to be odd; it folds each field as total*37 plus
			// that field's hash, with null adding 0, so keys equal under equals always share a
			// hash.
			return new HashCodeBuilder(17, 37).append(this.objectId).append(this.objectType).append(this.factor).toHashCode();
		}
	}

	@Id
	@Basic(optional=false)
	@Column(name="object_id", length=40)
	public String getObjectId() {
		return objectId;
	}
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	@Id
	@Basic(optional=false)
	@Column(name="object_type", length=20)
	public String getObjectType() {
		return objectType;
	}
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	@Id
	@Basic(optional=false)
	@Column(name="factor", length=40)
	public String getFactor() {
		return factor;
	}
	public void setFactor(String factor) {
		this.factor = factor;
	}
	@Basic(optional=false)
	@Column(name="sensitivity")
	public float getSensitivity() {
		return sensitivity;
	}
	public void setSensitivity(float sensitivity) {
		this.sensitivity = sensitivity;
	}
}
