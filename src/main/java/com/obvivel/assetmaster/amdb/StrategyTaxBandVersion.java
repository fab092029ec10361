/*
 * Maps one read-only row of strategy_tax_band, which gives a strategy a band label for a marital
 * status and a maximum income, and copies it into a StrategyTaxBand.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategyTaxBand;

import java.io.Serializable;
import java.math.BigDecimal;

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
@Table(name = "strategy_tax_band")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StrategyTaxBandVersion extends VersionedTable implements IConvertible, Serializable { 
	private static final long serialVersionUID = 1304431L;
	private HibStrategy strategy;
	private String maritalStatus;
	private BigDecimal maximumIncome;
	private String band;

	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="strategy")
	public HibStrategy getStrategy() {
		return strategy;
	}

	public void setStrategy(HibStrategy strategy) {
		this.strategy = strategy;
	}

	/**
	 * Strategy, marital status and maximum income together form the natural id, so the bands of
	 * one strategy are told apart by status and income ceiling.
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="marital_status",length=25)
	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	/**
	 * Precision 19 with scale 4 allows 15 digits before the decimal point and 4 after it, for
	 * example 123456789012345.1234.
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="maximum_income",scale=4,precision=19)
	public BigDecimal getMaximumIncome() {
		return maximumIncome;
	}

	public void setMaximumIncome(BigDecimal maximumIncome) {
		this.maximumIncome = maximumIncome;
	}

	@Basic(optional=false)
	@Column(name="band",length=25)
	public String getBand() {
		return band;
	}

	public void setBand(String band) {
		this.band = band;
	}

	@Override
	public StrategyTaxBand convert(String enterpriseId,
			String defaultEnterpriseId) {
		StrategyTaxBand stb = new StrategyTaxBand();
		stb.setBand(band);
		stb.setMaritalStatus(maritalStatus);
		// The BigDecimal is handed over as the same reference. BigDecimal values cannot change, so
		// neither object can alter the other's income through it.
		stb.setMaximumIncome(maximumIncome);
		stb.setStrategyId(getStrategy().getStrategyId());
		return stb;
	}



}
