/*
 * Checks AdvisorDbDao's reads of enterprise parameters, enterprises by name, code reports,
 * structure sets with their map entries, model portfolios and investment universe data. Each test
 * seeds enterprises and assets through the inherited helpers and may switch the thread's
 * enterprise with BaseDao.setEnterpriseId. It then compares results as sorted strings built from
 * TreeMap and TreeSet. The recurring rule is that an enterprise's own rows win, and ASI's rows
 * fill in where it has none.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.Code;
import com.obvivel.assetmaster.domain.Enterprise;
import com.obvivel.assetmaster.domain.InvestmentUniverseData;
import com.obvivel.assetmaster.domain.StructureMap;
import com.obvivel.assetmaster.domain.StructureSet;
import com.solnotor.data.DataNotFoundException;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;

public class AdvisorDbDaoTest extends AdvisorDataSupport {

	private final AdvisorDbDao dao = new AdvisorDbDao();

	@Test
	public void enterpriseSettingsComeFromTheParametersAndTheNamedEnterprise() {
		enterprises();
		param("ASI", "default_inv_univ", "IU1");
		param("ASI", "report_style_scheme", "RS");
		param("E1", "report_style_scheme", "E1RS");
		// With no enterprise set, only ASI's parameters come back, and E1's report_style_scheme
		// does not leak in.
		assertEquals("{default_inv_univ=IU1, report_style_scheme=RS}", new TreeMap<String, String>(dao.getEnterpriseParameters()).toString());
		assertEquals("IU1", dao.getDefaultInvestmentUniverseId());
		assertEquals("RS", dao.getDefaultReportStyleScheme());
		// the named enterprise keeps its own id, not the thread's
		Enterprise e1 = dao.getEnterpriseByName("E1");
		// The sequence values 10, 11 and 19 come from the enterprises fixture, since no enterprise
		// rows are inserted here.
		assertEquals("E1 10 11 19", e1.getId() + " " + e1.getAssetIdStartSeq() + " " + e1.getAssetIdNextSeq() + " " + e1.getAssetIdEndSeq());
		BaseDao.setEnterpriseId("E1");
		// Under E1, its own report style scheme wins. The default universe, set only for ASI,
		// falls back to ASI's IU1.
		assertEquals("E1RS", dao.getDefaultReportStyleScheme());
		assertEquals("IU1", dao.getDefaultInvestmentUniverseId());
		try {
			dao.getEnterpriseByName("NONE");
			fail();
		} catch (DataNotFoundException e) {
			// The message is asserted exactly as the DAO builds it, with the unknown name at the
			// end.
			assertEquals("Enteprise information not found for ID: NONE", e.getMessage());
		}
	}

	@Test
	public void codeReportReturnsTheCodesOfTheNamedReport() {
		sql("insert into code_report (name_x, code, description) values ('STATES', 'IL', 'Illinois'), ('STATES', 'NY', 'New York'), ('COLORS', 'R', 'Red')");
		TreeSet<String> codes = new TreeSet<String>();
		for (Code c : dao.getCodeReport("STATES")) {
			codes.add(c.getName() + ":" + c.getCode() + ":" + c.getDescription());
		}
		// Only STATES codes come back; the COLORS row is filtered out by report name.
		assertEquals("[STATES:IL:Illinois, STATES:NY:New York]", codes.toString());
	}

	@Test
	public void structureSetOfTheParameterCarriesItsMapEntries() {
		enterprises();
		assets(100, 101);
		// The structure_set parameter selects SS1, so SS2 and its map M3 never appear.
		param("ASI", "structure_set", "SS1");
		sql("insert into structure_set (id, eff_date_begin, eff_date_end, set_id, level_x, sheltered, description_x, structure_map) values "
				+ "(1, 20000101, 99991231, 'SS1', 1, false, 'Taxable', 'M1'), (2, 20000101, 99991231, 'SS1', 2, true, 'Sheltered', 'M2'), "
				+ "(3, 20000101, 99991231, 'SS2', 1, false, 'Other', 'M3')",
			"insert into structure_map (id, eff_date_begin, eff_date_end, map_id, style_scheme, style_x, asset_id, ordering, weight, external_id, name_x) values "
				+ "(1, 20000101, 99991231, 'M1', 'BASE', 'LCG', 100, 1, 0.6, 'X1', 'Growth'), (2, 20000101, 99991231, 'M1', 'BASE', 'SCV', 101, 2, 0.4, 'X2', 'Value'), "
				+ "(3, 20000101, 99991231, 'M2', 'BASE', 'LCG', 100, 1, 1, 'X3', 'Growth'), (4, 20000101, 99991231, 'M3', 'BASE', 'LCG', 101, 1, 1, 'X4', 'Other')");
		Map<String, String> sets = new TreeMap<String, String>();
		for (StructureSet set : dao.getStructureSet()) {
			TreeSet<String> entries = new TreeSet<String>();
			for (StructureMap m : set.getStructureMapEntries()) {
				entries.add(m.getMapId() + "/" + m.getAssetId() + "/" + m.getStyleSchemeId() + "/" + m.getStyleId() + "/" + m.getWeight() + "/" + m.getName());
			}
			// Level prints as 1.0, so it is read as a floating value. Each set's key holds its own
			// fields, and its value holds its map entries sorted.
			sets.put(set.getStructureSetId() + " " + set.getLevel() + " " + set.isSheltered() + " " + set.getDescription() + " " + set.getMapId(), entries.toString());
		}
		assertEquals("{SS1 1.0 false Taxable M1=[M1/100/BASE/LCG/0.6/Growth, M1/101/BASE/SCV/0.4/Value], SS1 2.0 true Sheltered M2=[M2/100/BASE/LCG/1.0/Growth]}", sets.toString());
	}

	@Test
	public void modelPortfoliosFallBackToTheDefaultEnterprise() {
		enterprises();
		assets(100, 101);
		sql("insert into model_portfolio (id, eff_date_begin, eff_date_end, enterprise_id, portfolio_id, asset_id, weight) values "
				+ "(1, 20000101, 99991231, 'ASI', 'Growth', 100, 0.6), (2, 20000101, 99991231, 'ASI', 'Growth', 101, 0.4), "
				+ "(3, 20000101, 99991231, 'ASI', 'Growth_SHLT', 101, 1), (4, 20000101, 99991231, 'ASI', 'Income', 101, 1), "
				+ "(5, 20000101, 99991231, 'E2', 'Mine', 100, 1)");
		BaseDao.setEnterpriseId("E1");
		// E1 has no model_portfolio rows, so ASI's are used. Growth_SHLT is left out of the names
		// and instead serves as Growth's sheltered portfolio, as the next two lines show.
		assertEquals("[Growth, Income]", new TreeSet<String>(dao.getModelPortfolioNames()).toString());
		assertEquals("{100=0.6, 101=0.4}", weights(dao.getModelPortfolioNonshelteredAssets("Growth")));
		assertEquals("{101=1.0}", weights(dao.getModelPortfolioShelteredAssets("Growth")));
		BaseDao.setEnterpriseId("E2");
		// E2 has its own row, so none of ASI's portfolios are listed for it.
		assertEquals("[Mine]", new TreeSet<String>(dao.getModelPortfolioNames()).toString());
	}

	private static String weights(Map<Asset, Float> portfolio) {
		Map<Long, Float> weights = new TreeMap<Long, Float>();
		for (Map.Entry<Asset, Float> e : portfolio.entrySet()) {
			// Every returned asset must carry its full record, including the long name that
			// AdvisorDataSupport builds as Asset plus the id.
			assertEquals("Asset " + e.getKey().getId(), e.getKey().getLongName());
			weights.put(e.getKey().getId(), e.getValue());
		}
		return weights.toString();
	}

	@Test
	public void investmentUniverseSkipsExpectedReturnsOfOtherEnterprises() {
		enterprises();
		assets(100, 101, 102, 103);
		// Only return model RM counts, so asset 100's OTHER row with 0.09 is ignored.
		param("ASI", "return_model", "RM");
		sql("insert into investment_universe (id, eff_date_begin, eff_date_end, universe_id, asset_id, type_x) values "
				+ "(1, 20000101, 99991231, 'IU1', 100, 'CORE'), (2, 20000101, 99991231, 'IU1', 101, 'CORE'), "
				+ "(3, 20000101, 99991231, 'IU1', 102, 'SAT'), (4, 20000101, 99991231, 'IU2', 103, 'CORE')",
			"insert into expected_returns (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, model, pre_fee_return, expected_return, low_band_return, medium_band_return, high_band_return, amt_band_return) values "
				+ "(1, 20000101, 99991231, 100, 'ASI', 'RM', 0, 0.05, 0, 0, 0, 0), (2, 20000101, 99991231, 100, 'ASI', 'OTHER', 0, 0.09, 0, 0, 0, 0), "
				+ "(3, 20000101, 99991231, 101, 'ASI', 'RM', 0, 0.06, 0, 0, 0, 0), (4, 20000101, 99991231, 101, 'E1', 'RM', 0, 0.07, 0, 0, 0, 0), "
				+ "(5, 20000101, 99991231, 102, 'E2', 'RM', 0, 0.08, 0, 0, 0, 0), (6, 20000101, 99991231, 103, 'ASI', 'RM', 0, 0.04, 0, 0, 0, 0)");
		BaseDao.setEnterpriseId("E1");
		InvestmentUniverseData data = dao.getInvestmentUniverseData("IU1");
		Map<Long, String> assets = new TreeMap<Long, String>();
		for (Long id : data.getAssets().keySet()) {
			assets.put(id, data.getAssets().get(id).getRule() + " " + data.getAssets().get(id).getAsset().getLongName());
		}
		// All three IU1 assets are present, each with its type as the rule, and IU2's asset 103 is
		// not.
		assertEquals("{100=CORE Asset 100, 101=CORE Asset 101, 102=SAT Asset 102}", assets.toString());
		Map<Long, String> returns = new TreeMap<Long, String>();
		for (Long id : data.getExpectedReturns().keySet()) {
			// Asset 101 takes E1's 0.07 over ASI's 0.06 because E1 is the set enterprise.
			returns.put(id, data.getExpectedReturns().get(id).getEnterpriseId() + " " + data.getExpectedReturns().get(id).getExpectedReturn());
		}
		// asset 102 has only an E2 row: no expected return, and no NullPointerException
		assertEquals("{100=ASI 0.05, 101=E1 0.07}", returns.toString());
	}
}
