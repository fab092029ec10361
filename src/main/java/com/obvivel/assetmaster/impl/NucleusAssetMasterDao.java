/*
 * Turns Asset records fetched through the inherited AssetDao lookups into IAssetMaster beans.
 * getByIds and the non-cash path of getGenericAssetMaster both go through convert. convert copies
 * the id, names and chosen public ids onto a bean, and it picks the bean's class by reflection
 * from the static asset-type table. A generic id equal to $CASH instead gets a
 * CheckingAccountMaster that is built by hand.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetPublicId;
import com.solnotor.data.asset.IAssetMaster;
import com.solnotor.m2.beans.assetmaster.CheckingAccountMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a DAO that retrieves assets and exposes them as IAssetMaster beans.
 */
public class NucleusAssetMasterDao
	extends AssetDao 
{
	private static final String ASSET_ID_SYSTEM_ASI_ID = "asi_id";
	private static final String ASSET_ID_SYSTEM_TICKER = "ticker";
	private static final String ASSET_ID_SYSTEM_CUSIP = "cusip";
	private static final String ASSET_TYPE_GENERIC = "GENERIC";
	private static final String CASH_ASSET = "$CASH";

	public List<IAssetMaster> getByIds(List<Long> assetIds) {
		Map<Long,Asset> assetMap = getAssetMapById(assetIds);
		List<IAssetMaster> assetMasters = new ArrayList<IAssetMaster>();
		// Looping over the input list rather than the map keeps the output in request order and
		// size, so a duplicate id yields a duplicate entry and an id absent from the map yields a
		// null slot.
		for (Long assetId : assetIds) {
			Asset asset = assetMap.get(assetId);
			IAssetMaster am = asset == null ? null : convert(asset);
			assetMasters.add(am);
		}
		return assetMasters;
	}
	
	public IAssetMaster getGenericAssetMaster(String genericId) {
		Asset generic = getAssetByPublicIdAndType(ASSET_ID_SYSTEM_ASI_ID, genericId);
		// The match ignores case, so "$cash" also takes the cash branch; the asi_id lookup above
		// runs before this check in both branches.
		if (CASH_ASSET.equalsIgnoreCase(genericId))
			return createCashAssetMaster(genericId, generic);
		return convert(generic);
	}

	private IAssetMaster createCashAssetMaster(String genericId,
			Asset generic) {
		CheckingAccountMaster assetMaster = new CheckingAccountMaster();
		assetMaster.setName(generic.getLongName());
		assetMaster.setAssetId(Long.toString(generic.getId()));
		assetMaster.setDescription(generic.getFullName());
		// The symbol is the caller's genericId as passed, not a public id read from the stored
		// asset.
		assetMaster.setSymbol(genericId);
		return assetMaster;
	}

	// take an Asset and make it look like an IAssetMaster
	private IAssetMaster convert(Asset asset) {
		String assetId = Long.toString(asset.getId());
		Set<AssetPublicId> publicIds = asset.getAssetIds();

		// initialize the IAssetMaster properties
		String assetType = asset.getType();
		String symbol = "";
		String cusip = "";
		// Any cusip-typed id sets cusip; symbol comes from asi_id for GENERIC assets and from
		// ticker for all others. If several ids of one kind exist, the last one iterated wins, and
		// with none the fields stay empty strings.
		for (AssetPublicId publicId : publicIds) {
			String idType = publicId.getType();
			if (idType.equalsIgnoreCase(ASSET_ID_SYSTEM_CUSIP))
				cusip = publicId.getPublicId();
			else if ((assetType.equalsIgnoreCase(ASSET_TYPE_GENERIC) && 
					idType.equalsIgnoreCase(ASSET_ID_SYSTEM_ASI_ID))
					||
					(!assetType.equalsIgnoreCase(ASSET_TYPE_GENERIC) &&
							idType.equalsIgnoreCase(ASSET_ID_SYSTEM_TICKER))) {
				symbol = publicId.getPublicId();
			}
		}
		String description = asset.getLongName();
		String name = asset.getFullName();

		Class assetTypeClass = getAssetClass(assetType);
		IAssetMaster iasset = null;
		try {
			// Class.newInstance needs an accessible no-arg constructor, and any reflective failure
			// is rethrown unchecked.
			iasset = (IAssetMaster) assetTypeClass.newInstance();
		}
		catch (Exception e) {
			throw new RuntimeException (e);
		}
		iasset.setAssetId(assetId);
		iasset.setDescription(description);
		iasset.setName(name);
		iasset.setCusip(cusip);
		iasset.setSymbol(symbol);
		return iasset;
	}
	
	private String defaultAssetTypeClass = "com.solnotor.m2.beans.assetmaster.InvestmentFundMaster";
	/**
	 * Keys are looked up case-sensitively, unlike the equalsIgnoreCase tests in convert, so a type
	 * of "common" misses "COMMON" and falls back to defaultAssetTypeClass.
	 */
	private static Map<String, String> assetTypeMap = new HashMap<String,String>();
	static {
		assetTypeMap.put("COMMON",       "com.solnotor.m2.beans.assetmaster.CommonStockMaster");
		assetTypeMap.put("ETF",          "com.solnotor.m2.beans.assetmaster.InvestmentFundMaster");
		assetTypeMap.put("GENERIC",      "com.solnotor.m2.beans.assetmaster.MiscellaneousAssetMaster");
		assetTypeMap.put("OPEN_END",     "com.solnotor.m2.beans.assetmaster.OpenEndFundMaster");
		assetTypeMap.put("MONEY_MARKET", "com.solnotor.m2.beans.assetmaster.MoneyMarketFundMaster");
		assetTypeMap.put("PREFERRED",    "com.solnotor.m2.beans.assetmaster.PreferredStockMaster");
		assetTypeMap.put("BOND",         "com.solnotor.m2.beans.assetmaster.RegularBondMaster");
	}
	private Class getAssetClass(String assetType) {
		Class assetClass = null;
		try {
			String assetTypeClassName = assetTypeMap.get(assetType);
			assetClass = Class.forName(assetTypeClassName == null ? defaultAssetTypeClass : assetTypeClassName);
		}
		catch (ClassNotFoundException cnfe) {
			// returns null; instantiation in convert then fails
		}
		return assetClass;
	}

}
