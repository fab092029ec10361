package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetIssuer;
import com.obvivel.assetmaster.domain.FineSpecificEffect;
import com.obvivel.assetmaster.domain.IssuerFactorExposure;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Asset issuer data access.
 * 
 */
public interface IAssetIssuerDao {
	/** Return asset issuer objects for seleted issuer IDs.
	 * @param issuerIds - non-null issuerIDs
	 * @return <code>null</code> if none found.
	 */
	public List<AssetIssuer> getAssetIssuersById(List<Long> issuerIds);
	
	/** Return fine specific effect objects for seleted issuer IDs.
	 * @param issuerIds - non-null issuerIDs
	 * @return <code>null</code> if none found.
	 */
	public List<FineSpecificEffect> getFineSpecificEffects(List<Long> issuerIds);
	
	/** Return issuer factor exposure objects for seleted issuer IDs.
	 * @param issuerIds - non-null issuerIDs
	 * @return <code>null</code> if none found.
	 */
	public List<IssuerFactorExposure> getIssuerFactorExposures(List<Long> issuerIds);
	
	/** Return asset issuer mapped objects.
	 * @param issuerIds
	 * @return - map of issuer IDs to first asset objects.
	 */
	public Map<Long, Asset> getAssetMapByIssuerId(Collection<Long> issuerIds);	
	
	/** Return asset issuer mapped objects.
	 * @param issuerIds
	 * @return - map of issuer IDs to list of assets.
	 */
	public Map<Long, List<Asset>> getAssetsByIssuerId(Collection<Long> issuerIds);
}
