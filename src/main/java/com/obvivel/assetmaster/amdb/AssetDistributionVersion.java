/*
 * Maps a read-only asset_distribution row describing one distribution on an asset and converts it
 * to the domain AssetDistribution. The row holds the distribution's date, frequency, month, tax
 * character, type, amount and currency. Asset, frequency, month, tax character, type and date all
 * belong to the natural id, leaving amount and currency as the values. Rows are read under the
 * effDate filter when that filter is enabled on the session.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetDistribution;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "asset_distribution")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class AssetDistributionVersion extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Package-private; loaded eagerly, because the many-to-one sets no fetch type.
	 */
	HibAsset asset;
	private Date distributionDate;
	private String frequency;
	private int month;
	private String taxCharacter;
	private String type;
	private float amount;
	private String currency;

	@NaturalId
	@ManyToOne(optional=false)
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name="frequency",length=25)
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	/**
	 * Primitive float, so the amount column cannot be NULL on load.
	 */
	@Basic(optional = false)
	@Column(name="amount")
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Basic(optional = false)
	@Column(name="currency",length=25)
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * Stored in month_x; the month is one of the natural-id parts.
	 */
	@NaturalId
	@Basic(optional = false)
	@Column(name="month_x")
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name="tax_char",length=25)
	public String getTaxCharacter() {
		return taxCharacter;
	}
	public void setTaxCharacter(String character) {
		this.taxCharacter = character;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name="type_x",length=25)
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped
	 * when stored and reads back as midnight.
	 */
	@NaturalId
	@Basic(optional = false)
	@Column(name="date_x")
	@Temporal(value=TemporalType.DATE)
	public Date getDistributionDate() {
		return distributionDate;
	}
	public void setDistributionDate(Date date) {
		this.distributionDate = date;
	}

	/**
	 * Convert to AssetDistribution
	 */
	@Override
	public Object convert(String enterpriseId, String type) {
		// Copies each field through its getter and reduces the asset to its id. enterpriseId and
		// type are not read, so the type argument has no effect on the copied type value.
		AssetDistribution o = new AssetDistribution();
		o.setAmount(this.getAmount());
		o.setCharacter(this.getTaxCharacter());
		o.setCurrency(this.getCurrency());
		o.setDate(this.getDistributionDate());
		o.setFrequency(this.getFrequency());
		o.setMonth(this.getMonth());
		o.setType(this.getType());
		o.setAssetId(this.getAsset().getId());
		return o;
	}


}
