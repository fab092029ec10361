/*
 * Loads tax reference tables through the current entity manager and indexes each result by its
 * natural key for quick lookup by callers. Every query carries a cacheable hint, so repeated calls
 * can be answered from the provider's query cache. Most methods walk the result list into a
 * HashMap and stop with an IllegalStateException as soon as two rows share a key. Life-expectancy
 * rows share one query shape: public getters pass a source value and a sex to one of two private
 * helpers. The joint helper builds a map of maps, and the single helper builds a flat map.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.api.ITaxDataDao;
import com.obvivel.assetmaster.domain.mcs.StateTaxExemptions;
import com.obvivel.assetmaster.domain.mcs.TaxAuthority;
import com.obvivel.assetmaster.domain.mcs.TaxBand;
import com.obvivel.assetmaster.domain.mcs.TaxDescription;
import com.obvivel.assetmaster.domain.mcs.TaxLifeExpectancy;
import com.obvivel.assetmaster.domain.mcs.TaxType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.ejb.QueryHints;

/**
 * Implementation of Dao interface to read Tax Data from AMDB
 * 
 */
public class TaxDataDao extends BaseDao implements ITaxDataDao {
	private  static Log log = LogFactory.getLog(TaxDataDao.class);
	/**
	 * Passed as the value of the Hibernate cacheable hint on every query in this class.
	 */
	private static final boolean CACHEABLE = true;
	
	
	@Override()
	public Map<String, StateTaxExemptions> getStateTaxExemptions() 
       
