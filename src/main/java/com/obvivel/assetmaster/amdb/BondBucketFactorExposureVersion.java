package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Exposure of a bond bucket to one factor of a model. There is no asset link. Scheme, bucket id,
 * model and factor together form the natural id.
 */
@Immutable
@Entity
@Table(name="bond_bucket_fe")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class BondBucketFactorExposureVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String bucketScheme;
	private String bucketId;
	private String model;
	private int factor;
	private float exposure;
	/**
	 * @return the bucketId
	 */
	@Basic(optional=false)
	@NaturalId
	@Column(name="bucket_id",length=55)
	public String getBucketId() {
		return bucketId;
	}
	/**
	 * @param bucketId the bucketId to set
	 */
	public void setBucketId(String bucketId) {
		this.bucketId = bucketId;
	}
	/**
	 * @return the bucketScheme
	 */
	@Basic(optional=false)
	@NaturalId
	@Column(name="bucket_scheme",length=25)
	public String getBucketScheme() {
		return bucketScheme;
	}
	/**
	 * @param bucketScheme the bucketScheme to set
	 */
	public void setBucketScheme(String bucketScheme) {
		this.bucketScheme = bucketScheme;
	}
	
	/**
	 * @return the factor
	 */
	@Basic(optional=false)
	@NaturalId
	@Column(name="factor")
	public int getFactor() {
		return factor;
	}
	/**
	 * @param factor the factor to set
	 */
	public void setFactor(int factor) {
		this.factor = factor;
	}
	/**
	 * @return the model
	 */
	@Basic(optional=false)
	@NaturalId
	@Column(name="model",length=25)
	public String getModel() {
		return model;
	}
	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}
	
	/**
	 * @return the exposure
	 */
	@Basic(optional=false)
	@Column(name="exposure")
	public float getExposure() {
		return exposure;
	}
	/**
	 * @param exposure the exposure to set
	 */
	public void setExposure(float exposure) {
		this.exposure = exposure;
	}
}
