/*
 * Holds read-only rows of spline_function. Each row belongs to a named spline at one breakpoint
 * and stores four coefficients in columns named constant_term, linear_coef, quadratic_coef and
 * cubic_coef. A spline is the set of rows that share a name, one per breakpoint; this class only
 * carries the numbers and does no arithmetic on them. Hibernate identifies rows through the nested
 * PK of spline name and breakpoint, reads them through the annotated getters and never updates
 * them.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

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

/**
 * This encapsulates the segment-definition data for the interpolation methods.
 */
@Immutable
@Entity
@Table(name = "spline_function")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(SplineFunction.PK.class)
public class SplineFunction implements Serializable {
	private static final long serialVersionUID = 1415315L;
	
	/**
	 * Id class for the two-part key. Its property names and types must match the spline and
	 * breakpoint properties of the entity.
	 */
	public static class PK implements Serializable {
		private static final long serialVersionUID = 1415315L;
		
		public String spline;

		public float breakpoint;

		/**
		 * The spline name column is limited to 20 characters.
		 */
		@Id @Basic(optional=false) @Column(name = "spline", length=20)
		public String getSpline() {
			return spline;
		}
		public void setSpline(String spline) {
			this.spline = spline;
		}
		
		@Id @Basic(optional=false) @Column(name = "breakpoint")
		public float getBreakpoint() {
			return breakpoint;
		}
		public void setBreakpoint(float breakpoint) {
			this.breakpoint = breakpoint;
		}
		
	    /**
	     * Null spline names compare equal to each other. Breakpoints compare by float bit pattern,
	     * so 1.0f and 1.0000001f count as different segments.
	     */
	    @Override
	    public boolean equals(Object o) {
	        if (!(o instanceof PK)) { return false; }
	        if (this == o) { return true; }
	        PK pk = (PK)o;
	        return new EqualsBuilder()
	            .append(spline,             pk.spline)
	            .append(breakpoint,         pk.breakpoint)
	            .isEquals();
	    }

	    /**
	     * Example: for spline "a" (hashCode 97) and breakpoint 0.0f (bits 0), the result is (17*37
	     * + 97)*37 + 0 = 26862.
	     */
	    @Override
	    public int hashCode() {
	        return new HashCodeBuilder(17, 37).
	            append(spline)
	            .append(breakpoint)
	            .toHashCode();
	    }
	}
	
	private String spline;
	private float breakpoint;
	private float constantTerm;
	private float linearCoef;
	private float quadraticCoef;
	private float cubicCoef;
	
	@Id @Basic(optional=false) @Column(name = "spline", length=20)
	public String getSpline() {
		return spline;
	}
	public void setSpline(String spline) {
		this.spline = spline;
	}
	
	@Id @Basic(optional=false) @Column(name = "breakpoint")
	public float getBreakpoint() {
		return breakpoint;
	}
	public void setBreakpoint(float breakpoint) {
		this.breakpoint = breakpoint;
	}
	
	/**
	 * All four coefficients are non-optional primitive floats, so every row must carry each of
	 * them.
	 */
	@Basic(optional=false) @Column(name = "constant_term")
	public float getConstantTerm() {
		return constantTerm;
	}
	public void setConstantTerm(float constantTerm) {
		this.constantTerm = constantTerm;
	}
	
	
	@Basic(optional=false) @Column(name = "linear_coef")
	public float getLinearCoef() {
		return linearCoef;
	}
	public void setLinearCoef(float linearCoef) {
		this.linearCoef = linearCoef;
	}
	
	
	@Basic(optional=false) @Column(name = "quadratic_coef")
	public float getQuadraticCoef() {
		return quadraticCoef;
	}
	public void setQuadraticCoef(float quadraticCoef) {
		this.quadraticCoef = quadraticCoef;
	}
	
	
	@Basic(optional=false) @Column(name = "cubic_coef")
	public float getCubicCoef() {
		return cubicCoef;
	}
	public void setCubicCoef(float cubicCoef) {
		this.cubicCoef = cubicCoef;
	}
	
	
}
