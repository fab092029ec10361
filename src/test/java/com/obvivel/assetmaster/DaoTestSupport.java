/*
 * Base class for DAO tests. Each subclass gets a fresh in-memory database once per class, and each
 * test gets a new entity manager, as-of date and enterprise set into BaseDao before it runs. Tests
 * seed rows through sql, insert and current, which write over plain JDBC and then clear the
 * session so DAO reads see those rows. After each test the entity manager is closed and every
 * table is truncated, so tests in one class never see each other's data.
 */
package com.obvivel.assetmaster;

import com.obvivel.assetmaster.impl.BaseDao;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.hibernate.ejb.HibernateEntityManager;
import org.hibernate.jdbc.Work;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Runs each test class against its own H2 database built from the shipped unit, and each test
 * with its own entity manager set into BaseDao, as a caller's interceptor does.
 */
public abstract class DaoTestSupport {

	/**
	 * Counts the databases created in this JVM, so each test class gets its own name (test0, test1
	 * and so on) and never sees another class's in-memory data.
	 */
	private static int databases;
	protected static EntityManagerFactory factory;
	protected EntityManager em;
	/**
	 * JUnit makes a new instance for every test, so the ids handed out by current restart at 1
	 * each time; the tables are emptied between tests, so these ids never clash.
	 */
	private int rowIds;

	@BeforeClass
	public static void createDatabase() {
		factory = Example.createFactory("assetmaster", "test" + (databases++));
	}

	@AfterClass
	public static void closeDatabase() {
		factory.close();
	}

	@Before
	public void setContext() {
		em = factory.createEntityManager();
		BaseDao.setCurrentEntityManager(em);
		BaseDao.setAsOfDate(new Date());
		// ASI is the enterprise that enterprises() inserts as the default, so tests that read
		// enterprise data find it without switching.
		BaseDao.setEnterpriseId("ASI");
	}

	/** Closes the test's entity manager and empties every table for the next test. */
	@After
	public void closeEntityManager() {
		// A failed test may leave a transaction open; rolling it back discards its changes before
		// the entity manager is closed.
		if (em.getTransaction().isActive()) {
			em.getTransaction().rollback();
		}
		em.close();
		emptyDatabase(factory);
	}

	/** Empties every table of the factory's database. */
	protected static void emptyDatabase(EntityManagerFactory database) {
		EntityManager cleaner = database.createEntityManager();
		List<?> tables = cleaner.createNativeQuery(
				"select table_name from information_schema.tables where table_schema = 'PUBLIC'").getResultList();
		cleaner.getTransaction().begin();
		// Foreign keys are switched off so tables can be truncated in any order, then switched
		// back on below before the commit.
		cleaner.createNativeQuery("set referential_integrity false").executeUpdate();
		for (Object table : tables) {
			cleaner.createNativeQuery("truncate table " + table).executeUpdate();
		}
		cleaner.createNativeQuery("set referential_integrity true").executeUpdate();
		cleaner.getTransaction().commit();
		cleaner.close();
	}

	/** Runs the work in one transaction over plain JDBC, then clears the session. */
	private void jdbc(Work work) {
		em.getTransaction().begin();
		((HibernateEntityManager) em).getSession().doWork(work);
		em.getTransaction().commit();
		((HibernateEntityManager) em).getSession().clear();
	}

	/** Runs the statements, which join no values, in one transaction. */
	protected void sql(final String... statements) {
		jdbc(connection -> {
			Statement statement = connection.createStatement();
			for (String s : statements) {
				statement.execute(s);
			}
			statement.close();
		});
	}

