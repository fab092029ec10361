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

/**
 * Versioned return assumptions keyed by model, report scheme and style. Unlike the version
 * classes, this one has its own serialVersionUID. Changing that value breaks deserialization of
 * instances serialized before the change.
 */
@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "cap_mkt_assumpt")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class CapitalMarketAssumptions extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 9215669485605201143L;
	private String model;
	private String reportScheme;
	private String style;
	private float meanReturn;
	private float standardDeviation; 

	/**
	 * @return the model
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name = "model", nullable = false, length = 25)
	public String getModel() {
		return model;
	}
	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}
	/**
	 * @return the reportScheme
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name = "report_scheme", nullable = false, length = 25)
	public String getReportScheme() {
		return reportScheme;
	}
	/**
	 * @param reportScheme the reportScheme to set
	 */
	public void setReportScheme(String reportScheme) {
		this.reportScheme = reportScheme;
	}
	/**
	 * @return the style
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name = "style", nullable = false, length = 25)
	public String getStyle() {
		return style;
	}
	/**
	 * @param style the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}
	/**
	 * @return the meanReturn
	 */
	@Basic(optional=false)
	@Column(name = "mean_return")
	public float getMeanReturn() {
		return meanReturn;
	}
	/**
	 * @param meanReturn the meanReturn to set
	 */
	public void setMeanReturn(float meanReturn) {
		this.meanReturn = meanReturn;
	}
	/**
	 * @return the standardDeviation
	 */
	@Basic(optional=false)
	@Column(name = "std_dev")
	public float getStandardDeviation() {
		return standardDeviation;
	}
	/**
	 * @param standardDeviation the standardDeviation to set
	 */
	public void setStandardDeviation(float standardDeviation) {
		this.standardDeviation = standardDeviation;
	}
}
