/*
 * Maps the base asset row, keyed by an integer id with an optional symbol, together with its
 * effective-dated version collections and its per-enterprise asset rows, and builds domain assets
 * from it. Subtype entities use joined-table inheritance, so each subtype table is joined to asset
 * by key. Full conversion is delegated to an IAssetConverter: the enterprise ids are set on it
 * first, and then it fills a reflectively created Asset or subtype. basicConvertTo copies only the
 * id and symbol. createSearchAsset fills an AssetInfo through the same delegation. All collections
 * are lazy, so a converter that reads them needs the loading session open.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.AssetInfo;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.util.AssetConverter;
import com.obvivel.assetmaster.util.IAssetConverter;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.ParamDef;

/**
 * The Hibernate object for <code>Asset</code>.
 * <p>
 * The version collections are restricted by the <code>effDate</code>
 * filter; the enterprise assets are restricted by the
 * <code>enterprise</code> filter.
 */
@Immutable
@Entity
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="asset")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@FilterDef(name="enterprise", 
		defaultCondition=":enterprise = enterprise", 
		parameters=@ParamDef(name="enterprise", type="string"))
public class HibAsset implements IConvertible, Serializable {
	private static Logger log = LogManager.getLogger(HibAsset.class.getName());
	private static final long serialVersionUID = 1304431L;
	/**
	 * Primary key; basicConvertTo copies it into the asset's id.
	 */
	private int id;
	/**
	 * Optional symbol, stored in asset_id with at most 25 characters; basicConvertTo copies it
	 * into the asset's symbol.
	 */
	private String assetId;
	private Set<AssetNameVersion> nameVersions;
	private Set<AssetTableVersion> tableVersions;
	private Set<AssetPublicIdVersion> publicIdVersions;
	private Set<PrincipalAssetStyleVersion> principalStyleVersions;
	private Set<BetaVersion> betaVersions;
	private Set<ExpectedReturnVersion> expectedReturnVersions;
	private Set<AssetClassificationVersion> classifications;
	private Set<AssetDistributionVersion> distributions;
	private Set<HibEnterpriseAsset> enterpriseAssets;
	
	@Id 
	@Basic(optional = false)
	@Column(name="id") 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	@Basic(optional = true) 
	@Column(name="asset_id", length=25)
	public String getAssetId() {
		return assetId;
	}
	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<AssetNameVersion> getNameVersions() {
		return nameVersions;
	}
	public void setNameVersions(Set<AssetNameVersion> versions) {
		this.nameVersions = versions;
	}
	
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<AssetTableVersion> getTableVersions() { 
		return tableVersions; 
	}
	public void setTableVersions(Set<AssetTableVersion> tableVersions) {
		this.tableVersions = tableVersions;
	}

	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<PrincipalAssetStyleVersion> getPrincipalStyleVersions() { 
		return principalStyleVersions; 
	}
	public void setPrincipalStyleVersions(Set<PrincipalAssetStyleVersion> principalStyleVersions) {
		this.principalStyleVersions = principalStyleVersions;
	}

	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<BetaVersion> getBetaVersions() { return betaVersions; }
	public void setBetaVersions(Set<BetaVersion> betas) {
		this.betaVersions = betas;
	}
	
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<ExpectedReturnVersion> getExpectedReturnVersions() {
		return expectedReturnVersions;
	}
	public void setExpectedReturnVersions(Set<ExpectedReturnVersion> expectedReturnVersions) {
		this.expectedReturnVersions = expectedReturnVersions;
	}
	
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<AssetClassificationVersion> getClassifications() {
		return classifications;
	}
	public void setClassifications(Set<AssetClassificationVersion> classifications) {
		this.classifications = classifications;
	}
	
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<AssetDistributionVersion> getDistributions() {
		return distributions;
	}
	public void setDistributions(Set<AssetDistributionVersion> distributions) {
		this.distributions = distributions;
	}
	
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<AssetPublicIdVersion> getPublicIdVersions() {
		return publicIdVersions;
	}
	public void setPublicIdVersions(Set<AssetPublicIdVersion> publicIdVersions) {
		this.publicIdVersions = publicIdVersions;
	}
	
