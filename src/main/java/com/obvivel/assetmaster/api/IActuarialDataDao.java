package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.LifeExpectancy;
import com.obvivel.assetmaster.domain.LifeTable;
import com.obvivel.assetmaster.domain.ProbOfDying;

import java.util.List;
import java.util.Set;

/**
 * Actuarial data access.
 * 
 */
public interface IActuarialDataDao {
	
	/**
	 * Return a unique life expectancy value for specified age and gender.
	 * @param age
	 * @param gender - non null value
	 */
	public float getLifeExpectancy(float age, Gender gender);
	
	/**
	 * Retrieve life expectancy data.
	 * @param lifeExpTableId
	 * @param gender
	 * @return list of retrieved items, or null if none found.
	 */	
	public List<LifeExpectancy> getLifeExpectancy(String lifeExpTableId, String gender);

	/**
	 * Return standard uniform life expectancy for specified age.
	 * @param age
	 */
	public float getUniformLifeExpectancy(int age);
	
	/**
	 * Retrieve life expectancy data.
	 * @param lifeExpTableId
	 */	
	public Set<LifeExpectancy> getLifeExpectancy(String lifeExpTableId);
	
	/**
	 * Retrieve life table data.
	 * @param lifeExpTableId
	 * @param gender
	 * @return list of retrieved items, or null if none found.
	 */	
	public List<LifeTable> getLifeTable(String lifeExpTableId, String gender);
	
	/**
	 * Retrieve combined life table data.
	 * @param lifeExpTableId
	 */	
	public Set<LifeTable> getCombinedLife(String lifeExpTableId);
	
	/**
	 * Retrieve probabilities of dying data.
	 * @param lifeExpTableId
	 * @param gender
	 * @return list of retrieved items, or null if none found.
	 */	
	public List<ProbOfDying> getProbOfDying(String lifeExpTableId, String gender);
	
	/**
	 * Retrieve probabilities of dying data.
	 * @param lifeExpTableId
	 */	
	public Set<ProbOfDying> getProbOfDying(String lifeExpTableId);
	
	/**
	 * Return joint life expectancy for first age and second age
	 * @param firstAge
	 * @param secondAge
	 */
	public float getLastSurvivorExpectancy(int firstAge, int secondAge);

	/** Gender codes. */
	public static enum Gender {
		/**
		 * getLifeExpectancy(float, Gender) accepts only these two constants and requires a
		 * non-null value, so a caller without a gender has nothing to pass. The table lookups by
		 * ID take gender as a String rather than this enum, so adding a constant here changes
		 * nothing for them.
		 */
		MALE,
		FEMALE
	}
}