	/** Inserts rows into the table in one transaction: the values, row after row, are bound to the columns. */
	protected void insert(String table, String columns, Object... values) {
		// Counts columns by their commas, so "id, asset_id" gives a width of 2. Values must come
		// in whole rows of that width, because a partial last row is bound but never executed.
		int width = columns.split(",").length;
		jdbc(connection -> {
			PreparedStatement statement = connection.prepareStatement(
					"insert into " + table + " (" + columns + ") values (?" + ", ?".repeat(width - 1) + ")");
			for (int i = 0; i < values.length; i++) {
				// The parameter index cycles from 1 to width. With width 3, the value at i = 4
				// goes to parameter 2 of the second row, and rows are sent after i = 2 and i = 5.
				statement.setObject(i % width + 1, values[i]);
				if (i % width == width - 1) {
					statement.executeUpdate();
				}
			}
			statement.close();
		});
	}

	/** Inserts rows into an effective-dated table, each with a fresh id and in force today. */
	protected void current(String table, String columns, Object... values) {
		int width = columns.split(",").length;
		List<Object> rows = new ArrayList<Object>();
		for (int i = 0; i < values.length; i += width) {
			// Each row gets the next rowIds value and the same fixed begin and end ahead of its
			// own values. For columns "a, b" and values x, y, z, w the rows become (1, begin, end,
			// x, y) and (2, begin, end, z, w).
			rows.addAll(Arrays.asList(++rowIds, 20000101, 99991231));
			// subList throws if the values do not fill whole rows.
			rows.addAll(Arrays.asList(values).subList(i, i + width));
		}
		insert(table, "id, eff_date_begin, eff_date_end, " + columns, rows.toArray());
	}

	/** Enterprises ASI (the default), E1 and E2. */
	protected void enterprises() {
		// Each enterprise gets a hosted flag, a system version, and a start, next and end asset id
		// sequence: ASI 1/2/9, E1 10/11/19 and E2 20/21/29.
		insert("enterprise", "id, name_x, hosted, sys_version, asset_id_start_seq, asset_id_next_seq, asset_id_end_seq",
				"ASI", "Default", false, "1", 1, 2, 9, "E1", "One", true, "1", 10, 11, 19, "E2", "Two", true, "1", 20, 21, 29);
	}

	/** A current parameter of the enterprise. */
	protected void param(String enterprise, String name, String value) {
		current("enterprise_configuration", "enterprise_id, parameter_x, value_x, app_version", enterprise, name, value, "1");
	}

	/** An issuer with a current name and address, properties, and an exposure and an effect in model FINE. */
	protected void issuer(int id, String name) {
		insert("issuer", "id", id);
		current("issuer_name", "issuer_id, name_x, street_address, city, country_subdivision, postal_code, country",
				id, name, "1 Main St", "Springfield", "IL", "62701", "US");
		current("issuer_properties", "issuer_id, shock_frequency, shock_size, merger_frequency, credit_rating, credit_rating_scale",
				id, 0.1, 0.2, 0.05, "AA", 2);
		current("issuer_factor_exposure", "issuer_id, model, factor, exposure", id, "FINE", 1, 0.75);
		current("fine_specific_effect", "issuer, model, effect, exposure", id, "FINE", 1, 0.25);
	}

	/**
	 * An asset with symbol "A id", the ASI names given, "Medium id" and "S id", a table row of the
	 * issuer and type, and the principal style LCG of scheme BASE.
	 */
	protected void asset(int id, int issuerId, String type, String longName) {
		insert("asset", "id, asset_id", id, "A" + id);
		current("asset_name", "asset_id, enterprise_id, long_name, medium_name, short_name", id, "ASI", longName, "Medium " + id, "S" + id);
		current("asset_table", "asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage",
				id, issuerId, type, "LIQUID", "NONE", 1);
		current("principal_asset_style", "asset_id, enterprise_id, style_scheme, base_scheme, style_x, tree_name, level_x, weight",
				id, "ASI", "BASE", "BASE", "LCG", "TREE", 1, 1);
	}

	/**
	 * Boxes the ids into a List<Long>; a call with no ids gives an empty list.
	 */
	protected static List<Long> ids(long... ids) {
		List<Long> list = new ArrayList<Long>();
		for (long id : ids) {
			list.add(id);
		}
		return list;
	}
}
