package com.solnotor.publish.dao;

import com.solnotor.data.CommissionSchedule;
import com.solnotor.publish.DbCommissionSchedule;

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

/**
 * Dao for querying commission schedules by id.
 */
public class ResourceQueryDao extends BasePublishDao {
    private static Log log = LogFactory.getLog(ResourceQueryDao.class);

    private static final boolean CACHEABLE = true;

    /**
     * Gets the commission schedules.
     *
     *
     * @param commissionIds the commission ids
     * @return the commission schedules
     */
    public Map<String, CommissionSchedule> getCommissionSchedules(Collection<String> commissionIds) {
        // Ids with no matching schedule are simply absent from the map.
        List<CommissionSchedule> list = getCommissionScheduleList(commissionIds);
        return createCommissionMappedById(list, commissionIds);
    }

    /**
     * Gets the commission schedule list.
     *
     * @param commissionIds the commission ids
     * @return the commission schedule list
     */
    private List<CommissionSchedule> getCommissionScheduleList(Collection<String> commissionIds) {
        List<DbCommissionSchedule> list = queryDatabaseForCommissionList(commissionIds);
        // Converts with this thread's enterprise id, which must be set.
        return convertToDomainObjects(list);
    }

    /**
     * Maps the commission schedules by their schedule id.
     *
     * @param resultList the commission schedules
     * @param commissionIds the commission ids
     * @return the map
     */
    private Map<String, CommissionSchedule> createCommissionMappedById(List<CommissionSchedule> resultList, Collection<String> commissionIds) {
        // If two schedules share an id, the later one replaces the earlier one.
        Map<String, CommissionSchedule> commissionMap = new HashMap<String, CommissionSchedule>(resultList.size());
        for (CommissionSchedule schedule : resultList) {
            commissionMap.put(schedule.getScheduleId(), schedule);
        }

        return commissionMap;
    }

    /**
     * Query database for commissions.
     *
     * @param commissionIds the commission ids
     * @return the list
     */
    private List<DbCommissionSchedule> queryDatabaseForCommissionList(Collection<String> commissionIds) {
        // Returns before the entity manager is touched, so an empty request needs no thread setup.
        if ((commissionIds == null) || commissionIds.isEmpty()) {
            return Collections.emptyList();
        }

        // Requires an entity manager and an as-of date on this thread, and the effDate filter is
        // enabled on this session.
        Session session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();

        Criteria criteria = session.createCriteria(DbCommissionSchedule.class).setCacheable(CACHEABLE).add(Restrictions.in("scheduleId", commissionIds));

        List<DbCommissionSchedule> list = criteria.list();
        // This only logs, because missing ids are not an error. Duplicate ids in the input also
        // make the counts differ.
        if (list.size() != commissionIds.size()) {
            log.debug("Did not find Commission schedules. ID(s): " + commissionIds);
        }

        return list;
    }
}
