package com.solnotor.resmgrs.impl;

import com.obvivel.assetmaster.internal.ResourceDao;
import com.solnotor.data.CommissionSchedule;
import com.solnotor.publish.dao.ResourceQueryDao;
import com.solnotor.resmgrs.api.ICommissionScheduleManager;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Purpose: CommissionSchedule manager implementation for published
 *
 */

public class CommissionScheduleManager implements Serializable, ICommissionScheduleManager {

	private static Log log = LogFactory.getLog(CommissionScheduleManager.class);
	private static final long serialVersionUID = 3620121125109126867L;

	public CommissionScheduleManager() {				
	}



	/**
	 * @see com.solnotor.resmgrs.api.ICommissionScheduleManager#getCommissionSchedules(Collection<String> commissionIds) 
	 */	
	public Map <String,CommissionSchedule> getCommissionSchedules (Collection<String> commissionIds)
	{		
		Map <String, CommissionSchedule> map = null;

		// try to get commission schedules from Published
		log.debug("getCommissionSchedules() - looking in published data");
		ResourceQueryDao daoUI = new ResourceQueryDao();
		// Published data is queried first for all requested ids.
		map = daoUI.getCommissionSchedules(commissionIds);

		// if nothing is found in the published, try to find it in the research db
		if (map.size() == 0) 
		{
			log.debug("getCommissionSchedules() - looking in reserach data");
			ResourceDao daoAM = new ResourceDao();		
			// Research data is used only when the published lookup returns an empty map. A partial
			// result is not filled in. For example, if three ids are requested and published finds
			// one, only that one schedule is returned.
			map = daoAM.getCommissionSchedules(commissionIds);
		}
		
		return map;

	}

	/**
	 * For now this is a NO-OP.
	 */
	public void saveCommissionSchedule(CommissionSchedule schedule) {

	}
}
