/*
 * Maps a purchase-fee discount row, a fee for one fund and discount type, as a read-only Hibernate
 * entity, and converts it into a FundPurchaseFeeDiscount. Fund and type form the natural id. The
 * entity is immutable, cached read-only and declared for the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundPurchaseFeeDiscount;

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
@Table(name = "fund_purchase_fee_discount")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FundPurchaseFeeDiscountVersion extends VersionedTable implements IConvertible, Serializable {

    private static final long serialVersionUID = 1304431L;

    private HibFund fund;
    private String type;
    private float fee;
    
    @NaturalId
    @ManyToOne(optional = false)
    @Index(name = "ixfpfd_fund")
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

    @Basic(optional = false)
    @Column(name = "fee")
    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }
    
    /**
     * Copies fee and type and hands the fund over as its id, so the domain object holds no HibFund
     * reference. A null fund throws NullPointerException.
     */
    @Override
    public FundPurchaseFeeDiscount convert(String enterpriseId, String defaultEnterpriseId) {
    	FundPurchaseFeeDiscount fp = new FundPurchaseFeeDiscount();
    	fp.setFee(fee);
    	fp.setType(type);
    	fp.setFund(fund.getId());
    	return fp;
	}
}
