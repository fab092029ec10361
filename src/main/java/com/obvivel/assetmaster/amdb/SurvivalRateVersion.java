/*
 * Maps a row of survival_rate to a read-only, cached Hibernate entity that holds male and female
 * probabilities of dying at one age, for a population code under an actuarial model. The age,
 * population code and model together form the natural id. convert turns the row into a ProbOfDying
 * domain object, and the effDate filter, when enabled, limits which rows are read.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.ProbOfDying;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="survival_rate")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class SurvivalRateVersion extends VersionedTable implements IConvertible, Serializable {
	
	private static final long serialVersionUID = 1304431L;
	private HibActuarialModel model;
	private String populationCode;
	private int age;
	private Float maleProbDying;
	private Float femaleProbDying;
	@NaturalId
	@Basic(optional = false)
	@Column(name="age")
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name="population_code", length=25)
	public String getPopulationCode() {
		return populationCode;
	}
	public void setPopulationCode(String populationCode) {
		this.populationCode = populationCode;
	}
	/**
	 * The model is lazy, non-optional and joined through model_id; convert reads its model id
	 * rather than its entity id.
	 */
	@NaturalId
	@ManyToOne(optional= false, fetch=FetchType.LAZY)
	@JoinColumn(name="model_id")
	public HibActuarialModel getModel() {
		return model;
	}
	public void setModel(HibActuarialModel actuarialModel) {
		this.model = actuarialModel;
	}
	/**
	 * Boxed Float, so the value can be null in memory even though the column is mapped
	 * non-optional; convert passes it on unchanged, including a null.
	 */
	@Basic(optional = false)
	@Column(name="male_prob_dying")
	public Float getMaleProbDying() {
		return maleProbDying;
	}
	public void setMaleProbDying(Float maleProbDying) {
		this.maleProbDying = maleProbDying;
	}
	@Basic(optional = false)
	@Column(name="female_prob_dying")
	public Float getFemaleProbDying() {
		return femaleProbDying;
	}
	public void setFemaleProbDying(Float femaleProbDying) {
		this.femaleProbDying = femaleProbDying;
	}
	/**
	 * Builds a new ProbOfDying. The actuarial model id comes from the model's getModelId(), and
	 * the population code becomes the subpopulation. If the model is null, the call throws
	 * NullPointerException.
	 */
	@Override
	public ProbOfDying convert(String enterpriseId, String defaultEnterpriseId) {
		ProbOfDying obj = new ProbOfDying();
		obj.setActuarialModelId(this.getModel().getModelId());
		obj.setAge(age);
		obj.setFemaleProbDying(femaleProbDying);
		obj.setMaleProbDying(maleProbDying);
		obj.setSubpopulation(this.getPopulationCode());
		return obj;
	}

	
	
}
