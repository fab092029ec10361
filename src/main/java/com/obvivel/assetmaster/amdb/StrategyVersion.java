/*
 * Maps one read-only row of the strategy table, holding a strategy's horizon, opportunity and
 * ratio settings plus two budgets, and converts it into a StrategyBudget. Rows are loaded subject
 * to the effDate filter named on the class. convert copies each column across and turns the lazy
 * strategy reference into its id.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategyBudget;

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
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

/**
 * Hibernate does not write back changes made to a loaded immutable row, and the READ_ONLY
 * second-level cache depends on that, so the setters only serve loading.
 */
@Immutable
@Entity
@Table(name = "strategy")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo = "strategy", indexes = 
	{@Index(name = "IX_strategy_01", columnNames =
		{"initial_opportunity","investment_horizon"})})
@Filter(name="effDate")
public class StrategyVersion extends VersionedTable implements IConvertible, Serializable { 
	private static final long serialVersionUID = 1304431L;
	private HibStrategy strategy;
	private int investmentHorizon;
	private int initialOpportunity;
	private int meanOpportunity;
	private int primaryRatio;
	private int secondaryRatio;
	private int additionalRatio;
	private float riskBudget;
	private float consumptionBudget;

	// The natural id is the strategy plus all six integer columns. Only the two float budgets lie
	// outside it, so two rows that differ only in their budgets share one natural id.
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="strategy")
	public HibStrategy getStrategy() {
		return strategy;
	}

	public void setStrategy(HibStrategy strategy) {
		this.strategy = strategy;
	}

	@NaturalId
	@Basic(optional=false)
	@Column(name="investment_horizon")
	public int getInvestmentHorizon() {
		return investmentHorizon;
	}

	public void setInvestmentHorizon(int investmentHorizon) {
		this.investmentHorizon = investmentHorizon;
	}
	@NaturalId
	@Basic(optional=false)
	@Column(name="initial_opportunity")
	public int getInitialOpportunity() {
		return initialOpportunity;
	}

	public void setInitialOpportunity(int initialOpportunity) {
		this.initialOpportunity = initialOpportunity;
	}
	@NaturalId
	@Basic(optional=false)
	@Column(name="mean_opportunity")
	public int getMeanOpportunity() {
		return meanOpportunity;
	}

	public void setMeanOpportunity(int meanOpportunity) {
		this.meanOpportunity = meanOpportunity;
	}

	@NaturalId
	@Basic(optional=false)
	@Column(name="primary_ratio")
	public int getPrimaryRatio() {
		return primaryRatio;
	}

	public void setPrimaryRatio(int primaryRatio) {
		this.primaryRatio = primaryRatio;
	}
	@NaturalId
	@Basic(optional=false)
	@Column(name="secondary_ratio")
	public int getSecondaryRatio() {
		return secondaryRatio;
	}

	public void setSecondaryRatio(int secondaryRatio) {
		this.secondaryRatio = secondaryRatio;
	}
	@NaturalId
	@Basic(optional=false)
	@Column(name="additional_ratio")
	public int getAdditionalRatio() {
		return additionalRatio;
	}

	public void setAdditionalRatio(int additionalRatio) {
		this.additionalRatio = additionalRatio;
	}

	@Basic(optional = false)
	@Column(name="risk_budget")
	public float getRiskBudget() {
		return riskBudget;
	}

	public void setRiskBudget(float riskBudget) {
		this.riskBudget = riskBudget;
	}

	@Basic(optional = false)
	@Column(name="consumption_budget")
	public float getConsumptionBudget() {
		return consumptionBudget;
	}

	public void setConsumptionBudget(float consumptionBudget) {
		this.consumptionBudget = consumptionBudget;
	}

	@Override
	public StrategyBudget convert(String enterpriseId,
			String defaultEnterpriseId) {
		// Copies all eight scalar columns and the strategy id. getStrategy goes through a lazy
		// reference, so the session that loaded this row must still be open.
		final StrategyBudget s = new StrategyBudget();
		s.setStrategyId(getStrategy().getStrategyId());
		s.setAdditionalRatio(additionalRatio);
		s.setConsumptionBudget(consumptionBudget);
		s.setInitialOpportunity(initialOpportunity);
		s.setInvestmentHorizon(investmentHorizon);
		s.setMeanOpportunity(meanOpportunity);
		s.setPrimaryRatio(primaryRatio);
		s.setRiskBudget(riskBudget);
		s.setSecondaryRatio(secondaryRatio);
		return s;
	}

}