	/**
	 * Narrowed by the enterprise filter declared on this class rather than by effDate. With that
	 * filter enabled and its string parameter set, only rows whose enterprise column equals the
	 * parameter are loaded.
	 */
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "enterprise")
	public Set<HibEnterpriseAsset> getEnterpriseAssets() {
		return enterpriseAssets;
	}
	public void setEnterpriseAssets(Set<HibEnterpriseAsset> enterpriseAssets) {
		this.enterpriseAssets = enterpriseAssets;
	}
	
	@Override
	public Asset convert(String enterpriseId, String defaultEnterpriseId) {
		// Each call builds a fresh AssetConverter, so these overloads share no converter between
		// calls.
		return convert(enterpriseId, defaultEnterpriseId, new AssetConverter());
	}
	
	public Asset convert(String enterpriseId, String defaultEnterpriseId, IAssetConverter assetConverter) {
		return convertTo(Asset.class, enterpriseId, defaultEnterpriseId, assetConverter);
	}
	
	public Asset basicConvert(String enterpriseId, String defaultEnterpriseId) {
		return basicConvertTo(Asset.class, enterpriseId, defaultEnterpriseId);
	}

	/**
	 * Lets callers ask for an Asset subtype while still getting the default converter.
	 */
	public <T extends Asset>  T convertTo(Class<T> c, String enterpriseId, String defaultEnterpriseId) {
		return convertTo(c, enterpriseId, defaultEnterpriseId, new AssetConverter());
	}
	
	public <T extends Asset> T convertTo(Class<T> c, String enterpriseId, 
			String defaultEnterpriseId, IAssetConverter assetConverter) {
		T asset;
		// newInstance needs an accessible no-argument constructor on c. If it throws
		// InstantiationException or IllegalAccessException, the error is logged and null is
		// returned, so callers must handle a null result.
		try { asset = c.newInstance(); }
		catch (InstantiationException e) {
			log.error("Error creating class instance", e);
			return null;
		}
		catch (IllegalAccessException e) {
			log.error("Error creating class instance", e);
			return null;
		}
		
		IAssetConverter converter = assetConverter;
		// The ids are set before convert runs so they are in place for it; a converter passed in
		// by the caller has both setters called on it.
		converter.setDefaultEnterpriseId(defaultEnterpriseId);
		converter.setEnterpriseId(enterpriseId);
		converter.convert(this, asset);
		
		return asset;
	}
	
	/**
	 * No converter runs and no lazy collection is read here; once the instance is created, only
	 * the id and symbol are set.
	 */
	public <T extends Asset>  T basicConvertTo(Class<T> c, String enterpriseId, 
			String defaultEnterpriseId) {
		T asset;
		// Creation follows the same rules as in convertTo, and the same two failures return null.
		try { asset = c.newInstance(); }
		catch (InstantiationException e) {
			log.error("Error creating class instance", e);
			return null;
		}
		catch (IllegalAccessException e) {
			log.error("Error creating class instance", e);
			return null;
		}
		
		// set the basic identification fields
		asset.setId(this.getId());
		asset.setSymbol(this.getAssetId());
		
		return asset;
}
		
	public AssetInfo createSearchAsset(String enterpriseId, 
			String defaultEnterpriseId) {
		return createSearchAsset(enterpriseId, defaultEnterpriseId,
				new AssetConverter());
	}
	
	public AssetInfo createSearchAsset(String enterpriseId, 
			String defaultEnterpriseId, IAssetConverter assetConverter) {
		// Uses the same delegation as convertTo but writes into a new AssetInfo. No reflection is
		// involved, so this method returns a non-null AssetInfo whenever it completes.
		AssetInfo assetInfo = new AssetInfo();
		IAssetConverter converter = assetConverter;
		converter.setDefaultEnterpriseId(defaultEnterpriseId);
		converter.setEnterpriseId(enterpriseId);
		converter.convertToSearchAsset(this, assetInfo);
		return assetInfo;
	}
}
