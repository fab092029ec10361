/*
 * Reads asset-analysis reference data through JPA and Hibernate for the current enterprise and
 * turns the rows into domain objects, maps or arrays. Enterprise parameters from
 * getEnterpriseParameters decide which scheme plays each role (base, display, sector, strategy)
 * and which roll-up tree applies. Several lookups query both the current enterprise and a default
 * enterprise, and the current enterprise's rows replace the default rows for each asset it covers.
 * Breakdown calls first load base-scheme weights, then hand them to BreakdownAnalyzer, either
 * directly or together with transformation rows ordered by row and column index. The two grid
 * methods each run queries and reshape the results into arrays.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.AssetClassCorrelation;
import com.obvivel.assetmaster.amdb.CapitalMarketAssumptions;
import com.obvivel.assetmaster.amdb.DerivedStyleSchemeTreeVersion;
import com.obvivel.assetmaster.amdb.EnterpriseToGenerics;
import com.obvivel.assetmaster.amdb.HibFund;
import com.obvivel.assetmaster.amdb.HibStyleScheme;
import com.obvivel.assetmaster.amdb.InvestmentUniverseVersion;
import com.obvivel.assetmaster.amdb.ReportToMcs;
import com.obvivel.assetmaster.amdb.RiskScoreToLimit;
import com.obvivel.assetmaster.amdb.RiskyBondMapVersion;
import com.obvivel.assetmaster.amdb.SectorWeightVersion;
import com.obvivel.assetmaster.amdb.StyleReturnEstimateVersion;
import com.obvivel.assetmaster.amdb.StyleSchemeTransformVersion;
import com.obvivel.assetmaster.amdb.StyleSchemeVersion;
import com.obvivel.assetmaster.amdb.StyleTaxRateVersion;
import com.obvivel.assetmaster.amdb.StyleWeightVersion;
import com.obvivel.assetmaster.amdb.TradingRestrictionsVersion;
import com.obvivel.assetmaster.api.IAssetAnalysisDao;
import com.obvivel.assetmaster.domain.DerivedStyleSchemeTree;
import com.obvivel.assetmaster.domain.RiskyBondMap;
import com.obvivel.assetmaster.domain.StyleReturnEstimate;
import com.obvivel.assetmaster.domain.StyleScheme;
import com.obvivel.assetmaster.domain.StyleSchemeTransform;
import com.obvivel.assetmaster.domain.StyleTaxRate;
import com.obvivel.assetmaster.domain.StyleWeight;
import com.obvivel.assetmaster.domain.TradingRestrictions;
import com.obvivel.assetmaster.domain.TreeLevel;
import com.obvivel.assetmaster.domain.TreeLevelElement;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * DAO for style weights, schemes, roll-up trees, trading restrictions, risk limits and
 * correlations; enterprise ids and the entity manager come from BaseDao.
 */
public class AssetAnalysisDao extends BaseDao implements IAssetAnalysisDao {
	
	/**
	 * Asset type values appended to the y.type predicate of the trading restrictions query.
	 */
	private static final String INDEX_ASSET_TYPE = "INDEX";
	private static final String GENERIC_ASSET_TYPE = "GENERIC";

	private static Log log = LogFactory.getLog(AssetAnalysisDao.class);

	/** 
	 * Whether Hibernate query results are cached.
	 */
	private static final boolean CACHEABLE = true;
	
	/**
	 * Enterprise parameter naming the roll-up tree to load.
	 */
	private static final String DERIVED_STYLE_SCHEME_TREE_NAME_KEY = "style_rollup_tree";
	/**
	 * Enterprise parameter naming the highest scheme that getActiveStyleLevels climbs to.
	 */
	private static final String MAX_PS_ROLLUP_SCHEME_KEY = "max_ps_rollup_scheme";
	/**
	 * Sector style and weight given to a requested asset that has no sector weight rows, so it is
	 * reported as fully excluded.
	 */
	private static final String DEFAULT_SECTOR_STYLE_ID = "EXCLUDED";
	private static final float DEFAULT_SECTOR_STYLE_WEIGHT = 1.0f;

	private static final String MONEY_MARKET = "MONEY_MARKET"; 
	
