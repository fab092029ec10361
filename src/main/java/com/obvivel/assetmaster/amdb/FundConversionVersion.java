/*
 * Maps one read-only, effective-dated row of fund_conversion, identified by fund and holding time,
 * and converts it to the domain FundConversion. The result fund is a second required association
 * outside that identity. Both fund associations take the eager default of @ManyToOne, so they are
 * loaded with the row.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundConversion;

import java.io.Serializable;
import java.math.BigDecimal;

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
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "fund_conversion")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")  
public class FundConversionVersion extends VersionedTable implements IConvertible, Serializable
	{
	private static final long serialVersionUID = 1304431L;

	private HibFund    fund;
	/**
	 * The holding time is stored in the time_x column and is passed to the domain object's
	 * setTime.
	 */
	private int     holdingTime;
	private float   amount;
	private HibFund     resultFund;

	@NaturalId
	@ManyToOne(optional=false)
	@Index(name="ixfc_fund")
	public HibFund getFund()
		{	return fund;
		}

	public void setFund(HibFund fund)
		{	this.fund = fund;
		}

	@NaturalId
	@Basic(optional=false)
	@Column(name="time_x")
	public int getHoldingTime()
		{	return holdingTime;
		}

	public void setHoldingTime(int holdingTime)
		{	this.holdingTime = holdingTime;
		}

	@Basic(optional=false)
	@Column(name="amount")
	public float getAmount()
		{	return amount;
		}

	public void setAmount(float amount)
		{	this.amount = amount;
		}

	@ManyToOne(optional=false)
	@JoinColumn(name="result_fund")
	public HibFund getResultFund()
		{	return resultFund;
		}

	public void setResultFund(HibFund resultFund)
		{	this.resultFund = resultFund;
		}

	/**
	 * Both arguments are unused, and both fund and resultFund must be non-null or a
	 * NullPointerException is thrown.
	 */
	@Override
	public FundConversion convert(String enterpriseId, String defaultEnterpriseId)
		{
		// For very small or large amounts Float.toString switches to exponent form, which
		// BigDecimal still parses, so 1.0E-5f becomes 0.000010. A NaN or infinite amount throws
		// NumberFormatException.
		FundConversion fc = new FundConversion();
		// The amount goes through the float's decimal string, so 0.1f stays 0.1.
		fc.setAmount(new BigDecimal(Float.toString(amount)));
		fc.setTime(holdingTime);
		fc.setResult(resultFund.getId());
		fc.setFund(fund.getId());
		return fc;
		}
	}
