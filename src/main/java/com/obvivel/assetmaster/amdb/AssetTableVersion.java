/*
 * Maps one version of an asset's classification data (type, liquidity class, municipal type,
 * issuer and issuer linkage) to the asset_table table as an immutable entity, cached read-only and
 * subject to the effDate filter. The mapping sits on the getters, so Hibernate uses property
 * access through each getter and setter pair. Only the asset is marked as natural id, and a
 * composite index on asset_id with eff_date_end sits beside the single-column ixat_asset index.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name="asset_table")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="asset_table",indexes={
		@org.hibernate.annotations.Index(name="UIX_asset_table_01",columnNames={"asset_id","eff_date_end"})
		}
)
public class AssetTableVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibAsset asset;
	private String type;
	private String liquidityClass;
	// A primitive float mapped as non-optional, so a loaded row always yields a number, and an
	// instance that was never set holds 0.0.
	private float issuerLinkage;
	private String municipalType;
	private HibIssuer issuer;
	/**
	 * @return the type
	 */
	@Basic(optional=false)
	@Column(name="type_x",length=25)
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the liquidity_class
	 */
	@Basic(optional=false)
	@Column(name="liquidity_class",length=25)
	public String getLiquidityClass() {
		return liquidityClass;
	}
	/**
	 * @param liquidityClass the liquidity_class to set
	 */
	public void setLiquidityClass(String liquidityClass) {
		this.liquidityClass = liquidityClass;
	}
	// The issuer is required and fetched lazily, so it is loaded only when first accessed within a
	// session. Its column gets the ixat_issuer index.
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@org.hibernate.annotations.Index(name="ixat_issuer")
	/**
	 * @return the issuer
	 */
	public HibIssuer getIssuer() {
		return issuer;
	}
	/**
	 * @param issuer the issuer to set
	 */
	public void setIssuer(HibIssuer issuer) {
		this.issuer = issuer;
	}
	/**
	 * @return the issuer_linkage
	 */
	@Basic(optional=false)
	@Column(name="issuer_linkage")
	public float getIssuerLinkage() {
		return issuerLinkage;
	}
	/**
	 * @param issuer_linkage the issuer_linkage to set
	 */
	public void setIssuerLinkage(float issuer_linkage) {
		this.issuerLinkage = issuer_linkage;
	}
	/**
	 * @return the municipal_type
	 */
	@Basic(optional=false)
	@Column(name="municipal_type",length=25)
	public String getMunicipalType() {
		return municipalType;
	}
	/**
	 * @param municipal_type the municipal_type to set
	 */
	public void setMunicipalType(String municipal_type) {
		this.municipalType = municipal_type;
	}
	// The asset keeps the default eager fetch of a many-to-one, so it loads together with the row,
	// unlike the lazy issuer.
	@NaturalId
	@ManyToOne(optional=false)
	@org.hibernate.annotations.Index(name="ixat_asset")
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
}
