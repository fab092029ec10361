/*
 * Copies data from a Hibernate asset entity onto domain objects. convert fills a full Asset, while
 * convertToSearchAsset fills an AssetInfo with only id, names, type and three public ids. The fill
 * methods are overloaded on Asset and AssetInfo, and Java picks the overload from the argument's
 * declared type at compile time, so each entry point reaches its own set. Name and principal-style
 * rows are chosen through Utils.selectRowWithEnterpriseOverrides, table and enterprise-asset rows
 * simply take the first set element. The two enterprise ids are fields set through setters and
 * read by every conversion, so one converter instance shares them across all calls.
 */
package com.obvivel.assetmaster.util;

import com.obvivel.assetmaster.AssetInfo;
import com.obvivel.assetmaster.amdb.AssetNameVersion;
import com.obvivel.assetmaster.amdb.AssetPublicIdVersion;
import com.obvivel.assetmaster.amdb.AssetTableVersion;
import com.obvivel.assetmaster.amdb.HibAsset;
import com.obvivel.assetmaster.amdb.HibEnterpriseAsset;
import com.obvivel.assetmaster.amdb.PrincipalAssetStyleVersion;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetPublicId;
import com.solnotor.data.DataNotFoundException;

import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AssetConverter implements IAssetConverter {
	
	private static Logger log = LogManager.getLogger(AssetConverter.class.getName());
	
	/**
	 * Passed to every row selection and nested convert call, together with defaultEnterpriseId.
	 */
	private String enterpriseId = null;
	private String defaultEnterpriseId = null;
	
    /**
     * Type strings matched against AssetPublicIdVersion.getType() in the AssetInfo overload of
     * fillPublicIds.
     */
    private static final String ASSET_ID_SYSTEM_ASI_ID = "asi_id";
    private static final String ASSET_ID_SYSTEM_TICKER = "ticker";
    private static final String ASSET_ID_SYSTEM_CUSIP = "cusip";

	
	/**
	 * Fills asset in place and returns the same instance typed as the caller's subtype, so no cast
	 * is needed. A missing name, table or principal-style row throws DataNotFoundException
	 * partway, leaving the fields set by earlier steps on asset.
	 */
	public <T extends Asset> T convert(HibAsset dbAsset, T asset){

		asset.setId(dbAsset.getId());
		asset.setSymbol(dbAsset.getAssetId());
		fillNameProperties(dbAsset, asset);
		fillTableProperties(dbAsset, asset);
		fillPublicIds(dbAsset, asset);
		fillPrivateAsset(dbAsset, asset);
		fillPrincipalStyle(dbAsset, asset);
		
		return asset;
	}

	public void setDefaultEnterpriseId(String defaultEnterpriseId) {
		this.defaultEnterpriseId = defaultEnterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	@SuppressWarnings("unused")
	protected <T> void fillNameProperties(HibAsset dbAsset, AssetInfo assetInfo) {
	    Set<AssetNameVersion> nversions = dbAsset.getNameVersions();  
     	if (nversions.size() == 0) {
     		throw new DataNotFoundException("DATA ERROR! No name information found for assetId: " + dbAsset.getId()); 
     	}
		if (nversions.size() != 0) {    
	        // Picks one of the name rows by the enterprise and default enterprise ids rather than
	        // taking an arbitrary element.
	        AssetNameVersion name = Utils.selectRowWithEnterpriseOverrides(nversions, enterpriseId, defaultEnterpriseId);
			assetInfo.setLongName( name.getLongName() );
			// AssetInfo has no medium-name field, so the medium name goes into fullName.
			assetInfo.setFullName( name.getMediumName() );
			assetInfo.setShortName( name.getShortName() );
		}
	}
	
	@SuppressWarnings("unused")
	protected <T> void fillNameProperties(HibAsset dbAsset, Asset asset) {
	    Set<AssetNameVersion> nversions = dbAsset.getNameVersions();  
     	if (nversions.size() == 0) {
     		throw new DataNotFoundException("DATA ERROR! No name information found for assetId: " + dbAsset.getId()); 
     	}
		if (nversions.size() != 0) {    
	        AssetNameVersion name = Utils.selectRowWithEnterpriseOverrides(nversions, enterpriseId, defaultEnterpriseId);
			asset.setLongName( name.getLongName() );
			asset.setMediumName( name.getMediumName() );
			asset.setShortName( name.getShortName() );
		}
	}
    
	protected <T> void fillPrincipalStyle(HibAsset dbAsset, Asset asset) {
		Set<PrincipalAssetStyleVersion> principalStyleversions = dbAsset.getPrincipalStyleVersions();
		if (principalStyleversions.size() == 0) {
			throw new DataNotFoundException("DATA ERROR! Did not find PrincipalAssetStyle for asset id " + dbAsset.getId());
		}
		PrincipalAssetStyleVersion pasv = Utils.selectRowWithEnterpriseOverrides(principalStyleversions, enterpriseId, defaultEnterpriseId);
		// The selected style row is converted with the same two ids, so nested data follows the
		// same enterprise overrides.
		asset.setPrincipalAssetStyle(pasv.convert(enterpriseId, defaultEnterpriseId));
	}
	
	protected <T> void fillPrivateAsset(HibAsset dbAsset, Asset asset) {
		Set<HibEnterpriseAsset> entAssets = dbAsset.getEnterpriseAssets();
		// Only the first element is used, and when the set holds several, which one is used
		// depends on the set's iteration order; an empty set leaves the private asset unchanged.
		if (entAssets.size() > 0) {
			asset.setPrivateAsset(entAssets.iterator().next().convert(enterpriseId, defaultEnterpriseId));
		}
	}
	
	protected <T> void fillPublicIds(HibAsset dbAsset, Asset asset) {
	    Set<AssetPublicIdVersion> coll = dbAsset.getPublicIdVersions();  
	    // Converted ids go into a new HashSet, so two that are equal by equals() collapse into one
	    // entry.
	    Set<AssetPublicId> newColl = new HashSet<AssetPublicId>();
	    for (AssetPublicIdVersion  o : coll) {
	    	newColl.add( o.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    asset.setAssetIds( newColl );
	}
	
	protected <T> void fillPublicIds(HibAsset dbAsset, AssetInfo assetInfo) {
	    Set<AssetPublicIdVersion> coll = dbAsset.getPublicIdVersions();  
	    for (AssetPublicIdVersion  o : coll) {
	    	// The three checks are independent, so if two rows share a type, the one iterated last
	    	// wins; rows of other types are ignored.
	    	if (o.getType().equals(ASSET_ID_SYSTEM_ASI_ID) ) {
	    		assetInfo.setAsiId( o.getPublicId() );
	    	}
	    	if (o.getType().equals(ASSET_ID_SYSTEM_CUSIP )) {
	    		assetInfo.setCusip( o.getPublicId() );
	    	}
	    	if (o.getType().equals(ASSET_ID_SYSTEM_TICKER )) {
	    		assetInfo.setTicker( o.getPublicId() );
	    	}
	    }
	}

	protected <T> void fillTableProperties(HibAsset dbAsset, Asset asset) {
	    Set<AssetTableVersion> tversions = dbAsset.getTableVersions();
     	if (tversions.size() == 0) {
     		throw new DataNotFoundException("DATA ERROR! No table information found for assetId: " + dbAsset.getId()); 
     	}
	    // Only the first table row is used; any further rows are ignored.
	    AssetTableVersion table = tversions.iterator().next();
	    asset.setLiquidityClass( table.getLiquidityClass() );
	    asset.setType( table.getType() );
	    asset.setMunicipalType( table.getMunicipalType() );
	    asset.setIssuerLinkage( table.getIssuerLinkage() );
	    // The issuer is converted with the enterprise ids, while issuerId is read straight from
	    // the entity.
	    asset.setIssuer( table.getIssuer().convert(enterpriseId, defaultEnterpriseId) );
	    asset.setIssuerId( table.getIssuer().getId() );
	}
	
	protected <T> void fillTableProperties(HibAsset dbAsset, AssetInfo assetInfo) {
	    Set<AssetTableVersion> tversions = dbAsset.getTableVersions();  
     	if (tversions.size() == 0) {
     		throw new DataNotFoundException("DATA ERROR! No table information found for assetId: " + dbAsset.getId()); 
     	}
	    AssetTableVersion table = tversions.iterator().next();
	    assetInfo.setType( table.getType() );
	}

	/**
	 * Unlike convert, this sets no symbol, principal style, private asset or full public-id set,
	 * and picks the AssetInfo overloads.
	 */
	public void convertToSearchAsset(HibAsset dbAsset, AssetInfo assetInfo) {

		assetInfo.setId( dbAsset.getId() );
		fillNameProperties(dbAsset, assetInfo);
		fillTableProperties(dbAsset, assetInfo);
		fillPublicIds(dbAsset, assetInfo);
	}
}
