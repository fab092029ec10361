/*
 * Maps a read-only actuarial model row, keyed by its model id, together with three lazily loaded
 * collections of life-table, life-expectancy and survival-rate versions, and turns it into an
 * ActuarialModel domain object. The entity is immutable and kept in a read-only second-level
 * cache. Each collection is the inverse side of a relation owned by a property named model on the
 * version type, and the effDate filter narrows it when a session enables that filter. convert
 * walks the three collections in turn and converts every version with the same pair of enterprise
 * ids.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.ActuarialModel;
import com.obvivel.assetmaster.domain.LifeExpectancy;
import com.obvivel.assetmaster.domain.LifeTable;
import com.obvivel.assetmaster.domain.ProbOfDying;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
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

/**
 * The Hibernate object for <code>ActuarialModel</code>.
 */
@Immutable
@Entity
@Table(name="actuarial_model")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibActuarialModel implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	/**
	 * Primary key from the model_id column, at most 25 characters, copied unchanged into the
	 * domain object.
	 */
	private String modelId;
	private Set<LifeTableVersion> lifeVersions;
	private Set<LifeExpectancyVersion> lifeExpectancyVersions;
	private Set<SurvivalRateVersion> survivalRateVersions;
	
	@Id 
	@Basic(optional=false)
	@Column(name="model_id", length=25)
	public String getModelId() {
		return modelId;
	}
	public void setModelId(String id) {
		this.modelId = id;
	}
	
	/**
	 * Lazy and filtered, so which versions appear depends on whether the effDate filter was
	 * enabled in the session that first reads the collection.
	 */
	@OneToMany(mappedBy="model", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<LifeTableVersion> getLifeVersions() {
		return lifeVersions;
	}
	public void setLifeVersions(Set<LifeTableVersion> lifeVersions) {
		this.lifeVersions = lifeVersions;
	}
	
	@OneToMany(mappedBy="model", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<LifeExpectancyVersion> getLifeExpectancyVersions() {
		return lifeExpectancyVersions;
	}
	public void setLifeExpectancyVersions(Set<LifeExpectancyVersion> lifeExpectancyVersions) {
		this.lifeExpectancyVersions = lifeExpectancyVersions;
	}
	
	@OneToMany(mappedBy="model", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<SurvivalRateVersion> getSurvivalRateVersions() {
		return survivalRateVersions;
	}
	public void setSurvivalRateVersions(Set<SurvivalRateVersion> survivalRateVersions) {
		this.survivalRateVersions = survivalRateVersions;
	}
	
	@Override
	public ActuarialModel convert(String enterpriseId, String defaultEnterpriseId) {
		// The collections are lazy, so unless they were already initialized, this method must run
		// while the session that loaded the entity is still open.
		ActuarialModel am = new ActuarialModel();
		am.setModelId(getModelId());
		
		Set<LifeTableVersion> lifeTableVersions = getLifeVersions();
		if (lifeTableVersions.isEmpty())
			am.setCombinedLife(Collections.<LifeTable>emptySet());
		// Holds one LifeTable per version row, so an empty collection ends as an empty set;
		// results that are equal under their own equals collapse into one entry, as with any
		// HashSet.
		Set<LifeTable> combinedLife = new HashSet<LifeTable>();
		for (LifeTableVersion lifeTableVersion : lifeTableVersions)
			combinedLife.add(lifeTableVersion.convert(enterpriseId, defaultEnterpriseId));
		am.setCombinedLife(combinedLife);
		
		Set<LifeExpectancyVersion> lifeExpectancyVersionSet = getLifeExpectancyVersions();
		if (lifeExpectancyVersionSet.isEmpty())
			am.setLifeExpectancy(Collections.<LifeExpectancy>emptySet());
		// Life-expectancy versions are converted the same way, each with the caller's enterprise
		// ids.
		Set<LifeExpectancy> lifeExpectancy = new HashSet<LifeExpectancy>();
		for (LifeExpectancyVersion lifeExpectancyVersion : lifeExpectancyVersionSet)
			lifeExpectancy.add(lifeExpectancyVersion.convert(enterpriseId, defaultEnterpriseId));
		am.setLifeExpectancy(lifeExpectancy);
		
		Set<SurvivalRateVersion> survivalRateVersionSet = getSurvivalRateVersions();
		if (survivalRateVersionSet.isEmpty())
			am.setProbOfDying(Collections.<ProbOfDying>emptySet());
		// Survival-rate versions become ProbOfDying objects and fill the third and last set.
		Set<ProbOfDying> probOfDying = new HashSet<ProbOfDying>();
		for (SurvivalRateVersion survivalRateVersion : survivalRateVersionSet)
			probOfDying.add(survivalRateVersion.convert(enterpriseId, defaultEnterpriseId));
		am.setProbOfDying(probOfDying);
		
		return am;
	}
}
