/*
 * Maps a row of asset_suitability and turns it into the client-side AssetSuitability through
 * convert. The row is immutable and cached read-only, and its natural id is the asset. When the
 * effDate filter is enabled, it limits which versions of that row load.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetSuitability;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/** Versioned date from which an asset is suitable. */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name="asset_suitability")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class AssetSuitabilityVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibAsset asset;
	private Date suitabilityDate;

	@NaturalId
	@ManyToOne(optional=false)
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	/**
	 * The column is date-only, so any time of day on the Date is not kept.
	 */
	@Basic(optional=false)
	@Temporal(TemporalType.DATE)
	@Column(name="suitability_date")
	public Date getSuitabilityDate() {
		return suitabilityDate;
	}
	public void setSuitabilityDate(Date suitabilityDate) {
		this.suitabilityDate = suitabilityDate;
	}

	/**
	 * Both enterprise ids are ignored, and the result carries only the asset's id and the date.
	 * The asset must be set, or getAsset().getId() throws.
	 */
	@Override
	public AssetSuitability convert(String enterpriseId, String defaultEnterpriseId) {
		AssetSuitability as = new AssetSuitability();
		as.setAssetId(getAsset().getId());
		as.setSuitabilityDate(getSuitabilityDate());
		return as;
	}
}
