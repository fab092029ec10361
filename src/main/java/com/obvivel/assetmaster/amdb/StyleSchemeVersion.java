/*
 * Maps style_scheme_styles rows, each one style of a scheme with an optional label and color and a
 * required display order. The natural id is the pair of scheme and style, and rows are immutable
 * and cached read-only. When the effDate filter is enabled, it limits which versions load.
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

/**
 * One style of a style scheme, with its label, order and color. Callers get these entities
 * themselves, so the scheme is fetched eagerly.
 */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name="style_scheme_styles")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class StyleSchemeVersion extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private HibStyleScheme scheme;
	private String style;
	private String label;
	private int order;
	private String color;

	@NaturalId
	@ManyToOne(optional=false)
	public HibStyleScheme getScheme() {
		return scheme;
	}
	public void setScheme(HibStyleScheme scheme) {
		this.scheme = scheme;
	}
	/**
	 * Together with the scheme, this forms the natural id, so a style code identifies a row only
	 * within its scheme.
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="style_x", length=20)
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	@Basic(optional=true)
	@Column(name="label_x", length=50)
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	/**
	 * Held in a primitive int, so the order_x column must hold a value: a null cannot be loaded
	 * into it.
	 */
	@Basic(optional=false)
	@Column(name="order_x")
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	@Basic(optional=true)
	@Column(name="color", length=20)
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
}
