/*
 * Hibernate entity for one commission rate tier row in commission_details, keyed by schedule,
 * product, type and lower bound. Its convert method turns it into a CommissionScheduleDetails
 * domain object. DbCommissionSchedule.convert reads the type and product of each row to file the
 * converted tier under a units or values list for that product.
 */
package com.solnotor.publish;

import com.solnotor.data.CommissionScheduleDetails;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NaturalId;

/**
 * This class is for rate information at the code, value, or share level.
 * It is contained within the parent. See the java docs in its contained data domain object.
 *
 */
@Entity
@Table(name="commission_details")
public class DbCommissionDetails extends com.solnotor.publish.VersionedTable 
   implements IConvertible, Serializable
{
	private static final long serialVersionUID = 1304431L;

	/**
	 * Owning schedule; mappedBy on DbCommissionSchedule's details set points at this property, so
	 * the schedule_id join column is written from here.
	 */
	private DbCommissionSchedule schedule; //composite
	private String productType; //composite
	/**
	 * Tier kind: DbCommissionSchedule.convert keeps only rows whose type is exactly SHARE (unit
	 * tiers) or VALUE (value tiers) and skips any other text.
	 */
	private String type; //composite
	private int lowerBound; //composite
	private float baseCost;

	private float rate;
	private String combiningMethod;

	public DbCommissionDetails() {}

	@NaturalId
	@Basic(optional=false)
	@Column(name="type_x", length=25)
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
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

    /**
     * Held as text and turned into ProductType by name in DbCommissionSchedule.convert, so it must
     * match a constant exactly or Enum.valueOf throws there.
     */
    @NaturalId
	@Basic(optional=false)
	@Column(name="product", length=25)
	public String getProductType() {
		return productType;
	}
	public void setProductType(String product) {
		this.productType = product;
	}

	@Basic(optional=false)
	@Column(name="rate")
	public float getRate() {
		return rate;
	}
	public void setRate(float commissionRatePct) {
		this.rate = commissionRatePct;
	}

	@Basic(optional=false)
	@Column(name="combine", length=25)
	public String getCombiningMethod() {
		return combiningMethod;
	}
	public void setCombiningMethod(String combiningMethod) {
		this.combiningMethod = combiningMethod;
	}

	@Basic(optional=false)
	@Column(name="base_cost")
	public float getBaseCost() {
		return baseCost;
	}
	public void setBaseCost(float baseCost) {
		this.baseCost = baseCost;
	}

    @NaturalId
	@Basic(optional=false)
	@Column(name="lower_bound")
	public int getLowerBound() {
		return lowerBound;
	}
	public void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
	}

	/**
	 * Copies base cost, combining method, rate and lower bound; schedule, product and type are
	 * left out because the caller uses them to choose the list the tier goes into.
	 */
	@Override
	public CommissionScheduleDetails convert(String enterpriseId,
			String defaultEnterpriseId) {
    	CommissionScheduleDetails cs = new CommissionScheduleDetails();
    	cs.setBaseCost(this.getBaseCost());
    	cs.setCombiningMethod(combiningMethod);
    	cs.setCommissionRate(this.getRate());
		cs.setLowerBound(this.getLowerBound());
    	return cs;
	}


}
