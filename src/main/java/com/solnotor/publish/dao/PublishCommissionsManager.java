package com.solnotor.publish.dao;

import com.solnotor.data.CommissionSchedule;
import com.solnotor.data.CommissionScheduleDetails;
import com.solnotor.data.CommissionScheduleProduct;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.publish.DbCommissionDetails;
import com.solnotor.publish.DbCommissionProduct;
import com.solnotor.publish.DbCommissionProperties;
import com.solnotor.publish.DbCommissionSchedule;
import com.solnotor.publish.DbOrgCommissionSchedules;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * Implementation of IPublishCommissionsManager.
 */
public class PublishCommissionsManager extends BasePublishDao implements IPublishCommissionsManager
{
    private static Log log = LogFactory.getLog(PublishCommissionsManager.class);
    private static final boolean CACHEABLE = true;
    /**
     * Marks a version as still open. The update methods treat any version whose end equals this as
     * current, and close it when they add a new one.
     */
    private static final long END_DATE = 20991231235959L;
    /**
     * Every public method reassigns it from the thread's entity manager, which the caller owns and
     * closes.
     */
    private Session session;

    /**
     * {@inheritDoc} Ends the current default commission schedule of the org unit by setting its end date.
     *
     * @see com.solnotor.publish.dao.IPublishCommissionsManager#clearDefault(java.lang.String)
     */
    @Override
    public void clearDefault(String orgUnit)
    {
        log.debug("clearDefault() - start");

        this.session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();

        long beginDate = formatBeginDate(new Date());

        // Query the database for the default record of the org unit
        DbOrgCommissionSchedules dbOCS = queryDatabaseForDefaultCommissions(orgUnit);

        if (dbOCS == null) {
            PublishCommissionsManager.log.debug("Default Commission schedule not found for org unit: " + orgUnit);
        }
        else {
            // Committed at once, like a publish.
            dbOCS.setEffDateEnd(beginDate);
            this.session.saveOrUpdate(dbOCS);
            saveCommissionSchedule(dbOCS.getSchedule());
        }

        PublishCommissionsManager.log.debug("clearDefault() - end");

    }

    /**
     * {@inheritDoc}
     *
     * @see com.solnotor.publish.dao.IPublishCommissionsManager#getCommissionSchedule(java.lang.String)
     */
    @Override
    public CommissionSchedule getCommissionSchedule(String commissionId)
    {
        this.session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();

        DbCommissionSchedule dbcs = queryDatabaseForCommissions(commissionId);

        if (dbcs == null)
            throw new DataNotFoundException("Commission schedule not found for id: " + commissionId);

        return dbcs.convert(this.getEnterpriseId(), "");
    }

    /**
     * {@inheritDoc}
     *
     * @see com.solnotor.publish.dao.IPublishCommissionsManager#publishCommissionSchedule(java.lang.String,
     *      com.solnotor.data.CommissionSchedule)
     */
    @Override
    public CommissionSchedule publishCommissionSchedule(String orgUnit, CommissionSchedule cs)
    {
        PublishCommissionsManager.log.debug("publishCommissionSchedule() - start");

        this.session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();
        // Disabled so the lookup and the loaded version sets are not limited by the as-of-date
        // filter that getCurrentEntityManager enables. Every open version must be visible so it
        // can be closed.
        this.session.disableFilter("effDate");

        // The org link and the new property and product versions all share this timestamp, so an
        // old version's end equals its successor's begin.
        long beginDate = formatBeginDate(new Date());

        // Query the database for record by ID
        DbCommissionSchedule dbCS = queryDatabaseForCommissions(cs.getScheduleId());

        if (dbCS == null) {
            PublishCommissionsManager.log.debug(cs.getScheduleId() + " is a new Commission schedule id. " +
                                          "It will be added to the run-time. ");
            // Persisted first so the new schedule is in the session before the org link that
            // refers to it is saved.
            dbCS = createDbCommissionSchedule(cs.getScheduleId());
            // New schedules get a non-default org link; setDefault marks one as default.
            DbOrgCommissionSchedules oc = createDborgUnitCommissions(dbCS, orgUnit, beginDate);
            this.session.saveOrUpdate(oc);
        }
        else {
        	PublishCommissionsManager.log.debug(cs.getScheduleId() + " Commission schedule id already exists. " +
                                                "It will be updated in the run-time. ");
        }
        updateDbCommissionSchedule(dbCS, cs, beginDate); // Add new versions of the properties, products and details

        // Failures inside are logged, rolled back and rethrown, so cs is returned only once saved.
        saveCommissionSchedule(dbCS);
        // Its version sets were loaded unfiltered: later reads in this session load it afresh.
        this.session.evict(dbCS);

        PublishCommissionsManager.log.debug("publishCommissionSchedule() - end");

        return cs;
    }

