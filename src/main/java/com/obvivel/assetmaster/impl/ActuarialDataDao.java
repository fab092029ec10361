/*
 * Reads actuarial tables through JPQL queries on the current entity manager supplied by BaseDao,
 * with the Hibernate query cache turned on for each query. Single-value lookups return 0.0F when
 * no row matches. Model-based lookups throw DataNotFoundException on an empty result and otherwise
 * convert each persistent row into a domain object. A per-age life-expectancy table for each sex
 * is built once from the census/GENERAL model. It is stored in static arrays shared by every
 * instance, behind a single lock.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.LastSurvivorExpectancy;
import com.obvivel.assetmaster.amdb.LifeExpectancyVersion;
import com.obvivel.assetmaster.amdb.LifeTableVersion;
import com.obvivel.assetmaster.amdb.SurvivalRateVersion;
import com.obvivel.assetmaster.amdb.UniformLife;
import com.obvivel.assetmaster.api.IActuarialDataDao;
import com.obvivel.assetmaster.domain.LifeExpectancy;
import com.obvivel.assetmaster.domain.LifeTable;
import com.obvivel.assetmaster.domain.ProbOfDying;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.NoResultException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides methods for accessing life table information.
 *
 */
public class ActuarialDataDao extends BaseDao implements IActuarialDataDao {

	/**
	 * Ages passed to getLastSurvivorExpectancy are clamped into this inclusive range before the
	 * lookup.
	 */
	public static final int MIN_LAST_SURVIVOR_AGE	= 20;
	public static final int MAX_LAST_SURVIVOR_AGE	= 115;

	private static Log	log			= LogFactory.getLog( ActuarialDataDao.class);
	private static final boolean CACHEABLE	= true;

	/**
	 * This lock guards the lazy one-time load of the two static arrays. A null
	 * femaleLifeExpectancies means the load has not yet happened.
	 */
	private static final Object actuarialLock = new Object();
	private static float[] maleLifeExpectancies			= null;
	private static float[] femaleLifeExpectancies		= null;

	public float getLastSurvivorExpectancy(int age1, int age2) {
		LastSurvivorExpectancy lastSurvivorExpectancy = null;
		// Each age is clamped first to the maximum and then to the minimum. For example, (18, 120)
		// becomes (20, 115).
		int ageOne = (age1 > MAX_LAST_SURVIVOR_AGE)? MAX_LAST_SURVIVOR_AGE : age1;
		ageOne = (ageOne < MIN_LAST_SURVIVOR_AGE)? MIN_LAST_SURVIVOR_AGE: ageOne;
		int	ageTwo = (age2 > MAX_LAST_SURVIVOR_AGE)? MAX_LAST_SURVIVOR_AGE : age2;
		ageTwo = (ageTwo < MIN_LAST_SURVIVOR_AGE)? MIN_LAST_SURVIVOR_AGE: ageTwo;
		// The query accepts the pair in either order, so (60, 55) matches a row stored as age1=55,
		// age2=60.
		String queryStr = "select x from LastSurvivorExpectancy x " + 
					"where (x.id.age1 = :age1 and x.id.age2 = :age2) "	+
					"or (x.id.age1 = :age2 and x.id.age2 = :age1) ";	
		try	{
			lastSurvivorExpectancy = (LastSurvivorExpectancy) getCurrentEntityManager().createQuery ( queryStr )
				.setParameter("age1" , ageOne)
				.setParameter("age2" , ageTwo)
				.setHint ( "org.hibernate.cacheable" , CACHEABLE ).getSingleResult() ;
		}
		catch ( NoResultException nre ){}
		// A missing row (NoResultException swallowed above) yields 0.0F rather than an exception.
		return (null != lastSurvivorExpectancy)? lastSurvivorExpectancy.getExpectancy() : 0.0F;
	}

	public float getUniformLifeExpectancy(int age) {
		UniformLife uniformLife = null;
		// This query does not clamp the age, so an age with no row simply yields 0.0F.
		String queryStr = "select x from UniformLife x where x.age = ? ";
		try	{
			uniformLife = (UniformLife) getCurrentEntityManager().createQuery ( queryStr )
				.setParameter( 1, age )
				.setHint ( "org.hibernate.cacheable" , CACHEABLE ).getSingleResult() ;
		}
		catch ( NoResultException nre ){}
		return (null != uniformLife)? uniformLife.getDistributionPeriod() : 0.0F;
	}

