/*
 * Maps a read-only issuer_factor_exposure row holding one issuer's exposure to one numbered factor
 * under a named model. It is versioned through VersionedTable and narrowed by the effDate filter.
 * Model, factor and issuer together form the natural id. A composite index on issuer_id and
 * eff_date_end supports lookups of an issuer's rows by that end-date column.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.IssuerFactorExposure;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

/** Issuer factor exposure versioned persistence object.  */
@Immutable
@Entity
@Table(name="issuer_factor_exposure")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="issuer_factor_exposure", 
		indexes={ @Index(name="IX_issuer_factor_exposure_01", columnNames={"issuer_id", "eff_date_end"} ) } )
@Filter(name="effDate")
public class IssuerFactorExposureVersion
extends VersionedTable
implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304312L;
	
	private HibIssuer issuer;
	private int factor;
	private String model;
	private float exposure;
	
	@NaturalId
	@Basic(optional=false) @Column(name="model", length=20)
	public String getModel() { return model; }
	public void setModel(String model) { this.model = model; }

	@NaturalId
	@Basic(optional=false) @Column(name="factor")
	public int getFactor() { return factor; }
	public void setFactor(int factor) { this.factor = factor; }

	@Basic(optional=false) @Column(name="exposure")
	public float getExposure() { return exposure; }
	public void setExposure(float exposure) { this.exposure = exposure; }

	// No fetch type is given, so the JPA many-to-one default of eager applies, unlike the lazy
	// associations in the horizon and universe classes; the column also has its own index,
	// ixife_issuer.
	@NaturalId
	@ManyToOne(optional=false) @Index(name="ixife_issuer")
	public HibIssuer getIssuer() { return issuer; }
	public void setIssuer(HibIssuer issuer) { this.issuer = issuer; }
	
	@Override
	public IssuerFactorExposure convert(String enterpriseId, String defaultEnterpriseId) {
		// Only the issuer's id is copied, not the issuer entity, so the result holds no reference
		// to the persistent issuer; exposure, factor and model are copied as they are.
		IssuerFactorExposure ife = new IssuerFactorExposure();
		ife.setIssuerId(getIssuer().getId());
		ife.setExposure(getExposure());
		ife.setFactor(getFactor());
		ife.setModel(getModel());
		return ife;
	}
}