    /**
     * {@inheritDoc} Adds a new org unit link to the schedule, marked as the default and effective from now.
     *
     * @see com.solnotor.publish.dao.IPublishCommissionsManager#setDefault(java.lang.String, java.lang.String)
     */
    @Override
    public void setDefault(String orgUnit, String scheduleId)
    {
        PublishCommissionsManager.log.debug("setDefault() - start");

        this.session = ((HibernateEntityManager) getCurrentEntityManager()).getSession();

        long beginDate = formatBeginDate(new Date());

        // Query the database for record by ID
        DbCommissionSchedule dbCS = queryDatabaseForCommissions(scheduleId);

        if (dbCS == null)
            throw new DataNotFoundException("Commission schedule not found for id: " + scheduleId);

        // Adds a new link flagged as default and ends the org unit's previous default link.
        DbOrgCommissionSchedules previous = queryDatabaseForDefaultCommissions(orgUnit);
        if (previous != null)
            previous.setEffDateEnd(beginDate);
        DbOrgCommissionSchedules oc = createDborgUnitCommissions(dbCS, orgUnit, beginDate);
        oc.setDefaultSchedule(true);
        // Committed at once, like a publish.
        this.session.saveOrUpdate(oc);
        saveCommissionSchedule(dbCS);

        PublishCommissionsManager.log.debug("setDefault() - end");

    }

    /**
     * Creates the commission details history version
     *
     * @param dbCS
     * @param cs
     * @param beginDate
     */
    private DbCommissionDetails createDbCommissionDetails(DbCommissionSchedule dbCS, CommissionScheduleDetails cs,
            long beginDate)
    {
        // Each new version is open-ended from beginDate. The caller sets the product type and the
        // type.
        DbCommissionDetails cp = new DbCommissionDetails();
        cp.setSchedule(dbCS);
        cp.setBaseCost(cs.getBaseCost());
        cp.setCombiningMethod(cs.getCombiningMethod().toString());
        cp.setLowerBound(cs.getLowerBound());
        cp.setRate(cs.getCommissionRate());
        cp.setEffDateBegin(beginDate);
        cp.setEffDateEnd(END_DATE);

        return cp;
    }

    /**
     * Creates the commission product history version
     *
     * @param dbCS
     * @param cs
     * @param beginDate
     */
    private DbCommissionProduct createDbCommissionProduct(DbCommissionSchedule dbCS, CommissionScheduleProduct cs,
            long beginDate)
    {
        DbCommissionProduct cp = new DbCommissionProduct();
        cp.setSchedule(dbCS);
        cp.setPricingMethod(cs.getPricingMethod().toString());
        cp.setProduct(cs.getProductType().toString());
        cp.setEffDateBegin(beginDate);
        cp.setEffDateEnd(END_DATE);

        return cp;
    }

    /**
     * Creates the commission properties history version
     *
     * @param dbCS
     * @param cs
     * @param beginDate
     */
    private DbCommissionProperties createDbCommissionProperties(DbCommissionSchedule dbCS, CommissionSchedule cs,
            long beginDate)
    {
        DbCommissionProperties cp = new DbCommissionProperties();
        cp.setSchedule(dbCS);
        cp.setName(cs.getName());
        cp.setDescription(cs.getDescription());
        cp.setEffDateBegin(beginDate);
        cp.setEffDateEnd(END_DATE);

        return cp;
    }

