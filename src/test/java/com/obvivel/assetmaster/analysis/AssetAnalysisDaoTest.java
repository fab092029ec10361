/*
 * Tests AssetAnalysisDao against small seeded tables. Schemes and enterprise parameters are set up
 * before every test; each test then adds the rows its DAO calls read and checks the results as
 * sorted strings. Several cases switch the thread's enterprise to E1. They check that E1 rows
 * replace ASI rows for the same asset or key, while anything E1 lacks still comes from ASI.
 */
package com.obvivel.assetmaster.analysis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.amdb.EnterpriseToGenerics;
import com.obvivel.assetmaster.amdb.CapitalMarketAssumptions;
import com.obvivel.assetmaster.amdb.StyleSchemeVersion;
import com.obvivel.assetmaster.api.IAssetAnalysisDao.StyleEnum;
import com.obvivel.assetmaster.domain.DerivedStyleSchemeTree;
import com.obvivel.assetmaster.domain.RiskyBondMap;
import com.obvivel.assetmaster.domain.StyleScheme;
import com.obvivel.assetmaster.domain.StyleTaxRate;
import com.obvivel.assetmaster.domain.TradingRestrictions;
import com.obvivel.assetmaster.domain.TreeLevel;
import com.obvivel.assetmaster.impl.AssetAnalysisDao;
import com.obvivel.assetmaster.impl.BaseDao;
import com.solnotor.data.DataNotFoundException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

public class AssetAnalysisDaoTest extends AnalysisTestSupport {

	/**
	 * Created fresh for every test; its results follow whichever enterprise BaseDao holds at call
	 * time, as the switches to E1 below show.
	 */
	private final AssetAnalysisDao dao = new AssetAnalysisDao();

	@Before
	public void schemes() {
		// ASI names every scheme parameter, while E1 sets only report_style_schemes, so E1's other
		// scheme names fall back to ASI's.
		enterprises("ASI", "calc_style_scheme", "BASE", "ASI", "report_style_scheme", "REP", "ASI", "calc_sector_scheme", "SEC",
			"ASI", "report_sector_scheme", "RSEC", "ASI", "strategy_scheme", "STRAT", "ASI", "style_rollup_tree", "TREE",
			"ASI", "max_ps_rollup_scheme", "TOP", "E1", "report_style_schemes", "REP, REP2");
		// BASE is the only CALCULATED scheme; MID, TOP and REP are DERIVED and name BASE as their
		// base.
		insert("style_scheme", "id, type_x, label_x, base_scheme", "BASE", "CALCULATED", "Base", null,
			"MID", "DERIVED", "Mid", "BASE", "TOP", "DERIVED", "Top", "BASE", "REP", "DERIVED", "Report", "BASE");
		// Only BASE (styles A and B) and REP (styles X and Y) have styles.
		current("style_scheme_styles", "scheme_id, style_x, label_x, order_x, color", "BASE", "A", "Style A", 0, "red",
			"BASE", "B", "Style B", 1, "blue", "REP", "X", "X", 0, null, "REP", "Y", "Y", 1, null);
	}

	@Test
	public void schemeNamesComeFromTheEnterpriseParameters() {
		assertEquals("BASE", dao.getSchemeName(StyleEnum.Base_style));
		assertEquals("REP", dao.getSchemeName(StyleEnum.Display_style));
		assertEquals("SEC", dao.getSchemeName(StyleEnum.Sector_style));
		assertEquals("RSEC", dao.getSchemeName(StyleEnum.Report_sector_style));
		assertEquals("STRAT", dao.getSchemeName(StyleEnum.Strategy_style));
		assertEquals("BASE", dao.getBaseSchemeName());
		// ASI has no report_style_schemes, so its list is just its report_style_scheme. E1's comma
		// list "REP, REP2" comes back split and trimmed.
		assertEquals(Arrays.asList("REP"), dao.getReportingSchemes());
		BaseDao.setEnterpriseId("E1");
		assertEquals(Arrays.asList("REP", "REP2"), dao.getReportingSchemes());
	}

