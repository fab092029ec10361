/*
 * Maps read-only history rows of macro_treasury_spot_rate_history, one float value per data date,
 * id and vertex. The three key properties appear both on the entity and on the nested PK, which
 * Hibernate uses as the id class to look rows up. The mapping sits on the getters, so loading goes
 * through the setters. The entity is immutable and cached read-only, so loaded instances are not
 * written back.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "macro_treasury_spot_rate_history")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroTreasurySpotRateHistory.PK.class)
public class MacroTreasurySpotRateHistory implements Serializable {
	private static final long serialVersionUID = 1277089L;
	
	public static class PK implements Serializable {
		private static final long serialVersionUID = 1277089L;
		
		/**
		 * The date is held by reference, and the getter returns this same Date object. It must
		 * therefore not be changed once the key sits in a hash-based collection, or the stored
		 * hash no longer matches.
		 */
		public Date dataDate;
		public int id;
		public float vertex;

		@Id
		@Basic(optional=false)
		@Column(name = "data_date")
		public Date getDataDate() {
			return dataDate;
		}
		public void setDataDate(Date dataDate) {
			this.dataDate = dataDate;
		}
		
		@Id
		@Basic(optional=false)
		@Column(name = "id")
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}

		@Id
		@Basic(optional=false)
		@Column(name = "vertex")
		public float getVertex() {
			return vertex;
		}
		public void setVertex(float vertex) {
			this.vertex = vertex;
		}

	    /**
	     * Dates match through Date.equals, down to the millisecond, and a null date equals only
	     * another null date. The vertex is compared by float bit pattern.
	     */
	    @Override
	    public boolean equals(Object o) {
	        if (!(o instanceof PK)) { return false; }
	        if (this == o) { return true; }
	        PK pk = (PK)o;
	        return new EqualsBuilder()
	            .append(dataDate,           pk.dataDate)
	            .append(id,                 pk.id)
	            .append(vertex,             pk.vertex)
	            .isEquals();
	    }

	    @Override
	    public int hashCode() {
	        // Same scheme as equals: seed 17, multiplier 37, adding the date's hashCode, then the
	        // id, then the vertex bits.
	        return new HashCodeBuilder(17, 37).
	            append(dataDate)
	            .append(id)
	            .append(vertex)
	            .toHashCode();
	    }
	}
	
	private Date dataDate;
	private int id;
	private float vertex;
	private float value;
	
	@Id
	@Basic(optional=false)
	@Column(name = "data_date")
	public Date getDataDate() {
		return dataDate;
	}
	public void setDataDate(Date dataDate) {
		this.dataDate = dataDate;
	}
	
	@Id
	@Basic(optional=false)
	@Column(name = "id")
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	@Id
	@Basic(optional=false)
	@Column(name = "vertex")
	public float getVertex() {
		return vertex;
	}
	public void setVertex(float vertex) {
		this.vertex = vertex;
	}
	
	/**
	 * The value maps to the column value_x, not to a column named value.
	 */
	@Basic(optional=false)
	@Column(name = "value_x")
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
}
