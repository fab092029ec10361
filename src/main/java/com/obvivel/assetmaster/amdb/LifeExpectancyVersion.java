/*
 * Maps read-only rows of the life_expectancy table, each giving a male and a female expectancy
 * figure for one age within one population of one actuarial model. The model, population code and
 * age together form the natural id, and the two expectancy values are the only non-key properties
 * declared here. convert copies the age, both expectancy values and the population code into the
 * domain LifeExpectancy but leaves out the model, so the domain object does not say which model a
 * row came from. The effDate filter is attached, so the rows returned also depend on whether a
 * session has enabled it.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.LifeExpectancy;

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

/**
 * Versioned life expectancy entry, identified by actuarial model, population and age.
 */

@Immutable
@Entity
@Table(name = "life_expectancy")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class LifeExpectancyVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;

	/**
	 * Fetched lazily. convert never touches it, so converting a row does not load the model.
	 */
	private HibActuarialModel model;
	private String populationCode;
	private int age;
	/**
	 * Boxed Float even though the column is mapped as non-optional, so the getter still returns
	 * null on an entity built in memory whose setter was never called.
	 */
	private Float maleExpAge;
	private Float femaleExpAge;

	@NaturalId
    @Basic(optional = false)
    @Column(name = "age")
	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	@Basic(optional = false)
    @Column(name = "male_exp_age")
	public Float getMaleExpAge() {
		return maleExpAge;
	}

	public void setMaleExpAge(Float maleExpAge) {
		this.maleExpAge = maleExpAge;
	}

	@Basic(optional = false)
    @Column(name = "female_exp_age")
	public Float getFemaleExpAge() {
		return femaleExpAge;
	}

	public void setFemaleExpAge(Float femaleExpAge) {
		this.femaleExpAge = femaleExpAge;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "population_code", length = 25)
	public String getPopulationCode() {
		return populationCode;
	}

	public void setPopulationCode(String populationCode) {
		this.populationCode = populationCode;
	}

	/** The actuarial model this entry belongs to. */
	@NaturalId
	@ManyToOne(optional = false,fetch=FetchType.LAZY)
	@JoinColumn(name="model_id")
	public HibActuarialModel getModel() {
		return model;
	}

	public void setModel(HibActuarialModel actuarialModel) {
		this.model = actuarialModel;
	}

	@Override
	public LifeExpectancy convert(String enterpriseId, String defaultEnterpriseId) {
		LifeExpectancy le = new LifeExpectancy();
		le.setAge(getAge());
		le.setFemaleExpAge(getFemaleExpAge());
		le.setMaleExpAge(getMaleExpAge());
		// The population code becomes the domain object's subpopulation.
		le.setSubpopulation(getPopulationCode());
		return le;
	}

}
