package com.obvivel.assetmaster.amdb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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

/**
 * Enterprise-level Hibernate entity bean for the common_stock_data database table.
 * 
 */
@Immutable
@Entity
@Table(name = "common_stock_data")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class CommonStockVersion extends VersionedTable
      implements Serializable {

   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize.
    * Most other version entities in this package use the same number.
    */
   private static final long serialVersionUID = 1304431L;

   /** The parent asset reference */
   private HibCommonStock asset;

   // Mapped fields
   /** Date of the next anticipated dividend distribution */
   private Date dividendDate;
   /** Interval between dividend distributions */
   private int dividendInterval;
   /** Dividend distribution amount */
   private BigDecimal dividendAmount;
   /** Dividend distribution currency */
   private String dividendCurrency;
   /** The low end of the yield range that defines non-gain property */
   private float lowerYield;
   /** The target yield */
   private float targetYield;
   /** The high end of the yield range that defines non-gain property */
   private float upperYield;
   /** Anticipated fraction of dividend withheld */
   private float withholdingFraction;
   /** Fraction of the distribution that is now Return of Capital */
   private float rocFraction;
   /** Analytic floor for the corresponding equity */
   private float floorPrice;
   /** Fraction of dividends that qualify for favorable taxation */
   private float qualified;
   /** Short term volatility */
   private float shortTermVolatility;
   /** Long term volatility */
   private float longTermVolatility;
   
   // Public methods

   @NaturalId
   @ManyToOne(optional = false)
   public HibCommonStock getAsset() {
      return this.asset;
   }
   public void setAsset(HibCommonStock asset) {
      this.asset = asset;
   }

   @Basic(optional = false)
   @Column(name = "dividend_date")
   public Date getDividendDate() {
      return this.dividendDate;
   }
   public void setDividendDate(Date dividendDate) {
      this.dividendDate = dividendDate;
   }

   /**
    * This is a primitive int, so an instance whose interval was never set holds 0 and is saved as
    * 0.
    */
   @Basic(optional = false)
   @Column(name = "dividend_interval")
   public int getDividendInterval() {
      return this.dividendInterval;
   }
   public void setDividendInterval(int dividendInterval) {
      this.dividendInterval = dividendInterval;
   }

   /**
    * Precision 19 with scale 4 allows 15 digits before the point and 4 after, e.g.
    * 123456789012345.6789.
    */
   @Basic(optional = false)
   @Column(name = "dividend_amount", scale = 4, precision = 19)
   public BigDecimal getDividendAmount() {
      return this.dividendAmount;
   }
   public void setDividendAmount(BigDecimal dividendAmount) {
      this.dividendAmount = dividendAmount;
   }

   /**
    * The currency code is capped at 25 characters.
    */
   @Basic(optional = false)
   @Column(name = "dividend_currency", length = 25)
   public String getDividendCurrency() {
      return this.dividendCurrency;
   }
   public void setDividendCurrency(String dividendCurrency) {
      this.dividendCurrency = dividendCurrency;
   }

   /**
    * This and the float columns below map to primitives, which cannot hold NULL. A NULL in any of
    * these columns cannot be loaded, and optional=false keeps the schema in step with that.
    */
   @Basic(optional = false)
   @Column(name = "lower_yield")
   public float getLowerYield() {
      return this.lowerYield;
   }
   public void setLowerYield(float lowerYield) {
      this.lowerYield = lowerYield;
   }

   @Basic(optional = false)
   @Column(name = "target_yield")
   public float getTargetYield() {
      return this.targetYield;
   }
   public void setTargetYield(float targetYield) {
      this.targetYield = targetYield;
   }

   @Basic(optional = false)
   @Column(name = "upper_yield")
   public float getUpperYield() {
      return this.upperYield;
   }
   public void setUpperYield(float upperYield) {
      this.upperYield = upperYield;
   }

   @Basic(optional = false)
   @Column(name = "withholding_fraction")
   public float getWithholdingFraction() {
      return this.withholdingFraction;
   }
   public void setWithholdingFraction(float withholdingFraction) {
      this.withholdingFraction = withholdingFraction;
   }

   @Basic(optional = false)
   @Column(name = "roc_fraction")
   public float getRocFraction() {
      return this.rocFraction;
   }
   public void setRocFraction(float rocFraction) {
      this.rocFraction = rocFraction;
   }

   @Basic(optional = false)
   @Column(name = "floor_price")
   public float getFloorPrice() {
      return this.floorPrice;
   }
   public void setFloorPrice(float floorPrice) {
      this.floorPrice = floorPrice;
   }
   @Basic(optional = false)
   @Column(name = "qualified")
   public float getQualified() {
      return this.qualified;
   }
   public void setQualified(float qualified) {
      this.qualified = qualified;
   }
   @Basic(optional = false)
   @Column(name = "short_term_volatility")
   public float getShortTermVolatility() {
      return shortTermVolatility;
   }
   public void setShortTermVolatility(float shortTermVolatility) {
      this.shortTermVolatility = shortTermVolatility;
   }
   @Basic(optional = false)
   @Column(name = "long_term_volatility")
   public float getLongTermVolatility() {
      return longTermVolatility;
   }
   public void setLongTermVolatility(float longTermVolatility) {
      this.longTermVolatility = longTermVolatility;
   }

}
