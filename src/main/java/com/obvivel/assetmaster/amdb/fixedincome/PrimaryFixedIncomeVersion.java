package com.obvivel.assetmaster.amdb.fixedincome;

import com.obvivel.assetmaster.amdb.VersionedTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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
 * The primary fixed income asset instrument version table includes properties
 * that change with every version of the instrument.
 */
@Immutable
@Entity
@Table(name = "primary_fixed_income")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name = "effDate")

public class PrimaryFixedIncomeVersion extends VersionedTable implements Serializable{
  private static final long serialVersionUID = 1304431L;
  
  /**
   * Natural id on a required, lazily fetched many-to-one, so every version must name an asset. The
   * asset is loaded only on first use, so reading it after its session has closed can fail.
   */
  private HibFixedIncomeAsset fiAssetId;
  
  /**
   * Stored with precision 19 and scale 4, which allows 15 digits before the point and 4 after;
   * 1250000.5 is kept as 1250000.5000. The column is required.
   */
  private BigDecimal faceAmount;
  /**
   * Required column of at most 30 characters.
   */
  private String currency;
  /**
   * Issue and accrual dates are both required columns.
   */
  private Date issueDate;
  private Date accrualDate;
  /**
   * Maturity and coupon types are required strings of at most 20 characters. The values listed in
   * the getter comments are not checked here.
   */
  private String maturityType;
  private String couponType;
  /**
   * A wrapper type because the column is nullable. The getter documents it for fixed-rate bonds,
   * so callers must expect null.
   */
  private Float rate;
  /**
   * Nullable, at most 20 characters.
   */
  private String securityType;
  /**
   * Sector and status are required strings of at most 20 characters each.
   */
  private String bondSector;
  private String bondStatus;
  /**
   * Each primitive flag below maps to a required column. A null in the database cannot load into a
   * primitive, so these columns must always hold a value.
   */
  private boolean bond;
  private boolean multiCurrency;
  /**
   * Mapped to column "indexed_x", not "indexed".
   */
  private boolean indexed;
  private boolean hasSinkingFund;
  private boolean hasOptions;
  private boolean convertible;
  private boolean strip;
  private boolean oid;  //Original Issue Discount Bond
  private boolean publicBond;
  private boolean defeased;
  private boolean defaulted;
  private boolean paying;
  private boolean hasRating;
  private boolean hasGuarantor;
  /**
   * Optional many-to-one, null when the version has no convention. It uses the default eager fetch
   * and join column, so loading a version also loads its convention.
   */
  private FixedIncomeMarketConvention convention;

