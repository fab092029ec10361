/*
 * Maps one row of the fund_cost table, the load, fee, expense and turnover figures held against a
 * single fund, as a read-only Hibernate entity, and turns it into a FundCost domain object through
 * convert. Callers read the row through its getters or call convert, which copies the values
 * across and replaces the HibFund reference with that fund's id. The entity is immutable and
 * cached read-only. It is also declared for the effDate filter, so that filter's condition applies
 * to queries on this table whenever a session enables it.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundCost;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name = "fund_cost")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FundCostVersion extends VersionedTable implements IConvertible, Serializable {

    private static final long serialVersionUID = 1304431L;

    private HibFund fund;
    private String productType;
    private String open;
    private Float frontLoad;
    private Float backLoad;
    private String backBase;
    /**
     * purchaseFee is a primitive, unlike the other fee fields, so it can never hold null; a new
     * instance holds 0.0f until it is set.
     */
    private float purchaseFee;
    private Float redemptionFee;
    private Float expenseFee;
    private Float turnover;
    private boolean noLoad;

    /**
     * The fund is the natural id and is fetched lazily, so the HibFund may be a proxy that loads
     * only when used; convert reads its id.
     */
    @NaturalId
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @Index(name = "ixfcost_fund")
    public HibFund getFund() {
	return fund;
    }

    public void setFund(HibFund fund) {
	this.fund = fund;
    }

    @Basic(optional = false)
    @Column(name = "open_x", length = 10)
    public String getOpen() {
	return open;
    }

    public void setOpen(String open) {
	this.open = open;
    }

    @Basic(optional = false)
    @Column(name = "front_load")
    public Float getFrontLoad() {
	return frontLoad;
    }

    public void setFrontLoad(Float frontLoad) {
	this.frontLoad = frontLoad;
    }

    @Basic(optional = false)
    @Column(name = "back_load")
    public Float getBackLoad() {
	return backLoad;
    }

    public void setBackLoad(Float backLoad) {
	this.backLoad = backLoad;
    }

    @Basic(optional = false)
    @Column(name = "back_base", length = 20)
    public String getBackBase() {
	return backBase;
    }

    public void setBackBase(String backBase) {
	this.backBase = backBase;
    }

    @Basic(optional = false)
    @Column(name = "purchase_fee")
    public float getPurchaseFee() {
	return purchaseFee;
    }

    public void setPurchaseFee(float purchaseFee) {
	this.purchaseFee = purchaseFee;
    }

    @Basic(optional = false)
    @Column(name = "redemption_fee")
    public Float getRedemptionFee() {
	return redemptionFee;
    }

    public void setRedemptionFee(Float redemptionFee) {
	this.redemptionFee = redemptionFee;
    }

    @Basic(optional = false)
    @Column(name = "expense_fee")
    public Float getExpenseFee() {
	return expenseFee;
    }

    public void setExpenseFee(Float expenseFee) {
	this.expenseFee = expenseFee;
    }

    @Basic(optional = false)
    @Column(name = "turnover")
    public Float getTurnover() {
	return turnover;
    }

    public void setTurnover(Float turnover) {
	this.turnover = turnover;
    }

    @Basic(optional = false)
    @Column(name = "no_load")
    public boolean isNoLoad() {
	return noLoad;
    }

    public void setNoLoad(boolean noLoad) {
	this.noLoad = noLoad;
    }

    @Column(name="product_type", length=30)
	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

    /**
     * Copies the cost figures one field at a time into a new FundCost and passes the fund on as
     * fund.getId(), so a null fund throws NullPointerException. purchaseFee and noLoad are
     * primitives here, so they always carry a value, while the boxed fields may pass null through.
     */
    @Override
    public FundCost convert(String enterpriseId, String defaultEnterpriseId) {
    	FundCost fc = new FundCost();
    	fc.setBackBase(backBase);
    	fc.setBackLoad(backLoad);
    	fc.setExpenseFee(expenseFee);
    	fc.setFrontLoad(frontLoad);
    	fc.setFund(fund.getId());
    	fc.setOpen(open);
    	fc.setPurchaseFee(purchaseFee);
    	fc.setRedemptionFee(redemptionFee);
    	fc.setTurnover(turnover);
    	fc.setNoLoad(noLoad);
    	return fc;
	}

}
