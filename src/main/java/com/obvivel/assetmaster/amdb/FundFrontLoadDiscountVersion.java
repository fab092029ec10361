/*
 * Maps one front-load discount row, a fee tied to a fund, a discount type, a relationship and a
 * breakpoint, as a read-only Hibernate entity, and converts it into a FundFrontLoadDiscount. Fund,
 * type, relationship and breakpoint together make up the natural id. A composite index over
 * fund_id and eff_date_end, a column not mapped in this class, supports queries that select a
 * fund's rows by that column. The entity is immutable, cached read-only and declared for the
 * effDate filter.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundFrontLoadDiscount;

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
@Table(name = "fund_front_load_discount")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo = "fund_front_load_discount", indexes = { @Index(name = "IX_fund_front_load_discount_01", columnNames = { "fund_id", "eff_date_end" }) })
@Filter(name="effDate")
public class FundFrontLoadDiscountVersion extends VersionedTable implements IConvertible, Serializable {

    private static final long serialVersionUID = 1304431L;

    private HibFund fund;
    private String type;
    private String relationship;
    private float breakpoint;
    private float fee;

    // No fetch type is given, so this ManyToOne uses the JPA default, eager fetching, and loading
    // a discount row also loads its HibFund.
    @NaturalId
    @ManyToOne(optional = false)
    @Index(name = "ixffld_fund")
    public HibFund getFund() {
        return fund;
    }

    public void setFund(HibFund fund) {
        this.fund = fund;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name="type_x", length = 25)
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name = "relationship", length = 25)
    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name = "breakpoint")
    public float getBreakpoint() {
        return breakpoint;
    }

    public void setBreakpoint(float breakpoint) {
        this.breakpoint = breakpoint;
    }

    @Basic(optional = false)
    @Column(name = "fee")
    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }
    
    // Builds the domain object one field at a time and hands the fund over as its id. Passing the
    // float straight to the BigDecimal constructor would keep its binary value,
    // 0.100000001490116119384765625 for 0.1f.
    @Override
    public FundFrontLoadDiscount convert(String enterpriseId, String defaultEnterpriseId) {
    	FundFrontLoadDiscount ffld = new FundFrontLoadDiscount();
    	// The breakpoint goes through the float's decimal string, so 0.1f stays 0.1.
    	ffld.setBreakpoint(new BigDecimal(Float.toString(breakpoint)));
    	ffld.setFund(fund.getId());
    	ffld.setFee(fee);
    	ffld.setRelationship(relationship);
    	ffld.setType(type);
    	return ffld;
	}

}
