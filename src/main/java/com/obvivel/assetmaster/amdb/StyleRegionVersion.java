/*
 * Maps a row of style_region_scheme to a read-only, cached Hibernate entity that ties a style
 * scheme to a region name. It does not implement IConvertible, so unlike its sibling entities it
 * offers no convert step. When enabled, the effDate filter limits which rows are read.
 */
package com.obvivel.assetmaster.amdb;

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
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Filter(name="effDate")
@Table(name="style_region_scheme")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class StyleRegionVersion extends VersionedTable implements  Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibStyleScheme scheme;
	private String region;
	@Basic(optional = false)
	@Column(name = "region", length=50)
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	@NaturalId
	@ManyToOne(optional = false)
	public HibStyleScheme getScheme() {
		return scheme;
	}
	public void setScheme(HibStyleScheme scheme) {
		this.scheme = scheme;
	}

}
