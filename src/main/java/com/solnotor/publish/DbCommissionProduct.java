/*
 * Hibernate entity for one product a commission schedule covers, mapped to commission_product and
 * keyed by schedule and product name. Its convert method builds the CommissionScheduleProduct
 * shell, and DbCommissionSchedule.convert then fills in that product's unit and value tier lists.
 */
package com.solnotor.publish;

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

import org.hibernate.annotations.NaturalId;

/**
 * This class contains product information about the Commission.
 * See the java docs in its contained data domain object.
 *
 */
@Entity
@Table(name="commission_product")
public class DbCommissionProduct extends VersionedTable
   implements IConvertible, Serializable
{
	private static final long serialVersionUID = 1304431L;

	/**
	 * Owning schedule, the property named by mappedBy in DbCommissionSchedule's products set.
	 */
	private DbCommissionSchedule schedule; //composite
	private String product; //composite

	/**
	 * Stored as the name of a CommissionPricingMethod constant, up to 35 characters.
	 */
	private String pricingMethod;

	public DbCommissionProduct() {}

    @NaturalId
    @ManyToOne(optional=false)
    @JoinColumn(name="schedule_id")
	public DbCommissionSchedule getSchedule() {
		return schedule;
	}
	public void setSchedule(DbCommissionSchedule schedule) {
		this.schedule = schedule;
	}

    @NaturalId
	@Basic(optional=false)
	@Column(name="product", length=25)
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}

	@Basic(optional=false)
	@Column(name="pricing",  length=35)
	public String getPricingMethod() {
		return pricingMethod;
	}
	public void setPricingMethod(String pricingMethod) {
		this.pricingMethod = pricingMethod;
	}

	/**
	 * Both text columns go through Enum.valueOf, so a null, or a name that differs from a constant
	 * in spelling or case, throws instead of returning a product.
	 */
	@Override
	public CommissionScheduleProduct convert(String enterpriseId,
			String defaultEnterpriseId) {
		CommissionScheduleProduct csp = new CommissionScheduleProduct();
		csp.setPricingMethod(CommissionPricingMethod.valueOf(getPricingMethod()));
		csp.setProductType(ProductType.valueOf(getProduct()));
		return csp;
	}
}
