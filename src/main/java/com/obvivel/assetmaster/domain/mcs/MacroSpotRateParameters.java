/*
 * Maps read-only rows of macro_spot_rate_parameters. Each row is identified by a vertex, a vertex
 * id and a component, and carries two weights. The mapping annotations sit on the getters, so
 * Hibernate loads each row through the setters. It never writes rows back, because the entity is
 * immutable and cached read-only. The nested PK mirrors the three key properties so Hibernate can
 * build a lookup key from them, so the two classes must keep matching property names and types.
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

@Immutable
@Entity
@Table(name = "macro_spot_rate_parameters")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroSpotRateParameters.PK.class)
public class MacroSpotRateParameters implements Serializable {
	private static final long serialVersionUID = 1277089L;
	
	public static class PK implements Serializable {
		private static final long serialVersionUID = 1277089L;
		
		public float vertex;
		public int vertexId;
		public int component;

		@Id
		@Basic(optional=false)
		@Column(name = "vertex")
		public float getVertex() {
			return vertex;
		}
		public void setVertex(float vertex) {
			this.vertex = vertex;
		}
		
		@Id
		@Basic(optional=false)
		@Column(name = "vertex_id")
		public int getVertexId() {
			return vertexId;
		}
		public void setVertexId(int vertexId) {
			this.vertexId = vertexId;
		}

		@Id
		@Basic(optional=false)
		@Column(name = "component")
		public int getComponent() {
			return component;
		}
		public void setComponent(int component) {
			this.component = component;
		}

	    /**
	     * Two keys are equal when all three parts match. EqualsBuilder compares floats by bit
	     * pattern, so a vertex of 0.0f and one of -0.0f are different keys, while NaN matches NaN.
	     */
	    @Override
	    public boolean equals(Object o) {
	        if (!(o instanceof PK)) { return false; }
	        if (this == o) { return true; }
	        PK pk = (PK)o;
	        return new EqualsBuilder()
	            .append(vertex,             pk.vertex)
	            .append(vertexId,           pk.vertexId)
	            .append(component,          pk.component)
	            .isEquals();
	    }

	    /**
	     * Seeded with 17 and multiplied by 37 per part, giving ((17*37 + bits(vertex))*37 +
	     * vertexId)*37 + component, where bits is the float's raw int form. It agrees with equals
	     * because it reads the same three parts.
	     */
	    @Override
	    public int hashCode() {
	        return new HashCodeBuilder(17, 37).
	            append(vertex)
	            .append(vertexId)
	            .append(component)
	            .toHashCode();
	    }
	}
	
	/**
	 * These fields are reached by Hibernate only through the annotated accessors below, not
	 * directly.
	 */
	private float vertex;
	private int vertexId;
	private int component;
	private float weight;
	private float altWeight;
	
	@Id
	@Basic(optional=false)
	@Column(name = "vertex")
	public float getVertex() {
		return vertex;
	}
	public void setVertex(float vertex) {
		this.vertex = vertex;
	}
	
	@Id
	@Basic(optional=false)
	@Column(name = "vertex_id")
	public int getVertexId() {
		return vertexId;
	}
	public void setVertexId(int vertexId) {
		this.vertexId = vertexId;
	}

	@Id
	@Basic(optional=false)
	@Column(name = "component")
	public int getComponent() {
		return component;
	}
	public void setComponent(int component) {
		this.component = component;
	}

	/**
	 * Both weights are primitive floats behind non-optional columns, so every row must hold a
	 * value in each; a primitive cannot take SQL NULL.
	 */
	@Basic(optional=false)
	@Column(name = "weight")
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}

	@Basic(optional=false)
	@Column(name = "alt_weight")
	public float getAltWeight() {
		return altWeight;
	}
	public void setAltWeight(float altWeight) {
		this.altWeight = altWeight;
	}
}
