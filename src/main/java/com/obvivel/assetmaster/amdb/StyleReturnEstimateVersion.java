/*
 * Maps a row of style_return_estimate to a read-only, cached Hibernate entity that holds one
 * return estimate for a style under a model and a style scheme. The style, model and scheme
 * together form the natural id. It does not implement IConvertible, so callers read its getters
 * directly. When enabled, the effDate filter limits which rows are read.
 */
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

@Immutable
@Entity
@Filter(name="effDate")
@Table(name="style_return_estimate")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class StyleReturnEstimateVersion extends VersionedTable implements Serializable  {

	private static final long serialVersionUID = 1304431L;
	private HibStyleScheme scheme;
	private String model;
	private String style;
	private float returnEstimate;
	
	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "style_x", length=20)
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "model", length=50)
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	@NaturalId(mutable=false)
	@ManyToOne(optional = false)
	public HibStyleScheme getScheme() {
		return scheme;
	}
	public void setScheme(HibStyleScheme scheme) {
		this.scheme = scheme;
	}
	/**
	 * A primitive float cannot be null in memory, and a new, unloaded instance holds 0.0.
	 */
	@Basic(optional = false)
	@Column(name = "return_estimate")
	public float getReturnEstimate() {
		return returnEstimate;
	}
	public void setReturnEstimate(float returnEstimate) {
		this.returnEstimate = returnEstimate;
	}

	

}
