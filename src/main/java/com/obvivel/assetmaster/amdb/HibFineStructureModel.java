/*
 * Maps one fine_structure_model row, keyed by modelId, to an immutable, read-only cached entity
 * with two lazily loaded child sets: factor-model versions and factor-covariance versions. Both
 * sets are owned by the model property of the child entities and carry the Hibernate filter named
 * effDate. When that filter is enabled on the session, only the rows it admits are loaded into
 * them.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "fine_structure_model")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibFineStructureModel implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String modelId;
	private Set<FineFactorModelVersion> factorModels;
	private Set<FineFactorCovarianceVersion> factorCovariances;

	/**
	 * Unlike the equity model's key, this key column is named modelId and allows up to 40
	 * characters.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "modelId", length = 40)
	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	@OneToMany(mappedBy = "model", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<FineFactorModelVersion> getFactorModels() {
		return factorModels;
	}

	public void setFactorModels(Set<FineFactorModelVersion> factorModels) {
		this.factorModels = factorModels;
	}

	@OneToMany(mappedBy = "model", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<FineFactorCovarianceVersion> getFactorCovariances() {
		return factorCovariances;
	}

	public void setFactorCovariances(Set<FineFactorCovarianceVersion> factorCovariances) {
		this.factorCovariances = factorCovariances;
	}

}
