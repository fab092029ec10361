/*
 * Maps one version of an asset's beta against a primary index, per enterprise, to the beta table
 * as an immutable, read-only-cached entity in the effDate filter. The natural id combines
 * primaryIndex, asset and enterprise, so one asset can carry a beta per index for each enterprise.
 * convert turns a version into the Beta domain object.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.Beta;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="beta")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class BetaVersion extends VersionedTable implements IConvertible, IEnterpriseObject, Serializable {
	private static final long serialVersionUID = 1304431L;
	/**
	 * These two fields are package-private rather than private, unlike the others. Their mapping
	 * still goes through the annotated getters.
	 */
	HibEnterprise enterprise;
	HibAsset asset;
	private String primaryIndex;
	private float beta;
	/**
	 * @return the primaryIndex
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="primary_index",length=25)
	public String getPrimaryIndex() {
		return primaryIndex;
	}
	/**
	 * @param primaryIndex the primaryIndex to set
	 */
	public void setPrimaryIndex(String primaryIndex) {
		this.primaryIndex = primaryIndex;
	}
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	@Override
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	public HibEnterprise getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}
	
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
	 * The local variable named beta shadows the float field of the same name, so the value is read
	 * through getBeta(). primaryIndex becomes the index type, and the asset's id becomes the asset
	 * id.
	 */
	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		Beta beta = new Beta();
		beta.setAssetId(getAsset().getId());
		beta.setBeta(getBeta());
		beta.setIndexType(primaryIndex);
		return beta;
	}
}
