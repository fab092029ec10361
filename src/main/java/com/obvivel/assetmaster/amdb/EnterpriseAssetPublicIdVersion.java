/*
 * Maps one effective-dated public identifier of an enterprise asset, an identifier type and its
 * value, linked to the parent enterprise asset through the two columns enterprise and
 * ent_asset_id. The parent asset and the type together form the natural id, while the identifier
 * value is a plain mapped column. The entity is immutable and read-only cached. convert builds a
 * PrivateAssetPublicId from only the type and identifier, so the result carries no link to the
 * parent asset or the enterprise.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.PrivateAssetPublicId;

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
 * Enterprise-level Hibernate entity bean for the enterprise_asset_public_id database table.
 * 
 */
@Immutable
@Entity
@Table(name = "enterprise_asset_public_id")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class EnterpriseAssetPublicIdVersion extends VersionedTable
      implements IConvertible, Serializable {

   /**
    * Holds the same value as the other version entities shown in this package; changing it breaks
    * deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1304431L;

   /** The parent asset reference */
   private HibEnterpriseAsset enterpriseAsset;
   
   // Natural ID
   /** The type of this identifier */
   private String type;

   // Mapped fields
   /** The identifier */
   private String publicId;

   
   // Public methods

   @NaturalId
   @Basic(optional = false)
   @Column(name = "type_x", length = 20)
   public String getType()
   {
      return this.type;
   }
   public void setType(String type)
   {
      this.type = type;
   }

   /**
    * The identifier is not part of the natural id, so it may differ between versions that share
    * the same asset and type; it is required and holds at most 20 characters.
    */
   @Basic(optional = false)
   @Column(name = "public_id", length = 20)
   public String getPublicId()
   {
      return this.publicId;
   }
   public void setPublicId(String publicId)
   {
      this.publicId = publicId;
   }


   /**
    * The join column names match the enterprise and ent_asset_id columns of EnterpriseAssetPK, and
    * the referenced names must stay in step with that key; the lazy fetch may return an
    * uninitialized proxy.
    */
   @NaturalId
   @ManyToOne(optional = false, fetch=FetchType.LAZY)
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
   public PrivateAssetPublicId convert(String enterpriseId, String defaultEnterpriseId) {
      // Only the type and identifier are set; the result holds the same String references, and
      // whatever else PrivateAssetPublicId holds stays as its constructor leaves it.
      PrivateAssetPublicId pap = new PrivateAssetPublicId();
      pap.setPublicId(publicId);
      pap.setType(type);
      return pap;
   }
}
