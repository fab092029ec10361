/*
 * Maps the fund table as a subclass of HibAsset and turns a loaded row into a client Fund in two
 * stages. First the superclass's convertTo creates the Fund; then configureAsset passes this
 * entity and that Fund to a FundConverter. Nine lazily loaded sets hold the fund's version rows;
 * each is owned by the fund property of its child entity and filtered by the Hibernate filter
 * effDate. The entity is immutable and cached read-only, so Hibernate does not write back changes
 * made to a loaded instance.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.Fund;
import com.obvivel.assetmaster.util.FundConverter;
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
 * Hibernate mapped class for Fund asset type. Do not expose to the clients. <br>
 * This is container for data values that we want to persist to the data-store.
 */
@Immutable
@Entity
@Table(name = "fund")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibFund extends HibAsset implements IConvertible, Serializable {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1304431L;
	private Set<FundPropertiesVersion> fundVersions;
	private Set<FundRatingVersion> ratingVersions;
	private Set<FundCostVersion> costVersions;
	private Set<FundFrontLoadDiscountVersion> frontLoadVersions;
	private Set<FundBackLoadDiscountVersion> backLoadVersions;
	private Set<FundPurchaseFeeDiscountVersion> purchaseFeeVersions;
	private Set<FundRedemptionDiscountVersion> redemptionDiscountVersions;
	private Set<FundPurchaseSizeVersion> purchaseSizeVersions;
	private Set<FundConversionVersion> conversionVersions;

	/**
	 * Returns a set of fund property versions.
	 */
	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundPropertiesVersion> getFundVersions() {
		return fundVersions;
	}

	public void setFundVersions(Set<FundPropertiesVersion> fundVersions) {
		this.fundVersions = fundVersions;
	}

	/**
	 * Like every set in this class, this one is fetched only when first touched, which in
	 * Hibernate needs the owning session still open unless the set was already loaded. With
	 * effDate enabled, the set holds only the rows that filter admitted when it was loaded.
	 */
	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundCostVersion> getCostVersions() {
		return costVersions;
	}

	public void setCostVersions(Set<FundCostVersion> costVersions) {
		this.costVersions = costVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundBackLoadDiscountVersion> getBackLoadVersions() {
		return backLoadVersions;
	}

	public void setBackLoadVersions(Set<FundBackLoadDiscountVersion> backLoadVersions) {
		this.backLoadVersions = backLoadVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundFrontLoadDiscountVersion> getFrontLoadVersions() {
		return frontLoadVersions;
	}

	public void setFrontLoadVersions(Set<FundFrontLoadDiscountVersion> frontLoadVersions) {
		this.frontLoadVersions = frontLoadVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundRatingVersion> getRatingVersions() {
		return ratingVersions;
	}

	public void setRatingVersions(Set<FundRatingVersion> ratingVersions) {
		this.ratingVersions = ratingVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundPurchaseFeeDiscountVersion> getPurchaseFeeVersions() {
		return purchaseFeeVersions;
	}

	public void setPurchaseFeeVersions(Set<FundPurchaseFeeDiscountVersion> purchaseFeeVersions) {
		this.purchaseFeeVersions = purchaseFeeVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundRedemptionDiscountVersion> getRedemptionDiscountVersions() {
		return redemptionDiscountVersions;
	}

	public void setRedemptionDiscountVersions(Set<FundRedemptionDiscountVersion> redemptionDiscountVersions) {
		this.redemptionDiscountVersions = redemptionDiscountVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundPurchaseSizeVersion> getPurchaseSizeVersions() {
		return purchaseSizeVersions;
	}

	public void setPurchaseSizeVersions(Set<FundPurchaseSizeVersion> purchaseSizeVersions) {
		this.purchaseSizeVersions = purchaseSizeVersions;
	}

	@OneToMany(mappedBy = "fund", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FundConversionVersion> getConversionVersions() {
		return conversionVersions;
	}

	public void setConversionVersions(Set<FundConversionVersion> conversionVersions) {
		this.conversionVersions = conversionVersions;
	}

	/**
	 * Convert HibFund to the Fund object, which can be used by clients.
	 */
	@Override
	public Fund convert(String enterpriseId, String defaultEnterpriseId, IAssetConverter assetConverter) {
		// This overload hands the caller's IAssetConverter to the superclass step. Otherwise it
		// matches the two-argument form below, and both finish in configureAsset.
		Fund f = super.convertTo(Fund.class, enterpriseId, defaultEnterpriseId, assetConverter);
		return configureAsset(f, enterpriseId, defaultEnterpriseId);
	}

	/**
	 * Convert HibFund to the Fund object, which can be used by clients.
	 */
	@Override
	public Fund convert(String enterpriseId, String defaultEnterpriseId) {
		// The superclass step creates the Fund from Fund.class; configureAsset then works on that
		// same object and returns it.
		Fund f = super.convertTo(Fund.class, enterpriseId, defaultEnterpriseId);
		return configureAsset(f, enterpriseId, defaultEnterpriseId);
	}

	/**
	 * A new FundConverter is built on every call, so no converter state carries over from one
	 * conversion to the next. Both enterprise ids are set before fc.convert(this, f), so the
	 * converter already holds them when it processes this entity. f itself is returned rather than
	 * a new object, so callers get the instance the superclass created.
	 */
	private Fund configureAsset(Fund f, String enterpriseId, String defaultEnterpriseId) {
		FundConverter fc = new FundConverter();
		fc.setEnterpriseId(enterpriseId);
		fc.setDefaultEnterpriseId(defaultEnterpriseId);
		fc.convert(this, f);
		return f;
	}

}
