/*
 * Reads simulation parameter tables through the entity manager supplied by BaseDao, with one
 * method per entity type. Most methods run a JPQL query, sometimes filtered by a model or case
 * name, set the Hibernate query cache hint from CACHEABLE, and return the rows as they arrive.
 * Most map-returning methods index rows by a business key, and they log and throw
 * IllegalStateException when two rows share a key. Two lookups find the newest data: the noise
 * history reads the model's latest publication date first and then the rows at that date, and the
 * spot rate history uses a native SQL join to keep each vertex's newest rows.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.MacroEconomicParametersVersion;
import com.obvivel.assetmaster.api.ISimulationDao;
import com.obvivel.assetmaster.domain.mcs.AssetSensitivity;
import com.obvivel.assetmaster.domain.mcs.CreditRatingDynamic;
import com.obvivel.assetmaster.domain.mcs.FineFactorNoise;
import com.obvivel.assetmaster.domain.mcs.FineFactorReturnHistory;
import com.obvivel.assetmaster.domain.mcs.FineFactorReturnProcess;
import com.obvivel.assetmaster.domain.mcs.InterestRateId;
import com.obvivel.assetmaster.domain.mcs.InterestRateMarket;
import com.obvivel.assetmaster.domain.mcs.MacroBasicDriftParameters;
import com.obvivel.assetmaster.domain.mcs.MacroDeterministicProcess;
import com.obvivel.assetmaster.domain.mcs.MacroDeterministicSpotRate;
import com.obvivel.assetmaster.domain.mcs.MacroHousingSeasonalReturns;
import com.obvivel.assetmaster.domain.mcs.MacroModelDescription;
import com.obvivel.assetmaster.domain.mcs.MacroNoiseMatrix;
import com.obvivel.assetmaster.domain.mcs.MacroNoiseProcessHistory;
import com.obvivel.assetmaster.domain.mcs.MacroNoiseProcessParameters;
import com.obvivel.assetmaster.domain.mcs.MacroParameters1;
import com.obvivel.assetmaster.domain.mcs.MacroRateParameters;
import com.obvivel.assetmaster.domain.mcs.MacroRatingWeight;
import com.obvivel.assetmaster.domain.mcs.MacroShockProcessParameters;
import com.obvivel.assetmaster.domain.mcs.MacroShockTransmissionMatrix;
import com.obvivel.assetmaster.domain.mcs.MacroSpotRateParameters;
import com.obvivel.assetmaster.domain.mcs.MacroTreasurySpotRateHistory;
import com.obvivel.assetmaster.domain.mcs.Spline;
import com.obvivel.assetmaster.domain.mcs.SplineFunction;
import com.obvivel.assetmaster.domain.mcs.YieldCurve;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Has no instance fields, so serialization carries only the class itself. Each method asks
 * getCurrentEntityManager for the entity manager at call time.
 */
public class SimulationDao extends BaseDao implements ISimulationDao, Serializable {

	private static final long serialVersionUID = -1607207667315004160L;

	private static Log log = LogFactory.getLog(SimulationDao.class);
	
	/**
	 * Value given to the org.hibernate.cacheable hint by most queries here. The noise-history row
	 * query passes its negation, false, so those rows skip the query cache.
	 */
	private static final boolean CACHEABLE = true;

	@Override
	public List<FineFactorReturnHistory> getFineFactorReturnHistory(String modelName) {

		// ?1 is a positional parameter bound to the model name. getResultList returns an empty
		// list, not an exception, when the model has no rows, and the same holds for every list
		// query below.
		return getCurrentEntityManager().createQuery("select x from FineFactorReturnHistory x where model = ?1")
		                                .setParameter(1, modelName)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<FineFactorNoise> getFineFactorNoiseByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from FineFactorNoise x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<FineFactorReturnProcess> getFineFactorReturnProcessByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from FineFactorReturnProcess x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<MacroShockTransmissionMatrix> getMacroShockTransmissionMatrixByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from MacroShockTransmissionMatrix x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}
	
	@Override
	public List<MacroTreasurySpotRateHistory> getMacroTreasurySpotRateHistory() {
		// Returns every row for every vertex and data date, not just the newest per vertex.
		return getCurrentEntityManager().createQuery("select x from MacroTreasurySpotRateHistory x")
                                        .setHint("org.hibernate.cacheable", CACHEABLE)
                                        .getResultList();
	}
    