	/**
	 * Returns the life expectancy information for the specified model.
	 * @param modelId the life-expectancy model
	 */
	@SuppressWarnings("unchecked")
	public Set<LifeExpectancy>	getLifeExpectancy(String modelId) {
		List<LifeExpectancyVersion> list = getCurrentEntityManager().createQuery ( "select x from LifeExpectancyVersion x where x.model.modelId = ?1" )
				.setParameter ( 1, modelId )
				.setHint ( "org.hibernate.cacheable" , CACHEABLE )
				.getResultList() ;
		if ( list.isEmpty() ) {
			throw new DataNotFoundException ("DATA ERROR! Did not find Life Expectancy information for ModelId: " + modelId + " for asofdate: " + getAsOfDate() ) ;
		}
		List<LifeExpectancy> newList = convertToDomainObjects ( list );
		// The result is returned as a set, so rows that convert to equal domain objects collapse
		// into one and any order is lost.
		return new HashSet<LifeExpectancy> ( newList );
	}

	/**
	 * Returns the survival rate information for the specified model.
	 * @param modelId the life-expectancy model
	 */
	@SuppressWarnings("unchecked")
	public Set<ProbOfDying>	getProbOfDying(String modelId) {
		
		List<SurvivalRateVersion> list = 
			getCurrentEntityManager().createQuery ( "select x from SurvivalRateVersion x where x.model.modelId = ?1" )
				.setParameter ( 1, modelId )
				.setHint ( "org.hibernate.cacheable" , CACHEABLE )
				.getResultList() ;
		
		if ( list.isEmpty() ) {
			throw new DataNotFoundException ("DATA ERROR! Did not find Survival Rate information for ModelId: " + modelId + " for asofdate: " + getAsOfDate() ) ;
		}
		
		Set<ProbOfDying> tables	  = new HashSet<ProbOfDying>();
		
		for ( SurvivalRateVersion o : list ) {
			// Each row is converted using the enterprise id and the default enterprise from
			// BaseDao.
			tables.add ( o.convert ( getEnterpriseId() , getDefaultEnterprise() ) );
		}
		
		return tables;
	}

	@SuppressWarnings("unchecked")
	public List<ProbOfDying>	getProbOfDying(String modelId, String populationCode) {
		List<SurvivalRateVersion> list = getCurrentEntityManager().createQuery ( "select x from SurvivalRateVersion x where x.model.modelId = ?1 and x.populationCode = ?2" )
				.setParameter ( 1, modelId )
				.setParameter ( 2, populationCode )
				.setHint ( "org.hibernate.cacheable" , CACHEABLE )
				.getResultList() ;
		if ( list.isEmpty() ) {
			throw new DataNotFoundException ("DATA ERROR! Did not find Survival Rate information for ModelId: " + modelId + " Population Code: " + populationCode + " Asofdate: " + getAsOfDate() ) ;
		}
		Set<ProbOfDying> tables	  = new HashSet<ProbOfDying>();
		
		for ( SurvivalRateVersion o : list ) {
			tables.add ( o.convert ( getEnterpriseId() , getDefaultEnterprise() ) );
		}
		// The results are deduplicated through a HashSet before being copied to a list, so the
		// list order is not defined.
		return new ArrayList<ProbOfDying> ( tables );
	}

	/**
	 * Returns the combined-life table information for the specified model.
	 * @param modelId the life-expectancy model
	 */
	@SuppressWarnings("unchecked")
	public Set<LifeTable> getCombinedLife(String modelId) {
		List<LifeTableVersion> list = getCurrentEntityManager().createQuery ( "select x from LifeTableVersion x where x.model.modelId = ?1" )
				.setParameter( 1, modelId )
				.setHint( "org.hibernate.cacheable" , CACHEABLE )
				.getResultList();
		if ( list.isEmpty() ) {
			throw new DataNotFoundException ("DATA ERROR! Did not find Life information for ModelId: " + modelId + " Asofdate: " + getAsOfDate() ) ;
		} 
		List newList = convertToDomainObjects ( list );
		return new HashSet<LifeTable>( newList );
	}

