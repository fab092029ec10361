/*
 * Holds one life-table row: the actuarial model it belongs to, an age, a subpopulation, and
 * separate male and female survival values.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class LifeTable implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	/**
	 * A direct reference to an ActuarialModel object, not an id, so serializing a row also
	 * serializes the model it points to.
	 */
	private ActuarialModel actuarialModel;
	private int age;
	/**
	 * The survival values are boxed Floats that can be null, for example for an age that has a
	 * male figure but no female figure. Callers must check for null before unboxing.
	 */
	private Float maleSurvProp;
	private Float femaleSurvProp;
	/**
	 * Age and subpopulation are plain fields; this class itself enforces no uniqueness of the
	 * pair.
	 */
	private String subpopulation;
	
	//getters and setters

	public Float getFemaleSurvProp() {
		return femaleSurvProp;
	}
	public void setFemaleSurvProp(Float femaleSurvProp) {
		this.femaleSurvProp = femaleSurvProp;
	}
	public Float getMaleSurvProp() {
		return maleSurvProp;
	}
	public void setMaleSurvProp(Float maleSurvProp) {
		this.maleSurvProp = maleSurvProp;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public ActuarialModel getActuarialModel() {
		return actuarialModel;
	}
	public void setActuarialModel(ActuarialModel actuarialModel) {
		this.actuarialModel = actuarialModel;
	}
	public String getSubpopulation() {
		return subpopulation;
	}
	public void setSubpopulation(String subpopulation) {
		this.subpopulation = subpopulation;
	}
}