    /**
     * Native query returning, for each vertex, the history row with the latest data date.
     * @return the latest spot rate history rows ordered by vertex
     */
    public List<MacroTreasurySpotRateHistory> getLatestMacroTreasurySpotRateHistory() {
        
        // The inner query finds each vertex's maximum data_date, and joining back on both vertex
        // and date keeps only the rows at that date. Example: a vertex with rows dated D1 and the
        // later D2 yields only the D2 row, while two rows sharing the maximum date would both come
        // back.
        String nativeQueryStr = 
            "SELECT mtsrh.vertex, mtsrh.id, mtsrh.data_date, mtsrh.value_x " 
            + "FROM macro_treasury_spot_rate_history mtsrh "
            + "JOIN (     " 
            + "SELECT MAX(data_date) AS data_date, vertex "
            + "FROM macro_treasury_spot_rate_history "
            + "GROUP BY vertex "
            + ") grouped_mtsrh "
            + "ON grouped_mtsrh.vertex = mtsrh.vertex "
            + "AND grouped_mtsrh.data_date = mtsrh.data_date "
            + "ORDER BY mtsrh.vertex ";
        
        // The selected columns are mapped onto MacroTreasurySpotRateHistory. Unlike the JPQL
        // methods, this query sets no cache hint.
        return getCurrentEntityManager().createNativeQuery(nativeQueryStr, 
                                                           MacroTreasurySpotRateHistory.class)
                                        .getResultList();
    }

	@Override
	public List<Double> getMacroTreasurySpotRateMaturities() {
		// The distinct vertex values come back as Float. With no order by, the maturities follow
		// the order the database returns them in.
		List<Float> list = getCurrentEntityManager().createQuery("select distinct x.vertex from MacroTreasurySpotRateHistory x")
		                             .setHint("org.hibernate.cacheable", CACHEABLE)
		                             .getResultList();
		// The list is presized to the result count, and each Float widens exactly to double.
		List<Double> newList = new ArrayList<Double>(list.size());
		for (Float f : list) {
			newList.add(f.doubleValue());
		}

		return newList;
	}

