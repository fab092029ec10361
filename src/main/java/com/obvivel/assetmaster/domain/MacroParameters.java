package com.obvivel.assetmaster.domain;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;

public class MacroParameters implements Serializable {
	
	private static final long serialVersionUID = 1304431L;

	private String parameter;
	private float value;
	
	/**
	 * These JPA annotations are not read, since the class is not an entity: they map no column
	 * and enforce neither non-null nor the length of 30.
	 */
	@Basic(optional = false)
	@Column(name = "parameter_x", length = 30)
	public String getParameter() {
		return parameter;
	}
	
	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
	
	/**
	 * A primitive float can never be null in Java anyway.
	 */
	@Basic(optional = false)
	@Column(name = "value_x")
	public float getValue() {
		return value;
	}
	
	public void setValue(float value) {
		this.value = value;
	}
}
