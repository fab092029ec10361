/*
 * Write-only contract for filling an asset master record, so callers can set its fields without
 * knowing the concrete bean.
 */
package com.solnotor.data.asset;

/**
 * The identifying and descriptive fields of an asset master record, all held as strings.
 */
public interface IAssetMaster
{
	public void setAssetId(String assetId);

	public void setDescription(String description);

	public void setName(String name);

	public void setCusip(String cusip);

	public void setSymbol(String symbol);
}
