/*
 * Maps a redemption discount row, a fee for one fund, discount type and month count, as a
 * read-only Hibernate entity, and converts it into a FundRedemptionDiscount. Fund, type and months
 * form the natural id. A composite index over fund_id and eff_date_end, a column not mapped in
 * this class, supports queries that select a fund's rows by that column. The entity is immutable,
 * cached read-only and declared for the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundRedemptionDiscount;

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
@Table(name = "fund_redemption_discount")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo = "fund_redemption_discount", indexes = { @Index(name = "IX_fund_redemption_discount_01", columnNames = { "fund_id", "eff_date_end" }) })
@Filter(name="effDate")
public class FundRedemptionDiscountVersion extends VersionedTable implements IConvertible, Serializable {

    private static final long serialVersionUID = 1304431L;

    private HibFund fund;
    private String type;
    private int months;
    private float fee;

    @NaturalId
    @ManyToOne(optional = false)
    @Index(name = "ixfrd_fund")
    public HibFund getFund() {
        return fund;
    }

    public void setFund(HibFund fund) {
        this.fund = fund;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name="type_x", length = 20)
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    
    // months is a primitive int mapped to months_x, so a new instance holds 0 until it is set.
    @NaturalId
    @Basic(optional = false)
    @Column(name = "months_x")
    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }


    @Basic(optional = false)
    @Column(name = "fee")
    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }
    
    // Copies fee, months and type into a new FundRedemptionDiscount and passes the fund as its id,
    // so a null fund throws NullPointerException.
    @Override
    public FundRedemptionDiscount convert(String enterpriseId, String defaultEnterpriseId) {
    	FundRedemptionDiscount fr = new FundRedemptionDiscount();
    	fr.setFee(fee);
    	fr.setFund(fund.getId());
    	fr.setMonths(months);
    	fr.setType(type);
    	return fr;
	}

}
