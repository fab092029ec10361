/*
 * Maps each row of the tax_life_expectancy table to a read-only JPA entity: one life-expectancy
 * figure, keyed by a source, a person's age and sex, and a spouse's age and sex. Together the five
 * key columns form a composite identity, held in the nested PK class named by @IdClass. Each key
 * property of the entity therefore has a PK property of the same name, type and column. The
 * mapping annotations sit on getters, so Hibernate reads and writes the state through the getters
 * and setters.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table( name = "tax_life_expectancy")
@Cache( usage = CacheConcurrencyStrategy.READ_ONLY )
@IdClass( TaxLifeExpectancy.PK.class)
public class TaxLifeExpectancy implements Serializable {

	private static final long serialVersionUID = 1414093L;

	public TaxLifeExpectancy() {}
	
	private String	source;
	private int		age;
	private String	sex;
	private int		spouseAge;
	private String	spouseSex;
	private float	lifeExpectancy;

	public static class PK implements Serializable {

		private static final long serialVersionUID = 1414093L;
		
		public String	source;
		public int		age;
		public String	sex;
		public int		spouseAge;
		public String	spouseSex;

		public PK() {}
		
		/**
		 * These column mappings repeat the entity's own, so a change to one side needs the same
		 * change on the other.
		 */
		@Id @Basic( optional = false )
		@Column( name = "source_x", length = 50)
		public String getSource() {return source;}
		public void setSource(String value) {source = value;}
		@Id @Basic( optional = false )
		@Column( name = "age")
		public int getAge() {return age;}
		public void setAge(int value) {age = value;}
		@Id @Basic( optional = false )
		@Column( name = "sex", length = 20)
		public String getSex() {return sex;}
		public void setSex(String value) {sex = value;}
		@Id @Basic( optional = false )
		@Column( name = "spouse_age")
		public int getSpouseAge() {return spouseAge;}
		public void setSpouseAge(int value) {spouseAge = value;}
		@Id @Basic( optional = false )
		@Column( name = "spouse_sex", length = 20)
		public String getSpouseSex() {return spouseSex;}
		public void setSpouseSex(String value) {spouseSex = value;}

		@Override
		public boolean equals(Object other) {
			// A null argument fails the instanceof test, so equals(null) returns false before any
			// field is read.
			if (!(other instanceof PK)) return false;
			if (this == other) return true;
			PK castOther = (PK) other;
			// Equality compares all five key fields, and nulls compare equal to each other, so a
			// key with a null sex still matches an identical key.
			return new EqualsBuilder()
				.append(this.source, castOther.source)
				.append(this.age, castOther.age)
				.append(this.sex, castOther.sex)
				.append(this.spouseAge, castOther.spouseAge)
				.append(this.spouseSex, castOther.spouseSex)
				.isEquals();
		}

		@Override
		public int hashCode() {
			// The hash is built from the same five fields as equals, so two equal keys always
			// produce the same hash. Keep both field lists in step.
			return new HashCodeBuilder(17, 37)
				.append(source)
				.append(age)
				.append(sex)
				.append(spouseAge)
				.append(spouseSex)
				.toHashCode();
		}
	}

	@Id @Basic( optional = false )
	@Column( name = "source_x", length = 50)
	public String getSource() {return source;}
	public void setSource(String value) {source = value;}
	@Id @Basic( optional = false )
	@Column( name = "age")
	public int getAge() {return age;}
	public void setAge(int value) {age = value;}
	@Id @Basic( optional = false )
	@Column( name = "sex", length = 20)
	public String getSex() {return sex;}
	public void setSex(String value) {sex = value;}
	@Id @Basic( optional = false )
	@Column( name = "spouse_age")
	public int getSpouseAge() {return spouseAge;}
	public void setSpouseAge(int value) {spouseAge = value;}
	@Id @Basic( optional = false )
	@Column( name = "spouse_sex", length = 20)
	public String getSpouseSex() {return spouseSex;}
	public void setSpouseSex(String value) {spouseSex = value;}
	/**
	 * The life expectancy is the only non-key column, and it cannot be null.
	 */
	@Basic( optional = false )
	@Column( name = "life_expectancy")
	public float getLifeExpectancy() {return lifeExpectancy;}
	public void setLifeExpectancy(float value) {lifeExpectancy = value;}
}
