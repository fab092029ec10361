/*
 * Loads commission schedules for a collection of ids and returns them keyed by schedule id.
 * getCommissionSchedules first runs a Hibernate Criteria query through the session behind the
 * entity manager held by BaseDao. It converts the rows to domain objects with the inherited
 * convertToDomainObjects, then builds a map in which requested ids with no row appear with null
 * values. The query is marked cacheable, and an error is logged when the number of rows differs
 * from the number of ids. The entity manager comes from BaseDao, which AssetServiceInterceptor
 * fills at the start of each request.
 */
package com.obvivel.assetmaster.internal;

import com.obvivel.assetmaster.amdb.resources.HibCommissionSchedule;
import com.obvivel.assetmaster.impl.BaseDao;
import com.solnotor.data.CommissionSchedule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

public class ResourceDao extends BaseDao {
	
	private static Log log = LogFactory.getLog(ResourceDao.class);
    /**
     * Passed to Criteria.setCacheable so Hibernate may serve repeated identical id lookups from
     * its query cache.
     */
    private static final boolean CACHEABLE = true;
	
    public Map<String, CommissionSchedule> getCommissionSchedules(Collection<String> commissionIds) {
 
        List<CommissionSchedule> list = getCommissionScheduleList (commissionIds);
        return createCommissionMappedById(list, commissionIds);
     }

	 
	private List<CommissionSchedule> getCommissionScheduleList(Collection<String> commissionIds ) {
        List<HibCommissionSchedule> list = queryDatabaseForCommissionList(commissionIds);
		return convertToDomainObjects(list);
	}
	
    private Map<String, CommissionSchedule> createCommissionMappedById(List<CommissionSchedule> resultList,
																		Collection<String> commissionIds) {
		// Sized to the rows found; the null entries for missing ids are added afterwards and may
		// grow it.
		Map<String, CommissionSchedule> commissionMap = new HashMap<String, CommissionSchedule>(resultList.size());
	    for (CommissionSchedule schedule : resultList) {
		    // Two rows with the same scheduleId keep only the one put last.
		    commissionMap.put(schedule.getScheduleId(), schedule);
	    }
		// Requested ids with no matching row are added as null entries. For example, ids {A, B}
		// with only A found gives {A=schedule, B=null}. Null ids give an empty map.
		if (commissionIds != null) {
			for (String id : commissionIds) {
				if (commissionMap.get(id) == null) {
					commissionMap.put(id, null);
				}
			}
		}
		return commissionMap;
	}

	private List<HibCommissionSchedule> queryDatabaseForCommissionList(Collection<String> commissionIds) {
        // Null or empty input returns before any session is touched, so no query with an empty IN
        // list is built.
        if (commissionIds == null || commissionIds.isEmpty()) {
            return Collections.emptyList();
        }
    	// The cast requires the current entity manager to be Hibernate's implementation; any other
    	// provider fails here with a ClassCastException.
    	Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession(); 

        Criteria criteria = session.createCriteria(HibCommissionSchedule.class)
	        .setCacheable(CACHEABLE)
        	.add(Restrictions.in("scheduleId", commissionIds));
       
        List<HibCommissionSchedule> list = criteria.list();
        // Only counts are compared: with ids {A, B, C} and rows for A and C, 2 != 3 logs all three
        // ids, and the caller still gets B as a null entry.
        if (list.size() != commissionIds.size()) {
        	log.error("Did not find all Commission schedules. ID(s): " + commissionIds);
        }
        return list;
     }

}
