/*
 * Maps one read-only row of principal_asset_style to an entity, and convert turns it into a
 * PrincipalAssetStyle domain value. The natural key combines base scheme, tree name, asset and
 * enterprise. The class is @Immutable and cached READ_ONLY, so Hibernate loads rows but never
 * writes changes back. The effDate filter is attached here, so its condition applies to loads of
 * this entity whenever a session enables it. The extra index on asset_id and eff_date_end backs
 * lookups of an asset's rows by end date.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.PrincipalAssetStyle;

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
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "principal_asset_style")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="principal_asset_style", indexes= {@org.hibernate.annotations.Index(name="IX_principal_asset_style_01",columnNames={"asset_id","eff_date_end"})})
@Filter(name="effDate")
public class PrincipalAssetStyleVersion extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable {
    private static final long serialVersionUID = 1304431L;
    // These three fields are package-private rather than private, so other classes in this package
    // can read or set them directly.
    HibStyleScheme baseScheme;
    HibEnterprise enterprise;
    HibAsset asset;
    private String treeName;
    private HibStyleScheme styleScheme;
    private String style;
    private float weight;
    // Stored in column level_x; convert does not carry it over.
    private int level;

    // One of four natural-key parts: base scheme, tree name, asset and enterprise.
    @NaturalId
    @Index(name="ixpas_basescheme")
    @ManyToOne(optional=false,fetch=FetchType.LAZY)
    @JoinColumn(name="base_scheme")
    public HibStyleScheme getBaseScheme() {
        return baseScheme;
    }

    public void setBaseScheme(HibStyleScheme baseScheme) {
        this.baseScheme = baseScheme;
    }

    @Basic(optional=false)
    @Column(name="level_x")
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    // Not part of the natural key, so two rows with the same key cannot differ only by style
    // scheme. Its id is what convert reports as styleSchemeId.
    @Index(name="ixpas_stylescheme")
    @ManyToOne(optional=false,fetch=FetchType.LAZY)
    @JoinColumn(name="style_scheme")
    public HibStyleScheme getStyleScheme() {
        return styleScheme;
    }

    public void setStyleScheme(HibStyleScheme scheme) {
        this.styleScheme = scheme;
    }

    @Basic(optional=false)
    @Column(name="style_x",length=25)
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @NaturalId
    @Basic(optional=false)
    @Column(name="tree_name",length=25)
    public String getTreeName() {
        return treeName;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    @Index(name="ixpas_asset")
    @NaturalId
    @ManyToOne(optional=false,fetch=FetchType.LAZY)
    public HibAsset getAsset() {
        return asset;
    }

    public void setAsset(HibAsset asset) {
        this.asset = asset;
    }

    @Override
    @NaturalId
    @ManyToOne(optional=false,fetch=FetchType.LAZY)
    public HibEnterprise getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(HibEnterprise enterprise) {
        this.enterprise = enterprise;
    }

    @Basic(optional=false)
    @Column(name="weight")
    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
    
    // Copies only the style, the style scheme's id and the weight. Base scheme, tree name, asset,
    // enterprise and level are dropped, and both id parameters are ignored. Because
    // getStyleScheme() is dereferenced, an instance built in code without a style scheme throws
    // NullPointerException here. Loaded rows cannot hit this, since the join is non-optional.
    @Override
    public PrincipalAssetStyle convert(String enterpriseId, String defaultEnterpriseId) {
        PrincipalAssetStyle pas = new PrincipalAssetStyle();
        pas.setStyleId(getStyle());
        pas.setStyleSchemeId(getStyleScheme().getId());
        pas.setWeight(weight);
        return pas;
    }
}
