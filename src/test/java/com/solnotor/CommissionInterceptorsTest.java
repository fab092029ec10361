/*
 * Checks that the two request interceptors give each web request fresh entity managers for both
 * data layers and clean up after it. A MockMvc built from the handler runs AssetServiceInterceptor
 * and WMDBInterceptor around each request. The handler sets the as-of date and enterprise on
 * BaseDao and BasePublishDao, records the current entity manager of each, then reads a schedule
 * through CommissionScheduleManager. After one good request and one that throws, the test checks
 * that all four managers differ and are closed, and that both as-of dates are unset again.
 */
package com.solnotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.obvivel.assetmaster.impl.BaseDao;
import com.obvivel.assetmaster.spring.AssetServiceInterceptor;
import com.solnotor.publish.dao.BasePublishDao;
import com.solnotor.publish.spring.WMDBInterceptor;
import com.solnotor.resmgrs.impl.CommissionScheduleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.Test;
import org.springframework.stereotype.Controller;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

public class CommissionInterceptorsTest extends CommissionTestSupport {

	/** A host's handler: sets the as-of dates and enterprises, then reads through both base DAOs. */
	@Controller
	public static class ScheduleHandler {
		/**
		 * Collects two entity managers per request, one from each DAO, for the checks made after
		 * the requests.
		 */
		final List<EntityManager> seen = new ArrayList<EntityManager>();

		@RequestMapping("/schedule")
		@ResponseBody
		public String schedule(@RequestParam String id) {
			// Sets the context the DAOs require; BasePublishDao's enterprise is set through an
			// instance.
			BaseDao.setAsOfDate(new Date());
			BaseDao.setEnterpriseId("ASI");
			BasePublishDao.setAsOfDate(new Date());
			new BasePublishDao().setEnterpriseId("ASI");
			seen.add(BaseDao.getCurrentEntityManager());
			seen.add(new BasePublishDao().getCurrentEntityManager());
			// An unknown id maps to null, so getName throws NullPointerException.
			return new CommissionScheduleManager().getCommissionSchedules(Arrays.asList(id)).get(id).getName();
		}
	}

	@Test
	public void eachRequestGetsItsOwnEntityManagersClosedAfterwardsAlsoWhenTheHandlerThrows() throws Exception {
		research("R1", "Research one");
		ScheduleHandler handler = new ScheduleHandler();
		MockMvc mvc = MockMvcBuilders.standaloneSetup(handler)
				.addInterceptors(new AssetServiceInterceptor(factory), new WMDBInterceptor(publishFactory)).build();
		mvc.perform(get("/schedule").param("id", "R1")).andExpect(content().string("Research one"));
		try {
			// No such schedule: the handler throws NullPointerException.
			mvc.perform(get("/schedule").param("id", "NOPE"));
			fail();
		} catch (Exception e) {
			// MockMvc wraps the handler's exception, so the NullPointerException is the cause.
			assertEquals(NullPointerException.class, e.getCause().getClass());
		}
		// Two requests times two DAOs gives four entries; four distinct managers means neither
		// request reused one.
		assertEquals(4, new HashSet<EntityManager>(handler.seen).size());
		for (EntityManager em : handler.seen) {
			assertFalse(em.isOpen());
		}
		// The failed request must also clear the as-of dates, so a later read on this thread
		// throws the unset-date message.
		for (Runnable contextRead : new Runnable[] { BaseDao::getAsOfDate, BasePublishDao::getAsOfDate }) {
			try {
				contextRead.run();
				fail();
			} catch (RuntimeException e) {
				assertEquals("As of Date has not been set for this thread.", e.getMessage());
			}
		}
	}
}
