/*
 * Maps one read-only row of strategy_asset_style, which ties a style label to an asset within a
 * strategy, and converts it into a StrategyStyle. The StrategyStyle carries that asset's converted
 * StrategyAssetPropertiesVersion settings.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategyStyle;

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
@Table(name = "strategy_asset_style")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StrategyAssetStyleVersion extends VersionedTable implements IConvertible, Serializable { 
	private static final long serialVersionUID = 1304431L;

	private HibStrategy strategy;
	private String style;
	private HibAsset asset;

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
	 * The asset is left out of the natural id, which is made of the strategy and the style only.
	 */
	@ManyToOne(optional = false,fetch=FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}

	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "style_x",length=25)
	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	@Override
	public StrategyStyle convert(String enterpriseId,
			String defaultEnterpriseId) {
		StrategyStyle ss = new StrategyStyle();
		// Looks for the strategy's property row whose asset id matches this row's asset. If none
		// matches, the StrategyStyle is returned with no asset set. If several match, the last one
		// iterated wins.
		Set<StrategyAssetPropertiesVersion> assetProps = getStrategy().getAssetPropertiesVersions();
		for(StrategyAssetPropertiesVersion assetProp:assetProps){
			if(assetProp.getAsset().getId() == asset.getId())
				ss.setAsset(assetProp.convert(enterpriseId, defaultEnterpriseId));
		}
		ss.setStrategyId(getStrategy().getStrategyId());
		ss.setStyle(style);
		return ss;
	}


}