	/**
	 * Helper method to find all levels in the style tree that are active, ie. all
	 * levels between the base scheme for style weights and the maximum scheme
	 * (defined in an enterprise context variable) to which we rollup style weights.
	 * 
	 * @return List<String> Active scheme names.
	 */
	@Override
	public List<String> getActiveStyleLevels() {
		// Result starts at the calculation scheme and grows one parent at a time.
		List<String> activeStyleLevels = new ArrayList<String>();
		Map<String, String> params = getEnterpriseParameters();
		DerivedStyleSchemeTree tree = getDerivedStyleSchemeTree();
		Map<Integer, TreeLevel> treeLevels = tree.getTreeLevels();
		// Child scheme id to parent scheme id, built from every level of the configured roll-up
		// tree.
		Map<String, String> mappings = new HashMap<String, String>();
		for (TreeLevel treeLevel : treeLevels.values() ) {
			mappings.put(treeLevel.getSchemeId(), treeLevel.getParentSchemeId());			
		}
		String max_ps_rollup_scheme = params.get(MAX_PS_ROLLUP_SCHEME_KEY);
		String curScheme = this.getCalcStyleSchemeName();
		activeStyleLevels.add(curScheme);
		// The walk stops only when the current scheme equals the configured maximum. Example: calc
		// scheme A, tree A→B, B→C, maximum C gives [A, B, C]; if the calc scheme is itself the
		// maximum the list holds one entry.
		while (!curScheme.equals(max_ps_rollup_scheme)) {
			curScheme = mappings.get(curScheme);
			activeStyleLevels.add(curScheme);
		}
		return activeStyleLevels;
	}

	@Override
	public String getBaseSchemeName() {
		// The base scheme for style weights is the calculation scheme.
		return getCalcStyleSchemeName();
	}
	
	@Override
	public Map<Long,Map<String, Double>> getBreakdownForAssetsInScheme(List<Long> assetIds, String targetScheme) {

		// A blank target is rejected before any query runs.
		if (targetScheme == null || targetScheme.trim().equals("")) {
			throw new DataNotFoundException("getBreakdownForAssetsInScheme() - target Scheme cannot be null or blank.");
		}
		Map<Long,Map<String, Double>> resultMap = new HashMap<Long,Map<String, Double>>();	

		// get base style scheme
		String baseScheme = getSchemeName(StyleEnum.Base_style);
		BreakdownAnalyzer analyzer = new BreakdownAnalyzer();

		// get asset style weights
		List<StyleWeight> baseAssetWeights;
		// Throws DataNotFoundException when none of the assets has weights in the base scheme.
		baseAssetWeights = getAssetStyleWeights(assetIds, baseScheme);

		Map<Long,Map<String, Double>> styleWeights = null;

		// query for transform data and transform if necessary
		if (!baseScheme.equals(targetScheme)) {
			List<StyleSchemeTransform> transformationRows = queryDatabaseForTransformationData(baseScheme, targetScheme);
			styleWeights = analyzer.transformStyleWeights(baseAssetWeights, transformationRows);
		} else {
			styleWeights = analyzer.createAssetToStyleVectorMap(baseAssetWeights);
		}

		// construct result map, leaving out assets without weights
		for (Long assetId : assetIds) {
			Map<String, Double> weights = styleWeights.get(assetId);
			if (weights != null) {
				resultMap.put(assetId, weights);
			} else {
				weights = Collections.EMPTY_MAP;
			}
		}					
		return resultMap;
	}

	/**
	 * Find the calculated style scheme with the specified id.
	 * @param calculatedSchemeId
	 * @return StyleScheme
	 */
	@Override
	public StyleScheme getCalculatedSchemeById(String calculatedSchemeId) {
		log.debug( "getCalculatedSchemeById - start()" );

		// The JPA entity manager is unwrapped to a Hibernate Session so the Criteria API can be
		// used.
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(HibStyleScheme.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("id", calculatedSchemeId))
			.add(Restrictions.eq("schemeType", "CALCULATED"));
		
		// Both the id and the CALCULATED type must match, so a scheme of another type with the
		// same id also ends in the exception below.
		HibStyleScheme scheme = (HibStyleScheme) criteria.uniqueResult();
		if (scheme == null) {
			throw new DataNotFoundException("Did not find Calculated Style Scheme for : " + calculatedSchemeId);
		}
		// Conversion is given both the current and the default enterprise id.
		return scheme.convert(getEnterpriseId(), getDefaultEnterprise());
	}
	
	@Override
	public DerivedStyleSchemeTree getDerivedStyleSchemeTree() {
		log.debug("getDerivedStyleSchemeTree(): start");

		Map<String, String> params = getEnterpriseParameters();
		// The tree name comes from enterprise configuration; a missing parameter makes the query
		// match on a null name.
		String treeName = params.get(DERIVED_STYLE_SCHEME_TREE_NAME_KEY);

		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(DerivedStyleSchemeTreeVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("treeName", treeName));
		
		List<DerivedStyleSchemeTreeVersion> list = criteria.list();
		
		// An empty result is a data error; createStyleRollupTree also needs at least one row
		// because it reads the first row.
		if (list.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! Did not find Style tree for id: " + treeName );
		}

		DerivedStyleSchemeTree tree = createStyleRollupTree(list);
		log.debug("getDerivedStyleSchemeTree(): end");
		return tree;
	}
	
