/*
 * Maps one read-only, effective-dated row of expected_returns, identified by model name, asset and
 * enterprise, and converts it to the domain ExpectedReturn. Rows are @Immutable and cached
 * READ_ONLY, and the effDate filter narrows queries when it is enabled. convert copies the six
 * float returns and the model string directly and replaces the two associations with their
 * identifiers.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.ExpectedReturn;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Table(name = "expected_returns")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")  
public class ExpectedReturnVersion  extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable
	{
	private static final long serialVersionUID = 1304431L;

	HibEnterprise	enterprise;
	HibAsset		asset;
	/**
	 * The model is a plain string of at most 25 characters, not an association. It forms the
	 * natural id together with asset and enterprise.
	 */
	private String	model;
	/**
	 * All six returns are non-null float columns with no range checks.
	 */
	private float	preFeeReturn;
	private float	expectedReturn;
	private float	lowBandReturn;
	private float	mediumBandReturn;
	private float	highBandReturn;
	private float	amtBandReturn;

	@NaturalId
	@Basic(optional = false)
	@Column(name = "model", length = 25)
	public String getModel()
		{	return model;
		}

	public void setModel(String model)
		{	this.model = model;
		}

	@NaturalId
	@ManyToOne(optional = false, fetch=FetchType.LAZY)
	public HibAsset getAsset()
		{	return asset;
		}

	public void setAsset(HibAsset asset)
		{	this.asset = asset;
		}

	@Override
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public HibEnterprise getEnterprise()
		{	return enterprise;
		}

	public void setEnterprise(HibEnterprise enterprise)
		{	this.enterprise = enterprise;
		}

	@Basic(optional = false)
	@Column(name = "pre_fee_return")
	public float getPreFeeReturn()
		{	return preFeeReturn;
		}

	public void setPreFeeReturn(float preFeeReturn)
		{	this.preFeeReturn = preFeeReturn;
		}

	@Basic(optional = false)
	@Column(name = "amt_band_return")
	public float getAmtBandReturn()
		{	return amtBandReturn;
		}

	public void setAmtBandReturn(float amtBandReturn)
		{	this.amtBandReturn = amtBandReturn;
		}

	@Basic(optional = false)
	@Column(name = "expected_return")
	public float getExpectedReturn()
		{	return expectedReturn;
		}

	public void setExpectedReturn(float expectedReturn)
		{	this.expectedReturn = expectedReturn;
		}

	@Basic(optional = false)
	@Column(name = "high_band_return")
	public float getHighBandReturn()
		{	return highBandReturn;
		}

	public void setHighBandReturn(float highBandReturn)
		{	this.highBandReturn = highBandReturn;
		}

	@Basic(optional = false)
	@Column(name = "low_band_return")
	public float getLowBandReturn()
		{	return lowBandReturn;
		}

	public void setLowBandReturn(float lowBandReturn)
		{	this.lowBandReturn = lowBandReturn;
		}

	@Basic(optional = false)
	@Column(name = "medium_band_return")
	public float getMediumBandReturn()
		{	return mediumBandReturn;
		}

	public void setMediumBandReturn(float mediumBandReturn)
		{	this.mediumBandReturn = mediumBandReturn;
		}

	/**
	 * Both String arguments are ignored. Asset and enterprise are read through their getters and
	 * are LAZY, so the enterprise lookup may need the session that loaded this row. A null asset
	 * or enterprise throws NullPointerException.
	 */
	@Override
	public ExpectedReturn convert(String enterpriseId, String defaultEnterpriseId)
		{
		ExpectedReturn er = new ExpectedReturn();
		er.setAmtBandReturn(amtBandReturn);
		er.setAssetId(getAsset().getId());
		er.setEnterpriseId(getEnterprise().getEnterpriseId());
		er.setExpectedReturn(expectedReturn);
		er.setHighBandReturn(highBandReturn);
		er.setLowBandReturn(lowBandReturn);
		er.setMediumBandReturn(mediumBandReturn);
		er.setModel(model);
		er.setPreFeeReturn(preFeeReturn);
		return er;
		}
	}
