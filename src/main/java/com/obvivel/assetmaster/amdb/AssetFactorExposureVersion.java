/*
 * Maps a read-only asset_factor_expos row holding one asset's exposure to one numbered factor of a
 * model and converts it to the domain AssetFactorExposure. Asset, model and factor form the
 * natural id, and exposure is the only value column. convert is where the lazy asset association
 * becomes a plain identifier. Rows are read under the effDate filter when that filter is enabled
 * on the session.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetFactorExposure;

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
@Table(name = "asset_factor_expos")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class AssetFactorExposureVersion extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;

	private HibAsset asset;
	/**
	 * The model here is a plain string of up to 25 characters, not an association as in
	 * AssetBoxMeasureVersion.
	 */
	private String model;
	/**
	 * Factor is an int number within the model and is part of the natural id.
	 */
	private int factor;
	private float exposure;

	@NaturalId
	@Basic(optional = false)
	@Column(name="model",length=25)
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name="factor")
	public int getFactor() {
		return factor;
	}
	public void setFactor(int factor) {
		this.factor = factor;
	}
	@Basic(optional = false)
	@Column(name="exposure")
	public float getExposure() {
		return exposure;
	}
	public void setExposure(float exposure) {
		this.exposure = exposure;
	}
	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	@JoinColumn(name="asset", referencedColumnName="id")
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	/*
	 * Convert to domain equivalent
	 * @see com.obvivel.assetmaster.amdb.IConvertible#convert(java.lang.String, java.lang.String)
	 */
	@Override
	public AssetFactorExposure convert(String enterpriseId, String type) {
		// Reads the asset through getAsset and copies the other values from fields; enterpriseId
		// and type are unused. The asset may be a lazy proxy, so this may need the session that
		// loaded the row.
		AssetFactorExposure afe = new AssetFactorExposure();
		afe.setAssetId(getAsset().getId());
		afe.setExposure(exposure);
		afe.setFactor(factor);
		afe.setModel(model);
		return afe;
	}

}