	@Override
	public Collection<TradingRestrictions> getGenericAssetTradingRestrictions() {
		// Builds the fragment "='GENERIC'", which the query method appends after "y.type".
		String assetTypeCriteria = "='" + GENERIC_ASSET_TYPE + "'" ;
		List<TradingRestrictionsVersion> restrictions = queryDatabaseForTradingRestrictions(assetTypeCriteria);	
		return convertToDomainObjects(restrictions);
	}

	public Collection<TradingRestrictions> getIndexAssetTradingRestrictions() {
		String assetTypeCriteria = "='" + INDEX_ASSET_TYPE + "'" ;
		List<TradingRestrictionsVersion> restrictions = queryDatabaseForTradingRestrictions(assetTypeCriteria);	
		return convertToDomainObjects(restrictions);
	}

	public Collection<String> getMoneyMarketFundPrincipalStyles() {
		// Collects the distinct principal styles of assets whose asset table type is MONEY_MARKET.
		List<Object> result = getCurrentEntityManager().createQuery(
				"select distinct pas.style from PrincipalAssetStyleVersion pas, AssetTableVersion at where pas.asset.id = at.asset.id and at.type = 'MONEY_MARKET'").setHint("org.hibernate.cacheable", true).getResultList();
		// Each style is stored as its string form; the set drops any repeated value.
		Collection<String> styles = new HashSet<String>(result.size());
		for (Object obj : result) {
			styles.add(obj.toString());
		}
		return styles;
	}

	/**
	 * @param providerIds
	 * @param investmentUniverseId
	 * @return List<Long>
	 */
	@Override
	public List<Long> getOpenBackLoadFundsInIU(Collection<String> providerIds,
			String investmentUniverseId) {
		log.debug("getOpenBackLoadFundsInIU - start()");

		// Returns early for no providers so no query with an empty IN list is built.
		if (providerIds == null || providerIds.size() == 0) {
			log.debug("providerIds is null or size 0. returning empty list.");
			return Collections.EMPTY_LIST;
		}
		List<HibFund> openBackLoadFunds = getOpenBackLoadFundsForProviders(providerIds);
		// Funds with back loads are first found by provider, then narrowed to those in the given
		// investment universe.
		List<Long> resultList = filterFundsByInvestmentUniverse(openBackLoadFunds, investmentUniverseId);

		log.debug("getOpenBackLoadFundsInIU - end()");
		return resultList;
	}
	
	@Override
	public List<TradingRestrictions> getTradingRestrictions() {
		// An empty criteria string adds no asset type filter, so restrictions for every asset type
		// are returned.
		List<TradingRestrictionsVersion> restrictions = queryDatabaseForTradingRestrictions("");	
		return convertToDomainObjects(restrictions);
	}
	
	@Override
	public List<TradingRestrictions> getRealAssetTradingRestrictions() {
		// exclude GENERIC and INDEX assets
		String assetTypeCriteria = "not in ( '" + GENERIC_ASSET_TYPE + "','"+INDEX_ASSET_TYPE+"')" ;
		List<TradingRestrictionsVersion> restrictions = queryDatabaseForTradingRestrictions(assetTypeCriteria);	
		return convertToDomainObjects(restrictions);
	}
	
	@Override
	public List<String> getReportingSchemes() {
		List<String> list = new ArrayList<String>();
		Map<String, String> params = getEnterpriseParameters();
		// The parameter holds a comma-separated list of scheme names; when it is missing or blank
		// the display scheme is the only entry.
		String schemes = params.get("report_style_schemes");
		if (schemes == null || schemes.trim().equals("")) {
			schemes = getSchemeName(StyleEnum.Display_style);
		}
		// Limit 0 drops trailing empty strings, and each name is trimmed, so "A, B," yields [A,
		// B].
		String[] names = schemes.split(",", 0);
		for (String name : names) {
			list.add(name.trim());
		}
		return list;
		
	}
	
	@Override
	public List<RiskyBondMap> getRiskyBondMap(String styleScheme) {
		// A null or empty scheme returns an empty list without querying, while a named scheme with
		// no rows throws below.
		if (styleScheme == null || styleScheme.equals("")) {
			return Collections.EMPTY_LIST;
		}
		log.debug( "getRiskyBondMap - start()" );
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(RiskyBondMapVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("scheme.id", styleScheme));
		
		List<RiskyBondMapVersion> list = criteria.list();
		if (list.isEmpty()) {
			throw new DataNotFoundException("did not find risky bond information for scheme: " + styleScheme);
		}
		List<RiskyBondMap>	riskyBondList = convertToDomainObjects(list);
		
		log.debug("getRiskyBondMap - end()");
		return riskyBondList;
	} 
	
