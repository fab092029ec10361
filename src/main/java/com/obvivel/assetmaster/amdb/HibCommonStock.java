/*
 * Maps the common_stock table as a read-only asset entity and converts it into a CommonStock
 * domain object. Each convert overload has HibAsset.convertTo create the CommonStock, and one of
 * them also passes an IAssetConverter through. configureAsset then fills the dividend, yield,
 * volatility and fraction fields from the one CommonStockVersion row in the lazy, filtered
 * commonStockVersions set. Setter changes are not persisted, as the entity is @Immutable with a
 * read-only cache.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.CommonStock;
import com.obvivel.assetmaster.util.IAssetConverter;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/**
 * <p>
 * Hibernate representation of a AM Common Stock.
 */
@Immutable
@Entity
@Table(name = "common_stock")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibCommonStock extends HibAsset implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;
	private Set<CommonStockVersion> commonStockVersions;

	/**
	 * Loaded lazily, so it needs the owning session still open. When the session's effDate filter
	 * is enabled, only matching rows appear.
	 */
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<CommonStockVersion> getCommonStockVersions() {
		return commonStockVersions;
	}

	public void setCommonStockVersions(Set<CommonStockVersion> commonStockVersions) {
		this.commonStockVersions = commonStockVersions;
	}

	@Override
	public CommonStock convert(String enterpriseId, String defaultEnterpriseId, IAssetConverter assetConverter) {
		CommonStock stock = super.convertTo(CommonStock.class, enterpriseId, defaultEnterpriseId, assetConverter);
		return configureAsset(stock, enterpriseId, defaultEnterpriseId);
	}

	@Override
	public CommonStock convert(String enterpriseId, String defaultEnterpriseId) {
		CommonStock stock = super.convertTo(CommonStock.class, enterpriseId, defaultEnterpriseId);
		return configureAsset(stock, enterpriseId, defaultEnterpriseId);
		
	}

	private CommonStock configureAsset(CommonStock asset, String enterpriseId, String defaultEnterpriseId) {
		Set<CommonStockVersion> versions = getCommonStockVersions();
		// Fails unless exactly one version row is present, so no version is ever picked
		// arbitrarily. Zero rows give Found size: 0, and three give Found size: 3.
		if (versions.size() != 1) {
			throw new RuntimeException("DATA ERROR! Collection: CommonStockVersion, Expected size: " + 1 + ", Found size: " + versions.size());
		}
		// Once the size check has passed, the iterator yields that single row.
		CommonStockVersion cs = versions.iterator().next();
		asset.setDividendAmount(cs.getDividendAmount());
		asset.setDividendCurrency(cs.getDividendCurrency());
		asset.setDividendDate(cs.getDividendDate());
		asset.setDividendInterval(cs.getDividendInterval());
		asset.setFloorPrice(cs.getFloorPrice());
		asset.setLongTermVolatility(cs.getLongTermVolatility());
		asset.setLowerYield(cs.getLowerYield());
		asset.setQualified(cs.getQualified());
		asset.setRocFraction(cs.getRocFraction());
		asset.setUpperYield(cs.getUpperYield());
		asset.setWithholdingFraction(cs.getWithholdingFraction());
		asset.setTargetYield(cs.getTargetYield());
		asset.setShortTermVolatility(cs.getShortTermVolatility());
		return asset;
	}

}
