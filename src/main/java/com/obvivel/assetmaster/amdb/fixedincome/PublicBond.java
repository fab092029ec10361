package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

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

/**
 * The public bond table contains properties 
 * specific to public bonds and municipal bonds
 */
@Immutable
@Entity
@Table(name = "public_bond")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")


public class PublicBond extends VersionedTable implements Serializable{
  /**
   * This class is read-only and filtered by "effDate" in the same way as
   * PrimaryFixedIncomeVersion. It uses the same serial id, so changing it breaks previously
   * serialized instances.
   */
  private static final long serialVersionUID = 1304431L;
  
  /**
   * Natural id. The link is required and lazy, so read it inside an open session.
   */
  private HibFixedIncomeAsset fiAssetId;

  /**
   * Nullable, at most 25 characters.
   */
  private String issuerType;  //Security type for U.S. -local, state, federal
  /**
   * Required column "is_saving_bond". The series name is a separate nullable column of at most 10
   * characters.
   */
  private boolean savingBond; //Is a savings bond
  private String savingsBondSeries; //Saving Bond Series Name
  /**
   * Stored in column "state_x" and limited to 3 characters.
   */
  private String issuingState; //State in which security is issued
  private String locality; //Local where security is issued
  /**
   * The federal, AMT, state and local exemption flags are all required columns.
   */
  private boolean federalExempt; //Bond is Federal tax exempt
  private boolean amtExempt;  //Bond is exempt from Alternative Minimum Tax
  /**
   * Required column "is_federal".
   */
  private boolean federal;
  private boolean stateExempt;
  /**
   * Boxed, unlike the other flags, because "is_state" is nullable. Null means no value was stored,
   * and unboxing it throws NullPointerException.
   */
  private Boolean state;
  private boolean localExempt;
  /**
   * Boxed for the same reason: "is_revenue" may be null.
   */
  private Boolean revenue;
  /**
   * Nullable, at most 30 characters.
   */
  private String revenueType;
  /**
   * A required flag. The insurer name is a separate nullable column of at most 128 characters.
   */
  private boolean insured; 
  private String insurer;
  /**
   * A required flag. The obligor name is a separate nullable column of at most 128 characters.
   */
  private boolean moralObligation;
  private String moralObligor; //Name of Moral Obligor

  /**
   * Returns the fixed income asset that this is a version of
   * @return the asset
   */
  @NaturalId
  @ManyToOne(optional = false, fetch = FetchType.LAZY)
  public HibFixedIncomeAsset getFiAssetId() {
    return fiAssetId;
  }

  /**
   * Sets the asset that this is a version of
   * @param fiAssetId the fixed income asset 
   */
  public void setFiAssetId(HibFixedIncomeAsset fiAssetId) {
    this.fiAssetId = fiAssetId;
  }

  /**
   * @return the issuerType
   */
  @Column(name = "issuer_type", length = 25)
  public String getIssuerType() {
    return issuerType;
  }

  /**
   * @param issuerType
   *          the issuerType to set
   */
  public void setIssuerType(String issuerType) {
    this.issuerType = issuerType;
  }

  /**
   * @return the savingsBondSeries
   */
  @Column(name = "savings_bond_series", length = 10)
  public String getSavingsBondSeries() {
    return savingsBondSeries;
  }

  /**
   * @param savingsBondSeries
   *          the savingsBondSeries to set
   */
  public void setSavingsBondSeries(String savingsBondSeries) {
    this.savingsBondSeries = savingsBondSeries;
  }

  /**
   * @return the issuing state
   */
  @Column(name= "state_x", length = 3)
  public String getIssuingState() {
    return issuingState;
  }

  /**
   * @param issuingState
   *          the issuingState to set
   */
  public void setIssuingState(String issuingState) {
    this.issuingState = issuingState;
  }

  /**
   * @return the locality
   */
  @Column(name = "locality", length = 128)
  public String getLocality() {
    return locality;
  }
  /**
   * @param locality
   *          the locality to set
   */
  public void setLocality(String locality) {
    this.locality = locality;
  }

