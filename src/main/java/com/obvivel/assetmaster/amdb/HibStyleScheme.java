/*
 * Maps a read-only style_scheme row: its id, an optional base scheme and label, a required type,
 * and seven lazily loaded versioned child collections narrowed by the effDate filter. convert
 * builds a StyleScheme domain object by copying the scalar columns and creating one Style per
 * scheme version. The weight, tree, transform, region, return-estimate and tax-rate collections
 * are not read by convert.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.Style;
import com.obvivel.assetmaster.domain.StyleScheme;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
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

/** Style scheme. */
@Immutable
@Entity
@Table(name="style_scheme")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibStyleScheme implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;

	private String id;
	/**
	 * Nullable column base_Scheme, copied to the domain object as its base scheme id.
	 */
	private String baseScheme;
	/**
	 * Required column type_x; it becomes the domain object's type.
	 */
	private String schemeType;
	private String label;
	private Set<StyleSchemeVersion> schemeVersions;
	private Set<StyleWeightVersion> weightVersions;
	private Set<DerivedStyleSchemeTreeVersion> treeVersions;
	private Set<StyleSchemeTransformVersion> transormVersions;
	private Set<StyleRegionVersion> regionVersions;
	private Set<StyleReturnEstimateVersion> returnEstimateVersions;
	private Set<StyleTaxRateVersion> taxRatesVersions;
	
	@Id @Basic(optional=false) @Column(name="id", length=25)
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }

	@OneToMany(mappedBy="scheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StyleSchemeVersion> getSchemeVersions() {
		return schemeVersions;
	}
	public void setSchemeVersions(Set<StyleSchemeVersion> schemeVersions) {
		this.schemeVersions = schemeVersions;
	}

	@OneToMany(mappedBy="scheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StyleWeightVersion> getWeightVersions() {
		return weightVersions;
	}
	public void setWeightVersions(Set<StyleWeightVersion> weightVersions) {
		this.weightVersions = weightVersions;
	}
	@Basic(optional=true) @Column(name="base_Scheme", length=25)
	public String getBaseScheme() { return baseScheme; }
	public void setBaseScheme(String base_scheme) { this.baseScheme = base_scheme; }

	@Basic(optional=false) @Column(name="type_x", length=25)
	public String getSchemeType() { return schemeType; }
	public void setSchemeType(String schemeType) { this.schemeType = schemeType; }

	@Basic(optional=true) @Column(name="label_x", length=50)
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }

	@OneToMany(mappedBy="styleScheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<DerivedStyleSchemeTreeVersion> getTreeVersions() {
		return treeVersions;
	}
	public void setTreeVersions(Set<DerivedStyleSchemeTreeVersion> treeVersions) {
		this.treeVersions = treeVersions;
	}
	/**
	 * Mapped by transformScheme on the child side, while the tree versions use styleScheme and the
	 * remaining sets use scheme.
	 */
	@OneToMany(mappedBy="transformScheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StyleSchemeTransformVersion> getTransormVersions() {
		return transormVersions;
	}
	public void setTransormVersions(Set<StyleSchemeTransformVersion> transormVersions) {
		this.transormVersions = transormVersions;
	}
	
	@OneToMany(mappedBy="scheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StyleRegionVersion> getRegionVersions() {
		return regionVersions;
	}
	public void setRegionVersions(Set<StyleRegionVersion> regionVersions) {
		this.regionVersions = regionVersions;
	}
	
	@OneToMany(mappedBy="scheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StyleReturnEstimateVersion> getReturnEstimateVersions() {
		return returnEstimateVersions;
	}
	public void setReturnEstimateVersions(Set<StyleReturnEstimateVersion> returnEstimateVersions) {
		this.returnEstimateVersions = returnEstimateVersions;
	}
	
	@OneToMany(mappedBy="scheme", fetch=FetchType.LAZY)
	@Filter(name="effDate")
	public Set<StyleTaxRateVersion> getTaxRatesVersions() {
		return taxRatesVersions;
	}
	public void setTaxRatesVersions(Set<StyleTaxRateVersion> taxRatesVersions) {
		this.taxRatesVersions = taxRatesVersions;
	}



	@Override
	public StyleScheme convert(String enterpriseId, String defaultEnterpriseId) {
		// The label becomes the scheme name, and the id becomes the scheme id.
		StyleScheme ss = new StyleScheme();
		ss.setName(getLabel());
		ss.setSchemeId(getId());
		ss.setBaseSchemeId(baseScheme);
		ss.setType(getSchemeType());
		// The styles set is passed to setStyles before the loop and then filled in place, one
		// Style per StyleSchemeVersion; an empty version set yields a scheme with no styles.
		Set<Style> styles = new HashSet<Style>();
		ss.setStyles(styles);
		Iterator<StyleSchemeVersion> it = null;
		// The loop calls iterator() directly, so the scheme versions must be non-null, and reading
		// them triggers the lazy load inside the open session.
		Set<StyleSchemeVersion> schemeSet = getSchemeVersions();
		for (it=schemeSet.iterator(); it.hasNext(); ) {
			StyleSchemeVersion ssv = it.next();
			Style style = new Style();
			style.setLabel(ssv.getLabel());
			style.setOrder(ssv.getOrder());
			style.setStyleId(ssv.getStyle());
			style.setColor(ssv.getColor());
			// Styles go into a HashSet, so versions that map to Style objects equal under its
			// equals method keep only one; the order value is copied as a field and is not used
			// for sorting.
			styles.add(style);
		}
		return ss;
	}
}
