package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * A reporting style applied to an adviser/client
 */
public class ReportConfiguration implements Serializable {

	/**
	 * Shared with sibling domain classes. Changing it breaks deserialization of earlier data.
	 */
	private static final long serialVersionUID = 1304431L;

	/**
	 * Nullable. Unlike the flags below, it has no default value.
	 */
	private String reportStyleId;
	/**
	 * Every show flag is a primitive boolean, so a new configuration starts with all of them
	 * false. Each must be switched on explicitly.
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
	/**
	 * @return the reportStyleId
	 */
	public String getReportStyleId() {
		return reportStyleId;
	}
	/**
	 * @param reportStyleId the reportStyleId to set
	 */
	public void setReportStyleId(String reportStyleId) {
		this.reportStyleId = reportStyleId;
	}
	/**
	 * @return the showActionPlan
	 */
	public boolean isShowActionPlan() {
		// Accessors follow the is-prefix convention for primitive booleans, so bean tools see
		// properties named showActionPlan, showAdvisorBio and so on. Renaming a getter renames the
		// property.
		return showActionPlan;
	}
	/**
	 * @param showActionPlan the showActionPlan to set
	 */
	public void setShowActionPlan(boolean showActionPlan) {
		this.showActionPlan = showActionPlan;
	}
	/**
	 * @return the showAdvisorBio
	 */
	public boolean isShowAdvisorBio() {
		return showAdvisorBio;
	}
	/**
	 * @param showAdvisorBio the showAdvisorBio to set
	 */
	public void setShowAdvisorBio(boolean showAdvisorBio) {
		this.showAdvisorBio = showAdvisorBio;
	}
	/**
	 * @return the showAdvisorContact
	 */
	public boolean isShowAdvisorContact() {
		return showAdvisorContact;
	}
	/**
	 * @param showAdvisorContact the showAdvisorContact to set
	 */
	public void setShowAdvisorContact(boolean showAdvisorContact) {
		this.showAdvisorContact = showAdvisorContact;
	}
	/**
	 * @return the showAdvisorName
	 */
	public boolean isShowAdvisorName() {
		return showAdvisorName;
	}
	/**
	 * @param showAdvisorName the showAdvisorName to set
	 */
	public void setShowAdvisorName(boolean showAdvisorName) {
		this.showAdvisorName = showAdvisorName;
	}
	/**
	 * @return the showDisclosures
	 */
	public boolean isShowDisclosures() {
		return showDisclosures;
	}
	/**
	 * @param showDisclosures the showDisclosures to set
	 */
	public void setShowDisclosures(boolean showDisclosures) {
		this.showDisclosures = showDisclosures;
	}
	/**
	 * @return the showFinancialAnalysis
	 */
	public boolean isShowFinancialAnalysis() {
		return showFinancialAnalysis;
	}
	/**
	 * @param showFinancialAnalysis the showFinancialAnalysis to set
	 */
	public void setShowFinancialAnalysis(boolean showFinancialAnalysis) {
		this.showFinancialAnalysis = showFinancialAnalysis;
	}
	/**
	 * @return the showFirmDescription
	 */
	public boolean isShowFirmDescription() {
		return showFirmDescription;
	}
	/**
	 * @param showFirmDescription the showFirmDescription to set
	 */
	public void setShowFirmDescription(boolean showFirmDescription) {
		this.showFirmDescription = showFirmDescription;
	}
	/**
	 * @return the showFirmName
	 */
	public boolean isShowFirmName() {
		return showFirmName;
	}
	/**
	 * @param showFirmName the showFirmName to set
	 */
	public void setShowFirmName(boolean showFirmName) {
		this.showFirmName = showFirmName;
	}
	/**
	 * @return the showInvestmentAnalysis
	 */
	public boolean isShowInvestmentAnalysis() {
		return showInvestmentAnalysis;
	}
	/**
	 * @param showInvestmentAnalysis the showInvestmentAnalysis to set
	 */
	public void setShowInvestmentAnalysis(boolean showInvestmentAnalysis) {
		this.showInvestmentAnalysis = showInvestmentAnalysis;
	}
	/**
	 * @return the showInvestmentPolicy
	 */
	public boolean isShowInvestmentPolicy() {
		return showInvestmentPolicy;
	}
	/**
	 * @param showInvestmentPolicy the showInvestmentPolicy to set
	 */
	public void setShowInvestmentPolicy(boolean showInvestmentPolicy) {
		this.showInvestmentPolicy = showInvestmentPolicy;
	}
	
}
