/*
 * Checks that TaxDataDao loads its reference tables into maps keyed as callers look them up. Rows
 * are inserted through DaoTestSupport, and each getter is then called on one shared dao.
 * Exemptions, authorities, types and descriptions are keyed by authority or type, and bands come
 * back as a plain collection. Life-expectancy rows are split into separate maps by source and sex.
 * A repeated key makes the load throw rather than overwrite. The life-expectancy key class must
 * compare equal when its fields match.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obvivel.assetmaster.DaoTestSupport;
import com.obvivel.assetmaster.domain.mcs.StateTaxExemptions;
import com.obvivel.assetmaster.domain.mcs.TaxBand;
import com.obvivel.assetmaster.domain.mcs.TaxDescription;
import com.obvivel.assetmaster.domain.mcs.TaxLifeExpectancy;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class TaxDataDaoTest extends DaoTestSupport {

	private final TaxDataDao dao = new TaxDataDao();

	/**
	 * Only the authority, the no-state-taxes flag and the interest percent vary between calls; the
	 * other columns are fixed, so every row has a short-gain percent of 0.75.
	 */
	private void exemptions(String authority, boolean noStateTaxes, float interest) {
		insert("state_tax_exemptions", "tax_authority, no_state_taxes, fed_bond_exempt, muni_bond_exempt, home_bond_exempt,"
				+ " recip_bond_exempt, interest_percent, dividend_percent, short_gain_percent, long_gain_percent, cap_loss_unlimited",
				authority, noStateTaxes, true, false, false, true, interest, 0.5, 0.75, 0.25, false);
	}

	@Test
	public void referenceMapsAreKeyedByAuthorityAndType() {
		exemptions("CA", false, 0.9f);
		exemptions("TX", true, 0f);
		sql("insert into tax_authority values ('FED'), ('CA')",
				"insert into tax_type values ('INCOME'), ('CAPGAIN')",
				"insert into tax_band (tax_type, tax_authority, floor_x, rate) values ('INCOME', 'FED', 0, 0.1), ('INCOME', 'FED', 10000, 0.2), ('INCOME', 'CA', 0, 0.05)",
				"insert into tax_description (tax_authority, single_deduction, joint_deduction, separate_deduction, head_deduction,"
						+ " over_65_exemption, depndnt_exemption, blind_exemption, single_credit, joint_credit, separate_credit,"
						+ " head_credit, over_65_credit, depndnt_credit, blind_credit)"
						+ " values ('FED', 12000, 24000, 12000, 18000, 1500, 500, 1500, 0, 0, 0, 0, 0, 2000, 0)");

		// Keyed by tax_authority, so the CA and TX rows give exactly two entries.
		Map<String, StateTaxExemptions> ste = dao.getStateTaxExemptions();
		assertEquals(2, ste.size());
		assertEquals(0.9f, ste.get("CA").getInterestPercent(), 0f);
		assertFalse(ste.get("CA").getNoStateTaxes());
		assertTrue(ste.get("TX").getNoStateTaxes());
		assertEquals(0.75f, ste.get("TX").getShortGainPercent(), 0f);

		// The authority map's keys are the inserted codes; CA is both an authority row and an
		// exemption row, and the two tables are loaded separately.
		assertEquals(new HashSet<String>(java.util.Arrays.asList("FED", "CA")), dao.getTaxAuthorities().keySet());
		assertEquals("CAPGAIN", dao.getTaxTypes().get("CAPGAIN").getType());

		Collection<TaxBand> bands = dao.getTaxBands();
		assertEquals(3, bands.size());
		// Bands have no key, so the FED band with floor 10000 is found by scanning; if none
		// matches, fedTop stays 0 and the assertion fails.
		float fedTop = 0;
		for (TaxBand b : bands) {
			if (b.getTaxAuthority().equals("FED") && b.getFloor() == 10000f) fedTop = b.getRate();
		}
		assertEquals(0.2f, fedTop, 1e-6f);

		Map<String, TaxDescription> descriptions = dao.getTaxDescriptions();
		assertEquals(1, descriptions.size());
		assertEquals(24000f, descriptions.get("FED").getJointDeduction(), 0f);
		assertEquals(2000f, descriptions.get("FED").getDepndntCredit(), 0f);
	}

	@Test
	public void repeatedKeyFailsTheLoad() {
		// Dropping the primary key lets the same type go in twice, so the dao itself must detect
		// the repeated key while building its map.
		sql("alter table tax_type drop primary key", "insert into tax_type values ('INCOME'), ('INCOME')");
		assertThrows(IllegalStateException.class, () -> dao.getTaxTypes());
	}

	@Test
	public void lifeExpectancyTablesReadOnlyTheirSourceAndSex() {
		String joint = "IRSPub590JointLifeExpectancy", single = "IRSPub590SingleLifeExpectancy", uniform = "IRSPub590UniformLifetime";
		// Values are listed row after row in column order, six per row; rows of one source differ
		// only in age, sex or spouse age.
		insert("tax_life_expectancy", "source_x, age, sex, spouse_age, spouse_sex, life_expectancy",
				joint, 70, "FEMALE", 65, "NONE", 22.1f, joint, 70, "FEMALE", 66, "NONE", 21.7f, joint, 71, "FEMALE", 65, "NONE", 21.5f,
				joint, 70, "MALE", 65, "NONE", 20.1f,
				single, 70, "FEMALE", 0, "NONE", 17.1f, single, 70, "MALE", 0, "NONE", 16.1f,
				uniform, 70, "FEMALE", 0, "NONE", 27.4f, uniform, 70, "MALE", 0, "NONE", 26.4f, uniform, 71, "MALE", 0, "NONE", 25.5f);

		// Keyed by age, then by spouse age: female ages 70 and 71 give two outer entries, and age
		// 70 has spouse ages 65 and 66. The male and other-source rows are left out.
		Map<Integer, Map<Integer, TaxLifeExpectancy>> female = dao.getJointFemaleTaxLifeExpectancies();
		assertEquals(2, female.size());
		assertEquals(2, female.get(70).size());
		assertEquals(21.7f, female.get(70).get(66).getLifeExpectancy(), 0f);
		assertEquals(21.5f, female.get(71).get(65).getLifeExpectancy(), 0f);
		Map<Integer, Map<Integer, TaxLifeExpectancy>> male = dao.getJointMaleTaxLifeExpectancies();
		assertEquals(1, male.size());
		assertEquals(20.1f, male.get(70).get(65).getLifeExpectancy(), 0f);

		// Single and uniform tables are keyed by age alone, and each holds only its own source and
		// sex.
		assertEquals(1, dao.getSingleFemaleTaxLifeExpectancies().size());
		assertEquals(17.1f, dao.getSingleFemaleTaxLifeExpectancies().get(70).getLifeExpectancy(), 0f);
		assertEquals(16.1f, dao.getSingleMaleTaxLifeExpectancies().get(70).getLifeExpectancy(), 0f);
		assertEquals(1, dao.getUniformFemaleTaxLifeExpectancies().size());
		assertEquals(27.4f, dao.getUniformFemaleTaxLifeExpectancies().get(70).getLifeExpectancy(), 0f);
		Map<Integer, TaxLifeExpectancy> uniformMale = dao.getUniformMaleTaxLifeExpectancies();
		assertEquals(2, uniformMale.size());
		assertEquals(25.5f, uniformMale.get(71).getLifeExpectancy(), 0f);
		assertEquals(uniform, uniformMale.get(71).getSource());
	}

	@Test
	public void lifeExpectancyKeysWithTheSameFieldsAreEqual() {
		// The same key added twice collapses to one entry, which needs equals and hashCode to
		// agree on the fields.
		Set<TaxLifeExpectancy.PK> keys = new HashSet<TaxLifeExpectancy.PK>();
		keys.add(key(70));
		keys.add(key(70));
		assertEquals(1, keys.size());
		assertFalse(key(70).equals(key(71)));
	}

	/**
	 * Builds a joint-table key in which only the spouse age varies.
	 */
	private static TaxLifeExpectancy.PK key(int spouseAge) {
		TaxLifeExpectancy.PK pk = new TaxLifeExpectancy.PK();
		pk.setSource("IRSPub590JointLifeExpectancy");
		pk.setAge(70);
		pk.setSex("FEMALE");
		pk.setSpouseAge(spouseAge);
		pk.setSpouseSex("MALE");
		return pk;
	}
}
