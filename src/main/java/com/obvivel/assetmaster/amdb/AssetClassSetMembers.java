/*
 * Maps a read-only asset_cset_members row linking one asset class to one asset class set. Both
 * links are lazy many-to-one associations, and together they form the natural id, so each row
 * records one membership pair.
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

@Immutable
@Entity
@Filter(name="effDate")
@Table(name = "asset_cset_members")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class AssetClassSetMembers extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = -6340147921238409297L;
	/**
	 * Holds the set entity, joined on set_id.
	 */
	private HibAssetClassSet setId;
	/**
	 * Holds the member asset class, joined on asset_class_id, the same column name
	 * AssetClassProperties uses for its class link.
	 */
	private HibAssetClass memberId;

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="set_id")
	public HibAssetClassSet getSetId() {
		return setId;
	}

	public void setSetId(HibAssetClassSet set) {
		this.setId = set;
	}

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="asset_class_id")
	public HibAssetClass getMemberId() {
		return memberId;
	}

	public void setMemberId(HibAssetClass memberId) {
		this.memberId = memberId;
	}

	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		return null;
	}

}
