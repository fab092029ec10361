/*
 * Checks PublishCommissionsManager against the published database: versioned republishing,
 * rollback of a failed publish, reads of known and unknown ids, and per-org default schedules.
 * Writes go through the entity manager set by CommissionTestSupport. Checks on stored rows go
 * through committed, which uses a separate entity manager and so sees only what was committed.
 * nextSecond separates publishes of the same rows into distinct versions.
 */
package com.solnotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solnotor.data.CommissionSchedule;
import com.solnotor.data.CommissionScheduleDetails;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.publish.dao.PublishCommissionsManager;
import com.solnotor.publish.dao.ResourceQueryDao;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.junit.Test;

public class PublishCommissionsManagerTest extends CommissionTestSupport {

	/**
	 * The effective-end value that the publisher stores on versions still in force.
	 */
	private static final long OPEN = 20991231235959L;

	/** Runs a query, its parameters bound to ?1, ?2..., on an entity manager of its own, so only committed rows are seen. */
	private List<?> committed(String jpql, Object... parameters) {
		EntityManager other = publishFactory.createEntityManager();
		try {
			Query query = other.createQuery(jpql);
			for (int i = 0; i < parameters.length; i++) {
				query.setParameter(i + 1, parameters[i]);
			}
			return query.getResultList();
		} finally {
			// Closed in finally, so a failing query leaves no open entity manager.
			other.close();
		}
	}

	@Test
	public void republishingEndsTheOldPropertiesVersionAndKeepsEveryProductsDetails() throws Exception {
		PublishCommissionsManager publisher = new PublishCommissionsManager();
		publisher.publishCommissionSchedule("ORG1", schedule("S1", "First"));
		// Without this wait both publishes would fall in the same second and collide on version
		// keys.
		nextSecond();
		// Same entity manager: publishing leaves its session open, and reads it back.
		publisher.publishCommissionSchedule("ORG1", schedule("S1", "Second"));
		assertEquals(describe(schedule("S1", "Second")), describe(publisher.getCommissionSchedule("S1")));

		List<?> versions = committed("select p.name, p.effDateBegin, p.effDateEnd from DbCommissionProperties p order by p.effDateBegin");
		assertEquals(2, versions.size());
		Object[] old = (Object[]) versions.get(0), current = (Object[]) versions.get(1);
		assertEquals("First", old[0]);
		assertEquals("Second", current[0]);
		// The old version ends exactly where the new one begins, leaving neither a gap nor an
		// overlap.
		assertEquals(current[1], old[2]);
		assertEquals(OPEN, current[2]);
		// The begin stamp has 14 characters, the same width as OPEN.
		assertEquals(14, current[1].toString().length());
		// 3 unit and 3 value tiers per publish; the first publish's six are ended, all at once.
		assertEquals("[[" + old[1] + ", " + current[1] + ", 6], [" + current[1] + ", " + OPEN + ", 6]]",
				toString(committed("select d.effDateBegin, d.effDateEnd, count(d) from DbCommissionDetails d group by d.effDateBegin, d.effDateEnd order by d.effDateBegin")));
	}

	@Test
	public void aPublishThatCannotBeSavedFailsAndSavesNothing() {
		try {
			// The name column holds 50 characters.
			new PublishCommissionsManager().publishCommissionSchedule("ORG1", schedule("S1", String.format("%051d", 0)));
			fail();
		} catch (RuntimeException e) {
			// No properties row was committed, so the failed publish left nothing behind.
			assertEquals(0L, committed("select count(p) from DbCommissionProperties p").get(0));
		}
	}

	private static String toString(List<?> rows) {
		StringBuilder s = new StringBuilder("[");
		for (Object row : rows) {
			// Rows are joined with ", " after the first; [a, b] and [c, d] give "[[a, b], [c,
			// d]]".
			s.append(s.length() > 1 ? ", " : "").append(Arrays.toString((Object[]) row));
		}
		return s.append("]").toString();
	}

