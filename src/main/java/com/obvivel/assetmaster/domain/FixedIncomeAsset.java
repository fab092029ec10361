package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Fixed income assets.
 * 
 */
public class FixedIncomeAsset extends PrivateAsset implements Serializable {
    /**
     * Changing this value breaks deserialization of stored instances with InvalidClassException.
     */
    private static final long serialVersionUID = 1304431L;

    /**
     * The bean accessors are isBond() and setBond(), so introspection sees a property named bond,
     * not isBond.
     */
    private boolean isBond;
    private BigDecimal faceAmount;
    /**
     * A primitive int, so unlike the Integer currencies in FixedIncomeCurrencies it cannot be
     * absent. When never set it reads as 0.
     */
    private int faceCurrency;
    private String maturityType;
    /**
     * The same date also exists as FixedIncomeMaturity.maturityDate, and nothing in this class
     * keeps the two equal.
     */
    private Date maturityDate;
    private String couponType;
    /**
     * A boxed Float, so it may be null. Unboxing a null rate into a float throws
     * NullPointerException.
     */
    private Float rate;
    private Date issueDate;
    /**
     * issueDate and accrualDate are mutable Date objects stored by reference, so changing one
     * after setting it also changes this asset.
     */
    private Date accrualDate;
    private BigDecimal oidIssuePrice;
    private String securityType;
    /**
     * The boolean status flags default to false when never set.
     */
    private boolean defeased;
    private boolean defaulted;
    private boolean paying;
    /**
     * The single-valued terms objects start as null. Setting one here does not set its asset
     * field, so callers that need navigation both ways must link both sides.
     */
    private FixedIncomeIndexing indexing;
    private FixedIncomeCurrencies currencies;
    private FixedIncomeCoupon couponTerms;
    /**
     * The collections start as empty HashSets, so getters return non-null until a setter stores
     * null. The element classes' equals and hashCode decide what counts as a duplicate, and
     * iteration order is unspecified.
     */
    private Set<FixedIncomeRating> creditRatings = new HashSet<FixedIncomeRating>();
    private Set<FixedIncomeOption> options = new HashSet<FixedIncomeOption>();
    private FixedIncomeMarketConvention marketConvention;
    private PublicBond publicBond;
    private Set<FixedIncomeConversionRight> conversionRights = new HashSet<FixedIncomeConversionRight>();
    private FixedIncomeGuarantee guarantee;
    private Set<FixedIncomeCreditPut> creditPuts = new HashSet<FixedIncomeCreditPut>();
    private FixedIncomeStrip strip;
    private FixedIncomeSinkingFund sinkingFundTerms;
    private FixedIncomeMaturity maturityTerms;
    private String bondSector;
    private Set<BondClassification> bondClassification = new HashSet<BondClassification>();
    private String bondStatus;
    /**
     * Kept apart from sinkingFundTerms. Nothing here requires terms when the flag is true or
     * clears them when it is false.
     */
    private boolean hasSink;

    /**
     * @return the accrualDate
     */
    public Date getAccrualDate() {
        return this.accrualDate;
    }

    /**
     * @param accrualDate the accrualDate to set
     */
    public void setAccrualDate(final Date accrualDate) {
        this.accrualDate = accrualDate;
    }

    /**
     * @return the bondSector
     */
    public String getBondSector() {
        return this.bondSector;
    }

    /**
     * @param bondSector the bondSector to set
     */
    public void setBondSector(final String bondSector) {
        this.bondSector = bondSector;
    }

    /**
     * @return the bondStatus
     */
    public String getBondStatus() {
        return this.bondStatus;
    }

    /**
     * @param bondStatus the bondStatus to set
     */
    public void setBondStatus(final String bondStatus) {
        this.bondStatus = bondStatus;
    }

    /**
     * @return the conversionRights
     */
    public Set<FixedIncomeConversionRight> getConversionRights() {
        // Returns the live set, so adding to it changes this asset directly.
        return this.conversionRights;
    }