  /**
   * Returns the fixed income asset that this is a version of
   * @return the asset
   */
  @NaturalId
  @ManyToOne(optional = false, fetch = FetchType.LAZY)
  public HibFixedIncomeAsset getFiAssetId() {
    // Returns the lazy reference. Touching anything beyond its id needs an open session.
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
   * Returns 'true' if the asset is a bond, 'false' if it is a loan
   * @return bond indicator
   */
  @Basic(optional = false)
  @Column(name = "is_bond")
  public boolean getBond() {
    return bond;
  }

  /**
   * Sets bond indicator
   * @param bond 'true' if a bond, 'false' if a loan
   */
  public void setBond(boolean bond) {
    this.bond = bond;
  }

  /**
   * Returns the face amount of the bond in its face currency
   *
   * @return the face amount
   */
  @Basic(optional = false)
  @Column(name = "face_amount", scale = 4, precision = 19)
  public BigDecimal getFaceAmount() {
    return this.faceAmount;
  }

  /**
   * Sets the face amount of the bond in the face currency
   * @param faceAmount the face amount to set
   */
  public void setFaceAmount(BigDecimal faceAmount) {
    this.faceAmount = faceAmount;
  }

  /**
   * Returns the bond face currency
   *
   * @return the face currency
   */
  @Basic(optional = false)
  @Column(name = "face_currency", length = 30)
  public String getCurrency() {
    return currency;
  }

  /**
   * Sets the bond face currency
   *
   * @param faceCurrency the face currency to set
   */
  public void setCurrency(String faceCurrency) {
    this.currency = faceCurrency;
  }


  /**
   * Returns the maturity type of the bond: fixed, extended, serial, variable
   *
   * @return the maturityType
   */
  @Basic(optional = false)
  @Column(name = "maturity_type", length = 20)
  public String getMaturityType() {
    return maturityType;
  }

  /**
   * Sets the bond maturity type: fixed, extended, serial, variable
   *
   * @param maturityType the maturityType to set
   */
  public void setMaturityType(String maturityType) {
    this.maturityType = maturityType;
  }

  /**
   * Returns the bond coupon type: fixed, floating(variable), etc.
   * @return the coupon type
   */
  @Basic(optional = false)
  @Column(name = "coupon_type", length = 20)
  public String getCouponType() {
    return couponType;
  }

  /**
   * Sets the bond coupon type
   * @param couponType the coupon type to set
   */
  public void setCouponType(String couponType) {
    this.couponType = couponType;
  }

  /**
   * Returns the bond coupon rate if the bond has a fixed rate
   *
   * @return the rate
   */
  @Column(name = "rate")
  public Float getRate() {
    return rate;
  }

  /**
   * Sets the bond rate
   *
   * @param rate the rate to set
   */
  public void setRate(Float rate) {
    this.rate = rate;
  }


  /**
   * Returns the bond issue date
   *
   * @return the issue date
   */
  @Basic(optional = false)
  @Column(name = "issue_date")
  public Date getIssueDate() {
    return issueDate;
  }

  /**
   * Sets the bond issue date
   *
   * @param issueDate the issueDate to set
   */
  public void setIssueDate(Date issueDate) {
    this.issueDate = issueDate;
  }

  /**
   * Returns the bond accrual date
   * @return the accrual date
   */
  @Basic(optional = false)
  @Column(name = "accrual_date")
  public Date getAccrualDate() {
    return accrualDate;
  }

  /**
   * Sets the bond accrual date
   * @param accrualDate the accrual date to set
   */
  public void setAccrualDate(Date accrualDate) {
    this.accrualDate = accrualDate;
  }


  /**
   * Returns the security type: bearer, serial, registered, zero
   * @return the security type
   */
  @Column(name = "security_type", length = 20)
  public String getSecurityType() {
    return securityType;
  }

  /**
   * Sets the security type
   * @param securityType the security type to set
   */
  public void setSecurityType(String securityType) {
    this.securityType = securityType;
  }

  /**
   * Returns the indicator of whether this security is defeased or not
   * @return the defeased indicator
   */
  @Basic(optional = false)
  @Column(name = "defeased")
  public boolean getDefeased() {
    return defeased;
  }

  /**
   * Sets the defeased indicator of whether this security is defeased or not
   * @param defeased the defeased indicator to set
   */
  public void setDefeased(boolean defeased) {
    this.defeased = defeased;
  }

  /**
   * Returns the indicator of whether this bond has defaulted or not
   * @return the defaulted indicator
   */
  @Basic(optional = false)
  @Column(name = "defaulted")
  public boolean getDefaulted() {
    return this.defaulted;
  }

  /**
   * Sets the defaulted indicator of whether this bond has defaulted or not
   * @param defaulted the defaulted indicator to set
   */
  public void setDefaulted(boolean defaulted) {
    this.defaulted = defaulted;
  }

  /**
   * Returns the indicator of whether the bond is paying interest or not.
   * This is used only for muncipal bonds where interest may have ended
   * but full maturity of the secuity has not yet occurred.  Such bonds
   * are said to stopped paying.
   * @return the paying indicator
   */

  @Basic(optional = false)
  @Column(name = "paying")
  public boolean getPaying() {
    return paying;
  }

  /**
   * Sets the paying indicator
   * @param paying the paying indicator to set
   */
  public void setPaying(boolean paying) {
    this.paying = paying;
  }

  /**
   * Returns the bond sector which describes the type of issuing organization.
   * @return the bondSector
   */

  @Basic(optional = false)
  @Column(name = "bond_sector", length = 20)
  public String getBondSector() {
    return bondSector;
  }

  /**
   * Sets the bond sector
   * @param bondSector the bondSector to set
   */
  public void setBondSector(String bondSector) {
    this.bondSector = bondSector;
  }

  /**
   * Returns the bond status - current, suspended, withdrawn
   * @return the bond status
   */
  @Basic(optional = false)
  @Column(name = "bond_status", length = 20)
  public String getBondStatus() {
    return bondStatus;
  }

  /**
   * Sets the bond status
   * @param bondStatus the bond status
   */
  public void setBondStatus(String bondStatus) {
    this.bondStatus = bondStatus;
  }

  /**
   * Returns the indicator of whether the bond has a sinking fund or not
   * @return the hasSink indicator
   */
  @Basic(optional = false)
  @Column(name = "has_sink")
  public boolean getHasSinkingFund() {
    return hasSinkingFund;
  }

  /**
   * Sets the hasSink indicator
   * @param hasSink the hasSink indicator to set
   */
  public void setHasSinkingFund(boolean hasSink) {
    this.hasSinkingFund = hasSink;
  }

  /**
   * Returns the indicator of whether the debt (loan or bond) is
   * in a currency different from the asset price currency.
   * @return the multicurrency indicator
   */
  @Basic(optional = false)
  @Column(name = "multi_currency")
  public boolean isMultiCurrency() {
    // Stored as given. The currency comparison described above is not computed in this class.
    return multiCurrency;
  }

  /**
   * Sets the multicurrency indicator
   * @param multiCurrency the indicator of whether this is multicurrency or not
   */
  public void setMultiCurrency(boolean multiCurrency) {
    this.multiCurrency = multiCurrency;
  }
  
  /**
   * Returns the convention for this bond, if any
   * @return the convention
   */
  @ManyToOne(optional = true)
  public FixedIncomeMarketConvention getConvention() {
    // Unlike the asset link, this association is eager and may be null.
    return convention;
  }

  /**
   * Sets the convention for this bond
   *
   * @param convention
   *          the convention to set
   */
  public void setConvention(FixedIncomeMarketConvention convention) {
    this.convention = convention;
  }

  /**
   * @return the convertible
   */
  @Basic(optional = false)
  @Column(name = "convertible")
  public boolean isConvertible() {
    return convertible;
  }

  /**
   * @param convertible the convertible to set
   */
  public void setConvertible(boolean convertible) {
    this.convertible = convertible;
  }
  
  /**
   * @return the hasGuarantor
   */
  @Basic(optional = false)
  @Column(name = "has_guarantor")
  public boolean isHasGuarantor() {
    return hasGuarantor;
  }

  /**
   * @param hasGuarantor the hasGuarantor to set
   */
  public void setHasGuarantor(boolean hasGuarantor) {
    this.hasGuarantor = hasGuarantor;
  }

  /**
   * @return the hasOptions
   */
  @Basic(optional = false)
  @Column(name = "has_options")
  public boolean isHasOptions() {
    return hasOptions;
  }

  /**
   * @param hasOptions the hasOptions to set
   */
  public void setHasOptions(boolean hasOptions) {
    this.hasOptions = hasOptions;
  }

  /**
   * @return the hasRating
   */
  @Basic(optional = false)
  @Column(name = "has_rating")
  public boolean isHasRating() {
    return hasRating;
  }

  /**
   * @param hasRating the hasRating to set
   */
  public void setHasRating(boolean hasRating) {
    this.hasRating = hasRating;
  }

  /**
   * @return the indexed
   */
  @Basic(optional = false)
  @Column(name = "indexed_x")
  public boolean isIndexed() {
    return indexed;
  }

  /**
   * @param indexed the indexed to set
   */
  public void setIndexed(boolean indexed) {
    this.indexed = indexed;
  }

  /**
   * @return the oid
   */
  @Basic(optional = false)
  @Column(name = "is_oid")
  public boolean isOid() {
    return oid;
  }

  /**
   * @param oid the oid to set
   */
  public void setOid(boolean oid) {
    this.oid = oid;
  }

  /**
   * @return the publicBond
   */
  @Basic(optional = false)
  @Column(name = "is_public")
  public boolean isPublicBond() {
    return publicBond;
  }

  /**
   * @param publicBond the publicBond to set
   */
  public void setPublicBond(boolean publicBond) {
    this.publicBond = publicBond;
  }

  /**
   * @return the strip
   */
  @Basic(optional = false)
  @Column(name = "is_strip")
  public boolean isStrip() {
    return strip;
  }

  /**
   * @param strip the strip to set
   */
  public void setStrip(boolean strip) {
    this.strip = strip;
  }
  
}
