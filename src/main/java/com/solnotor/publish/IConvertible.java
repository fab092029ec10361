package com.solnotor.publish;

/**
 * Interface which lets db objects convert themselves into
 * the associated domain object.
 *
 */
public interface IConvertible
{
	/**
	 * Convert the db object into the corresponding domain object.
	 * 
	 * @param enterpriseId enterprise being requested
	 * @param defaultEnterpriseId default enterprise key
	 * @return the converted domain object
	 */
	Object convert(String enterpriseId, String defaultEnterpriseId);
}
