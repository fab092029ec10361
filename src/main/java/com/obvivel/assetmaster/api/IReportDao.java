package com.obvivel.assetmaster.api;

import com.obvivel.assetmaster.domain.ReportConfiguration;

/**
 * Access reporting data.
 * 
 */
public interface IReportDao {
	/** Return a report configuration by name.
	 * @return <code>null</code> if none found. 
	 */
	public ReportConfiguration getReportConfiguration(final String reportName);
	
}
