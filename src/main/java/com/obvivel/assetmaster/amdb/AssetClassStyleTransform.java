/*
 * Maps a read-only aclass_style_transform row giving a linear coefficient for one style of a style
 * scheme, one asset class and one asset class set. Scheme, style, set and class make up the
 * natural id, and the coefficient is the only value column. The three associations load lazily,
 * while the style is a plain string of at most 25 characters. Rows are read under the effDate
 * filter when that filter is enabled on the session.
 */
package com.obvivel.assetmaster.amdb;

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
@Filter(name="effDate")
@Table(name = "aclass_style_transform")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class AssetClassStyleTransform extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = -6340147921238409297L;
	/**
	 * Lazy link to the style scheme, joined on scheme_id.
	 */
	private HibStyleScheme styleScheme;
	/**
	 * A plain string code stored in style_x, not an association, so no check ties it to the scheme
	 * above.
	 */
	private String styleId;
	private HibAssetClassSet setId;
	private HibAssetClass assetClass;
	/**
	 * Stored in linear_coeff; primitive, so the column must not be NULL.
	 */
	private float linearCoefficient;

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="set_id")
	public HibAssetClassSet getSetId() {
		return setId;
	}

	public void setSetId(HibAssetClassSet set) {
		this.setId = set;
	}

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="asset_class_id")
	public HibAssetClass getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(HibAssetClass assetClass) {
		this.assetClass = assetClass;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name="style_x",length=25)
	public String getStyleId() {
		return styleId;
	}
	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name="scheme_id")
	public HibStyleScheme getStyleScheme() {
		return styleScheme;
	}

	public void setStyleScheme(HibStyleScheme styleScheme) {
		this.styleScheme = styleScheme;
	}

	@Basic(optional = false)
	@Column(name="linear_coeff")
	public float getLinearCoefficient() {
		return linearCoefficient;
	}

	public void setLinearCoefficient(float coeff) {
		this.linearCoefficient = coeff;
	}

	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		return null;
	}

}