    /**
     * @param conversionRights the conversionRights to set
     */
    public void setConversionRights(final Set<FixedIncomeConversionRight> conversionRights) {
        // Stores the caller's set itself, not a copy, so later changes through either reference
        // show in both. The other collection setters behave the same way.
        this.conversionRights = conversionRights;
    }

    /**
     * @return the couponTerms
     */
    public FixedIncomeCoupon getCouponTerms() {
        return this.couponTerms;
    }

    /**
     * @param couponTerms the couponTerms to set
     */
    public void setCouponTerms(final FixedIncomeCoupon couponTerms) {
        this.couponTerms = couponTerms;
    }

    /**
     * @return the couponType
     */
    public String getCouponType() {
        return this.couponType;
    }

    /**
     * @param couponType the couponType to set
     */
    public void setCouponType(final String couponType) {
        this.couponType = couponType;
    }

    /**
     * @return the creditPuts
     */
    public Set<FixedIncomeCreditPut> getCreditPuts() {
        return this.creditPuts;
    }

    /**
     * @param creditPuts the creditPuts to set
     */
    public void setCreditPuts(final Set<FixedIncomeCreditPut> creditPuts) {
        this.creditPuts = creditPuts;
    }

    /**
     * @return the creditRatings
     */
    public Set<FixedIncomeRating> getCreditRatings() {
        return this.creditRatings;
    }

    /**
     * @param creditRatings the creditRatings to set
     */
    public void setCreditRatings(final Set<FixedIncomeRating> creditRatings) {
        this.creditRatings = creditRatings;
    }

    /**
     * @return the currencies
     */
    public FixedIncomeCurrencies getCurrencies() {
        return this.currencies;
    }

    /**
     * @param currencies the currencies to set
     */
    public void setCurrencies(final FixedIncomeCurrencies currencies) {
        this.currencies = currencies;
    }

    /**
     * @return the defaulted
     */
    public boolean isDefaulted() {
        return this.defaulted;
    }

    /**
     * @param defaulted the defaulted to set
     */
    public void setDefaulted(final boolean defaulted) {
        this.defaulted = defaulted;
    }

    /**
     * @return the defeased
     */
    public boolean isDefeased() {
        return this.defeased;
    }

    /**
     * @param defeased the defeased to set
     */
    public void setDefeased(final boolean defeased) {
        this.defeased = defeased;
    }

    /**
     * @return the faceAmount
     */
    public BigDecimal getFaceAmount() {
        // May be null. Compare BigDecimal amounts with compareTo, because equals also checks
        // scale: 100.0 and 100.00 are not equal under equals.
        return this.faceAmount;
    }

    /**
     * @param faceAmount the faceAmount to set
     */
    public void setFaceAmount(final BigDecimal faceAmount) {
        this.faceAmount = faceAmount;
    }

    /**
     * @return the faceCurrency
     */
    public int getFaceCurrency() {
        // Returns 0 when no face currency was set, and a caller cannot tell that from a real code
        // of 0.
        return this.faceCurrency;
    }

    /**
     * @param faceCurrency the faceCurrency to set
     */
    public void setFaceCurrency(final int faceCurrency) {
        this.faceCurrency = faceCurrency;
    }

    /**
     * @return the guarantee
     */
    public FixedIncomeGuarantee getGuarantee() {
        return this.guarantee;
    }

    /**
     * @param guarantee the guarantee to set
     */
    public void setGuarantee(final FixedIncomeGuarantee guarantee) {
        this.guarantee = guarantee;
    }

    /**
     * @return the hasSink
     */
    public boolean isHasSink() {
        // The getter is named isHasSink, so bean tools see the property hasSink.
        return this.hasSink;
    }

    /**
     * @param hasSink the hasSink to set
     */
    public void setHasSink(final boolean hasSink) {
        this.hasSink = hasSink;
    }

    /**
     * @return the indexing
     */
    public FixedIncomeIndexing getIndexing() {
        return this.indexing;
    }

    /**
     * @param indexing the indexing to set
     */
    public void setIndexing(final FixedIncomeIndexing indexing) {
        this.indexing = indexing;
    }

    /**
     * @return the isBond
     */
    public boolean isBond() {
        return this.isBond;
    }

