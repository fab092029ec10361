/*
 * Maps one version of an asset's short, medium and long names to the asset_name table as an
 * immutable Hibernate entity with a read-only second-level cache, subject to the effDate filter.
 * The mapping annotations sit on the getters, so Hibernate reads and writes state through each
 * getter and setter pair. The enterprise and the asset together form the natural id, and the class
 * exposes its enterprise through IEnterpriseObject.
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

/**
 * The composite index covers queries that filter on both asset_id and eff_date_end, while
 * ixan_asset below indexes the asset column on its own.
 */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name="asset_name")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="asset_name",indexes={
		@org.hibernate.annotations.Index(name="IX_asset_name_01",columnNames={"asset_id","eff_date_end"})
		}
)
public class AssetNameVersion extends VersionedTable implements IEnterpriseObject, Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibEnterprise enterprise;
	private HibAsset asset;
	private String shortName;
	private String longName;
	private String mediumName;
	
	/**
	 * @return the shortName
	 */
	@Basic(optional=false)
	@Column(name="short_name",length=50)
	public String getShortName() {
		return shortName;
	}
	/**
	 * @param shortName the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * @return the mediumName
	 */
	@Basic(optional=false)
	@Column(name="medium_name",length=80)
	public String getMediumName() {
		return mediumName;
	}
	/**
	 * @param mediumName the mediumName to set
	 */
	public void setMediumName(String mediumName) {
		this.mediumName = mediumName;
	}
	/**
	 * @return the longName
	 */
	@Basic(optional=false)
	@Column(name="long_name",length=110)
	public String getLongName() {
		return longName;
	}
	/**
	 * @param longName the longName to set
	 */
	public void setLongName(String longName) {
		this.longName = longName;
	}

	// Part of the natural id with the asset. It is fetched lazily, unlike the asset, which keeps
	// the default eager fetch of a many-to-one. The override satisfies IEnterpriseObject.
	@Override
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	public HibEnterprise getEnterprise() {
		return enterprise;
	}
	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}
	@NaturalId
	@ManyToOne(optional=false)
	@org.hibernate.annotations.Index(name="ixan_asset")
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
}
