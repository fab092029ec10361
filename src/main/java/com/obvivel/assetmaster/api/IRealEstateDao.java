package com.obvivel.assetmaster.api;

import java.util.Date;

/**
 * Dao for parcel level data.
 * 
 */
public interface IRealEstateDao {
	/** Return real estate parceled asset price index by region.
	 * @param region
	 * @param startDate - start date
	 * @param endDate -  end date
	 * @return price index
	 */
	public Float[] getRealEstatePriceIndexes(String region,
			Date startDate, Date endDate);
}