    /**
     * @param isBond the isBond to set
     */
    public void setBond(final boolean isBond) {
        this.isBond = isBond;
    }

    /**
     * @return the issueDate
     */
    public Date getIssueDate() {
        return this.issueDate;
    }

    /**
     * @param issueDate the issueDate to set
     */
    public void setIssueDate(final Date issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * @return the marketConvention
     */
    public FixedIncomeMarketConvention getMarketConvention() {
        return this.marketConvention;
    }

    /**
     * @param marketConvention the marketConvention to set
     */
    public void setMarketConvention(final FixedIncomeMarketConvention marketConvention) {
        this.marketConvention = marketConvention;
    }

    /**
     * @return the maturityDate
     */
    public Date getMaturityDate() {
        return this.maturityDate;
    }

    /**
     * @param maturityDate the maturityDate to set
     */
    public void setMaturityDate(final Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * @return the maturityTerms
     */
    public FixedIncomeMaturity getMaturityTerms() {
        return this.maturityTerms;
    }

    /**
     * @param maturityTerms the maturityTerms to set
     */
    public void setMaturityTerms(final FixedIncomeMaturity maturityTerms) {
        this.maturityTerms = maturityTerms;
    }

    /**
     * @return the maturityType
     */
    public String getMaturityType() {
        return this.maturityType;
    }

    /**
     * @param maturityType the maturityType to set
     */
    public void setMaturityType(final String maturityType) {
        this.maturityType = maturityType;
    }

    /**
     * @return the oidIssuePrice
     */
    public BigDecimal getOidIssuePrice() {
        // May be null, and the same compareTo rule as for faceAmount applies.
        return this.oidIssuePrice;
    }

    /**
     * @param oidIssuePrice the oidIssuePrice to set
     */
    public void setOidIssuePrice(final BigDecimal oidIssuePrice) {
        this.oidIssuePrice = oidIssuePrice;
    }

    /**
     * @return the options
     */
    public Set<FixedIncomeOption> getOptions() {
        return this.options;
    }

    /**
     * @param options the options to set
     */
    public void setOptions(final Set<FixedIncomeOption> options) {
        this.options = options;
    }

    /**
     * @return the paying
     */
    public boolean isPaying() {
        return this.paying;
    }

    /**
     * @param paying the paying to set
     */
    public void setPaying(final boolean paying) {
        this.paying = paying;
    }

    /**
     * @return the publicBond
     */
    public PublicBond getPublicBond() {
        return this.publicBond;
    }

    /**
     * @param publicBond the publicBond to set
     */
    public void setPublicBond(final PublicBond publicBond) {
        this.publicBond = publicBond;
    }

    /**
     * @return the rate
     */
    public Float getRate() {
        // Returns null when no rate was set, so check before unboxing.
        return this.rate;
    }

    /**
     * @param rate the rate to set
     */
    public void setRate(final Float rate) {
        this.rate = rate;
    }

    /**
     * @return the securityType
     */
    public String getSecurityType() {
        return this.securityType;
    }

    /**
     * @param securityType the securityType to set
     */
    public void setSecurityType(final String securityType) {
        this.securityType = securityType;
    }

    /**
     * @return the sinkingFundTerms
     */
    public FixedIncomeSinkingFund getSinkingFundTerms() {
        return this.sinkingFundTerms;
    }

    /**
     * @param sinkingFundTerms the sinkingFundTerms to set
     */
    public void setSinkingFundTerms(final FixedIncomeSinkingFund sinkingFundTerms) {
        this.sinkingFundTerms = sinkingFundTerms;
    }

    /**
     * @return the strip
     */
    public FixedIncomeStrip getStrip() {
        return this.strip;
    }

    /**
     * @param strip the strip to set
     */
    public void setStrip(final FixedIncomeStrip strip) {
        this.strip = strip;
    }

    /**
     * @return the bondClassification
     */
    public Set<BondClassification> getBondClassification() {
        return this.bondClassification;
    }

    /**
     * @param bondClassification the bondClassification to set
     */
    public void setBondClassification(Set<BondClassification> bondClassification) {
        this.bondClassification = bondClassification;
    }

}
