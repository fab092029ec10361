/*
 * Maps one read-only row of strategy_parameters, the numeric tuning values of a strategy, and
 * copies them into a StrategyParameters object. The only reference is the lazy strategy, which
 * convert turns into its id.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategyParameters;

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

@Immutable
@Entity
@Table(name = "strategy_parameters")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StrategyParametersVersion extends VersionedTable implements IConvertible, Serializable { 
	private static final long serialVersionUID = 1304431L;
	private HibStrategy strategy;
	private float riskInfinity;
	private float riskScaling;
	private float returnScaling;
	private float wealthRatio;
	private int maxIterations;
	private float stopCriterion;
	private float opsInfinity;

	/**
	 * The strategy is the only part of the natural id, so this row is identified by its strategy
	 * alone.
	 */
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="strategy")
	public HibStrategy getStrategy() {
		return strategy;
	}

	public void setStrategy(HibStrategy strategy) {
		this.strategy = strategy;
	}

	@Basic(optional=false)
	@Column(name="risk_infinity")
	public float getRiskInfinity() {
		return riskInfinity;
	}

	public void setRiskInfinity(float riskInfinity) {
		this.riskInfinity = riskInfinity;
	}

	@Basic(optional=false)
	@Column(name="risk_scaling")
	public float getRiskScaling() {
		return riskScaling;
	}

	public void setRiskScaling(float riskScaling) {
		this.riskScaling = riskScaling;
	}

	@Basic(optional=false)
	@Column(name="return_scaling")
	public float getReturnScaling() {
		return returnScaling;
	}

	public void setReturnScaling(float returnScaling) {
		this.returnScaling = returnScaling;
	}

	@Basic(optional=false)
	@Column(name="wealth_ratio")
	public float getWealthRatio() {
		return wealthRatio;
	}

	/**
	 * The parameter names here and in setOpsInfinity differ from the fields. convert hands
	 * wealthRatio to setWealthRatioScaling and opsInfinity to setOptimizerInfinity.
	 */
	public void setWealthRatio(float wealthRatioScaling) {
		this.wealthRatio = wealthRatioScaling;
	}

	/**
	 * This is the only integer setting. Every other value in this entity is a float, and all of
	 * them are required columns.
	 */
	@Basic(optional=false)
	@Column(name="max_iterations")
	public int getMaxIterations() {
		return maxIterations;
	}

	public void setMaxIterations(int maxIterations) {
		this.maxIterations = maxIterations;
	}

	@Basic(optional=false)
	@Column(name="stop_criterion")
	public float getStopCriterion() {
		return stopCriterion;
	}

	public void setStopCriterion(float stopCriterion) {
		this.stopCriterion = stopCriterion;
	}

	@Basic(optional=false)
	@Column(name="ops_infinity")
	public float getOpsInfinity() {
		return opsInfinity;
	}

	public void setOpsInfinity(float optimizerInfinity) {
		this.opsInfinity = optimizerInfinity;
	}

	@Override
	public StrategyParameters convert(String enterpriseId,
			String defaultEnterpriseId) {
		// A straight field copy. The strategy id is given to StrategyParameters through
		// setStrategy rather than a setStrategyId, and reading it through the lazy strategy is the
		// only step that touches the session.
		StrategyParameters sp = new StrategyParameters();
		sp.setMaxIterations(maxIterations);
		sp.setOptimizerInfinity(opsInfinity);
		sp.setReturnScaling(returnScaling);
		sp.setRiskInfinity(riskInfinity);
		sp.setRiskScaling(riskScaling);
		sp.setStopCriterion(stopCriterion);
		sp.setStrategy(getStrategy().getStrategyId());
		sp.setWealthRatioScaling(wealthRatio);
		return sp;
	}




	
}