	@Override
	public List<MacroNoiseMatrix> getMacroNoiseMatrixByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from MacroNoiseMatrix x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
    public List<MacroSpotRateParameters> getMacroSpotRateParameters() {
		return getCurrentEntityManager().createQuery("select x from MacroSpotRateParameters x")
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public Collection<MacroRatingWeight> getMacroRatingWeights() {
		return getCurrentEntityManager().createQuery("select x from MacroRatingWeight x")
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<MacroBasicDriftParameters> getMacroBasicDriftParametersByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from MacroBasicDriftParameters x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<MacroDeterministicProcess> getMacroDeterministicProcesses() {
		return getCurrentEntityManager().createQuery("select x from MacroDeterministicProcess x")
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<MacroDeterministicSpotRate> getMacroDeterministicSpotRateCurve(String caseName) {
		return getCurrentEntityManager().createQuery("select x from MacroDeterministicSpotRate x where caseName = ?1")
		                                .setParameter(1, caseName)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public Collection<MacroModelDescription> getMacroModelDescriptions() {
		return getCurrentEntityManager().createQuery("select x from MacroModelDescription x")
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<MacroNoiseProcessHistory> getLatestMacroNoiseProcessHistoryByModel(String model) {
		// The newest publication date is found in a separate, uncached query and then used as an
		// equality filter. For a model with no history, max yields null, and comparing
		// publicationDate = null matches no rows, so the list comes back empty.
		Date maxDate = getLatestMacroNoiseProcessHistoryPublicationDate(model);
		
		// The cache hint is false here, so each call reads the rows present at that date instead
		// of a cached result.
		return getCurrentEntityManager().createQuery("select x from MacroNoiseProcessHistory x "
		                                             + "where model = ?1 and publicationDate = ?2 ")
		                                  .setParameter(1, model)
		                                  .setParameter(2, maxDate)
		                                  .setHint("org.hibernate.cacheable", !CACHEABLE)
		                                  .getResultList();
	}

	public Date getLatestMacroNoiseProcessHistoryPublicationDate(String model) {
		// An aggregate max always yields exactly one row, so getSingleResult does not throw for an
		// unknown model; the value is then null.
		return (Date) getCurrentEntityManager().createQuery("select max(x.publicationDate) "
				                                          + "from MacroNoiseProcessHistory x "
			                                              + "where model = ?1")
			                                   .setParameter(1, model)
			                                   .getSingleResult();
	}

	@Override
	public List<MacroNoiseProcessParameters> getMacroNoiseProcessParametersByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from MacroNoiseProcessParameters x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public MacroParameters1 getLatestMacroParameter1() {
		// The subquery selects the newest publicationDate across the whole table. getSingleResult
		// throws NoResultException when the table is empty and NonUniqueResultException when two
		// rows share that newest date.
		return (MacroParameters1) getCurrentEntityManager().createQuery("select x from MacroParameters1 x "
				                                                      + "where publicationDate = "
				                                                      + "(select max(publicationDate) from MacroParameters1)")
		                                                   .setHint("org.hibernate.cacheable", CACHEABLE)
		                                                   .getSingleResult();
	}

	@Override
	public List<MacroRateParameters> getMacroRateParametersByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from MacroRateParameters x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public List<MacroShockProcessParameters> getMacroShockProcessParametersByModel(String model) {
		return getCurrentEntityManager().createQuery("select x from MacroShockProcessParameters x where model = ?1")
		                                .setParameter(1, model)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public MacroHousingSeasonalReturns getMacroHousingSeasonalReturns(String model) {
		// Expects exactly one row per model: getSingleResult throws NoResultException for none and
		// NonUniqueResultException for more than one.
		return (MacroHousingSeasonalReturns) getCurrentEntityManager().createQuery("select x from MacroHousingSeasonalReturns x "
				                                                                 + "where model = ?1")
		                                                              .setParameter(1, model)
		                                                              .setHint("org.hibernate.cacheable", CACHEABLE)
		                                                              .getSingleResult();
	}

	@Override
	public Map<String, Float> getMacroParameters() {
		// Flattens the parameter rows into a name-to-value map.
		Map<String, Float> results = new HashMap<String, Float>();
		try {
			@SuppressWarnings("unchecked")
			List<MacroEconomicParametersVersion> params = (List<MacroEconomicParametersVersion>) getCurrentEntityManager().createQuery("select x from MacroEconomicParametersVersion x")
			                                                                                                              .setHint("org.hibernate.cacheable", CACHEABLE)
			                                                                                                              .getResultList();
			for (MacroEconomicParametersVersion param : params) {
				// A repeated parameter name silently keeps the row read last; there is no
				// duplicate check here, unlike the map builders below.
				results.put(param.getParameter(), param.getValue());
			}
		} catch (NoResultException e) {
			/* nothing found: the empty map is returned */
		}
		return results;
	}

	@Override
	public Collection<AssetSensitivity> getAssetSensitivityByObjectId(String objectId) {
		// Matches on objectId. The next method reads the same table matched on objectType.
		return getCurrentEntityManager().createQuery("select x from AssetSensitivity x where objectId = ?1")
		                                .setParameter(1, objectId)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public Collection<AssetSensitivity> getAssetSensitivityByObjectType(String objectType) {
		return getCurrentEntityManager().createQuery("select x from AssetSensitivity x where objectType = ?1")
		                                .setParameter(1, objectType)
		                                .setHint("org.hibernate.cacheable", CACHEABLE)
		                                .getResultList();
	}

	@Override
	public Map<Integer, Map<Integer, CreditRatingDynamic>> getCreditRatingDynamic() {
		// Builds a two-level index, row first and then column. Example: entities at (1,2), (1,3)
		// and (2,2) give {1={2,3}, 2={2}}.
		Map<Integer, Map<Integer, CreditRatingDynamic>> results = new HashMap<Integer, Map<Integer,CreditRatingDynamic>>();
		@SuppressWarnings("unchecked")
		List<CreditRatingDynamic> creditRatingDynamics = (List<CreditRatingDynamic>) getCurrentEntityManager().createQuery("select x from CreditRatingDynamic x")
		          															                          .setHint("org.hibernate.cacheable", CACHEABLE)	
		          															                          .getResultList();
		for (CreditRatingDynamic crd : creditRatingDynamics) {
			int row = crd.getRow();
			// The inner map is created the first time a row number appears and registered at once,
			// so later columns for that row land in the same map.
			Map<Integer, CreditRatingDynamic> crdsForRow = results.get(row);
			if (crdsForRow == null) {
				crdsForRow = new HashMap<Integer, CreditRatingDynamic>();
				results.put(row, crdsForRow);
			}
			// put returns the entry it replaced, so a non-null result means a second entity for
			// the same cell. The method then logs and throws, and the partly built index is
			// dropped.
			CreditRatingDynamic previousValue = crdsForRow.put(crd.getCol(), crd);
			if (previousValue != null) {
				String msg = "Multiple CreditRatingDynamic rows found for row = " + row + " col = " + crd.getCol();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		// Both levels are HashMaps, so iterating rows or columns follows hash order, not numeric
		// order.
		return results;
	}

	@Override
	public Map<String, InterestRateId> getInterestRateIds() {
		// Indexed by the interest rate id string. A repeated id logs and throws
		// IllegalStateException instead of overwriting the earlier entry.
		Map<String, InterestRateId> results = new HashMap<String, InterestRateId>();
		@SuppressWarnings("unchecked")
		List<InterestRateId> irids = (List<InterestRateId>) getCurrentEntityManager().createQuery("select x from InterestRateId x")
		                                                                                             .setHint("org.hibernate.cacheable", CACHEABLE)	
		                                                                                             .getResultList();
		for (InterestRateId irid : irids) {
			InterestRateId previous = results.put(irid.getInterestRateId(), irid);
			if (previous != null) {
				String msg = "Multiple InterestRateId rows found for interestRateId = " + irid.getInterestRateId();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
	}

	@Override
	public Map<String, InterestRateMarket> getInterestRateMarkets() {
		Map<String, InterestRateMarket> results = new HashMap<String, InterestRateMarket>();
		@SuppressWarnings("unchecked")
		List<InterestRateMarket> irms = (List<InterestRateMarket>) getCurrentEntityManager().createQuery("select x from InterestRateMarket x")
		                                                                                   .setHint("org.hibernate.cacheable", CACHEABLE)	
		                                                                                   .getResultList();
		for (InterestRateMarket irm : irms) {
			// Keyed by type, so two markets of the same type stop the whole load.
			InterestRateMarket previous = results.put(irm.getType(), irm);
			if (previous != null) {
				String msg = "Multiple InterestRateMarket rows found for type = " + irm.getType();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
	}

	@Override
	public Map<String, Map<Float, SplineFunction>> getSplineFunctions() {
		// Groups functions by spline name, then by breakpoint. Breakpoints are Float keys compared
		// with Float.equals, so only values with identical float bits collide.
		Map<String, Map<Float, SplineFunction>> results = new HashMap<String, Map<Float, SplineFunction>>();
		@SuppressWarnings("unchecked")
		List<SplineFunction> splineFunctions = (List<SplineFunction>) getCurrentEntityManager().createQuery("select x from SplineFunction x")
                                                                                               .setHint("org.hibernate.cacheable", CACHEABLE)	
                                                                                               .getResultList();
		for (SplineFunction sf : splineFunctions) {
			String spline = sf.getSpline();
			Map<Float, SplineFunction> sfsForSpline = results.get(spline);
			if (sfsForSpline == null) {
				sfsForSpline = new HashMap<Float, SplineFunction>();
				results.put(spline, sfsForSpline);
			}
			// A second function at the same breakpoint of the same spline aborts the load, in the
			// same way as the credit rating index.
			SplineFunction previousValue = sfsForSpline.put(sf.getBreakpoint(), sf);
			if (previousValue != null) {
				String msg = "Multiple SplineFunction rows found for spline = " + spline + " breakpoint = " + sf.getBreakpoint();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		// Breakpoints within a spline are held in a HashMap, so they are not in ascending order.
		return results;
	}

	@Override
	public Map<String, Spline> getSplines() {
		Map<String, Spline> results = new HashMap<String, Spline>();
		@SuppressWarnings("unchecked")
		List<Spline> splines = (List<Spline>) getCurrentEntityManager().createQuery("select x from Spline x")
                                                                         .setHint("org.hibernate.cacheable", CACHEABLE)	
                                                                         .getResultList();
		for (Spline spline : splines) {
			// One Spline per type; a repeated type logs and throws.
			Spline previous = results.put(spline.getType(), spline);
			if (previous != null) {
				String msg = "Multiple Spline rows found for type = " + spline.getType();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
	}

	@Override
	public Map<String, YieldCurve> getYieldCurves() {
		Map<String, YieldCurve> results = new HashMap<String, YieldCurve>();
		@SuppressWarnings("unchecked")
		List<YieldCurve> ycs = (List<YieldCurve>) getCurrentEntityManager().createQuery("select x from YieldCurve x")
                                                                           .setHint("org.hibernate.cacheable", CACHEABLE)	
                                                                           .getResultList();
		for (YieldCurve yc : ycs) {
			// One YieldCurve per type; a repeated type logs and throws, the same as the spline
			// index.
			YieldCurve previous = results.put(yc.getType(), yc);
			if (previous != null) {
				String msg = "Multiple YieldCurve rows found for type = " + yc.getType();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
	}
}
