/*
 * Loads issuer data for lists of issuer or asset ids: issuers with their name, property, effect
 * and exposure versions; factor exposures and fine specific effects for the calc style scheme; and
 * assets grouped by issuer. Criteria lookups pass ids through convertToIntList, while the JPQL
 * lookups splice a string built by createIdList into the query text. getAssetMapByIssuerId sorts
 * the ids, sends them to retrieveAssetBatchByIssuerId in batches of at most 1000, and keeps one
 * asset per issuer. In each public method an empty id list returns an empty result without
 * querying.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.FineSpecificEffectVersion;
import com.obvivel.assetmaster.amdb.HibAsset;
import com.obvivel.assetmaster.amdb.HibIssuer;
import com.obvivel.assetmaster.amdb.IssuerFactorExposureVersion;
import com.obvivel.assetmaster.api.IAssetIssuerDao;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetIssuer;
import com.obvivel.assetmaster.domain.FineSpecificEffect;
import com.obvivel.assetmaster.domain.IssuerFactorExposure;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

public class AssetIssuerDao extends BaseDao implements IAssetIssuerDao {
	
	private static Log log = LogFactory.getLog(AssetIssuerDao.class);
	
	private static final boolean CACHEABLE = true;
		
	@Override
	public List<AssetIssuer> getAssetIssuersById(List<Long> issuerIds) {
		log.debug("getAssetIssuersById()- start");
		if (issuerIds.isEmpty())
			return Collections.EMPTY_LIST;
		
		List<AssetIssuer> resultList = new ArrayList<AssetIssuer>(issuerIds.size());
		
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        // Join fetching four collections repeats the issuer row once per joined child row;
        // DISTINCT_ROOT_ENTITY folds those back into one HibIssuer each.
        Criteria criteria = session.createCriteria(HibIssuer.class)
                .setCacheable(true).add(Restrictions.in("id", convertToIntList(issuerIds)))
                .setFetchMode("nameVersions",FetchMode.JOIN)
                .setFetchMode("propertiesVersions",FetchMode.JOIN)
                .setFetchMode("effectsVersions", FetchMode.JOIN)
                .setFetchMode("exposuresVersions", FetchMode.JOIN)
                .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<HibIssuer> list = criteria.list();
		// Throws only when none of the ids match; a partial match returns fewer issuers than
		// requested.
		if (list.isEmpty())
			throw new DataNotFoundException("DATA ERROR! Did not find Issuers for ids: " + issuerIds);
		List<AssetIssuer> issuersNotInCache = convertToDomainObjects(list);
		for (AssetIssuer issuer : issuersNotInCache) {
			resultList.add(issuer);
		}
		log.debug("getAssetIssuersById()- end");
		return resultList;
	}
	@Override
	public List<IssuerFactorExposure> getIssuerFactorExposures(List<Long> issuerIds) {
		log.debug("getFactorExposuresByIssuerId()- start");
		if (issuerIds.isEmpty())
			return Collections.EMPTY_LIST;
		
		List<IssuerFactorExposure> resultList = new ArrayList<IssuerFactorExposure>();
		
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// Exposures are limited to the model named by the calc style scheme; unlike
		// getFineSpecificEffects, an empty result is returned, not thrown.
		String modelId = getCalcStyleSchemeName();
        Criteria criteria = session.createCriteria(IssuerFactorExposureVersion.class)
                .setCacheable(true).add(Restrictions.in("issuer.id", convertToIntList(issuerIds)))
                .add(Restrictions.eq("model", modelId));
        List<IssuerFactorExposureVersion> list = criteria.list();
    	List<IssuerFactorExposure> converted = convertToDomainObjects(list);
		resultList.addAll(converted);
		log.debug("getFactorExposuresByIssuerId()- end");
		return resultList;
	}
	public List<IssuerFactorExposure> getIssuerFactorExposuresByAssetIds(List<Long> assetIds) {
		log.debug("getIssuerFactorExposuresByAssetIds()- start");
		if (assetIds.isEmpty())
			return Collections.EMPTY_LIST;
		
		List<IssuerFactorExposure> domainList = new ArrayList<IssuerFactorExposure>();
		
		String modelId = getCalcStyleSchemeName();
		String idList = createIdList(assetIds);
		// Links exposures to assets through asset table rows that share the issuer, and returns an
		// exposure once for each matching table row, so an issuer linked to two requested assets
		// yields its exposures twice.
		Query query = getCurrentEntityManager()
		.createQuery("select x " +
				"from IssuerFactorExposureVersion x, AssetTableVersion y " +
				"where x.model = ?1 " +
				"and x.issuer = y.issuer " +
				"and y.asset.id in (" + idList + ")")
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.setParameter(1, modelId);
		List<IssuerFactorExposureVersion> list = query.getResultList();
		List<IssuerFactorExposure> converted = convertToDomainObjects(list);
    	domainList.addAll(converted);
		log.debug("getIssuerFactorExposuresByAssetIds()- end");
		return domainList;
	}
	@Override
	public List<FineSpecificEffect> getFineSpecificEffects(List<Long> issuerIds) {
		log.debug("getFineSpecificEffects()- start");
		if (issuerIds.isEmpty())
			return Collections.EMPTY_LIST;
		List<FineSpecificEffect> effects = new ArrayList<FineSpecificEffect>();
		
		String modelId = getCalcStyleSchemeName();
		
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(FineSpecificEffectVersion.class)
                .setCacheable(true).add(Restrictions.in("issuer.id", convertToIntList(issuerIds)))
                .add(Restrictions.eq("model", modelId));
        List<FineSpecificEffectVersion> list = criteria.list();

		// No fine specific effects for any of the issuers under the current model is treated as a
		// data error.
		if (list.isEmpty())
			throw new DataNotFoundException("DATA ERROR! No FineSpecificEffects found for issuerIds: " + issuerIds);
		List<FineSpecificEffect> converted = convertToDomainObjects(list);
		effects.addAll(converted);
		log.debug("getFineSpecificEffects()- end");
		return effects;
	}
	@Override
	public Map<Long,Asset> getAssetMapByIssuerId(Collection<Long> issuerIds) {
		// Ids are sorted before batching, so each batch holds a contiguous range of issuer ids.
		return batchAndRetrieveAssetsByIssuerId(buildIdArray(issuerIds));
	}
	@Override
	public Map<Long,List<Asset>> getAssetsByIssuerId(Collection<Long> issuerIds) {
		if (issuerIds == null || issuerIds.size() == 0)
			return Collections.EMPTY_MAP;

		return retrieveAssetBatchByIssuerId(createIdList(issuerIds));
	}
	/**
	 * Walks the array in slices [count, end): for 2500 ids the slices are [0,1000), [1000,2000)
	 * and [2000,2500), each sent as one query.
	 */
	private Map<Long,Asset> batchAndRetrieveAssetsByIssuerId(Long[] idsArray) {
		Map<Long,Asset> map = new HashMap<Long,Asset>();
		int listSize = idsArray.length;
		int batchSize = 1000;
		for (int count = 0;count < listSize;) {
			int end = Math.min(count + batchSize, listSize);
			String idList = createIdList(idsArray,count,end);
			// A slice that produces an empty id string is skipped, since "in ()" would not be a
			// valid query.
			if (idList.length() > 0) {
				Map<Long,List<Asset>> resultMap = retrieveAssetBatchByIssuerId(idList);
				for (Long id : resultMap.keySet()) {
					List<Asset> list = resultMap.get(id);
					// Keyed by issuer id, to the first of its assets.
					map.put(id, list.get(0));
				}
			}
			count = end;
		}
		return map;
	}
	private Long[] buildIdArray(Collection<Long> issuerIds) {
		Long[] idsArray = new Long[issuerIds.size()];
		idsArray = issuerIds.toArray(idsArray);
		Arrays.sort(idsArray);
		return idsArray;
	}

	/**
	 * Each result row is a pair of issuer id and HibAsset, matched through asset table rows; an
	 * issuer with no such rows has no key in the returned map.
	 */
	private Map<Long,List<Asset>> retrieveAssetBatchByIssuerId(String idList) {
		List<Object[]> list = getCurrentEntityManager()
		.createQuery(
				new StringBuilder()
				.append("select x.issuer.id, y ")
				.append("from AssetTableVersion x, HibAsset y ")
				.append("where x.issuer in (").append(idList).append(")")
				.append(" and x.asset.id = y.id ")
				.toString())
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
		
		Map<Long,List<Asset>> resultMap = new HashMap<Long,List<Asset>>();
		for (Object[] arr : list) {
			// The issuer id comes back as an Integer and is turned into a Long so the keys match
			// the Long ids callers pass in.
			Integer issuerId = (Integer)arr[0];
			HibAsset  hibAsset = (HibAsset)arr[1];
			
			Asset asset = hibAsset.convert(getEnterpriseId(), getDefaultEnterprise());
			List<Asset> l = resultMap.get(new Long(issuerId.intValue()));
			if (l == null) {
				l = new ArrayList<Asset>();
				resultMap.put(new Long(issuerId.intValue()), l);
			}
			l.add(asset);
		}
		return resultMap;
	}
}