	@Test
	public void styleSchemesTreeAndActiveLevels() {
		// A three-level tree. Level 0 maps BASE styles A and B to MID's M1 and M2, level 1 maps
		// both of those to TOP's T, and level 2, TOP, has no parent.
		current("derived_style_scheme_tree", "tree_name, base_scheme, style_scheme, parent_scheme, level_x, style_x, parent_style",
			"TREE", "BASE", "BASE", "MID", 0, "A", "M1", "TREE", "BASE", "BASE", "MID", 0, "B", "M2",
			"TREE", "BASE", "MID", "TOP", 1, "M1", "T", "TREE", "BASE", "MID", "TOP", 1, "M2", "T",
			"TREE", "BASE", "TOP", null, 2, "T", null);
		StyleScheme base = dao.getCalculatedSchemeById("BASE");
		assertEquals("Base CALCULATED 2", base.getName() + " " + base.getType() + " " + base.getStyles().size());
		// MID exists but is DERIVED, and NONE does not exist; both must throw
		// DataNotFoundException.
		for (String id : new String[] { "MID", "NONE" }) {
			try {
				dao.getCalculatedSchemeById(id);
				fail(id);
			} catch (DataNotFoundException e) {
			}
		}
		Map<String, String> versions = new TreeMap<String, String>();
		for (StyleSchemeVersion v : dao.getStyleSchemeVersions("BASE")) {
			// Keyed by style, so the comparison does not depend on row order.
			versions.put(v.getStyle(), v.getLabel() + " " + v.getOrder() + " " + v.getColor() + " " + v.getScheme().getId());
		}
		assertEquals("{A=Style A 0 red BASE, B=Style B 1 blue BASE}", versions.toString());
		DerivedStyleSchemeTree tree = dao.getDerivedStyleSchemeTree();
		assertEquals("TREE BASE 3", tree.getTreeId() + " " + tree.getBaseScheme().getSchemeId() + " " + tree.getTreeLevels().size());
		TreeLevel level = tree.getTreeLevels().get(1);
		// Levels come back ordered by level number, so index 1 is MID with its two elements, M1
		// and M2, both under T.
		assertEquals("1 MID TOP 2", level.getLevelNumber() + " " + level.getSchemeId() + " " + level.getParentSchemeId() + " " + level.getLevelElements().size());
		assertEquals("T", level.getLevelElements().get(0).getParentStyleId());
		assertNull(tree.getTreeLevels().get(2).getParentSchemeId());
		// The active levels list the scheme ids from the base upward.
		assertEquals(Arrays.asList("BASE", "MID", "TOP"), dao.getActiveStyleLevels());
	}

	@Test
	public void breakdownInBaseAndTransformedSchemesAndSectorExposures() {
		assets(1, "CS", 2, "CS", 3, "CS");
		insert("sector_scheme", "id", "SEC");
		// Asset 1 has ASI weights A 0.6 and B 0.4; asset 2 has ASI A 1, which E1 overrides with B
		// 1; asset 3 has no weights.
		current("style_weights", "asset_id, enterprise_id, scheme_id, style_x, weight", 1, "ASI", "BASE", "A", 0.6,
			1, "ASI", "BASE", "B", 0.4, 2, "ASI", "BASE", "A", 1, 2, "E1", "BASE", "B", 1);
		current("style_scheme_transform", "base_scheme, transform_scheme, row_index, col_index, base_style, derived_style, value_x",
			"BASE", "MID", 0, 0, "A", "M1", 1, "BASE", "MID", 0, 1, "B", "M1", 0.5, "BASE", "MID", 1, 1, "B", "M2", 0.5);
		current("sector_weights", "asset_id, sector_scheme_id, sector, weight", 1, "SEC", "S1", 0.7, 1, "SEC", "S2", 0.3);
		BaseDao.setEnterpriseId("E1");
		List<Long> ids = Arrays.asList(1L, 2L, 3L);
		// As E1, asset 2 shows only its E1 row, B=1.0, and asset 3 is absent because it has no
		// weights.
		assertEquals("{1={A=0.6, B=0.4}, 2={B=1.0}}", show(dao.getBreakdownForAssetsInScheme(ids, "BASE")));
		// Derived weights are base weights times transform values. Asset 1 gives M1 = 0.6×1 +
		// 0.4×0.5 = 0.8 and M2 = 0.4×0.5 = 0.2, and asset 2's B=1 splits into 0.5 and 0.5.
		assertEquals("{1={M1=0.8, M2=0.2}, 2={M1=0.5, M2=0.5}}", show(dao.getBreakdownForAssetsInScheme(ids, "MID")));
		assertEquals("{M1=0.5, M2=0.5}", show(dao.transformStyles(Collections.singletonMap("B", 1.0), "BASE", "MID")));
		// Sector_style resolves to SEC through the inherited ASI parameter. Asset 3 has no sector
		// weights, so it gets the whole 1.0 under EXCLUDED.
		assertEquals("{1={S1=0.7, S2=0.3}, 3={EXCLUDED=1.0}}", show(dao.getSectorExposures(Arrays.asList(1L, 3L), StyleEnum.Sector_style)));
	}

