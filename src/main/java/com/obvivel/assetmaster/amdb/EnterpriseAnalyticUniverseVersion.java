package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Enterprise-level Hibernate entity bean for the enterprise_analytic_universe database table.
 * 
 */
@Immutable
@Entity
@Table(name = "enterprise_analytic_universe")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class EnterpriseAnalyticUniverseVersion extends VersionedTable
      implements IEnterpriseObject, Serializable {

   private static final long serialVersionUID = 1304431L;
   
   private HibEnterprise enterprise;
   /** The asset in this enterprise's 'universe' */
   private HibAsset asset;
   
   // Mapped fields
   /** Is this a set of explicit securities (in which case no analytics would be performed in this DB), or
    * a set of position holdings (in which case analytics would be performed against other members of this universe) */
   private boolean exclusive;
   /**
    * Is this a positive entry (in which case the asset shall be added) 
    * or a negative entry (in which case the asset shall be removed from this universe)? 
    *  */
   private boolean remove;

   
   /**
    * Asset and enterprise together form this entity's natural id.
    */
   @NaturalId
   @ManyToOne(optional = false)
   public HibAsset getAsset() {
      return asset;
   }
   public void setAsset(HibAsset asset) {
      this.asset = asset;
   }


   /**
    * The getter implements IEnterpriseObject and also carries the mapping that makes the
    * enterprise part of the natural id.
    */
   @NaturalId
   @Override
   @ManyToOne(optional = false)
   public HibEnterprise getEnterprise() {
      return enterprise;
   }
   public void setEnterprise(HibEnterprise enterprise) {
      this.enterprise = enterprise;
   }


   /**
    * Both flags are primitives mapped non-optional. A new instance therefore defaults to false for
    * each, which is a non-exclusive, additive entry.
    */
   @Basic(optional = false)
   @Column(name = "exclusive")
   public boolean isExclusive() {
      return exclusive;
   }
   public void setExclusive(boolean exclusive) {
      this.exclusive = exclusive;
   }
   @Basic(optional = false)
   @Column(name = "remove")
   public boolean isRemove() {
      return remove;
   }
   public void setRemove(boolean remove) {
      this.remove = remove;
   }

}