    /**
     * Creates and persists a db commission schedule with the given id
     *
     * @param scheduleId
     * @return
     */
    private DbCommissionSchedule createDbCommissionSchedule(String scheduleId)
    {
        DbCommissionSchedule cp = new DbCommissionSchedule();
        cp.setScheduleId(scheduleId);
        // Persisted at once, because the org link built next refers to it.
        this.session.persist(cp);
        return cp;
    }

    /**
     * Creates the link to the organization.
     *
     * @param dbCS
     * @param orgUnit
     * @return
     */
    private DbOrgCommissionSchedules createDborgUnitCommissions(DbCommissionSchedule dbCS, String orgUnit,
            long beginDate)
    {
        // Not saved here; callers pass the result to saveOrUpdate. The link starts as non-default
        // and open-ended.
        DbOrgCommissionSchedules oc = new DbOrgCommissionSchedules();
        oc.setDefaultSchedule(false);
        oc.setOrgUnit(orgUnit);
        oc.setSchedule(dbCS);
        oc.setEffDateBegin(beginDate);
        oc.setEffDateEnd(END_DATE);
        return oc;
    }

    /**
     * Query database for commissions.
     *
     * @param commissionId
     *            the commission id
     * @return the db commission schedule
     */
    private DbCommissionSchedule queryDatabaseForCommissions(String commissionId)
    {
        // A null or empty id counts as not found, and no query runs.
        if ((commissionId == null) || (commissionId.equals(""))) {
            return null;
        }

        Criteria criteria = this.session.createCriteria(DbCommissionSchedule.class).setCacheable(CACHEABLE).add(
                Restrictions.eq("scheduleId", commissionId));

        List<DbCommissionSchedule> list = criteria.list();

        // Zero matches and more than one match both return null, so duplicate rows look the same
        // as a missing schedule.
        if (list.size() != 1) {
            PublishCommissionsManager.log.debug("Did not find Commission schedule. ID: " + commissionId);
            return null;
        }

        return list.iterator().next();
    }

    /**
     * Retrieves the Db Org Commission Schedules specified by the default attribute set to true and the org unit
     *
     * @param orgUnit
     * @return
     */
    private DbOrgCommissionSchedules queryDatabaseForDefaultCommissions(String orgUnit)
    {
        if ((orgUnit == null) || (orgUnit.equals(""))) {
            return null;
        }

        Criteria criteria = this.session.createCriteria(DbOrgCommissionSchedules.class).setCacheable(CACHEABLE).add(
                Restrictions.eq("orgUnit", orgUnit)).add(Restrictions.eq("defaultSchedule", true))
                .add(Restrictions.eq("effDateEnd", END_DATE));

        // Only links not yet ended count; uniqueResult throws if more than one of them matches.
        DbOrgCommissionSchedules ocs = (DbOrgCommissionSchedules) criteria.uniqueResult();

        if (ocs == null) {
            PublishCommissionsManager.log.debug("Did not find default Commission schedule for org unit: " + orgUnit);
            return null;
        }

        return ocs;
    }

    /**
     * Saves the commission schedule.
     *
     * @param dbCS
     *            the db cs
     */
    private void saveCommissionSchedule(DbCommissionSchedule dbCS)
    {
        // A null schedule, or one with an empty id, is not flushed here.
        if ((dbCS == null) || (dbCS.getScheduleId().equals(""))) {
            return;
        }

        try {
            // This flush writes everything changed earlier in the call, including the persist of a
            // new schedule, inside the transaction.
            this.session.getTransaction().begin();
            this.session.flush();
            this.session.getTransaction().commit();
        }
        catch (Exception e) {
            PublishCommissionsManager.log
                    .error(
                            "saveCommissionSchedule(): exception while saving commission schedule id: "
                                    + dbCS.getScheduleId(), e);
            if (this.session.getTransaction().isActive()) {
                this.session.getTransaction().rollback();
            }
            throw e;
        }

    }

