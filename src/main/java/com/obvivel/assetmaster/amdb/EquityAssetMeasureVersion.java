/*
 * Maps one read-only, effective-dated row of equity_asset_measure to a Hibernate entity and turns
 * it into the domain EquityAssetMeasure. Hibernate fills the fields through the annotated getters
 * and setters. Because of @Immutable and the READ_ONLY cache, loaded rows are treated as
 * unchanging, and setter calls made after loading are not written back. The effDate filter narrows
 * queries on this entity whenever that filter is enabled on the session. convert copies the float
 * measures unchanged, reduces the enterprise and asset to identifiers and converts the model into
 * its own domain object.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.EquityAssetMeasure;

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
@Table(name="equity_asset_measure")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")  
public class EquityAssetMeasureVersion extends VersionedTable implements IEnterpriseObject, IConvertible, Serializable
	{

	private static final long serialVersionUID = 1304431L;

	private HibEnterprise		enterprise;
	private HibEquityClassificationModel model;
	private HibAsset		asset;
	/**
	 * The seven measures are non-null float columns copied unchanged by convert; value and size
	 * are stored in the columns value_x and size_x.
	 */
	private float       equity;
	private float       domesticEquity;
	private float       internationalEquity;
	private float		emergingMarket;
	private float		value;
	private float		growth;
	private float		size;

	@Override
	@NaturalId
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "enterprise", referencedColumnName = "id")
	public HibEnterprise getEnterprise()
		{   return enterprise;
		}

	public void setEnterprise(HibEnterprise enterprise)
		{   this.enterprise = enterprise;
		}

	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	@JoinColumn(name="asset", referencedColumnName = "id")
	public HibAsset getAsset()
		{   return asset;
		}

	public void setAsset(HibAsset asset)
		{   this.asset = asset;
		}

	/**
	 * The join column has no referencedColumnName, so under JPA defaults it points at the primary
	 * key of the model's table.
	 */
	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	@JoinColumn(name="model")
	public HibEquityClassificationModel getModel()
		{   return model;
		}

	public void setModel(HibEquityClassificationModel model)
		{   this.model = model;
		}

	@Basic(optional=false)
	@Column(name="equity")
	public float getEquity()
		{   return equity;
		}

	public void setEquity(float equity)
		{   this.equity = equity;
		}

	@Basic(optional=false)
	@Column(name="domestic_equity")
	public float getDomesticEquity()
		{   return domesticEquity;
		}

	public void setDomesticEquity(float domesticEquity)
		{   this.domesticEquity = domesticEquity;
		}

	@Basic(optional=false)
	@Column(name="international_equity")
	public float getInternationalEquity()
		{   return internationalEquity;
		}

	public void setInternationalEquity(float internationalEquity)
		{   this.internationalEquity = internationalEquity;
		}

	@Basic(optional=false)
	@Column(name="emerging_market")
	public float getEmergingMarket()
		{   return emergingMarket;
		}

	public void setEmergingMarket(float emergingMarket)
		{   this.emergingMarket = emergingMarket;
		}

	@Basic(optional=false)
	@Column(name="value_x")
	public float getValue()
		{   return value;
		}

	public void setValue(float value)
		{   this.value = value;
		}

	@Basic(optional=false)
	@Column(name="growth")
	public float getGrowth()
		{   return growth;
		}

	public void setGrowth(float growth)
		{   this.growth = growth;
		}

	@Basic(optional=false)
	@Column(name="size_x")
	public float getSize()
		{   return size;
		}

	public void setSize(float size)
		{   this.size = size;
		}

	/**
	 * enterpriseId and defaultEnterpriseId are not used here except to be passed on to the model's
	 * convert, which builds the nested classification model. Asset, enterprise and model must be
	 * set, or a NullPointerException is thrown. All three associations are LAZY, so on a detached
	 * instance whose proxies were never loaded, reading the enterprise id or converting the model
	 * may fail.
	 */
	@Override
	public EquityAssetMeasure convert(String enterpriseId, String defaultEnterpriseId)
		{
		EquityAssetMeasure eam = new EquityAssetMeasure();
		eam.setAssetId(asset.getId());
		eam.setDomesticEquity(domesticEquity);
		eam.setEmergingMarket(emergingMarket);
		eam.setEnterpriseId(enterprise.getEnterpriseId());
		eam.setEquity(equity);
		eam.setEquityClassificationModel(model.convert(enterpriseId, defaultEnterpriseId));
		eam.setGrowth(growth);
		eam.setInternationalEquity(internationalEquity);
		eam.setSize(size);
		eam.setValue(value);
		return eam;
		}
	}
