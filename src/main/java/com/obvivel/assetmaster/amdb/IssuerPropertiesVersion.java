/*
 * Maps one read-only row of the issuer_properties table, holding an issuer's shock frequency,
 * shock size, merger frequency, credit rating and rating scale, and turns it into the domain
 * IssuerSimulationProperties through convert. Hibernate fills the row through the setters, and the
 * mapping annotations sit on the getters. @Immutable and the READ_ONLY cache mean loaded rows are
 * not written back. The class attaches the Hibernate filter named effDate, so when a session
 * enables it, that filter's condition also limits which rows load. The composite index pairs
 * issuer_id with eff_date_end.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.IssuerSimulationProperties;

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
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

/**
 * Issuer-level simulation properties: shock frequency and size, merger frequency and credit rating.
 */

@Immutable
@Entity
@Table(name = "issuer_properties")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo = "issuer_properties", indexes = @Index(name = "IX_issuer_properties_01", columnNames = {
		"issuer_id", "eff_date_end" }))
@Filter(name = "effDate")
public class IssuerPropertiesVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;

	// The issuer these properties belong to. It is part of the natural id and required by the
	// mapping (optional = false), so every row loaded from the table has one for convert to read.
	private HibIssuer hibIssuer;
	private float shockFrequency;
	private float shockSize;
	private float mergerFrequency;
	private String creditRating;
	// Stored as a float beside the textual creditRating. Both columns are non-optional, and the
	// rating string is limited to 20 characters.
	private float creditRatingScale;

	@Basic(optional = false)
	@Column(name = "shock_frequency")
	public float getShockFrequency() {
		return shockFrequency;
	}

	public void setShockFrequency(float shockFrequency) {
		this.shockFrequency = shockFrequency;
	}

	@Basic(optional = false)
	@Column(name = "shock_size")
	public float getShockSize() {
		return shockSize;
	}

	public void setShockSize(float shockSize) {
		this.shockSize = shockSize;
	}

	@Basic(optional = false)
	@Column(name = "merger_frequency")
	public float getMergerFrequency() {
		return mergerFrequency;
	}

	public void setMergerFrequency(float mergerFrequency) {
		this.mergerFrequency = mergerFrequency;
	}

	@Basic(optional = false)
	@Column(name = "credit_rating", length = 20)
	public String getCreditRating() {
		return creditRating;
	}

	public void setCreditRating(String creditRating) {
		this.creditRating = creditRating;
	}

	@Basic(optional = false)
	@Column(name = "credit_rating_scale")
	public float getCreditRatingScale() {
		return creditRatingScale;
	}

	public void setCreditRatingScale(float creditRatingScale) {
		this.creditRatingScale = creditRatingScale;
	}

	// The join column gets its own index, ixip_issuer, in addition to the composite index declared
	// on the class.
	@NaturalId
	@ManyToOne(optional = false)
	@Index(name = "ixip_issuer")
	public HibIssuer getIssuer() {
		return hibIssuer;
	}

	public void setIssuer(HibIssuer hibIssuer) {
		this.hibIssuer = hibIssuer;
	}

	/**
	 * Converts this row into the domain IssuerSimulationProperties object.
	 */
	@Override
	public IssuerSimulationProperties convert(String enterpriseId, String defaultEnterpriseId) {
		// Copies each column into a fresh domain object. The issuer is reduced to its id, so the
		// result holds no reference to the Hibernate entity.
		IssuerSimulationProperties props = new IssuerSimulationProperties();
		props.setIssuerId(getIssuer().getId());
		props.setCreditRating(getCreditRating());
		props.setCreditRatingScale(getCreditRatingScale());
		props.setMergerFrequency(getMergerFrequency());
		props.setShockFrequency(getShockFrequency());
		props.setShockSize(getShockSize());
		return props;
	}
}
