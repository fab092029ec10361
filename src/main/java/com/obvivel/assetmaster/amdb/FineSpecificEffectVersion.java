/*
 * Maps one read-only, effective-dated row of fine_specific_effect, identified by issuer, model
 * string and effect number, and converts it to the domain FineSpecificEffect. The exposure float
 * is the only value outside that identity. An added index named UIX_fine_specific_effect_01 covers
 * issuer, eff_date_end and model, and the effDate filter narrows queries when enabled.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FineSpecificEffect;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Filter(name="effDate")
@Table(name="fine_specific_effect")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="fine_specific_effect", indexes={
		@org.hibernate.annotations.Index(name="UIX_fine_specific_effect_01", columnNames={"issuer", "eff_date_end", "model"})
		})
public class FineSpecificEffectVersion extends VersionedTable implements IConvertible, Serializable
	{
	private static final long serialVersionUID = 1304312L;

	private HibIssuer  issuer;
	// Here the model is a string of at most 20 characters, not an association.
	private String  model;
	private int     effect;
	private float   exposure;

	@NaturalId
	@Basic(optional=false)
	@Column(name="model", length=20)
	public String getModel()
		{
		return model;
		}

	public void setModel(String model)
		{
		this.model = model;
		}

	@NaturalId
	@Basic(optional=false)
	@Column(name="effect")
	public int getEffect()
		{
		return effect;
		}

	public void setEffect(int effect) 
		{
		this.effect = effect;
		}

	@Basic(optional=false)
	@Column(name="exposure")
	public float getExposure()
		{
		return exposure;
		}

	public void setExposure(float exposure)
		{
		this.exposure = exposure;
		}

	// The issuer column joins on the issuer's id column, and the issuer is loaded lazily.
	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	@JoinColumn(name="issuer", referencedColumnName="id")
	public HibIssuer getIssuer() 
		{
		return issuer;
		}

	public void setIssuer(HibIssuer issuer) 
		{
		this.issuer = issuer;
		}

	// Both arguments are unused. Every value is read through its getter, and the issuer is reduced
	// to its id, so a null issuer throws NullPointerException.
	@Override
	public FineSpecificEffect convert(String enterpriseId, String defaultEnterpriseId)
		{
		FineSpecificEffect  o = new FineSpecificEffect();
		o.setEffect(getEffect());
		o.setExposure(getExposure());
		o.setModel(getModel());
		o.setIssuerId(getIssuer().getId());
		return o;
		}
	}
