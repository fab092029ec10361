/*
 * Maps a read-only strategy_names row and seven versioned child collections, each tied to it
 * through the children's strategy property and narrowed by the effDate filter. Three converters
 * build a Strategy domain object from these collections. convert fills parameters, covariances,
 * opportunities, styles and tax bands. convertStrategy fills parameters, opportunities and tax
 * bands, and sets covariances and styles to empty sets. convertStrategyAssets fills covariances
 * and styles only. Each converter passes both enterprise ids to Utils.convertToDomainObjects and
 * reads lazy collections, so it must run while the loading session is open.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StrategicOpportunity;
import com.obvivel.assetmaster.domain.Strategy;
import com.obvivel.assetmaster.domain.StrategyAssetCovariance;
import com.obvivel.assetmaster.domain.StrategyParameters;
import com.obvivel.assetmaster.domain.StrategyStyle;
import com.obvivel.assetmaster.domain.StrategyTaxBand;
import com.obvivel.assetmaster.util.Utils;
import com.solnotor.data.DataNotFoundException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/** Strategy. */
@Immutable
@Entity
@Table(name="strategy_names")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibStrategy implements IConvertible, Serializable 
{
	private static final long serialVersionUID = 1304431L;
	/**
	 * Primary key, column strategy_id of up to 25 characters, copied into every Strategy these
	 * converters build.
	 */
	private String strategyId;
	private Set<StrategicOpportunityVersion> opportunityVersions;
	private Set<StrategyVersion> strategyVersions;
	private Set<StrategyParametersVersion> parametersVersions;
	private Set<StrategyTaxBandVersion> taxBandVersions;
	private Set<StrategyAssetCovarianceVersion> assetCovarianceVersions;
	private Set<StrategyAssetPropertiesVersion> assetPropertiesVersions;
	private Set<StrategyAssetStyleVersion> assetStyleVersions;
	
	@Id @Basic(optional=false) @Column(name="strategy_id", length=25) public String getStrategyId() { return strategyId; }
	public void setStrategyId(String id) { strategyId = id; }

	@OneToMany(mappedBy="strategy", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StrategyTaxBandVersion> getTaxBandVersions() {
		return taxBandVersions;
	}
	public void setTaxBandVersions(Set<StrategyTaxBandVersion> taxBandVersions) {
		this.taxBandVersions = taxBandVersions;
	}
	@OneToMany(mappedBy="strategy", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StrategicOpportunityVersion> getOpportunityVersions() {
		return opportunityVersions;
	}
	public void setOpportunityVersions(Set<StrategicOpportunityVersion> opportunityVersions) {
		this.opportunityVersions = opportunityVersions;
	}
	/**
	 * Declares no fetch type, so the JPA one-to-many default of lazy applies here as for the other
	 * collections; of the converters, only convertStrategyAssets reads it.
	 */
	@OneToMany(mappedBy="strategy")
	@Filter(name="effDate")
	public Set<StrategyAssetPropertiesVersion> getAssetPropertiesVersions() {
		return assetPropertiesVersions;
	}
	public void setAssetPropertiesVersions(Set<StrategyAssetPropertiesVersion> assetPropertiesVersions) {
		this.assetPropertiesVersions = assetPropertiesVersions;
	}
	@OneToMany(mappedBy="strategy", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StrategyAssetStyleVersion> getAssetStyleVersions() {
		return assetStyleVersions;
	}
	public void setAssetStyleVersions(Set<StrategyAssetStyleVersion> assetStyleVersions) {
		this.assetStyleVersions = assetStyleVersions;
	}
	@OneToMany(mappedBy="strategy", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StrategyAssetCovarianceVersion> getAssetCovarianceVersions() {
		return assetCovarianceVersions;
	}
	public void setAssetCovarianceVersions(Set<StrategyAssetCovarianceVersion> assetCovarianceVersions) {
		this.assetCovarianceVersions = assetCovarianceVersions;
	}
	@OneToMany(mappedBy="strategy", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StrategyVersion> getStrategyVersions() {
		return strategyVersions;
	}
	public void setStrategyVersions(Set<StrategyVersion> strategyVersions) {
		this.strategyVersions = strategyVersions;
	}

	@OneToMany(mappedBy="strategy", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StrategyParametersVersion> getParametersVersions() {
		return parametersVersions;
	}
	public void setParametersVersions(Set<StrategyParametersVersion> parametersVersions) {
		this.parametersVersions = parametersVersions;
	}

	/** Convert to Strategy. */
	@Override
	public Strategy convert(String enterpriseId, String defaultEnterpriseId) {
		// Only the id is copied directly; every other field comes from a converted collection, and
		// a failed parameters check throws before any other collection is read.
		Strategy strategy = new Strategy();
		strategy.setStrategyId(this.strategyId);
		List<?> list = null;
		// Parameters are mandatory: the converted list must hold exactly one element. Zero
		// matching versions, or two rows left after the effDate filter, raise
		// DataNotFoundException with the strategy id in the message.
		list = Utils.convertToDomainObjects(getParametersVersions(), enterpriseId, defaultEnterpriseId);
		if (list.size() != 1)
			throw new DataNotFoundException("DATA ERROR! No parameters found for Strategy:" + getStrategyId());
		strategy.setParameters((StrategyParameters)list.iterator().next());
		// Each remaining list is copied into a new HashSet, so domain objects that are equal under
		// their equals method collapse into one entry; the unchecked cast assumes the converter
		// returns the matching element type.
		list= Utils.convertToDomainObjects(getAssetCovarianceVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyAssetCovariance> covs = new HashSet<StrategyAssetCovariance>();
		covs.addAll((List<StrategyAssetCovariance>)list);
		strategy.setAssetCovariances(covs);
		list= Utils.convertToDomainObjects(getOpportunityVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategicOpportunity> opps = new HashSet<StrategicOpportunity>();
		opps.addAll((List<StrategicOpportunity>)list);
		strategy.setOpportunityLevels(opps);
		list= Utils.convertToDomainObjects(getAssetStyleVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyStyle> styles = new HashSet<StrategyStyle>();
		styles.addAll((List<StrategyStyle>)list);
		strategy.setStyles(styles);
		list= Utils.convertToDomainObjects(getTaxBandVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyTaxBand> taxBands = new HashSet<StrategyTaxBand>();
		taxBands.addAll((List<StrategyTaxBand>)list);
		strategy.setTaxBands(taxBands);
		return strategy;
	}

	/** Convert to Strategy (without assets). */
	public Strategy convertStrategy(String enterpriseId, String defaultEnterpriseId) {
		// Applies the same exactly-one parameters check as convert. Covariances and styles get new
		// empty sets instead of being loaded, so those two lazy collections are never touched
		// here.
		Strategy strategy = new Strategy();
		strategy.setStrategyId(this.strategyId);
		List<?> list = null;
		list = Utils.convertToDomainObjects(getParametersVersions(), enterpriseId, defaultEnterpriseId);
		if (list.size() != 1)
			throw new DataNotFoundException("DATA ERROR! No parameters found for Strategy:" + getStrategyId());
		strategy.setParameters((StrategyParameters)list.iterator().next());
		strategy.setAssetCovariances(new HashSet<StrategyAssetCovariance>());
		strategy.setStyles(new HashSet<StrategyStyle>());
		list= Utils.convertToDomainObjects(getOpportunityVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategicOpportunity> opps = new HashSet<StrategicOpportunity>();
		opps.addAll((List<StrategicOpportunity>)list);
		strategy.setOpportunityLevels(opps);
		list= Utils.convertToDomainObjects(getTaxBandVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyTaxBand> taxBands = new HashSet<StrategyTaxBand>();
		taxBands.addAll((List<StrategyTaxBand>)list);
		strategy.setTaxBands(taxBands);
		return strategy;
	}
	
	/** Convert to Strategy (with assets only). */
	public Strategy convertStrategyAssets(String enterpriseId, String defaultEnterpriseId) {
		// Skips parameters, opportunities and tax bands entirely, so there is no exactly-one check
		// here; those fields keep whatever the Strategy constructor leaves in them.
		Strategy strategy = new Strategy();
		strategy.setStrategyId(this.strategyId);
		List<?> list = null;
		list= Utils.convertToDomainObjects(getAssetCovarianceVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyAssetCovariance> covs = new HashSet<StrategyAssetCovariance>();
		covs.addAll((List<StrategyAssetCovariance>)list);
		strategy.setAssetCovariances(covs);
		list = Utils.convertToDomainObjects(getAssetPropertiesVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyAssetPropertiesVersion> props = new HashSet<StrategyAssetPropertiesVersion>();
		props.addAll((List<StrategyAssetPropertiesVersion>)list);
		// Styles come from the asset style versions, the same source convert uses, and are
		// deduplicated through a HashSet in the same way.
		list= Utils.convertToDomainObjects(getAssetStyleVersions(), enterpriseId, defaultEnterpriseId);
		Set<StrategyStyle> styles = new HashSet<StrategyStyle>();
		styles.addAll((List<StrategyStyle>)list);
		strategy.setStyles(styles);
		return strategy;
	}
}
