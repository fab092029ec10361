package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.mcs.StateTaxExemptions;
import com.obvivel.assetmaster.domain.mcs.TaxAuthority;
import com.obvivel.assetmaster.domain.mcs.TaxBand;
import com.obvivel.assetmaster.domain.mcs.TaxDescription;
import com.obvivel.assetmaster.domain.mcs.TaxLifeExpectancy;
import com.obvivel.assetmaster.domain.mcs.TaxType;

import java.util.Collection;
import java.util.Map;

/**
 * Use this interface to access tax data.
 * 
 */
public interface ITaxDataDao {
	/**
	 * Return the state tax exemption map keyed on the state abbreviation code.
	 * @return <code>null</code> if none found.
	 */
	public Map<String, StateTaxExemptions> getStateTaxExemptions();
	
	/**
	 * Return the tax authority map keyed on the authority.
	 * @return <code>null</code> if none found.
	 */
	public Map<String, TaxAuthority> getTaxAuthorities();
	
	/**
	 * Return the list of tax bands.
	 * @return <code>null</code> if none found.
	 */
	public Collection<TaxBand> getTaxBands();
	
	/**
	 * Return the descriptions of tax types map keyed on the type.
	 * @return <code>null</code> if none found.
	 */
	public Map<String, TaxDescription> getTaxDescriptions();
	
	/**
	 * Return the tax types map keyed on the type.
	 * @return <code>null</code> if none found.
	 */
	public Map<String, TaxType> getTaxTypes();
	
	/**
	 * Return the joint female tax life expectancy data (Two-level table, primary and secondary age both keys):
	 * {Primary Age {Secondary Age :TaxLifeExpectancy}}
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer, Map<Integer, TaxLifeExpectancy>> getJointFemaleTaxLifeExpectancies();
	
	/**
	 * Return the joint male tax life expectancy data (Two-level table, primary and secondary age both keys):
	 * {Primary Age {Secondary Age :TaxLifeExpectancy}}
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer, Map<Integer, TaxLifeExpectancy>> getJointMaleTaxLifeExpectancies();

	/**
	 * Return the single female tax life expectancy data, keyed on age.
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer, TaxLifeExpectancy> getSingleFemaleTaxLifeExpectancies();
	
	/**
	 * Return the single male tax life expectancy data, keyed on age.
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer, TaxLifeExpectancy> getSingleMaleTaxLifeExpectancies();
	
	/**
	 * Return the uniform female tax life expectancy data, keyed on age.
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer, TaxLifeExpectancy> getUniformFemaleTaxLifeExpectancies();
	
	/**
	 * Return the uniform male tax life expectancy data, keyed on age.
	 * @return <code>null</code> if none found.
	 */
	public Map<Integer, TaxLifeExpectancy> getUniformMaleTaxLifeExpectancies();
	
}
