/*
 * Maps a row of the structure_set table to a read-only, cached Hibernate entity and turns it into
 * a StructureSet domain object through convert. The set id, level and sheltered flag together form
 * the natural id, so one set id can appear in several rows that differ by level or shelter. The
 * structure_map column holds a plain map id string rather than an association. When enabled, the
 * effDate filter limits which rows are read.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StructureSet;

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
@Table(name="structure_set")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class StructureSetVersion extends VersionedTable implements IConvertible, Serializable {
	
	private static final long serialVersionUID = 1304431L;
	private String structureId;
	private boolean sheltered;
	private float level;
	private String description;
	private String structureMap;

	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "set_id", length=25)
	public String getStructureId() {
		return structureId;
	}

	public void setStructureId(String structureId) {
		this.structureId = structureId;
	}

	/**
	 * A float in the natural id means a lookup must give the exact stored value: 1.5 matches a
	 * stored 1.5, but 1.50001 does not.
	 */
	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "level_x")
	public float getLevel() {
		return level;
	}

	public void setLevel(float level) {
		this.level = level;
	}

	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "sheltered")
	public boolean isSheltered() {
		return sheltered;
	}

	public void setSheltered(boolean sheltered) {
		this.sheltered = sheltered;
	}

	@Basic(optional = false)
	@Column(name = "description_x", length=50)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Basic(optional = false)
	@Column(name = "structure_map", length=25)
	public String getStructureMap() {
		return structureMap;
	}

	public void setStructureMap(String structureMap) {
		this.structureMap = structureMap;
	}

	/**
	 * Copies the columns into a new StructureSet. structureMap becomes the set's map id, and
	 * structureId becomes its structure set id.
	 */
	@Override
	public StructureSet convert(String enterpriseId,
			String defaultEnterpriseId) {
		StructureSet ss = new StructureSet();
		ss.setDescription(getDescription());
		ss.setLevel(getLevel());
		ss.setMapId(getStructureMap());
		ss.setSheltered(isSheltered());
		ss.setStructureSetId(getStructureId());
		return ss;
	}
}
