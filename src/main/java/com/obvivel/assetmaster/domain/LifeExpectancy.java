/*
 * Holds one life-expectancy row: an age and a subpopulation, with separate expected-age values for
 * males and females.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class LifeExpectancy implements Serializable {
	
	private static final long serialVersionUID = 1304431L;
	
	/**
	 * The age is a primitive int, so an unset row reads as age 0.
	 */
	private int age;
	/**
	 * The male and female values are boxed Floats, so either can be null when no figure is
	 * recorded. Unboxing a null value into a float throws NullPointerException.
	 */
	private Float maleExpAge;
	private Float femaleExpAge;
	private String subpopulation;
	
	public Float getFemaleExpAge() {
		return femaleExpAge;
	}
	public void setFemaleExpAge(Float femaleExpAge) {
		this.femaleExpAge = femaleExpAge;
	}
	public Float getMaleExpAge() {
		return maleExpAge;
	}
	public void setMaleExpAge(Float maleExpAge) {
		this.maleExpAge = maleExpAge;
	}
	public String getSubpopulation() {
		return subpopulation;
	}
	public void setSubpopulation(String subpopulation) {
		this.subpopulation = subpopulation;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}

}
