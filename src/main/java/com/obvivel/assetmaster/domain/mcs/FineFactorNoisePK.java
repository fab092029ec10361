/*
 * Embeddable composite key for fine_factor_noise rows, made of a column name, model, publication
 * timestamp and row name. Its equals and hashCode use all four fields, so Hibernate matches keys
 * by value.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class FineFactorNoisePK implements Serializable {
	private static final long serialVersionUID = 8314996008153429168L;
	@Column(name = "col_name", length = 40) private String colName;
	@Column(name = "model", length = 40) private String model;
	/**
	 * Stored as a full timestamp, so two keys on the same day but at different times are distinct.
	 */
	@Column(name = "pub_date") @Temporal(TemporalType.TIMESTAMP) private Date pubDate;
	@Column(name = "row_name", length = 40) private String rowName;

	public FineFactorNoisePK() {
		super();
	}

	public String getColName() {
		return colName;
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public Date getPubDate() {
		return pubDate;
	}

	public void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	public String getRowName() {
		return rowName;
	}

	public void setRowName(String rowName) {
		this.rowName = rowName;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof FineFactorNoisePK))
			return false;
		FineFactorNoisePK castOther = (FineFactorNoisePK) other;
		// Each field is dereferenced directly, so all four fields must be non-null before keys are
		// compared.
		return colName.equals(castOther.colName) && model.equals(castOther.model)
				&& pubDate.equals(castOther.pubDate) && rowName.equals(castOther.rowName);
	}

	@Override
	public int hashCode() {
		// Folds the same four fields that equals uses, seeded at 17 and multiplied by 31, so equal
		// keys hash alike; like equals, it needs every field set.
		int prime = 31;
		int hash = 17;
		hash = hash * prime + colName.hashCode();
		hash = hash * prime + model.hashCode();
		hash = hash * prime + pubDate.hashCode();
		hash = hash * prime + rowName.hashCode();
		return hash;
	}
}
