/*
 * Maps a read-only, effDate-filtered entity extending VersionedTable that holds a single required
 * issue price for one fixed income asset. The link to the asset is a lazy many-to-one and forms
 * the natural id.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;
import java.math.BigDecimal;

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
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name="fixed_income_oid")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeOID extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	
	private HibFixedIncomeAsset fiAssetId;
	private BigDecimal issuePrice;
	/**
	 * Hibernate treats the asset link alone as this entity's natural id. Being lazy, it yields a
	 * proxy that needs an open session before its non-id state is read.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) 
	public HibFixedIncomeAsset getFiAssetId() {
		return (this.fiAssetId);
	}
	public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
		this.fiAssetId = fiAssetId;
	}
	
	/**
	 * Required, with four decimal places and up to 15 integer digits.
	 */
	@Basic(optional=false) @Column(name="issue_price", precision=19, scale=4)
	public BigDecimal getIssuePrice() {
		return (this.issuePrice);
	}
	public void setIssuePrice(BigDecimal issuePrice) {
		this.issuePrice = issuePrice;
	}


}
