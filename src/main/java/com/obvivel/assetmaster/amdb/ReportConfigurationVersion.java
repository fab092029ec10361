/*
 * Maps report_configuration as a read-only, cached, effDate-filtered entity holding ten show/hide
 * flags for report sections. Each row is keyed by enterprise plus report style id. convert copies
 * the style id and all ten flags into a ReportConfiguration domain object. The class has a convert
 * method with the same signature used by the IConvertible entities, but it does not implement
 * IConvertible. The method can therefore only be called through this class's own type.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.ReportConfiguration;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "report_configuration")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class ReportConfigurationVersion extends VersionedTable implements Serializable {
    private static final long serialVersionUID = 1304431L;
    /**
     * A lazy, non-optional association. Only convert's caller can see which enterprise a
     * configuration belongs to, because the enterprise is not copied into the result.
     */
    private HibEnterprise enterprise;
    private String reportStyleId;

    /**
     * Each flag maps to its own non-optional boolean column, and each column name differs from the
     * property name. Example: showFinancialAnalysis is stored in fin_analysis and
     * showInvestmentPolicy in inv_policy.
     */
    private boolean showAdvisorName;
    private boolean showFirmName;
    private boolean showFirmDescription;
    private boolean showAdvisorBio;
    private boolean showAdvisorContact;
    private boolean showFinancialAnalysis;
    private boolean showInvestmentAnalysis;
    private boolean showActionPlan;
    private boolean showDisclosures;
    private boolean showInvestmentPolicy;

    @NaturalId
    @ManyToOne(optional=false,fetch=FetchType.LAZY)
    public HibEnterprise getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(HibEnterprise enterprise) {
        this.enterprise = enterprise;
    }

    /**
     * The style id is stored in column name_x, up to 50 characters. With the enterprise it forms
     * the natural key, so an enterprise has one configuration row per style id.
     */
    @NaturalId
    @Basic(optional=false)
    @Column(name="name_x",length=50)
    public String getReportStyleId() {
        return reportStyleId;
    }

    public void setReportStyleId(String reportStyleId) {
        this.reportStyleId = reportStyleId;
    }

    @Basic(optional=false)
    @Column(name="action_plan")
    public boolean isShowActionPlan() {
        return showActionPlan;
    }

    public void setShowActionPlan(boolean showActionPlan) {
        this.showActionPlan = showActionPlan;
    }

    @Basic(optional=false)
    @Column(name="advisor_bio")
    public boolean isShowAdvisorBio() {
        return showAdvisorBio;
    }

    public void setShowAdvisorBio(boolean showAdvisorBio) {
        this.showAdvisorBio = showAdvisorBio;
    }

    @Basic(optional=false)
    @Column(name="advisor_contact")
    public boolean isShowAdvisorContact() {
        return showAdvisorContact;
    }

    public void setShowAdvisorContact(boolean showAdvisorContact) {
        this.showAdvisorContact = showAdvisorContact;
    }

    @Basic(optional=false)
    @Column(name="advisor_name")
    public boolean isShowAdvisorName() {
        return showAdvisorName;
    }

    public void setShowAdvisorName(boolean showAdvisorName) {
        this.showAdvisorName = showAdvisorName;
    }

    @Basic(optional=false)
    @Column(name="disclosures")
    public boolean isShowDisclosures() {
        return showDisclosures;
    }

    public void setShowDisclosures(boolean showDisclosures) {
        this.showDisclosures = showDisclosures;
    }

    @Basic(optional=false)
    @Column(name="fin_analysis")
    public boolean isShowFinancialAnalysis() {
        return showFinancialAnalysis;
    }

    public void setShowFinancialAnalysis(boolean showFinancialAnalysis) {
        this.showFinancialAnalysis = showFinancialAnalysis;
    }

    @Basic(optional=false)
    @Column(name="firm_desc")
    public boolean isShowFirmDescription() {
        return showFirmDescription;
    }

    public void setShowFirmDescription(boolean showFirmDescription) {
        this.showFirmDescription = showFirmDescription;
    }

    @Basic(optional=false)
    @Column(name="firm_name")
    public boolean isShowFirmName() {
        return showFirmName;
    }

    public void setShowFirmName(boolean showFirmName) {
        this.showFirmName = showFirmName;
    }

    @Basic(optional=false)
    @Column(name="inv_analysis")
    public boolean isShowInvestmentAnalysis() {
        return showInvestmentAnalysis;
    }

    public void setShowInvestmentAnalysis(boolean showInvestmentAnalysis) {
        this.showInvestmentAnalysis = showInvestmentAnalysis;
    }

    @Basic(optional=false)
    @Column(name="inv_policy")
    public boolean isShowInvestmentPolicy() {
        return showInvestmentPolicy;
    }

    public void setShowInvestmentPolicy(boolean showInvestmentPolicy) {
        this.showInvestmentPolicy = showInvestmentPolicy;
    }

    /**
     * Builds a new ReportConfiguration on each call. The setters run in a different order from the
     * field declarations, but each flag still goes to its own matching setter. The enterprise and
     * both id parameters are not used, so the result depends only on this row's style id and
     * flags.
     */
    public ReportConfiguration convert(String enterpriseId, String defaultEnterpriseId) {
        ReportConfiguration rc = new ReportConfiguration();
        rc.setReportStyleId(getReportStyleId());
        rc.setShowActionPlan(isShowActionPlan());
        rc.setShowAdvisorBio(isShowAdvisorBio());
        rc.setShowAdvisorName(isShowAdvisorName());
        rc.setShowAdvisorContact(isShowAdvisorContact());
        rc.setShowDisclosures(isShowDisclosures());
        rc.setShowFinancialAnalysis(isShowFinancialAnalysis());
        rc.setShowFirmDescription(isShowFirmDescription());
        rc.setShowFirmName(isShowFirmName());
        rc.setShowInvestmentAnalysis(isShowInvestmentAnalysis());
        rc.setShowInvestmentPolicy(isShowInvestmentPolicy());
        return rc;
    }
}
