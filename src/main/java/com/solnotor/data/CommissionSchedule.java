/*
 * Plain serializable bean that carries a schedule's id, name, description and product list between
 * layers, with no mapping, checks or logic of its own.
 */
package com.solnotor.data;

import java.io.Serializable;
import java.util.List;

/**
 * A commission schedule with its products.
 */
public class CommissionSchedule implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String scheduleId;
	private String name;
	private String description;
	/**
	 * Holds the very list passed to setProducts, with no copy, and is null until that setter is
	 * called.
	 */
	private List<CommissionScheduleProduct> products;

	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<CommissionScheduleProduct> getProducts() {
		return products;
	}
	public void setProducts(List<CommissionScheduleProduct> products) {
		this.products = products;
	}
}
