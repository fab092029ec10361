/*
 * Maps one version of an asset's low, medium and high alpha values to the asset_tax_treatment
 * table as an immutable, read-only-cached entity in the effDate filter. convert copies these
 * values, together with the asset's id, into an AssetTaxTreatment domain object. The asset is the
 * only property marked as natural id here. Its foreign key column is set explicitly to asset,
 * referencing the id column of the asset.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetTaxTreatment;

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
@Table(name="asset_tax_treatment")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class AssetTaxTreatmentVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibAsset asset;
	/**
	 * Each alpha is a primitive float stored in a non-optional column. The columns are named low,
	 * medium and high rather than after the properties.
	 */
	private float lowAlpha;
	private float mediumAlpha;
	private float highAlpha;
	/**
	 * @return the lowAlpha
	 */
	@Basic(optional=false)
	@Column(name="low")
	public float getLowAlpha() {
		return lowAlpha;
	}
	/**
	 * @param lowAlpha the lowAlpha to set
	 */
	public void setLowAlpha(float lowAlpha) {
		this.lowAlpha = lowAlpha;
	}
	/**
	 * @return the mediumAlpha
	 */
	@Basic(optional=false)
	@Column(name="medium")
	public float getMediumAlpha() {
		return mediumAlpha;
	}
	/**
	 * @param mediumAlpha the mediumAlpha to set
	 */
	public void setMediumAlpha(float mediumAlpha) {
		this.mediumAlpha = mediumAlpha;
	}
	/**
	 * @return the highAlpha
	 */
	@Basic(optional=false)
	@Column(name="high")
	public float getHighAlpha() {
		return highAlpha;
	}
	/**
	 * @param highAlpha the highAlpha to set
	 */
	public void setHighAlpha(float highAlpha) {
		this.highAlpha = highAlpha;
	}
	/**
	 * @return the asset
	 */
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="asset",referencedColumnName="id")
	public HibAsset getAsset() {
		return asset;
	}
	/**
	 * @param asset the asset to set
	 */
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	/**
	 * Reads the alphas from the fields rather than through the getters. With property access the
	 * fields hold whatever Hibernate passed to the setters, so the values are the same either way.
	 */
	@Override
	public AssetTaxTreatment convert(String enterpriseId, String defaultEnterpriseId) {
		AssetTaxTreatment att = new AssetTaxTreatment();
		att.setAssetId(getAsset().getId());
		att.setLowAlpha(lowAlpha);
		att.setHighAlpha(highAlpha);
		att.setMediumAlpha(mediumAlpha);
		return att;
	}
}
