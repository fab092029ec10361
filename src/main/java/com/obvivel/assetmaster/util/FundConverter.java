/*
 * Copies fund data from a Hibernate fund entity onto a Fund domain object in nine steps run by
 * convert. Properties and ratings must each have exactly one row, and cost may have zero or one.
 * The back-load, front-load, purchase-fee, redemption, purchase-size and conversion collections
 * are converted element by element into new sets. Each nested convert call receives the enterprise
 * id and default enterprise id held in this converter's fields. A row-count violation throws
 * RuntimeException and skips the remaining steps, leaving earlier values on the passed Fund.
 */
package com.obvivel.assetmaster.util;

import com.obvivel.assetmaster.amdb.FundBackLoadDiscountVersion;
import com.obvivel.assetmaster.amdb.FundConversionVersion;
import com.obvivel.assetmaster.amdb.FundCostVersion;
import com.obvivel.assetmaster.amdb.FundFrontLoadDiscountVersion;
import com.obvivel.assetmaster.amdb.FundPropertiesVersion;
import com.obvivel.assetmaster.amdb.FundPurchaseFeeDiscountVersion;
import com.obvivel.assetmaster.amdb.FundPurchaseSizeVersion;
import com.obvivel.assetmaster.amdb.FundRatingVersion;
import com.obvivel.assetmaster.amdb.FundRedemptionDiscountVersion;
import com.obvivel.assetmaster.amdb.HibFund;
import com.obvivel.assetmaster.domain.Fund;
import com.obvivel.assetmaster.domain.FundBackLoadDiscount;
import com.obvivel.assetmaster.domain.FundConversion;
import com.obvivel.assetmaster.domain.FundCost;
import com.obvivel.assetmaster.domain.FundFrontLoadDiscount;
import com.obvivel.assetmaster.domain.FundPurchaseFeeDiscount;
import com.obvivel.assetmaster.domain.FundPurchaseSize;
import com.obvivel.assetmaster.domain.FundRating;
import com.obvivel.assetmaster.domain.FundRedemptionDiscount;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FundConverter {
	
	private static Logger log = LogManager.getLogger(FundConverter.class.getName());

	private String enterpriseId = null;
	private String defaultEnterpriseId = null;
	
	/**
	 * Returns the same fund it was given. setFundCostData reads fund.getId() for its error
	 * message, so the id comes from whatever set it on fund before this call.
	 */
	public Fund convert(HibFund dbFund, Fund fund){

		setFundPropertiesData(dbFund, fund);
		setFundCostData(dbFund, fund);
		setBackLoadDiscountData(dbFund, fund);
		setFrontLoadDiscountData(dbFund, fund);
		setFundRatingData(dbFund, fund);
		setPurchaseFeeDiscountData(dbFund, fund);
		setRedemptionDiscountData(dbFund, fund);
		setPurchaseSizeData(dbFund, fund);
		setConversionData(dbFund, fund);
		return fund;
	}
	
   private void setFundPropertiesData(HibFund dbFund, Fund fund) {
	    Set<FundPropertiesVersion> nversions = dbFund.getFundVersions();  
     	// Both zero and several rows are rejected; for example, two rows give "Expected size: 1,
     	// Found size: 2".
     	if (nversions.size() != 1) {
     		throw new RuntimeException("DATA ERROR! Collection: FundPropertiesVersion, Expected size: 1, Found size: " + nversions.size()); 
     	}
     	FundPropertiesVersion fp = nversions.iterator().next();
    	
    	fund.setDistributionDate(fp.getDistributionDate());
    	// The nullable fields here are copied only when present, so a null in the row leaves
    	// fund's current value; fields copied without a check may be set to null.
    	if (fp.getDistributionInterval() != null) {
    		fund.setDistributionInterval(fp.getDistributionInterval());
    	}
    	if (fp.getFederalRatio() != null){
    		fund.setFederalRatio(fp.getFederalRatio());
    	}
    	if (fp.getGainRatio() != null){
    		fund.setGainRatio(fp.getGainRatio());
    	}
    	if (fp.getStateRatio() != null){
    		fund.setStateRatio(fp.getStateRatio());
    	}
    	if (fp.getYieldRatio() != null){
    		fund.setYieldRatio(fp.getYieldRatio());
    	}
	    fund.setDividend(fp.getDividend());
	    if (fp.isHasMaturity() != null) {
	    	fund.setHasMaturity(fp.isHasMaturity());
	    }
	    fund.setIncomeType(fp.getIncomeType());
	    fund.setMaturityDate(fp.getMaturityDate());
	    fund.setPortfolioSize(fp.getPortfolioSize());
	    fund.setYieldIndex(fp.getYieldIndex());
	    // The provider object is converted with the enterprise ids, while providerId comes from
	    // the unconverted entity.
	    fund.setProvider(fp.getProvider().convert(enterpriseId, defaultEnterpriseId));
	    fund.setProviderId(fp.getProvider().getProviderId());
    	if (fp.isInverse() != null) {
    		fund.setInverse(fp.isInverse());
    	}  
	    if (fp.isFundOfFunds() != null) {
	    	fund.setFundOfFunds(fp.isFundOfFunds());
	    }
	}
	   
   private void setFundCostData(HibFund dbFund, Fund fund) {
	    Set<FundCostVersion> cversions = dbFund.getCostVersions();  
     	// Several rows throw, and no row returns early, leaving cost, fee, status and noLoad
     	// untouched on fund.
     	if (cversions.size() > 1) {
     		throw new RuntimeException("DATA ERROR! Multiple data rows found in fund_cost table. FundId: " + fund.getId()); 
     	}
     	if (cversions.size() == 0) {
     		return;
     	}
     	FundCost cost = cversions.iterator().next().convert(enterpriseId, defaultEnterpriseId);
    
     	fund.setCost(cost);
     	// The fee goes through the float's decimal string, so an expense fee of 0.1 stays 0.1.
     	fund.setFee(new BigDecimal(cost.getExpenseFee().toString()));
     	// The status is taken from the cost row's open value.
     	fund.setStatus(cost.getOpen());
     	fund.setNoLoad(cost.isNoLoad());
	}

    private void setBackLoadDiscountData(HibFund dbFund, Fund fund) {
	    Set<FundBackLoadDiscountVersion> cversions = dbFund.getBackLoadVersions();  
	    // Equal converted discounts collapse in the HashSet, and an empty source still replaces
	    // the fund's set with an empty one; the same holds for the four collection steps below.
	    Set<FundBackLoadDiscount> discounts = new HashSet<FundBackLoadDiscount>();
	    for (FundBackLoadDiscountVersion  obj : cversions) {
	    	discounts.add(obj.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    fund.setBackLoadDiscount (discounts);
	}

    private void setFundRatingData(HibFund dbFund, Fund fund) {
	    Set<FundRatingVersion> cversions = dbFund.getRatingVersions();  
     	// As with properties, exactly one rating row is required.
     	if (cversions.size() != 1) {
     		throw new RuntimeException("DATA ERROR! Collection: FundRatingVersion, Expected size: 1, Found size: " + cversions.size()); 
     	}
     	FundRating ratings = cversions.iterator().next().convert(enterpriseId, defaultEnterpriseId);
     	
     	fund.setShelteredRating( ratings.getShelteredRating() );
     	// The cost row's unsheltered rating is stored as nonShelRating.
     	fund.setNonShelRating( ratings.getUnshelteredRating() );
	}
    
    private void setFrontLoadDiscountData(HibFund dbFund, Fund fund) {
	    Set<FundFrontLoadDiscountVersion> cversions = dbFund.getFrontLoadVersions();  
	    Set<FundFrontLoadDiscount> discounts = new HashSet<FundFrontLoadDiscount>();
	    for (FundFrontLoadDiscountVersion  obj : cversions) {
	    	discounts.add(obj.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    fund.setFrontLoadDiscount (discounts);
	}

    private void setPurchaseFeeDiscountData(HibFund dbFund, Fund fund) {
	    Set<FundPurchaseFeeDiscountVersion> cversions = dbFund.getPurchaseFeeVersions();  
	    Set<FundPurchaseFeeDiscount> discounts = new HashSet<FundPurchaseFeeDiscount>();
	    for (FundPurchaseFeeDiscountVersion  obj : cversions) {
	    	discounts.add(obj.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    fund.setPurchaseFeeDiscount (discounts);
	}

    private void setRedemptionDiscountData(HibFund dbFund, Fund fund) {
	    Set<FundRedemptionDiscountVersion> cversions = dbFund.getRedemptionDiscountVersions();  
	    Set<FundRedemptionDiscount> discounts = new HashSet<FundRedemptionDiscount>();
	    for (FundRedemptionDiscountVersion  obj : cversions) {
	    	discounts.add(obj.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    fund.setRedemptionDiscount (discounts);
	}

   private void setPurchaseSizeData(HibFund dbFund, Fund fund) {
	    Set<FundPurchaseSizeVersion> cversions = dbFund.getPurchaseSizeVersions();  
	    Set<FundPurchaseSize> discounts = new HashSet<FundPurchaseSize>();
	    for (FundPurchaseSizeVersion  obj : cversions) {
	    	discounts.add(obj.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    fund.setPurchaseSize (discounts);
	}

   private void setConversionData(HibFund dbFund, Fund fund) {
	    Set<FundConversionVersion> cversions = dbFund.getConversionVersions();  
	    Set<FundConversion> conversions = new HashSet<FundConversion>();
	    for (FundConversionVersion  obj : cversions) {
	    	conversions.add(obj.convert(enterpriseId, defaultEnterpriseId) );
	    }
	    fund.setFundConversion (conversions);
	}

	public void setDefaultEnterpriseId(String defaultEnterpriseId) {
		this.defaultEnterpriseId = defaultEnterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
}
