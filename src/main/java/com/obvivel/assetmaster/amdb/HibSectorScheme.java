/*
 * Maps a read-only sector_scheme row, keyed by a string id of up to 25 characters, to two child
 * collections: scheme versions and weight versions. Both collections are tied to this row through
 * the children's sectorScheme property, are loaded lazily, and are narrowed by the effDate
 * Hibernate filter when a session enables it.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/** Sector scheme with its versioned scheme and weight entries. */
@Immutable
@Entity
@Table(name="sector_scheme")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibSectorScheme implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String id;
	private Set<SectorSchemeVersion> schemeVersions;
	private Set<SectorWeightVersion> weightVersions;
	
	@Id @Basic(optional=false) @Column(name="id", length=25)
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }

	/**
	 * Lazy, so the set is filled on first access and needs the session that loaded this scheme to
	 * still be open; with effDate disabled, no date narrowing is applied.
	 */
	@OneToMany(mappedBy="sectorScheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<SectorSchemeVersion> getSchemeVersions() {
		return schemeVersions;
	}
	public void setSchemeVersions(Set<SectorSchemeVersion> schemeVersions) {
		this.schemeVersions = schemeVersions;
	}

	@OneToMany(mappedBy="sectorScheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<SectorWeightVersion> getWeightVersions() {
		return weightVersions;
	}
	public void setWeightVersions(Set<SectorWeightVersion> weightVersions) {
		this.weightVersions = weightVersions;
	}
}