	public StyleScheme getSchemeById(String schemeId) {
		log.debug( "getSchemeById - start()" );
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// The fetch join on schemeVersions repeats the root row once per version;
		// DISTINCT_ROOT_ENTITY collapses them so uniqueResult sees one scheme.
		Criteria criteria = session.createCriteria(HibStyleScheme.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("id", schemeId))
			.setFetchMode("schemeVersions", FetchMode.JOIN)
			.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		HibStyleScheme scheme = (HibStyleScheme) criteria.uniqueResult();
		if (scheme == null) {
			throw new DataNotFoundException("Did not find Style Scheme for : " + schemeId);
		}
		StyleScheme ss = scheme.convert(getEnterpriseId(), getDefaultEnterprise());

		log.debug("getSchemeById - end()");

		return ss;
		
	}
	
	/**
	 * Accessor to get name of named scheme.
	 * @param style
	 * @return schemeName
	 */
	@Override
	public String getSchemeName(StyleEnum style) {
		// Maps each style role to its enterprise parameter key; a role not listed here, or a
		// missing parameter, yields null.
		String schemeName = null;
		Map<String, String> params = getEnterpriseParameters();
		if (style.equals(StyleEnum.Base_style)) {
			schemeName = params.get("calc_style_scheme");
		} else if (style.equals(StyleEnum.Display_style)) {
			schemeName = params.get("report_style_scheme");
		} else if (style.equals(StyleEnum.Sector_style)) {
			schemeName = params.get("calc_sector_scheme");
		} else if (style.equals(StyleEnum.Report_sector_style)) {
			schemeName = params.get("report_sector_scheme");
		} else if (style.equals(StyleEnum.Strategy_style)) {
			schemeName = params.get("strategy_scheme");
		}
		return schemeName;
	}
	
	@Override
	public Map<Long, Map<String, Double>> getSectorExposures(List<Long> assetIds, StyleEnum style){ 
		String sectorScheme = getSchemeName(style);
		BreakdownAnalyzer analyzer = new BreakdownAnalyzer();
		// Every requested asset gets at least one weight, since assets without sector rows receive
		// the EXCLUDED default.
		List<StyleWeight> baseAssetWeights = getAssetSectorWeights(assetIds, sectorScheme);			
		return analyzer.createAssetToStyleVectorMap(baseAssetWeights);
	}

	@Override
	public StyleReturnEstimate getStyleReturnEstimate(String model, String schemeId) {
		StyleReturnEstimate returnEstimate = new StyleReturnEstimate();
		returnEstimate.setModel(model);
		returnEstimate.setSchemeId(schemeId);
		// An empty map is stored when the model and scheme have no estimate rows.
		returnEstimate.setStyleReturnEstimates(extractStyleEstimates(model, schemeId));
		return returnEstimate;
	}

	@Override
	public Collection<StyleTaxRate> getStyleTaxRates(String schemeId, Collection<String> styles) {
		
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// Restricts to the scheme and to the given style names through an IN list.
		Criteria criteria = session.createCriteria(StyleTaxRateVersion.class)
		.setCacheable(CACHEABLE)
		.add(Restrictions.eq("scheme.id", schemeId))
		.add(Restrictions.in("style", styles));
		
		List<StyleTaxRateVersion> list = criteria.list();

		return convertToDomainObjects(list);
	}


	@Override
	public Map<String, Double> transformStyles(Map<String, Double> styleMap, String baseScheme, String targetScheme) {
		List<StyleSchemeTransform> transformationRows = queryDatabaseForTransformationData(baseScheme, targetScheme);
		// At least one transformation row is required; an empty set throws rather than returning
		// untransformed weights.
		if (transformationRows.size() <= 0) {
			throw new DataNotFoundException("DATA ERROR! No transformation data for transforming scheme " + baseScheme + " to scheme " + targetScheme);
		}

		BreakdownAnalyzer analyzer = new BreakdownAnalyzer();
		return analyzer.transformStyles(styleMap, transformationRows);
	}

	// ////////////////////////////////////////////////////////////////
	// Private methods
	// ////////////////////////////////////////////////////////////////

