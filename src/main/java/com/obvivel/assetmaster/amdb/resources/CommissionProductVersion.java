/*
 * Maps a read-only row of commission_product naming one product that a schedule covers and how it
 * is priced, and converts it into a CommissionScheduleProduct with enum-typed fields.
 * HibCommissionSchedule.convert calls convert on each row of its product collection and then
 * attaches the tier lists it grouped under the same ProductType.
 */
package com.obvivel.assetmaster.amdb.resources;

import com.obvivel.assetmaster.amdb.IConvertible;
import com.obvivel.assetmaster.amdb.VersionedTable;
import com.solnotor.data.CommissionScheduleProduct;
import com.solnotor.type.CommissionPricingMethod;
import com.solnotor.type.ProductType;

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
 * Model POJO for commission_product table from amdb schema.
 */
@Immutable
@Entity
@Table(name = "commission_product")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class CommissionProductVersion extends VersionedTable implements IConvertible, Serializable {

 private static final long serialVersionUID = 1304431L;
 
 /**
  * Read-only copy of the schedule_id join column; writes to that column go through
  * commissionSchedule.
  */
 private String scheduleId;
 private String product;
 /**
  * Held as text up to 35 characters; it must spell a CommissionPricingMethod constant name
  * exactly, including case, for convert to succeed.
  */
 private String pricingMethod;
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
 @Column(name = "pricing", length = 35)
 public String getPricingMethod() {
	 return pricingMethod;
 }
 
 public void setPricingMethod(String pricingMethod) {
	 this.pricingMethod = pricingMethod;
 }

 @Override
 public CommissionScheduleProduct convert(final String enterpriseId, final String defaultEnterpriseId) {
   CommissionScheduleProduct csp = new CommissionScheduleProduct();
   // Enum.valueOf throws IllegalArgumentException when the stored text matches no constant, and
   // that exception propagates out of the owning schedule's conversion.
   csp.setPricingMethod(CommissionPricingMethod.valueOf(this.getPricingMethod()));
   csp.setProductType(ProductType.valueOf(this.getProduct()));
   // Unit and value detail lists stay unset here; the owning schedule fills them in after this
   // returns.
   return csp;
 }

}
