/*
 * Reads strategy, strategy budget and alpha forecast data for the current enterprise, using ids
 * looked up by key in the enterprise parameter map from BaseDao. Most queries use the Hibernate
 * Session behind the JPA entity manager through Criteria, and one JPQL query loads investment
 * horizons. The budget lookup first loads the strategy's horizons in ascending order, lets
 * findHorizonsRange pick the nearest one or two, then fetches versions in that inclusive range.
 * Empty results raise DataNotFoundException instead of returning empty collections, except in the
 * single-argument budget method.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.AlphaForecastVersion;
import com.obvivel.assetmaster.amdb.HibStrategy;
import com.obvivel.assetmaster.amdb.StrategyVersion;
import com.obvivel.assetmaster.api.IStrategyDao;
import com.obvivel.assetmaster.domain.AlphaForecast;
import com.obvivel.assetmaster.domain.Strategy;
import com.obvivel.assetmaster.domain.StrategyBudget;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

public class StrategyDao extends BaseDao implements IStrategyDao {
	
	/**
	 * Keys into the enterprise parameter map: the main strategy id, a second strategy id used for
	 * asset data, and the alpha forecast set id.
	 */
	private static final String STRATEGY_KEY = "strategy";
	private static final String STRATEGY_ASSETS_KEY = "strategy_assets";
	private static final String FORECAST_SET_KEY = "alpha_forecast";

	private static Log log = LogFactory.getLog(StrategyDao.class);
	
	/*	
		Tuning Parameters 
	*/ 
    // Set the cache flag for all the query methods in this class
	 private static final boolean CACHEABLE = true;
	/*
	 	End of Tuning Parameters
	 */

	@Override
	public List<AlphaForecast> getAlphaForecast(List<Long> assetIds)  {
		log.debug("getAlphaForecast()- start");
		// The forecast set comes from the enterprise parameters, so every asset is filtered by the
		// same set.
		final String forecastSet = getForecastSetForEnterprise();
        List<AlphaForecast> alphas = new ArrayList<AlphaForecast>();
        
        // Takes the Hibernate Session from the JPA entity manager to use the Criteria API. The
        // cast requires a Hibernate-backed entity manager.
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(AlphaForecastVersion.class)
                .setCacheable(CACHEABLE)
                .add(Restrictions.eq("forecastSet.setId", forecastSet))
                .add(Restrictions.in("asset.id", convertToIntList(assetIds)));
        List<AlphaForecastVersion> list = criteria.list();
        // A null list and an empty list are both treated as missing data, and the message reports
        // size 0 in both cases.
        if (null == list || list.size() < 1) {
        	throw new DataNotFoundException("DATA ERROR! " + "Collection: " + "AlphaForecastVersion, " + "Expected size: >= 1, " + "Found size: " + "0");
        } else {
        	for (AlphaForecastVersion a : list) {
        		// Each version is converted with the enterprise id and the default enterprise,
        		// keeping query order.
        		alphas.add(a.convert(getEnterpriseId(), getDefaultEnterprise()));
        	}
        }
		log.debug("getAlphaForecast()- end");
		return alphas;
	}

	// this returns no data!
	@Override
	public Set<StrategyBudget> getStrategyBudgets(String strategyId) {
		log.error("getStrategyBudgets() called with just strategyid as parameter. No data will be returned.");
		return Collections.EMPTY_SET;
	}

	@Override
	public List<StrategyBudget> getStrategyBudgets(int investmentHorizon, int initialOpportunity,
	/* NOT USED */int meanOpportunity) {
		// first get the investment horizons
		String strategyId = getStrategyIdForEnterprise();
		// The order by returns horizons in ascending order, which findHorizonsRange needs to find
		// the nearest lower and upper values.
		final List<Integer> horizons = getCurrentEntityManager().createQuery("select x.horizon from InvestmentHorizonVersion x where x.strategy.strategyId = :strategy order by x.horizon")
				.setParameter("strategy", strategyId)
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
		
		// Guards findHorizonsRange, which needs at least one horizon to unbox its bounds.
		if (horizons.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! No data found in Investment Horizons table");
		}

		Integer[] targetHorizon = findHorizonsRange(investmentHorizon, horizons);
		Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
		Criteria criteria = session.createCriteria(StrategyVersion.class)
                .setCacheable(CACHEABLE)
                .add(Restrictions.eq("strategy.strategyId", strategyId))
                .add(Restrictions.eq("initialOpportunity", initialOpportunity))
                .add(Restrictions.between("investmentHorizon", targetHorizon[0], targetHorizon[1]));
		List<StrategyVersion> strategies = criteria.list();
        if (strategies.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! Did not find Strategy data for " + " investmentHorizon: " + investmentHorizon + " initialOpportunity: " + initialOpportunity);
		}

        return convertToDomainObjects(strategies);
	}

    /**
     * Loads the enterprise's strategy. When a different strategy_assets id is configured,
     * the main strategy is converted and the asset covariances and styles of the
     * strategy_assets strategy are added to it; otherwise the main strategy is converted whole.
	 */
	@Override
	public Strategy getStrategyByEnterprise() {
		
		String strategyId = getStrategyIdForEnterprise();
		String strategyAssetsId = getStrategyAssetsIdForEnterprise();
		Strategy result = null;
		
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        
        // The join fetch loads assetPropertiesVersions along with the strategy. The join repeats
        // the root row once per child, and DISTINCT_ROOT_ENTITY folds the repeats into one entity
        // so that uniqueResult sees a single result.
        Criteria criteria = session.createCriteria(HibStrategy.class)
        		.setCacheable(CACHEABLE)
        		.add(Restrictions.eq("strategyId", strategyId))
        		.setFetchMode("assetPropertiesVersions", FetchMode.JOIN)
        		.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        
        HibStrategy dbStrategy = (HibStrategy)criteria.uniqueResult();
        if (dbStrategy == null) {
        	throw new DataNotFoundException("DATA ERROR! Did not find Strategy data for " + "stratgeyId: " + strategyId);
        }
        
        
        // A null strategy_assets id, or one equal to the main id, sends the main strategy to the
        // whole-strategy conversion in the else branch.
        if (null != strategyAssetsId && (!strategyAssetsId.equals(strategyId))) {
	        result = dbStrategy.convertStrategy(getEnterpriseId(), getDefaultEnterprise());
	        criteria = session.createCriteria(HibStrategy.class)
	        		.setCacheable(CACHEABLE)
	        		.add(Restrictions.eq("strategyId", strategyAssetsId))
	        		.setFetchMode("assetPropertiesVersions", FetchMode.JOIN)
	        		.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
	        
	        HibStrategy dbStrategyAssets = (HibStrategy)criteria.uniqueResult();
	        if (dbStrategyAssets == null) {
	        	throw new DataNotFoundException("DATA ERROR! Did not find Strategy data for " + "stratgeyId: " + strategyAssetsId);
	        }
	        Strategy strategyAssets = dbStrategyAssets.convertStrategyAssets(getEnterpriseId(), getDefaultEnterprise());
	        // Covariances and styles from the second strategy are appended to the collections of
	        // the converted main strategy, so those collections must accept additions.
	        result.getAssetCovariances().addAll(strategyAssets.getAssetCovariances());
	        result.getStyles().addAll(strategyAssets.getStyles());
        } else {
        	result = dbStrategy.convert(getEnterpriseId(), getDefaultEnterprise());
        }
        
        return result;
	}
	

	/**
	 * No horizon filter applies here: every version of the enterprise's strategy whose
	 * initialOpportunity is in the array is returned.
	 */
	public List<StrategyBudget> getStrategyWithInitOpportunities(Integer[] opportunities) {
		String strategyId = getStrategyIdForEnterprise();
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        Criteria criteria = session.createCriteria(StrategyVersion.class)
                .setCacheable(CACHEABLE)
                .add(Restrictions.eq("strategy.strategyId", strategyId))
                .add(Restrictions.in("initialOpportunity", opportunities));
        List<StrategyVersion> strategies = criteria.list();
        if (strategies.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! Did not find Strategy data for " + " initialOpportunity: " + opportunities);
		}

        return convertToDomainObjects(strategies);		
	}


	/**
	 * Picks the target horizon range from a non-empty, ascending list. With horizons [1, 3, 5,
	 * 10]: 4 is 1 away from both 3 and 5, giving [3, 5]; 7 is 2 from 5 and 3 from 10, giving [5,
	 * 5]; 12 has no upper bound, giving [10, 10]; 0 has no lower bound, giving [1, 1]; an exact
	 * match gives that horizon twice.
	 */
	protected Integer[] findHorizonsRange(int investmentHorizon, final List<Integer> horizons) {
		log.debug("findHorizonsRange() - start");
		log.debug("Given Investment Horizon: " + investmentHorizon);
		log.debug("Possible horizons: " + horizons);
		Integer[] targetHorizon = new Integer[]{null,null}; 
		Integer lower = null;
		Integer upper = null;
		// get a lower and upper bound
		for(Integer horizon: horizons) {
			if (investmentHorizon == horizon) {
				upper = horizon;
				lower = horizon;
				break;
			} else if (horizon < investmentHorizon) {
				lower = horizon;
			} else if (horizon > investmentHorizon) {
				upper = horizon;
				break;
			}
		}
		
		// A missing bound copies the other one, so both are non-null unless the list was empty, in
		// which case the unboxing below throws NullPointerException.
		if (lower==null) {
			lower = upper;
		}
		if (upper==null) {
			upper = lower;
		}
		
		int upperDiff = Math.abs(upper - investmentHorizon);
		int lowerDiff = Math.abs(lower - investmentHorizon);
		
		// the nearer bound wins, both are kept on a tie
		if (lowerDiff == upperDiff) {
			targetHorizon[0] = lower;
			targetHorizon[1] = upper; 
		}
		if (lowerDiff < upperDiff) {
			targetHorizon[0] = lower;
			targetHorizon[1] = lower;
		}
		if (lowerDiff > upperDiff) {
			targetHorizon[0] = upper;
			targetHorizon[1] = upper;
		}
		
		log.debug("targetHorizon Range: " + targetHorizon[0] + " " + targetHorizon[1]);
		log.debug("findHorizonsRange() - end");
		return targetHorizon;
	}

	/**
	 * Each helper fetches the enterprise parameter map again and returns the value stored under
	 * its key, or null when the key is absent.
	 */
	private String getStrategyIdForEnterprise() {
		Map<String, String> params = getEnterpriseParameters();
		return params.get(STRATEGY_KEY);
	}
	
	private String getStrategyAssetsIdForEnterprise() {
		Map<String, String> params = getEnterpriseParameters();
		return params.get(STRATEGY_ASSETS_KEY);
	}
	
	private String getForecastSetForEnterprise() {
		Map<String, String> params = getEnterpriseParameters();
		return params.get(FORECAST_SET_KEY);
	}
}
