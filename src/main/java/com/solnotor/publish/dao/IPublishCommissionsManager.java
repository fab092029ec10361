package com.solnotor.publish.dao;

import com.solnotor.data.CommissionSchedule;

import javax.persistence.EntityManager;

/**
 * Interface for publisher functions
 */
public interface IPublishCommissionsManager {
    /**
     * Set the Entity Manager
     * @param em
     */
    void setEntityManager(EntityManager em);

    /**
     * Gets a commission schedule.
     *
     * @param commissionId the commission id
     * @return the commission schedule
     */
    CommissionSchedule getCommissionSchedule(String commissionId);

    /**
     * Save or update a commission schedule.
     *
     * @param orgUnit  the org unit
     * @param cs       the cs
     * @return the commission schedule
     */
    CommissionSchedule publishCommissionSchedule(String orgUnit, CommissionSchedule cs);

    /**
     * Set the default commission schedule for an organization. The commission id
     * must have previously been created.
     *
     * @param orgUnit      the org unit
     * @param scheduleId   the schedule id
     */
    void setDefault(String orgUnit, String scheduleId);

    /**
     * Clear the default commission schedule for an organzation unit.
     * @param orgUnit
     */
    void clearDefault(String orgUnit);
}
