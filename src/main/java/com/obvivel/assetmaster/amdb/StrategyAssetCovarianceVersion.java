/*
 * Maps one read-only row of strategy_asset_covariance, an ordered pair of assets within a strategy
 * with its row and column position and five float values, and turns it into a
 * StrategyAssetCovariance. Hibernate fills the fields through the setters. convert copies the
 * scalar columns and resolves each asset's settings by scanning the strategy's
 * StrategyAssetPropertiesVersion rows. The strategy is a lazy reference, so convert needs the
 * session that loaded the row to still be open.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategyAssetCovariance;

import java.io.Serializable;
import java.util.Set;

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
@Table(name = "strategy_asset_covariance")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StrategyAssetCovarianceVersion extends VersionedTable implements IConvertible, Serializable { 
	private static final long serialVersionUID = 1304431L;

	private HibStrategy strategy;
	private HibAsset asset1;
	private HibAsset asset2;
	private int row;
	private int column;
	private float exempt;
	private float low;
	private float medium;
	private float high;
	private float amt;


	/**
	 * Strategy, asset1 and asset2 together form the natural id, and the order of the assets
	 * matters: a row for assets (3, 5) has a different key from one for (5, 3).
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

	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="asset1")
	public HibAsset getAsset1() {
		return asset1;
	}

	public void setAsset1(HibAsset asset1) {
		this.asset1 = asset1;
	}

	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="asset2")
	public HibAsset getAsset2() {
		return asset2;
	}

	public void setAsset2(HibAsset asset2) {
		this.asset2 = asset2;
	}
	
	@Basic(optional = false)
	@Column(name = "row_x")
	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	@Basic(optional = false)
	@Column(name = "column_x")
	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	@Basic(optional=false)
	@Column(name="exempt")
	public float getExempt() {
		return exempt;
	}

	public void setExempt(float exempt) {
		this.exempt = exempt;
	}

	@Basic(optional=false)
	@Column(name="low")
	public float getLow() {
		return low;
	}

	public void setLow(float low) {
		this.low = low;
	}

	@Basic(optional=false)
	@Column(name="medium")
	public float getMedium() {
		return medium;
	}

	public void setMedium(float medium) {
		this.medium = medium;
	}

	@Basic(optional=false)
	@Column(name="high")
	public float getHigh() {
		return high;
	}

	public void setHigh(float high) {
		this.high = high;
	}

	@Basic(optional=false)
	@Column(name="amt")
	public float getAmt() {
		return amt;
	}

	public void setAmt(float amt) {
		this.amt = amt;
	}

	@Override
	public StrategyAssetCovariance convert(String enterpriseId,
			String defaultEnterpriseId) {
		StrategyAssetCovariance sac = new StrategyAssetCovariance();
		sac.setAmt(amt);
		// Each property row whose asset id equals asset1's fills asset1, and each one equal to
		// asset2's fills asset2. With properties for assets 7, 9 and 12 and this row holding 9 and
		// 12, asset1 gets the converted 9 entry and asset2 the 12 entry. If both assets are the
		// same, one entry fills both with separate converted objects. enterpriseId and
		// defaultEnterpriseId are passed on unchanged to each nested convert.
		Set<StrategyAssetPropertiesVersion> assetProps = getStrategy().getAssetPropertiesVersions();
		for(StrategyAssetPropertiesVersion sa:assetProps){
			if(sa.getAsset().getId() == asset1.getId())
				sac.setAsset1(sa.convert(enterpriseId, defaultEnterpriseId));
			if(sa.getAsset().getId() == asset2.getId())
				sac.setAsset2(sa.convert(enterpriseId, defaultEnterpriseId));
		}
		// The ids come straight from the asset references, so they are set even when no property
		// row matched and asset1 or asset2 was never assigned.
		sac.setAsset1Id(asset1.getId());
		sac.setAsset2Id(asset2.getId());
		sac.setColumn(column);
		sac.setExempt(exempt);
		sac.setHigh(high);
		sac.setLow(low);
		sac.setMedium(medium);
		sac.setRow(row);
		sac.setStrategyId(getStrategy().getStrategyId());
		return sac;
	}
}