	/**
	 * Builds the roll-up tree from its rows, grouping the rows by level.
	 * @param treeRows
	 * @return DerivedStyleSchemeTree
	 */
	private DerivedStyleSchemeTree createStyleRollupTree(List<DerivedStyleSchemeTreeVersion> treeRows) {
		// Tree name and base scheme come from the first row; every row then adds one element to
		// the level named by its level number.
		DerivedStyleSchemeTree tree = new DerivedStyleSchemeTree();
		
		DerivedStyleSchemeTreeVersion firstRow = treeRows.get(0);
		tree.setTreeId(firstRow.getTreeName());
		String baseSchemeId = firstRow.getBaseScheme().getId();
		// The base scheme is loaded by id through getSchemeById on a separate AssetAnalysisDao
		// instance.
		StyleScheme baseScheme = new AssetAnalysisDao().getSchemeById(baseSchemeId);
		tree.setBaseScheme(baseScheme);
		
		Map<Integer, TreeLevel> treeLevels = new HashMap<Integer, TreeLevel>();
		
		for ( DerivedStyleSchemeTreeVersion row : treeRows) {
			int level = row.getLevel();
			TreeLevel treeLevel = treeLevels.get(level);
			// The first row seen for a level creates it and fixes its scheme id and parent scheme
			// id; later rows of that level add elements only. Example: two level-1 rows with
			// styles X and Y give one level 1 holding two elements.
			if (treeLevel == null) {
				treeLevel = new TreeLevel();
				treeLevel.setLevelNumber(level);
				HibStyleScheme parentScheme = row.getParentScheme();
				// The top level has no parent scheme, so its parent scheme id is left unset.
				if (parentScheme != null) {
					treeLevel.setParentSchemeId(parentScheme.getId());
				}
				treeLevel.setSchemeId(row.getStyleScheme().getId());
				treeLevels.put(level, treeLevel);
				List<TreeLevelElement> levelElements = new ArrayList<TreeLevelElement>();
				treeLevel.setLevelElements(levelElements);
			}
			List<TreeLevelElement> levelElements = treeLevel.getLevelElements();
			TreeLevelElement element = new TreeLevelElement();
			String parentStyle = row.getParentStyle();
			// Elements without a parent style leave the parent style id unset.
			if (parentStyle != null) {
				element.setParentStyleId(parentStyle);
			}
			element.setStyleId(row.getStyle());
			levelElements.add(element);
		}
		tree.setTreeLevels(treeLevels);
		return tree;
	}

	private Map<String,Float> extractStyleEstimates(String model, String schemeId) {
		List<StyleReturnEstimateVersion> list = queryDatabaseForStyleReturnEstimate(model, schemeId);
		// No rows gives an immutable empty map instead of an empty HashMap.
		if (list == null || list.isEmpty() == true) {
			return Collections.emptyMap();
		}
		return populateStyleEstimateMap(list);

	}
	private List<Long> filterFundsByInvestmentUniverse(
			List<HibFund> openBackLoadFunds, String investmentUniverseId) {
		if (openBackLoadFunds == null || openBackLoadFunds.size() == 0) {
			return Collections.EMPTY_LIST;
		}
		
		// The fund ids are gathered for the IN restriction on the investment universe query.
		List<Integer> idList = new ArrayList<Integer>();
		for ( HibFund f : openBackLoadFunds) {
			idList.add(Integer.valueOf(f.getId()));
		}
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(InvestmentUniverseVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.in("asset.id", idList))
			.add(Restrictions.eq("universeId", investmentUniverseId));
		
		List<InvestmentUniverseVersion> fundsInIU = criteria.list();
		List<Long> resultList = new ArrayList<Long>();
		// No matching funds logs a warning and returns an immutable empty list.
		if (fundsInIU == null || fundsInIU.size() < 1) {
			log.warn(" Did not find any Back end load funds in IU: " + investmentUniverseId);
			return Collections.EMPTY_LIST;
		}
		for ( InvestmentUniverseVersion f : fundsInIU) {
			// Ids are returned as Long, matching the public method's result type.
			resultList.add(Long.valueOf(f.getAsset().getId()));
		}
		return resultList;
	}

	private List<StyleWeight> getAssetSectorWeights(List<Long> assetIds,	String schemeId) {

		log.debug("getAssetSectorWeights - start()");
		
		List<SectorWeightVersion> list = queryDatabaseForSectorWeights(assetIds, schemeId);
		
		// Rows are grouped by the entity's asset id, so the lookup below converts each requested
		// Long id to an Integer key.
		Map<Integer, List<SectorWeightVersion>> weightsMap = new HashMap<Integer, List<SectorWeightVersion>>();
		for (SectorWeightVersion o : list) {
			List<SectorWeightVersion> weightsList = weightsMap.get(o.getAsset().getId());
			if (weightsList == null) {
				weightsList = new ArrayList<SectorWeightVersion>();
				weightsMap.put(o.getAsset().getId(), weightsList);
			}
			weightsList.add(o);
		}
		
		List<StyleWeight> resultList = new ArrayList<StyleWeight>();
		// Output follows the order of the requested ids, each asset's rows staying in query order.
		for (Long assetId : assetIds) {
			// the weights map is keyed by Integer asset ids
			Integer key = assetId == null ? null : Integer.valueOf(assetId.intValue());
			if (weightsMap.containsKey(key)) {
				List<SectorWeightVersion> weights = weightsMap.get(key);
				for (SectorWeightVersion o : weights) {
					resultList.add(o.convert(getEnterpriseId(), getDefaultEnterprise()));
				}
			}
			else {
				StyleWeight sw = new StyleWeight();
				sw.setAssetId(assetId);
				sw.setSchemeId(schemeId);
				sw.setStyleId(DEFAULT_SECTOR_STYLE_ID);
				sw.setWeight(DEFAULT_SECTOR_STYLE_WEIGHT);
				resultList.add(sw);
			}
		}
		log.debug("getAssetSectorWeights - end()");

		return resultList;
	}

