/*
 * An embedded composite key of two ages, with the columns mapped on the fields themselves. The
 * pair is ordered, so ages 60 and 65 are a different key from 65 and 60.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of LastSurvivorExpectancy: the ages of the two individuals.
 */
@Embeddable
public class LastSurvivorExpectancyPK implements Serializable {

	private static final long serialVersionUID = 1304431L;

	@Column(name="age1", nullable=false)
	private int age1;
	@Column(name="age2", nullable=false)
	private int age2;

	public int getAge1() {
		return age1;
	}

	public void setAge1(int age1) {
		this.age1 = age1;
	}

	public int getAge2() {
		return age2;
	}

	public void setAge2(int age2) {
		this.age2 = age2;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof LastSurvivorExpectancyPK)) {
			return false;
		}
		LastSurvivorExpectancyPK pk = (LastSurvivorExpectancyPK) other;
		return age1 == pk.age1 && age2 == pk.age2;
	}

	/**
	 * Example: ages 60 and 65 hash to 31*60+65 = 1925, while 65 and 60 give 2075, in line with
	 * equals.
	 */
	@Override
	public int hashCode() {
		return 31 * age1 + age2;
	}
}