	@Test
	public void publishedSchedulesReadBackAndUnknownIdsAreMissing() {
		new PublishCommissionsManager().publishCommissionSchedule("ORG1", schedule("S1", "First"));
		newPublishRequest();

		Map<String, CommissionSchedule> map = new ResourceQueryDao().getCommissionSchedules(Arrays.asList("S1", "NOPE"));
		// Unlike ResourceDao, this DAO leaves unknown ids out rather than mapping them to null.
		assertEquals(1, map.size());
		assertEquals(describe(schedule("S1", "First")), describe(map.get("S1")));
		PublishCommissionsManager manager = new PublishCommissionsManager();
		assertEquals(describe(schedule("S1", "First")), describe(manager.getCommissionSchedule("S1")));
		// A second call on the same entity manager: the session is still open.
		assertEquals("First", manager.getCommissionSchedule("S1").getName());
		try {
			manager.getCommissionSchedule("NOPE");
			fail();
		} catch (DataNotFoundException e) {
			assertEquals("Commission schedule not found for id: NOPE", e.getMessage());
		}
		try {
			manager.setDefault("ORG1", "NOPE");
			fail();
		} catch (DataNotFoundException e) {
			assertEquals("Commission schedule not found for id: NOPE", e.getMessage());
		}
		// Closed here after the reads, and the teardown's isOpen check then skips it.
		publishEm.close();
	}

	@Test
	public void aScheduleReadBackWithoutValueDetailsCanBeRepublished() throws Exception {
		CommissionSchedule cs = schedule("S1", "First");
		// The BOND product keeps its unit tier but gets an empty value list.
		cs.getProducts().get(1).setValueDetails(Arrays.<CommissionScheduleDetails>asList());
		new PublishCommissionsManager().publishCommissionSchedule("ORG1", cs);
		newPublishRequest();
		CommissionSchedule read = new PublishCommissionsManager().getCommissionSchedule("S1");
		read.setName("Second");
		nextSecond();
		new PublishCommissionsManager().publishCommissionSchedule("ORG1", read);
		newPublishRequest();
		String bond = describe(new PublishCommissionsManager().getCommissionSchedule("S1"));
		// Empty value details read back as null, and republishing that null list still succeeds.
		// The description stays "First rates" because only the name was changed.
		assertTrue(bond, bond.startsWith("S1 Second (First rates): [BOND PER_VALUE units [0@1.0+1.5 ADD] values null, "));
	}

	private List<?> openDefaults() {
		// Default rows still in force for ORG1, found by their open end value.
		return committed("select o.schedule.scheduleId from DbOrgCommissionSchedules o where o.orgUnit = 'ORG1' "
				+ "and o.defaultSchedule = true and o.effDateEnd = ?1", OPEN);
	}

	@Test
	public void defaultsAreSetEndedAndReplacedPerOrgUnit() throws Exception {
		PublishCommissionsManager manager = new PublishCommissionsManager();
		manager.publishCommissionSchedule("ORG1", schedule("A", "Alpha"));
		manager.publishCommissionSchedule("ORG1", schedule("B", "Beta"));
		nextSecond();
		manager.setDefault("ORG1", "A");
		assertEquals(Arrays.asList("A"), openDefaults());
		manager.clearDefault("ORG1");
		// Clearing ends the default, so no open default row remains.
		assertEquals(Arrays.asList(), openDefaults());
		manager.setDefault("ORG1", "B");
		assertEquals(Arrays.asList("B"), openDefaults());
		manager.clearDefault("ORG1");
		assertEquals(Arrays.asList(), openDefaults());
		nextSecond();
		manager.setDefault("ORG1", "A");
		manager.setDefault("ORG1", "B");
		// Setting B while A is the open default ends A, so one open default remains.
		assertEquals(Arrays.asList("B"), openDefaults());
		// Total rows of every state, ended and open, including any written by the two publishes.
		assertEquals(6L, committed("select count(o) from DbOrgCommissionSchedules o").get(0));
	}
}
