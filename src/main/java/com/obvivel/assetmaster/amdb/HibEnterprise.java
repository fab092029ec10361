/*
 * Maps an enterprise row, keyed by a string id, with its name, hosted flag, system version, three
 * asset-id sequence numbers and three lazy version collections. Annotations on the getters give
 * property access, so Hibernate reads and fills the entity through these accessors. convert hands
 * other code a slim Enterprise that carries only the sequence numbers and the id. It never touches
 * the collections, so conversion triggers no lazy loading. Being @Immutable with a read-only
 * cache, the entity does not flush setter changes made after loading.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.Enterprise;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/**
 * <p>
 * Hibernate representation of a AM Enterprise.
 */
@Immutable
@Entity
@Table(name = "enterprise")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibEnterprise implements IConvertible, Serializable {

	private static final long serialVersionUID = 1304431L;
	private String enterpriseId;
	private String name;
	private boolean hosted;
	private String systemVersion;
	private int assetIdStartSeq;
	private int assetIdNextSeq;
	private int assetIdEndSeq;
	private Set<EnterpriseConfigurationVersion> configuration;
	private Set<TradingCompetencyVersion> tradingCompetencies;
	private Set<TradingRestrictionsVersion> tradingRestrictions;

	/**
	 * The string primary key, at most 25 characters; convert copies it as the Enterprise id.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "id", length = 25)
	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	@Basic(optional = false)
	@Column(name = "name_x", length = 50)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The start, next and end sequence values are plain int columns. Nothing in this class checks
	 * their order or advances next, and convert copies them unchanged.
	 */
	@Basic(optional = false)
	@Column(name = "asset_id_start_seq")
	public int getAssetIdStartSeq() {
		return assetIdStartSeq;
	}

	public void setAssetIdStartSeq(int assetIdStartSeq) {
		this.assetIdStartSeq = assetIdStartSeq;
	}

	@Basic(optional = false)
	@Column(name = "asset_id_next_seq")
	public int getAssetIdNextSeq() {
		return assetIdNextSeq;
	}

	public void setAssetIdNextSeq(int assetIdNextSeq) {
		this.assetIdNextSeq = assetIdNextSeq;
	}

	@Basic(optional = false)
	@Column(name = "asset_id_end_seq")
	public int getAssetIdEndSeq() {
		return assetIdEndSeq;
	}

	public void setAssetIdEndSeq(int assetIdEndSeq) {
		this.assetIdEndSeq = assetIdEndSeq;
	}

	@Basic(optional = false)
	@Column(name = "hosted")
	public boolean isHosted() {
		return hosted;
	}

	public void setHosted(boolean hosted) {
		this.hosted = hosted;
	}

	@Basic(optional = false)
	@Column(name = "sys_version", length = 50)
	public String getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(String version) {
		this.systemVersion = version;
	}

	/**
	 * Unlike the two collections below, configuration carries no effDate filter, so every related
	 * row loads whatever filters the session has enabled.
	 */
	@OneToMany(mappedBy = "enterprise", fetch = FetchType.LAZY)
	public Set<EnterpriseConfigurationVersion> getConfiguration() {
		return configuration;
	}

	public void setConfiguration(
			Set<EnterpriseConfigurationVersion> configuration) {
		this.configuration = configuration;
	}

	/**
	 * Lazy and filtered: read it within an open session, and only rows passing the enabled effDate
	 * filter are included.
	 */
	@OneToMany(mappedBy = "enterprise", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<TradingCompetencyVersion> getTradingCompetencies() {
		return tradingCompetencies;
	}

	public void setTradingCompetencies(
			Set<TradingCompetencyVersion> tradingCompetencies) {
		this.tradingCompetencies = tradingCompetencies;
	}

	@OneToMany(mappedBy = "enterprise", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<TradingRestrictionsVersion> getTradingRestrictions() {
		return tradingRestrictions;
	}

	public void setTradingRestrictions(
			Set<TradingRestrictionsVersion> tradingRestrictions) {
		this.tradingRestrictions = tradingRestrictions;
	}

	/**
	 * Carries over only the asset-id sequence values and an id. The id is this entity's own key,
	 * not the enterpriseId argument. Name, hosted flag, system version and the collections are
	 * dropped.
	 */
	@Override
	public Enterprise convert(String enterpriseId, String defaultEnterpriseId) {
		Enterprise ent = new Enterprise();
		ent.setAssetIdEndSeq(assetIdEndSeq);
		ent.setAssetIdNextSeq(assetIdNextSeq);
		ent.setAssetIdStartSeq(assetIdStartSeq);
		// The id comes through the property accessor, while the sequences are read from the fields
		// directly; both give the same stored values.
		ent.setId(getEnterpriseId());
		return ent;
	}
}
