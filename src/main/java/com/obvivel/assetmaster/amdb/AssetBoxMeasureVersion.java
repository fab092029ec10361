/*
 * Maps a read-only asset_box_measure row that ties a weight to an enterprise, an asset, an equity
 * classification model, a scheme and a box number, and converts it to the domain AssetBoxMeasure.
 * Those five properties form the natural id, and weight is the only value column. Rows are read
 * under the effDate filter when that filter is enabled on the session.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetBoxMeasure;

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
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "asset_box_measure")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo = "asset_box_measure", indexes = {
		@Index(name = "IX_asset_box_measure_01", columnNames = {
				"asset", "eff_date_end", "model" })
})
@Filter(name = "effDate")
public class AssetBoxMeasureVersion extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;

	private HibAsset asset;
	private String scheme;
	private HibEquityClassificationModel model;
	private HibEnterprise enterprise;
	private int box;
	private float weight;

	// Implements the IEnterpriseObject accessor; lazily fetched, so enterprise is a proxy until
	// used.
	@Override
	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	@JoinColumn(name="enterprise",referencedColumnName="id")
	public HibEnterprise getEnterprise() {
		return enterprise;
	}
	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}	@NaturalId
	@ManyToOne(optional=false, fetch = FetchType.LAZY)
	@JoinColumn(name="asset",referencedColumnName="id")
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	// Model sets no fetch type and so loads eagerly, the JPA default for many-to-one, unlike the
	// lazy enterprise and asset links.
	@NaturalId
	@ManyToOne(optional = false)
	@JoinColumn(name="model")
	public HibEquityClassificationModel getModel() {
		return model;
	}
	public void setModel(HibEquityClassificationModel model) {
		this.model = model;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name="box")
	public int getBox() {
		return box;
	}
	public void setBox(int box) {
		this.box = box;
	}

	// Scheme is a plain string of at most 25 characters.
	@NaturalId
	@Basic(optional = false)
	@Column(name="scheme",length=25)
	public String getScheme() {
		return scheme;
	}
	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	@Basic(optional = false)
	@Column(name="weight")
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}


	// Copies box, scheme and weight and reduces enterprise and asset to their identifiers. It
	// passes the model to the model's own convert with the same two arguments unchanged, so nested
	// conversion sees the same enterprise ids. Reading enterprise and asset may initialise their
	// lazy proxies.
	@Override
	public Object convert(String enterpriseId, String defaultEnterpriseId) {
		AssetBoxMeasure abm = new AssetBoxMeasure();
		abm.setBox(box);
		abm.setEnterpriseId(enterprise.getEnterpriseId());
		abm.setAsset(asset.getId());
		abm.setModel(model.convert(enterpriseId, defaultEnterpriseId));
		abm.setScheme(scheme);
		abm.setWeight(weight);
		return abm;
	}

}
