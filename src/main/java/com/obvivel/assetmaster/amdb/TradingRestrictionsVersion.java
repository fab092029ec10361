/*
 * Maps a row of trading_restrictions to a read-only, second-level-cached entity, with rows
 * narrowed by the effDate filter on the inherited effective-date columns. Each version ties a
 * restriction string to an asset and an enterprise. The natural id is the asset, the enterprise
 * and the inherited begin date. convert copies the asset id and restriction text into a new
 * TradingRestrictions domain object.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.TradingRestrictions;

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

@Immutable
@Entity
@Table(name = "trading_restrictions")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")
public class TradingRestrictionsVersion extends VersionedTable implements IEnterpriseObject, Serializable, IConvertible
{
    private static final long serialVersionUID = 1304431L;
    
    HibEnterprise enterprise;
    HibAsset asset;

    private String restriction;    
    /**
     * Required column, at most 25 characters in the schema.
     */
    @Basic(optional=false)
    @Column(name="restriction", length=25)
    public String getRestriction() { return restriction; }
    public void setRestriction(String restriction) { this.restriction = restriction; }

    /**
     * Lazily loaded required link; part of the natural id together with enterprise and the
     * inherited begin date.
     */
    @NaturalId
    @ManyToOne(optional=false, fetch=FetchType.LAZY)
    @JoinColumn(name="asset")
    public HibAsset getAsset() { return asset; }
    public void setAsset(HibAsset asset) { this.asset = asset; }

    @Override
    @NaturalId
    @ManyToOne(optional=false, fetch=FetchType.LAZY)
    @JoinColumn(name="enterprise")
    public HibEnterprise getEnterprise() { return enterprise; }
    public void setEnterprise(HibEnterprise enterprise) { this.enterprise = enterprise; }
    
    /**
     * Builds a fresh TradingRestrictions on every call. getAsset() must be non-null, which
     * optional=false gives for loaded rows; on a hand-built instance with no asset, getId throws
     * NullPointerException.
     */
    @Override
    public TradingRestrictions convert(String enterpriseId, String defaultEnterpriseId) {
        TradingRestrictions tradingRestriction = new TradingRestrictions();
        tradingRestriction.setAssetId(getAsset().getId());
        tradingRestriction.setRestriction(getRestriction());
        return tradingRestriction;
    }
}
