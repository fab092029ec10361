/*
 * Maps a row of style_scheme_transform to a read-only, cached Hibernate entity. Each row is one
 * cell value at a row and column index, linking a base style in a base scheme to a derived style
 * in a transform scheme. The two scheme associations and the two style strings form the natural
 * id, while the indexes and the value are plain columns. convert flattens the row into a
 * StyleSchemeTransform domain object, and the effDate filter, when enabled, limits which rows are
 * read.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StyleSchemeTransform;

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

@Immutable
@Entity
@Filter(name="effDate")
@Table(name="style_scheme_transform")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class StyleSchemeTransformVersion extends VersionedTable implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;
	private HibStyleScheme baseScheme;
	private HibStyleScheme transformScheme;
	private String baseStyle;
	private String derivedStyle;
	private int rowIndex;
	private int colIndex;
	private float value;
	
	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "base_style", length=25)
	public String getBaseStyle() {
		return baseStyle;
	}
	public void setBaseStyle(String baseStyle) {
		this.baseStyle = baseStyle;
	}

	@NaturalId
	@ManyToOne(optional = false)
	@JoinColumn(name="base_scheme")
	public HibStyleScheme getBaseScheme() {
		return baseScheme;
	}
	public void setBaseScheme(HibStyleScheme baseScheme) {
		this.baseScheme = baseScheme;
	}
	/**
	 * The row and column indexes are primitive ints, so a new, unloaded instance holds 0 for both.
	 */
	@Basic(optional = false)
	@Column(name = "row_index")
	public int getRowIndex() {
		return rowIndex;
	}
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	@NaturalId(mutable=false)
	@Basic(optional = false)
	@Column(name = "derived_style", length=25)
	public String getDerivedStyle() {
		return derivedStyle;
	}
	public void setDerivedStyle(String derivedStyle) {
		this.derivedStyle = derivedStyle;
	}
	@Basic(optional = false)
	@Column(name = "col_index")
	public int getColIndex() {
		return colIndex;
	}
	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}
	@Basic(optional = false)
	@Column(name = "value_x")
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}	
	@NaturalId(mutable=false)
	@ManyToOne(optional = false)
	@JoinColumn(name="transform_scheme")
	public HibStyleScheme getTransformScheme() {
		return transformScheme;
	}
	public void setTransformScheme(HibStyleScheme transformScheme) {
		this.transformScheme = transformScheme;
	}
	/**
	 * Returns a new StyleSchemeTransform, replacing both scheme associations with their ids and
	 * renaming fields along the way: derivedStyle becomes the transformed style id, and
	 * transformScheme becomes the transformed scheme id. If either scheme is null, the call throws
	 * NullPointerException.
	 */
	@Override
	public StyleSchemeTransform convert(String enterpriseId,
			String defaultEnterpriseId) {
		StyleSchemeTransform transform = new StyleSchemeTransform();
		transform.setBaseSchemeId(this.getBaseScheme().getId());
		transform.setTransformedSchemeId(this.getTransformScheme().getId());
		transform.setBaseStyleId(getBaseStyle());
		transform.setTransformedStyleId(getDerivedStyle());
		transform.setColIndex(colIndex);
		transform.setRowIndex(rowIndex);
		transform.setValue(value);
		return transform;
	}
	
}
