/*
 * Maps a row of trading_competency to a read-only, cached Hibernate entity that holds buy, sell,
 * shorting and cover values for an enterprise and a product type. The enterprise and product type
 * together form the natural id. The enterprise is joined through the enterprise column and exposed
 * through IEnterpriseObject. The entity does not implement IConvertible, and the effDate filter,
 * when enabled, limits which rows are read.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name="trading_competency")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class TradingCompetencyVersion extends VersionedTable implements IEnterpriseObject, Serializable {

	private static final long serialVersionUID = 1304431L;
	private HibEnterprise enterprise;
	private String productType;
	private String buy;
	private String sell;
	private String shorting;
	private String cover;
	
	/**
	 * Hibernate creates instances through this no-argument constructor when it loads rows.
	 */
	public TradingCompetencyVersion() {
		super();
	}

	/**
	 * Each of the four action columns is a non-optional string of at most 25 characters.
	 */
	@Basic(optional = false)
	@Column(name = "buy", length=25)
	public String getBuy() {
		return buy;
	}

	public void setBuy(String buy) {
		this.buy = buy;
	}
	@Basic(optional = false)
	@Column(name = "cover", length=25)
	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name = "product_type", length=25)
	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
	@Override
	@NaturalId
	@ManyToOne(optional = false)
	@JoinColumn(name="enterprise")
	public HibEnterprise getEnterprise() {
		return enterprise;
	}
	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}

	@Basic(optional = false)
	@Column(name = "sell", length=25)
	public String getSell() {
		return sell;
	}
	public void setSell(String sell) {
		this.sell = sell;
	}
	
	@Basic(optional = false)
	@Column(name = "shorting", length=25)
	public String getShorting() {
		return shorting;
	}
	public void setShorting(String shorting) {
		this.shorting = shorting;
	}
	
}