	private List<StyleWeight> getAssetStyleWeights(List<Long> assetIds,	String schemeId) {

		log.debug("getAssetStyleWeights - start()");
		
		// Default enterprise rows are loaded first and grouped by asset id.
		List<StyleWeightVersion> list = queryDatabaseForAssetWeights(assetIds, getDefaultEnterprise(), schemeId);
		
		Map<Integer, List<StyleWeightVersion>> weightsMap = new HashMap<Integer, List<StyleWeightVersion>>();
		for (StyleWeightVersion o : list) {
			List<StyleWeightVersion> weightsList = weightsMap.get(o.getAsset().getId());
			if (weightsList == null) {
				weightsList = new ArrayList<StyleWeightVersion>();
				weightsMap.put(o.getAsset().getId(), weightsList);
			}
			weightsList.add(o);
		}
		
		// The current enterprise's rows are loaded next and override the defaults per asset.
		list = queryDatabaseForAssetWeights(assetIds, getEnterpriseId(), schemeId);
		
		// All overridden assets are removed in a separate pass before adding; removing inside the
		// adding loop would drop an earlier row of the same asset. Example: default {A 0.6, B 0.4}
		// and enterprise {A 1.0} for asset 5 leave only {A 1.0}.
		for (StyleWeightVersion o : list) {
			weightsMap.remove(o.getAsset().getId());
		}

		for (StyleWeightVersion o : list) {
			List<StyleWeightVersion> weightsList = weightsMap.get(o.getAsset().getId());
			if (weightsList == null) {
				weightsList = new ArrayList<StyleWeightVersion>();
				weightsMap.put(o.getAsset().getId(), weightsList);
			}
			weightsList.add(o);
		}

		List<StyleWeight> resultList = new ArrayList<StyleWeight>();
		// Output order follows the HashMap, not the requested ids or the query's asset order.
		for (List<StyleWeightVersion> weights : weightsMap.values()) {
			for (StyleWeightVersion o : weights) {
				resultList.add(o.convert(getEnterpriseId(), getDefaultEnterprise()));
			}
		}
		
		// An empty result throws, so callers never receive an empty weight list.
		if (resultList.size() < 1) {
			throw new DataNotFoundException("No Style weights found for assetIds in Scheme: " + schemeId);
		}

		log.debug("getAssetStyleWeights - end()");

		return resultList;
	}
	
	private List<HibFund> getOpenBackLoadFundsForProviders(Collection<String> providerIds) {
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// Joins fund versions and cost versions, keeping funds of the given providers whose back
		// load is above zero and whose open flag is "OPEN".
		Criteria criteria = session.createCriteria(HibFund.class)
			.setCacheable(CACHEABLE)
			.createAlias("fundVersions", "fundVersions")
			.add(Restrictions.in("fundVersions.provider.providerId",providerIds))
			.createAlias("costVersions", "costVersions")
			.add(Restrictions.gt("costVersions.backLoad", 0.00f))
			.add(Restrictions.eq("costVersions.open", "OPEN"));
		
		List<HibFund> list = criteria.list();

		// No funds logs a warning and returns an immutable empty list.
		if (list == null || list.size() < 1) {
			log.warn("Did not find any Back end load funds");
			return Collections.EMPTY_LIST;
		}
		return list;

	}
	
	private Map<String, Float> populateStyleEstimateMap(List<StyleReturnEstimateVersion> list) {
		Map<String, Float> estimates = new HashMap<String, Float>(list.size());
		for (StyleReturnEstimateVersion estimate: list) {
			// If a style appears in more than one row, the later row's estimate wins.
			estimates.put(estimate.getStyle(), estimate.getReturnEstimate());
		}
		return estimates;
		
	}
	
	@SuppressWarnings("unchecked")
	private List<StyleWeightVersion> queryDatabaseForAssetWeights(List<Long> assetIds, String enterpriseId, String schemeId) {
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// Filters by asset ids passed through convertToIntList, one enterprise and one scheme,
		// ordered by asset id; getAssetStyleWeights calls it once per enterprise.
		Criteria criteria = session.createCriteria(StyleWeightVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.in("asset.id", convertToIntList(assetIds)))
			.add(Restrictions.eq("enterprise.enterpriseId", enterpriseId))
			.add(Restrictions.eq("scheme.id", schemeId))
			.addOrder(Order.asc("asset.id"));
		
		return criteria.list();

	}
	
