/*
 * Maps a read-only asset class, keyed by asset_class_id, with its display properties loaded
 * lazily. The properties are the inverse side of a relation owned by an assetClassId property on
 * AssetClassProperties, and the effDate filter narrows them when a session enables it. The class
 * implements IConvertible but builds no domain object, so callers read it through its getters.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/**
 * The Hibernate object for asset classes.
 */
@Immutable
@Entity
@Table(name = "asset_class")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)

public class HibAssetClass implements IConvertible, Serializable {	
	private static final long serialVersionUID = 1304431L;
	private String assetClassId;
	private Set<AssetClassProperties> displayProperties;

	@Id
	@Basic(optional=false)
	@Column(name="asset_class_id", length=25)
	public String getAssetClassId() {
		return assetClassId;
	}
	public void setAssetClassId(String assetClassId) {
		this.assetClassId = assetClassId;
	}
	
	@OneToMany(mappedBy = "assetClassId", fetch = FetchType.LAZY)
	@Filter(name="effDate")
	public Set<AssetClassProperties> getDisplayProperties() {
		return displayProperties;
	}
	public void setDisplayProperties(Set<AssetClassProperties> displayProperties) {
		this.displayProperties = displayProperties;
	}
	
	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		// not converted to a domain object
		return null;
	}
}
