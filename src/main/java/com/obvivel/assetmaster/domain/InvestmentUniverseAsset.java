package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Serializable link from an Asset to a universe. The universe is named by its String id, not by an
 * InvestmentUniverse reference. All three fields start null.
 */
public class InvestmentUniverseAsset implements Serializable{
	
	private static final long serialVersionUID = 1304431L;
	
	private Asset asset;
	private String investmentUniverseId;
	/**
	 * Free text stored as given; nothing here parses or checks it.
	 */
	private String rule;
	
	/**
	 * @return the asset
	 */
	public Asset getAsset() {
		return asset;
	}
	/**
	 * @param asset the asset to set
	 */
	public void setAsset(Asset asset) {
		this.asset = asset;
	}
	/**
	 * @return the investmentUniverseId
	 */
	public String getInvestmentUniverseId() {
		return investmentUniverseId;
	}
	/**
	 * @param investmentUniverseId the investmentUniverseId to set
	 */
	public void setInvestmentUniverseId(String investmentUniverseId) {
		this.investmentUniverseId = investmentUniverseId;
	}
	/**
	 * @return the rule
	 */
	public String getRule() {
		return rule;
	}
	/**
	 * @param rule the rule to set
	 */
	public void setRule(String rule) {
		this.rule = rule;
	}
	
}
