/*
 * Maps the bank_deposit table as a read-only asset entity and turns it into a BankDeposit domain
 * object. Both convert overloads first let HibAsset.convertTo build the BankDeposit, with or
 * without an IAssetConverter. configureAsset then copies the deposit fields from the single
 * BankDepositVersion row that the lazy, filtered depositVersions set must hold. Because the entity
 * is @Immutable with a read-only cache, changes made through the setters are not written back.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.BankDeposit;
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
 * Hibernate representation of an AM Bank Deposit.
 */
@Immutable
@Entity
@Table(name = "bank_deposit")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibBankDeposit extends HibAsset implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;
	private Set<BankDepositVersion> depositVersions;

	/**
	 * Loaded lazily, so it must be read while the loading session is still open. The effDate
	 * filter trims the set only when that filter is enabled on the session.
	 */
	@OneToMany(mappedBy = "asset", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<BankDepositVersion> getDepositVersions() {
		return depositVersions;
	}

	public void setDepositVersions(Set<BankDepositVersion> depositVersions) {
		this.depositVersions = depositVersions;
	}

	@Override
	public BankDeposit convert(String enterpriseId, String defaultEnterpriseId) {
		BankDeposit bankDeposit = super.convertTo(BankDeposit.class, enterpriseId, defaultEnterpriseId);
		return configureAsset(bankDeposit, enterpriseId, defaultEnterpriseId);
	}

	@Override
	public BankDeposit convert(String enterpriseId, String defaultEnterpriseId, IAssetConverter assetConverter) {
		BankDeposit bankDeposit = super.convertTo(BankDeposit.class, enterpriseId, defaultEnterpriseId, assetConverter);
		return configureAsset(bankDeposit, enterpriseId, defaultEnterpriseId);
	}

	private BankDeposit configureAsset(BankDeposit asset, String enterpriseId, String defaultEnterpriseId) {
		Set<BankDepositVersion> versions = getDepositVersions();
		// Exactly one row is required: an empty set throws with Found size: 0, and two rows throw
		// with Found size: 2.
		if (versions.size() != 1) {
			throw new RuntimeException("DATA ERROR! Collection: BankDepositVersion, Expected size: " + 1 + ", Found size: " + versions.size());
		}
		BankDepositVersion deposit = versions.iterator().next();
		asset.setCurrency(deposit.getCurrency());
		asset.setFederalFraction(deposit.getFederalFraction());
		asset.setInterestBearing(deposit.getInterestBearing());
		asset.setKeyRate(deposit.getKeyRate());
		asset.setSpread(deposit.getSpread());
		asset.setStateFraction(deposit.getStateFraction());
		asset.setWithheld(deposit.getWithheld());
		return asset;
	}

}
