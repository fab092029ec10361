/*
 * Maps read-only rows of the table named life, each holding male and female survival probabilities
 * for one age within one population of one actuarial model. Model, population code and age form
 * the natural id. convert copies the age, both probabilities and the population code into the
 * domain LifeTable and leaves out the model. Like the other versioned tables, the entity attaches
 * the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.LifeTable;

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
 * Versioned life table entry with male and female survival probabilities, identified by actuarial model,
 * population and age.
 */
@Immutable
@Entity
@Table(name = "life")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class LifeTableVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;

	/**
	 * Lazy many-to-one joined on model_id. convert does not read it, so conversion does not
	 * initialize the proxy.
	 */
	private HibActuarialModel model;
	private String populationCode;
	private int age;
	/**
	 * Boxed values mapped to non-optional columns. They are null only on an entity whose setter
	 * was never called.
	 */
	private Float maleSurvProb;
	private Float femaleSurvProb;

	/** The actuarial model this entry belongs to. */
	@NaturalId
	@ManyToOne(optional = false,fetch=FetchType.LAZY)
	@JoinColumn(name="model_id")
	public HibActuarialModel getModel() {
		return model;
	}

	public void setModel(HibActuarialModel model) {
		this.model = model;
	}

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
	@Column(name = "male_surv_prob")
	public Float getMaleSurvProb() {
		return maleSurvProb;
	}

	public void setMaleSurvProb(Float maleSurvProb) {
		this.maleSurvProb = maleSurvProb;
	}

	@Basic(optional = false)
	@Column(name = "female_surv_prob")
	public Float getFemaleSurvProb() {
		return femaleSurvProb;
	}

	public void setFemaleSurvProb(Float femaleSurvProb) {
		this.femaleSurvProb = femaleSurvProb;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "population_code", length = 25)
	public String getPopulationCode() {
		return populationCode;
	}

	/**
	 * The argument is named subpopulation but is stored in the population_code column, and it
	 * matches the subpopulation field that convert fills on the domain side.
	 */
	public void setPopulationCode(String subpopulation) {
		this.populationCode = subpopulation;
	}

	@Override
	public LifeTable convert(String enterpriseId, String defaultEnterpriseId) {
		LifeTable le = new LifeTable();
		le.setAge(getAge());
		// The domain setters are spelled SurvProp while the entity's getters use SurvProb. Each
		// value goes to the setter for the same sex.
		le.setFemaleSurvProp(getFemaleSurvProb());
		le.setMaleSurvProp(getMaleSurvProb());
		le.setSubpopulation(getPopulationCode());
		return le;
	}
}
