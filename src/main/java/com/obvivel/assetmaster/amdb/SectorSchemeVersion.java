/*
 * A read-only, cached Hibernate entity for a row of sector_scheme_sectors, with the sector scheme
 * it belongs to as its natural id. When the effDate filter is enabled, it limits which versions
 * load.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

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
 * One sector of a sector scheme.
 */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name="sector_scheme_sectors")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class SectorSchemeVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibSectorScheme sectorScheme;

	/**
	 * Joined through sector_scheme_id and fetched lazily, so the scheme loads only on first
	 * access, and that must happen inside an open session.
	 */
	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	@JoinColumn(name="sector_scheme_id")
	public HibSectorScheme getSectorScheme() {
		return sectorScheme;
	}
	public void setSectorScheme(HibSectorScheme sectorScheme) {
		this.sectorScheme = sectorScheme;
	}
}
