/*
 * Keeps per-thread query context (entity manager, as-of date and enterprise id) in static
 * ThreadLocals that every subclass shares, plus helpers for converting results and building id
 * lists. A caller must set the entity manager with setCurrentEntityManager before
 * getCurrentEntityManager, which otherwise throws. Each call to getCurrentEntityManager also
 * re-enables the Hibernate effDate filter from getAsOfDate. Dates are kept as yyyyMMdd integers
 * and begin dates as yyyyMMddHHmmss longs, so both compare in time order as plain numbers.
 */
package com.solnotor.publish.dao;

import com.solnotor.publish.IConvertible;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * The Class BasePublishDao.  Publisher implementation of a base Dao that contains
 * common methods \ threadlocals used for querying.
 */
public class BasePublishDao {

	private static Logger	    log = org.apache.logging.log4j.LogManager
	        .getLogger(BasePublishDao.class.getName());

	/**
	 * clearSession does not touch this, and closeCurrentEntityManager closes the manager without
	 * unsetting it.
	 */
	private static ThreadLocal<EntityManager>   entityManager = new ThreadLocal<EntityManager>();
	/**
	 * Each thread's first read yields today's date as a yyyyMMdd integer. Once clearSession stores
	 * null, that default no longer applies.
	 */
	private static ThreadLocal<Integer>         asOfDate      = new ThreadLocal<Integer>() {
	                                                              @Override
	                                                              protected synchronized Integer initialValue() {
	                                                                  return convertDateToInteger(new Date());
	                                                              }
	                                                          };

	private static String DEFAULT_ENTERPRISE = "";
	/**
	 * Starts as DEFAULT_ENTERPRISE on each thread. The same value is passed as the fallback
	 * enterprise in convertToDomainObjects.
	 */
	private static ThreadLocal<String> enterpriseId = new ThreadLocal<String>() {
	    @Override
	    protected synchronized String initialValue() {
	        return DEFAULT_ENTERPRISE;
	    }
	};

	protected final static int max_number_of_parameters_in_query = 2000;

	@SuppressWarnings("unchecked")
	protected <Converted> List<Converted> convertToDomainObjects(Collection<? extends IConvertible> coll) {
		List<Converted> newColl = new ArrayList<Converted>(coll.size());
		for (IConvertible o : coll) {
			newColl.add((Converted) o.convert(this.getEnterpriseId(), getDefaultEnterprise()));
		}
		return newColl;
	}

	protected List<Integer> convertToIntList(Collection<Long> ids) {
		List<Integer> newIds = new ArrayList<Integer>();
		for (Long o : ids) {
			newIds.add(Integer.valueOf((int) o.longValue()));
		}
		return newIds;
	}

	/**
	 * Formats in the default time zone, so a later instant gives a larger number.
	 */
	protected long formatBeginDate(Date dt) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

		String date = formatter.format(dt);

		return Long.valueOf(date);
	}

	/**
	 * Stores null rather than removing the values, so getAsOfDate and getEnterpriseId throw until
	 * their setters run, instead of falling back to the initial defaults.
	 */
	public static void clearSession() {
		enterpriseId.set(null);
		asOfDate.set(null);
	}

	public static void closeCurrentEntityManager() {
		EntityManager em = entityManager.get();
		if (em == null) {
			throw new RuntimeException("Entity Manager has not been set for this thread.");
		}
		em.close();
	}

	public static Integer getAsOfDate() {
		Integer dt = asOfDate.get();
		if (dt == null) {
			throw new RuntimeException("As of Date has not been set for this thread.");
		}
		return dt;
	}

	public EntityManager getCurrentEntityManager() {
		EntityManager em = entityManager.get();
		if (em == null) {
			throw new RuntimeException("Entity Manager has not been set for this thread.");
		}
		// The cast fails unless the provider is Hibernate. The effDate filter is enabled again
		// with the thread's as-of date on every call, as the last second of that day in the
		// 14-digit form that the publisher writes.
		Session session = ((HibernateEntityManager) em).getSession();
		session.enableFilter("effDate").setParameter("asOfDate", getAsOfDate() * 1000000L + 235959);
		return em;
	}

	public String getEnterpriseId() {
		String id = enterpriseId.get();
		if (id == null) {
			throw new RuntimeException("Enterprise Id has not been set for this thread.");
		}
		return id;
	}

	public static void setAsOfDate(Date dt) {
		if (dt == null) {
			throw new RuntimeException("Cannot set a null As of Date ");
		}
		log.debug("Setting threadlocal asofdate to " + dt);
		asOfDate.set(convertDateToInteger(dt));
	}

	public static void setCurrentEntityManager(EntityManager em) {
		log.debug("settign entitymanager");
		entityManager.set(em);
	}

	public void setEnterpriseId(String id) {
		if (id == null) {
			throw new RuntimeException("Cannot set a null EnterpriseId ");
		}
		log.debug("Setting threadlocal enterpriseId to " + id);
		enterpriseId.set(id);
	}

	private static Integer convertDateToInteger(Date dt) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String date = formatter.format(dt);
		return Integer.valueOf(date);
	}

	/**
	 * Joins non-null ids with commas for an SQL IN list and quotes strings, e.g. [5, null, "a'b"]
	 * gives 5,'a''b'. All-null or empty input gives an empty string.
	 */
	protected static String createIdList(Collection<? extends Object> ids) {
		StringBuilder s = new StringBuilder();
		for (Object id : ids) {
			if (id == null) {
				continue;
			}
			if (s.length() != 0) {
				s.append(',');
			}
			if (id instanceof String) {
				// Escape embedded quotes so the value stays a single SQL literal
				s.append("'" + ((String) id).replace("'", "''") + "'");
			}
			else {
				s.append(id);
			}
		}
		return s.toString();
	}

	/**
	 * Uses the half-open range from start to end and skips nulls. If start is at or past end, the
	 * result is an empty string.
	 */
	protected static String createIdList(Long[] ids, int start, int end) {
		StringBuilder s = new StringBuilder();
		for (int count = start; count < end; count++) {
			Long id = ids[count];
			if (id == null) {
				continue;
			}
			if (s.length() != 0) {
				s.append(',');
			}
			s.append(id);
		}
		return s.toString();
	}

	/**
	 * Creates a query over the collection that returns only the elements whose name starts with 'S'.
	 * @param collection
	 * @param s
	 * @return
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	protected static <T> Collection<T> filterCollection(Collection<T> collection, Session s) {

		Query filterQuery = s.createFilter(collection, "where this.name like 'S%'");

		return filterQuery.list();
	}

	protected static String getDefaultEnterprise() {
		return DEFAULT_ENTERPRISE;
	}

	/**
	 * Returns values in key order, so a repeated key repeats its value and a key absent from the
	 * map adds null.
	 */
	protected static <K, V> List<V> sortResults(List<K> keys, Map<K, V> map) {
		List<V> valueRefs = new ArrayList<V>(keys.size());
		for (K key : keys) {
			valueRefs.add(map.get(key));
		}
		return valueRefs;
	}
}
