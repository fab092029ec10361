/*
 * Base record for any held asset, carrying identity, names, classification strings, issuer data,
 * style, betas and an optional private-asset detail; subclasses add fields for specific kinds. The
 * issuer is stored twice, as an object and as its numeric id. setIssuer keeps the two in step,
 * while setIssuerId alone changes only the number. Collections are kept by reference.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generic asset. When necessary, additional details are found in special purpose sub-class.
 */

public class Asset implements Serializable {
	private static Logger log = LogManager.getLogger(Asset.class.getName());
	private static final long serialVersionUID = 1304431L;

	private long id;
	private String symbol;
	private String type;
	private String liquidityClass;
	private String shortName;
	private String mediumName;
	private String longName;

	private String municipalType;
	/**
	 * Can drift from issuer.getId() if set directly after setIssuer, and getIssuerId returns this
	 * field rather than the object's id.
	 */
	private long issuerId;
	private float issuerLinkage;
	private PrincipalAssetStyle principalAssetStyle;
	private AssetIssuer issuer;

	private PrivateAsset privateAsset;
	private Set<AssetPublicId> assetIds;

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getSymbol() {
		return this.symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLiquidityClass() {
		return liquidityClass;
	}

	public void setLiquidityClass(String liquidityClass) {
		this.liquidityClass = liquidityClass;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public Set<AssetPublicId> getAssetIds() {
		return assetIds;
	}

	public void setAssetIds(Set<AssetPublicId> assetIds) {
		this.assetIds = assetIds;
	}

	public long getIssuerId() {
		return this.issuerId;
	}

	public void setIssuerId(long issuerId) {
		this.issuerId = issuerId;
	}

	public AssetIssuer getIssuer() {
		return issuer;
	}

	public void setIssuer(AssetIssuer issuer) {
		this.issuer = issuer;
		// Copies the id so getIssuerId matches the new issuer. A null issuer throws
		// NullPointerException here, after the object field has already been set to null.
		this.issuerId = issuer.getId();
	}

	public String getMunicipalType() {
		return municipalType;
	}

	public void setMunicipalType(String municipalType) {
		this.municipalType = municipalType;
	}

	public float getIssuerLinkage() {
		return issuerLinkage;
	}

	public void setIssuerLinkage(float issuerLinkage) {
		this.issuerLinkage = issuerLinkage;
	}

	public String getMediumName() {
		return mediumName;
	}

	public void setMediumName(String mediumName) {
		this.mediumName = mediumName;
	}

	/**
	 * Getters with different names
	 */
	public String getFullName() {
		// Alias for the long name, so an unset long name yields null here too.
		return getLongName();
	}

	public PrivateAsset getPrivateAsset(Enterprise enterprise) {
		// The enterprise argument is not read; every caller receives the single stored private
		// asset, or null if none was set.
		return getPrivateAsset();
	}

	public PrincipalAssetStyle getPrincipalAssetStyle() {
		return principalAssetStyle;
	}

	public void setPrincipalAssetStyle(PrincipalAssetStyle principalAssetStyle) {
		this.principalAssetStyle = principalAssetStyle;
	}

	public List<Beta> getBetas() {
		return betas;
	}

	public void setBetas(List<Beta> betas) {
		this.betas = betas;
	}

	/**
	 * Declared after its accessors; field order in Java has no effect on them.
	 */
	private List<Beta> betas;

	public PrivateAsset getPrivateAsset() {
		return privateAsset;
	}

	public void setPrivateAsset(PrivateAsset privateAsset) {
		this.privateAsset = privateAsset;
	}
}
