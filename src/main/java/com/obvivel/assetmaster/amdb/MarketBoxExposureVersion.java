/*
 * Maps read-only rows of market_box_exposure, each giving the weight with which one market of a
 * given type falls into one numbered box under an equity classification model for an enterprise.
 * Model, market id, type, box and enterprise together form the natural id, leaving weight as the
 * only non-key property declared here. convert turns a row into the domain MarketBoxExposure,
 * converting the linked model as well and passing the same enterprise arguments down to it. The
 * entity attaches the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.MarketBoxExposure;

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

/**
 * Maps market risk boxes to markets for a particular enterprise and equity classification model.
 */
@Immutable
@Entity
@Table(name = "market_box_exposure")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class MarketBoxExposureVersion extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;

	/**
	 * Lazily fetched and joined on the column enterprise. Unlike the model, it is not declared
	 * optional = false in its mapping.
	 */
	private HibEnterprise enterprise;
	/**
	 * Lazily fetched and joined on the column named model.
	 */
	private HibEquityClassificationModel model;
	private String marketId;
	private String type;
	private int box;
	private float weight;

	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "model")
	public HibEquityClassificationModel getModel() {
		return model;
	}

	public void setModel(HibEquityClassificationModel model) {
		this.model = model;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "market_id", length = 25)
	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "type_x", length = 25)
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "box")
	public int getBox() {
		return box;
	}

	public void setBox(int box) {
		this.box = box;
	}

	@Basic(optional = false)
	@Column(name = "weight")
	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	@Override
	@NaturalId
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "enterprise")
	public HibEnterprise getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}

	@Override
	public MarketBoxExposure convert(String enterpriseId, String defaultEnterpriseId) {
		// Reads the fields directly. The enterprise and model are lazy proxies, so the calls on
		// them below may load them; that needs the owning Hibernate session to be open, or
		// Hibernate throws a LazyInitializationException.
		MarketBoxExposure mbe = new MarketBoxExposure();
		mbe.setBox(box);
		mbe.setEnterpriseId(enterprise.getEnterpriseId());
		// The model is converted with the caller's enterpriseId and defaultEnterpriseId. This
		// row's own enterprise only supplies the enterpriseId stored on the result.
		mbe.setEquityClassificationModel(model.convert(enterpriseId, defaultEnterpriseId));
		mbe.setMarketId(marketId);
		mbe.setType(type);
		mbe.setWeight(weight);
		return mbe;
	}

}
