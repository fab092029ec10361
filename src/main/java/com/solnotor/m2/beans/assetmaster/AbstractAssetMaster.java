/*
 * Stores the five IAssetMaster string fields in one place and adds the matching getters, so every
 * concrete asset master bean shares the same state and accessors. Nothing is validated: any value,
 * null included, is kept exactly as given.
 */
package com.solnotor.m2.beans.assetmaster;

import com.solnotor.data.asset.IAssetMaster;

import java.io.Serializable;

/**
 * Holds the properties common to every asset master bean. The subclasses only name the kind of
 * asset.
 */
public abstract class AbstractAssetMaster implements IAssetMaster, Serializable
{
	/**
	 * The empty subclasses declare no serialVersionUID of their own.
	 */
	private static final long serialVersionUID = 1304431L;

	private String assetId;
	private String description;
	private String name;
	private String cusip;
	private String symbol;

	public String getAssetId() {
		return assetId;
	}

	@Override
	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public String getCusip() {
		return cusip;
	}

	@Override
	public void setCusip(String cusip) {
		this.cusip = cusip;
	}

	public String getSymbol() {
		return symbol;
	}

	@Override
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
}
