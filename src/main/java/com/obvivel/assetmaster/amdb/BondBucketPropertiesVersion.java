package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Versioned properties of a bond bucket, keyed by scheme and bucket id only. The bucket columns
 * match BondBucketFactorExposureVersion in name and length, but no relation between the two is
 * mapped.
 */
@Immutable
@Entity
@Table(name="bond_bucket_properties")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class BondBucketPropertiesVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String bucketScheme;
	private String bucketId;
	private float beta;
	private String index;
	private HibStyleScheme styleScheme;
	private String style;
	/**
	 * @return the beta
	 */
	@Basic(optional=false)
	@Column(name="beta")
	public float getBeta() {
		return beta;
	}
	/**
	 * @param beta the beta to set
	 */
	public void setBeta(float beta) {
		this.beta = beta;
	}
	
	/**
	 * @return the index
	 */
	@Basic(optional=false)
	@Column(name="index_x",length=25)
	public String getIndex() {
		return index;
	}
	/**
	 * @param index the index to set
	 */
	public void setIndex(String index) {
		this.index = index;
	}
	
	/**
	 * @return the style
	 */
	@Basic(optional=false)
	@Column(name="style_x",length=25)
	public String getStyle() {
		return style;
	}
	/**
	 * @param style the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}
	
	/**
	 * @return the styleScheme
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="style_scheme")
	public HibStyleScheme getStyleScheme() {
		return styleScheme;
	}
	/**
	 * @param styleScheme the styleScheme to set
	 */
	public void setStyleScheme(HibStyleScheme styleScheme) {
		this.styleScheme = styleScheme;
	}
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
}
