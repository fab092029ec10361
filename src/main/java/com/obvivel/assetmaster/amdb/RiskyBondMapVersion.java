/*
 * Maps risky_bond_map as a read-only, cached, effDate-filtered entity. Each row flags a style
 * within a style scheme as a risky, investment-grade and/or government bond. The natural key is
 * the scheme plus the style. convert produces a RiskyBondMap domain value.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.RiskyBondMap;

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

@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "risky_bond_map")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class RiskyBondMapVersion extends VersionedTable implements IConvertible, Serializable {
    private static final long serialVersionUID = 1893384508624785881L;
    private HibStyleScheme scheme;
    private String style;
    /**
     * The three flags are stored independently. Nothing here stops a row from having none, one or
     * several of them set.
     */
    private boolean riskyBond;
    private boolean invBond;
    private boolean govBond;

    @NaturalId
    @Basic(optional = false)
    @Column(name = "style_x", length = 25)
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * No fetch type is given, so this many-to-one uses the JPA default of EAGER. The scheme is
     * therefore loaded with the row, unlike the lazy associations in some sibling entities.
     */
    @NaturalId
    @ManyToOne(optional = false)
    public HibStyleScheme getScheme() {
        return scheme;
    }

    public void setScheme(HibStyleScheme scheme) {
        this.scheme = scheme;
    }

    @Basic(optional = false)
    @Column(name = "gov_bond")
    public boolean isGovBond() {
        return govBond;
    }

    public void setGovBond(boolean govBond) {
        this.govBond = govBond;
    }

    @Basic(optional = false)
    @Column(name = "inv_bond")
    public boolean isInvBond() {
        return invBond;
    }

    public void setInvBond(boolean invBond) {
        this.invBond = invBond;
    }

    @Basic(optional = false)
    @Column(name = "risky_bond")
    public boolean isRiskyBond() {
        return riskyBond;
    }

    public void setRiskyBond(boolean riskyBond) {
        this.riskyBond = riskyBond;
    }

    /**
     * The domain style scheme is filled with the value of getScheme().getBaseScheme(), not with
     * the mapped scheme itself. Maps built from rows under different schemes can therefore carry
     * the same base scheme. Both id parameters are ignored.
     */
    @Override
    public RiskyBondMap convert(String enterpriseId, String defaultEnterpriseId) {
        RiskyBondMap rm = new RiskyBondMap();
        rm.setGovBond(isGovBond());
        rm.setInvBond(isInvBond());
        rm.setRiskyBond(isRiskyBond());
        rm.setStyleScheme(getScheme().getBaseScheme());
        rm.setStyle(getStyle());
        return rm;
    }
}
