package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.AlphaForecast;
import com.obvivel.assetmaster.domain.Strategy;
import com.obvivel.assetmaster.domain.StrategyBudget;

import java.util.List;
import java.util.Set;

/**
 * Strategy data access interface.
 * 
 */
public interface IStrategyDao {
	/** Return forecasted alpha for a list of enterprise assets. 
	 * @return <code>null</code> if none found. */
	public List<AlphaForecast> getAlphaForecast(List<Long> assetIds);
	
	/** Return strategy components for enterprise. */
	public Strategy getStrategyByEnterprise();
	
	/** Return strategy budgets matching input criteria.
	 * @return <code>null</code> if none found.
	 */
	public List<StrategyBudget> getStrategyBudgets(int investmentHorizon, int initialOpportunity, int meanOpportunity);
	
	/** Return strategy budgets for a specified strategy ID 
	 * @return <code>null</code> if none found. */
	public Set<StrategyBudget> getStrategyBudgets(String strategyId);
}
