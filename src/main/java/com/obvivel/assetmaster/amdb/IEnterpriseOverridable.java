package com.obvivel.assetmaster.amdb;

/** Interface implemented by enterprise version objects to access certain attributes. */
public interface IEnterpriseOverridable extends IEnterpriseObject {

	/** Compare to another object of the same class, ignoring the Enterprise part of key. */
	public int compareToWithoutEnterprise(IEnterpriseOverridable obj);
}
