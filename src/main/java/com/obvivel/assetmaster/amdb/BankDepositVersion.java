package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Versioned terms of one bank deposit, indexed on asset_id and eff_date_end. Every value column is
 * required. The boolean and float columns are primitives, so a NULL in the row fails the load
 * instead of reading as false or zero.
 */
@Immutable
@Entity
@Table(name="bank_deposit_data")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="bank_deposit_data",indexes={
		@org.hibernate.annotations.Index(name="IX_bank_deposit_data_01",columnNames={"asset_id","eff_date_end"})
		}
)
@Filter(name="effDate")
public class BankDepositVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibBankDeposit asset;
	private String currency;
	private String keyRate;
	private boolean interestBearing;
	private float spread;
	private float federalFraction;
	private float stateFraction;
	private float withheld;
	/**
	 * @return the asset
	 */
	@NaturalId
	@ManyToOne(optional=false)
	public HibBankDeposit getAsset() {
		return asset;
	}
	/**
	 * @param asset the asset to set
	 */
	public void setAsset(HibBankDeposit asset) {
		this.asset = asset;
	}
	/**
	 * @return the currency
	 */
	@Column(name="currency",length=25)
	@Basic(optional=false)
	public String getCurrency() {
		return currency;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * @return the keyRate
	 */
	@Column(name="key_rate",length=30)
	@Basic(optional=false)
	public String getKeyRate() {
		return keyRate;
	}
	/**
	 * @param keyRate the keyRate to set
	 */
	public void setKeyRate(String keyRate) {
		this.keyRate = keyRate;
	}
	/**
	 * @return the interestBearing
	 */
	@Column(name="interest_bearing")
	@Basic(optional=false)
	public boolean getInterestBearing() {
		return interestBearing;
	}
	/**
	 * @param interestBearing the interestBearing to set
	 */
	public void setInterestBearing(boolean interestBearing) {
		this.interestBearing = interestBearing;
	}
	/**
	 * @return the spread
	 */
	@Column(name="spread")
	@Basic(optional=false)
	public float getSpread() {
		return spread;
	}
	/**
	 * @param spread the spread to set
	 */
	public void setSpread(float spread) {
		this.spread = spread;
	}
	/**
	 * @return the federalFraction
	 */
	@Basic(optional=false)
	@Column(name="federal_fraction")
	public float getFederalFraction() {
		return federalFraction;
	}
	/**
	 * @param federalFraction the federalFraction to set
	 */
	public void setFederalFraction(float federalFraction) {
		this.federalFraction = federalFraction;
	}
	/**
	 * @return the stateFraction
	 */
	@Basic(optional=false)
	@Column(name="state_fraction")
	public float getStateFraction() {
		return stateFraction;
	}
	/**
	 * @param stateFraction the stateFraction to set
	 */
	public void setStateFraction(float stateFraction) {
		this.stateFraction = stateFraction;
	}
	/**
	 * @return the withheld
	 */
	@Basic(optional=false)
	@Column(name="withheld")
	public float getWithheld() {
		return withheld;
	}
	/**
	 * @param withheld the withheld to set
	 */
	public void setWithheld(float withheld) {
		this.withheld = withheld;
	}
}
