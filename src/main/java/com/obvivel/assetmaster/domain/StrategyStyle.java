package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Plain bean with no checks: every field may be null, and the asset is held by reference, not
 * copied.
 */
public class StrategyStyle implements Serializable {

	/**
	 * StrategyStyle is a helper bean holding the style of an asset within a strategy.
	 * It complements a Strategy Asset
	 */
	private static final long serialVersionUID = 1304431L;

	private StrategyAsset asset;	
	private String strategyId;
	private String style;
	
	public StrategyAsset getAsset() {
		return asset;
	}
	public void setAsset(StrategyAsset asset) {
		this.asset = asset;
	}
	
	public String getStrategyId() {
		return strategyId;
	}
	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}

}
