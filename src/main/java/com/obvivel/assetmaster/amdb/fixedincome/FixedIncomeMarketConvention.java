/*
 * Maps a read-only lookup row of market conventions, keyed by a short string id. It records how an
 * asset is quoted (at par, flat) and traded (flat), which day counts as the ex-coupon day, and the
 * enum-valued accrual and settlement methods. It does not extend VersionedTable, carries no
 * effDate filter and no asset link. Hibernate loads every column through the annotated getters and
 * caches rows read-only.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.type.InterestAccrualMethod;
import com.obvivel.type.SettlementMethod;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "fixed_income_market_convention")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class FixedIncomeMarketConvention implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String conventionId;
	private boolean quotedPar;
	private boolean quotedFlat;
	private boolean tradedFlat;
	private int exDay;
	private InterestAccrualMethod accrualMethod;
	private SettlementMethod settlementMethod;

	/**
	 * The key is assigned by the data, not generated, since no generator is declared. Ids are
	 * limited to 25 characters.
	 */
	@Id @Basic(optional=false) @Column(name = "id", length = 25)
	public String getConventionId() {
		return (this.conventionId);
	}
	public void setConventionId(String conventionId) {
		this.conventionId = conventionId;
	}
	
	@Basic(optional=false) @Column(name = "quoted_par")
	public boolean getQuotedPar() {
		return (this.quotedPar);
	}
	public void setQuotedPar(boolean quotedPar) {
		this.quotedPar = quotedPar;
	}
	
	@Basic(optional=false) @Column(name = "quoted_flat")
	public boolean getQuotedFlat() {
		return (this.quotedFlat);
	}
	public void setQuotedFlat(boolean quotedFlat) {
		this.quotedFlat = quotedFlat;
	}
	
	@Basic(optional=false) @Column(name = "traded_flat")
	public boolean getTradedFlat() {
		return (this.tradedFlat);
	}
	public void setTradedFlat(boolean tradedFlat) {
		this.tradedFlat = tradedFlat;
	}
	
	/**
	 * The property is exDay but the column is ex_coupon_day. The int is taken as stored, with no
	 * range check here.
	 */
	@Basic(optional=false) @Column(name = "ex_coupon_day")
	public int getExDay() {
		return (this.exDay);
	}
	public void setExDay(int exCouponDay) {
		this.exDay = exCouponDay;
	}
	
	/**
	 * EnumType.STRING stores the constant's name, up to 35 characters. Reordering constants is
	 * therefore harmless, but renaming one leaves existing rows with a name that no longer maps.
	 */
	@Basic(optional=false) @Enumerated(EnumType.STRING) 
	@Column(name = "accrual_method", length = 35 )
	public InterestAccrualMethod getAccrualMethod() {
		return (this.accrualMethod);
	}
	public void setAccrualMethod(InterestAccrualMethod interestCalculationMethod) {
		this.accrualMethod = interestCalculationMethod;
	}
	
	/**
	 * Stored the same way as the accrual method: a required column holding the enum name.
	 */
	@Basic(optional=false) @Enumerated(EnumType.STRING) 
	@Column(name = "settlement_method", length = 35 )
	public SettlementMethod getSettlementMethod() {
		return settlementMethod;
	}
	public void setSettlementMethod(SettlementMethod settlementMethod) {
		this.settlementMethod = settlementMethod;
	}



}
