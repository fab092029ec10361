/*
 * Holds an enterprise id, a name and a set of universe asset rows. The class declares no
 * accessors, so other code reaches these fields only through reflection or Java serialization.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class InvestmentUniverse implements Serializable{
	
	private static final long serialVersionUID = 1304431L;
	
	private String enterpriseId;
	private String name;
	/**
	 * The set starts as an empty HashSet rather than null.
	 */
	private Set<InvestmentUniverseAsset> investmentUniverseAsset = new HashSet<InvestmentUniverseAsset>();
	
}
