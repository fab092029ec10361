package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.AssetBoxMeasureVersion;
import com.obvivel.assetmaster.amdb.EquityAssetMeasureVersion;
import com.obvivel.assetmaster.amdb.HibEquityClassificationModel;
import com.obvivel.assetmaster.amdb.MarketBoxExposureVersion;
import com.obvivel.assetmaster.api.ITiltConstraintsDao;
import com.obvivel.assetmaster.domain.AssetBoxMeasure;
import com.obvivel.assetmaster.domain.EquityAssetMeasure;
import com.obvivel.assetmaster.domain.EquityClassificationModel;
import com.obvivel.assetmaster.domain.MarketBoxExposure;
import com.obvivel.assetmaster.util.Utils;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

public class TiltConstraintsDao extends BaseDao implements ITiltConstraintsDao {
	
	/**
	 * Key in the enterprise parameters whose value is used as the equity classification model id.
	 */
	private static final String TILT_SCHEME_KEY_IN_ENTERPRISE_CONFIG = "tilt_scheme";
	private static final boolean CACHEABLE = true;
	private static Log log = LogFactory.getLog(TiltConstraintsDao.class);

	@SuppressWarnings("unchecked")
	@Override
	public List<AssetBoxMeasure> getAssetBoxMeasures(List<Long> assetIds) {
		
		// Every query below filters on this model id, so all results come from the one model
		// configured for the enterprise.
		String modelId = getEquityClassificationModelFromEnterpriseConfig();

		/*
		 * Create a Criteria query to read the equivalent of this
		 * SQL
		 * select * from ASSET_BOX_MEASURE_VERSION where 
		   MODEL_MODEL_ID = ?
		   and ASST_ID in (34, 41..)
		 */
		Session session = ((HibernateEntityManager)getCurrentEntityManager()).getSession();
		// Asset ids are narrowed to int here and again for the map keys. Ids must fit in int
		// range, or the lookups below will not match.
		Criteria criteria = session
	        .createCriteria(AssetBoxMeasureVersion.class)
	        .setCacheable(CACHEABLE)
	        .add(Restrictions.in("asset.id", convertToIntList(assetIds)))
	        .add(Restrictions.eq("model.modelId", modelId))
	        ;
		
		List<AssetBoxMeasureVersion> abmList = criteria.list();

		// The exception is thrown only when no requested asset has rows. If only some assets lack
		// rows, those assets keep an empty list and continue on.
		if (abmList.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! Did not find Asset Box measures for assetIds: "+assetIds
				+" in Model:"+modelId);
		}
		
		/*
		 * Create a map of assetIds to List of AssetBoxMeasures for that assetId 
		 */
		Map<Integer, List<AssetBoxMeasureVersion>> map = new HashMap<Integer, List<AssetBoxMeasureVersion>>();
		/*
		 * Put an empty list for each assetId (guaranteeing that each assetId has an entry in the map)
		 */
		for (Long assetId : assetIds) {
			// Every requested id gets a list up front, so map.get below never returns null. The
			// query only returns rows for these ids. Duplicate ids collapse into one key.
			map.put(assetId.intValue(), new ArrayList<AssetBoxMeasureVersion>());
		}
		/*
		 * Add Asset box measures to the list for its assetId.
		 */
		for (AssetBoxMeasureVersion abm : abmList) {
			List<AssetBoxMeasureVersion> list = map.get(abm.getAsset().getId());
			list.add(abm);
		}
		/*
		 * Free up the list with its results so that we can use it to return a filtered list
		 */
		abmList.clear();
		/*
		 * Keep the AssetBoxMeasureVersion records of each assetId that win under the
		 * enterprise overrides rule.
		 */
		for (Integer assetId : map.keySet()) {
			// The result follows HashMap key order, not the order of assetIds.
			List<AssetBoxMeasureVersion> list = map.get(assetId);
    	    // This can keep several rows per asset, unlike the single-row selection for equity
    	    // asset measures.
    	    list =  Utils.selectListWithEnterpriseOverrides(list, getEnterpriseId(), getDefaultEnterprise());
    	    abmList.addAll(list);	
		}
		return convertToDomainObjects(abmList);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EquityAssetMeasure> getEquityAssetMeasures(List<Long> assetIds) {
		
		String modelId = getEquityClassificationModelFromEnterpriseConfig();

		/*
		 * Create a Criteria query to read the equivalent of this
		 * SQL
		 * select * from EQUITY_ASSET_MEASURE_VERSION where 
		   MODEL_MODEL_ID = ?
		   and ASST_ID in (34, 41..)
		 */
		Session session = ((HibernateEntityManager)getCurrentEntityManager()).getSession();
		Criteria criteria = session
	        .createCriteria(EquityAssetMeasureVersion.class)
	        .setCacheable(CACHEABLE)
	        .add(Restrictions.in("asset.id", convertToIntList(assetIds)))
	        .add(Restrictions.eq("model.modelId", modelId))
	        ;
		
		List<EquityAssetMeasureVersion> eamList = criteria.list();

		if (eamList.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! Did not find Equity Asset measures for assetIds: "+assetIds
				+" in Model:"+modelId);
		}
		
