/*
 * Maps strategic_opportunity as a read-only, cached entity. Each row gives an opportunity value
 * for a strategy within a risk and return range. The class carries no @Filter, so the effDate
 * filter does not restrict its loads even when a session enables it. The natural key is the
 * strategy plus all four bounds. convert turns a row into a StrategicOpportunity keyed by strategy
 * id.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategicOpportunity;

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
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "strategic_opportunity")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class StrategicOpportunityVersion extends VersionedTable implements IConvertible , Serializable{
    private static final long serialVersionUID = 1304431L;
    /**
     * A lazy, non-optional association through column strategy. convert reads only its strategy
     * id.
     */
    private HibStrategy strategy;
    private int lowRisk;
    private int lowReturn;
    private int highRisk;
    private int highReturn;
    private int opportunity;

    @NaturalId
    @ManyToOne(optional=false, fetch = FetchType.LAZY)
    @JoinColumn(name="strategy")
    public HibStrategy getStrategy() {
        return strategy;
    }
    public void setStrategy(HibStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * The low and high risk and return bounds are all part of the natural key. Two rows for the
     * same strategy must therefore differ in at least one bound. Nothing here checks that a low
     * bound is at most its high bound.
     */
    @NaturalId
    @Basic(optional=false)
    @Column(name="low_risk")
    public int getLowRisk() {
        return lowRisk;
    }
    public void setLowRisk(int lowRisk) {
        this.lowRisk = lowRisk;
    }

    @NaturalId
    @Basic(optional=false)
    @Column(name="low_return")
    public int getLowReturn() {
        return lowReturn;
    }
    public void setLowReturn(int lowReturn) {
        this.lowReturn = lowReturn;
    }

    @NaturalId
    @Basic(optional=false)
    @Column(name="high_risk")
    public int getHighRisk() {
        return highRisk;
    }
    public void setHighRisk(int highRisk) {
        this.highRisk = highRisk;
    }

    @NaturalId
    @Basic(optional=false)
    @Column(name="high_return")
    public int getHighReturn() {
        return highReturn;
    }
    public void setHighReturn(int highReturn) {
        this.highReturn = highReturn;
    }

    /**
     * The only non-key value: the result for this strategy and bound combination.
     */
    @Basic(optional=false)
    @Column(name="opportunity")
    public int getOpportunity() {
        return opportunity;
    }
    public void setOpportunity(int opportunity) {
        this.opportunity = opportunity;
    }
    
    /**
     * Copies the four bounds and the opportunity straight from the fields, then the strategy id
     * through getStrategy(). Both id parameters are ignored. An instance built in code without a
     * strategy throws NullPointerException here.
     */
    @Override
    public StrategicOpportunity convert(String enterpriseId, String defaultEnterpriseId) {
        StrategicOpportunity so = new StrategicOpportunity();
        so.setHighReturn(highReturn);
        so.setHighRisk(highRisk);
        so.setLowReturn(lowReturn);
        so.setLowRisk(lowRisk);
        so.setOpportunity(opportunity);
        so.setStrategyId(getStrategy().getStrategyId());
        return so;
    }
}