    {
		Map<String, StateTaxExemptions> results = new HashMap<String, StateTaxExemptions>();
		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List<StateTaxExemptions> stes = getCurrentEntityManager().createQuery(
		 "select x from StateTaxExemptions x")
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		
		for (StateTaxExemptions ste : stes) {
			// Map.put returns the entry it replaced, so a non-null result means a second row with
			// the same tax authority; failing here stops one row from being silently dropped.
			StateTaxExemptions previous = results.put(ste.getTaxAuthority(),  ste);
			if (previous != null) {
				String msg = "Multiple StateTaxExemptions rows found for taxAuthority = "+ste.getTaxAuthority();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		// An empty table gives an empty map, not an exception.
		return results;
       
    }

	@Override()
	public Map<String, TaxAuthority> getTaxAuthorities() 
       
    {
		Map<String, TaxAuthority> results = new HashMap<String, TaxAuthority>();
		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List<TaxAuthority> tas = getCurrentEntityManager().createQuery(
		 "select x from TaxAuthority x")
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		
		for (TaxAuthority ta : tas) {
			// Keyed by type rather than tax authority; the same rule applies and a repeated type
			// aborts the whole load.
			TaxAuthority previous = results.put(ta.getType(),  ta);
			if (previous != null) {
				String msg = "Multiple TaxAuthority rows found for type = "+ta.getType();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
       
    }

	/**
	 * Unlike the map-building methods, this one returns the query list as it is, with no keying
	 * and no duplicate check.
	 */
	@Override()
	public Collection<TaxBand> getTaxBands() 
       
    {		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List<TaxBand> tbs = getCurrentEntityManager().createQuery(
		 "select x from TaxBand x")
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		
		return tbs;
       
    }

	@Override()
	public Map<String, TaxDescription> getTaxDescriptions() 
       
    {
		Map<String, TaxDescription> results = new HashMap<String, TaxDescription>();
		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List<TaxDescription> tds = getCurrentEntityManager().createQuery(
		 "select x from TaxDescription x")
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		
		for (TaxDescription td : tds) {
			// A repeated tax authority among the description rows throws rather than keeping
			// either row.
			TaxDescription previous = results.put(td.getTaxAuthority(),  td);
			if (previous != null) {
				String msg = "Multiple TaxDescription rows found for taxAuthority = "+td.getTaxAuthority();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
       
    }

	@Override()
	public Map<String, TaxType> getTaxTypes() 
       
    {
		Map<String, TaxType> results = new HashMap<String, TaxType>();
		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List <TaxType> tts = getCurrentEntityManager().createQuery(
		 "select x from TaxType x")
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		
		for (TaxType tt : tts) {
			// A repeated type among the tax type rows throws rather than keeping either row.
			TaxType previous = results.put(tt.getType(),  tt);
			if (previous != null) {
				String msg = "Multiple TaxType rows found for type = "+tt.getType();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
       
    }

	@Override()
	public Map<Integer, Map<Integer, TaxLifeExpectancy>> getJointFemaleTaxLifeExpectancies() 
       
    {	
		// Joint tables are selected by this source value together with the sex, so the female and
		// male getters share one helper.
		return getJointTaxLifeExpectancies("IRSPub590JointLifeExpectancy", "FEMALE");
       
    }

	@Override()
	public Map<Integer, Map<Integer, TaxLifeExpectancy>> getJointMaleTaxLifeExpectancies() 
       
    {	
		return getJointTaxLifeExpectancies("IRSPub590JointLifeExpectancy", "MALE");
       
    }
	
	/**
	 * Builds age to spouse age to row. For example, rows (70, 65) and (70, 68) give
	 * results.get(70) with inner keys 65 and 68; a second (70, 65) row throws. An empty result
	 * gives an empty outer map.
	 */
	private Map<Integer, Map<Integer, TaxLifeExpectancy>> getJointTaxLifeExpectancies(String source, String sex) {
		Map<Integer, Map<Integer, TaxLifeExpectancy>> results = new HashMap<Integer, Map<Integer,TaxLifeExpectancy>>();
		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List <TaxLifeExpectancy> tles = getCurrentEntityManager().createQuery(
		 "select x from TaxLifeExpectancy x where x.source = ?1 and x.sex = ?2")
		 .setParameter(1, source)
		 .setParameter(2, sex)
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		for (TaxLifeExpectancy tle : tles) {
			int age = tle.getAge();
			Map<Integer, TaxLifeExpectancy> tlesForAge = 	results.get(age);
			// The inner map for an age is created on the first row seen with that age, so every
			// outer key has at least one entry.
			if (tlesForAge == null) {
				tlesForAge = new HashMap<Integer, TaxLifeExpectancy>();
				results.put(age, tlesForAge);
			}
			// The duplicate check is on the age and spouse age pair, so the same age may appear
			// many times across different spouse ages.
			TaxLifeExpectancy previousValue = tlesForAge.put(tle.getSpouseAge(), tle);
			if (previousValue != null) {
				String msg = "Multiple TaxLifeExpectancy rows found for source = "+source
				+", sex = "+sex+", age = "+age+" spouseAge = "+tle.getSpouseAge();
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
	}

	@Override()
	public Map<Integer, TaxLifeExpectancy> getSingleFemaleTaxLifeExpectancies() 
       
    {	
		// The single and uniform getters differ only in the source value they pass, so both kinds
		// of table are indexed by age alone.
		return getSingleTaxLifeExpectancies("IRSPub590SingleLifeExpectancy", "FEMALE");
    }

	@Override()
	public Map<Integer, TaxLifeExpectancy> getSingleMaleTaxLifeExpectancies() 
       
    {	
		return getSingleTaxLifeExpectancies("IRSPub590SingleLifeExpectancy", "MALE");
       
    }

	@Override()
	public Map<Integer, TaxLifeExpectancy> getUniformFemaleTaxLifeExpectancies() 
       
    {	
		return getSingleTaxLifeExpectancies("IRSPub590UniformLifetime", "FEMALE");
       
    }

	@Override()
	public Map<Integer, TaxLifeExpectancy> getUniformMaleTaxLifeExpectancies() 
       
    {	
		return getSingleTaxLifeExpectancies("IRSPub590UniformLifetime", "MALE");
       
    }
	
	/**
	 * Gives one row per age for the given source and sex; spouse age is not part of the key here.
	 */
	private Map<Integer, TaxLifeExpectancy> getSingleTaxLifeExpectancies(String source, String sex) {
		Map<Integer, TaxLifeExpectancy> results = new HashMap<Integer, TaxLifeExpectancy>();
		
		/*
		 * Provide hints to retrieve these from second-level cache
		 */
		List <TaxLifeExpectancy> tles = getCurrentEntityManager().createQuery(
		 "select x from TaxLifeExpectancy x where x.source = ?1 and x.sex = ?2")
		 .setParameter(1, source)
		 .setParameter(2, sex)
		 .setHint(QueryHints.HINT_CACHEABLE, CACHEABLE)
		 .getResultList();
		for (TaxLifeExpectancy tle : tles) {
			int age = tle.getAge();
			
			// Two rows with the same age for this source and sex throw, even if their spouse ages
			// differ.
			TaxLifeExpectancy previousValue = results.put(age, tle);
			if (previousValue != null) {
				String msg = "Multiple TaxLifeExpectancy rows found for source = "+source
				+", sex = "+sex+", age = "+age;
				log.error(msg);
				throw new IllegalStateException(msg);
			}
		}
		return results;
	}
}
