/*
 * Maps an effective-dated link between an enterprise, a numeric internal id, an external id and a
 * grouping label. Unlike the other version entities shown, the enterprise is held as a plain
 * string column rather than an association, so loading a row joins no other table. Enterprise and
 * internal id form the natural id, while external id and grouping are mapped values, and the
 * entity is immutable and read-only cached.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Enterprise-level Hibernate entity bean for the enterprise_to_generics database table.
 */
@Immutable
@Entity
@Filter(name="effDate")
@Table(name = "enterprise_to_generics")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class EnterpriseToGenerics extends VersionedTable implements Serializable {

    /**
     * Unlike the other version entities shown, this class uses its own serialVersionUID; changing
     * it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 8824174748025177147L;

    private String enterprise;
    private long internalId;
    private String externalId;
    private String grouping;

    /**
     * The enterprise is the raw column value of at most 25 characters, not a loaded enterprise
     * object.
     */
    @NaturalId
    @Basic(optional = false)
    @Column(name = "enterprise", nullable = false, length = 25)
    public String getEnterprise() {
       return enterprise;
    }
    public void setEnterprise(String enterprise) {
       this.enterprise = enterprise;
    }

    /**
     * The property is a primitive long, so a row with a null internal_id could not be loaded.
     */
    @NaturalId
    @Basic(optional = false)
    @Column(name = "internal_id")
    public long getInternalId() {
       return internalId;
    }
    public void setInternalId(long internalId) {
       this.internalId = internalId;
    }

    @Basic(optional = false)
    @Column(name = "external_id", nullable = false, length = 25)
    public String getExternalId() {
       return externalId;
    }
    public void setExternalId(String externalId) {
       this.externalId = externalId;
    }

    /**
     * The grouping column allows 50 characters, twice the length of the external id column.
     */
    @Basic(optional = false)
    @Column(name = "grouping", nullable = false, length = 50)
    public String getGrouping() {
       return grouping;
    }
    public void setGrouping(String grouping) {
       this.grouping = grouping;
    }

}
