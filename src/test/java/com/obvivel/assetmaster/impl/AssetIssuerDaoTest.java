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

	private static final String V = "20000101, 99991231, ";
	private int row;
	private final AssetIssuerDao dao = new AssetIssuerDao();

	/** Issuer with a current and an expired name, properties, and exposure/effect rows in models FINE and COARSE. */
	private void issuer(int id, String name) {
		sql("insert into issuer (id) values (" + id + ")",
			"insert into issuer_name (id, eff_date_begin, eff_date_end, issuer_id, name_x, street_address, city, country_subdivision, postal_code, country) values (" + (++row) + ", 19900101, 20000101, " + id + ", 'Old', null, null, null, null, null)",
			"insert into issuer_name (id, eff_date_begin, eff_date_end, issuer_id, name_x, street_address, city, country_subdivision, postal_code, country) values (" + (++row) + ", " + V + id + ", '" + name + "', '1 Main St', 'Springfield', 'IL', '62701', 'US')",
			"insert into issuer_properties (id, eff_date_begin, eff_date_end, issuer_id, shock_frequency, shock_size, merger_frequency, credit_rating, credit_rating_scale) values (" + (++row) + ", " + V + id + ", 0.1, 0.2, 0.05, 'AA', 2)",
			"insert into issuer_factor_exposure (id, eff_date_begin, eff_date_end, issuer_id, model, factor, exposure) values (" + (++row) + ", " + V + id + ", 'FINE', 1, 0.75)",
			"insert into issuer_factor_exposure (id, eff_date_begin, eff_date_end, issuer_id, model, factor, exposure) values (" + (++row) + ", " + V + id + ", 'COARSE', 2, 0.5)",
			"insert into fine_specific_effect (id, eff_date_begin, eff_date_end, issuer, model, effect, exposure) values (" + (++row) + ", " + V + id + ", 'FINE', 3, 0.25)",
			"insert into fine_specific_effect (id, eff_date_begin, eff_date_end, issuer, model, effect, exposure) values (" + (++row) + ", " + V + id + ", 'COARSE', 4, 0.125)");
	}

	/** Asset with name, table row (linking it to the issuer) and principal style. */
	private void asset(int id, int issuerId) {
		sql("insert into asset (id, asset_id) values (" + id + ", 'A" + id + "')",
			"insert into asset_name (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, long_name, medium_name, short_name) values (" + (++row) + ", " + V + id + ", 'ASI', 'Long " + id + "', 'Medium', 'S" + id + "')",
			"insert into asset_table (id, eff_date_begin, eff_date_end, asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage) values (" + (++row) + ", " + V + id + ", " + issuerId + ", 'CS', 'LIQUID', 'NONE', 1)",
			"insert into principal_asset_style (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, style_scheme, base_scheme, style_x, tree_name, level_x, weight) values (" + (++row) + ", " + V + id + ", 'ASI', 'BASE', 'BASE', 'LCG', 'TREE', 1, 1)");
	}

	/** Enterprise ASI, its calc_style_scheme and the style scheme that assets refer to. */
	private void enterprise(String model) {
		sql("insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme')",
			"insert into enterprise (id, name_x, hosted, sys_version, asset_id_start_seq, asset_id_next_seq, asset_id_end_seq) values ('ASI', 'Default', false, '1', 1, 1, 1000)",
			"insert into enterprise_configuration (id, eff_date_begin, eff_date_end, enterprise_id, parameter_x, value_x, app_version) values (" + (++row) + ", " + V + "'ASI', 'calc_style_scheme', '" + model + "', '1')");
	}

	private static List<Long> ids(long... ids) {
		List<Long> l = new ArrayList<Long>();
		for (long id : ids)
			l.add(id);
		return l;
	}

	@Test
	public void getAssetIssuersById() {
		issuer(10, "Acme Corporation");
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
		issuer(10, "Acme");
		issuer(20, "Beta");
		asset(100, 10);

		List<IssuerFactorExposure> exposures = dao.getIssuerFactorExposures(ids(10, 20));
		assertEquals(2, exposures.size());
		for (IssuerFactorExposure e : exposures) {
			assertEquals("FINE", e.getModel());
			assertEquals(1, e.getFactor());
			assertEquals(0.75f, e.getExposure(), 0);
		}

		exposures = dao.getIssuerFactorExposuresByAssetIds(ids(100));
		assertEquals(1, exposures.size());
		assertEquals(10, exposures.get(0).getIssuerId());
		assertEquals("FINE", exposures.get(0).getModel());

		List<FineSpecificEffect> effects = dao.getFineSpecificEffects(ids(20));
		assertEquals(1, effects.size());
		assertEquals(20, effects.get(0).getIssuerId());
		assertEquals(3, effects.get(0).getEffect());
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
		issuer(10, "Acme");
		issuer(20, "Beta");
		asset(100, 10);
		asset(101, 10);
		asset(200, 20);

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
		assertTrue(ids(100, 101).contains(map.get(10L).getId()));
		assertEquals(200, map.get(20L).getId());
	}
}
