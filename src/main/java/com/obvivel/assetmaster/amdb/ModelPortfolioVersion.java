/*
 * Maps read-only rows of model_portfolio, where each row holds the weight of one asset within one
 * named portfolio of one enterprise, so a whole portfolio spans several rows. Enterprise,
 * portfolio name and asset form the natural id. convert turns a single row into a domain
 * StyleWeight that carries only the asset id and weight, so the portfolio name and enterprise stay
 * on the entity. The effDate filter is attached to the entity.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StyleWeight;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * The model portfolio is a multi-row entity identified by enterprise
 * and portfolio, with one asset weight per row.
 */

@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "model_portfolio")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class ModelPortfolioVersion extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;

	private HibEnterprise enterprise;
	private String portfolioName;
	/**
	 * Lazy and required. convert reads its id through getAsset().
	 */
	private HibAsset asset;
	private float weight;

	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@Override
	public HibEnterprise getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}

	@NaturalId
	@Column(name = "portfolio_id", length = 25)
	public String getPortfolioName() {
		return portfolioName;
	}

	public void setPortfolioName(String portfolioName) {
		this.portfolioName = portfolioName;
	}

	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}

	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}

	@Basic(optional = false)
	@Column(name = "weight")
	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

    @Override
    public StyleWeight convert(String enterpriseId, String defaultEnterpriseId) {
        StyleWeight styleWeight = new StyleWeight();
        // Only the asset id and the weight reach the domain object, so a caller that needs a whole
        // portfolio has to collect one StyleWeight per row.
        styleWeight.setAssetId(getAsset().getId());
        styleWeight.setWeight(getWeight());
        return styleWeight;
    }

}
