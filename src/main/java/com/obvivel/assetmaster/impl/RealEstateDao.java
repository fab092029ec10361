package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.RealEstatePriceIndexVersion;
import com.obvivel.assetmaster.api.IRealEstateDao;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RealEstateDao 
	extends BaseDao 
	implements IRealEstateDao 
{
	private static Log log = LogFactory.getLog(RealEstateDao.class);
	private static final boolean CACHEABLE = true;

	private static final String DEFAULT_REAL_ESTATE_PRICE_INDEX = "default_re_price_idx";
	
	/**
	 * 	@return the indices converted to the requested day.  This method returns an array of floats
	 *  where the first element contains the price index from the baseDate, and the second element contains
	 *  the price index from the adjustToDate.
	 */
	@Override
	public Float[] getRealEstatePriceIndexes(String zipCode, Date baseDate, Date adjustToDate) {
		// Slot 0 holds the baseDate index and slot 1 the adjustToDate index. A slot stays null if
		// no exact row and no boundaries exist. It becomes -1 if the month falls inside the stored
		// range but has no row.
		Float[] results = new Float[2];
		
		// get Date objects as Calendar objects
		Calendar cal = Calendar.getInstance();
		cal.setTime(baseDate);
		// Only the year of baseDate selects the region index; the same price index is then used
		// for adjustToDate too.
		int year1 = cal.get(Calendar.YEAR);
		Integer date1 = getDateInteger(cal);
		cal.setTime(adjustToDate);
		Integer date2 = getDateInteger(cal);
		
		// get the price index name
		String priceIndex = this.getEnterpriseParameters().get(DEFAULT_REAL_ESTATE_PRICE_INDEX);
		StringBuffer sb = new StringBuffer("select b.priceIndex");
		sb.append(" from HibZipCodeRegion a, HibRegionIndex b");
		sb.append(" where a.region = b.region");
		sb.append(" and a.zip = ?1");
		sb.append(" and b.year = ?2");
		try {
			priceIndex = (String) getCurrentEntityManager().createQuery(sb.toString())
					.setParameter(1, zipCode)
					.setParameter(2, year1)
					.setHint("org.hibernate.cacheable", CACHEABLE)
					.getSingleResult();
		}
		catch (NoResultException e) {
			if (log.isDebugEnabled()) {
				log.debug("No price index found for zip code " + zipCode + " and year " + year1 + ". Using default price index " + priceIndex);
			}
		}

		sb = new StringBuffer("select c.indexDate, c.value");
		sb.append(" from RealEstatePriceIndexVersion c");
		sb.append(" where c.priceIndex = ?1");
		// Both months are fetched in one query. If both dates fall in the same month, one row
		// fills both slots.
		sb.append(" and ((c.indexDate = ?2) or (c.indexDate = ?3))");
		try {
			List<Object[]> queryResults = getCurrentEntityManager().createQuery(sb.toString())
				.setParameter(1, priceIndex)
				.setParameter(2, date1)
				.setParameter(3, date2)
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
			for (Object[] dateAndValue : queryResults) {
				Integer date = (Integer) dateAndValue[0];
				if (date1.equals(date))
					results[0] = (Float) dateAndValue[1];
				if (date2.equals(date))
					results[1] = (Float) dateAndValue[1];
			}
		}
		catch (NoResultException e) {}

		// Months outside the stored range fall back to the earliest or latest value of the same
		// price index.
		if (results[0] == null || results[1] == null) {
			if (log.isDebugEnabled()) {
				log.debug("No real estate price index data found for priceIndex " + priceIndex + ". Using data corresponding to earliest and/or latest date.");
			}
			RealPropertyIndexBoundaries boundaries = getMinMaxDateRealEstatePriceIndexValues(priceIndex);
			if (boundaries != null) {
				if (results[0] == null)
					results[0] = boundaries.getBoundaryIndex(date1); 
				if (results[1] == null)
					results[1] = boundaries.getBoundaryIndex(date2); 
			}
		}
		return results;
	}
	
	private RealPropertyIndexBoundaries getMinMaxDateRealEstatePriceIndexValues(String priceIndex) {
		StringBuffer sb = new StringBuffer("select a, b");
		sb.append(" from RealEstatePriceIndexVersion a, RealEstatePriceIndexVersion b");
		sb.append(" where a.priceIndex = b.priceIndex");
		sb.append(" and a.priceIndex = ?1 ");
		sb.append(" and a.indexDate = (select min(c.indexDate) from RealEstatePriceIndexVersion c where c.priceIndex = a.priceIndex)");
		sb.append(" and b.indexDate = (select max(d.indexDate) from RealEstatePriceIndexVersion d where d.priceIndex = a.priceIndex)");
		
		RealPropertyIndexBoundaries boundaries = null;
		
		try {
			List<Object[]> queryResults = getCurrentEntityManager().createQuery(sb.toString())
				.setParameter(1, priceIndex)
				.setHint("org.hibernate.cacheable", CACHEABLE)
				.getResultList();
			// Ties on the min or max date can yield several rows; the last row read wins.
			for (Object row : queryResults) {
				boundaries = new RealPropertyIndexBoundaries();
				Object[] rowFields = (Object[]) row;
				RealEstatePriceIndexVersion earliestPI = (RealEstatePriceIndexVersion) rowFields[0];
				RealEstatePriceIndexVersion latestPI = (RealEstatePriceIndexVersion) rowFields[1];
				boundaries.earliestDate = earliestPI.getIndexDate();
				boundaries.earliestIndex = earliestPI.getValue();
				boundaries.latestDate = latestPI.getIndexDate();
				boundaries.latestIndex = latestPI.getValue();
			}
		}
		catch (NoResultException e) {}
		
		return boundaries;
	}
	
	private class RealPropertyIndexBoundaries {
		int earliestDate = 0;
		float earliestIndex = 0f;
		int latestDate = 0;
		float latestIndex = 0f;
		
		RealPropertyIndexBoundaries() {}
		
		/**
		 *  Return a price index to use for the specified date, should that date be outside
		 *  the range of available indices.
		 *  
		 * @param requestDate  An integer in the YYYYMMDD form
		 * @return the earliest price index if the request date predates the earliest date on file, 
		 *   the latest price index if the request date postdates the latest date on file
		 *   and -1 if the date on file is within the range of available indices.
		 */
		float getBoundaryIndex(int requestDate)
		{
			// The comparisons are strict, so a date equal to a boundary, or between the
			// boundaries, gets -1.
			if (requestDate < earliestDate) return earliestIndex;
			if (requestDate > latestDate) return latestIndex;
			return -1f;
		}
	}
	
	/**
	 * Builds YYYYMM01 so every date matches index rows keyed to the first of the month. Calendar
	 * months are 0-based, hence +1; e.g. 15 March 2021 gives 2021, 03, 01, which makes 20210301.
	 */
	private Integer getDateInteger(Calendar cal) {
		StringBuffer stringDate = new StringBuffer();
		stringDate.append(cal.get(Calendar.YEAR));
		int month = cal.get(Calendar.MONTH)+1;
		if (month<10) {
			stringDate.append("0");
		}
		stringDate.append(month).append("01");
		return Integer.valueOf(stringDate.toString());
	}
	

}
