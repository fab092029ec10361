/*
 * Test base class that supplies a published database next to the asset-master database of
 * DaoTestSupport. It also offers builders for commission schedules, a text form of a schedule for
 * comparison, and inserts of research schedules. The publish factory lives for one test class.
 * Before each test a fresh entity manager and the as-of date and enterprise are set on
 * BasePublishDao. After each test the manager is closed and the database emptied. Tests call
 * newPublishRequest between steps to read through a new entity manager.
 */
package com.solnotor;

import com.obvivel.assetmaster.DaoTestSupport;
import com.obvivel.assetmaster.Example;
import com.solnotor.data.CommissionSchedule;
import com.solnotor.data.CommissionScheduleDetails;
import com.solnotor.data.CommissionScheduleProduct;
import com.solnotor.publish.dao.BasePublishDao;
import com.solnotor.type.CommissionPricingMethod;
import com.solnotor.type.ProductType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Adds the published database to DaoTestSupport's asset-master one: a factory per class from the
 * shipped "publish" unit, and per test an entity manager set into BasePublishDao.
 */
public abstract class CommissionTestSupport extends DaoTestSupport {

	/**
	 * Counts the classes run so far, so each class's factory gets its own database name: publish0,
	 * publish1, and so on.
	 */
	private static int publishDatabases;
	protected static EntityManagerFactory publishFactory;
	protected EntityManager publishEm;
	/**
	 * Numbers the ended research rows, so each research() call gets a distinct id: 901, then 902.
	 */
	private int researchRows;

	@BeforeClass
	public static void createPublishDatabase() {
		publishFactory = Example.createFactory("publish", "publish" + (publishDatabases++));
	}

	@AfterClass
	public static void closePublishDatabase() {
		publishFactory.close();
	}

	@Before
	public void setPublishContext() {
		newPublishRequest();
		BasePublishDao.setAsOfDate(new Date());
		new BasePublishDao().setEnterpriseId("ASI");
	}

	/** Gives BasePublishDao a fresh entity manager, as the next request would have. */
	protected void newPublishRequest() {
		// Closes the previous manager first, so replacing it leaves none open; a test may already
		// have closed it.
		if (publishEm != null && publishEm.isOpen()) {
			publishEm.close();
		}
		publishEm = publishFactory.createEntityManager();
		BasePublishDao.setCurrentEntityManager(publishEm);
	}

	@After
	public void emptyPublishDatabase() {
		// Checked before closing because a test may have closed it already.
		if (publishEm.isOpen()) {
			publishEm.close();
		}
		// Rows are removed after every test, so each test starts from an empty published database.
		emptyDatabase(publishFactory);
	}

	/** The publisher keys versions by the second: a second publish of the same rows waits for the next one. */
	protected static void nextSecond() throws InterruptedException {
		// Polls every 20 ms until the whole-second value changes.
		long second = System.currentTimeMillis() / 1000;
		while (System.currentTimeMillis() / 1000 == second) {
			Thread.sleep(20);
		}
	}

	/**
	 * Every tier has base cost 1.5 and the ADD combining method, so only the lower bound and the
	 * rate tell tiers apart.
	 */
	protected static CommissionScheduleDetails tier(int lowerBound, float rate) {
		CommissionScheduleDetails d = new CommissionScheduleDetails();
		d.setLowerBound(lowerBound);
		d.setCommissionRate(rate);
		d.setBaseCost(1.5f);
		d.setCombiningMethod("ADD");
		return d;
	}

	protected static CommissionScheduleProduct product(ProductType type, CommissionPricingMethod pricing,
			List<CommissionScheduleDetails> units, List<CommissionScheduleDetails> values) {
		CommissionScheduleProduct p = new CommissionScheduleProduct();
		p.setProductType(type);
		p.setPricingMethod(pricing);
		p.setUnitDetails(units);
		p.setValueDetails(values);
		return p;
	}

	/** A schedule with two products, each with unit and value details. */
	protected static CommissionSchedule schedule(String id, String name) {
		// The two products hold three unit tiers (two plus one) and three value tiers (one plus
		// two).
		CommissionSchedule cs = new CommissionSchedule();
		cs.setScheduleId(id);
		cs.setName(name);
		cs.setDescription(name + " rates");
		cs.setProducts(new ArrayList<CommissionScheduleProduct>(Arrays.asList(
				product(ProductType.COMMON_STOCK, CommissionPricingMethod.UNIT_AND_VALUE,
						Arrays.asList(tier(0, 0.5f), tier(1000, 0.25f)), Arrays.asList(tier(0, 2f))),
				product(ProductType.BOND, CommissionPricingMethod.PER_VALUE,
						Arrays.asList(tier(0, 1f)), Arrays.asList(tier(0, 3f), tier(5000, 1.75f))))));
		return cs;
	}

	/** Id, name, description and the products with their tiers, in a fixed order. */
	protected static String describe(CommissionSchedule cs) {
		List<String> products = new ArrayList<String>();
		for (CommissionScheduleProduct p : cs.getProducts()) {
			products.add(p.getProductType() + " " + p.getPricingMethod() + " units " + tiers(p.getUnitDetails())
					+ " values " + tiers(p.getValueDetails()));
		}
		Collections.sort(products);
		return cs.getScheduleId() + " " + cs.getName() + " (" + cs.getDescription() + "): " + products;
	}

	private static String tiers(List<CommissionScheduleDetails> details) {
		// A null list prints as "null", unlike an empty list's "[]", so a read-back that loses
		// empty details shows in the text.
		if (details == null) {
			return "null";
		}
		List<String> tiers = new ArrayList<String>();
		for (CommissionScheduleDetails d : details) {
			tiers.add(d.getLowerBound() + "@" + d.getCommissionRate() + "+" + d.getBaseCost() + " " + d.getCombiningMethod());
		}
		Collections.sort(tiers);
		return tiers.toString();
	}

	/** Inserts a current schedule into the research (asset-master) database: one COMMON_STOCK product. */
	protected void research(String id, String name) {
		insert("commission_schedule", "schedule_id", id);
		current("commission_properties", "schedule_id, name_x, description", id, name, "research");
		// An ended properties row with a different name and description, which readers of the
		// current schedule must skip.
		insert("commission_properties", "id, eff_date_begin, eff_date_end, schedule_id, name_x, description",
				900 + ++researchRows, 19900101, 20000101, id, "old name", "ended");
		// Two detail rows: a SHARE tier and a VALUE tier, each listed with its full column values.
		current("commission_product", "schedule_id, product, pricing", id, "COMMON_STOCK", "PER_UNIT");
		current("commission_details", "schedule_id, product, type_x, lower_bound, rate, base_cost, combine",
				id, "COMMON_STOCK", "SHARE", 0, 0.5, 1.5, "ADD", id, "COMMON_STOCK", "VALUE", 100, 2, 1.5, "ADD");
	}
}
