/*
 * Maps a row of style_weights to a read-only, cached Hibernate entity that gives an enterprise's
 * weight for an asset within a style of a style scheme. The enterprise, asset, scheme and style
 * form the natural id. The named index also covers eff_date_end, so lookups by those keys plus an
 * end date use one index. The entity exposes its enterprise as an IEnterpriseObject, and convert
 * yields a StyleWeight domain object.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StyleWeight;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Filter(name="effDate")
@Table(name="style_weights")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table( appliesTo="style_weights", indexes = {
		@Index(name="UIX_style_weights_01", columnNames={"asset_id","eff_date_end", "enterprise_id", "scheme_id", "style_x"}) 
		})
public class StyleWeightVersion extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable  {

	private static final long serialVersionUID = 1304431L;
	private HibEnterprise enterprise;
	private HibAsset asset;
	private HibStyleScheme scheme;
	private String style;
	private float weight;

	@Override
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public HibEnterprise getEnterprise() {
		return enterprise;
	}
	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}
	// The asset is lazy and non-optional; convert reads only its id.
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	@Basic(optional = false)
	@Column(name="weight")
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	@NaturalId
	@Basic(optional = false)
	@Column(name = "style_x", length=20)
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}   
	// Unlike the other associations in this class, the scheme is neither non-optional nor lazy. It
	// is loaded eagerly and may be null, in which case convert throws NullPointerException.
	@NaturalId
	@ManyToOne
	public HibStyleScheme getScheme() {
		return scheme;
	}
	public void setScheme(HibStyleScheme scheme) {
		this.scheme = scheme;
	}

	// Copies the asset and scheme ids, the style and the weight into a new StyleWeight. The
	// enterprise is not carried over.
	@Override
	public StyleWeight convert(String enterpriseId, String defaultEnterpriseId) {
		StyleWeight styleWeight = new StyleWeight();
		styleWeight.setAssetId(getAsset().getId());
		styleWeight.setSchemeId(getScheme().getId());
		styleWeight.setStyleId(getStyle());
		styleWeight.setWeight(getWeight());
		return styleWeight;
	}
	
}
