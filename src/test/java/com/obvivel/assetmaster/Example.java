/*
 * Shows the full host-side setup in one runnable main. It builds an H2-backed factory for a named
 * persistence unit, loads a SQL data set, sets BaseDao's thread state, then looks up an asset by
 * ticker and prints it. The tests reuse createFactory and load, so these settings govern every
 * test database.
 */
package com.obvivel.assetmaster;

import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetPublicId;
import com.obvivel.assetmaster.impl.AssetDao;
import com.obvivel.assetmaster.impl.BaseDao;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.ejb.HibernateEntityManager;

/**
 * Does the host's part: builds the factory from the shipped unit on H2 in memory, loads the data
 * set, sets the thread's entity manager, as-of date and enterprise, and looks an asset up.
 */
public class Example {

	public static EntityManagerFactory createFactory(String unit, String database) {
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("hibernate.connection.driver_class", "org.h2.Driver");
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
		// so the schema and data outlive each entity manager.
		settings.put("hibernate.connection.url", "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
		settings.put("hibernate.connection.username", "sa");
		settings.put("hibernate.connection.password", "");
		settings.put("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
		// With "create", Hibernate generates the schema from the mapped entities when the factory
		// is built, dropping whatever was there.
		settings.put("hibernate.hbm2ddl.auto", "create");
		return Persistence.createEntityManagerFactory(unit, settings);
	}

	/** Runs a SQL script from the classpath, such as "/data.sql", with H2's RUNSCRIPT. */
	public static void load(EntityManager em, String resource) {
		em.getTransaction().begin();
		em.createNativeQuery("runscript from 'classpath:" + resource + "'").executeUpdate();
		// After the commit the session is cleared, so any cached entities are dropped and later
		// reads go to the rows the script wrote.
		em.getTransaction().commit();
		((HibernateEntityManager) em).getSession().clear();
	}

	public static void main(String[] args) {
		EntityManagerFactory factory = createFactory("assetmaster", "example");
		EntityManager em = factory.createEntityManager();
		try {
			load(em, "/data.sql");
			// These are set after the load, on the same entity manager, and before the lookup that
			// reads with them.
			BaseDao.setCurrentEntityManager(em);
			BaseDao.setAsOfDate(new Date());
			BaseDao.setEnterpriseId("ASI");
			Asset asset = new AssetDao().getAssetByPublicIdAndType("ticker", "ACME");
			System.out.println("id:     " + asset.getId());
			System.out.println("names:  " + asset.getLongName() + " / " + asset.getMediumName() + " / " + asset.getShortName());
			System.out.println("type:   " + asset.getType());
			System.out.println("issuer: " + asset.getIssuer().getId() + " " + asset.getIssuer().getName());
			for (AssetPublicId id : asset.getAssetIds()) {
				System.out.println("id " + id.getType() + ": " + id.getPublicId());
			}
		} finally {
			// Runs even if the load, lookup or printing throws, so the manager and factory are
			// always closed.
			em.close();
			factory.close();
		}
	}
}
