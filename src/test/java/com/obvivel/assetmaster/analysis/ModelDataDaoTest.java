/*
 * Tests ModelDataDao on seeded fine factor and macroeconomic tables. It checks which factor models
 * and covariances are returned for the enterprise or for all models, how inflation rows come back
 * as dates and numbers, and that an unknown macro parameter throws.
 */
package com.obvivel.assetmaster.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.domain.FineFactorCovariance;
import com.obvivel.assetmaster.domain.FineFactorModel;
import com.obvivel.assetmaster.domain.MacroHistoricInflation;
import com.obvivel.assetmaster.impl.ModelDataDao;
import com.solnotor.data.DataNotFoundException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class ModelDataDaoTest extends AnalysisTestSupport {

	private final ModelDataDao dao = new ModelDataDao();

	@Test
	public void fineFactorModelsAndCovariances() {
		// The enterprise's calc_style_scheme names FSM, which the enterprise-scoped calls below
		// use as their model.
		enterprises("ASI", "calc_style_scheme", "FSM");
		insert("fine_structure_model", "modelid", "FSM", "FSM2");
		current("fine_factor_model", "model_id, factor, position_x, type_x", "FSM", "F1", 0, "T", "FSM", "F2", 1, "T", "FSM2", "G1", 0, "T");
		current("fine_factor_covariance", "model_id, row_x, col, row_order, col_order, covariance", "FSM", "F1", "F1", 0, 0, 1,
			"FSM", "F1", "F2", 0, 1, 0.5, "FSM", "F2", "F1", 1, 0, 0.5, "FSM", "F2", "F2", 1, 1, 2, "FSM2", "G1", "G1", 0, 0, 3);
		// Only FSM's factors come back for the enterprise, while the unscoped call below also
		// includes FSM2.
		assertEquals("[FSM F1 0 T, FSM F2 1 T]", factors(dao.getFineFactorModelsForEnterprise()));
		assertEquals("[FSM F1 0 T, FSM F2 1 T, FSM2 G1 0 T]", factors(dao.getFineFactorModels()));
		// The covariances cover FSM only; FSM2's G1 row is left out.
		assertEquals("[FSM F1 F1 0 0 1.0, FSM F1 F2 0 1 0.5, FSM F2 F1 1 0 0.5, FSM F2 F2 1 1 2.0]", covariances(dao.getFineFactorCovariances()));
		// Asking for order 1 returns only the cell whose row order and column order are both in
		// the list.
		assertEquals("[FSM F2 F2 1 1 2.0]", covariances(dao.getFactorCovariances(Arrays.asList(1))));
	}

	@Test
	public void macroInflationsAndParameters() {
		// The date is given as yyyyMMdd text and comes back as a Date.
		current("macro_hist_infl", "inflation_date, inflation, annual_inflation, cpi", "20200131", 0.01, 0.02, 250);
		current("macroecon_parameters", "parameter_x, value_x", "GDP", 0.03);
		List<MacroHistoricInflation> inflations = dao.getMacroHistoricInflations();
		MacroHistoricInflation i = inflations.get(0);
		assertEquals("1 2020-01-31 0.01 0.02 250.0", inflations.size() + " " + new SimpleDateFormat("yyyy-MM-dd").format(i.getDate()) + " "
			+ i.getInflation() + " " + i.getAnnualInflation() + " " + i.getCpi());
		// The value is read as a float, so it is compared with a zero delta against the float
		// 0.03.
		assertEquals(0.03f, dao.getMacroParameterValue("GDP"), 0f);
		try {
			dao.getMacroParameterValue("NONE");
			fail();
		} catch (DataNotFoundException e) {
		}
	}

	/**
	 * A TreeSet sorts the lines, so the DAO's row order does not matter, though identical lines
	 * would merge into one.
	 */
	private static String factors(List<FineFactorModel> list) {
		Set<String> set = new TreeSet<String>();
		for (FineFactorModel f : list) {
			set.add(f.getModelId() + " " + f.getFactor() + " " + f.getPosition() + " " + f.getType());
		}
		return set.toString();
	}

	private static String covariances(List<FineFactorCovariance> list) {
		Set<String> set = new TreeSet<String>();
		for (FineFactorCovariance c : list) {
			set.add(c.getModelId() + " " + c.getRow() + " " + c.getCol() + " " + c.getRow_order() + " " + c.getCol_order() + " " + c.getCovariance());
		}
		return set.toString();
	}
}
