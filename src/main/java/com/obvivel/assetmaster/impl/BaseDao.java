package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.EnterpriseConfigurationVersion;
import com.obvivel.assetmaster.amdb.IConvertible;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * Base for the DAOs. The entity manager, as-of date and enterprise id are held per thread, so each
 * thread that runs queries must set its own entity manager first.
 */
public class BaseDao {


	private static Log log = LogFactory.getLog(BaseDao.class);

	private final static boolean CACHEABLE = true;
	
	private static final  String ER_MODEL_KEY_IN_ENTERPRISE_CONFIG = "return_model";
	
	// values stored as threadlocal variables.
	private static ThreadLocal<EntityManager> entityManager = new ThreadLocal<EntityManager>();
	
	/**
	 * Until set, the as-of date is today as a yyyyMMdd integer. Later dates give larger numbers,
	 * so they can be compared as integers.
	 */
	private static ThreadLocal<Integer> asOfDate = new ThreadLocal<Integer>() {
       protected synchronized Integer initialValue() {
           return convertDateToInteger(new java.util.Date());
       }
	};

	private static String DEFAULT_ENTERPRISE="ASI";  //TODO move to enterprise config
	
	/**
	 * Until set, the enterprise is DEFAULT_ENTERPRISE.
	 */
	private static ThreadLocal<String> enterpriseId = new ThreadLocal<String>() {
       protected synchronized String initialValue() {
           return DEFAULT_ENTERPRISE;
       }
	};

	/**
	 * Defines how many parameters can be passed in to a Query WHERE clause.
	 */
	protected static final int max_number_of_parameters_in_query = 2000;

	public Map<String, String> getEnterpriseParameters() {
		Map<String, String> results = new HashMap<String, String>();

		List<EnterpriseConfigurationVersion> enterpriseParams = queryDatabaseForEnterpriseParameters();
		// Now convert these
		for (EnterpriseConfigurationVersion param : enterpriseParams) {
			// If a parameter occurs twice, the later row in the result replaces the earlier one.
			// Which value wins therefore depends on result order.
			String previous = results.put(param.getParameter(), param.getValue());
			if (previous != null) {
				log.warn("Multiple values specified for parameter " + param.getParameter() + ". Using value "
						+ param.getValue());
			}
		}
		return results;
	}

	private List<EnterpriseConfigurationVersion> queryDatabaseForEnterpriseParameters() {
		// Returns every row of the current enterprise, plus default-enterprise rows for parameters
		// the current enterprise does not define. An enterprise value thus overrides the default.
		// When the current enterprise is the default, the second branch finds nothing.
		String strQuery = "select x from  " 
			+ "EnterpriseConfigurationVersion x "
			+ "where (x.enterprise.enterpriseId = ?1) "
			+ "or    (x.enterprise.enterpriseId = ?2 and x.parameter not in "
			+ "(select p.parameter from EnterpriseConfigurationVersion p where p.enterprise.enterpriseId = ?3))";
		// Getting the manager this way also enables the effDate and enterprise filters, so these
		// rows are narrowed further by those filters.
		Query query = getCurrentEntityManager().createQuery(strQuery)
				.setHint("org.hibernate.cacheable", CACHEABLE);

		query.setParameter(1, getEnterpriseId());
		query.setParameter(2, getDefaultEnterprise());
		query.setParameter(3, getEnterpriseId());

		return query.getResultList();
	}

	/**
	 * Uses the IConvertable.convert() method to convert objects from the
	 * "hibernate" version to the "domain" version.
	 */
	protected <Converted> List<Converted> convertToDomainObjects(Collection<? extends IConvertible> coll) {
		// The cast is unchecked. If the caller's Converted type does not match what convert()
		// returns, the failure only shows as a ClassCastException where an element is used.
		List<Converted> newColl = new ArrayList<Converted>(coll.size());
		for (IConvertible o : coll) {
			newColl.add((Converted) o.convert(getEnterpriseId(), getDefaultEnterprise()));
		}
		return newColl;
	}

	protected List<Integer> convertToIntList(Collection<Long> ids) {
		List<Integer> newIds = new ArrayList<Integer>();
		for (Long o : ids) {
			// Only the low 32 bits of each Long are kept, and a null element throws
			// NullPointerException.
			newIds.add(o.intValue());
		}
		return newIds;
	}
	
	protected String getCalcStyleSchemeName() {
		Map<String, String> params = getEnterpriseParameters();
		return params.get("calc_style_scheme");
	}
	
	protected String getReturnModelFromEnterpriseConfig(){
		Map<String, String> params = getEnterpriseParameters();
		return params.get(ER_MODEL_KEY_IN_ENTERPRISE_CONFIG);
	}

