/*
 * Read-only Hibernate entity mapping a fine_factor_noise row: a float value_x keyed by the
 * embedded FineFactorNoisePK of column name, model, publication date and row name. The accessors
 * for those four key parts pass through to the embedded id, so the id has to be set before any of
 * them is called.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "fine_factor_noise")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class FineFactorNoise implements Serializable {
	
	private static final long serialVersionUID = 3523924284697756058L;
	
	/**
	 * Annotations sit on the fields, so Hibernate uses field access and the key accessors below
	 * are not mapped as columns of their own.
	 */
	@EmbeddedId private FineFactorNoisePK id;
	@Column(name = "value_x", nullable = false) private float value;
	
	public FineFactorNoisePK getId() {
		return id;
	}
	public void setId(FineFactorNoisePK id) {
		this.id = id;
	}
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
	public String getColName() {
		return id.getColName();
	}
	public void setColName(String colName) {
		id.setColName(colName);
	}
	public String getModel() {
		return id.getModel();
	}
	public void setModel(String model) {
		id.setModel(model);
	}
	public Date getPubDate() {
		return id.getPubDate();
	}
	public void setPubDate(Date pubDate) {
		id.setPubDate(pubDate);
	}
	public String getRowName() {
		return id.getRowName();
	}
	public void setRowName(String rowName) {
		id.setRowName(rowName);
	}

}
