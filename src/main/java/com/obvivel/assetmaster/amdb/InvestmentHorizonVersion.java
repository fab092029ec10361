/*
 * Maps a read-only invest_horizon row that links a strategy to an integer horizon. It extends
 * VersionedTable and is narrowed by the effDate filter. Strategy and horizon together form the
 * natural id, so a strategy may hold several horizons, each in its own row.
 */
package com.obvivel.assetmaster.amdb;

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

/** Investment horizon versioned persistence object. */
@Immutable
@Entity
@Table(name="invest_horizon")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class InvestmentHorizonVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private HibStrategy strategy;
	private int horizon;
	
	/**
	 * The join column strategy holds the strategy's key; the strategy entity is loaded lazily on
	 * first access.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) @JoinColumn(name="strategy")
	public HibStrategy getStrategy() { return strategy; }
	public void setStrategy(HibStrategy strategy) { this.strategy = strategy; }

	@NaturalId
	@Basic(optional=false) @Column(name="horizon")
	public int getHorizon() { return horizon; }
	public void setHorizon(int horizon) { this.horizon = horizon; }
}
