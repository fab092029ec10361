/*
 * A read-only Hibernate entity linking a fixed income asset to the enterprise asset that underlies
 * it. The fixed income asset is the natural id, and both ends are required and fetched lazily.
 * Rows are immutable and cached read-only, so changes made through the setters are not written to
 * the database.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.HibEnterpriseAsset;
import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * A read-only strip row: the fixed income asset is a strip of the private asset that underlies
 * it. Limited by the effDate filter when enabled.
 */
@Immutable
@Entity
@Table(name = "fixed_income_strip")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeStrip extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private HibFixedIncomeAsset fiAssetId;
	private HibEnterpriseAsset underlyingAsset;

	/**
	 * Fetched lazily, so the fixed income asset loads only when first accessed, and that access
	 * needs an open session.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY)
	public HibFixedIncomeAsset getFiAssetId() {
		return fiAssetId;
	}
	public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
		this.fiAssetId = fiAssetId;
	}

	/**
	 * The two join columns match the enterprise asset's composite key, enterprise and
	 * ent_asset_id.
	 */
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	@JoinColumns(value = {
			@JoinColumn(name = "enterprise", referencedColumnName = "enterprise"),
			@JoinColumn(name = "ent_asset_id", referencedColumnName = "ent_asset_id") })
	public HibEnterpriseAsset getUnderlyingAsset() {
		return underlyingAsset;
	}
	/**
	 * Both join columns come from this asset's composite key, so the enterprise asset given here
	 * must have both its enterprise and its ent_asset_id set.
	 */
	public void setUnderlyingAsset(HibEnterpriseAsset underlyingAsset) {
		this.underlyingAsset = underlyingAsset;
	}
}
