/*
 * Maps read-only rows of macro_parameters as name/value pairs, with a parameter name of up to 30
 * characters as the natural id and one float value. Unlike MacroEconomicParametersVersion, it
 * declares no effDate filter, so enabling that filter on a session does not narrow these rows. It
 * has no convert method, so callers use the getters.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Versioned macro parameter values, identified by parameter name.
 */
@Immutable
@Entity
@Table(name = "macro_parameters")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class MacroParametersVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String parameter;
	/**
	 * Non-optional, stored in the column value_x.
	 */
	private float value;

	@NaturalId
	@Basic(optional = false)
	@Column(name = "parameter_x", length = 30)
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
