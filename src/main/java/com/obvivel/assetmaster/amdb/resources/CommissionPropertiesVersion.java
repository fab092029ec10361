/*
 * Maps a read-only row of commission_properties that gives a commission schedule its display name
 * and description. HibCommissionSchedule.convert requires exactly one such row in its
 * effDate-filtered set and copies getName and getDescription from it directly.
 */
package com.obvivel.assetmaster.amdb.resources;

import com.obvivel.assetmaster.amdb.IConvertible;
import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Model POJO for commission_properties table from amdb schema.
 */
@Immutable
@Entity
@Table(name = "commission_properties")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class CommissionPropertiesVersion extends VersionedTable implements IConvertible, Serializable {

  private static final long serialVersionUID = 1304431L;

  /**
   * The only natural-id property in this entity, so each visible properties row is identified by
   * its schedule id alone. The schedule's conversion rejects the case where none or several of
   * these rows are visible.
   */
  private String scheduleId;
  private String name;
  private String description;
  /**
   * Owning side of the many-to-one on schedule_id; HibCommissionSchedule's
   * commissionPropertiesVersions collection is mapped by this property.
   */
  private HibCommissionSchedule commissionSchedule;
 
  @ManyToOne
  @JoinColumn(name = "schedule_id")
  public HibCommissionSchedule getCommissionSchedule() {
	  return this.commissionSchedule;	 
  }
  
  public void setCommissionSchedule(HibCommissionSchedule schedule) {
 	 this.commissionSchedule = schedule;	 
  }
 
  @NaturalId
  @Basic(optional = false)
  @Column(name = "schedule_id", length = 25, insertable = false, updatable = false)
  public String getScheduleId() {
	  return scheduleId;
  }

  public void setScheduleId(String scheduleId) {
	  this.scheduleId = scheduleId;
  }
 
  @Basic(optional = false)
  @Column(name = "name_x", length = 50)
  public String getName() {
	 return name;
  }
  
  public void setName(String name) {
	 this.name = name;
  }
  
  @Basic(optional = false)
  @Column(name = "description", length = 100)
  public String getDescription() {
	  return description;
  }
  
  public void setDescription(String description) {
	  this.description = description;
  }
   
  @Override
  public Object convert(final String enterpriseId, final String defaultEnterpriseId) {
	  return null;
  }

}
