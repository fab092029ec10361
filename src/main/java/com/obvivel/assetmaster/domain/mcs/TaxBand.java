/*
 * Maps read-only rows of tax_band, each giving a rate for one tax type, tax authority and floor.
 * The three key parts live in an embedded TaxBandPK. Because @EmbeddedId sits on a field,
 * Hibernate uses field access, so the delegating accessors below are conveniences and not extra
 * columns.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * One band of a tax calculation: the rate that applies from a floor upwards for a given tax type and
 * tax authority.
 */
@Immutable
@Entity
@Table(name = "tax_band")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class TaxBand implements Serializable
{
	private static final long serialVersionUID = -2924086979325922244L;

	@EmbeddedId
	private TaxBandPK id;

	/**
	 * Under field access this maps to a column named rate by default.
	 */
	private float rate;
	
	public TaxBand() {
		super();
	}

	public TaxBandPK getId() {
		return id;
	}
	public void setId(TaxBandPK id) {
		this.id = id;
	}

	public float getRate() {
		return rate;
	}
	public void setRate(float rate) {
		this.rate = rate;
	}

	/**
	 * These accessors delegate to the key, so id must be set first or they throw
	 * NullPointerException.
	 */
	public String getTaxType() {
		return id.getTaxType();
	}

	public void setTaxType(String taxType) {
		id.setTaxType(taxType);
	}

	public String getTaxAuthority() {
		return id.getTaxAuthority();
	}

	public void setTaxAuthority(String taxAuthority) {
		id.setTaxAuthority(taxAuthority);
	}

	public float getFloor() {
		return id.getFloor();
	}

	public void setFloor(float floor) {
		id.setFloor(floor);
	}
}
