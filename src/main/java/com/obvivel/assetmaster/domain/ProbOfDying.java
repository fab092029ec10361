/*
 * Holds male and female values for one age, together with two identifying strings, as a
 * serializable bean whose accessors only read and write fields.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class ProbOfDying implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Age is a primitive int that defaults to 0, so an unset age cannot be told apart from age 0.
	 */
	private int age;
	/**
	 * Float wrappers allow null for missing values, and unboxing a null throws a
	 * NullPointerException.
	 */
	private Float maleProbDying;
	private Float femaleProbDying;
	private String actuarialModelId;
	private String subpopulation;
	
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public Float getMaleProbDying() {
		return maleProbDying;
	}
	public void setMaleProbDying(Float maleProbDying) {
		this.maleProbDying = maleProbDying;
	}
	public Float getFemaleProbDying() {
		return femaleProbDying;
	}
	public void setFemaleProbDying(Float femaleProbDying) {
		this.femaleProbDying = femaleProbDying;
	}
	public String getActuarialModelId() {
		return actuarialModelId;
	}
	public void setActuarialModelId(String actuarialModelId) {
		this.actuarialModelId = actuarialModelId;
	}
	public String getSubpopulation() {
		return subpopulation;
	}
	public void setSubpopulation(String subpopulation) {
		this.subpopulation = subpopulation;
	}

}