	@Test
	public void tradingRestrictionsWithEnterpriseOverride() {
		assets(1, "CS", 2, "GENERIC", 3, "INDEX");
		// Each asset has an ASI restriction, and asset 1 also has an E1 one.
		current("trading_restrictions", "asset, enterprise, restriction", 1, "ASI", "NO_BUY", 2, "ASI", "NO_SELL",
			3, "ASI", "HOLD", 1, "E1", "NONE");
		BaseDao.setEnterpriseId("E1");
		// With E1, asset 1 takes E1's NONE instead of NO_BUY, and the other assets keep their ASI
		// values.
		assertEquals("{1=NONE, 2=NO_SELL, 3=HOLD}", restrictions(dao.getTradingRestrictions()));
		// The three subsets split by asset_table type: GENERIC, INDEX, and everything else (here
		// CS) as real.
		assertEquals("{2=NO_SELL}", restrictions(dao.getGenericAssetTradingRestrictions()));
		assertEquals("{3=HOLD}", restrictions(dao.getIndexAssetTradingRestrictions()));
		assertEquals("{1=NONE}", restrictions(dao.getRealAssetTradingRestrictions()));
	}

	@Test
	public void openBackLoadFundsAndMoneyMarketStyles() {
		// Assets 1 to 5 are funds; asset 6 is a money market fund with no fund rows.
		assets(1, "OEF", 2, "OEF", 3, "OEF", 4, "OEF", 5, "OEF", 6, "MONEY_MARKET");
		insert("fund", "id", 1, 2, 3, 4, 5);
		insert("fund_provider", "provider, name", "P1", "One", "P2", "Two");
		for (int f = 1; f <= 5; f++) {
			// Fund 3 is the only one from provider P2.
			current("fund_properties", "fund_id, provider, dividend, fund_of_funds, fund_type, inverse, portfolio_size", f, f == 3 ? "P2" : "P1", 0, false, "OE", false, 0);
			// Fund 4 is CLOSED and fund 5 has a back load of 0; the rest are open with a back load
			// of 0.02.
			current("fund_cost", "fund_id, open_x, back_load, back_base, expense_fee, front_load, no_load, purchase_fee, redemption_fee, turnover",
				f, f == 4 ? "CLOSED" : "OPEN", f == 5 ? 0 : 0.02, "NAV", 0, 0, false, 0, 0, 0);
		}
		// Universe U1 holds funds 1, 3, 4 and 5; fund 2 is only in U2.
		current("investment_universe", "asset_id, universe_id, type_x", 1, "U1", "R", 3, "U1", "R", 4, "U1", "R", 5, "U1", "R", 2, "U2", "R");
		current("principal_asset_style", "asset_id, enterprise_id, base_scheme, style_scheme, tree_name, level_x, style_x, weight",
			6, "ASI", "BASE", "BASE", "TREE", 0, "CASH", 1, 1, "ASI", "BASE", "BASE", "TREE", 0, "A", 1);
		// Only fund 1 passes every filter: fund 2 is outside U1, fund 3 has provider P2, fund 4 is
		// closed and fund 5 has no back load.
		assertEquals(Arrays.asList(1L), dao.getOpenBackLoadFundsInIU(Arrays.asList("P1"), "U1"));
		// Asset 1 has principal style A but is not a money market fund, so only asset 6's CASH is
		// returned.
		assertEquals(Collections.singleton("CASH"), new HashSet<String>(dao.getMoneyMarketFundPrincipalStyles()));
	}

	@Test
	public void riskyBondsReturnEstimatesAndTaxRatesOfAScheme() {
		// Only the BASE row belongs to the scheme asked for below.
		current("risky_bond_map", "scheme_id, style_x, gov_bond, inv_bond, risky_bond", "BASE", "A", false, false, true, "REP", "X", true, false, false);
		current("style_return_estimate", "scheme_id, model, style_x, return_estimate", "BASE", "RM", "A", 0.07,
			"BASE", "RM", "B", 0.05, "BASE", "OTHER", "A", 0.01);
		current("style_tax_rate", "scheme_id, style_x, low_rate, medium_rate, hi_rate, amt_rate", "BASE", "A", 0.1, 0.2, 0.3, 0.25,
			"BASE", "B", 0, 0, 0, 0);
		List<RiskyBondMap> bonds = dao.getRiskyBondMap("BASE");
		assertEquals(1, bonds.size());
		assertEquals("A false false true", bonds.get(0).getStyle() + " " + bonds.get(0).isGovBond() + " " + bonds.get(0).isInvBond() + " " + bonds.get(0).isRiskyBond());
		// The OTHER model's row for A is left out, so A keeps 0.07 from model RM.
		assertEquals("{A=0.07, B=0.05}", show(dao.getStyleReturnEstimate("RM", "BASE").getStyleReturnEstimates()));
		// The styles are filtered to A, so B's zero rates are not returned.
		Collection<StyleTaxRate> rates = dao.getStyleTaxRates("BASE", Arrays.asList("A"));
		assertEquals(1, rates.size());
		StyleTaxRate rate = rates.iterator().next();
		assertEquals("BASE A 0.1 0.2 0.3 0.25", rate.getSchemeId() + " " + rate.getStyleId() + " " + rate.getLowRate() + " "
			+ rate.getMediumRate() + " " + rate.getHiRate() + " " + rate.getAmtRate());
	}

