/*
 * Reads assets and their time-varying attributes from a Hibernate-backed store and turns the
 * stored rows into domain objects. These attributes are classifications, distributions, factor
 * exposures, suitability, expected returns, fund providers, rating maps and style schemes. Each
 * query goes through the entity manager from BaseDao, either as JPQL with the cacheable hint or as
 * a Criteria on the underlying Hibernate session, with Long asset ids narrowed to int. Where an
 * asset can have several rows, rows are grouped per asset id and one is picked with
 * Utils.selectRowWithEnterpriseOverrides. Picking and conversion both use the current enterprise
 * id and the default enterprise. Large id collections are split into batches of
 * max_number_of_parameters_in_query before querying.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.AssetInfo;
import com.obvivel.assetmaster.amdb.AssetClassificationVersion;
import com.obvivel.assetmaster.amdb.AssetDistributionVersion;
import com.obvivel.assetmaster.amdb.AssetFactorExposureVersion;
import com.obvivel.assetmaster.amdb.AssetSuitabilityVersion;
import com.obvivel.assetmaster.amdb.ExpectedReturnVersion;
import com.obvivel.assetmaster.amdb.FundRatingMapVersion;
import com.obvivel.assetmaster.amdb.HibAsset;
import com.obvivel.assetmaster.amdb.HibEnterpriseAsset;
import com.obvivel.assetmaster.amdb.HibFundProvider;
import com.obvivel.assetmaster.amdb.IConvertible;
import com.obvivel.assetmaster.amdb.StyleSchemeVersion;
import com.obvivel.assetmaster.api.IAssetDao;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetDistribution;
import com.obvivel.assetmaster.domain.AssetFactorExposure;
import com.obvivel.assetmaster.domain.AssetSuitability;
import com.obvivel.assetmaster.domain.Enterprise;
import com.obvivel.assetmaster.domain.ExpectedReturn;
import com.obvivel.assetmaster.domain.FundProvider;
import com.obvivel.assetmaster.domain.FundRatingMap;
import com.obvivel.assetmaster.domain.PrincipalAssetStyle;
import com.obvivel.assetmaster.domain.PrivateAsset;
import com.obvivel.assetmaster.util.Utils;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.data.DataNotUniqueException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Session;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * 
 * <p>This is a sub class of BaseDao which contains implementation of time varying Asset values.
 * 
 */

public class AssetDao extends BaseDao implements IAssetDao {
    private static Log log = LogFactory.getLog(AssetDao.class);

