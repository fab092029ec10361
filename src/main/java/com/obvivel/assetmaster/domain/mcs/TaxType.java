/*
 * Maps each row of the tax_type table to a read-only entity kept in Hibernate's second-level
 * cache. Its only column, type_x, is also its key. The mapping annotations sit on the getter, so
 * Hibernate reads and fills the value through getType and setType.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * One tax type, named by type. TaxBand holds these names in its tax_type column. Rows are read-only to Hibernate.
 */
@Immutable
@Entity
@Table(name = "tax_type")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class TaxType implements Serializable {

	private static final long serialVersionUID = 1414093L;

	private String type;

	/**
	 * The type is the whole key, so there is one row per type.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "type_x", length = 20)
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