	@Test
	public void reportSchemeTables() {
		// Mappings for ASI's REP, E1's REP and ASI's REP2, to show which rows a lookup picks.
		current("report_to_mcs", "enterprise, report_scheme, report_style, mcs_asset", "ASI", "REP", "X", "MX",
			"ASI", "REP", "Y", "MY", "E1", "REP", "X", "EX", "ASI", "REP2", "X", "ZX");
		current("risk_score_to_limit", "questionnaire, score, upper_limit", "Q", 20, 60, "Q", 10, 40, "Q2", 5, 5);
		current("enterprise_to_generics", "enterprise, internal_id, external_id, grouping", "ASI", 7, "G7", "EQ", "E1", 8, "G8", "EQ");
		current("cap_mkt_assumpt", "model, report_scheme, style, mean_return, std_dev", "ASI", "REP", "X", 0.08, 0.2,
			"E1", "REP", "X", 0.09, 0.3, "ASI", "REP2", "X", 0.01, 0.1);
		current("asset_class_correlation", "model, report_scheme, style_a, style_b, correlation", "ASI", "REP", "X", "X", 1,
			"ASI", "REP", "X", "Y", 0.5, "ASI", "REP", "Y", "X", 0.5, "ASI", "REP", "Y", "Y", 1, "E1", "REP", "X", "X", 0.9);
		// With enterprise ASI and scheme REP, only MX and MY are returned; E1's EX and REP2's ZX
		// are ignored.
		assertEquals("{X=MX, Y=MY}", new TreeMap<String, String>(dao.getMcsAssetMap("REP")).toString());
		// Rows come back ordered by score, so 10 comes before 20 even though it was inserted
		// second.
		assertEquals(10, dao.getRiskScoreToLimits("Q").get(0).getScore());
		// Each grid row holds the score and then its upper limit, in the same score order.
		assertArrayEquals(new Integer[][] { { 10, 40 }, { 20, 60 } }, dao.getRiskScoreToLimitGrid("Q"));
		List<EnterpriseToGenerics> generics = dao.getEnterpriseToGenerics();
		// Only ASI's row is returned while the enterprise is ASI.
		assertEquals("1 7 G7 EQ", generics.size() + " " + generics.get(0).getInternalId() + " " + generics.get(0).getExternalId() + " " + generics.get(0).getGrouping());
		// The model column holds the enterprise, so with ASI and REP one row of the three remains.
		List<CapitalMarketAssumptions> assumptions = dao.getCapitalMarketAssumptions("REP");
		assertEquals("1 X 0.08 0.2", assumptions.size() + " " + assumptions.get(0).getStyle() + " " + assumptions.get(0).getMeanReturn() + " " + assumptions.get(0).getStandardDeviation());
		// These are the four ASI rows for REP; E1's row is excluded.
		assertEquals(4, dao.getAssetClassCorrelations("REP").size());
		// The grid has a header row and a header column of style labels, a null corner, and
		// correlations as text, such as "0.5" for X against Y.
		assertArrayEquals(new String[][] { { null, "X", "Y" }, { "X", "1.0", "0.5" }, { "Y", "0.5", "1.0" } },
			dao.getAssetClassCorrelationsGrid("REP"));
	}

	private static String restrictions(Collection<TradingRestrictions> list) {
		Map<Integer, String> map = new TreeMap<Integer, String>();
		for (TradingRestrictions r : list) {
			// Fails if one asset appears twice, which proves that an enterprise override replaces
			// the default row rather than adding to it.
			assertTrue(map.put(r.getAssetId(), r.getRestriction()) == null);
		}
		return map.toString();
	}

	/** Sorted, with numbers rounded to 4 places, so float weights compare as text. */
	private static String show(Map<?, ?> map) {
		Map<Object, Object> sorted = new TreeMap<Object, Object>();
		for (Map.Entry<?, ?> e : map.entrySet()) {
			Object v = e.getValue();
			// Nested maps are shown recursively. Numbers are rounded, so 0.8000000000000002 shows
			// as 0.8, and a value that is not a number throws ClassCastException.
			sorted.put(e.getKey(), v instanceof Map ? show((Map<?, ?>) v) : Math.round(((Number) v).doubleValue() * 1e4) / 1e4);
		}
		return sorted.toString();
	}
}
