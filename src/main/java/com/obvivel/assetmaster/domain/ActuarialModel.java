/*
 * Holds one actuarial model as a serializable bean: a model id plus three sets of life-expectancy,
 * dying-probability and life-table entries. Each set is stored and returned by reference, with no
 * copying or validation.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Set;

public class ActuarialModel implements Serializable {
	/**
	 * Fixed stream version; deserialization fails with InvalidClassException if a stored object
	 * carries a different value.
	 */
	private static final long serialVersionUID = 1304431L;

	private String modelId;
	private Set<LifeExpectancy> lifeExpectancy;
	private Set<ProbOfDying> probOfDying;
	private Set<LifeTable> combinedLife;

	public String getModelId() {
		return this.modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public Set<LifeExpectancy> getLifeExpectancy() {
		return this.lifeExpectancy;
	}

	public void setLifeExpectancy(Set<LifeExpectancy> lifeExpectancy) {
		this.lifeExpectancy = lifeExpectancy;
	}

	public Set<ProbOfDying> getProbOfDying() {
		return this.probOfDying;
	}

	public void setProbOfDying(Set<ProbOfDying> probOfDying) {
		this.probOfDying = probOfDying;
	}

	public Set<LifeTable> getCombinedLife() {
		return this.combinedLife;
	}

	public void setCombinedLife(Set<LifeTable> combinedLife) {
		this.combinedLife = combinedLife;
	}
}
