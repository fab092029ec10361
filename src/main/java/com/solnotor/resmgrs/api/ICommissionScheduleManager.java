package com.solnotor.resmgrs.api;

import com.solnotor.data.CommissionSchedule;

import java.util.Collection;
import java.util.Map;

/**
 *
 * Purpose: Manages commission schedules
 *
 */

public interface ICommissionScheduleManager {

	/**
	 * This method will take a collection of commissionIds and return a Map of 
	 * commission schedule ids and CommissionSchedule objects.
	 * 
	 * @param commissionIds
	 * @return Map<String, CommissionSchedule>
	 */
	public Map<String, CommissionSchedule> getCommissionSchedules(Collection<String> commissionIds);
	
	/**
	 * Persist the given CommissionSchedule.
	 */
	public void saveCommissionSchedule(CommissionSchedule schedule);
}
