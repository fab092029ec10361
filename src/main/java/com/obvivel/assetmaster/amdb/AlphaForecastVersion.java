/*
 * Maps one read-only row of alpha_forecast, holding five alpha values and an order number for one
 * asset within one forecast set, and turns it into the domain AlphaForecast. Hibernate reads and
 * fills the instance through the annotated getters and their setters. @Immutable and the READ_ONLY
 * second-level cache mean loaded rows are never written back, so the setters serve loading and
 * building rows. The effDate filter only applies while it is enabled on the session. convert is
 * the one place that reaches across to the related set and asset.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AlphaForecast;

import java.io.Serializable;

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
@Table(name = "alpha_forecast")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class AlphaForecastVersion extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * Lazy many-to-one, so this holds a proxy until first used, and using it after the session
	 * closes can fail.
	 */
	private HibAlphaForecastSet forecastSet;
	private HibAsset asset;
	/**
	 * Persisted in column order_x rather than a column named order.
	 */
	private int order;
	/**
	 * Primitive floats cannot hold SQL NULL, which matches the optional=false mappings below; a
	 * NULL in any alpha column would fail on load.
	 */
	private float exemptAlpha;
	private float lowAlpha;
	private float mediumAlpha;
	private float highAlpha;
	private float amtAlpha;

	/**
	 * Forecast set and asset are the two natural-id parts, so together they name the row.
	 */
	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	@JoinColumn(name="forecast_set")
	public HibAlphaForecastSet getForecastSet() {
		return forecastSet;
	}
	public void setForecastSet(HibAlphaForecastSet forecastSet) {
		this.forecastSet = forecastSet;
	}
	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	@JoinColumn(name="asset",referencedColumnName="id")
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	@Basic(optional = false)
	@Column(name="order_x")
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	@Basic(optional = false)
	@Column(name="exempt_alpha")
	public float getExemptAlpha() {
		return exemptAlpha;
	}
	public void setExemptAlpha(float exempt) {
		this.exemptAlpha = exempt;
	}
	@Basic(optional = false)
	@Column(name="low_alpha")
	public float getLowAlpha() {
		return lowAlpha;
	}
	public void setLowAlpha(float lowAlpha) {
		this.lowAlpha = lowAlpha;
	}
	@Basic(optional = false)
	@Column(name="medium_alpha")
	public float getMediumAlpha() {
		return mediumAlpha;
	}
	public void setMediumAlpha(float mediumAlpha) {
		this.mediumAlpha = mediumAlpha;
	}
	@Basic(optional = false)
	@Column(name="high_alpha")
	public float getHighAlpha() {
		return highAlpha;
	}
	public void setHighAlpha(float highAlpha) {
		this.highAlpha = highAlpha;
	}
	@Basic(optional = false)
	@Column(name="amt_alpha")
	public float getAmtAlpha() {
		return amtAlpha;
	}
	public void setAmtAlpha(float amtAlpha) {
		this.amtAlpha = amtAlpha;
	}

	/**
	 * Copies the five alphas and the order unchanged and replaces both associations with
	 * identifiers; enterpriseId and type are never read. Calling getSetId on the lazy set proxy
	 * may load the set, so this may need the session that loaded the row.
	 */
	@Override
	public AlphaForecast convert(String enterpriseId, String type) {
		AlphaForecast af = new AlphaForecast();
		af.setAlphaForecastSetId(this.getForecastSet().getSetId());
		af.setAmtAlpha(amtAlpha);
		af.setAssetId(asset.getId());
		af.setExemptAlpha(exemptAlpha);
		af.setHighAlpha(highAlpha);
		af.setLowAlpha(lowAlpha);
		af.setMediumAlpha(mediumAlpha);
		af.setOrder(order);
		return af;
	}

}
