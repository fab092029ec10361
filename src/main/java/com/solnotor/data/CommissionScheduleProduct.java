package com.solnotor.data;

import com.solnotor.type.CommissionPricingMethod;
import com.solnotor.type.ProductType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains product information about the Commission.
 *
 */
public class CommissionScheduleProduct implements Serializable 
{
	private static final long serialVersionUID = 1304431L;

	private ProductType productType;
	private CommissionPricingMethod pricingMethod;
	/**
	 * Both lists start empty, but DbCommissionSchedule.convert replaces them with null when the
	 * product has no details of that kind, so callers must handle null.
	 */
	private List<CommissionScheduleDetails> unitDetails = new ArrayList<CommissionScheduleDetails>();
	private List<CommissionScheduleDetails> valueDetails = new ArrayList<CommissionScheduleDetails>();
 
	public CommissionScheduleProduct() {}

	/**
	 * Retrieves the method of pricing.
	 */
	public CommissionPricingMethod getPricingMethod() {
		return pricingMethod;
	}

	/**
	 * Used to set the pricing method.
	 */
	public void setPricingMethod(CommissionPricingMethod pricing) {
		this.pricingMethod = pricing;
	}

	/**
	 * Retrieves the product type.
	 */
	public ProductType getProductType() {
		return productType;
	}

	/**
	 * Used to set the product type.
	 */
	public void setProductType(ProductType product) {
		this.productType = product;
	}

	/**
	 * Returns the details which describe the rates based on the number of units.
	 */
	public List<CommissionScheduleDetails> getUnitDetails() {
		return unitDetails;
	}

	/**
	 * Used to set the details based on the number of units.
	 */
	public void setUnitDetails(List<CommissionScheduleDetails> unitDetails) {
		// Stores the given list itself; later changes to it show through getUnitDetails.
		this.unitDetails = unitDetails;
	}

	/**
	 * Returns the details based on value.
	 */
	public List<CommissionScheduleDetails> getValueDetails() {
		// Returns the live list, not a copy.
		return this.valueDetails;
	}

	/**
	 * Used to set the details based on value.
	 */
	public void setValueDetails(List<CommissionScheduleDetails> valueDetails) {
		this.valueDetails = valueDetails;
	}

}
