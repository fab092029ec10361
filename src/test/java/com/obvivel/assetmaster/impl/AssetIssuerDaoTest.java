/*
 * Exercises AssetIssuerDao against issuers, names, factor exposures, specific effects and assets
 * written by the DaoTestSupport helpers. issuerWithHistory adds an expired name and exposure and
 * effect rows under model COARSE, so the lookups can be shown to skip them. enterprise stores
 * ASI's calc_style_scheme, and the model-specific reads return rows of that model only.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.DaoTestSupport;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetIssuer;
import com.obvivel.assetmaster.domain.FineSpecificEffect;
import com.obvivel.assetmaster.domain.IssuerFactorExposure;
import com.solnotor.data.DataNotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AssetIssuerDaoTest extends DaoTestSupport {

	private final AssetIssuerDao dao = new AssetIssuerDao();

	/** The shared issuer, with an expired name and exposure/effect rows in model COARSE too. */
	private void issuerWithHistory(int id, String name) {
		issuer(id, name);
		// The row id 900 + id keeps the expired name apart from other ids, e.g. 910 for issuer 10.
		// Its range 19900101 to 20000101 has ended, so getAssetIssuersById must return the current
		// name instead of "Old".
		insert("issuer_name", "id, eff_date_begin, eff_date_end, issuer_id, name_x", 900 + id, 19900101, 20000101, id, "Old");
		current("issuer_factor_exposure", "issuer_id, model, factor, exposure", id, "COARSE", 2, 0.5);
		current("fine_specific_effect", "issuer, model, effect, exposure", id, "COARSE", 4, 0.125);
	}

	/** The enterprises, ASI's calc_style_scheme and the style scheme that assets refer to. */
	private void enterprise(String model) {
		sql("insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme')");
		enterprises();
		param("ASI", "calc_style_scheme", model);
	}

	@Test
	public void getAssetIssuersById() {
		issuerWithHistory(10, "Acme Corporation");
		// Issuer 11 was never inserted, yet no exception follows: the unknown id is dropped and
		// one issuer comes back, while a list holding only unknown ids fails below.
		List<AssetIssuer> issuers = dao.getAssetIssuersById(ids(10, 11));
		assertEquals(1, issuers.size());
		AssetIssuer i = issuers.get(0);
		assertEquals(10, i.getId());
		assertEquals("Acme Corporation|1 Main St|Springfield|IL|62701|US", i.getName() + "|" + i.getStreetAddress() + "|"
				+ i.getCity() + "|" + i.getCountrySubdivision() + "|" + i.getPostalCode() + "|" + i.getCountry());
		assertEquals(10, i.getSimulationProperties().getIssuerId());
		assertEquals("AA", i.getSimulationProperties().getCreditRating());
		assertEquals(0.2f, i.getSimulationProperties().getShockSize(), 0);
		assertEquals(2, i.getFactorExposures().size());
		assertEquals(2, i.getSpecificEffects().size());
		assertEquals(10, i.getSpecificEffects().get(0).getIssuerId());

		// An empty id list gives an empty result rather than a DataNotFoundException.
		assertTrue(dao.getAssetIssuersById(Collections.<Long>emptyList()).isEmpty());
		try {
			dao.getAssetIssuersById(ids(99));
			fail();
		} catch (DataNotFoundException e) {
			assertTrue(e.getMessage().contains("99"));
		}
	}

	@Test
	public void issuerAnalyticsForCalcStyleScheme() {
		enterprise("FINE");
		issuerWithHistory(10, "Acme");
		issuerWithHistory(20, "Beta");
		asset(100, 10, "CS", "Long 100");

		// Each issuer also holds a COARSE exposure with factor 2 and exposure 0.5. Only the FINE
		// row, factor 1 and exposure 0.75, is expected, so the read keeps just the model named by
		// calc_style_scheme.
		List<IssuerFactorExposure> exposures = dao.getIssuerFactorExposures(ids(10, 20));
		assertEquals(2, exposures.size());
		for (IssuerFactorExposure e : exposures) {
			assertEquals("FINE", e.getModel());
			assertEquals(1, e.getFactor());
			assertEquals(0.75f, e.getExposure(), 0);
		}

		// Asset 100 belongs to issuer 10, so looking it up by asset id yields issuer 10's FINE
		// exposure and nothing of issuer 20.
		exposures = dao.getIssuerFactorExposuresByAssetIds(ids(100));
		assertEquals(1, exposures.size());
		assertEquals(10, exposures.get(0).getIssuerId());
		assertEquals("FINE", exposures.get(0).getModel());

		// The COARSE effect 4 with exposure 0.125 is left out; issuer 20's FINE effect is effect 1
		// with exposure 0.25.
		List<FineSpecificEffect> effects = dao.getFineSpecificEffects(ids(20));
		assertEquals(1, effects.size());
		assertEquals(20, effects.get(0).getIssuerId());
		assertEquals(1, effects.get(0).getEffect());
		assertEquals(0.25f, effects.get(0).getExposure(), 0);
		try {
			dao.getFineSpecificEffects(ids(99));
			fail();
		} catch (DataNotFoundException e) {
			assertTrue(e.getMessage().contains("99"));
		}
	}

	@Test
	public void assetsByIssuer() {
		enterprise("FINE");
		issuerWithHistory(10, "Acme");
		issuerWithHistory(20, "Beta");
		asset(100, 10, "CS", "Long 100");
		asset(101, 10, "CS", "Long 101");
		asset(200, 20, "CS", "Long 200");

		// Issuer 30 has no assets and is absent from the map rather than mapped to an empty list,
		// which gives two keys. Issuer 10's two assets are sorted by id before comparing, since
		// their order is not fixed.
		Map<Long, List<Asset>> assets = dao.getAssetsByIssuerId(ids(10, 20, 30));
		assertEquals(2, assets.size());
		List<Long> ids = new ArrayList<Long>();
		for (Asset a : assets.get(10L))
			ids.add(a.getId());
		Collections.sort(ids);
		assertEquals(ids(100, 101), ids);
		assertEquals(200, assets.get(20L).get(0).getId());
		assertEquals("Long 200", assets.get(20L).get(0).getLongName());

		// keyed by issuer id, as the interface and getAssetsByIssuerId are
		Map<Long, Asset> map = dao.getAssetMapByIssuerId(Arrays.asList(20L, 10L, 30L));
		assertEquals(2, map.size());
		// Each issuer maps to a single asset, and for issuer 10 either 100 or 101 may be the one
		// kept, so only membership is checked.
		assertTrue(ids(100, 101).contains(map.get(10L).getId()));
		assertEquals(200, map.get(20L).getId());
	}
}