	private List<SectorWeightVersion> queryDatabaseForSectorWeights(List<Long> assetIds, String schemeId) {
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// Sector weights are matched on sectorScheme.id with no enterprise restriction.
		Criteria criteria = session.createCriteria(SectorWeightVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.in("asset.id", convertToIntList(assetIds)))
			.add(Restrictions.eq("sectorScheme.id", schemeId))
			.addOrder(Order.asc("asset.id"));
		
		return criteria.list();
	}

	private List<StyleReturnEstimateVersion> queryDatabaseForStyleReturnEstimate(String model, String schemeId) {
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(StyleReturnEstimateVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("model", model))
			.add(Restrictions.eq("scheme.id", schemeId));
		
		return criteria.list();

	}
	
	@SuppressWarnings("unchecked")
	private List<TradingRestrictionsVersion> queryDatabaseForTradingRestrictions(String assetTypeCriteria) {
		String strQuery = "";
		// Selects restrictions owned by the current enterprise, plus default-enterprise
		// restrictions for assets that have no current-enterprise restriction, joined to the asset
		// table so the type can be filtered.
		strQuery = "select x from  TradingRestrictionsVersion x "+
		", AssetTableVersion y "+
		"where "+
		"(x.asset.id = y.asset.id  ) "+
		"and "+
		"(x.enterprise.enterpriseId = ?1  "+
		"or "+
		"   (x.enterprise.enterpriseId = ?2  "+
		"and x.asset.id not in ( "+
		"select p.asset.id  "+
		"from TradingRestrictionsVersion p  "+
		"where p.enterprise.enterpriseId = ?3)))";

		// The caller's fragment is appended after "y.type", so it has to be a complete comparison
		// such as "='INDEX'".
		if (assetTypeCriteria != null && !assetTypeCriteria.equals("")) {
			strQuery = strQuery + " and y.type " + assetTypeCriteria; 
		}

		Query query = getCurrentEntityManager().createQuery(strQuery).setHint("org.hibernate.cacheable", true);
		
		// Parameters 1 and 3 are both the current enterprise, one for its own rows and one for the
		// exclusion subquery; parameter 2 is the default enterprise.
		query.setParameter(1, getEnterpriseId());
		query.setParameter(2, getDefaultEnterprise());
		query.setParameter(3, getEnterpriseId());

		return query.setHint("org.hibernate.cacheable", true).getResultList();
	}
	
