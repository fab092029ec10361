/*
 * Maps one row of the derived_style_scheme_tree table as an effective-dated, immutable Hibernate
 * entity with a read-only second-level cache: a style within a style scheme, placed at a level of
 * a named tree built on a base scheme, with an optional parent scheme and parent style. The base
 * scheme, tree name, style scheme and style are together declared as the natural id. The effDate
 * filter is only declared here and takes effect on a session only when it is enabled there.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Enterprise-level Hibernate entity bean for the derived_style_scheme_tree database table.
 * 
 */
@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "derived_style_scheme_tree")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class DerivedStyleSchemeTreeVersion extends VersionedTable implements Serializable
{
   /**
    * Holds the same value as the other version entities shown in this package; changing it makes
    * previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1304431L;

   // Natural Id
   HibStyleScheme baseScheme;
   private String treeName;
   private HibStyleScheme styleScheme;
   private String style;

   // Mapped fields
   private HibStyleScheme parentScheme;
   private String parentStyle;
   private int level;

   // Public methods

   @NaturalId
   @ManyToOne(optional = false, fetch = FetchType.LAZY)
   @JoinColumn(name = "base_scheme")
   public HibStyleScheme getBaseScheme()
   {
      // The association is fetched lazily, so this may return an uninitialized proxy whose fields
      // load on first access, which needs an open session.
      return baseScheme;
   }
   public void setBaseScheme(HibStyleScheme baseScheme)
   {
      this.baseScheme = baseScheme;
   }


   /**
    * The style is stored in the style_x column, is required and holds at most 25 characters.
    */
   @NaturalId
   @Basic(optional = false)
   @Column(name = "style_x", length = 25)
   public String getStyle()
   {
      return style;
   }
   public void setStyle(String style)
   {
      this.style = style;
   }

   /**
    * Unlike the base scheme, this association uses the default eager fetch, so the style scheme is
    * loaded together with the row.
    */
   @NaturalId
   @ManyToOne(optional = false)
   @JoinColumn(name = "style_scheme")
   public HibStyleScheme getStyleScheme()
   {
      return styleScheme;
   }
   public void setStyleScheme(HibStyleScheme scheme)
   {
      this.styleScheme = scheme;
   }

   @NaturalId
   @Basic(optional = false)
   @Column(name = "tree_name", length = 25)
   public String getTreeName()
   {
      return treeName;
   }
   public void setTreeName(String treeName)
   {
      this.treeName = treeName;
   }

   /**
    * The level_x column is required; because the property is a primitive int, a row with a null
    * level could not be loaded.
    */
   @Basic(optional = false)
   @Column(name = "level_x")
   public int getLevel()
   {
      return level;
   }
   public void setLevel(int level)
   {
      this.level = level;
   }

   /**
    * Both the parent style and the parent scheme are optional, so either getter can return null
    * and callers must handle that.
    */
   @Basic(optional = true)
   @Column(name = "parent_style", length = 25)
   public String getParentStyle()
   {
      return parentStyle;
   }
   public void setParentStyle(String parentStyle)
   {
      this.parentStyle = parentStyle;
   }

   @ManyToOne(optional = true)
   @JoinColumn(name = "parent_scheme")
   public HibStyleScheme getParentScheme()
   {
      return parentScheme;
   }
   public void setParentScheme(HibStyleScheme parentScheme)
   {
      this.parentScheme = parentScheme;
   }
}
