/*
 * Reads advisor reference data through the JPA entity manager and Hibernate sessions from BaseDao:
 * code reports, enterprises and their parameters, investment universes with expected returns,
 * model portfolios and structure sets. Most lookups convert Hib* or *Version rows into domain
 * objects using both the current enterprise id and the default enterprise id. Model portfolio
 * lookups query the current enterprise first and fall back to the default enterprise only when
 * that finds no rows. Universe defaults, report style and structure set ids come from the
 * enterprise parameter map. Several paths raise DataNotFoundException on empty results instead of
 * returning an empty value.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.ExpectedReturnVersion;
import com.obvivel.assetmaster.amdb.HibAsset;
import com.obvivel.assetmaster.amdb.HibCodeReport;
import com.obvivel.assetmaster.amdb.HibEnterprise;
import com.obvivel.assetmaster.amdb.InvestmentUniverseVersion;
import com.obvivel.assetmaster.amdb.ModelPortfolioVersion;
import com.obvivel.assetmaster.amdb.StructureMapVersion;
import com.obvivel.assetmaster.amdb.StructureSetVersion;
import com.obvivel.assetmaster.api.IAdvisorDbDao;
import com.obvivel.assetmaster.domain.Advisor;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.Code;
import com.obvivel.assetmaster.domain.Enterprise;
import com.obvivel.assetmaster.domain.ExpectedReturn;
import com.obvivel.assetmaster.domain.InvestmentUniverseAsset;
import com.obvivel.assetmaster.domain.InvestmentUniverseData;
import com.obvivel.assetmaster.domain.StructureMap;
import com.obvivel.assetmaster.domain.StructureSet;
import com.obvivel.assetmaster.util.IAssetConverter;
import com.obvivel.assetmaster.util.IUAssetConverter;
import com.obvivel.assetmaster.util.Utils;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.NoResultException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

public class AdvisorDbDao extends BaseDao implements IAdvisorDbDao {

	private static Log log = LogFactory.getLog(AdvisorDbDao.class);
	
	private static final boolean CACHEABLE = true;
	/**
	 * Keys into the map from getEnterpriseParameters; when a key is absent, Map.get makes the
	 * matching getter return null.
	 */
	private static final String DEFAULT_INVESTMENT_UNIVERSE_ID_KEY = "default_inv_univ";
	private static final String DEFAULT_REPORT_STYLE_SCHEME_KEY = "report_style_scheme";
	
	/**
	 * Suffix that marks a sheltered model portfolio: getModelPortfolioShelteredAssets("Growth")
	 * reads "Growth_SHLT", and getModelPortfolioNames leaves out any name ending in it.
	 */
	private static final String SHELTERED_SUFFIX = "_SHLT"; 

	@Override
	public Advisor getAdvisorByName(String name) {
		return null;
	}
	@Override
	public List<Code> getCodeReport(String codeName) {
        // Matches only the name part of the composite id, so every row sharing codeName is
        // returned; an unknown name gives an empty list, not an exception.
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(HibCodeReport.class)
                .setCacheable(true).add(Restrictions.eq("id.name", codeName));
        List<HibCodeReport> list = criteria.list();		
		
		return convertToDomainObjects(list);
	}
	@Override
	public String getDefaultInvestmentUniverseId() {
		Map<String,String> paramsMap = getEnterpriseParameters();
		return paramsMap.get(DEFAULT_INVESTMENT_UNIVERSE_ID_KEY);
	}
	@Override
	public String getDefaultReportStyleScheme() {
		Map<String,String> paramsMap = getEnterpriseParameters();
		return paramsMap.get(DEFAULT_REPORT_STYLE_SCHEME_KEY);
	}
	@Override
	public Enterprise getEnterpriseByName(String name) {
		try {
			HibEnterprise hibenterprise = (HibEnterprise)getCurrentEntityManager()
					.createQuery("select x from HibEnterprise x where enterpriseId = ?1")
					.setParameter(1, name)
					.setHint("org.hibernate.cacheable", CACHEABLE)
					.getSingleResult();
			// getSingleResult also throws NonUniqueResultException when more than one row matches,
			// and only NoResultException is mapped to DataNotFoundException here.
			return hibenterprise.convert(getEnterpriseId(), getDefaultEnterprise());

		} catch (NoResultException e) {
			throw new DataNotFoundException("Enteprise information not found for ID: " + name);
		}
	}
	@Override
	public Map<String,String> getEnterpriseParameters() {
		return super.getEnterpriseParameters();
	}
	@Override
	public InvestmentUniverseData getInvestmentUniverseData(String universeId) {
		log.debug("getInvestmentUniverseData() - start");
		InvestmentUniverseData data = null;

		// One converter instance is shared by all rows of the universe.
		IAssetConverter assetConveter = new IUAssetConverter();
		Map<Long,InvestmentUniverseAsset> iuAssets = new HashMap<Long,InvestmentUniverseAsset>();
		
		// Each row is a pair [HibAsset, InvestmentUniverseVersion]; keying by domain asset id
		// means a later row for the same asset replaces the earlier one.
		List<Object[]> assets = getDatabaseAssetsForInvestmentUniverse(universeId);
		for (Object[] asset : assets)  {
			InvestmentUniverseAsset iuAsset = createIUAsset(asset,universeId,assetConveter);
			iuAssets.put(iuAsset.getAsset().getId(), iuAsset);
		}
		// Throws DataNotFoundException when the universe has no expected returns at all, which
		// aborts the whole call before any result is built.
		List<ExpectedReturn> dbExpectedReturns = getExpectedReturns(universeId);
		Map<Long,ExpectedReturn> expectedReturns = new HashMap<Long,ExpectedReturn>();
		for (ExpectedReturn er : dbExpectedReturns) {
			expectedReturns.put(er.getAssetId(),er);
		}
		data = new InvestmentUniverseData(iuAssets, expectedReturns);
		
		log.debug("getInvestmentUniverseData() - end");
		return data;

	}
	@Override
	public Collection<String> getModelPortfolioNames() {
		// Falls back to the default enterprise only when the current enterprise has no portfolio
		// rows at all.
		List<ModelPortfolioVersion> list = queryDatabaseForModelPortfolio(getEnterpriseId());
		if (list.isEmpty()) {
			list = queryDatabaseForModelPortfolio(getDefaultEnterprise());
			if (list.isEmpty())
				return Collections.emptySet();
		}
		// A set removes duplicate names, since each portfolio name repeats on every one of its
		// asset rows.
		Set<String> set = new HashSet<String>();
		for (ModelPortfolioVersion o : list) {
			if (!o.getPortfolioName().endsWith(SHELTERED_SUFFIX))  {
				set.add(o.getPortfolioName());
			}
		}
		return set;
	}
	@Override
	public Map<Asset,Float> getModelPortfolioNonshelteredAssets(String portfolioName) {
		// Uses the name unchanged, so it reads the non-sheltered rows.
		return getModelPortfolioAssets(portfolioName);
	}
	@Override
	public Map<Asset,Float> getModelPortfolioShelteredAssets(String portfolioName) {
		return getModelPortfolioAssets(portfolioName + SHELTERED_SUFFIX);
	}
	@Override
	public List<StructureSet> getStructureSet() {
    	// The structure set id comes from the "structure_set" enterprise parameter; if it is
    	// absent, setId is null and the query is run with that.
    	Map<String,String> params = getEnterpriseParameters();
    	String setId = params.get("structure_set");
    	
		List<StructureSetVersion> list = getCurrentEntityManager()
			.createQuery("select x from StructureSetVersion x where x.structureId = ?1")
			.setParameter(1, setId)
			.setHint("org.hibernate.cacheable", CACHEABLE)
			.getResultList();
		if (list.isEmpty())
			throw new DataNotFoundException("Did not find structure set for ID: " + setId);
		return createStructureSets(list);
	}	
    private InvestmentUniverseAsset createIUAsset(Object[] asset,String universeId,IAssetConverter assetConverter) {
    	HibAsset hibAsset = (HibAsset)asset[0];
		InvestmentUniverseVersion dbIUAsset = (InvestmentUniverseVersion)asset[1];
		
		InvestmentUniverseAsset iuAsset = new InvestmentUniverseAsset();
		
		// Converted with the caller's converter as well as both enterprise ids.
		Asset domainAsset = hibAsset.convert(getEnterpriseId(),getDefaultEnterprise(),assetConverter);

		iuAsset.setAsset(domainAsset);
		iuAsset.setInvestmentUniverseId(universeId);
		// The universe row's type becomes the asset's rule in that universe.
		iuAsset.setRule(dbIUAsset.getType());
		return iuAsset;		
    }	
	private <C> List<C> createOrReturnList(Map<String,List<C>> map, String id) {
		List<C> mapList = map.get(id);
		if (mapList == null) {
			map.put(id, mapList = new ArrayList<C>());
		}
		return mapList;
	}	
	/**
	 * Gathers the map id of every set version, loads all their map entries in one IN query, groups
	 * them by map id, then attaches each group to its converted set; a set whose map id has no
	 * group gets null entries.
	 */
	private List<StructureSet> createStructureSets(List<StructureSetVersion> list) {
		List<String> mapIds = new ArrayList<String>();
		for (StructureSetVersion ssv : list) {
			mapIds.add(ssv.getStructureMap());
		}
		List<StructureMap> maps = queryDatabaseForStructureMaps(mapIds);
		Map<String,List<StructureMap>> structureMapEntries = new HashMap<String,List<StructureMap>>();
		for (StructureMap sm : maps) {
			List<StructureMap> mapList = structureMapEntries.get(sm.getMapId());
			if (mapList == null) {
				mapList = new ArrayList<StructureMap>();
				structureMapEntries.put(sm.getMapId(), mapList);
			}
			mapList.add(sm);
		}
		
		List<StructureSet> resultList = new ArrayList<StructureSet>();
		for (StructureSetVersion ssv : list) {
			StructureSet ss = ssv.convert(getEnterpriseId(), getDefaultEnterprise());
			ss.setStructureMapEntries(structureMapEntries.get(ss.getMapId()));
			resultList.add(ss);
		}
		return resultList;
	}	
	private List<Object[]> getDatabaseAssetsForInvestmentUniverse(String universeId) {
		// Fetch joins load the name, table and principal style versions with each asset, so
		// conversion does not trigger one lazy load per asset.
		String query = new StringBuilder()
		.append("select x, y from HibAsset x, InvestmentUniverseVersion y ")
		.append(" left join fetch x.nameVersions ")
		.append(" left join fetch x.tableVersions ")
		.append(" left join fetch x.principalStyleVersions ")
		.append(" where x.id = y.asset.id ")
		.append(" and y.universeId = ?1")
		// asset 261683 is always left out
		.append(" and x.id <> 261683 ")
		.toString();
		log.debug("query - start");
		List<Object[]> assets = 
		getCurrentEntityManager()
			.createQuery(query)
			.setParameter(1, universeId)
			.setHint("org.hibernate.cacheable", CACHEABLE)
			.getResultList();
		log.debug("query - end");
		return assets;
	}	
	private List<ExpectedReturn> getExpectedReturns(String universeId) {
		log.debug("getExpectedReturns(): start");
		String returnModel = getReturnModelFromEnterpriseConfig();
		// The query excludes the same asset id as the universe asset query, so both maps cover the
		// same assets.
		List<ExpectedReturnVersion> erlist = queryDatabaseForExpectedReturns(universeId,getEnterpriseId(),returnModel);
		if (erlist.isEmpty())
			throw new DataNotFoundException("DATA ERROR! Did not find any Expected Returns for universe Id: " + universeId);
		// The first pass puts an empty list for each asset id and the second fills it; the input
		// list is then cleared and refilled with the rows that are chosen.
		Map<Integer,List<ExpectedReturnVersion>> ermap = new HashMap<Integer,List<ExpectedReturnVersion>>();
		for (ExpectedReturnVersion er : erlist) {
			ermap.put(er.getAsset().getId(), new ArrayList<ExpectedReturnVersion>());
		}
		for (ExpectedReturnVersion o : erlist) {
			List<ExpectedReturnVersion> list = ermap.get(o.getAsset().getId());
			list.add(o);
		}
		erlist.clear();
		for (Integer assetId : ermap.keySet()) {
			List<ExpectedReturnVersion> list = ermap.get(assetId);
			// Reduces each asset's rows to a single row, chosen with the current and default
			// enterprise ids; an asset with rows of neither enterprise is skipped.
			ExpectedReturnVersion er = Utils.selectRowWithEnterpriseOverrides(list, getEnterpriseId(), getDefaultEnterprise());
			if (er != null) {
				erlist.add(er);
			}
		}
		List<ExpectedReturn> resultList = convertToDomainObjects(erlist);
		log.debug("getExpectedReturns(): end");
		return resultList;
	}	
	private Map<Asset,Float> getModelPortfolioAssets(String portfolioName) {
		// A null or blank name returns an empty map before any query is run.
		if (portfolioName == null || portfolioName.trim().equals("")) {
			return Collections.emptyMap();
		}
		
		List<ModelPortfolioVersion> list = queryDatabaseForModelPortfolio(getEnterpriseId(),portfolioName);
		if (list.isEmpty()) {
			// Unlike getModelPortfolioNames, finding no rows in either enterprise is an error
			// here.
			list = queryDatabaseForModelPortfolio(getDefaultEnterprise(),portfolioName);
			if (list.isEmpty())
				throw new DataNotFoundException("Did not find model Portfolio: " + portfolioName);
		}
		// Keyed by the converted Asset, so two rows whose assets compare equal keep only the later
		// weight.
		Map<Asset,Float> map = new HashMap<Asset,Float>();
		for (ModelPortfolioVersion o : list) {
			Asset asset = o.getAsset().convert(getEnterpriseId(), getDefaultEnterprise());
			map.put(asset, o.getWeight());
		}
		return map;
	}	
	private List<ExpectedReturnVersion> queryDatabaseForExpectedReturns(
				String investmentUniverseId, String enterpriseId, String returnModel) {
		return getCurrentEntityManager()
			.createQuery(new StringBuilder()
			.append("select x from ExpectedReturnVersion x, InvestmentUniverseVersion y ")
			.append("where x.asset.id = y.asset.id ")
			.append("  and x.asset.id <> 261683 ")
			.append("  and y.universeId = ?1")
			.append(" and x.model = ?2")
			.toString())
				.setParameter(1, investmentUniverseId)
				.setParameter(2, returnModel)
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
	}	
	private List<ModelPortfolioVersion> queryDatabaseForModelPortfolio(String enterpriseId) {
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(ModelPortfolioVersion.class)
                .setCacheable(true).add(Restrictions.eq("enterprise.enterpriseId", enterpriseId));
		return criteria.list();
	}	
	private List<ModelPortfolioVersion> queryDatabaseForModelPortfolio(String enterpriseId,String portfolioName) {
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(ModelPortfolioVersion.class)
                .setCacheable(true).add(Restrictions.eq("enterprise.enterpriseId", enterpriseId))
                .add(Restrictions.eq("portfolioName", portfolioName));
		return criteria.list();
	}	
	/**
	 * Loads entries for all requested map ids in one query; throws only when none are found, so
	 * some ids may have no entries.
	 */
	private List<StructureMap> queryDatabaseForStructureMaps(List<String> mapIds) {
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(StructureMapVersion.class)
                .setCacheable(true).add(Restrictions.in("mapId", mapIds));
        List<StructureMapVersion> list = criteria.list();
		if (list.isEmpty())
			throw new DataNotFoundException("Did not find structure map entries for IDs: " + mapIds);
		return convertToDomainObjects(list);
	}	
}
