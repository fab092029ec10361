/*
 * Maps read-only rows of macroecon_parameters as name/value pairs, with one float value per
 * parameter name of up to 25 characters. There is no convert method, so callers read the name and
 * value straight from the getters. The effDate filter is attached, so the rows a query sees depend
 * on whether a session enables it.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Versioned macro-economic parameter values, identified by parameter name and filtered by effective date.
 */
@Immutable
@Entity
@Table(name = "macroecon_parameters")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class MacroEconomicParametersVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	/**
	 * Natural id, stored in the column parameter_x.
	 */
	private String parameter;
	private float value;

	@NaturalId
	@Basic(optional = false)
	@Column(name = "parameter_x", length = 25)
	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	@Basic(optional = false)
	@Column(name = "value_x")
	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}
}
