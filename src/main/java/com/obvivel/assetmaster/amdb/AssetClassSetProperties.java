/*
 * A read-only Hibernate entity for a row of asset_cset_properties, with the asset class set it
 * belongs to as its natural id. When the effDate filter is enabled on the session, it limits which
 * rows load. Loaded rows sit in the second-level cache as read-only.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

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

/**
 * Read-only properties of an asset class set, restricted by the effDate filter.
 */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name = "asset_cset_properties")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class AssetClassSetProperties extends VersionedTable implements Serializable {

	private static final long serialVersionUID = 1304431L;
	private HibAssetClassSet setId;

	/**
	 * The join on set_id is lazy, so the set is loaded only when it is first accessed, and that
	 * must happen while the session is open.
	 */
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="set_id")
	public HibAssetClassSet getSetId() {
		return setId;
	}

	public void setSetId(HibAssetClassSet set) {
		this.setId = set;
	}
}
