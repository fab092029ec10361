/*
 * Maps each row of macro_model_description to a read-only object describing one model. Each row
 * holds seven string ids, a drift type, three integer sizes, a boolean flag, a float and a
 * publication date. Unlike the tables keyed by model and date, this one is keyed by model alone,
 * so each model name has at most one row and the publication date is an ordinary column. The
 * nested PK wraps that single key for @IdClass. Hibernate reads and writes state through the
 * annotated getters and setters.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * MacroModelDescription entity.
 */
@Immutable
@Entity
@Table(name="macro_model_description")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@IdClass(MacroModelDescription.PK.class)
public class MacroModelDescription implements Serializable {

	// Member Variable Declarations
	static private final long serialVersionUID = 1277089L;
	/**
	 * The only key field. Both the entity and PK carry it so Hibernate can move the key between
	 * them.
	 */
	private String model;
	/**
	 * Not part of the key here, so a second publication date for the same model cannot be stored
	 * as a separate row.
	 */
	private Date publicationDate;
	/**
	 * Each of the seven *Id fields is a string with a declared length of 20. Nothing in this class
	 * resolves them to rows of any other table.
	 */
	private String noiseId;
	private String covarianceId;
	private String shocksId;
	private String transferId;
	private String contagionId;
	private String driftId;
	/**
	 * Held as a free-form string: no set of allowed values is enforced in this class.
	 */
	private String driftType;
	private String rateId;
	/**
	 * Plain ints with no range check; the entity holds whatever the column contains, including
	 * zero or negative values.
	 */
	private int noiseDimension;
	private int shockDimension;
	private int spotVertexCount;
	/**
	 * Exposed through getAlternate rather than isAlternate; with property access the property name
	 * is still alternate, matching the column mapping.
	 */
	private boolean alternate;
	private float linkage;

	/**
	 * MacroModelDescription primary key class.
	 */
	static public class PK implements Serializable {
		// Member Variable Declarations
		static private final long serialVersionUID = 1277089L;
		/**
		 * Single-field key: the equals and hashCode below depend only on this string.
		 */
		public String model;
		
		// Accessor Methods
		@Id
		@Basic(optional=false)
		@GeneratedValue
		@Column(name="model", length=20)
		public String getModel() {
			return model;
		}		
		public void setModel(String model) {
			this.model = model;
		}		
		// Object methods
		@Override
		public boolean equals(Object object) {
			if (!(object instanceof PK)) {
				return false;
			}
			if (this == object) {
				return true;
			}
			PK rhs = (PK) object;
			// Two keys are equal when their model strings are equal, or when both are null.
			return new EqualsBuilder().append(this.model, rhs.model).isEquals();
		}				
		@Override
		public int hashCode() {
			// For a non-null model this is 17*37 plus model.hashCode(), that is 629 plus the
			// string's hash; a null model gives exactly 629.
			return new HashCodeBuilder(17, 37).append(this.model).toHashCode();
		}
	}
	
	// Accessor Methods
	@Id
	@Basic(optional=false)
	@GeneratedValue
	@Column(name="model", length=20)
	public String getModel() {
		return model;
	}		
	public void setModel(String model) {
		this.model = model;
	}		
	@Basic(optional=false)
	@Column(name="publication_date")
	public Date getPublicationDate() {
		return publicationDate;
	}		
	public void setPublicationDate(Date publicationDate) {
		this.publicationDate = publicationDate;
	}		
	@Basic(optional=false)
	@Column(name="noise_id", length=20)
	public String getNoiseId() {
		return noiseId;
	}		
	public void setNoiseId(String noiseId) {
		this.noiseId = noiseId;
	}		
	@Basic(optional=false)
	@Column(name="covariance_id", length=20)
	public String getCovarianceId() {
		return covarianceId;
	}		
	public void setCovarianceId(String covarianceId) {
		this.covarianceId = covarianceId;
	}		
	@Basic(optional=false)
	@Column(name="shocks_id", length=20)
	public String getShocksId() {
		return shocksId;
	}		
	public void setShocksId(String shocksId) {
		this.shocksId = shocksId;
	}		
	@Basic(optional=false)
	@Column(name="transfer_id", length=20)
	public String getTransferId() {
		return transferId;
	}		
	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}		
	@Basic(optional=false)
	@Column(name="contagion_id", length=20)
	public String getContagionId() {
		return contagionId;
	}		
	public void setContagionId(String contagionId) {
		this.contagionId = contagionId;
	}		
	@Basic(optional=false)
	@Column(name="drift_id", length=20)
	public String getDriftId() {
		return driftId;
	}		
	public void setDriftId(String driftId) {
		this.driftId = driftId;
	}		
	@Basic(optional=false)
	@Column(name="drift_type", length=20)
	public String getDriftType() {
		return driftType;
	}		
	public void setDriftType(String driftType) {
		this.driftType = driftType;
	}		
	@Basic(optional=false)
	@Column(name="rate_id", length=20)
	public String getRateId() {
		return rateId;
	}		
	public void setRateId(String rateId) {
		this.rateId = rateId;
	}		
	@Basic(optional=false)
	@Column(name="noise_dimension")
	public int getNoiseDimension() {
		return noiseDimension;
	}		
	public void setNoiseDimension(int noiseDimension) {
		this.noiseDimension = noiseDimension;
	}		
	@Basic(optional=false)
	@Column(name="shock_dimension")
	public int getShockDimension() {
		return shockDimension;
	}		
	public void setShockDimension(int shockDimension) {
		this.shockDimension = shockDimension;
	}		
	@Basic(optional=false)
	@Column(name="spot_vertex_count")
	public int getSpotVertexCount() {
		return spotVertexCount;
	}		
	public void setSpotVertexCount(int spotVertexCount) {
		this.spotVertexCount = spotVertexCount;
	}		
	@Basic(optional=false)
	@Column(name="alternate")
	public boolean getAlternate() {
		return alternate;
	}		
	public void setAlternate(boolean alternate) {
		this.alternate = alternate;
	}		
	@Basic(optional=false)
	@Column(name="linkage")
	public float getLinkage() {
		return linkage;
	}		
	public void setLinkage(float linkage) {
		this.linkage = linkage;
	}		

}
