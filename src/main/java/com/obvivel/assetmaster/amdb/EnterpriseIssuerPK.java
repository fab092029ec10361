package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Class to hold the two fields that serve as the primary key for an enterprise issuer.
 * 
 */
@Embeddable
public class EnterpriseIssuerPK implements Serializable
{

   private static final long serialVersionUID = -3449024256468206113L;

   /**
    * Hibernate needs a public no-argument constructor to instantiate the embeddable key.
    */
   public EnterpriseIssuerPK()
   {
   }

   /** Fields: */
   @Column(name = "ent_issuer_id", length = 25)
   private String _enterpriseIssuerId;

   @Column(name = "enterprise", length = 25)
   private String enterprise;

   public String getEnterpriseIssuerId()
   {
      return this._enterpriseIssuerId;
   }

   public void setEnterpriseIssuerId(String enterpriseIssuerId)
   {
      this._enterpriseIssuerId = enterpriseIssuerId;
   }

   
   public String getEnterprise()
   {
      return this.enterprise;
   }

   
   public void setEnterprise(String enterprise)
   {
      this.enterprise = enterprise;
   }

   
   /** 
    * Two keys are equal when both the issuer id and the enterprise match.
    */
   @Override
   public boolean equals(Object other)
   {
      if (this == other)
      {
         return true;
      }
      if (!(other instanceof EnterpriseIssuerPK))
      {
         return false;
      }
      EnterpriseIssuerPK castOther = (EnterpriseIssuerPK) other;
      // Both fields must be set before comparing. A null in either throws NullPointerException
      // here and in hashCode.
      return this._enterpriseIssuerId.equals(castOther._enterpriseIssuerId)
            && this.enterprise.equals(castOther.enterprise)
            ;
   }

   /** 
    * Hash built from both the issuer id and the enterprise.
    */
   @Override
   public int hashCode()
   {
      final int prime = 31;
      int hash = 17;
      // Field order matters. Issuer id "a" with enterprise "b" gives (527 + 97)*31 + 98 = 19442,
      // while "b" with "a" gives 19472.
      hash = hash * prime + this._enterpriseIssuerId.hashCode();
      hash = hash * prime + this.enterprise.hashCode();
      return hash;
   }

}
