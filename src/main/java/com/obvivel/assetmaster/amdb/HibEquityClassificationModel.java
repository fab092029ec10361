/*
 * Maps one row of equity_classification_model, keyed by model_id, to an entity and copies its
 * scalar columns into a client EquityClassificationModel. The mapping annotations sit on the
 * getters, so Hibernate reads and writes state through the getter and setter pairs rather than the
 * fields. The entity is marked immutable and cached read-only, so Hibernate ignores changes made
 * through the setters after loading. Each of the four one-to-many sets is owned by the model
 * property of its child version entity, so the link is stored on the child side. convert reads
 * only the scalar fields, never the sets.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.EquityClassificationModel;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * Hibernate mapped class. Do not expose this class to the clients. <br>
 * This is container for data values that we want to persist to the data-store.
 */
@Immutable
@Entity
@Table(name = "equity_classification_model")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibEquityClassificationModel implements IConvertible, Serializable {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1304431L;
	private String modelId;
	private boolean independent;
	private int numberStyles;
	private int numberSectors;
	private int numberRegions;
	private Set<ClassificationBoxVersion> classificationBoxes;
	private Set<EquityAssetMeasureVersion> equityAssetMeasures;
	private Set<MarketBoxExposureVersion> marketBoxExposures;
	private Set<AssetBoxMeasureVersion> assetBoxMeasures;

	/**
	 * Primary key column of at most 25 characters; optional=false tells the provider the value may
	 * not be null.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "model_id", length = 25)
	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * Primitive boolean mapped as non-optional, since a NULL in this column could not be held by
	 * the primitive field.
	 */
	@Basic(optional = false)
	@Column(name = "independent")
	public boolean getIndependent() {
		return independent;
	}

	public void setIndependent(boolean independant) {
		this.independent = independant;
	}

	/**
	 * Each of the three count columns is a primitive int marked non-optional; before loading the
	 * field reads 0, the same as a stored zero.
	 */
	@Basic(optional = false)
	@Column(name = "number_styles")
	public int getNumberStyles() {
		return numberStyles;
	}

	public void setNumberStyles(int numberStyles) {
		this.numberStyles = numberStyles;
	}

	@Basic(optional = false)
	@Column(name = "number_sectors")
	public int getNumberSectors() {
		return numberSectors;
	}

	public void setNumberSectors(int numberSectors) {
		this.numberSectors = numberSectors;
	}

	@Basic(optional = false)
	@Column(name = "number_regions")
	public int getNumberRegions() {
		return numberRegions;
	}

	public void setNumberRegions(int numberRegions) {
		this.numberRegions = numberRegions;
	}

	/**
	 * mappedBy names the property on ClassificationBoxVersion that holds the link, so this side
	 * never writes it. No fetch type is given, so the JPA one-to-many default, lazy, applies here
	 * and to the three sets below.
	 */
	@OneToMany(mappedBy = "model")
	public Set<ClassificationBoxVersion> getClassificationBoxes() {
		return classificationBoxes;
	}

	public void setClassificationBoxes(Set<ClassificationBoxVersion> classificationBox) {
		this.classificationBoxes = classificationBox;
	}

	@OneToMany(mappedBy = "model")
	public Set<EquityAssetMeasureVersion> getEquityAssetMeasures() {
		return equityAssetMeasures;
	}

	public void setEquityAssetMeasures(Set<EquityAssetMeasureVersion> equityAssetMeasure) {
		this.equityAssetMeasures = equityAssetMeasure;
	}

	@OneToMany(mappedBy = "model")
	public Set<MarketBoxExposureVersion> getMarketBoxExposures() {
		return marketBoxExposures;
	}

	public void setMarketBoxExposures(Set<MarketBoxExposureVersion> marketBoxExposure) {
		this.marketBoxExposures = marketBoxExposure;
	}

	@OneToMany(mappedBy = "model")
	public Set<AssetBoxMeasureVersion> getAssetBoxMeasures() {
		return assetBoxMeasures;
	}

	public void setAssetBoxMeasures(Set<AssetBoxMeasureVersion> assetBoxMeasures) {
		this.assetBoxMeasures = assetBoxMeasures;
	}

	/**
	 * Convert HibEquityClassificationModel to the EquityClassificationModel object, which can be used by clients.
	 */
	@Override
	public EquityClassificationModel convert(String enterpriseId, String defaultEnterpriseId) {
		// Only the id, the flag and the three counts are copied. None of the sets is touched, so
		// converting never triggers loading of a lazy collection.
		EquityClassificationModel m = new EquityClassificationModel();
		m.setIndependant(independent);
		m.setModelId(modelId);
		m.setNumberRegions(numberRegions);
		m.setNumberSectors(numberSectors);
		m.setNumberStyles(numberStyles);
		return m;
	}

}
