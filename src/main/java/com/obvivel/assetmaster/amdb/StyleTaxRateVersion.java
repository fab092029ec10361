/*
 * Maps a row of style_tax_rate to a read-only, cached Hibernate entity that holds low, medium,
 * high and amt rates for one style under a style scheme. The style and scheme together form the
 * natural id. convert copies every rate into a StyleTaxRate domain object, and the effDate filter,
 * when enabled, limits which rows are read.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StyleTaxRate;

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

@Immutable
@Entity
@Filter(name="effDate")
@Table(name="style_tax_rate")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class StyleTaxRateVersion extends VersionedTable implements IConvertible, Serializable  {

	private static final long serialVersionUID = 1304431L;
	private HibStyleScheme scheme;
	private String style;
	private float lowRate;
	private float mediumRate;
	private float hiRate;
	private float amtRate;
	
	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "style_x", length=20)
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	/**
	 * No fetch type is given, so the scheme is loaded eagerly; convert needs it set in order to
	 * read its id.
	 */
	@NaturalId(mutable=false)
	@ManyToOne(optional = false)
	public HibStyleScheme getScheme() {
		return scheme;
	}
	public void setScheme(HibStyleScheme scheme) {
		this.scheme = scheme;
	}
	@Basic(optional = false)
	@Column(name = "low_rate")
	public float getLowRate() {
		return lowRate;
	}
	public void setLowRate(float lowRate) {
		this.lowRate = lowRate;
	}
	@Basic(optional = false)
	@Column(name = "hi_rate")
	public float getHiRate() {
		return hiRate;
	}
	public void setHiRate(float hiRate) {
		this.hiRate = hiRate;
	}
	@Basic(optional = false)
	@Column(name = "medium_rate")
	public float getMediumRate() {
		return mediumRate;
	}
	public void setMediumRate(float mediumRate) {
		this.mediumRate = mediumRate;
	}
	
	/**
	 * The columnDefinition text is passed as given into generated DDL, which gives the column a
	 * database default of 0. Rows inserted without amt_rate through that schema therefore read
	 * back as 0.
	 */
	@Basic(optional = false)
	@Column(name = "amt_rate", columnDefinition="float default 0")
	public float getAmtRate() {
		return amtRate;
	}
	public void setAmtRate(float amtRate) {
		this.amtRate = amtRate;
	}
	/**
	 * Declared to return Object, so callers must cast the result to StyleTaxRate. It fills a new
	 * StyleTaxRate with the scheme's id, the style and all four rates read through the getters,
	 * and throws NullPointerException if no scheme is set.
	 */
	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		StyleTaxRate styleTaxRate = new StyleTaxRate();
		styleTaxRate.setSchemeId(this.getScheme().getId());
		styleTaxRate.setStyleId(this.getStyle());
		styleTaxRate.setLowRate(this.getLowRate());
		styleTaxRate.setMediumRate(this.getMediumRate());
		styleTaxRate.setHiRate(this.getHiRate());
		styleTaxRate.setAmtRate(this.getAmtRate());
		return styleTaxRate;
	}
	

	

}
