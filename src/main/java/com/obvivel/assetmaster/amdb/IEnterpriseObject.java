package com.obvivel.assetmaster.amdb;

/** Something that has an enterprise. */
public interface IEnterpriseObject {
	
	/** Get my enterprise. */
	public HibEnterprise getEnterprise();
}
