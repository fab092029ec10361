/*
 * Maps rows of code_report, each one code of a named list with an optional description, and turns
 * them into Code objects for clients. The composite key PK holds the list name and the code, so
 * two rows may share a code only when their list names differ. Rows are immutable and cached
 * read-only.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.Code;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/** Hibernate mapped class. Do not expose this class to the clients.
 * 
 * One entry of a named code list: the rows that share a name form the list. Not versioned.
 */
@Immutable
@Entity
@Table(name = "code_report")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibCodeReport implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private PK id;
	private String description;

	/**
	 * The key: the name of the code list and one code within it. AdvisorDbDao selects a whole
	 * list with the Criteria path "id.name".
	 */
	@Embeddable
	public static class PK implements Serializable {
		private static final long serialVersionUID = 1304431L;
		private String name;
		private String code;

		@Basic(optional = false)
		@Column(name = "name_x", length = 25)
		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		@Basic(optional = false)
		@Column(name = "code", length = 25)
		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * The type check comes first, so null or another class gives false. Two keys are equal
		 * only when both name and code match, and a null counts as equal to a null.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof PK)) {
				return false;
			}
			if (this == o) {
				return true;
			}
			PK pk = (PK) o;
			return new EqualsBuilder().append(this.name, pk.name).append(this.code, pk.code).isEquals();
		}

		/**
		 * Uses the same two fields as equals, so equal keys always hash alike. Hibernate's
		 * embedded ids and hash-based collections rely on that.
		 */
		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).append(name).append(code).toHashCode();
		}
	}

	@EmbeddedId
	public PK getId() {
		return id;
	}

	public void setId(PK id) {
		this.id = id;
	}

	@Basic(optional = true)
	@Column(name = "description", length = 100)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Both enterprise ids are ignored: code lists are not enterprise-specific.
	 */
	@Override
	public Code convert(String enterpriseId, String defaultEnterpriseId) {
		// The id must be set, or the next line throws; a null description passes through as null.
		Code code = new Code();
		code.setName(id.getName());
		code.setCode(id.getCode());
		code.setDescription(description);
		return code;
	}
}
