package com.obvivel.assetmaster.amdb.fixedincome;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * The shared parent row. The versioned entities here (the FixedIncome* tables,
 * PrimaryFixedIncomeVersion and PublicBond) point to it through their fiAssetId many-to-one.
 * The lookup tables FixedIncomeMarketConvention and IndexingMethod do not.
 */
@Immutable
@Entity
@Table(name = "fixed_income_asset")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibFixedIncomeAsset implements Serializable {
	private static final long serialVersionUID = -1966792495850216100L;
	
	private String fiAssetId;
	
	@Id @Basic(optional=false) @Column(name = "asset_id", length=25) 
	public String getFiAssetId() {
		return fiAssetId;
	}
	public void setFiAssetId(String fiAssetId) {
		this.fiAssetId = fiAssetId;
	}
	
	
	
	
}
