/*
 * Maps an enterprise_issuer row, linking an enterprise's issuer id, held in an embedded composite
 * key, to a HibIssuer. It also holds the issuer's type rows and the fixed income guarantees that
 * name it as guarantor. The field annotations mean field access. Unlike the asset counterpart, it
 * has no conversion and applies no effDate filter to its collections.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.amdb.fixedincome.FixedIncomeGuarantee;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * <p>
 * Hibernate representation of the data in the AM enterprise_issuer table.
 */
@Immutable
@Entity
@Table(name = "enterprise_issuer")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibEnterpriseIssuer implements Serializable {

	private static final long serialVersionUID = -7655582982687767534L;
	@EmbeddedId
	private EnterpriseIssuerPK id;
	/**
	 * The field is named enterpriseBean while the accessors say enterprise, and with field access,
	 * queries must use enterpriseBean. The association only reads the enterprise column.
	 */
	@ManyToOne
	@JoinColumn(name = "enterprise", insertable = false, updatable = false)
	private HibEnterprise enterpriseBean;
	@ManyToOne
	@JoinColumn(name = "issuer_id", nullable = false)
	private HibIssuer issuer;
	/**
	 * No filter here, so all type rows load, not just those an effDate filter would keep.
	 */
	@OneToMany(mappedBy = "enterpriseIssuer")
	private Set<EnterpriseIssuerTypeVersion> enterpriseIssuerTypes;
	@OneToMany(mappedBy = "guarantor")
	private Set<FixedIncomeGuarantee> fixedIncomeGuarantees;

	public HibEnterpriseIssuer() {
	}
	
	public EnterpriseIssuerPK getId() {
		return id;
	}

	public void setId(EnterpriseIssuerPK id) {
		this.id = id;
	}

	public HibEnterprise getEnterprise() {
		return enterpriseBean;
	}

	public void setEnterprise(HibEnterprise enterpriseBean) {
		this.enterpriseBean = enterpriseBean;
	}

	public HibIssuer getIssuer() {
		return issuer;
	}

	public void setIssuer(HibIssuer issuer) {
		this.issuer = issuer;
	}

	public Set<EnterpriseIssuerTypeVersion> getEnterpriseIssuerTypes() {
		return enterpriseIssuerTypes;
	}

	public void setEnterpriseIssuerTypes(Set<EnterpriseIssuerTypeVersion> enterpriseIssuerTypes) {
		this.enterpriseIssuerTypes = enterpriseIssuerTypes;
	}

	public Set<FixedIncomeGuarantee> getFixedIncomeGuarantees() {
		return fixedIncomeGuarantees;
	}

	public void setFixedIncomeGuarantees(Set<FixedIncomeGuarantee> fixedIncomeGuarantees) {
		this.fixedIncomeGuarantees = fixedIncomeGuarantees;
	}

	public String getEnterpriseIssuerId() {
		// Reads through the embedded key, so id must be set first or this throws.
		return id.getEnterpriseIssuerId();
	}

	public void setEnterpriseIssuerId(String enterpriseIssuerId) {
		id.setEnterpriseIssuerId(enterpriseIssuerId);
	}
}
