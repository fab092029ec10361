/*
 * Maps report_to_mcs as a read-only, cached, effDate-filtered entity. The table links an
 * enterprise, a report scheme and a report style to one mcs asset value. All four columns are
 * plain non-null strings of up to 25 characters. The enterprise here is an identifier string, not
 * a HibEnterprise association.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "report_to_mcs")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class ReportToMcs extends VersionedTable implements Serializable {
    private static final long serialVersionUID = 9012658124875979831L;

    /**
     * Together with reportScheme and reportStyle, this forms the natural key. A lookup therefore
     * needs all three values to identify a row.
     */
    private String enterprise;
    private String reportScheme;
    private String reportStyle;
    private String mcsAsset;

    @NaturalId
    @Basic(optional = false)
    @Column(name = "enterprise", nullable = false, length = 25)
    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name = "report_scheme", nullable = false, length = 25)
    public String getReportScheme() {
        return reportScheme;
    }

    public void setReportScheme(String reportScheme) {
        this.reportScheme = reportScheme;
    }

    @NaturalId
    @Basic(optional = false)
    @Column(name = "report_style", nullable = false, length = 25)
    public String getReportStyle() {
        return reportStyle;
    }

    public void setReportStyle(String reportStyle) {
        this.reportStyle = reportStyle;
    }

    /**
     * Not in the natural key, so each enterprise, scheme and style combination resolves to exactly
     * one mcs asset per row version.
     */
    @Basic(optional = false)
    @Column(name = "mcs_asset", nullable = false, length = 25)
    public String getMcsAsset() {
        return mcsAsset;
    }

    public void setMcsAsset(String mcsAsset) {
        this.mcsAsset = mcsAsset;
    }
}
