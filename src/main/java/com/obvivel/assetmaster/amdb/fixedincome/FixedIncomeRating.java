/*
 * Maps ratings given to a fixed income asset as a read-only, effDate-filtered entity extending
 * VersionedTable. The natural id combines the asset link, the agency and the underlying flag. An
 * asset can therefore carry one rating string per agency for each value of that flag.
 */
package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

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
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "fixed_income_rating")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class FixedIncomeRating extends VersionedTable implements Serializable {
	private static final long serialVersionUID = 1304431L;
	
	private HibFixedIncomeAsset fiAssetId;
	private String agency;
	private boolean underlying;
	private String rating;
	
	/**
	 * This is the first part of the three-part natural id, fetched lazily as a proxy.
	 */
	@NaturalId @ManyToOne(optional=false, fetch=FetchType.LAZY) 
	public HibFixedIncomeAsset getFiAssetId() {
		return fiAssetId;
	}
	public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
		this.fiAssetId = fiAssetId;
	}

	/**
	 * The underlying flag is part of the natural id. The same agency can thus rate one asset
	 * twice, once with true and once with false.
	 */
	@NaturalId @Basic(optional=false) @Column(name="is_underlying")
	public boolean getUnderlying() {
		return underlying;
	}
	public void setUnderlying(boolean underlying) {
		this.underlying = underlying;
	}
	
	@NaturalId @Basic(optional=false) @Column(name="agency", length=25)
	public String getAgency() {
		return this.agency;
	}
	public void setAgency(String agency) {
		this.agency = agency;
	}
	
	/**
	 * A free-text rating of at most 10 characters. It is not part of the natural id and is not
	 * validated here.
	 */
	@Basic(optional=false) @Column(name="rating", length=10)
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}


}
