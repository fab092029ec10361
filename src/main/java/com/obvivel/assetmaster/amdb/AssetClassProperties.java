/*
 * Maps a read-only asset_class_properties row giving one asset class a name and an order number.
 * Rows are read under the effDate filter when it is enabled. The asset class link is the only
 * natural-id part.
 */
package com.obvivel.assetmaster.amdb;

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
@Filter(name="effDate")
@Table(name = "asset_class_properties")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class AssetClassProperties extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = -6340147921238409297L;
	/**
	 * Holds the lazily fetched HibAssetClass entity, joined on asset_class_id.
	 */
	private HibAssetClass assetClassId;
	private String name;
	private int order;

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="asset_class_id")
	public HibAssetClass getAssetClassId() {
		return assetClassId;
	}

	public void setAssetClassId(HibAssetClass assetClassId) {
		this.assetClassId = assetClassId;
	}
	/**
	 * Order and name sit in columns order_x and name_x; the name is capped at 50 characters.
	 */
	@Basic(optional = false)
	@Column(name="order_x")
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}

	@Basic(optional = false)
	@Column(name="name_x",length=50)
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		return null;
	}

}
