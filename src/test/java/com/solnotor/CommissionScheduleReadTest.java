/*
 * Checks how commission schedules are read from the research database by ResourceDao, and how
 * CommissionScheduleManager picks between the published and research copies. Rows come from
 * CommissionTestSupport.research and publishCommissionSchedule. Results are compared through
 * describe, so tier and product order does not matter.
 */
package com.solnotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvivel.assetmaster.internal.ResourceDao;
import com.solnotor.data.CommissionSchedule;
import com.solnotor.publish.dao.PublishCommissionsManager;
import com.solnotor.resmgrs.impl.CommissionScheduleManager;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class CommissionScheduleReadTest extends CommissionTestSupport {

	private static final String RESEARCH_R1 = "R1 Research one (research): [COMMON_STOCK PER_UNIT units [0@0.5+1.5 ADD] values [100@2.0+1.5 ADD]]";

	@Test
	public void researchSchedulesAreReadAndMissingIdsMapToNull() {
		research("R1", "Research one");
		// Every requested id becomes a key, with null for an id that has no schedule; a null list
		// gives an empty map.
		Map<String, CommissionSchedule> map = new ResourceDao().getCommissionSchedules(Arrays.asList("R1", "NOPE"));
		assertEquals(2, map.size());
		assertEquals(RESEARCH_R1, describe(map.get("R1")));
		assertTrue(map.containsKey("NOPE"));
		assertNull(map.get("NOPE"));
		assertTrue(new ResourceDao().getCommissionSchedules(null).isEmpty());
	}

	@Test
	public void managerReadsPublishedSchedulesElseTheResearchOnes() {
		research("S1", "Research copy");
		research("R1", "Research one");
		new PublishCommissionsManager().publishCommissionSchedule("ORG1", schedule("S1", "Published"));
		// Switches BasePublishDao to a fresh entity manager, so the manager reads what was
		// published as a new request would.
		newPublishRequest();
		CommissionScheduleManager manager = new CommissionScheduleManager();
		Map<String, CommissionSchedule> published = manager.getCommissionSchedules(Arrays.asList("S1"));
		assertEquals(describe(schedule("S1", "Published")), describe(published.get("S1")));
		// R1 was never published, so the manager falls back to the research copy.
		Map<String, CommissionSchedule> research = manager.getCommissionSchedules(Arrays.asList("R1"));
		assertEquals(1, research.size());
		assertEquals(RESEARCH_R1, describe(research.get("R1")));
	}
}
