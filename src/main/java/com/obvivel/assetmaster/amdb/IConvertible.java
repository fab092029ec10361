package com.obvivel.assetmaster.amdb;

/** Implemented by "persistent" model objects to enable conversion to "immutable" domain objects. */
public interface IConvertible {
	/**
	 * Implementations may ignore both enterprise ids, as HibStyleScheme does.
	 */
	public Object convert(String enterpriseId, String defaultEnterpriseId);
}
