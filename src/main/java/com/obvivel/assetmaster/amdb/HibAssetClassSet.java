/*
 * Maps a read-only asset class set, keyed by set_id, with two lazily loaded, effective-dated
 * collections: its members and its properties. Both are inverse sides of relations owned by a
 * setId property on the element types, and the effDate filter narrows them when a session enables
 * it. convert builds no domain object, so the set is read only through its getters.
 */
package com.obvivel.assetmaster.amdb;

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
 * The Hibernate object for asset class sets.
 */
@Immutable
@Entity
@Table(name = "asset_class_set")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibAssetClassSet implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private String setId;
	private Set<AssetClassSetProperties> setProperties;
	private Set<AssetClassSetMembers> setMembers;

	@Id
	@Basic(optional=false)
	@Column(name="set_id", length=25)
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	
	/**
	 * Members and properties are separate tables; each one is loaded on first access, under the
	 * filter state of that session.
	 */
	@OneToMany(mappedBy = "setId", fetch = FetchType.LAZY)
	@Filter(name="effDate")
	public Set<AssetClassSetMembers> getSetMembers() {
		return setMembers;
	}
	public void setSetMembers(Set<AssetClassSetMembers> setMembers) {
		this.setMembers = setMembers;
	}
	
	@OneToMany(mappedBy = "setId", fetch = FetchType.LAZY)
	@Filter(name="effDate")
	public Set<AssetClassSetProperties> getSetProperties() {
		return setProperties;
	}
	public void setSetProperties(Set<AssetClassSetProperties> setProperties) {
		this.setProperties = setProperties;
	}

	@Override
	public Object convert(String enterpriseId,
			String defaultEnterpriseId) {
		// not converted to a domain object
		return null;
	}

}
