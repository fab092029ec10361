/*
 * Maps a read-only row that ties an enterprise and a three-part type code to a support level, a
 * support type, an optional external asset type and description, and a treatment flag, together
 * with its treatment rows. Unlike the convertible entities here, it does not implement
 * IConvertible, so callers read it through its getters. A generated integer id is the primary key.
 * The enterprise and the three type columns together form the natural id.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * The Hibernate object for <code>AssetTypeIntegration</code>.
 */
@Immutable
@Entity
@Table(name = "asset_type_integration")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibAssetTypeIntegration implements Serializable {
	private static final long serialVersionUID = 1304431L;
	private int id;
	private HibEnterprise enterprise;
	private String type1;
	private String type2;
	private String type3;
	private int level;
	private String supportType;
	private String asiAssetType;
	private String description;
	private boolean treatment;
	/**
	 * Starts empty, so an instance built outside Hibernate has a usable set. When the entity is
	 * loaded, this is the inverse side of HibAssetTypeTreatment.assetTypeIntegration, so the
	 * treatment rows hold the link.
	 */
	private Set<HibAssetTypeTreatment> assetTypeTreatment = new HashSet<HibAssetTypeTreatment>();
	
	@Id 
	@Basic(optional=false)
	@GeneratedValue  
	@Column(name = "id") 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
		
	/**
	 * Required, stored in level_x; being a primitive int, it reads 0 on a new object until set.
	 */
	@Basic(optional=false)
	@Column(name = "level_x")
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	
	/**
	 * Required support type, up to 20 characters in the support column.
	 */
	@Basic(optional=false)
	@Column(name = "support", length=20)
	public String getSupportType() {
		return supportType;
	}
	public void setSupportType(String supportCode) {
		this.supportType = supportCode;
	}
	
	@Basic(optional=true)
	@Column(name = "asi_asset_type", length=30)
	public String getAsiAssetType() {
		return asiAssetType;
	}
	public void setAsiAssetType(String asiAssetType) {
		this.asiAssetType = asiAssetType;
	}
	
	@Basic(optional=true)
	@Column(name = "description_x", length=128)
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	@OneToMany(mappedBy = "assetTypeIntegration")
	public Set<HibAssetTypeTreatment> getAssetTypeTreatment() {
		return assetTypeTreatment;
	}
	public void setAssetTypeTreatment(Set<HibAssetTypeTreatment> assetTypeTreatment) {
		this.assetTypeTreatment = assetTypeTreatment;
	}
			
	/**
	 * First of four natural-id parts. The required enterprise together with type1, type2 and type3
	 * identifies a row, so a natural-id lookup needs all four.
	 */
	@NaturalId 
	@ManyToOne(optional=false)
	public HibEnterprise getEnterprise() {
		return enterprise;
	}
	public void setEnterprise(HibEnterprise enterprise) {
		this.enterprise = enterprise;
	}

	/**
	 * The three type columns are required and limited to 20 characters each.
	 */
	@NaturalId 
	@Basic(optional=false)
	@Column(name = "type1", length=20) 
	public String getType1() {
		return type1;
	}
	public void setType1(String type1) {
		this.type1 = type1;
	}

	@NaturalId
	@Basic(optional=false)
	@Column(name = "type2", length=20) 
	public String getType2() {
		return type2;
	}
	public void setType2(String type2) {
		this.type2 = type2;
	}
	
	@NaturalId
	@Basic(optional=false)
	@Column(name = "type3", length=20) 
	public String getType3() {
		return type3;
	}
	public void setType3(String type3) {
		this.type3 = type3;
	}
	
	/**
	 * Optional column mapped to a primitive boolean, which reads false on a new object until set.
	 */
	@Basic(optional=true)
	@Column(name = "treatment")
	public boolean isTreatment() {
		return treatment;
	}
	public void setTreatment(boolean treatment) {
		this.treatment = treatment;
	}
}