  /**
   * @return the federalExempt
   */
  @Basic(optional = false)
  @Column(name = "is_federal_exempt")
  public boolean getFederalExempt() {
    return federalExempt;
  }

  /**
   * @param exemptFederal
   *          the federalExempt to set
   */
  public void setFederalExempt(boolean exemptFederal) {
    this.federalExempt = exemptFederal;
  }

  /**
   * @return the amtExempt
   */
  @Basic(optional = false)
  @Column(name = "is_amt_exempt")
  public boolean getAmtExempt() {
    return amtExempt;
  }

  /**
   * @param exemptAMT
   *          the amtExempt to set
   */
  public void setAmtExempt(boolean exemptAMT) {
    this.amtExempt = exemptAMT;
  }

  /**
   * @return the federal
   */
  @Basic(optional = false)
  @Column(name = "is_federal")
  public boolean getFederal() {
    return federal;
  }

  /**
   * @param federal
   *          the federal to set
   */
  public void setFederal(boolean federal) {
    this.federal = federal;
  }
  
  /**
   * @return the stateExempt
   */
  @Basic(optional = false)
  @Column(name = "is_state_exempt")
  public boolean getStateExempt() {
    return stateExempt;
  }

  /**
   * @param exemptState
   *          the stateExempt to set
   */
  public void setStateExempt(boolean exemptState) {
    this.stateExempt = exemptState;
  }

  /**
   * @return the state
   */
  @Column(name = "is_state")
  public Boolean getState() {
    return state;
  }

  /**
   * @param state
   *          the state to set
   */
  public void setState(Boolean state) {
    this.state = state;
  }

  /**
   * @return the localExempt
   */
  @Basic(optional = false)
  @Column(name = "is_local_exempt")
  public boolean getLocalExempt() {
    return localExempt;
  }

  /**
   * @param exemptLocal
   *          the localExempt to set
   */
  public void setLocalExempt(boolean exemptLocal) {
    this.localExempt = exemptLocal;
  }

  /**
   * @return the revenue
   */
  @Column(name = "is_revenue")
  public Boolean getRevenue() {
    return revenue;
  }

  /**
   * @param revenue
   *          the revenue to set
   */
  public void setRevenue(Boolean revenue) {
    this.revenue = revenue;
  }
  
  /**
   * @return the revenueType
   */
  @Column(name = "revenue_type", length = 30)
  public String getRevenueType() {
    return revenueType;
  }

  /**
   * @param revenueType
   *          the revenueType to set
   */
  public void setRevenueType(String revenueType) {
    this.revenueType = revenueType;
  }

  /**
   * @return the insured
   */
  @Basic(optional = false)
  @Column(name = "is_insured")
  public boolean getInsured() {
    return insured;
  }

  /**
   * @param insured
   *          the insured to set
   */
  public void setInsured(boolean insured) {
    this.insured = insured;
  }

  /**
   * @return the insurer
   */
  @Column(name = "insurer_name", length = 128)
  public String getInsurer() {
    return insurer;
  }

  /**
   * @param insurerName
   *          the insurer to set
   */
  public void setInsurer(String insurerName) {
    this.insurer = insurerName;
  }

  /**
   * @return the moralObligation
   */
  @Basic(optional = false)
  @Column(name = "moral_obligation")
  public boolean getMoralObligation() {
    return moralObligation;
  }
  
  /**
   * Sets the required "moral_obligation" flag.
   */
  public void setMoralObligation(boolean moralObligation) {
    this.moralObligation = moralObligation;
  }

  /**
   * @return the moralObligor
   */
  @Column(name = "moral_obligor", length = 128)
  public String getMoralObligor() {
    return moralObligor;
  }

  /**
   * @param moralObligor
   *          the moralObligor to set
   */
  public void setMoralObligor(String moralObligor) {
    this.moralObligor = moralObligor;
  } 
  /**
   * @return the savingBond
   */
  @Basic(optional=false)
  @Column(name="is_saving_bond")
  public boolean isSavingBond() {
    return savingBond;
  }

  /**
   * @param isSavingBond
   *         the savingBond to set
   */
  public void setSavingBond(boolean isSavingBond) {
    this.savingBond = isSavingBond;
  }  
    
}
