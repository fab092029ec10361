/*
 * Maps one read-only, effective-dated row of fund_back_load_discount, identified by fund, type and
 * months, and converts it to the domain FundBackLoadDiscount with the fund reduced to its id. The
 * fund has no fetch setting, so it takes the eager default of @ManyToOne and is loaded with the
 * row.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundBackLoadDiscount;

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
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="fund_back_load_discount")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")  
public class FundBackLoadDiscountVersion extends VersionedTable implements IConvertible, Serializable  
	{
	private static final long serialVersionUID = 1304431L;

	private HibFund    fund;
	private String  type;
	private int     months;
	private float   fee;

	/**
	 * JPA needs a no-argument constructor to instantiate entities, and declaring it here keeps one
	 * present if other constructors are added.
	 */
	public FundBackLoadDiscountVersion()
		{}

	/**
	 * The ixfbld_fund index is placed on the fund's join column.
	 */
	@NaturalId
	@ManyToOne(optional=false)
	@Index(name="ixfbld_fund")
	public HibFund getFund()
		{	return fund;
		}

	public void setFund(HibFund fund)
		{	this.fund = fund;
		}

	@NaturalId
	@Basic(optional=false)
	@Column(name="type_x", length=25)
	public String getType()
		{	return type;
		}

	public void setType(String type)
		{	this.type = type;
		}

	@NaturalId
	@Basic(optional=false)
	@Column(name="months_x")
	public int getMonths()
		{	return months;
		}

	public void setMonths(int months)
		{	this.months = months;
		}

	@Basic(optional=false)
	@Column(name="fee")
	public float getFee()
		{	return fee;
		}

	public void setFee(float fee)
		{	this.fee = fee;
		}

	/**
	 * Both arguments are unused, fee, months and type are copied unchanged, and a null fund throws
	 * NullPointerException.
	 */
	@Override
	public FundBackLoadDiscount convert(String enterpriseId, String defaultEnterpriseId)
		{
		FundBackLoadDiscount fbld = new FundBackLoadDiscount();
		fbld.setFee(fee);
		fbld.setFund(fund.getId());
		fbld.setMonths(months);
		fbld.setType(type);
		return fbld;
		}
	}
