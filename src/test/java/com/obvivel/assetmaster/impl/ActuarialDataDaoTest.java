/*
 * Checks ActuarialDataDao's per-model reads of life expectancy, life table and
 * probability-of-dying rows, with and without a population. It also checks that empty models throw
 * DataNotFoundException, and it covers the last-survivor, uniform-life and census-expectancy
 * lookups. The columns and model helpers fill any of the three per-model tables with the same
 * value rows, so one fixture serves every reader. The ages helper reduces any of the three row
 * types to a sorted set of ages for comparison.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.obvivel.assetmaster.DaoTestSupport;
import com.obvivel.assetmaster.api.IActuarialDataDao.Gender;
import com.obvivel.assetmaster.domain.LifeExpectancy;
import com.obvivel.assetmaster.domain.LifeTable;
import com.obvivel.assetmaster.domain.ProbOfDying;
import com.solnotor.data.DataNotFoundException;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class ActuarialDataDaoTest extends DaoTestSupport {

	private final ActuarialDataDao dao = new ActuarialDataDao();

	/** The columns of life_expectancy, life or survival_rate: model, population, age and the male and female values. */
	private static String columns(String table) {
		// Any table name other than life_expectancy or life maps to the probability-of-dying
		// columns; that is how survival_rate gets filled here.
		return "model_id, population_code, age, " + (table.equals("life_expectancy") ? "male_exp_age, female_exp_age"
				: table.equals("life") ? "male_surv_prob, female_surv_prob" : "male_prob_dying, female_prob_dying");
	}

	private void model(String model, String table) {
		// The rows are GENERAL at ages 66 and 65, SMOKER at 65, and a GENERAL row of model other
		// that no read of m1 may return.
		current(table, columns(table), model, "GENERAL", 66, 16f, 19f, model, "GENERAL", 65, 17f, 20f,
				model, "SMOKER", 65, 12f, 14f, "other", "GENERAL", 65, 1f, 1f);
		// This row's explicit effective range keeps it out of current reads, so age 64 must never
		// appear in any result.
		insert(table, "id, eff_date_begin, eff_date_end, " + columns(table), 900, 20000101, 20000102, model, "GENERAL", 64, 99f, 99f);
	}

	private static Set<Integer> ages(Iterable<?> rows) {
		Set<Integer> ages = new TreeSet<Integer>();
		for (Object o : rows) {
			// Any object that is neither a LifeExpectancy nor a LifeTable is cast to ProbOfDying,
			// so a row of any other type fails with ClassCastException.
			ages.add(o instanceof LifeExpectancy ? ((LifeExpectancy) o).getAge()
					: o instanceof LifeTable ? ((LifeTable) o).getAge() : ((ProbOfDying) o).getAge());
		}
		return ages;
	}

	@Test
	public void modelTablesReadTheirModelAndPopulation() {
		sql("insert into actuarial_model values ('m1'), ('other')");
		model("m1", "life_expectancy");
		model("m1", "life");
		model("m1", "survival_rate");

		// All three m1 rows across both populations are counted. The other model's row and the age
		// 64 row are not.
		assertEquals(3, dao.getLifeExpectancy("m1").size());
		List<LifeExpectancy> general = dao.getLifeExpectancy("m1", "GENERAL");
		assertEquals(2, general.size());
		// Age 65 comes first although the age 66 row was inserted first. Male 17 belongs to age 65
		// and female 19 to age 66.
		assertEquals(65, general.get(0).getAge());
		assertEquals(17f, general.get(0).getMaleExpAge(), 0f);
		assertEquals(19f, general.get(1).getFemaleExpAge(), 0f);
		assertEquals("GENERAL", general.get(1).getSubpopulation());

		List<LifeTable> smoker = dao.getLifeTable("m1", "SMOKER");
		assertEquals(1, smoker.size());
		// The SMOKER row in the life table has 14 as its female value.
		assertEquals(14f, smoker.get(0).getFemaleSurvProp(), 0f);
		Set<LifeTable> combined = dao.getCombinedLife("m1");
		// The combined read spans both populations of m1, three rows in all, but only ages 65 and
		// 66.
		assertEquals(3, combined.size());
		assertEquals(new TreeSet<Integer>(java.util.Arrays.asList(65, 66)), ages(combined));

		Set<ProbOfDying> dying = dao.getProbOfDying("m1");
		assertEquals(3, dying.size());
		assertEquals("m1", dying.iterator().next().getActuarialModelId());
		List<ProbOfDying> generalDying = dao.getProbOfDying("m1", "GENERAL");
		assertEquals(new TreeSet<Integer>(java.util.Arrays.asList(65, 66)), ages(generalDying));
		for (ProbOfDying p : generalDying) {
			// In the survival_rate rows, the male value was 17 at age 65 and 16 at age 66.
			assertEquals(p.getAge() == 65 ? 17f : 16f, p.getMaleProbDying(), 0f);
		}
	}

	@Test
	public void modelWithNoRowsThrowsDataNotFound() {
		sql("insert into actuarial_model values ('empty')");
		// Every reader, with or without a population, throws for a model that has no rows instead
		// of returning an empty collection.
		assertThrows(DataNotFoundException.class, () -> dao.getLifeExpectancy("empty"));
		assertThrows(DataNotFoundException.class, () -> dao.getLifeExpectancy("empty", "GENERAL"));
		assertThrows(DataNotFoundException.class, () -> dao.getLifeTable("empty", "GENERAL"));
		assertThrows(DataNotFoundException.class, () -> dao.getCombinedLife("empty"));
		assertThrows(DataNotFoundException.class, () -> dao.getProbOfDying("empty"));
		assertThrows(DataNotFoundException.class, () -> dao.getProbOfDying("empty", "GENERAL"));
	}

	@Test
	public void lastSurvivorAndUniformExpectancies() {
		sql("insert into last_survivor_expectancy (age1, age2, expectancy) values (60, 65, 30.5), (20, 20, 70.25), (115, 115, 2.5)",
				"insert into uniform_life (age, distribution_period) values (72, 27.4), (73, 26.5)");
		assertEquals(30.5f, dao.getLastSurvivorExpectancy(60, 65), 0f);
		// The order of the two ages does not matter.
		assertEquals(30.5f, dao.getLastSurvivorExpectancy(65, 60), 0f);
		// Ages 10 and 5 resolve to the 20, 20 row, and ages 130 and 200 resolve to the 115, 115
		// row. The pair 40, 41, which has no row, yields 0 rather than an error.
		assertEquals(70.25f, dao.getLastSurvivorExpectancy(10, 5), 0f);
		assertEquals(2.5f, dao.getLastSurvivorExpectancy(130, 200), 0f);
		assertEquals(0f, dao.getLastSurvivorExpectancy(40, 41), 0f);
		assertEquals(26.5f, dao.getUniformLifeExpectancy(73), 0f);
		// Age 74 has no uniform_life row, so the result is 0.
		assertEquals(0f, dao.getUniformLifeExpectancy(74), 0f);
	}

	@Test
	public void censusLifeExpectancyByAgeAndGender() {
		// A negative age fails with IllegalArgumentException even before any census rows exist.
		assertThrows(IllegalArgumentException.class, () -> dao.getLifeExpectancy(-1f, Gender.MALE));
		sql("insert into actuarial_model values ('census')");
		current("life_expectancy", columns("life_expectancy"), "census", "GENERAL", 0, 75f, 80f, "census", "GENERAL", 1, 74.5f, 79.5f,
				"census", "GENERAL", 3, 72.5f, 77.5f, "census", "SMOKER", 2, 50f, 50f);
		// Only census GENERAL rows count. 1.7 yields age 1's 74.5, and 2.5 yields age 3's 72.5,
		// since age 2 exists only as a SMOKER row.
		assertEquals(74.5f, dao.getLifeExpectancy(1.7f, Gender.MALE), 0f);
		assertEquals(79.5f, dao.getLifeExpectancy(1f, Gender.FEMALE), 0f);
		assertEquals(72.5f, dao.getLifeExpectancy(2.5f, Gender.MALE), 0f);
		// Age 10, past the last census row, returns 10.
		assertEquals(10f, dao.getLifeExpectancy(10f, Gender.FEMALE), 0f);
	}
}
