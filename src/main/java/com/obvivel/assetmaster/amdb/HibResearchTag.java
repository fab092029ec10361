/*
 * Maps one research_tag row to an immutable, read-only cached entity. It holds a data version, its
 * delivery id, a load mode, an optional previous version, a load date, and free-text description
 * and research info. Unlike several other entities here, it does not implement IConvertible, so it
 * offers no conversion to a client object and is read through its getters.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "research_tag")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibResearchTag implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private int id;
	private String dataVersion;
	private int deliveryId;
	private String styleAnalysisDate;
	private Date loadDate;
	private String mode;
	private String previousVersion;
	private String description;
	private String researchInfo;

	@Id
	@GeneratedValue
	@Basic(optional = false)
	@Column(name = "id")
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Basic(optional = false)
	@Column(name = "data_version", length=50)
	public String getDataVersion() {
		return dataVersion;
	}

	public void setDataVersion(String dataVersion) {
		this.dataVersion = dataVersion;
	}

	/**
	 * Optional, so loadDate may be null after loading.
	 */
	@Basic(optional = true)
	@Column(name = "load_date")
	public Date getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(Date loadDate) {
		this.loadDate = loadDate;
	}

	/**
	 * Primitive int marked non-optional, so the column must not be NULL for the row to load into
	 * the field.
	 */
	@Basic(optional = false)
	@Column(name = "delivery_id")
	public int getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(int deliveryId) {
		this.deliveryId = deliveryId;
	}

	/**
	 * Kept as text of up to 25 characters rather than a date, so nothing here parses or checks it.
	 */
	@Basic(optional = true)
	@Column(name = "styleanal_date", length = 25)
	public String getStyleAnalysisDate() {
		return styleAnalysisDate;
	}

	public void setStyleAnalysisDate(String styleAnalysisDate) {
		this.styleAnalysisDate = styleAnalysisDate;
	}

	@Basic(optional = true)
	@Column(name = "description", length = 255)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Basic(optional = false)
	@Column(name = "mode", length = 25)
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Shares the 50-character limit of data_version, so any stored data version value fits here.
	 */
	@Basic(optional = true)
	@Column(name = "previous_version", length = 50)
	public String getPreviousVersion() {
		return previousVersion;
	}

	public void setPreviousVersion(String previousDataVersion) {
		this.previousVersion = previousDataVersion;
	}

	@Basic(optional = true)
	@Column(name = "research_info", length = 255)
	public String getResearchInfo() {
		return researchInfo;
	}

	public void setResearchInfo(String researchInfo) {
		this.researchInfo = researchInfo;
	}

}
