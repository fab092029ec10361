/*
 * Maps read-only rows of macro_hist_infl, each holding the inflation figure, the annual inflation
 * and the CPI for one date, and turns a row into the domain MacroHistoricInflation. The date is
 * kept as an 8-character string that serves as the natural id. convert is where that string is
 * parsed into a Date. The entity attaches the effDate filter like the other versioned tables.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.MacroHistoricInflation;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Macro-historic inflation information.
 */

@Immutable
@Entity
@Table(name = "macro_hist_infl")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class MacroHistoricInflationVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304312L;

	/**
	 * Expected in yyyyMMdd form: four digits of year, two of month and two of day, matching the
	 * column length of 8.
	 */
	private String inflationDate;
	private float inflation;
	private float annualInflation;
	private float cpi;

	@NaturalId
	@Basic(optional = false)
	@Column(name = "inflation_date", length = 8)
	public String getInflationDate() {
		return inflationDate;
	}

	public void setInflationDate(String inflationDate) {
		this.inflationDate = inflationDate;
	}

	@Basic(optional = false)
	@Column(name = "inflation")
	public float getInflation() {
		return inflation;
	}

	public void setInflation(float inflation) {
		this.inflation = inflation;
	}

	@Basic(optional = false)
	@Column(name = "annual_inflation")
	public float getAnnualInflation() {
		return annualInflation;
	}

	public void setAnnualInflation(float annualInflation) {
		this.annualInflation = annualInflation;
	}

	@Basic(optional = false)
	@Column(name = "cpi")
	public float getCpi() {
		return cpi;
	}

	public void setCpi(float cpi) {
		this.cpi = cpi;
	}

	/**
	 * Converts this row into the domain object, parsing the inflation date as yyyyMMdd.
	 */
	@Override
	public MacroHistoricInflation convert(String enterpriseId, String defaultEnterpriseId) {
		MacroHistoricInflation mhi = new MacroHistoricInflation();
		mhi.setAnnualInflation(annualInflation);
		mhi.setCpi(cpi);
		// A new SimpleDateFormat is made on each call because that class keeps mutable parsing
		// state and is not safe to share between threads. It parses in the JVM's default time
		// zone, so the resulting Date is midnight there. It is also lenient by default, so a month
		// of 13 rolls into the following year instead of failing.
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		try {
			mhi.setDate(df.parse(inflationDate));
		} catch (ParseException e) {
			// A string that cannot be parsed at all, such as one starting with letters, becomes an
			// unchecked exception whose message carries the raw value.
			throw new RuntimeException("Unable to parse inflation date. " + inflationDate);
		}
		mhi.setInflation(inflation);
		return mhi;
	}
}
