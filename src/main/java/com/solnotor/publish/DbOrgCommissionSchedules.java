/*
 * Hibernate entity for the org_commission_schedules link table, pairing an org unit identifier
 * with a DbCommissionSchedule and flagging whether that schedule is the unit's default. It does
 * not implement IConvertible, so it remains a persistence row only.
 */
package com.solnotor.publish;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NaturalId;

/**
 * Associates an org unit with a commission schedule.
 *
 */
@Entity
@Table(name="org_commission_schedules")
public class DbOrgCommissionSchedules extends VersionedTable implements Serializable
{
	private static final long serialVersionUID = 1304431L;

	private String orgUnit; //composite
	private DbCommissionSchedule schedule; //composite

	/**
	 * Stored in default_x as a non-null boolean; the natural key is org unit plus schedule, so one
	 * unit can link to several schedules.
	 */
	private boolean defaultSchedule;

	public DbOrgCommissionSchedules() {}

    @NaturalId
    @Basic(optional=false)
	@Column(name="org_unit",length=36)
	public String getOrgUnit() {
		return orgUnit;
	}
	public void setOrgUnit(String orgUnit) {
		this.orgUnit = orgUnit;
	}

    @NaturalId
    @ManyToOne(optional=false)
    @JoinColumn(name="schedule_id")
	public DbCommissionSchedule getSchedule() {
		return schedule;
	}
	public void setSchedule(DbCommissionSchedule schedule) {
		this.schedule = schedule;
	}

	@Basic(optional=false)
	@Column(name="default_x")
	public boolean isDefaultSchedule() {
		return defaultSchedule;
	}
	public void setDefaultSchedule(boolean defaultSchedule) {
		this.defaultSchedule = defaultSchedule;
	}

}
