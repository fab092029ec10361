/*
 * Maps a read-only treatment row: a generated integer id, an optional treatment code of up to 25
 * characters, and a lazy reference to the asset type integration it belongs to. It owns that link
 * through the asset_type_integration column, which points at the integration's id. It forms the
 * many side of the treatment set on HibAssetTypeIntegration.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * The Hibernate object for <code>AssetTypeTreatment</code>.
 */
@Immutable
@Entity
@Table(name = "asset_type_treatment")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibAssetTypeTreatment implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private int id;
	private String treatmentCode;
	private HibAssetTypeIntegration assetTypeIntegration;
	
	@Id 
	@Basic(optional=false)
	@GeneratedValue  
	@Column(name = "id") 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	@Basic(optional=true)
	@Column(name = "treatment", length=25)
	public String getTreatmentCode() {
		return treatmentCode;
	}
	public void setTreatmentCode(String treatmentCode) {
		this.treatmentCode = treatmentCode;
	}
	
	/**
	 * Loaded lazily, so reading the integration's fields needs the loading session open unless the
	 * integration was already fetched.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="asset_type_integration", referencedColumnName="id")
	public HibAssetTypeIntegration getAssetTypeIntegration() {
		return assetTypeIntegration;
	}
	public void setAssetTypeIntegration(HibAssetTypeIntegration assetTypeIntegration) {
		this.assetTypeIntegration = assetTypeIntegration;
	}
}
