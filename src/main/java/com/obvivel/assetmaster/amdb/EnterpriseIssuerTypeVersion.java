/*
 * Maps one effective-dated type of an enterprise issuer, linked to the parent issuer through the
 * two columns enterprise and ent_issuer_id, which match the columns of EnterpriseIssuerPK. Only
 * the parent issuer is declared as the natural id, so the type is a plain value that may differ
 * between versions. The entity is immutable and read-only cached.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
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
 * Enterprise-level Hibernate entity bean for the enterprise_issuer_type database table.
 * 
 */
@Immutable
@Entity
@Table(name = "enterprise_issuer_type")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class EnterpriseIssuerTypeVersion extends VersionedTable
      implements Serializable {

   /**
    * Holds the same value as the other version entities shown in this package; changing it breaks
    * deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1304431L;
   
   /** The parent issuer reference */
   HibEnterpriseIssuer enterpriseIssuer;
   
   // Mapped fields
   /** The type of this issuer */
   private String type;

   
   /**
    * The parent issuer uses the default eager fetch, unlike the asset links in the public id and
    * asset type entities, so it loads together with the row.
    */
   @NaturalId
   @ManyToOne(optional = false)
   @JoinColumns(value = {
         @JoinColumn(name = "enterprise", referencedColumnName = "enterprise"),
         @JoinColumn(name = "ent_issuer_id", referencedColumnName = "ent_issuer_id") })
   public HibEnterpriseIssuer getEnterpriseIssuer() {
      return enterpriseIssuer;
   }
   public void setEnterpriseIssuer(HibEnterpriseIssuer enterpriseIssuer) {
      this.enterpriseIssuer = enterpriseIssuer;
   }

   /**
    * The type_x column here allows 25 characters, against 20 for the type column of the asset
    * public id entity.
    */
   @Basic(optional = false)
   @Column(name = "type_x", length = 25)
   public String getType()
   {
      return this.type;
   }
   public void setType(String type)
   {
      this.type = type;
   }


}
