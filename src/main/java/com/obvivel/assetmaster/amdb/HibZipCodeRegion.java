/*
 * A read-only Hibernate mapping of zip_code_region, keyed by the zip string itself and holding one
 * region string for it. It implements no conversion, so callers read the region directly through
 * getRegion.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/** Hibernate mapped class. Do not expose this class to the clients.
 * 
 * Maps a zip code to its real estate region; the region matches HibRegionIndex.region. Not
 * versioned.
 */
@Immutable
@Entity
@Table(name = "zip_code_region")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibZipCodeRegion implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private String zip;
	private String region;

	/**
	 * One row per zip code: RealEstateDao expects a single region for a zip code.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "zip", length = 10)
	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * Required and at most 25 characters. The key is matched as an exact string, so a zip written
	 * in another format finds no row.
	 */
	@Basic(optional = false)
	@Column(name = "region", length = 25)
	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}
}
