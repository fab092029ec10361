package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.Advisor;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.Code;
import com.obvivel.assetmaster.domain.Enterprise;
import com.obvivel.assetmaster.domain.InvestmentUniverseData;
import com.obvivel.assetmaster.domain.StructureSet;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Access to data objects located in the 'Advisor' database. These include enterprise configuration, model portfolios, 
 * and advisor information objects.
 *
 */
public interface IAdvisorDbDao {
	/** Get enterprise definition object. */
	public Enterprise getEnterpriseByName(String enterpriseName);
	
	/** Get default enterprise report style scheme name. */
	public String getDefaultReportStyleScheme();

	/** Get default (pre-defined) investment universe name. */
	public String getDefaultInvestmentUniverseId();
	
	/** Get Investment Universe data structure. */	
	public InvestmentUniverseData getInvestmentUniverseData(String investmentUniverseId);		
	
	/** Get 'Code' object by name.
	 * @return null if none found, or matching "Code" report. 
	 */
	public List<Code> getCodeReport(String code);
	
	/** Get all 'Code' drop down items for enterprise. 
	 * @return null if none found.
	 */
	public Map<String, String> getEnterpriseParameters();
	
	/** Return all structure sets for enterprise. */
	public List<StructureSet> getStructureSet();
	
	/** Return advisor by name. */
	public Advisor getAdvisorByName(String advisorName);

	/** Return all defined model portfolios names.
	 * @return <code>null</code> if none found.
	 */
	public Collection<String> getModelPortfolioNames();

	/** Return all non-sheltered assets by model portfolio name.
	 * @return <code>null</code> if none found.
	 */
	public Map<Asset, Float> getModelPortfolioNonshelteredAssets(String modelName);

	/** Return all sheltered assets by model portfolio name.
	 * @return <code>null</code> if none found.
	 */
	public Map<Asset, Float> getModelPortfolioShelteredAssets(String modelName);
	
}
