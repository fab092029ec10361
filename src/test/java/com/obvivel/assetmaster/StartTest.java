/*
 * Smoke tests for the persistence setup. They check that every entity listed in persistence.xml is
 * mapped and can be queried, and that the example lookup returns the expected asset from data.sql.
 * They also check that enterprise parameters fall back to the ASI defaults and that BaseDao
 * refuses to run without an entity manager.
 */
package com.obvivel.assetmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetPublicId;
import com.obvivel.assetmaster.impl.AssetDao;
import com.obvivel.assetmaster.impl.BaseDao;

import java.util.Map;
import java.util.TreeMap;

import javax.persistence.metamodel.EntityType;

import org.junit.Test;

public class StartTest extends DaoTestSupport {

	@Test
	public void everyListedEntityIsMappedToAGeneratedTable() throws Exception {
		String xml = new String(getClass().getResourceAsStream("/META-INF/persistence.xml").readAllBytes(), "UTF-8");
		// Splitting the first unit's text on <class> gives one more piece than there are class
		// entries, so 6 entries yield 7 pieces and 5 counted entities.
		int listed = xml.split("</persistence-unit>")[0].split("<class>").length - 2; // this unit, less the amdb package entry
		assertEquals(listed, factory.getMetamodel().getEntities().size());
		for (EntityType<?> type : factory.getMetamodel().getEntities()) {
			// A count for each entity fails if its table or column mapping does not match the
			// generated schema.
			em.createQuery("select count(x) from " + type.getName() + " x").getSingleResult();
		}
	}

	@Test
	public void exampleCallReturnsTheAssetFromTheData() {
		Example.load(em, "/data.sql");
		Asset asset = new AssetDao().getAssetByPublicIdAndType("ticker", "ACME");
		assertEquals(100, asset.getId());
		assertEquals("Acme Corporation Common Stock", asset.getLongName());
		assertEquals("Acme Common", asset.getMediumName());
		assertEquals("CS", asset.getType());
		assertEquals("Acme Corporation", asset.getIssuer().getName());
		assertEquals(10, asset.getIssuerId());
		Map<String, String> ids = new TreeMap<String, String>();
		for (AssetPublicId id : asset.getAssetIds()) {
			ids.put(id.getType(), id.getPublicId());
		}
		assertEquals("{asi_id=A100, cusip=000000AC1, ticker=ACME}", ids.toString());
	}

	@Test
	public void enterpriseParametersOverrideAndInheritTheDefaults() {
		enterprises();
		param("ASI", "return_model", "DEFAULT_RM");
		param("ASI", "tilt_scheme", "TILT");
		param("E1", "return_model", "E1_RM");
		// An expired E1 override of tilt_scheme that ended before today, so E1 must still inherit
		// TILT from ASI.
		insert("enterprise_configuration", "id, eff_date_begin, eff_date_end, enterprise_id, parameter_x, value_x, app_version",
				900, 20000101, 20010101, "E1", "tilt_scheme", "OLD", "1");
		BaseDao.setEnterpriseId("E1");
		Map<String, String> params = new BaseDao().getEnterpriseParameters();
		assertEquals("E1_RM", params.get("return_model"));
		assertEquals("TILT", params.get("tilt_scheme"));
		BaseDao.setEnterpriseId("ASI");
		// Switching back shows that the E1 value does not leak into ASI's own parameters.
		assertEquals("DEFAULT_RM", new BaseDao().getEnterpriseParameters().get("return_model"));
	}

	@Test
	public void currentEntityManagerThrowsWhenNoneWasSet() {
		// setContext sets a manager again before the next test, so nulling it here stays within
		// this test.
		BaseDao.setCurrentEntityManager(null);
		try {
			BaseDao.getCurrentEntityManager();
			fail();
		} catch (RuntimeException e) {
			assertEquals("Entity Manager has not been set for this thread.", e.getMessage());
		}
	}
}
