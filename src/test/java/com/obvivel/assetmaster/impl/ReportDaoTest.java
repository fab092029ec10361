/*
 * Verifies that ReportDao.getReportConfiguration returns the one row of a name, with each display
 * flag read from its own column. It fails when the name has no row or more than one.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.domain.ReportConfiguration;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.data.DataNotUniqueException;

import org.junit.Test;

public class ReportDaoTest extends AdvisorDataSupport {

	private final ReportDao dao = new ReportDao();

	@Test
	public void reportConfigurationIsTheSingleRowOfTheName() {
		enterprises();
		// Row Full alternates true and false across the ten flags, so a swapped column mapping
		// would change the expected string. Both Dup rows are in effect, from 2000 and from 2010
		// on, which makes the name ambiguous.
		sql("insert into report_configuration (id, eff_date_begin, eff_date_end, enterprise_id, name_x, advisor_name, firm_name, firm_desc, advisor_bio, advisor_contact, fin_analysis, inv_analysis, action_plan, disclosures, inv_policy) values "
				+ "(1, 20000101, 99991231, 'ASI', 'Full', true, false, true, false, true, false, true, false, true, false), "
				+ "(2, 20000101, 99991231, 'ASI', 'Dup', true, true, true, true, true, true, true, true, true, true), "
				+ "(3, 20100101, 99991231, 'ASI', 'Dup', true, true, true, true, true, true, true, true, true, true)");
		ReportConfiguration rc = dao.getReportConfiguration("Full");
		// The report style id is the row's name_x, here "Full".
		assertEquals("Full true false true false true false true false true false", rc.getReportStyleId() + " " + rc.isShowAdvisorName()
				+ " " + rc.isShowFirmName() + " " + rc.isShowFirmDescription() + " " + rc.isShowAdvisorBio() + " " + rc.isShowAdvisorContact()
				+ " " + rc.isShowFinancialAnalysis() + " " + rc.isShowInvestmentAnalysis() + " " + rc.isShowActionPlan()
				+ " " + rc.isShowDisclosures() + " " + rc.isShowInvestmentPolicy());
		try {
			dao.getReportConfiguration("None");
			fail();
		} catch (DataNotFoundException e) {
			assertEquals("Report configuration not found for: None", e.getMessage());
		}
		try {
			// Two rows in effect raise DataNotUniqueException instead of returning either one.
			dao.getReportConfiguration("Dup");
			fail();
		} catch (DataNotUniqueException e) {
			assertEquals("Mulitple Report configuration found for: Dup", e.getMessage());
		}
	}
}