	private List<StyleSchemeTransform> queryDatabaseForTransformationData(String baseScheme, String targetScheme) {
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		// Rows are ordered by row index, then column index, which fixes the order in which the
		// transformation cells reach BreakdownAnalyzer.
		Criteria criteria = session.createCriteria(StyleSchemeTransformVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("baseScheme.id", baseScheme))
			.add(Restrictions.eq("transformScheme.id", targetScheme))
			.addOrder(Order.asc("rowIndex"))
			.addOrder(Order.asc("colIndex"));
		
		List<StyleSchemeTransformVersion> list = criteria.list();
		List<StyleSchemeTransform> transformationList = new ArrayList<StyleSchemeTransform>();
		for (StyleSchemeTransformVersion sw : list) {
			transformationList.add(sw.convert(getEnterpriseId(), getDefaultEnterprise()));
		}
		
		return transformationList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> getMcsAssetMap(String reportScheme) {
		// Report style maps to MCS asset for the current enterprise and the given report scheme; a
		// repeated report style keeps the last row.
		Map<String,String> resultMap = new HashMap<String,String>();	
		
		List<ReportToMcs> list = getCurrentEntityManager().createQuery(
	    "select x from ReportToMcs x where x.enterprise = ?1 and x.reportScheme = ?2").setParameter(1, getEnterpriseId()).setParameter(2, reportScheme).setHint("org.hibernate.cacheable", true).
	    getResultList();		
	   
	    if( list.size()>0 ) {
	    	for(ReportToMcs rtm : list ) {
	    		resultMap.put(rtm.getReportStyle(), rtm.getMcsAsset());
	    	}
	    }		
	    return(resultMap);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<RiskScoreToLimit> getRiskScoreToLimits(String questionnaire) {

		// Results are ordered by ascending score, which sets the row order of the grid built from
		// them.
		return getCurrentEntityManager().createQuery(
	    "select x from RiskScoreToLimit x where x.questionnaire = ?1 order by x.score").setParameter(1, questionnaire).setHint("org.hibernate.cacheable", true).
	    getResultList();		
	}
	
	@Override
	public Integer[][] getRiskScoreToLimitGrid(String questionnaire) {
		List<RiskScoreToLimit> list = getRiskScoreToLimits(questionnaire);
		// One row per limit record: column 0 is the score, column 1 the upper limit. Example:
		// records (10, 3) and (20, 5) give {{10, 3}, {20, 5}}; no records gives a zero-row array.
		Integer[][] results = new Integer[list.size()][2];
		int rowCntr = 0;
		for (RiskScoreToLimit riskScoreToLimit : list) {
			results[rowCntr][0] = riskScoreToLimit.getScore();
			results[rowCntr][1] = riskScoreToLimit.getUpperLimit();
			rowCntr++;
		}
		return results;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<EnterpriseToGenerics> getEnterpriseToGenerics() {

		return getCurrentEntityManager().createQuery(
	    "select x from EnterpriseToGenerics x where x.enterprise = ?1").setParameter(1, getEnterpriseId()).setHint("org.hibernate.cacheable", true).
	    getResultList();		
	}

	@SuppressWarnings("unchecked")
	@Override
	 public List<CapitalMarketAssumptions> getCapitalMarketAssumptions(String reportScheme) {

		// The model column is matched against the current enterprise id.
		return getCurrentEntityManager().createQuery(
	    "select x from CapitalMarketAssumptions x where x.model = ?1 and x.reportScheme = ?2").setParameter(1, getEnterpriseId()).setParameter(2, reportScheme).setHint("org.hibernate.cacheable", true).
	    getResultList();		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	 public List<AssetClassCorrelation> getAssetClassCorrelations(String reportScheme) {

		return getCurrentEntityManager().createQuery(
	    "select x from AssetClassCorrelation x where x.model = ?1 and x.reportScheme = ?2").setParameter(1, getEnterpriseId()).setParameter(2, reportScheme).setHint("org.hibernate.cacheable", true).
	    getResultList();		
	}
	

	@Override
	public List<StyleSchemeVersion> getStyleSchemeVersions(String reportScheme) {
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(HibStyleScheme.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("id", reportScheme))
			.setFetchMode("schemeVersions", FetchMode.JOIN)
			.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		HibStyleScheme scheme = (HibStyleScheme) criteria.uniqueResult();
		if (scheme == null) {
			throw new DataNotFoundException("Did not find Style Scheme for : " + reportScheme);
		}

		// The scheme's versions are copied into a new list in the order the collection returns
		// them.
		return new ArrayList<StyleSchemeVersion>(scheme.getSchemeVersions());
		
	}
	

	public Map<String,Integer> getAssetClassCorrelationsPositiions(List<AssetClassCorrelation> accList, List<StyleSchemeVersion> schemeList) {
		
		// Keyed by the trimmed styleA text; each value is the matched scheme version's order plus
		// one, keeping index 0 free for grid headers.
		Map<String, Integer> accPosition = new HashMap<String, Integer>();
		String styleA;
		
		// Either list empty or null returns null rather than an empty map, which makes the grid
		// method return null.
		if(null!=accList && accList.size()>0 && null!=schemeList && schemeList.size()>0) {
			for( AssetClassCorrelation acc : accList ) {
				styleA = acc.getStyleA().trim();
				for( StyleSchemeVersion ssv : schemeList ) {
					// Styles are compared trimmed and without regard to case; the first matching
					// scheme version is used, and an unmatched styleA gets no position.
					if(styleA.equalsIgnoreCase(ssv.getStyle().trim())) {
						accPosition.put(styleA, ssv.getOrder()+1);
						break;
					}
				}
			}
			return accPosition;
		}
		return null;
	}
	
	
	@Override
	public String[][] getAssetClassCorrelationsGrid(String reportScheme) {
		List<AssetClassCorrelation> accList = getAssetClassCorrelations(reportScheme);
		
		List<StyleSchemeVersion> schemeList = getStyleSchemeVersions(reportScheme);		
		Map<String, Integer> accPositions = getAssetClassCorrelationsPositiions(accList, schemeList);
		
		// The grid is (positions + 1) square, with row 0 holding styleA headers and column 0
		// holding styleB headers. Example: styles at orders 0 and 1 get positions 1 and 2, so the
		// grid is 3 by 3.
		if(null!=accPositions) {
			int posCount = accPositions.size();
			String[][] grid = new String[posCount+1][posCount+1];
			String styleA,styleB;
			
			// Each styleB must also appear as a matched styleA, since positions are collected only
			// from styleA; cells stay inside the grid only when the matched orders run from 0 to
			// positions - 1.
			for( AssetClassCorrelation acc : accList ) {
				styleA = acc.getStyleA().trim();
				styleB = acc.getStyleB().trim();
				grid[0][accPositions.get(styleA)] = styleA;
				grid[accPositions.get(styleB)][0] = styleB;
				// Each correlation is stored as text at its styleA row and styleB column.
				grid[accPositions.get(styleA)][accPositions.get(styleB)] = Float.toString(acc.getCorrelation());
			}
			return grid;
		}
		return null;		
	}
	

}
