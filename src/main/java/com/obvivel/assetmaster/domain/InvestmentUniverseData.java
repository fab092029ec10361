package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Map;

/**
 * There are no setters, but both maps are kept by reference, so changes made through the caller's
 * maps or through the getters still show here.
 */
public class InvestmentUniverseData implements Serializable {
	
	private static final long serialVersionUID = -1987606028937037818L;
	
	private Map<Long, InvestmentUniverseAsset> assets;
	private Map<Long, ExpectedReturn> expectedReturns;
	
	/**
	 * Constructor
	 *
	 * @param assets the assets by id
	 * @param expectedReturns the expected returns by id
	 */
	public InvestmentUniverseData(Map<Long, InvestmentUniverseAsset> assets, Map<Long, ExpectedReturn> expectedReturns) {
		super();
		this.assets = assets;
		this.expectedReturns = expectedReturns;
	}
	/**
	 * @return the assets
	 */
	public Map<Long, InvestmentUniverseAsset> getAssets() {
		return assets;
	}
	
	/**
	 * @return the expectedReturns
	 */
	public Map<Long, ExpectedReturn> getExpectedReturns() {
		return expectedReturns;
	}
}
