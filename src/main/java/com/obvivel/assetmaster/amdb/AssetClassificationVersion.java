/*
 * Maps a read-only asset_classification row recording, per enterprise and asset, a diversification
 * label and a collectible flag. It implements IEnterpriseObject but not IConvertible, so it offers
 * no conversion to a domain object.
 */
package com.obvivel.assetmaster.amdb;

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
@Table(name = "asset_classification")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class AssetClassificationVersion extends VersionedTable implements IEnterpriseObject, Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * These two fields have no private modifier and so are visible to other classes in this
	 * package.
	 */
	HibEnterprise enterprise;
	HibAsset asset;
	private String diversification;
	private boolean collectible;

	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset id) {
		this.asset = id;
	}

	@Override
	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	public HibEnterprise getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}
	/**
	 * Diversification is required and holds at most 20 characters.
	 */
	@Basic(optional = false)
	@Column(name="diversification",length=20)
	public String getDiversification() {
		return diversification;
	}
	public void setDiversification(String diversification) {
		this.diversification = diversification;
	}
	/**
	 * Hibernate finds this property through getCollectible, since the mapping is on the getter.
	 */
	@Basic(optional = false)
	@Column(name="collectible")
	public boolean getCollectible() {
		return collectible;
	}
	public void setCollectible(boolean collectible) {
		this.collectible = collectible;
	}

}
