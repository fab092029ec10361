/*
 * AssetConverter variant whose table step for Asset copies the same table fields but sets only the
 * issuer id, not a converted issuer object. All other steps, including convertToSearchAsset, are
 * inherited unchanged, so convert reaches this override through the parent's call sequence.
 */
package com.obvivel.assetmaster.util;

import com.obvivel.assetmaster.amdb.AssetTableVersion;
import com.obvivel.assetmaster.amdb.HibAsset;
import com.obvivel.assetmaster.domain.Asset;
import com.solnotor.data.DataNotFoundException;

import java.util.Set;

public class IUAssetConverter extends AssetConverter {
	

    @Override
	protected <T> void fillTableProperties(HibAsset dbAsset, Asset asset) {
	    Set<AssetTableVersion> tversions = dbAsset.getTableVersions();  
     	if (tversions.size() == 0) {
     		throw new DataNotFoundException("DATA ERROR! No table information found for assetId: " + dbAsset.getId()); 
     	}
	    // As in the parent, only the first table row is used.
	    AssetTableVersion table = tversions.iterator().next();
	    asset.setLiquidityClass( table.getLiquidityClass() );
	    asset.setType( table.getType() );
	    asset.setMunicipalType( table.getMunicipalType() );
	    asset.setIssuerLinkage( table.getIssuerLinkage() );
	    asset.setIssuerId( table.getIssuer().getId() );
	}

}
