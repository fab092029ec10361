/*
 * Maps one row of commission_properties, which ties a commission schedule to a name and
 * description, with the versioning columns inherited from VersionedTable.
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
 * This class contains the name and description of the Commission.
 * See the java docs in its contained data domain object.
 * Publishing closes the open version by setting its end date and adds a new version, so rows
 * of this class are updated as well as inserted.
 *
 */
@Entity
@Table(name="commission_properties")
public class DbCommissionProperties extends com.solnotor.publish.VersionedTable
   implements Serializable
{
	private static final long serialVersionUID = 1304431L;

	private DbCommissionSchedule schedule; //composite
	private String name;
	private String description;

	/**
	 * JPA needs this no-argument constructor to build the rows it loads.
	 */
	public DbCommissionProperties() {}

    /**
     * optional=false makes schedule_id required, so a row cannot be saved without its schedule.
     */
    @NaturalId
    @ManyToOne(optional=false)
    @JoinColumn(name="schedule_id")
	public DbCommissionSchedule getSchedule() {
		return schedule;
	}
	public void setSchedule(DbCommissionSchedule schedule) {
		this.schedule = schedule;
	}

	/**
	 * Both text columns are non-nullable: name holds up to 50 characters and description up to
	 * 100.
	 */
	@Basic(optional=false)
	@Column(name="name_x", length=50)
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	@Basic(optional=false)
	@Column(name="description", length=100)
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
