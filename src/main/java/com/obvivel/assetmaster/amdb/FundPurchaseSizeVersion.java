/*
 * Maps a fund's purchase size row, the initial and subsequent amounts for one investor value, as a
 * read-only Hibernate entity. convert turns it into a FundPurchaseSize with both amounts as
 * BigDecimal. Fund and investor form the natural id. The entity is immutable, cached read-only and
 * declared for the effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundPurchaseSize;

import java.io.Serializable;
import java.math.BigDecimal;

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
@Table(name = "fund_purchase_size")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class FundPurchaseSizeVersion extends VersionedTable implements IConvertible, Serializable {

    private static final long serialVersionUID = 1304431L;

    private HibFund fund;
    private String investor;
    private float initialAmount;
    private float subsequentAmount;
 
    /**
     * No fetch type is given, so the HibFund is loaded eagerly with each row.
     */
    @NaturalId
    @ManyToOne(optional = false)
    @Index(name = "ixfps_fund")
	public HibFund getFund() {
        return fund;
    }

    public void setFund(HibFund fund) {
        this.fund = fund;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name = "investor", length = 20)
    public String getInvestor() {
        return investor;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    @Basic(optional = false)
    @Column(name = "initial_amount")
    public float getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(float initialAmount) {
        this.initialAmount = initialAmount;
    }

    @Basic(optional = false)
    @Column(name = "subsequent_amount")
    public float getSubsequentAmount() {
        return subsequentAmount;
    }

    public void setSubsequentAmount(float subsequentAmount) {
        this.subsequentAmount = subsequentAmount;
    }
    
    @Override
    public FundPurchaseSize convert(String enterpriseId, String defaultEnterpriseId) {
    	FundPurchaseSize fp = new FundPurchaseSize();
    	fp.setFund(fund.getId());
    	// The amounts go through the float's decimal string, so 1000.1f stays 1000.1.
    	fp.setInitialAmount(new BigDecimal(Float.toString(initialAmount)));
    	fp.setInvestor(investor);
    	// Float.toString switches to exponent form from 10^7 upward, so 25000000f becomes "2.5E7"
    	// and then a BigDecimal equal to 2.5E+7 with a negative scale. A NaN or infinite amount
    	// makes the BigDecimal constructor throw NumberFormatException.
    	fp.setSubsequentAmount(new BigDecimal(Float.toString(subsequentAmount)));
    	return fp;
	}
    
}
