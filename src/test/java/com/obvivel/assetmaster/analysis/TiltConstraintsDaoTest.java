/*
 * Checks that TiltConstraintsDao reads the classification model, asset box measures, equity asset
 * measures and market box exposures. Every read is limited to the TILT model, and the
 * enterprise-specific reads are limited to the enterprise set on the thread. The @Before fixture
 * passes tilt_scheme and TILT to the enterprises helper and adds three CS assets and two
 * classification models. Each test then adds current rows for several enterprises and both models
 * and switches the enterprise with BaseDao.setEnterpriseId. Results are joined into strings and
 * gathered in a TreeSet, so the assertions do not depend on the order the DAO returns rows.
 */
package com.obvivel.assetmaster.analysis;

import static org.junit.Assert.assertEquals;

import com.obvivel.assetmaster.domain.AssetBoxMeasure;
import com.obvivel.assetmaster.domain.EquityAssetMeasure;
import com.obvivel.assetmaster.domain.EquityClassificationModel;
import com.obvivel.assetmaster.domain.MarketBoxExposure;
import com.obvivel.assetmaster.impl.BaseDao;
import com.obvivel.assetmaster.impl.TiltConstraintsDao;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class TiltConstraintsDaoTest extends AnalysisTestSupport {

	private final TiltConstraintsDao dao = new TiltConstraintsDao();

	@Before
	public void model() {
		enterprises("ASI", "tilt_scheme", "TILT");
		assets(1, "CS", 2, "CS", 3, "CS");
		// Two models are inserted so that OTHER rows can be shown to be filtered out; only TILT
		// has the values true, 9, 10 and 3 asserted later.
		insert("equity_classification_model", "model_id, independent, number_styles, number_sectors, number_regions",
			"TILT", true, 9, 10, 3, "OTHER", false, 1, 1, 1);
	}

	/** Asset 3 has no measure rows: it is left out instead of failing the call. */
	@Test
	public void assetBoxAndEquityMeasuresOfTheTiltModel() {
		// Asset 1 has two ASI boxes and one E1 box, and asset 2 has one ASI TILT box and one OTHER
		// box. With E1 set, asset 1 yields only its E1 box 3, and asset 2 falls back to its ASI
		// TILT box 1.
		current("asset_box_measure", "asset, enterprise, model, box, scheme, weight", 1, "ASI", "TILT", 1, "S", 0.5,
			1, "ASI", "TILT", 2, "S", 0.5, 1, "E1", "TILT", 3, "S", 1, 2, "ASI", "TILT", 1, "S", 1, 2, "ASI", "OTHER", 9, "S", 1);
		current("equity_asset_measure", "asset, enterprise, model, equity, domestic_equity, international_equity, emerging_market, value_x, growth, size_x",
			1, "ASI", "TILT", 1, 1, 0, 0, 0.5, 0.5, 0.2, 1, "E1", "TILT", 0.9, 0.9, 0, 0, 0.4, 0.6, 0.3,
			2, "ASI", "TILT", 0.8, 0.6, 0.2, 0, 0.5, 0.5, 0.1, 2, "ASI", "OTHER", 0.1, 0.1, 0, 0, 0, 0, 0);
		BaseDao.setEnterpriseId("E1");
		List<Long> ids = Arrays.asList(1L, 2L, 3L);
		Set<String> boxes = new TreeSet<String>();
		for (AssetBoxMeasure m : dao.getAssetBoxMeasures(ids)) {
			boxes.add(m.getAsset() + " " + m.getBox() + " " + m.getEnterpriseId() + " " + m.getModel().getModelId() + " " + m.getWeight());
		}
		assertEquals("[1 3 E1 TILT 1.0, 2 1 ASI TILT 1.0]", boxes.toString());
		Set<String> measures = new TreeSet<String>();
		for (EquityAssetMeasure m : dao.getEquityAssetMeasures(ids)) {
			measures.add(m.getAssetId() + " " + m.getEnterpriseId() + " " + m.getEquityClassificationModel().getModelId() + " "
				+ m.getEquity() + " " + m.getInternationalEquity() + " " + m.getGrowth());
		}
		// Asset 1's equity 0.9 and growth 0.6 come from its E1 row, not from its ASI row with 1
		// and 0.5. Asset 2 has no E1 row, so its ASI TILT values are used.
		assertEquals("[1 E1 TILT 0.9 0.0 0.6, 2 ASI TILT 0.8 0.2 0.5]", measures.toString());
	}

	@Test
	public void classificationModelAndMarketBoxExposures() {
		current("market_box_exposure", "model, enterprise, market_id, type_x, box, weight", "TILT", "ASI", "US", "STYLE", 1, 0.6,
			"TILT", "ASI", "US", "STYLE", 2, 0.4, "TILT", "E1", "US", "STYLE", 5, 1, "OTHER", "ASI", "US", "STYLE", 9, 1);
		// This is read before any enterprise is set. The OTHER model, with false and counts of
		// one, is never the one returned.
		EquityClassificationModel model = dao.getEquityClassificationModel();
		assertEquals("TILT true 9 10 3", model.getModelId() + " " + model.isIndependant() + " " + model.getNumberStyles() + " "
			+ model.getNumberSectors() + " " + model.getNumberRegions());
		BaseDao.setEnterpriseId("E1");
		// E1 has its own TILT exposure, so only box 5 comes back and ASI's boxes 1 and 2 are not
		// merged in.
		assertEquals("[E1 TILT US STYLE 5 1.0]", exposures());
		BaseDao.setEnterpriseId("E2");
		// E2 has no exposure rows, so both ASI TILT rows are returned. OTHER's box 9 appears for
		// neither enterprise.
		assertEquals("[ASI TILT US STYLE 1 0.6, ASI TILT US STYLE 2 0.4]", exposures());
	}

	private String exposures() {
		Set<String> set = new TreeSet<String>();
		for (MarketBoxExposure e : dao.getMarketBoxExposures()) {
			set.add(e.getEnterpriseId() + " " + e.getEquityClassificationModel().getModelId() + " " + e.getMarketId() + " "
				+ e.getType() + " " + e.getBox() + " " + e.getWeight());
		}
		return set.toString();
	}
}