	public static void clearSession()
	{
		// These are set to null, not back to their initial values, so the getters throw until the
		// setters run again. The entity manager is left in place.
		enterpriseId.set(null);
		asOfDate.set(null);
	}
	
	public static void closeCurrentEntityManager() {
		EntityManager em = entityManager.get();
		if(em == null)
		{
			throw new RuntimeException("Entity Manager has not been set for this thread.");
		}
		// The closed manager stays registered for this thread until setCurrentEntityManager
		// replaces it.
		em.close();
	}

	public static Integer getAsOfDate() {
		Integer dt = asOfDate.get(); 
		if(dt == null)
		{
			throw new RuntimeException("As of Date has not been set for this thread.");
		}
		return dt;
	}

    public static EntityManager getCurrentEntityManager()
    {
        EntityManager em = entityManager.get();
        if(em == null)
        {
            throw new RuntimeException("Entity Manager has not been set for this thread.");
        }
        // The manager must be a HibernateEntityManager, or this cast throws. The filters are
        // re-enabled on every call, so they always carry the thread's current date and enterprise.
        Session session = ((HibernateEntityManager) em).getSession();
        // Add a filter to limit data to "as of" date
        session.enableFilter("effDate").setParameter("asOfDate", getAsOfDate());
        session.enableFilter("enterprise").setParameter("enterprise", getEnterpriseId());
        return em;
    }
    
    public static String getEnterpriseId()
	{
		String id = enterpriseId.get();
		if(id == null)
		{
			throw new RuntimeException("Enterprise Id has not been set for this thread.");
		}
		return id;
	}
	
	public static void setAsOfDate(Date dt)
	{
		if(dt == null)
		{
			throw new RuntimeException("Cannot set a null As of Date ");
		}
		log.debug("Setting threadlocal asofdate to " + dt);
		asOfDate.set(convertDateToInteger(dt));
 	}
	
	public static void setCurrentEntityManager(EntityManager em) {
		log.debug("settign entitymanager");
		entityManager.set(em);
	}

	public static void setEnterpriseId(String id)
	{
		if(id == null)
		{
			throw new RuntimeException("Cannot set a null EnterpriseId ");
		}
		log.debug("Setting threadlocal enterpriseId to " + id);
		enterpriseId.set(id);
 	}

	private static Integer convertDateToInteger(Date dt)
	{
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
		// date is read in the default time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String date = formatter.format(dt);
		
		return Integer.valueOf(date);
	}

	/**
	 * Utility method to construct a list of ids ready for a WHERE clause.
	 * <p>
	 * Iterates over a list passed in as an argument and creates a string where each
	 * item is separated by a ','
	 */
	protected static String createIdList(Collection<? extends Object> ids) {
		// Nulls are skipped, Strings are single-quoted, and other values use toString. For
		// example, [1, null, 2] gives "1,2" and ["a","b"] gives "'a','b'". An empty input gives
		// "".
		StringBuilder s = new StringBuilder();
		for (Object id : ids) {
			if (id == null) {
				continue;
			}
			if (s.length() != 0) {
				s.append(',');
			}
			if (id instanceof String) {
				s.append("'" + id + "'");
			} else {
				s.append(id);
			}
		}
		return s.toString();
	}

	/**
	 * Covers indexes start inclusive to end exclusive, skipping nulls. For example, {5, null, 7,
	 * 9} with start 0 and end 3 gives "5,7".
	 */
	protected static String createIdList(Long[] ids, int start, int end) {
		StringBuilder s = new StringBuilder();
		int count = start;
		while (count < end) {
			Long id = ids[count];

			if (id == null) {
				count += 1;
				continue;
			}
			if (s.length() != 0) {
				s.append(',');
			}
			s.append(id);
			count += 1;
		}

		return s.toString();
	}

	/**
	 * Filters a Hibernate collection down to the elements whose name starts with 'S'.
	 */
	protected static <T> Collection<T> filterCollection(Collection<T> collection, Session s) {
		// The collection must be a persistent collection known to this session.
		org.hibernate.Query filterQuery = s.createFilter(collection, "where this.name like 'S%'");
		return filterQuery.list();
	}

	protected static String getDefaultEnterprise() {
		return DEFAULT_ENTERPRISE;
	}

	/**
	 * Sort a list of references using a lookup table
	 * @param keys - a list of keys in the sorted order
	 * @param map - a lookup from key to value
	 * @return the values in the order of the keys
	 */
	protected static <K, V> List<V> sortResults( List<K> keys, Map<K, V> map) {
		// Now sort the results based on input
		List<V> valueRefs = new ArrayList<V>(keys.size()); 
		// A key missing from the map adds null, so the result always has keys.size() entries in
		// key order.
		for (K key : keys) {
			valueRefs.add(map.get(key));
		}
		return valueRefs;
	}

}
