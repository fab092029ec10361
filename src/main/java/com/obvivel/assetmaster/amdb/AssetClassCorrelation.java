/*
 * Maps a read-only asset_class_correlation row holding one correlation value for a pair of styles
 * under a model and a report scheme. It has no associations and no conversion. All four keys are
 * plain non-null strings of at most 25 characters, and together they form the natural id.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Filter(name="effDate")
@Table(name = "asset_class_correlation")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class AssetClassCorrelation extends VersionedTable implements Serializable {

	private static final long serialVersionUID = -4901371872670867989L;
	private String model;
	private String reportScheme;
	/**
	 * Style A and style B are separate natural-id parts, so the pair (X, Y) and the pair (Y, X)
	 * are distinct keys; nothing here treats them as one.
	 */
	private String styleA;
	private String styleB;
	/**
	 * Primitive float, so a NULL in the correlation column cannot be loaded.
	 */
	private float correlation;
	
	@Basic(optional = false)
	@NaturalId
	@Column(name = "model", nullable = false, length = 25)
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	@Basic(optional = false)
	@NaturalId
	@Column(name = "report_scheme", nullable = false, length = 25)
	public String getReportScheme() {
		return reportScheme;
	}
	public void setReportScheme(String reportScheme) {
		this.reportScheme = reportScheme;
	}
	@Basic(optional = false)
	@NaturalId
	@Column(name="style_a",nullable = false, length=25)
	public String getStyleA() {
		return styleA;
	}
	public void setStyleA(String styleA) {
		this.styleA = styleA;
	}
	@Basic(optional = false)
	@NaturalId
	@Column(name="style_b",nullable = false, length=25)
	public String getStyleB() {
		return styleB;
	}
	public void setStyleB(String styleB) {
		this.styleB = styleB;
	}
	@Basic(optional = false)
	@Column(name="correlation")
	public void setCorrelation(float correlation) {
		this.correlation = correlation;
	}
	public float getCorrelation() {
		return correlation;
	}

}
