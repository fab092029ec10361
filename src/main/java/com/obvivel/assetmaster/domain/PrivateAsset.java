package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents an Asset in the catalog with Attributes
 * valid only for Private Assets
 */
public class PrivateAsset implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String privateId;
	private String type;
	private String shortName;
	private Enterprise enterprise;
	private String longName;
	private String fullName;
	/**
	 * Held by reference. getPublicIds returns this same list, so callers that mutate it change
	 * this asset. Null until setPublicIds is called.
	 */
	private List<PrivateAssetPublicId> publicIds;
	private PrivateAssetType privateAssetType;
	
	/**
	 * @return the privateAssetId
	 */
	public String getPrivateId() {
		return privateId;
	}
	/**
	 * @param privateId the privateId to set
	 */
	public void setPrivateId(String privateId) {
		this.privateId = privateId;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}	
	/**
	 * @return the shortName
	 */
	public String getShortName() {
		return shortName;
	}
	/**
	 * @param shortName the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	/**
	 * @return the enterprise
	 */
	public Enterprise getEnterprise() {
		return enterprise;
	}
	/**
	 * @param enterprise the enterprise to set
	 */
	public void setEnterprise(Enterprise enterprise) {
		this.enterprise = enterprise;
	}
	// Does nothing; the arguments are ignored.
	public void setAsset(Enterprise enterprise, Asset asset) {
	}
	/**
	 * @return the longName
	 */
	public String getLongName() {
		return longName;
	}
	/**
	 * @param longName the longName to set
	 */
	public void setLongName(String longName) {
		this.longName = longName;
	}
	/**
	 * @return the fullName
	 */
	public String getFullName() {
		return fullName;
	}
	/**
	 * @param fullName the fullName to set
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	/**
	 * @return the privateAssetType
	 */
	public PrivateAssetType getPrivateAssetType() {
		return privateAssetType;
	}
	/**
	 * @param privateAssetType the privateAssetType to set
	 */
	public void setPrivateAssetType(PrivateAssetType privateAssetType) {
		this.privateAssetType = privateAssetType;
	}
	/**
	 * @return the publicIds
	 */
	public List<PrivateAssetPublicId> getPublicIds() {
		return publicIds;
	}
	/**
	 * @param publicIds the publicIds to set
	 */
	public void setPublicIds(List<PrivateAssetPublicId> publicIds) {
		this.publicIds = publicIds;
	}
	/**
	 * Builds a new HashSet on every call. Adding to or removing from the result leaves publicIds
	 * untouched. List order is lost, and entries that are equal under PrivateAssetPublicId's
	 * equals/hashCode collapse to one. If publicIds was never set, the HashSet constructor throws
	 * NullPointerException.
	 */
	public Set<PrivateAssetPublicId> getAssetIds() {
		return new HashSet<PrivateAssetPublicId>(getPublicIds());
	}
	
}
