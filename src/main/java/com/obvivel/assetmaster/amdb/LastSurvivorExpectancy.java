/*
 * Maps the read-only last_survivor_expectancy table, where each row holds one expectancy value
 * keyed by a pair of ages kept in the embedded LastSurvivorExpectancyPK. The age accessors forward
 * to that key object, so a row needs its id set before getAge1, setAge1, getAge2 or setAge2 is
 * called.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * Joint last-survivor life expectancy, keyed by the ages of the two individuals.
 */
@Immutable
@Entity
@Table(name = "last_survivor_expectancy")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class LastSurvivorExpectancy implements Serializable {

	private static final long serialVersionUID = -4863086279976253907L;

	@EmbeddedId private LastSurvivorExpectancyPK id;
	@Column(name="expectancy", nullable=false)
	private float expectancy;
	
	public LastSurvivorExpectancyPK getId(){
		return id;
	}
	
	public void setId(LastSurvivorExpectancyPK id){
		this.id = id;
	}
	
	public float getExpectancy() {
		return expectancy;
	}
	
	public void setExpectancy(float expectancy) {
		this.expectancy = expectancy;
	}
	
	public int getAge1(){
		return id.getAge1();
	}
	
	/**
	 * Changes the age inside the current key object instead of replacing the key.
	 */
	public void setAge1(int age){
		id.setAge1(age);
	}
	
	public int getAge2(){
		return id.getAge2();
	}
	
	public void setAge2(int age) {
		id.setAge2(age);
	}
}
