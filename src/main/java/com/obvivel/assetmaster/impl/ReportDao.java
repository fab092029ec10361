/*
 * Loads the one ReportConfigurationVersion stored for a report style under the default enterprise,
 * using a cacheable Hibernate Criteria query, and converts it into a ReportConfiguration.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.amdb.ReportConfigurationVersion;
import com.obvivel.assetmaster.api.IReportDao;
import com.obvivel.assetmaster.domain.ReportConfiguration;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.data.DataNotUniqueException;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

public class ReportDao extends BaseDao implements IReportDao {
	private static final boolean CACHEABLE = true;
	
	@Override
	public ReportConfiguration getReportConfiguration(String reportStyle) {
		ReportConfigurationVersion rpv = queryDatabaseForReportConfiguration(reportStyle);		
		// convert receives both the current and the default enterprise id, although the query
		// filters only on the default one.
		return rpv.convert(getEnterpriseId(), getDefaultEnterprise());
	}		
	
	private ReportConfigurationVersion queryDatabaseForReportConfiguration(String reportStyle) {
		// The Criteria API needs the native Hibernate Session, reached by casting the JPA entity
		// manager, so this only works when that manager is Hibernate's.
		Session session = ((HibernateEntityManager)getCurrentEntityManager()).getSession();
		Criteria criteria = session
			.createCriteria(ReportConfigurationVersion.class)
			.setCacheable(CACHEABLE)
			.add(Restrictions.eq("enterprise.enterpriseId", getDefaultEnterprise()))
			.add(Restrictions.eq("reportStyleId", reportStyle));
		
		Collection<ReportConfigurationVersion> list = criteria.list();
		// Exactly one row is accepted: zero rows throw DataNotFoundException and two or more throw
		// DataNotUniqueException, so a null never reaches the caller.
		if (list.size() < 1) {
			throw new DataNotFoundException("Report configuration not found for: " + reportStyle);
		}
		else
		if (list.size() > 1) {
			throw new DataNotUniqueException("Mulitple Report configuration found for: " + reportStyle);
		}
		else {
			return list.iterator().next();
		}
	}

}