	public float getLifeExpectancy (float currentAge, Gender gender) {
		// The test is written as !(age >= 0), so it rejects NaN as well as negative ages.
		if ( ! ( currentAge >= 0 ) ) throw new IllegalArgumentException("Invalid age: " + currentAge) ;
		checkActuarialLoaded();
		// Any gender other than MALE, including null, reads the female table.
		float[] lifeExpectancies = (gender == Gender.MALE )? maleLifeExpectancies : femaleLifeExpectancies;
		int index = (int) currentAge;
		// The fractional part of the age is dropped, so 45.9 reads index 45. An age past the
		// table's last index returns the age itself.
		return (index >= lifeExpectancies.length)? currentAge : lifeExpectancies[index];
	}

	/**
	 * Returns the life expectancy information for the specified model and population, ordered by age.
	 * @param modelId the life-expectancy model
	 * @param populationCode population within the model
	 */
	@SuppressWarnings("unchecked")
	public List<LifeExpectancy> getLifeExpectancy(String modelId, String populationCode) {
		// The order by age is required: checkActuarialLoaded sizes its arrays from the age of the
		// last element.
		List<LifeExpectancyVersion> list = 
			getCurrentEntityManager().createQuery ( "select x from LifeExpectancyVersion x where x.model.modelId = ?1 and x.populationCode = ?2 order by x.age" )
				.setParameter ( 1, modelId )
				.setParameter ( 2, populationCode )
				.setHint ( "org.hibernate.cacheable" , CACHEABLE )
				.getResultList() ;
		if ( list.isEmpty() ) {
			throw new DataNotFoundException ("DATA ERROR! Did not find  Life Expectancy information for ModelId: " + modelId + " Population Code: " + populationCode + " Asofdate: " + getAsOfDate() ) ;
		}
		return convertToDomainObjects ( list );
	}

	/**
	 * Returns the life table information for the specified model and population.
	 * @param modelId the life-expectancy model
	 * @param populationCode population within the model
	 */
	@SuppressWarnings("unchecked")
	public List<LifeTable> getLifeTable(String modelId, String populationCode) {
		List<LifeTableVersion> list = getCurrentEntityManager().createQuery ( "select x from LifeTableVersion x where x.model.modelId = ?1 and x.populationCode = ?2" )
				.setParameter( 1, modelId )
				.setParameter( 2, populationCode )
				.setHint( "org.hibernate.cacheable" , CACHEABLE )
				.getResultList();
		if ( list.isEmpty() ) {
			throw new DataNotFoundException ("DATA ERROR! Did not find Combined Life information for ModelId: " + modelId + " Population Code: " + populationCode + " Asofdate: " + getAsOfDate() ) ;
		}
		return convertToDomainObjects ( list );
	}
	
	/**
	 * Loads the current life expectancies. Missing ages are filled from the next higher age.
	 */
	private void	checkActuarialLoaded() {
		// Every call takes the lock, even after loading, so concurrent first calls cannot load the
		// table twice.
		synchronized ( actuarialLock ) {
			if ( femaleLifeExpectancies != null ) return;
			// That query throws on an empty result, so the list has at least one element here.
			List<LifeExpectancy> expectancies = getLifeExpectancy ( "census" , "GENERAL" );
			// The arrays run from age 0 to the highest age, for example 111 slots when the last
			// row is age 110.
			int maximumAge = (expectancies.get(expectancies.size() - 1)).getAge();
			float[] male = new float[maximumAge + 1] ;
			float[] female = new float[maximumAge + 1] ;
			for (LifeExpectancy e : expectancies ) {
				int age = e.getAge();
				// Rows with negative ages are skipped. A slot with no row stays 0.0 until the
				// back-fill below.
				if (age >= 0 && age < male.length ) {
					male[age] = e.getMaleExpAge();
					female[age] = e.getFemaleExpAge();
				}
			}

			int i = male.length -1;
			// A zero in the top slot is replaced with its own age, so with a maximum age of 110
			// the slot becomes 110.0.
			if ( male[i] == 0.0 ) male[i] = i;
			if ( female[i] == 0.0 ) female[i] = i;
			// The loop walks downward, copying into each zero slot the value of the next higher
			// age. With 100=2.1, 101 missing and 102=1.5, slot 101 becomes 1.5.
			for (; i >= 0; i-- ) {
				if ( male[i] == 0.0 ) male[i] = male[i + 1];
				if ( female[i] == 0.0 ) female[i] = female[i + 1];			
			}
			
			// The arrays are published only after they are fully filled. The female array is
			// assigned last because its non-null value marks the load as done.
			maleLifeExpectancies = male;
			femaleLifeExpectancies = female;
		}
	}

}
