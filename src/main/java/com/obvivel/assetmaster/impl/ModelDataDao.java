package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.FineFactorCovarianceVersion;
import com.obvivel.assetmaster.amdb.FineFactorModelVersion;
import com.obvivel.assetmaster.amdb.MacroEconomicParametersVersion;
import com.obvivel.assetmaster.amdb.MacroHistoricInflationVersion;
import com.obvivel.assetmaster.api.IModelDataDao;
import com.obvivel.assetmaster.domain.FineFactorCovariance;
import com.obvivel.assetmaster.domain.FineFactorModel;
import com.obvivel.assetmaster.domain.MacroHistoricInflation;
import com.solnotor.data.DataNotFoundException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * Implement the Model Data DAO Interface.
 * <p>
 * Do not allow any persistence technology object to pass beyond this interface
 * (i.e. HibernateVersionedEntity should never knowingly be returned from this
 * interface). Instead, immediately convert persisted objects into their
 * IConvertible domain counterparts.
 * <p>
 * Use the convertToDomainObjects() method to convert the lists in one line.
 * 
 * @see IModelDataDao
 * 
 */
public class ModelDataDao extends BaseDao implements IModelDataDao{
	
	/**
	 * This is the same key that BaseDao.getCalcStyleSchemeName reads.
	 */
	private static final String FINE_STRUCTURE_MODEL_KEY_IN_ENT_CONFIG = "calc_style_scheme";

	private final static boolean CACHEABLE = true;
	
	private static Log log = LogFactory.getLog(ModelDataDao.class);

 
	@Override
	public List<FineFactorModel> getFineFactorModelsForEnterprise()	{
		// The model id comes from the enterprise parameters, where an enterprise value overrides
		// the default enterprise.
		String modelId = getFineStructureModelFromEnterpriseConfig();
		List<FineFactorModelVersion> list = getCurrentEntityManager().createQuery("select x from FineFactorModelVersion x where x.model.modelId = '"+modelId+"'")
				.setHint("org.hibernate.cacheable", CACHEABLE) 
				.getResultList();
		// An empty result is raised as DataNotFoundException rather than returned as an empty
		// list.
		if(list.isEmpty()) {
			throw new DataNotFoundException("Did not find Fine Factor Model data for ModelID:"+ modelId);
		}
		return convertToDomainObjects(list);
	}

	@Override
	public List<FineFactorModel> getFineFactorModels() {

		// Unlike getFineFactorModelsForEnterprise, this has no model restriction. The session
		// filters for date and enterprise still apply.
		List<FineFactorModelVersion> list = getCurrentEntityManager()
				.createQuery("select x from FineFactorModelVersion x")
				.setHint("org.hibernate.cacheable", CACHEABLE) 
				.getResultList();
		if(list.isEmpty()) {
			throw new DataNotFoundException("Did not find Fine Factor Model data ");
		}
		return convertToDomainObjects(list);
	}

	/**
	 * @see IModelDataDao#getFineFactorCovariances()
	 */
	@Override
	public List<FineFactorCovariance> getFineFactorCovariances() {
		String modelId = this.getFineStructureModelFromEnterpriseConfig();
		
		List<FineFactorCovarianceVersion> list = getCurrentEntityManager()
				.createQuery("select x from FineFactorCovarianceVersion x where x.model.modelId = '"+modelId+"'")
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
		if (list.isEmpty()) {
			throw new DataNotFoundException("Did not find Fine Factor Covariance data for ModelId: "+ modelId);
		}
		// Convert the persisted covariances to domain objects.
		return convertToDomainObjects(list);
	}

	/**
	 * @param factorIds A list of factor ids required for covariance
	 * @return The covariances between all found factors - the covariance between factor id A
	 *         and factor id B will also be present as B and A
	 */
	@Override
	public List<FineFactorCovariance> getFactorCovariances(List<Integer> factorIds) {
		// Null or empty ids return an empty list before any query is built, so no empty in-list
		// reaches the database.
		if (factorIds == null || factorIds.size() == 0) {
			return Collections.emptyList();
		}
		String modelId = this.getFineStructureModelFromEnterpriseConfig();
		
		// The session comes via getCurrentEntityManager, so the effDate and enterprise filters are
		// enabled on it.
		Session session = ((HibernateEntityManager)getCurrentEntityManager()).getSession();
		// Both row_order and col_order must be in factorIds, so only pairs inside the requested
		// set are returned.
		Criteria criteria = session.createCriteria(FineFactorCovarianceVersion.class)
			    .setCacheable(true)
				.add(Restrictions.eq("model.modelId", modelId))
				.add(Restrictions.in("row_order", factorIds))
				.add(Restrictions.in("col_order", factorIds));
				List<FineFactorCovarianceVersion> list = criteria.list();
		
				
		if (list.isEmpty()) {
			throw new DataNotFoundException("Did not find Fine Factor Covariance data for factor ids: "+ factorIds);
		}
		// Convert the persisted covariances to domain objects.
		return convertToDomainObjects(list);
	}
	
	private String getFineStructureModelFromEnterpriseConfig() {
		Map<String, String> map = getEnterpriseParameters();
		return map.get(FINE_STRUCTURE_MODEL_KEY_IN_ENT_CONFIG);
	}
	
	@Override
	public List<MacroHistoricInflation> getMacroHistoricInflations() {

		// There is no model restriction. Only the session filters narrow these rows.
		List<MacroHistoricInflationVersion> list = getCurrentEntityManager()
				.createQuery("select x from MacroHistoricInflationVersion x ")
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
		if(list.isEmpty()) {
			throw new DataNotFoundException("Did not find Macro Historic Inflation data. ");
		}
		return convertToDomainObjects(list);
	}

	@Override
	public Float getMacroParameterValue(String parameterName) {
		List<MacroEconomicParametersVersion> list = getCurrentEntityManager()
				.createQuery("select x from MacroEconomicParametersVersion x  where x.parameter = ?1")
				.setParameter(1, parameterName)
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
		if(list.isEmpty()) {
			throw new DataNotFoundException("Did not find Macro Economic Parameter: "+parameterName);
		}
		// Exactly one row is required. Duplicates are also reported as DataNotFoundException.
		if(list.size() != 1) {
			throw new DataNotFoundException("Found more than one value for " +
					"Macro Economic Parameter: "+parameterName);			
		}
		return list.get(0).getValue();
	}

}
