/*
 * Supplies the generated surrogate id and the effective-date range for its mapped subclasses,
 * mapped through getters. The begin date is declared part of the natural id, so subclasses can
 * keep several versions of one key that differ only by begin date.
 */
package com.obvivel.assetmaster.amdb;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.NaturalId;

/**
 * Base class for tables that have effective dating
 *
 */
@MappedSuperclass
public class VersionedTable
{
    private int id;
    /**
     * Both dates are int columns. The effDate filter in package-info treats begin as inclusive and
     * end as exclusive.
     */
    private int effDateBegin;
    private int effDateEnd;
    
    @Id
    @Basic(optional=false)
    @GeneratedValue
    @Column(name="id")
    public int getId()
    {
        return id;
    }
    
    public void setId(int id)
    {
        this.id = id;
    }
    
    @NaturalId
    @Basic(optional=false)
    @Column(name="eff_date_begin")
    public int getEffDateBegin() { return effDateBegin; }
    public void setEffDateBegin(int effDateBegin) { this.effDateBegin = effDateBegin; }

    @Basic(optional=false)
    @Column(name="eff_date_end")
    public int getEffDateEnd() { return effDateEnd; }
    public void setEffDateEnd(int effDateEnd) { this.effDateEnd = effDateEnd; }
}