		/*
		 * Create a map of assetIds to List of EquityAssetMeasureVersions for that assetId 
		 */
		Map<Integer, List<EquityAssetMeasureVersion>> map = new HashMap<Integer, List<EquityAssetMeasureVersion>>();
		/*
		 * Put an empty list for each assetId (guaranteeing that each assetId has an entry in the map)
		 */
		for (Long assetId : assetIds) {
			// Pre-filled for the same reason as in getAssetBoxMeasures, so map.get below never
			// returns null.
			map.put(assetId.intValue(), new ArrayList<EquityAssetMeasureVersion>());
		}
		/*
		 * Add EquityAsset measures to the list for its assetId.
		 */
		for (EquityAssetMeasureVersion eam : eamList) {
			List<EquityAssetMeasureVersion> list = map.get(eam.getAsset().getId());
			list.add(eam);
		}
		/*
		 * Select one EquityAssetMeasureVersion record for each assetId as per the
		 * enterprise overrides rule. 
		 */
		eamList.clear();
		// The output order is HashMap key order, with at most one entry per distinct asset id.
		for (Integer assetId : map.keySet()) {
			List<EquityAssetMeasureVersion> list = map.get(assetId);
    	    // At most one row is chosen per asset id; an asset with no rows is left out.
    	    EquityAssetMeasureVersion eam =  Utils.selectRowWithEnterpriseOverrides(list, getEnterpriseId(), getDefaultEnterprise());
    	    if (eam != null) {
    	    	eamList.add(eam);	
    	    }
		}
		
		return convertToDomainObjects(eamList);
	}

	@Override
	public EquityClassificationModel getEquityClassificationModel() {
		String modelId = getEquityClassificationModelFromEnterpriseConfig();

		/*
		 * Create a Criteria query to read the equivalent of this
		 * SQL
		 * select * from EQUITY_CLASS_MODEL where 
		   MODEL_ID = ?
		 */
		Session session = ((HibernateEntityManager)getCurrentEntityManager()).getSession();		
		Criteria criteria = session
	        .createCriteria(HibEquityClassificationModel.class)
	        .setCacheable(CACHEABLE)
	        .add(Restrictions.eq("modelId", modelId));
		
		// uniqueResult throws if more than one row matches, so the model id must be unique in this
		// table.
		HibEquityClassificationModel ecModel = (HibEquityClassificationModel) criteria.uniqueResult();
		if (ecModel == null) {
			throw new DataNotFoundException("DATA ERROR! Did not find Equity Classification Model for id: "+modelId);
		}
		// The enterprise override is applied during conversion, not in the query.
		return ecModel.convert(getEnterpriseId(), getDefaultEnterprise());
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MarketBoxExposure> getMarketBoxExposures() {
		String modelId = getEquityClassificationModelFromEnterpriseConfig();

		/*
		 * Create a Criteria query to read the equivalent of this
		 * SQL
		 * select * from PRDCT_MARKET_BOX_TLT_VERSION where 
		   ENTPR_ID = 'A'   -- the current enterprise Id; the default enterprise is used if nothing is found
		   and MODEL_MODEL_ID = ?
		 */
		Session session = ((HibernateEntityManager)getCurrentEntityManager()).getSession();		
		Criteria criteria = session
	        .createCriteria(MarketBoxExposureVersion.class)
	        .setCacheable(CACHEABLE)
	        .add(Restrictions.eq("model.modelId", modelId))
	        .add(Restrictions.eq("enterprise.enterpriseId", getEnterpriseId()));
		
		List<MarketBoxExposureVersion> list = criteria.list();

		
		// The default enterprise is used only when the current enterprise has no rows at all. If
		// the current enterprise has even one row, the default rows are ignored, never merged.
		if (list.isEmpty()) {
			criteria = session
		        .createCriteria(MarketBoxExposureVersion.class)
		        .setCacheable(CACHEABLE)
		        .add(Restrictions.eq("model.modelId", modelId))
		        .add(Restrictions.eq("enterprise.enterpriseId", getDefaultEnterprise()));
			
			list = criteria.list();
		}
		
		// Reached only when both the current and the default enterprise have no rows for this
		// model.
		if (list.isEmpty()) {
			throw new DataNotFoundException("DATA ERROR! Did not find Market Box Exposures  in Model:"+modelId);
		}
		
		return convertToDomainObjects(list);
	}
	
	/**
	 * Read enterprise parameters for current enterprise to get EquityClassification modelId
	 * @return the EquityClassification modelId configured for the current enterprise
	 */
	private String getEquityClassificationModelFromEnterpriseConfig() {
		Map<String, String> params = getEnterpriseParameters();
		
		// Returns null if the key is not configured.
		return params.get(TILT_SCHEME_KEY_IN_ENTERPRISE_CONFIG);
	}
}
