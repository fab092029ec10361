/*
 * Maps one effective-dated type classification of an enterprise asset: a standard type, sub-type,
 * sub-sub-type and description, all required, linked to the parent enterprise asset by the two
 * columns enterprise and ent_asset_id. Only the parent asset is declared as the natural id, so the
 * type fields are plain values that may differ between versions of the same asset. The entity is
 * immutable and read-only cached. convert turns a row into a PrivateAssetType by copying the four
 * text fields, leaving out the parent link and the version data.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.PrivateAssetType;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Enterprise-level Hibernate entity bean for the enterprise_asset_type database table.
 * 
 */
@Immutable
@Entity
@Table(name = "enterprise_asset_type")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class EnterpriseAssetTypeVersion extends VersionedTable
      implements IConvertible, Serializable {

   /**
    * Holds the same value as the other version entities shown in this package; changing it breaks
    * deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1304431L;

   /** The parent asset reference */
   private HibEnterpriseAsset enterpriseAsset;
   
   // Mapped fields
   /** The standard asset type */
   private String level1;
   /** The asset sub-type */
   private String level2;
   /** The asset sub-sub-type */
   private String level3;
   /** The description */
   private String description;

   
   // Public methods

   @Basic(optional = false)
   @Column(name = "level_1", length = 25)
   public String getLevel1()
   {
      return this.level1;
   }
   public void setLevel1(String level1)
   {
      this.level1 = level1;
   }

   /**
    * Each of the three level columns is required and limited to 25 characters, so a row must store
    * a non-null value even for a level an asset has no use for.
    */
   @Basic(optional = false)
   @Column(name = "level_2", length = 25)
   public String getLevel2()
   {
      return this.level2;
   }
   public void setLevel2(String level2)
   {
      this.level2 = level2;
   }

   @Basic(optional = false)
   @Column(name = "level_3", length = 25)
   public String getLevel3()
   {
      return this.level3;
   }
   public void setLevel3(String level3)
   {
      this.level3 = level3;
   }

   /**
    * The description_x column allows up to 255 characters, far longer than the level columns.
    */
   @Basic(optional = false)
   @Column(name = "description_x", length = 255)
   public String getDescription()
   {
      return this.description;
   }
   public void setDescription(String description)
   {
      this.description = description;
   }

   
   /**
    * The two join columns mirror the enterprise and ent_asset_id columns of EnterpriseAssetPK; the
    * lazy fetch means the parent may be a proxy that needs an open session to load.
    */
   @NaturalId
   @ManyToOne(optional = false, fetch = FetchType.LAZY)
   @JoinColumns(value = {
         @JoinColumn(name = "enterprise", referencedColumnName = "enterprise"),
         @JoinColumn(name = "ent_asset_id", referencedColumnName = "ent_asset_id") })
   public HibEnterpriseAsset getEnterpriseAsset() {
      return enterpriseAsset;
   }
   public void setEnterpriseAsset(HibEnterpriseAsset enterpriseAsset) {
      this.enterpriseAsset = enterpriseAsset;
   }

   /** Convert this enterprise POJO to the corresponding private asset POJO.
    * The enterprise arguments are not used. */
   @Override
   public PrivateAssetType convert(String enterpriseId, String defaultEnterpriseId) {
      // The four fields are copied as they are, with no null checks or trimming, so the result
      // holds the same String references as this row.
      PrivateAssetType pat = new PrivateAssetType();
      pat.setDescription(this.description);
      pat.setLevel1(this.level1);
      pat.setLevel2(this.level2);
      pat.setLevel3(this.level3);
      return pat;
   }
}
