/*
 * Maps one effective-dated row of the structure_map table to a read-only Hibernate entity and
 * copies it into a StructureMap domain object through convert. The getter annotations define the
 * columns, and the asset, map id, style and style scheme together form the natural id. Because of
 * @Immutable and the READ_ONLY second-level cache, a loaded row is never written back, so changed
 * values can only come from new rows. When a session enables the effDate filter, that filter
 * narrows which rows queries return.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StructureMap;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="structure_map")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StructureMapVersion extends VersionedTable implements IConvertible, Serializable {
	
	private static final long serialVersionUID = 1304431L;
	private String mapId;
	private HibStyleScheme styleScheme;
	private String style;
	private HibAsset asset;
	private int ordering;
	private float weight;
	private String externalId;
	private String name;

	/**
	 * The asset is loaded lazily and is non-optional; convert reads only its id.
	 */
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	/**
	 * This is part of the natural id and is marked immutable, so Hibernate treats it as fixed once
	 * the row exists.
	 */
	@NaturalId(mutable = false)
	@Basic(optional = false)
	@Column(name = "map_id", length=20)
	public String getMapId() {
		return mapId;
	}
	public void setMapId(String mapId) {
		this.mapId = mapId;
	}
	@NaturalId(mutable = false)
	@Basic(optional = false)
	@Column(name = "style_x", length=20)
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="style_scheme")
	public HibStyleScheme getStyleScheme() {
		return styleScheme;
	}
	public void setStyleScheme(HibStyleScheme styleScheme) {
		this.styleScheme = styleScheme;
	}
	@Basic(optional = false)
	@Column(name = "ordering")
	public int getOrdering() {
		return ordering;
	}
	public void setOrdering(int ordering) {
		this.ordering = ordering;
	}
	@Basic(optional = false)
	@Column(name = "weight")
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	@Basic(optional = false)
	@Column(name = "external_id", length=25)
	public String getExternalId() {
		return externalId;
	}
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	@Basic(optional = false)
	@Column(name = "name_x", length=110)
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Builds a new StructureMap on each call, replacing the asset and style scheme associations
	 * with their ids and copying the scalar columns unchanged. Both associations are mapped
	 * non-optional, and if either is null here the call throws NullPointerException.
	 */
	@Override
	public StructureMap convert(String enterpriseId,
			String defaultEnterpriseId) {
		StructureMap sm = new StructureMap();
		sm.setAssetId(asset.getId());
		sm.setExternalId(externalId);
		sm.setName(name);
		sm.setOrdering(ordering);
		sm.setStyleId(getStyle());
		sm.setStyleSchemeId(getStyleScheme().getId());
		sm.setWeight(weight);
		sm.setMapId(mapId);
		return sm;
	}
}
