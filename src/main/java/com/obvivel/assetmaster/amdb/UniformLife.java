/*
 * Read-only, cached lookup table keyed by age, where each row holds one float distribution period.
 * The @Id annotation sits on the field, so Hibernate uses field access here, unlike the
 * getter-mapped versioned entities. The entity has no effective dating or filter.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "uniform_life")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class UniformLife implements Serializable
{
    private static final long serialVersionUID = 1068171395524610848L;

    /**
     * Age is the primary key, so there is at most one distribution period per age.
     */
    @Id
    @Column(name="age", nullable=false)
    private int age;
    
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }

    @Column(name="distribution_period", nullable=false)
    private float distributionPeriod;
    
    public float getDistributionPeriod() { return distributionPeriod; }
    public void setDistributionPeriod(float distributionPeriod) { this.distributionPeriod = distributionPeriod; }

}
