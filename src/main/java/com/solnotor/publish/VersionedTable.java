/*
 * Mapped superclass that gives each subclass entity a generated int id and a begin and end
 * effective-date pair stored as longs.
 */
package com.solnotor.publish;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.NaturalId;

/**
 * Base mapping for tables with a generated id and an effective date range.
 *
 */
@MappedSuperclass
public class VersionedTable
{
	private int id;
	/**
	 * The effDate filter treats a row as current when asOfDate is at or after this begin and
	 * strictly before effDateEnd; this begin is also marked as a natural id.
	 */
	private long effDateBegin;
	private long effDateEnd;
	public VersionedTable(){}
    @Id
    @Basic(optional=false)
    @GeneratedValue
    @Column(name="id")
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
    @NaturalId
	@Basic(optional=false)
	@Column(name="eff_date_begin")
	public long getEffDateBegin() {
		return effDateBegin;
	}
	public void setEffDateBegin(long effDateBegin) {
		this.effDateBegin = effDateBegin;
	}
	@Basic(optional=false)
	@Column(name="eff_date_end")
	public long getEffDateEnd() {
		return effDateEnd;
	}
	public void setEffDateEnd(long effDateEnd) {
		this.effDateEnd = effDateEnd;
	}

}
