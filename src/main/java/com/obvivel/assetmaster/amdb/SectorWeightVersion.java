/*
 * Maps sector_weights as a read-only, cached, effDate-filtered entity. Each row gives the weight
 * of one sector, under one sector scheme, for one asset. The natural key is asset, sector scheme
 * and sector. convert outputs a StyleWeight: the sector scheme id goes into schemeId and the
 * sector into styleId. Sector weights therefore share the shape used for style weights.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.StyleWeight;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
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
@Filter(name = "effDate")
@Table(name = "sector_weights")
@Cache(usage= CacheConcurrencyStrategy.READ_ONLY)
public class SectorWeightVersion extends VersionedTable implements IConvertible, Serializable {
    private static final long serialVersionUID = 1304431L;
    /**
     * An eager, non-optional many-to-one, since no fetch type is set. Its id becomes assetId in
     * convert.
     */
    private HibAsset asset;
    private HibSectorScheme sectorScheme;
    private String sector;
    private float weight;

    @NaturalId
    @ManyToOne(optional=false)
    public HibAsset getAsset() {
        return asset;
    }

    public void setAsset(HibAsset asset) {
        this.asset = asset;
    }

    @Basic(optional=false)
    @Column(name="weight")
    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }


    /**
     * Stored in column sector, up to 20 characters. Values longer than the column cannot be
     * stored.
     */
    @NaturalId
    @Basic(optional=false)
    @Column(name="sector",length=20)
    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    /**
     * Joined through column sector_scheme_id and eagerly fetched by default. convert reads only
     * its id.
     */
    @NaturalId
    @ManyToOne(optional=false)
    @JoinColumn(name = "sector_scheme_id")
    public HibSectorScheme getSectorScheme() {
        return sectorScheme;
    }

    public void setSectorScheme(HibSectorScheme sectorScheme) {
        this.sectorScheme = sectorScheme;
    }

    /**
     * Creates a new StyleWeight on every call from the asset id, sector scheme id, sector and
     * weight. Both id parameters are unused. The asset and scheme joins are non-optional, so
     * loaded rows always have the ids that convert reads.
     */
    @Override
    public StyleWeight convert(String enterpriseId, String defaultEnterpriseId) {
        StyleWeight styleWeight = new StyleWeight();
        styleWeight.setAssetId(getAsset().getId());
        styleWeight.setSchemeId(getSectorScheme().getId());
        styleWeight.setStyleId(getSector());
        styleWeight.setWeight(getWeight());
        return styleWeight;
    }
}
