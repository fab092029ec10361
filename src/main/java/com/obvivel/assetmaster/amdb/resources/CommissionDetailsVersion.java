/*
 * Maps one read-only row of the commission_details table, holding a single pricing tier for a
 * product and tier type within a commission schedule, and turns it into a
 * CommissionScheduleDetails value. Rows are reached through the owning HibCommissionSchedule's
 * effDate-filtered collection, whose convert sorts them into SHARE and VALUE groups by product.
 * The schedule_id column is mapped twice: the many-to-one link carries it, while the plain
 * scheduleId property is read-only.
 */
package com.obvivel.assetmaster.amdb.resources;

import com.obvivel.assetmaster.amdb.IConvertible;
import com.obvivel.assetmaster.amdb.VersionedTable;
import com.solnotor.data.CommissionScheduleDetails;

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
 * Model POJO for commission_details table from amdb schema.
 */
@Immutable
@Entity
@Table(name = "commission_details")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class CommissionDetailsVersion extends VersionedTable implements IConvertible, Serializable {
  
 private static final long serialVersionUID = 1304431L;

 /**
  * Mirrors the schedule_id join column as a plain string; its column is neither inserted nor
  * updated from this property, so setting it alone does not change the stored value.
  */
 private String scheduleId;
 private String product;
 private String type;
 /**
  * Part of the natural id with scheduleId, product and type, so one schedule can hold several
  * tiers for the same product and type that differ only by lower bound.
  */
 private int lowerBound;
 private float baseCost;  
 private float rate;
 private String combiningMethod;
 private HibCommissionSchedule commissionSchedule;
 
 @ManyToOne
 @JoinColumn(name = "schedule_id")
 public HibCommissionSchedule getCommissionSchedule() {
	 return this.commissionSchedule;	 
 }
 
 public void setCommissionSchedule(HibCommissionSchedule schedule) {
	 this.commissionSchedule = schedule;	 
 }
 
 /**
  * HibCommissionSchedule.convert compares this against the literal strings SHARE and VALUE, so a
  * row with any other value is loaded but ends up in neither grouping.
  */
 @NaturalId
 @Basic(optional = false)
 @Column(name = "type_x", length = 25)
 public String getType() {
   return type;
 }
 
 public void setType(String type) {
	 this.type = type;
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

 @NaturalId
 @Basic(optional = false)
 @Column(name = "product", length = 25)
 public String getProduct() {
	 return product;
 }

 public void setProduct(String product) {
	 this.product = product;
 }
 
 @Basic(optional = false)
 @Column(name = "rate")
 public float getRate() {
	 return rate;
 }
 
 public void setRate(float rate) {
   this.rate = rate;
 }
  
 @Basic(optional = false)
 @Column(name = "combine", length = 25)
 public String getCombiningMethod() {
	 return combiningMethod;
 }
 
 public void setCombiningMethod(String combiningMethod) {
	 this.combiningMethod = combiningMethod;
 }
 
 @Basic(optional = false)
 @Column(name = "base_cost")
 public float getBaseCost() {
	 return baseCost;
 }
 
 public void setBaseCost(float baseCost) {
   this.baseCost = baseCost;
 }
 
 @NaturalId
 @Basic(optional = false)
 @Column(name = "lower_bound")
 public int getLowerBound() {
	 return lowerBound;
 }

 public void setLowerBound(int lowerBound) {
	 this.lowerBound = lowerBound;
 }

 @Override
 public CommissionScheduleDetails convert(final String enterpriseId, final String defaultEnterpriseId) {
   CommissionScheduleDetails cs = new CommissionScheduleDetails();
   cs.setBaseCost(this.getBaseCost());
   cs.setCombiningMethod(this.combiningMethod);
   cs.setCommissionRate(this.getRate());
   cs.setLowerBound(this.getLowerBound());
   return cs;
 }  
}