    /**
     * Passed as the "org.hibernate.cacheable" hint on JPQL queries so their results may be served
     * from Hibernate's query cache; the Criteria queries call setCacheable(true) directly instead.
     */
    private static final boolean CACHEABLE = true;
    /**
     * These three values are matched against AssetPublicIdVersion type columns: name search
     * accepts asi_id and ticker, while getAssetsInfo also accepts cusip.
     */
    private static final String ASSET_ID_SYSTEM_ASI_ID = "asi_id";
    private static final String ASSET_ID_SYSTEM_TICKER = "ticker";
    private static final String ASSET_ID_SYSTEM_CUSIP = "cusip";
    /**
     * Asset table type used to pick generic assets when searching by liquidity class.
     */
    private static final String ASSET_TYPE_GENERIC = "GENERIC";
    /**
     * Compared case-insensitively with Asset.getType() so that name search drops index assets.
     */
    private static final String INDEX_TYPE = "Index";
    private static final int DEFAULT_BATCH_SIZE_FOR_LUCENE = 50000;
    
    
    public AssetDao() {
	super();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Asset getAssetByPublicIdAndType(String type, String publicId) {
	// Exactly one public-id row must match. Zero matches and two or more matches both end in
	// DataNotFoundException, not DataNotUniqueException.
	List<HibAsset> list =
	    getCurrentEntityManager()
	    .createQuery(
		    "select x.asset from AssetPublicIdVersion x where x.type = ?1 and x.publicId = ?2")
		    .setParameter(1, type)
		    .setParameter(2, publicId)
		    .setHint("org.hibernate.cacheable", CACHEABLE)
		    .getResultList();
	
	if (list.size() != 1) {
	    throw new DataNotFoundException(
		    "DATA ERROR! Did not find Unique Asset for publicid/type: " + publicId + "/" + type);
	}
	HibAsset hibAsset = list.get(0);
	return hibAsset.convert(getEnterpriseId(), getDefaultEnterprise());
    }
 
    /**
     * Name search limited to assets that carry an asi_id or ticker public id. For example, "Glo"
     * matches long names beginning with "Glo". Index assets, assets whose conversion fails and
     * assets whose long name repeats one already kept are skipped, and the result is capped at 10.
     */
    @SuppressWarnings("unchecked")
    public List<Asset> getAssetByLongName(String longName) {

    	// Any query exception is logged and returns null rather than an empty list, so callers must handle both.
    	// longName is a prefix for LIKE, so any % or _ it contains also acts as a wildcard.
    	List<HibAsset> list = null;
    	try {
             list =
        	getCurrentEntityManager()
        	.createQuery(
        		    "select distinct apPublic.asset from AssetPublicIdVersion apPublic, AssetNameVersion apName where apPublic.type in (?,?) and apPublic.asset.id = apName.asset.id and apName.longName like :longNamePrefix")
        		    .setParameter(1, ASSET_ID_SYSTEM_ASI_ID)
        		    .setParameter(2, ASSET_ID_SYSTEM_TICKER)
        		    .setParameter("longNamePrefix", longName + "%")
        		    .setHint("org.hibernate.cacheable", CACHEABLE)
        		    .getResultList();
        } catch (Exception e) {
        				log.error("getAssetByLongName() failed for " + longName, e);
        				return null;
                
        }
    	// Only reached when the query returned without throwing; an empty result gives an empty
    	// list, not null.
    	if(list==null) return null;
    	int count = 0;
    	List<Asset> assets = new ArrayList<Asset>();
    	for (HibAsset hibAsset : list) {
            // The check runs before each add, so at most 10 assets are returned.
            if (count >= 10) {
                break;
            }
            Asset asset = null;
            try {
		// Any conversion failure, not only DataNotFoundException, drops that row silently and the
		// loop moves on.
		asset = hibAsset.convert(getEnterpriseId(), getDefaultEnterprise());
	    } catch (Exception ex) {
		asset = null;
	    }
	    // If two distinct assets both have the long name "Alpha Fund", only the first returned by
	    // the query is kept. Rows dropped here do not count toward the cap of 10.
	    if (asset != null && !INDEX_TYPE.equalsIgnoreCase(asset.getType()) && !isAlreadyExist(asset, assets)) {
		assets.add(asset);
		count++;
	    }
	}
    	return assets;
	
    }
    
 // Private method to find out if asset already exist in list 
    private boolean isAlreadyExist(Asset asset, List<Asset> assets) {
	if (assets != null && !assets.isEmpty()) {
	    for (Asset ass : assets) {
		if (ass.getLongName().equals(asset.getLongName())) {
		    return true;
		}
	    }
	    return false;
	} else {
	    return false;
	}
    }
   
    @Override
    public Map<Long, Boolean> getAssetCollectibles(List<Long> assetIds) {
	log.debug("getAssetCollectibles()- start");
	// Null or empty input returns before the query; otherwise getAssetClassifications throws when
	// none of the ids has a classification.
	if (assetIds == null || assetIds.isEmpty()) {
	    return Collections.EMPTY_MAP;
	}
	// Loads every classification row for the ids in one query, across all enterprises, and throws
	// DataNotFoundException if there are none at all.
	List<AssetClassificationVersion> classifications = getAssetClassifications(assetIds);
	// Keyed by intValue() to match the integer asset ids used in the queries (convertToIntList).
	// Every requested id gets an empty list first, so list.add below always finds a list for a
	// returned row, and ids without rows (or with only other enterprises' rows) end up mapped to null.
	Map<Integer, List<AssetClassificationVersion>> cMap = new HashMap<Integer, List<AssetClassificationVersion>>();
	for (Long assetId : assetIds) {
	    cMap.put(assetId.intValue(), new ArrayList<AssetClassificationVersion>());
	    // Put assetID and an empty list in map
	}
	for (AssetClassificationVersion af : classifications) {
	    List<AssetClassificationVersion> list = cMap.get(af.getAsset().getId());
	    list.add(af);
	}
	Map<Long, Boolean> collectibleMap = new HashMap<Long, Boolean>();
	for (Long assetId : assetIds) {
	    List<AssetClassificationVersion> list = cMap.get(assetId.intValue());
	    if (list.size() > 0) {
		// Picks one row from this asset's rows using the current and default enterprise; if it
		// picks none, the id maps to null.
		AssetClassificationVersion af = Utils.selectRowWithEnterpriseOverrides(list,
			getEnterpriseId(), getDefaultEnterprise());
		collectibleMap.put(assetId, af == null ? null : af.getCollectible());
	    } else {
		collectibleMap.put(assetId, null);
	    }
	}
	log.debug("getAssetCollectibles()- end");
	return collectibleMap;
    }

    /**
     * Returns every distribution row for the ids without choosing per enterprise, so an asset can
     * contribute several entries. assetIds must not be null, since isEmpty is called on it first.
     */
    @Override
    public List<AssetDistribution> getAssetDistributionByIds(List<Long> assetIds) {
	log.debug("getAssetDistributionByIds()- start");
	
	if (assetIds.isEmpty()) {
	    return Collections.emptyList();
	}
	List<AssetDistribution> resultList = new ArrayList<AssetDistribution>(assetIds.size());
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	Criteria criteria = session.createCriteria(AssetDistributionVersion.class)
				   .setCacheable(true)
				   .add(Restrictions.in("asset.id", convertToIntList(assetIds)));
	@SuppressWarnings("unchecked")
	List<AssetDistributionVersion> list = criteria.list();
	// Finding no distributions only logs a warning; an empty list is returned rather than an
	// exception.
	if (list == null || list.size() < 1) {
	    log.warn("Did not find Asset Distributions for assetIds: " + assetIds);
	}
	List<AssetDistribution> domainObjects = convertToDomainObjects(list);
	Map<Long, Collection<AssetDistribution>> toCache = new HashMap<Long, Collection<AssetDistribution>>();
	// Entries in the result keep the order produced by convertToDomainObjects, not the order of
	// assetIds.
	for (AssetDistribution ad : domainObjects) {
	    resultList.add(ad);
	    Long assetId = ad.getAssetId();
	    Collection<AssetDistribution> distributions = toCache.get(assetId);
	    if (distributions == null) {
		distributions = new ArrayList<AssetDistribution>();
		toCache.put(assetId, distributions);
	    }
	    distributions.add(ad);
	}
	log.debug("getAssetDistributionByIds()- end");
	return resultList;
    }

    /**
     * Same grouping and override choice as getAssetCollectibles, but each id maps to the chosen
     * row's diversification string. It throws DataNotFoundException when none of the ids has any
     * classification row.
     */
    @Override
    public Map<Long, String> getAssetDiversifications(List<Long> assetIds) {
	log.debug("getAssetDiversifications()- start");
	if (assetIds == null || assetIds.isEmpty()) {
	    return Collections.EMPTY_MAP;
	}
	List<AssetClassificationVersion> classifications = getAssetClassifications(assetIds);
	Map<Integer, List<AssetClassificationVersion>> cMap = new HashMap<Integer, List<AssetClassificationVersion>>();
	for (Long assetId : assetIds) {
	    cMap.put(assetId.intValue(), new ArrayList<AssetClassificationVersion>());
	}
	for (AssetClassificationVersion af : classifications) {
	    List<AssetClassificationVersion> list = cMap.get(af.getAsset().getId());
	    list.add(af);
	}
	Map<Long, String> diversificationMap = new HashMap<Long, String>();
	for (Long assetId : assetIds) {
	    List<AssetClassificationVersion> list = cMap.get(assetId.intValue());
	    if (list.size() > 0) {
		AssetClassificationVersion af = Utils.selectRowWithEnterpriseOverrides(list,
			getEnterpriseId(), getDefaultEnterprise());
		diversificationMap.put(assetId, af == null ? null : af.getDiversification());
	    } else {
		diversificationMap.put(assetId, null);
	    }
	}
	log.debug("getAssetDiversifications()- end");
	return diversificationMap;
    }

    /**
     * Returns every factor exposure row for the ids under the model named by
     * getCalcStyleSchemeName(). Rows are not chosen per enterprise, and an empty query result
     * gives an empty list rather than an exception.
     */
    @Override
    public List<AssetFactorExposure> getAssetFactorExposures(List<Long> assetIds) {
	log.debug("getFactorExposuresByAssetId()- start");
	if (assetIds.isEmpty()) {
	    return Collections.emptyList();
	}
	List<AssetFactorExposure> resultList = new ArrayList<AssetFactorExposure>(assetIds.size());
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	String modelId = getCalcStyleSchemeName();

	Criteria criteria = session.createCriteria(AssetFactorExposureVersion.class)
				   .setCacheable(true)
				   .add(Restrictions.in("asset.id", convertToIntList(assetIds)))
				   .add(Restrictions.eq("model", modelId));
	@SuppressWarnings("unchecked")
	List<AssetFactorExposureVersion> list = criteria.list();
	List<AssetFactorExposure> domainObjects = convertToDomainObjects(list);
	Map<Long, Collection<AssetFactorExposure>> toCache = new HashMap<Long, Collection<AssetFactorExposure>>();
	for (AssetFactorExposure afe : domainObjects) {
	    resultList.add(afe);
	    Long assetId = afe.getAssetId();
	    Collection<AssetFactorExposure> exposures = toCache.get(assetId);
	    if (exposures == null) {
		exposures = new ArrayList<AssetFactorExposure>();
		toCache.put(assetId, exposures);
	    }
	    exposures.add(afe);
	   
	}
	return resultList;
    }

    /**
     * Ids missing from the database are simply absent from the map. Assets whose conversion throws
     * DataNotFoundException are also left out. A batch that finds no asset at all makes the whole
     * call throw.
     */
    @Override
    public Map<Long, Asset> getAssetMapById(final Collection<Long> assetIds) {
	log.debug("getAssetMapById()- start");
	if (assetIds.isEmpty()) {
	    log.debug("getAssetMapById()- Empty collection of assetIds");
	    return Collections.emptyMap();
	}
	Map<Long, Asset> resultMap = new HashMap<Long, Asset>();
	
	// Batched loading through getDatabaseAssets keeps each IN clause within the parameter limit.
	List<HibAsset> list = getDatabaseAssets(assetIds);
	List<Asset> assets = convertToAssetDomain(list);
	for (Asset a : assets) {
	    Long assetId = a.getId();
	    resultMap.put(assetId, a);
	}
	log.debug("getAssetMapById()- end");
	return resultMap;
    }
    
    /**
     * Same loading as getAssetMapById, but uses basicConvert. Only DataNotFoundException from
     * conversion is caught and logged at debug level; the asset is then left out of the map.
     */
    public Map<Long, Asset> getBasicAssetMapById(final Collection<Long> assetIds) {
	log.debug("getBasicAssetMapById()- start");
	if (assetIds.isEmpty()) {
	    log.debug("getAssetMapById()- Empty collection of assetIds");
	    return Collections.emptyMap();
	}
	Map<Long, Asset> resultMap = new HashMap<Long, Asset>();
	
	List<HibAsset> list = getDatabaseAssets(assetIds);
	List<Asset> assets = new ArrayList<Asset>();
	
	for (HibAsset hibAsset : list) {
	   try{
	    Asset converted = hibAsset.basicConvert(getEnterpriseId(), getDefaultEnterprise());
	    assets.add(converted);
	   }catch(DataNotFoundException dnfe){
	       log.debug("failed on converting asset : "+hibAsset.getId(), dnfe);
	   }
	}
	
	for (Asset a : assets) {
	    Long assetId = a.getId();
	    resultMap.put(assetId, a);
	}
	log.debug("getBasicAssetMapById()- end");
	return resultMap;
    }

    /**
     * Unlike the untyped version, each asset goes through convert directly, so a conversion
     * failure propagates instead of skipping the asset.
     */
    @Override
    public <T extends Asset> Map<Long, T> getAssetMapById(final Collection<Long> assetIds, final Class<T> c) {
	log.debug("getAssetMapById()- start");
	if (assetIds.isEmpty()) {
	    log.debug("getAssetMapById()- Empty collection of assetIds");
	    return Collections.emptyMap();
	}
	Map<Long, T> resultMap = new HashMap<Long, T>();
	
	List<HibAsset> list = getDatabaseAssets(assetIds);
	for (HibAsset v : list) {
	    @SuppressWarnings("unchecked")
		T o = (T)v.convert(getEnterpriseId(), getDefaultEnterprise());
	    // The asset must be an instance of c (a subclass matches). One mismatch returns null for
	    // the whole map, not a partial map. Conversion exceptions are not caught here.
	    if (!c.isInstance(o)) {
		log.error("getAssetById() - Incorrect Class type: " + c);
		log.error("Asset: " + o.getId() + " is of type " + o.getClass());
		return null;
	    }
	    // Keys come from the converted asset's own id, so they match the requested Long ids only
	    // through that conversion.
	    Long id = o.getId();
	    resultMap.put(id, o);
	}
	log.debug("getAssetMapById()- end");
	return resultMap;
    }

    @Override
    public List<Asset> getAssetsById(final List<Long> assetIds) {
	log.debug("getAssetsById()- start");
	// The HashSet removes duplicate ids before querying; the original list, with its order and
	// repeats, is passed to sortResults together with the map.
	List<Asset> resultList = sortResults(assetIds, getAssetMapById(new HashSet<Long>(assetIds)));
	log.debug("getAssetsById()- end");
	return resultList;
    }
    
    public List<Asset> getBasicAssetsById(final List<Long> assetIds) {
	log.debug("getBasicAssetsById()- start");
	// Same pattern as getAssetsById, but with basic conversion.
	List<Asset> resultList = sortResults(assetIds, getBasicAssetMapById(new HashSet<Long>(assetIds)));
	log.debug("getBasicAssetsById()- end");
	return resultList;
    }

    /**
     * @deprecated use getAssetByPublicIdAndType()
     */
    @Deprecated
    @Override
    public List<Asset> getAssetsByType(String type, String publicId) {
        // Wraps the single result in a fixed-size list; zero or several matches still throw
        // DataNotFoundException from the delegate.
        return Arrays.asList(getAssetByPublicIdAndType(type, publicId));
    }

    @Override
    public List<AssetInfo> getAssetsInfo(Set<String> assetTypes) {
	if (log.isDebugEnabled()) {
	    log.debug("getAssetsInfo(): begin");
	    log.debug("asset types: " + assetTypes);
	}
	// Switches the current thread to the default enterprise and today's date before querying; the
	// change stays in effect for every later call on this thread.
	setEnterpriseId(getDefaultEnterprise());
	setAsOfDate(new Date());
	List<String> publicIdTypes = Arrays.asList(ASSET_ID_SYSTEM_TICKER, ASSET_ID_SYSTEM_CUSIP,
		ASSET_ID_SYSTEM_ASI_ID);
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	// Joins table versions, filtered by the requested asset types, and public-id versions,
	// filtered by the three id systems. It also fetches name versions in the same query. An asset
	// with both a ticker and a cusip would come back once per matching join row, so
	// DISTINCT_ROOT_ENTITY collapses these to one HibAsset each.
	Criteria criteria = session.createCriteria(HibAsset.class)
				   .setCacheable(true)
				   .createAlias("tableVersions", "tableVersions")
				   .add(Restrictions.in("tableVersions.type", assetTypes))
				   .createAlias("publicIdVersions", "publicIdVersions")
				   .add(Restrictions.in("publicIdVersions.type", publicIdTypes))
				   .setFetchMode("nameVersions", FetchMode.JOIN)
				   .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
	@SuppressWarnings("unchecked")
    List<HibAsset> list = criteria.list();
	if (log.isDebugEnabled()) {
	    log.debug("getAssetsInfo(): Query executed");
	}
	// An empty result only logs a warning and returns an empty list.
	if (list == null || list.size() < 1) {
	    log.warn("Did not find any Assets");
	} else {
	    log.debug("getAssetsInfo(): Query returned " + list.size() + " assets.");
	}
	List<AssetInfo> resultList = new ArrayList<AssetInfo>();
	for (HibAsset hibasset : list) {
	    // Each asset becomes an AssetInfo search entry built with the default enterprise, because
	    // of the switch made above.
	    AssetInfo assetInfo = hibasset.createSearchAsset(getEnterpriseId(), getDefaultEnterprise());
	    resultList.add(assetInfo);
	}
	// Detaches every entity held by the session once the AssetInfo objects are built, which frees
	// the memory from this potentially large load. Any entity loaded earlier in the same session
	// is detached as well.
	session.clear();
	if (log.isDebugEnabled()) {
	    log.debug("getAssetsInfo(): end. ");
	}
	return resultList;
    }

    /**
     * Returns all suitability rows for the ids, without choosing per enterprise. An empty id list
     * skips the loop and returns an empty list.
     */
    @Override
    public List<AssetSuitability> getAssetSuitabilityDate(List<Long> assetIds) {
	log.debug("getAssetSuitabilityDate(): start");
	List<AssetSuitability> resultList = new ArrayList<AssetSuitability>(assetIds.size());

	List<AssetSuitabilityVersion> suitabilities = new ArrayList<AssetSuitabilityVersion>();
	Collection<Long> ids = new ArrayList<Long>();
	int i = 0;
	// query in batches of 2000 ids
	for (Iterator<Long> iter = assetIds.iterator(); iter.hasNext();) {
	    // i counts ids across all batches and is never reset, so i % max reaches 0 exactly at each
	    // batch boundary. If the limit were 2 and there were 5 ids, batches would be {1,2}, {3,4},
	    // {5}, with the last closed because the iterator ran out.
	    do {
		Long assetId = iter.next();
		ids.add(assetId);
		i++;
	    } while ((i % max_number_of_parameters_in_query) > 0 && iter.hasNext());
	    suitabilities.addAll(queryDatabaseForAssetSuitability(ids));
	    // A fresh list is needed because the previous batch list was handed to the query.
	    ids = new ArrayList<Long>();
	}

	List<AssetSuitability> domainObjects = convertToDomainObjects(suitabilities);
	for (AssetSuitability as : domainObjects) {
	    resultList.add(as);
	}
	log.debug("getAssetSuitabilityDate(): end");
	return resultList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> getAssetTypes() {
	// Lists the distinct asset table types across all asset table versions.
	return getCurrentEntityManager()
	    .createQuery(
		    "select distinct x.type from AssetTableVersion x")
		    .setHint("org.hibernate.cacheable", CACHEABLE)
		    .getResultList();
    }

    /**
     * The enterprise argument is not used; the mapping is looked up under the current enterprise
     * id. assetId is cast to int to match the integer asset id column.
     */
    @SuppressWarnings("unchecked")
    public PrivateAsset getEnterpriseAsset(long assetId, Enterprise enterprise) {
	if (log.isDebugEnabled()) {
	    log.debug("Ignoring enterprise and using enterpriseId from threadlocal: " + getEnterpriseId());
	}
	List<HibEnterpriseAsset> list =
	    getCurrentEntityManager()
	    .createQuery(
		    "select x from HibEnterpriseAsset x where x.asset.id = ?1 and x.enterprise.id = ?2")
		    .setParameter(1, (int) assetId)
		    .setParameter(2, getEnterpriseId())
		    .setHint("org.hibernate.cacheable", CACHEABLE)
		    .getResultList();
	// Returns null when no mapping exists, and throws DataNotUniqueException when there is more
	// than one.
	if (list == null || list.size() == 0) {
	    return null;
	}
	if (list.size() > 1) {
	    throw new DataNotUniqueException(
		    "DATA ERROR! Did not find unique Enterprise Asset Mapping for assetId: " + assetId
			    + " in Enterprise: " + getEnterpriseId());
	}
	HibEnterpriseAsset ea = list.get(0);
	PrivateAsset pa = ea.convert(getEnterpriseId(), getDefaultEnterprise());
	log.debug("getEnterpriseAsset() -end");
	return pa;
    }

    @SuppressWarnings("unchecked")
    public List<PrivateAsset> getEnterpriseAssets(List<String> privateIds) {
	if (privateIds == null || privateIds.size() == 0) {
	    return Collections.emptyList();
	}
	// The whole privateIds list is bound as the collection parameter of the IN clause, scoped to
	// the current enterprise.
	Collection<? extends IConvertible> list =
	    getCurrentEntityManager()
	    .createQuery(
		    "select x from HibEnterpriseAsset x where x.id._enterpriseAssetId in (?2)" +
		    " and x.enterprise.id = ?1")
		    .setParameter(1, getEnterpriseId())
		    .setParameter(2, privateIds)
		    .setHint("org.hibernate.cacheable", CACHEABLE)
		    .getResultList();
	// The row count must equal the number of ids requested. A list with a repeated id such as
	// ["A","A"] returns one row, so 1 != 2 and DataNotFoundException is thrown, as it is when any
	// id is unmapped.
	if (list == null || list.size() != privateIds.size()) {
	    throw new DataNotFoundException(
		    "DATA ERROR! Did not find all Enterprise Asset Mappings. EnterpriseAssetids: " + privateIds
			    + " Enterprise: " + getEnterpriseId());
	}
	List<PrivateAsset> privateAssets = convertToDomainObjects(list);
	log.debug("getEnterpriseAsset() -end");
	return privateAssets;
    }

    /**
     * Picks one expected return row per asset under the return model from the enterprise
     * configuration. It throws only when no row exists for any id; an asset with no chosen row is
     * silently missing from the result.
     */
    @Override
    public List<ExpectedReturn> getExpectedReturns(List<Long> assetIds) {
	log.debug("getExpectedReturns(): start");
	List<ExpectedReturn> resultList = new ArrayList<ExpectedReturn>(assetIds.size());
	String returnModel = getReturnModelFromEnterpriseConfig();
	List<ExpectedReturnVersion> erlist = queryDatabaseForExpectedReturns(assetIds, returnModel);
	if (erlist.isEmpty()) {
	    throw new DataNotFoundException("DATA ERROR! Did not find Expected Returns for ids: " + assetIds);
	}

	Map<Integer, List<ExpectedReturnVersion>> ermap = new HashMap<Integer, List<ExpectedReturnVersion>>();
	for (Long assetId : assetIds) {
	    ermap.put(assetId.intValue(), new ArrayList<ExpectedReturnVersion>());
	}
	for (ExpectedReturnVersion o : erlist) {
	    // Rows are grouped by their integer asset id, which matches the intValue keys set up for
	    // every requested id.
	    List<ExpectedReturnVersion> list = ermap.get(o.getAsset().getId());
	    list.add(o);
	}
	// erlist is reused: after grouping it is cleared and refilled with only the chosen rows, in
	// assetIds order.
	erlist.clear();
	for (Long assetId : assetIds) {
	    List<ExpectedReturnVersion> list = ermap.get(assetId.intValue());
	    // The chosen row is the one Utils.selectRowWithEnterpriseOverrides picks for the current
	    // and default enterprise. A repeated id in assetIds picks from the same group twice and
	    // adds the row twice.
	    ExpectedReturnVersion er = Utils.selectRowWithEnterpriseOverrides(list, getEnterpriseId(),
		    getDefaultEnterprise());
	    if (er != null) {
		erlist.add(er);
	    }
	}
	List<ExpectedReturn> ersNotInCache = convertToDomainObjects(erlist);
	for (ExpectedReturn er : ersNotInCache) {
	    resultList.add(er);
	}
	log.debug("getExpectedReturns(): end");
	return resultList;
    }

    @Override
    public FundProvider getFundProviderById(String providerId) {
	try {
	    // getSingleResult throws NoResultException when nothing matches, which is mapped to
	    // DataNotFoundException below. A duplicate providerId leads to a NonUniqueResultException,
	    // which is not caught here.
	    HibFundProvider result =
		(HibFundProvider) getCurrentEntityManager()
		.createQuery("select x from HibFundProvider x where providerId = ?1").setParameter(1, providerId)
		.setHint("org.hibernate.cacheable", CACHEABLE).getSingleResult();
	    return result.convert(getEnterpriseId(), getDefaultEnterprise());
	} catch (NoResultException e) {
	    throw new DataNotFoundException("Did not find a Fund provider with id: " + providerId);
	}
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FundProvider> getFundProviders() {
	List<HibFundProvider> list =
	    getCurrentEntityManager().createQuery("select x from HibFundProvider x")
		    .setHint("org.hibernate.cacheable", CACHEABLE).getResultList();
	// An empty provider table is treated as a data error rather than returning an empty list.
	if (list.isEmpty()) {
	    throw new DataNotFoundException("Did not find any Fund providers");
	}
	return convertToDomainObjects(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FundRatingMap> getFundRatingMap() {
	List<FundRatingMapVersion> list =
	    getCurrentEntityManager().createQuery("select x from FundRatingMapVersion x")
		    .setHint("org.hibernate.cacheable", CACHEABLE).getResultList();
	// Like the provider list, an empty rating map throws instead of returning an empty list.
	if (list.isEmpty()) {
	    throw new DataNotFoundException("Did not find a Fund Ratings Map");
	}
	return convertToDomainObjects(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Asset> getGenericAssetsByLiquidityClass(String liquidity) {
	// The where clause on versions keeps only assets whose table version has type GENERIC and the
	// given liquidity class, and no distinct is applied. An empty result throws
	// DataNotFoundException.
	Query query = getCurrentEntityManager().createQuery(
		"select x from HibAsset x left outer join x.tableVersions as versions where versions.type = ?1 and versions.liquidityClass = ?2 ")
		.setParameter(1, ASSET_TYPE_GENERIC)
		.setParameter(2, liquidity)
		.setHint("org.hibernate.cacheable", CACHEABLE);
	List<HibAsset> list = query.getResultList();
	if (list.isEmpty()) {
	    throw new DataNotFoundException("DATA ERROR! No Generic assets found for liquidity class: " + liquidity);
	}
	return convertToDomainObjects(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Asset getMappedAsset(String enterpriseAssetId) {
	log.debug("getMappedAsset()- start");
	Asset asset = null;
	// A null id skips the query and returns null.
	if (enterpriseAssetId != null) {
	    Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	    // Matches the enterprise asset id only within the current enterprise, through the
	    // enterpriseAssets association.
	    Criteria criteria = session.createCriteria(HibAsset.class)
				       .setCacheable(true)
				       .createAlias("enterpriseAssets", "enterpriseAssets")
				       .add(Restrictions.eq("enterpriseAssets.id._enterpriseAssetId", enterpriseAssetId))
				       .add(Restrictions.eq("enterpriseAssets.enterprise.enterpriseId", getEnterpriseId()));
	    List<HibAsset> dbAssets = criteria.list();
	    // Several mapped assets throw DataNotUniqueException, while none only logs a warning and
	    // returns null.
	    if (dbAssets.size() > 1) {
		throw new DataNotUniqueException("DATA ERROR! Multiple assets found mapped to enterprise-asset-id: "
			+ enterpriseAssetId);
	    } else if (dbAssets.size() == 0) {
		log.warn("No asset mapped to enterprise-asset-id: " + enterpriseAssetId);
	    } else {
		asset = dbAssets.get(0).convert(getEnterpriseId(), getDefaultEnterprise());
	    }
	}
	log.debug("getMappedAsset()- end");
	return asset;
    }

    /**
     * Null or empty input, or a query with no rows, gives an empty set; otherwise the query's list
     * is returned as is.
     */
    @Override
    public Collection<StyleSchemeVersion> getStyleSchemeVersionByAssetPrincipalStyles(Collection<PrincipalAssetStyle> principalStyles) {
	if (principalStyles == null || principalStyles.isEmpty()) {
	    return Collections.emptySet();
	}
	List<StyleSchemeVersion> list = retrieveStyleSchemeVersionsByAssetPrincipalStyles(principalStyles);
	if (list == null || list.isEmpty()) {
	    return Collections.emptySet();
	}
	
	return list;
    }
    
    /**
     * Builds an OR chain of (style and scheme) pairs. With styles (s1,c1) and (s2,c2), the first
     * call returns style=s1 and scheme.id=c1, and the second wraps it as (that) or (style=s2 and
     * scheme.id=c2).
     */
    private LogicalExpression appendPrincipalStyleCriteria(LogicalExpression expression, PrincipalAssetStyle principalStyle) {
	LogicalExpression styleExpression = Restrictions.and(Restrictions.eq("style", principalStyle.getStyleId()),
		Restrictions.eq("scheme.id", principalStyle.getStyleSchemeId()));
	if (expression == null) {
	    return styleExpression;
	}

	return Restrictions.or(expression, styleExpression);
    }

    /**
     * Only DataNotFoundException is caught, logged at debug level and skipped; any other
     * conversion failure propagates to the caller.
     */
    private void convertAndAddToCollection(List<Asset> assets, HibAsset o) {
	try {
	    Asset converted = o.convert(getEnterpriseId(), getDefaultEnterprise());
	    assets.add(converted);
	} catch (DataNotFoundException dnfe) {
	    log.debug("failed on converting asset : " + o.getId(), dnfe);
	}
    }

    private List<Asset> convertToAssetDomain(List<HibAsset> hibAssets) {
	List<Asset> convertedAssets = new ArrayList<Asset>();
	for (HibAsset hibAsset : hibAssets) {
	    convertAndAddToCollection(convertedAssets, hibAsset);
	}

	return convertedAssets;
    }

    /**
     * Wraps the classification query and turns an empty result into DataNotFoundException, which
     * both getAssetCollectibles and getAssetDiversifications rely on.
     */
    private List<AssetClassificationVersion> getAssetClassifications(List<Long> assetIds) {
	List<AssetClassificationVersion> list = queryDatabaseForAssetClassifications(assetIds);
	if (list.isEmpty()) {
	    throw new DataNotFoundException("DATA ERROR! Did not find Asset Classifications for ids: " + assetIds);
	}
	return list;
    }

    private List<AssetClassificationVersion> queryDatabaseForAssetClassifications(List<Long> assetIds) {
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	Criteria criteria = session.createCriteria(AssetClassificationVersion.class)
				   .setCacheable(true)
				   .add(Restrictions.in("asset.id", convertToIntList(assetIds)))
				   .setCacheable(true);
	@SuppressWarnings("unchecked")
	List<AssetClassificationVersion> list = criteria.list();
	return list;
    }

    /**
     * Loads one batch of assets together with their names, table versions, issuer, issuer names
     * and properties, and principal styles. Join-fetching several collections repeats each root
     * row, which DISTINCT_ROOT_ENTITY collapses to one HibAsset each. An empty batch result throws
     * DataNotFoundException.
     */
    @SuppressWarnings("unchecked")
    private List<HibAsset> queryDatabaseForAssets(final Collection<Long> assetIds) {
	if (assetIds == null || assetIds.size() == 0) {
	    log.debug("empty assetids list. returning empty list.");	    
	    return Collections.emptyList();
	}
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	Criteria criteria = session.createCriteria(HibAsset.class)
				   .setCacheable(true)
				   .add(Restrictions.in("id", convertToIntList(assetIds)))
				   .setFetchMode("nameVersions", FetchMode.JOIN)
				   .setFetchMode("tableVersions", FetchMode.JOIN)
				   .setFetchMode("tableVersions.issuer", FetchMode.JOIN)
				   .setFetchMode("tableVersions.issuer.nameVersions", FetchMode.JOIN)
				   .setFetchMode("tableVersions.issuer.propertiesVersions", FetchMode.JOIN)
				   .setFetchMode("principalStyleVersions", FetchMode.JOIN)
				   .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
	List<HibAsset> list = criteria.list();
	if (list.isEmpty()) {
	    throw new DataNotFoundException("DATA ERROR! Did not find Assets for ids: " + assetIds);
	}
	return list;
    }

    /**
     * Empty or null input returns an empty list without querying; otherwise all suitability rows
     * for the batch are returned.
     */
    private List<AssetSuitabilityVersion> queryDatabaseForAssetSuitability(final Collection<Long> assetIds) {
	log.debug("queryDatabaseForAssetSuitability(): start");
	if (assetIds == null || assetIds.size() == 0) {
	    log.debug("empty assetids list. returning empty list.");	    
	    return Collections.emptyList();
	}
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	Criteria criteria = session.createCriteria(AssetSuitabilityVersion.class)
				   .setCacheable(true)
				   .add(Restrictions.in("asset.id", convertToIntList(assetIds)));
	@SuppressWarnings("unchecked")
	List<AssetSuitabilityVersion> list = criteria.list();
	log.debug("queryDatabaseForAssetSuitability(): end");
	return list;
    }

    /**
     * There is no empty-input guard here, so callers pass the full id list straight into the IN
     * clause, together with the model name.
     */
    private List<ExpectedReturnVersion> queryDatabaseForExpectedReturns(final Collection<Long> assetIds, String returnModel) {
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	Criteria criteria = session.createCriteria(ExpectedReturnVersion.class)
				   .setCacheable(true)
				   .add(Restrictions.in("asset.id", convertToIntList(assetIds)))
				   .add(Restrictions.eq("model", returnModel));

	@SuppressWarnings("unchecked")
	List<ExpectedReturnVersion> list = criteria.list();
	return list;
    }

    private List<StyleSchemeVersion> retrieveStyleSchemeVersionsByAssetPrincipalStyles(Collection<PrincipalAssetStyle> principalStyles) {
	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
	// The Criteria built from the principal styles is made cacheable again before it runs.
	Criteria criteria = setupStyleRetrievalFromPrincipalStyleCriteria(principalStyles, session).setCacheable(true);
	@SuppressWarnings("unchecked")
	List<StyleSchemeVersion> list = criteria.list();
	return list;
    }

    /**
     * If principalStyles were empty, no restriction would be added and every StyleSchemeVersion
     * would match. The public caller returns early on empty input, so that case does not reach
     * this point.
     */
    private Criteria setupStyleRetrievalFromPrincipalStyleCriteria(Collection<PrincipalAssetStyle> principalStyles,
	    Session session) {
	Criteria criteria = session.createCriteria(StyleSchemeVersion.class);
	LogicalExpression expression = null;
	for (PrincipalAssetStyle principalStyle : principalStyles) {
	    expression = appendPrincipalStyleCriteria(expression, principalStyle);
	}
	if (expression != null) {
	    criteria.add(expression);
	}
	criteria.setCacheable(true);

	return criteria;
    }

    /**
     * Loads one asset by its integer id and converts it; no match is reported as
     * DataNotFoundException.
     */
    protected Asset getAssetFromId(final Integer assetId) {
	try {
	    HibAsset hibasset =
		(HibAsset) getCurrentEntityManager()
		.createQuery("select x from HibAsset x where id = ?1").setParameter(1, assetId)
		.setHint("org.hibernate.cacheable", CACHEABLE).getSingleResult();
	    return hibasset.convert(getEnterpriseId(), getDefaultEnterprise());
	} catch (NoResultException e) {
	    throw new DataNotFoundException("Asset not found for assetId: " + assetId);
	}
    }

    /**
     * Splits assetIds into batches with the same counter scheme as getAssetSuitabilityDate and
     * concatenates the results. An empty collection returns an empty list without querying, but
     * any batch that finds no asset makes queryDatabaseForAssets throw, and that aborts the whole
     * call.
     */
    List<HibAsset> getDatabaseAssets(Collection<Long> assetIds) {
    	
    	List<HibAsset> assets = new ArrayList<HibAsset>();
    	Collection<Long> ids = new ArrayList<Long>();
    	int i=0;
    	// query in batches of 2000 ids
    	for(Iterator<Long> iter = assetIds.iterator();iter.hasNext();){
    	   do{
   		Long assetId = iter.next();
   		ids.add(assetId);
   		i++;
   	   }while(( i % max_number_of_parameters_in_query) > 0 && iter.hasNext());
    	 assets.addAll(queryDatabaseForAssets(ids));
    	 ids = new ArrayList<Long>();
        }
    	return assets;
    }

}
