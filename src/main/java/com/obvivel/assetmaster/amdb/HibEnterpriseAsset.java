/*
 * Maps an enterprise_asset row, which ties an enterprise's own asset id, held in an embedded
 * composite key, to a HibAsset, and converts it into a PrivateAsset. The mapping annotations are
 * on the fields, so Hibernate uses field access, and queries use field names rather than getter
 * names. convert gathers three things: the converted enterprise, the single type row and every
 * public id row. The session must therefore still be open for the lazy sets when it runs.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.amdb.fixedincome.FixedIncomeStrip;
import com.obvivel.assetmaster.domain.PrivateAsset;
import com.obvivel.assetmaster.domain.PrivateAssetPublicId;
import com.obvivel.assetmaster.util.Utils;
import com.solnotor.data.DataNotUniqueException;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/**
 * <p>
 * Hibernate representation of the data in the AM enterprise_asset table.
 */
@Immutable
@Entity
@Table(name = "enterprise_asset")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibEnterpriseAsset implements IConvertible, Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private EnterpriseAssetPK id;
	@ManyToOne
	@JoinColumn(name = "asset_id", nullable = false)
	private HibAsset asset;
	/**
	 * Not insertable or updatable, so this association only reads the enterprise column and never
	 * writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "enterprise", insertable = false, updatable = false)
	private HibEnterprise enterprise;
	/**
	 * Query paths use the field name enterpriseAssetPublicIds, not the publicIdVersions accessor
	 * name.
	 */
	@OneToMany(mappedBy = "enterpriseAsset")
	@Filter(name = "effDate")
	private Set<EnterpriseAssetPublicIdVersion> enterpriseAssetPublicIds;
	@OneToMany(mappedBy = "enterpriseAsset")
	@Filter(name = "effDate")
	private Set<EnterpriseAssetTypeVersion> enterpriseAssetTypes;
	@OneToMany(mappedBy = "underlyingAsset")
	private Set<FixedIncomeStrip> fixedIncomeStrips;

	public HibEnterpriseAsset() {
	}

	public EnterpriseAssetPK getId() {
		return id;
	}
	public void setId(EnterpriseAssetPK id) {
		this.id = id;
	}
	public HibAsset getAsset() {
		return asset;
	}
	public void setAsset(HibAsset asset) {
		this.asset = asset;
	}
	public HibEnterprise getEnterprise() {
		return enterprise;
	}
	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}

	public Set<EnterpriseAssetPublicIdVersion> getPublicIdVersions() {
		return enterpriseAssetPublicIds;
	}
	public void setPublicIdVersions(Set<EnterpriseAssetPublicIdVersion> enterpriseAssetPublicIds) {
		this.enterpriseAssetPublicIds = enterpriseAssetPublicIds;
	}

	public Set<EnterpriseAssetTypeVersion> getTypeVersions() {
		return enterpriseAssetTypes;
	}
	public void setTypeVersions(Set<EnterpriseAssetTypeVersion> enterpriseAssetTypes) {
		this.enterpriseAssetTypes = enterpriseAssetTypes;
	}
	
	public Set<FixedIncomeStrip> getFixedIncomeStrips() {
		return fixedIncomeStrips;
	}

	public void setFixedIncomeStrips(Set<FixedIncomeStrip> fixedIncomeStrips) {
		this.fixedIncomeStrips = fixedIncomeStrips;
	}
	
	public PrivateAsset convert(String enterpriseId, String defaultEnterpriseId) {
		PrivateAsset pa = new PrivateAsset();
		pa.setEnterprise(this.enterprise.convert(enterpriseId, defaultEnterpriseId));
		pa.setPrivateId(this.getEnterpriseAssetId());
		Set<EnterpriseAssetTypeVersion> types = this.getTypeVersions();
		// Zero rows and two or more rows both fail, so a PrivateAsset never gets a guessed type.
		if (types.size() != 1) {
			throw new DataNotUniqueException("DATA ERROR! Did not find a unique row in enterprise_asset_type table for enterprise assetid:" + this.getEnterpriseAssetId());
		}
		pa.setPrivateAssetType(types.iterator().next().convert(enterpriseId,defaultEnterpriseId));
		Set<EnterpriseAssetPublicIdVersion> ids = this.getPublicIdVersions();
		// An empty set gives an empty list without a conversion call, so the public id list is set
		// in both branches.
		if (ids.isEmpty()) {
			pa.setPublicIds(Collections.<PrivateAssetPublicId>emptyList());
		} else {
			pa.setPublicIds(Utils.convertToDomainObjects(ids, enterpriseId, defaultEnterpriseId));
		}
		return pa;
	}

	public String getEnterpriseAssetId() {
		// Delegates to the embedded key, so id must already be set. An instance from the no-arg
		// constructor throws here until setId is called, and convert relies on this value for the
		// private id and its error text.
		return id.getEnterpriseAssetId();
	}

	/**
	 * Changes the existing key object in place rather than replacing it.
	 */
	public void setEnterpriseAssetId(String enterpriseAssetId) {
		id.setEnterpriseAssetId(enterpriseAssetId);
	}

}
