package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Class to hold the two fields that serve as the primary key for an enterprise asset.
 * 
 */
@Embeddable
public class EnterpriseAssetPK implements Serializable
{

   private static final long serialVersionUID = -1715022567714712748L;

   /**
    * The column names enterprise and ent_asset_id are the ones the version entities name in their
    * join columns. Renaming either here means changing those join columns too.
    */
   @Column(name = "enterprise", length = 25)
   private String enterprise;

   @Column(name = "ent_asset_id", length = 25)
   private String _enterpriseAssetId;

   public String getEnterprise()
   {
      return this.enterprise;
   }

   public void setEnterprise(String enterprise)
   {
      this.enterprise = enterprise;
   }

   public String getEnterpriseAssetId()
   {
      return this._enterpriseAssetId;
   }

   public void setEnterpriseAssetId(String enterpriseAssetId)
   {
      this._enterpriseAssetId = enterpriseAssetId;
   }

   /**
    * Two keys are equal when both the asset id and the enterprise match.
    */
   @Override
   public boolean equals(Object other)
   {
      if (this == other)
      {
         return true;
      }
      if (!(other instanceof EnterpriseAssetPK))
      {
         return false;
      }
      EnterpriseAssetPK castOther = (EnterpriseAssetPK) other;
      // Both fields must be set before comparing. A null in either throws NullPointerException
      // here and in hashCode.
      return this._enterpriseAssetId.equals(castOther._enterpriseAssetId)
            && this.enterprise.equals(castOther.enterprise);
   }

   /**
    * Hash built from both the asset id and the enterprise.
    */
   @Override
   public int hashCode()
   {
      final int prime = 31;
      int hash = 17;
      // This uses the same two fields as equals, so equal keys hash equally. With asset id "a"
      // (97) and enterprise "b" (98): (17*31 + 97)*31 + 98 = 19442.
      hash = hash * prime + this._enterpriseAssetId.hashCode();
      hash = hash * prime + this.enterprise.hashCode();
      return hash;
   }

}
