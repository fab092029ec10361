/*
 * Tests StrategyDao lookups driven by enterprise parameters. alpha_forecast selects the forecast
 * set, strategy and strategy_assets select the strategy and the strategy its assets come from, and
 * strategy also selects the rows used for budgets. BaseDao.setEnterpriseId switches which
 * enterprise's parameters apply. The string helpers collect entity fields into sorted sets, so
 * comparisons do not depend on return order.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.domain.AlphaForecast;
import com.obvivel.assetmaster.domain.Strategy;
import com.obvivel.assetmaster.domain.StrategyAssetCovariance;
import com.obvivel.assetmaster.domain.StrategyBudget;
import com.obvivel.assetmaster.domain.StrategyStyle;
import com.solnotor.data.DataNotFoundException;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class StrategyDaoTest extends AdvisorDataSupport {

	private final StrategyDao dao = new StrategyDao();

	@Test
	public void alphaForecastOfTheParameterSet() {
		enterprises();
		assets(100, 101);
		param("ASI", "alpha_forecast", "AF1");
		// Set AF2 also has a row for asset 100, with every alpha 0.9; it must be ignored because
		// ASI's parameter names AF1.
		sql("insert into alpha_forecast_set (id, owner_x) values ('AF1', 'ASI'), ('AF2', 'ASI')",
			"insert into alpha_forecast (id, eff_date_begin, eff_date_end, forecast_set, asset, order_x, exempt_alpha, low_alpha, medium_alpha, high_alpha, amt_alpha) values "
				+ "(1, 20000101, 99991231, 'AF1', 100, 1, 0.1, 0.2, 0.3, 0.4, 0.5), (2, 20000101, 99991231, 'AF1', 101, 2, 0.01, 0.02, 0.03, 0.04, 0.05), "
				+ "(3, 20000101, 99991231, 'AF2', 100, 1, 0.9, 0.9, 0.9, 0.9, 0.9)");
		TreeSet<String> alphas = new TreeSet<String>();
		for (AlphaForecast a : dao.getAlphaForecast(Arrays.asList(100L, 101L))) {
			alphas.add(a.getAlphaForecastSetId() + "/" + a.getAssetId() + "/" + a.getOrder() + "/" + a.getExemptAlpha() + "/" + a.getAmtAlpha());
		}
		assertEquals("[AF1/100/1/0.1/0.5, AF1/101/2/0.01/0.05]", alphas.toString());
		try {
			// Asset 102 has no forecast row, so the call throws DataNotFoundException; the empty
			// catch is the expected path.
			dao.getAlphaForecast(Arrays.asList(102L));
			fail();
		} catch (DataNotFoundException e) {
		}
	}

	/** Strategies S1 and S2, each with parameters; S2 holds assets 100 and 101, a covariance and styles. */
	private void strategies() {
		enterprises();
		assets(100, 101);
		// S1 has only parameters, with max_iterations 50. S2 has max_iterations 70, asset
		// properties EQ for 100 and FI for 101, one covariance between them and a style per asset.
		sql("insert into strategy_names (strategy_id) values ('S1'), ('S2')",
			"insert into strategy_parameters (id, eff_date_begin, eff_date_end, strategy, risk_infinity, risk_scaling, return_scaling, wealth_ratio, max_iterations, stop_criterion, ops_infinity) values "
				+ "(1, 20000101, 99991231, 'S1', 1, 2, 3, 4, 50, 0.5, 6), (2, 20000101, 99991231, 'S2', 1, 2, 3, 4, 70, 0.5, 6)",
			"insert into strategy_asset_properties (id, eff_date_begin, eff_date_end, strategy, asset_id, order_x, sheltered, type_x, restriction) values "
				+ "(1, 20000101, 99991231, 'S2', 100, 1, false, 'EQ', 'NONE'), (2, 20000101, 99991231, 'S2', 101, 2, true, 'FI', 'NONE')",
			"insert into strategy_asset_covariance (id, eff_date_begin, eff_date_end, strategy, asset1, asset2, row_x, column_x, exempt, low, medium, high, amt) values "
				+ "(1, 20000101, 99991231, 'S2', 100, 101, 1, 2, 0.1, 0.2, 0.3, 0.4, 0.5)",
			"insert into strategy_asset_style (id, eff_date_begin, eff_date_end, strategy, asset_id, style_x) values "
				+ "(1, 20000101, 99991231, 'S2', 100, 'LCG'), (2, 20000101, 99991231, 'S2', 101, 'BOND')");
	}

	@Test
	public void strategyOfTheParameterTakesAssetsOfTheStrategyAssetsParameter() {
		strategies();
		param("ASI", "strategy", "S1");
		param("ASI", "strategy_assets", "S2");
		param("E1", "strategy", "S2");
		// This lookup reads ASI's parameters. The id and max iterations 50 come from S1, while the
		// covariances and styles come from S2, named by strategy_assets.
		Strategy s = dao.getStrategyByEnterprise();
		assertEquals("S1 50", s.getStrategyId() + " " + s.getParameters().getMaxIterations());
		assertEquals("[S2:100/EQ-101/FI:1,2:0.5]", covariances(s.getAssetCovariances()));
		assertEquals("[S2:100:LCG, S2:101:BOND]", styles(s.getStyles()));
		// strategy_assets equal to the strategy: the whole strategy is converted
		BaseDao.setEnterpriseId("E1");
		s = dao.getStrategyByEnterprise();
		assertEquals("S2 70", s.getStrategyId() + " " + s.getParameters().getMaxIterations());
		assertEquals("[S2:100/EQ-101/FI:1,2:0.5]", covariances(s.getAssetCovariances()));
		assertEquals("[S2:100:LCG, S2:101:BOND]", styles(s.getStyles()));
	}

	private static String covariances(Collection<StrategyAssetCovariance> covariances) {
		TreeSet<String> result = new TreeSet<String>();
		for (StrategyAssetCovariance c : covariances) {
			// The EQ and FI printed for each asset match the type_x values of S2's
			// strategy_asset_properties rows for 100 and 101.
			result.add(c.getStrategyId() + ":" + c.getAsset1Id() + "/" + c.getAsset1().getInvestment() + "-" + c.getAsset2Id() + "/"
					+ c.getAsset2().getInvestment() + ":" + c.getRow() + "," + c.getColumn() + ":" + c.getAmt());
		}
		return result.toString();
	}

	private static String styles(Collection<StrategyStyle> styles) {
		TreeSet<String> result = new TreeSet<String>();
		for (StrategyStyle s : styles) {
			result.add(s.getStrategyId() + ":" + s.getAsset().getAssetId() + ":" + s.getStyle());
		}
		return result.toString();
	}

	@Test
	public void budgetsOfTheNearestHorizonAndOfInitialOpportunities() {
		enterprises();
		param("ASI", "strategy", "S1");
		// S1 has horizons 5, 10 and 20; S2 has only 12.
		sql("insert into strategy_names (strategy_id) values ('S1'), ('S2')",
			"insert into invest_horizon (id, eff_date_begin, eff_date_end, strategy, horizon) values "
				+ "(1, 20000101, 99991231, 'S1', 5), (2, 20000101, 99991231, 'S1', 10), (3, 20000101, 99991231, 'S1', 20), (4, 20000101, 99991231, 'S2', 12)");
		// The array holds pairs of strategy and horizon. For each pair, rows with initial
		// opportunity 1 and 2 are added, eight rows in all.
		Object[] horizons = {"S1", 5, "S1", 10, "S1", 20, "S2", 12};
		for (int i = 0; i < horizons.length; i += 2) {
			for (int opportunity = 1; opportunity <= 2; opportunity++) {
				current("strategy", "strategy, investment_horizon, initial_opportunity, mean_opportunity, primary_ratio, secondary_ratio, additional_ratio, risk_budget, consumption_budget",
						horizons[i], horizons[i + 1], opportunity, 3, 1, 2, 3, 0.2, 0.5);
			}
		}
		// For horizon 12 and opportunity 1, S1's nearest horizon is 10 (distance 2, against 8 for
		// 20). S2's exact horizon of 12 is not used because ASI's strategy is S1.
		assertEquals("[S1/10/1]", budgets(dao.getStrategyBudgets(12, 1, 0)));
		// Horizon 15 lies 5 from both 10 and 20, so both rows come back.
		assertEquals("[S1/10/2, S1/20/2]", budgets(dao.getStrategyBudgets(15, 2, 0)));
		// With initial opportunity 2, every S1 horizon is returned and none of S2's. The TreeSet
		// sorts these as strings, so "S1/5/2" comes last.
		assertEquals("[S1/10/2, S1/20/2, S1/5/2]", budgets(dao.getStrategyWithInitOpportunities(new Integer[] {2})));
	}

	private static String budgets(List<StrategyBudget> budgets) {
		TreeSet<String> result = new TreeSet<String>();
		for (StrategyBudget b : budgets) {
			result.add(b.getStrategyId() + "/" + b.getInvestmentHorizon() + "/" + b.getInitialOpportunity());
		}
		return result.toString();
	}
}
