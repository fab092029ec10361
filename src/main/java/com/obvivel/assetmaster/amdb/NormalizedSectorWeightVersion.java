/*
 * Maps read-only rows of norm_sector_weights, each giving the weight of one sector for one asset
 * under a given sector scheme, style scheme and enterprise. Asset, sector, sector scheme, style
 * scheme and enterprise together form the natural id, leaving weight as the only non-key property
 * declared here. The class has no convert method, so readers use the getters. It attaches the
 * effDate filter like the other versioned tables.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Normalized Sector weights for multiple style box and sector schemes.
 */
@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "norm_sector_weights")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class NormalizedSectorWeightVersion extends VersionedTable implements IEnterpriseObject, Serializable {
	private static final long serialVersionUID = 1304431L;

	/**
	 * None of the four associations sets a fetch type, so each uses the JPA default for
	 * many-to-one, which is eager. Loading a row therefore also loads its asset, both schemes and
	 * the enterprise.
	 */
	private HibAsset asset;
	private HibSectorScheme sectorScheme;
	private HibStyleScheme styleScheme;
	private HibEnterprise enterprise;
	/**
	 * Sector code of up to 20 characters, part of the natural id.
	 */
	private String sector;
	private float weight;

	@NaturalId
	@ManyToOne(optional=false)
	public HibAsset getAsset() {
		return asset;
	}

	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}

	@Basic(optional = false)
	@Column(name = "weight")
	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	@NaturalId
	@Basic(optional = false)
	@Column(name = "sector", length = 20)
	public String getSector() {
		return sector;
	}

	public void setSector(String sector) {
		this.sector = sector;
	}

	/**
	 * Only this association names its join column explicitly, sector_scheme_id. The others use the
	 * default join-column names.
	 */
	@NaturalId
	@ManyToOne(optional=false)
	@JoinColumn(name = "sector_scheme_id")
	public HibSectorScheme getSectorScheme() {
		return sectorScheme;
	}

	public void setSectorScheme(HibSectorScheme sectorScheme) {
		this.sectorScheme = sectorScheme;
	}
	
    @NaturalId
	@ManyToOne(optional=false)
    @Override
    public HibEnterprise getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(HibEnterprise enterprise) {
        this.enterprise = enterprise;
    }

    @NaturalId
	@ManyToOne(optional=false)
	public HibStyleScheme getStyleScheme() {
		return styleScheme;
	}

	public void setStyleScheme(HibStyleScheme styleScheme) {
		this.styleScheme = styleScheme;
	}
	
}
