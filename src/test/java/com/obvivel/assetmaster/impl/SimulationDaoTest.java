/*
 * Covers SimulationDao's reads of simulation tables: reads filtered by model or case, whole-table
 * reads, latest-publication lookups, effective-dated parameters and loads into keyed maps. Rows go
 * in through plain SQL and come back as entities. rows turns these into sorted strings of chosen
 * getter values, so the order the DAO returns does not matter. Some tests first drop a table's
 * primary key so that rows sharing a key can be stored.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.DaoTestSupport;
import com.obvivel.assetmaster.domain.mcs.CreditRatingDynamic;
import com.obvivel.assetmaster.domain.mcs.InterestRateId;
import com.obvivel.assetmaster.domain.mcs.MacroTreasurySpotRateHistory;
import com.obvivel.assetmaster.domain.mcs.SplineFunction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.junit.Test;

public class SimulationDaoTest extends DaoTestSupport {

	private final SimulationDao dao = new SimulationDao();

	/** Sorted "property=value" strings of each row, for compact comparison. */
	private static List<String> rows(Collection<?> rows, String... properties) throws Exception {
		List<String> result = new ArrayList<String>();
		for (Object row : rows) {
			StringBuilder s = new StringBuilder();
			for (String p : properties) {
				// Each property name becomes a getter by capitalising its first letter, e.g.
				// "factorId" calls getFactorId. getMethod finds only public methods, so a property
				// with no such get-prefixed getter throws NoSuchMethodException out of the test.
				Object v = row.getClass().getMethod("get" + Character.toUpperCase(p.charAt(0)) + p.substring(1)).invoke(row);
				// Dates print as yyyy-MM-dd and other values through their toString, so a float
				// vertex of 1 appears as "1.0" in the expected strings. Values are joined by
				// single spaces.
				s.append(s.length() == 0 ? "" : " ").append(v instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format(v) : v);
			}
			result.add(s.toString());
		}
		// The whole strings are sorted, so "S 10 0.7" comes before "S 5 0.5".
		Collections.sort(result);
		return result;
	}

	private static void assertRows(String expected, Collection<?> actual, String... properties) throws Exception {
		assertEquals(expected, rows(actual, properties).toString());
	}

	@Test
	public void perModelListsHoldOnlyTheNamedModelsRows() throws Exception {
		// Each table gets two rows of model A and one of model B; every read by "A" must return
		// exactly the two A rows.
		sql("insert into fine_factor_return_history (model, factor_id, date_x, factor_return) values ('A', 'F1', '2020-01-01', 0.5), ('A', 'F2', '2020-01-01', 1.5), ('B', 'F1', '2020-01-01', 2)",
			"insert into fine_factor_noise (col_name, model, pub_date, row_name, value_x) values ('C1', 'A', '2020-01-01', 'R1', 0.5), ('C2', 'A', '2020-01-01', 'R1', 1.5), ('C1', 'B', '2020-01-01', 'R1', 2)",
			"insert into fine_factor_return_process (model, factor_id, factor_return) values ('A', 'F1', 0.5), ('A', 'F2', 1.5), ('B', 'F1', 2)",
			"insert into macro_shock_transmission_matrix (model, publication_date, noise, shock, value_x) values ('A', '2020-01-01', 1, 1, 0.5), ('A', '2020-01-01', 1, 2, 1.5), ('B', '2020-01-01', 1, 1, 2)",
			"insert into macro_noise_matrix (model, row_x, col_x, value_x) values ('A', 1, 1, 0.5), ('A', 1, 2, 1.5), ('B', 1, 1, 2)",
			"insert into macro_basic_drift_parameters (model, series, value_x) values ('A', 1, 0.5), ('A', 2, 1.5), ('B', 1, 2)",
			"insert into macro_noise_process_parameters (model, noise, value_x) values ('A', 1, 0.5), ('A', 2, 1.5), ('B', 1, 2)",
			"insert into macro_rate_parameters (model, component, value_x) values ('A', 1, 0.5), ('A', 2, 1.5), ('B', 1, 2)",
			"insert into macro_shock_process_parameters (model, shock, value_x) values ('A', 1, 0.5), ('A', 2, 1.5), ('B', 1, 2)");
		assertRows("[A F1 0.5, A F2 1.5]", dao.getFineFactorReturnHistory("A"), "model", "factorId", "factorReturn");
		assertRows("[A C1 0.5, A C2 1.5]", dao.getFineFactorNoiseByModel("A"), "model", "colName", "value");
		assertRows("[A F1 0.5, A F2 1.5]", dao.getFineFactorReturnProcessByModel("A"), "model", "factorId", "factorReturn");
		assertRows("[A 1 0.5, A 2 1.5]", dao.getMacroShockTransmissionMatrixByModel("A"), "model", "shock", "value");
		assertRows("[A 1 0.5, A 2 1.5]", dao.getMacroNoiseMatrixByModel("A"), "model", "col", "value");
		assertRows("[A 1 0.5, A 2 1.5]", dao.getMacroBasicDriftParametersByModel("A"), "model", "series", "value");
		assertRows("[A 1 0.5, A 2 1.5]", dao.getMacroNoiseProcessParametersByModel("A"), "model", "noise", "value");
		assertRows("[A 1 0.5, A 2 1.5]", dao.getMacroRateParametersByModel("A"), "model", "component", "value");
		assertRows("[A 1 0.5, A 2 1.5]", dao.getMacroShockProcessParametersByModel("A"), "model", "shock", "value");
	}

	@Test
	public void wholeTableReadsReturnEveryRow() throws Exception {
		sql("insert into macro_spot_rate_parameters (vertex, vertex_id, component, weight, alt_weight) values (0.5, 1, 1, 0.25, 0.75), (1, 2, 1, 0.5, 0.5)",
			"insert into macro_rating_weight (weight_set, rating, weight) values ('W', 1, 0.25), ('W', 2, 0.75)",
			"insert into macro_deterministic_process (case_name, series, value_x, change_x) values ('BASE', 1, 0.5, 0.1), ('LOW', 1, 0.25, 0.2)",
			"insert into macro_model_description (model, publication_date, noise_id, covariance_id, shocks_id, transfer_id, contagion_id, drift_id, drift_type, rate_id, noise_dimension, shock_dimension, spot_vertex_count, alternate, linkage) values "
				+ "('M1', '2020-01-01', 'N', 'C', 'S', 'T', 'G', 'D', 'BASIC', 'R', 3, 2, 10, false, 0.5)",
			"insert into macro_deterministic_spot_rate (case_name, id, vertex, value_x) values ('BASE', 1, 0.5, 0.01), ('BASE', 2, 1, 0.02), ('LOW', 1, 0.5, 0.005)");
		assertRows("[0.5 1 0.25, 1.0 2 0.5]", dao.getMacroSpotRateParameters(), "vertex", "vertexId", "weight");
		assertRows("[W 1 0.25, W 2 0.75]", dao.getMacroRatingWeights(), "weightSet", "rating", "weight");
		assertRows("[BASE 1 0.5, LOW 1 0.25]", dao.getMacroDeterministicProcesses(), "caseName", "series", "value");
		assertRows("[M1 BASIC 3 0.5]", dao.getMacroModelDescriptions(), "model", "driftType", "noiseDimension", "linkage");
		// getMacroDeterministicSpotRateCurve("BASE") returns BASE's two vertices and drops LOW's
		// 0.005 row, while the other reads in this test take every row.
		assertRows("[BASE 0.5 0.01, BASE 1.0 0.02]", dao.getMacroDeterministicSpotRateCurve("BASE"), "caseName", "vertex", "value");
	}

	@Test
	public void treasurySpotRatesWholeHistoryLatestPerVertexAndMaturities() throws Exception {
		// Vertex 1 has values for 2020-01 (0.01) and 2020-02 (0.02), and vertex 0.5 has values for
		// 2019-12 (0.04) and 2020-01 (0.03). The latest value per vertex is therefore 0.02 and
		// 0.03.
		sql("insert into macro_treasury_spot_rate_history (data_date, id, vertex, value_x) values "
			+ "('2020-01-01', 1, 1, 0.01), ('2020-02-01', 1, 1, 0.02), ('2020-01-01', 2, 0.5, 0.03), ('2019-12-01', 2, 0.5, 0.04)");
		assertRows("[2019-12-01 0.5 0.04, 2020-01-01 0.5 0.03, 2020-01-01 1.0 0.01, 2020-02-01 1.0 0.02]",
			dao.getMacroTreasurySpotRateHistory(), "dataDate", "vertex", "value");
		List<MacroTreasurySpotRateHistory> latest = dao.getLatestMacroTreasurySpotRateHistory();
		assertEquals(2, latest.size());
		// The latest list is indexed directly, so it must come back in ascending vertex order, 0.5
		// before 1.0.
		assertEquals(0.5f, latest.get(0).getVertex(), 0);
		assertEquals(0.03f, latest.get(0).getValue(), 0);
		assertEquals(1f, latest.get(1).getVertex(), 0);
		assertEquals(0.02f, latest.get(1).getValue(), 0);
		// Maturities are the distinct vertices: four history rows yield two values.
		assertEquals("[0.5, 1.0]", new TreeSet<Double>(dao.getMacroTreasurySpotRateMaturities()).toString());
		assertEquals(2, dao.getMacroTreasurySpotRateMaturities().size());
	}

	@Test
	public void latestLookupsTakeTheNewestPublication() throws Exception {
		// Model A has publications 2020-01-01 and 2020-02-01, and only the latter's noises 1 and 2
		// are returned. B's 2020-03-01 row is newer but belongs to another model and must not
		// decide A's latest date.
		sql("insert into macro_noise_process_history (model, publication_date, noise, data_date, value_x) values "
				+ "('A', '2020-01-01', 1, '2019-12-01', 0.1), ('A', '2020-02-01', 1, '2020-01-01', 0.2), ('A', '2020-02-01', 2, '2020-01-01', 0.3), ('B', '2020-03-01', 1, '2020-01-01', 0.4)",
			"insert into macro_parameters_1 (publication_date, interest_tax, max_gain_tax, preferred_short_tax, preferred_long_tax, min_long_real_rate, shift_scale, twist_scale, butterfly_scale, small_size_drift, long_term_maturity, effective_tax_ratio) values "
				+ "('2020-01-01', 0.1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), ('2020-02-01', 0.2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
			"insert into macro_housing_seasonal_returns (model, publication_date, january, february, march, april, may, june, july, august, september, october, november, december) values "
				+ "('A', '2020-01-01', 0.1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.12), ('B', '2020-01-01', 0.2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		assertRows("[A 2020-02-01 1 0.2, A 2020-02-01 2 0.3]", dao.getLatestMacroNoiseProcessHistoryByModel("A"), "model", "publicationDate", "noise", "value");
		// A model with no rows gives an empty list, not an exception.
		assertTrue(dao.getLatestMacroNoiseProcessHistoryByModel("X").isEmpty());
		// Of the two macro_parameters_1 publications, 2020-02-01 is the newest, giving interest
		// tax 0.2 rather than 0.1.
		assertEquals(0.2f, dao.getLatestMacroParameter1().getInterestTax(), 0);
		// The December column of model A's row, 0.12, sets it apart from B's row.
		assertEquals(0.12f, dao.getMacroHousingSeasonalReturns("A").getDecember(), 0);
	}

	@Test
	public void bondPricingRowsOfOneSourceLoadEachWithItsOwnRate() throws Exception {
		// Without the primary key, the two rows, which differ only in maturity and rate, can both
		// be stored. Each must load with its own rate: maturity 5 with 0.5 and maturity 10 with
		// 0.7.
		sql("alter table macro_bond_pricing_matrix drop primary key",
			"insert into macro_bond_pricing_matrix (source_x, publication_date, indexed_x, bond_type, bond_sub_type, credit_rating, maturity, rate) values "
			+ "('S', '2020-01-01', false, 'CORP', 'NONE', 1, 5, 0.5), ('S', '2020-01-01', false, 'CORP', 'NONE', 1, 10, 0.7)");
		// The rows are read by a JPQL query on the MacroBondPricingMatrix entity through em, not
		// through a DAO method.
		assertRows("[S 10 0.7, S 5 0.5]", em.createQuery("from MacroBondPricingMatrix").getResultList(), "source", "maturity", "rate");
	}

	@Test
	public void macroParametersMapOnlyTheRowsInEffect() {
		// Dates are yyyymmdd integers. Growth has an ended row (0.01, until 20010101) and a
		// current one (0.02), and "future" starts 99990101 and is not yet in effect. The map
		// therefore holds only growth=0.02 and inflation=0.03.
		sql("insert into macroecon_parameters (id, eff_date_begin, eff_date_end, parameter_x, value_x) values "
			+ "(1, 20000101, 99991231, 'inflation', 0.03), (2, 20000101, 20010101, 'growth', 0.01), (3, 20010101, 99991231, 'growth', 0.02), (4, 99990101, 99991231, 'future', 1)");
		// Copying into a TreeMap sorts the keys so the printed map is predictable.
		assertEquals("{growth=0.02, inflation=0.03}", new TreeMap<String, Float>(dao.getMacroParameters()).toString());
	}

	@Test
	public void assetSensitivitiesByObjectIdAndByObjectType() throws Exception {
		sql("insert into asset_sensitivity (object_id, object_type, factor, sensitivity) values ('100', 'ASSET', 'F1', 0.5), ('100', 'ASSET', 'F2', 0.7), ('200', 'ASSET', 'F1', 0.9), ('100', 'ISSUER', 'F1', 0.1)");
		// Object id "100" matches rows of both types, ASSET and ISSUER, and asset 200 is excluded.
		// By type ISSUER, only the single ISSUER row comes back.
		assertRows("[100 ASSET F1 0.5, 100 ASSET F2 0.7, 100 ISSUER F1 0.1]", dao.getAssetSensitivityByObjectId("100"), "objectId", "objectType", "factor", "sensitivity");
		assertRows("[100 ISSUER F1 0.1]", dao.getAssetSensitivityByObjectType("ISSUER"), "objectId", "objectType", "factor", "sensitivity");
	}

	@Test
	public void keyedMapsHoldEachRowUnderItsKey() {
		sql("insert into credit_rating_dynamic (row_x, col_x, value_x) values (1, 1, 0.9), (1, 2, 0.1), (2, 1, 0.2)",
			"insert into interest_rate_id (interest_rate_id, interest_rate_market, yield, rating, maturity) values ('T10', 'US', 'TREASURY', 1, 10), ('C5', 'US', 'CORP', 3, 5)",
			"insert into interest_rate_market (type_x) values ('US'), ('EU')",
			"insert into spline_function (spline, breakpoint, constant_term, linear_coef, quadratic_coef, cubic_coef) values ('S1', 0, 1, 0, 0, 0), ('S1', 0.5, 2, 0, 0, 0), ('S2', 0, 3, 0, 0, 0)",
			"insert into spline (type_x) values ('S1'), ('S2')",
			"insert into yield_curve (type_x) values ('TREASURY'), ('CORP')");
		// Credit rating dynamics are nested by row, then column: row 1 holds columns 1 and 2, and
		// row 2 only column 1. The outer keySet is printed without sorting, so the expected "[1,
		// 2]" relies on the returned map's own order.
		Map<Integer, Map<Integer, CreditRatingDynamic>> crd = dao.getCreditRatingDynamic();
		assertEquals("[1, 2] [1, 2] [1]", crd.keySet() + " " + new TreeSet<Integer>(crd.get(1).keySet()) + " " + crd.get(2).keySet());
		assertEquals(0.1f, crd.get(1).get(2).getValue(), 0);
		Map<String, InterestRateId> ids = dao.getInterestRateIds();
		assertEquals("[C5, T10] 3", new TreeSet<String>(ids.keySet()) + " " + ids.get("C5").getRating());
		assertEquals("[EU, US]", new TreeSet<String>(dao.getInterestRateMarkets().keySet()).toString());
		// Spline functions are keyed by spline type and then by Float breakpoint, so the lookup
		// uses 0.5f; S1's breakpoint 0.5 row has constant term 2.
		Map<String, Map<Float, SplineFunction>> functions = dao.getSplineFunctions();
		assertEquals("[S1, S2] [0.0, 0.5] [0.0]", new TreeSet<String>(functions.keySet()) + " "
			+ new TreeSet<Float>(functions.get("S1").keySet()) + " " + functions.get("S2").keySet());
		assertEquals(2f, functions.get("S1").get(0.5f).getConstantTerm(), 0);
		assertEquals("[S1, S2]", new TreeSet<String>(dao.getSplines().keySet()).toString());
		assertEquals("[CORP, TREASURY]", new TreeSet<String>(dao.getYieldCurves().keySet()).toString());
	}

	/** The real tables carry no key constraint, so a key can repeat; each map load then fails. */
	@Test
	public void aRepeatedKeyAbortsEachMapLoad() throws Exception {
		// These six tables hold the keys of the six map loads. Dropping each primary key lets the
		// same key be inserted twice below.
		String[] tables = {"credit_rating_dynamic", "interest_rate_id", "interest_rate_market", "spline_function", "spline", "yield_curve"};
		for (String table : tables) {
			sql("alter table " + table + " drop primary key");
		}
		// Each insert repeats one key, e.g. credit rating row 1, column 1 with values 0.9 and 0.8.
		// interest_rate_id T10 appears twice with identical columns, so even exact copies count as
		// a repeat.
		sql("insert into credit_rating_dynamic (row_x, col_x, value_x) values (1, 1, 0.9), (1, 1, 0.8)",
			"insert into interest_rate_id (interest_rate_id, interest_rate_market, yield, rating, maturity) values ('T10', 'US', 'T', 1, 10), ('T10', 'US', 'T', 1, 10)",
			"insert into interest_rate_market (type_x) values ('US'), ('US')",
			"insert into spline_function (spline, breakpoint, constant_term, linear_coef, quadratic_coef, cubic_coef) values ('S1', 0.5, 1, 0, 0, 0), ('S1', 0.5, 2, 0, 0, 0)",
			"insert into spline (type_x) values ('S1'), ('S1')",
			"insert into yield_curve (type_x) values ('T'), ('T')");
		// Wrapping each load in a Callable lets one loop require that every load throws; a load
		// that returned normally would reach fail.
		List<Callable<?>> loads = new ArrayList<Callable<?>>();
		loads.add(() -> dao.getCreditRatingDynamic());
		loads.add(() -> dao.getInterestRateIds());
		loads.add(() -> dao.getInterestRateMarkets());
		loads.add(() -> dao.getSplineFunctions());
		loads.add(() -> dao.getSplines());
		loads.add(() -> dao.getYieldCurves());
		for (Callable<?> load : loads) {
			try {
				load.call();
				fail();
			} catch (IllegalStateException e) {
				// The message must begin with "Multiple ", and it is shown if the assertion fails.
				assertTrue(e.getMessage(), e.getMessage().startsWith("Multiple "));
			}
		}
	}
}
