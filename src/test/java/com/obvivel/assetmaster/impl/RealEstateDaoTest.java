/*
 * Checks how RealEstateDao picks a price index for a zip code and reads its values for two dates.
 * The zip's region and the first date's year select the index; an unmapped zip uses ASI's
 * default_re_price_idx. Dates outside the stored months take the nearest stored value.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Test;

public class RealEstateDaoTest extends AdvisorDataSupport {

	private final RealEstateDao dao = new RealEstateDao();

	@Test
	public void priceIndexesOfTheZipRegionOrTheDefaultWithBoundaries() {
		enterprises();
		param("ASI", "default_re_price_idx", "NAT");
		// Zip 60601 maps to CHI, whose 2020 index CHI_IDX serves both dates, so CHI_NEW and the
		// NYC rows are never chosen. For 2020-01-15 to 2023-07-01, the first CHI_IDX month is
		// 2020-03 (110) and the last is 2021-01 (120).
		sql("insert into zip_code_region (zip, region) values ('60601', 'CHI'), ('10001', 'NYC')",
			"insert into region_index (region, year_x, price_index) values ('CHI', 2020, 'CHI_IDX'), ('CHI', 2021, 'CHI_NEW'), ('NYC', 2020, 'NYC_IDX')",
			"insert into rpprice_index (id, eff_date_begin, eff_date_end, price_index, index_date, value_x) values "
				+ "(1, 20000101, 99991231, 'CHI_IDX', 20200301, 110), (2, 20000101, 99991231, 'CHI_IDX', 20200601, 115), "
				+ "(3, 20000101, 99991231, 'CHI_IDX', 20210101, 120), (4, 20000101, 99991231, 'NAT', 20200301, 50), "
				+ "(5, 20000101, 99991231, 'NAT', 20200501, 60), (6, 20000101, 99991231, 'NYC_IDX', 20200601, 70)");
		// the base year's region index, values of both months
		assertEquals("[115.0, 120.0]", indexes("60601", 2020, 6, 10, 2021, 1, 5));
		// dates before and after the stored range take the boundary values
		assertEquals("[110.0, 120.0]", indexes("60601", 2020, 1, 15, 2023, 7, 1));
		// an unknown zip takes the default index; a month inside its range without a row gives -1
		assertEquals("[50.0, -1.0]", indexes("99999", 2020, 3, 10, 2020, 4, 10));
	}

	private String indexes(String zip, int y1, int m1, int d1, int y2, int m2, int d2) {
		// GregorianCalendar months are zero-based, hence m1 - 1 and m2 - 1. The two-element result
		// is printed with Arrays.toString so one string comparison checks both values.
		return Arrays.toString(dao.getRealEstatePriceIndexes(zip, new GregorianCalendar(y1, m1 - 1, d1).getTime(),
				new GregorianCalendar(y2, m2 - 1, d2).getTime()));
	}
}
