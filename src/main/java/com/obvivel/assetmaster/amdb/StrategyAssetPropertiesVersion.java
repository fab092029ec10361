/*
 * Maps one read-only row of strategy_asset_properties, the settings of a single asset within a
 * strategy, and converts it into a StrategyAsset. The covariance and style entities in this
 * package find these rows through the strategy and call convert to attach the matching asset's
 * settings to their own results.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategyAsset;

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
@Table(name = "strategy_asset_properties")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StrategyAssetPropertiesVersion extends VersionedTable implements IConvertible, Serializable { 
	private static final long serialVersionUID = 1304431L;
	private HibStrategy strategy;
	private HibAsset asset;
	private int order;
	private boolean sheltered;
	private String type;
	private Float liquidityHorizon;
	private Float lower;
	private Float upper;
	private String restriction;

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
	 * No join column is named, so JPA's default column name applies: the property name asset, an
	 * underscore, then the name of HibAsset's primary key column.
	 */
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}

	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}

	@Basic(optional=false)
	@Column(name="order_x")
	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	@Basic(optional=false)
	@Column(name="sheltered")
	public boolean getSheltered() {
		return sheltered;
	}

	public void setSheltered(boolean sheltered) {
		this.sheltered = sheltered;
	}

	@Basic(optional=false)
	@Column(name="type_x",length=25)
	public String getType() {
		return type;
	}

	/**
	 * Whatever is stored as type reaches the domain object through setInvestment in convert.
	 */
	public void setType(String investment) {
		this.type = investment;
	}

	
	/**
	 * The three bounds are boxed Float and optional, so a missing column value stays null here and
	 * is handed to StrategyAsset as null rather than as zero.
	 */
	@Basic(optional=true)
	@Column(name="liquidity_horizon")
	public Float getLiquidityHorizon() {
		return liquidityHorizon;
	}

	public void setLiquidityHorizon(Float liquidityHorizon) {
		this.liquidityHorizon = liquidityHorizon;
	}

	@Basic(optional=true)
	@Column(name="lower_x")
	public Float getLower() {
		return lower;
	}

	public void setLower(Float lower) {
		this.lower = lower;
	}

	@Basic(optional=true)
	@Column(name="upper_x")
	public Float getUpper() {
		return upper;
	}

	public void setUpper(Float upper) {
		this.upper = upper;
	}

	@Basic(optional=false)
	@Column(name="restriction",length=25)
	public String getRestriction() {
		return restriction;
	}

	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}

	@Override
	public StrategyAsset convert(String enterpriseId, String defaultEnterpriseId) {
		StrategyAsset sa = new StrategyAsset();
		// getAsset and getStrategy go through lazy references, so this needs the loading session
		// still open. Each call builds a new StrategyAsset, so two callers that match the same row
		// get separate objects.
		sa.setAssetId(getAsset().getId());
		sa.setInvestment(type);
		sa.setLiquidityHorizon(liquidityHorizon);
		sa.setLower(lower);
		sa.setOrder(order);
		sa.setSheltered(sheltered);
		sa.setStrategyId(getStrategy().getStrategyId());
		sa.setUpper(upper);
		sa.setRestriction(getRestriction());
		return sa;
	}


}
