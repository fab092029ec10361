package com.obvivel.assetmaster;

import com.obvivel.assetmaster.impl.BaseDao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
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

	private static int databases;
	protected static EntityManagerFactory factory;
	protected EntityManager em;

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
		BaseDao.setEnterpriseId("ASI");
	}

	/** Closes the test's entity manager and empties every table for the next test. */
	@After
	public void closeEntityManager() {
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
		cleaner.createNativeQuery("set referential_integrity false").executeUpdate();
		for (Object table : tables) {
			cleaner.createNativeQuery("truncate table " + table).executeUpdate();
		}
		cleaner.createNativeQuery("set referential_integrity true").executeUpdate();
		cleaner.getTransaction().commit();
		cleaner.close();
	}

	/** Runs the statements in one transaction over plain JDBC, then clears the session. */
	protected void sql(final String... statements) {
		em.getTransaction().begin();
		((HibernateEntityManager) em).getSession().doWork(new Work() {
			public void execute(Connection connection) throws SQLException {
				Statement statement = connection.createStatement();
				for (String s : statements) {
					statement.execute(s);
				}
				statement.close();
			}
		});
		em.getTransaction().commit();
		((HibernateEntityManager) em).getSession().clear();
	}
}