    /**
     * Update commission product details.
     *
     * @param dbCS
     *            the db cs
     * @param product
     *            the product
     */
    private void updateCommissionProductDetails(DbCommissionSchedule dbCS, CommissionScheduleProduct product, long beginDate)
    {
        Set<DbCommissionDetails> commissionDetails = dbCS.getCommissionDetails();

        // A new schedule has no version sets yet. The fresh set is stored back on the schedule at
        // the end, and the products and properties methods do the same.
        if (commissionDetails == null) {
            commissionDetails = new HashSet<DbCommissionDetails>();
        }

        // End the open versions of earlier publishes, not those just added for earlier products
        for (DbCommissionDetails obj : commissionDetails) {
            if (obj.getEffDateEnd() == END_DATE && obj.getEffDateBegin() != beginDate) {
                obj.setEffDateEnd(beginDate);
            }
        }

        // Either list is null for a product read back without details of that kind.
        if (product.getUnitDetails() != null) {
            for (CommissionScheduleDetails obj : product.getUnitDetails()) {
                DbCommissionDetails cp = createDbCommissionDetails(dbCS, obj, beginDate);
                cp.setProductType(product.getProductType().toString());
                // Unit details are stored with type SHARE, and value details with type VALUE.
                cp.setType("SHARE");
                commissionDetails.add(cp);
            }
        }

        if (product.getValueDetails() != null) {
            for (CommissionScheduleDetails obj : product.getValueDetails()) {
                DbCommissionDetails cp = createDbCommissionDetails(dbCS, obj, beginDate);
                cp.setProductType(product.getProductType().toString());
                cp.setType("VALUE");
                commissionDetails.add(cp);
            }
        }

        dbCS.setCommissionDetails(commissionDetails);
    }

    /**
     * Update commission products.
     *
     * @param dbCS
     *            the db cs
     * @param cs
     *            the cs
     */
    private void updateCommissionProducts(DbCommissionSchedule dbCS, CommissionSchedule cs, long beginDate)
    {
        Set<DbCommissionProduct> commissionProducts = dbCS.getCommissionProducts();

        if (commissionProducts == null) {
            commissionProducts = new HashSet<DbCommissionProduct>();
        }

        // End the currently open versions
        for (DbCommissionProduct obj : commissionProducts) {
            if (obj.getEffDateEnd() == END_DATE) {
                obj.setEffDateEnd(beginDate);
            }
        }

        for (CommissionScheduleProduct obj : cs.getProducts()) {
            DbCommissionProduct cp = createDbCommissionProduct(dbCS, obj, beginDate);
            commissionProducts.add(cp);
            updateCommissionProductDetails(dbCS, obj, beginDate);
        }

        dbCS.setCommissionProducts(commissionProducts);
    }

    /**
     * Update commission properties.
     *
     * @param dbCS
     *            the db cs
     * @param cs
     *            the cs
     */
    private void updateCommissionProperties(DbCommissionSchedule dbCS, CommissionSchedule cs, long beginDate)
    {
        Set<DbCommissionProperties> commissionPropertiesVersions = dbCS.getCommissionProperties();

        if (commissionPropertiesVersions == null) {
            commissionPropertiesVersions = new HashSet<DbCommissionProperties>();
        }

        // End the currently open versions
        for (DbCommissionProperties obj : commissionPropertiesVersions) {
            if (obj.getEffDateEnd() == END_DATE) {
                obj.setEffDateEnd(beginDate);
            }
        }

        DbCommissionProperties cp = createDbCommissionProperties(dbCS, cs, beginDate);
        commissionPropertiesVersions.add(cp);

        dbCS.setCommissionProperties(commissionPropertiesVersions);
    }

    /**
     * Update db commission schedule.
     *
     * @param dbCS
     *            the db cs
     * @param cs
     *            the cs
     */
    private void updateDbCommissionSchedule(DbCommissionSchedule dbCS, CommissionSchedule cs, long beginDate)
    {
        dbCS.setScheduleId(cs.getScheduleId());

        // Properties first, then products with their details. Each step closes the open versions
        // before adding new ones.
        updateCommissionProperties(dbCS, cs, beginDate); // Update name and description
        updateCommissionProducts(dbCS, cs, beginDate); // Add new versions of the products and their details

    }

    /**
     * {@inheritDoc}
     *
     * @see com.solnotor.publish.dao.IPublishCommissionsManager#setEntityManager(javax.persistence.EntityManager)
     */
    @Override
    public void setEntityManager(EntityManager em)
    {
        // Stored per thread, so it applies to every dao on the calling thread, not just this
        // instance.
        setCurrentEntityManager(em);
    }

}
