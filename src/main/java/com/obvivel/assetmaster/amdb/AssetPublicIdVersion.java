/*
 * Maps one version of an asset's public identifier of a given type to the asset_public_id table as
 * an immutable, read-only-cached entity in the effDate filter. convert turns each version into the
 * AssetPublicId domain object. The natural id is the type plus the asset, so publicId itself is a
 * plain required attribute outside that key.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetPublicId;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Both composite indexes end with eff_date_end and type_x. One is led by public_id for lookups
 * starting from an identifier, and the other is led by asset_id for lookups starting from an
 * asset.
 */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name="asset_public_id")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="asset_public_id",indexes={
		@org.hibernate.annotations.Index(name="UIX_asset_public_id_01",columnNames={"public_id","eff_date_end","type_x"}),
		@org.hibernate.annotations.Index(name="UIX_asset_public_id_02",columnNames={"asset_id","eff_date_end","type_x"}),
		}
)
public class AssetPublicIdVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibAsset asset;
	private String type;
	private String publicId;
	@NaturalId
	@Basic(optional=false)
	@Column(name="type_x",length=20)
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	@Basic(optional=false)
	@Column(name="public_id",length=20)
	public String getPublicId() {
		return publicId;
	}
	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}
	@NaturalId
	@ManyToOne(optional=false)
	@org.hibernate.annotations.Index(name="ixapi_asset")
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	
	// Builds a new AssetPublicId from the asset's id, the public id and the type, reading each
	// through its getter.
	@Override
	public AssetPublicId convert(String enterpriseId, String defaultEnterpriseId) {
		AssetPublicId pid = new AssetPublicId();
		pid.setAssetId(getAsset().getId());
		pid.setPublicId(getPublicId());
		pid.setType(getType());
		return pid;
	}
}
