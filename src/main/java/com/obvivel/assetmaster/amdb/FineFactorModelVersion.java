/*
 * Maps one read-only, effective-dated factor entry of fine_factor_model, identified by its model
 * and factor name, and converts it to the domain FineFactorModel. Position and type are ordinary
 * non-null columns outside that identity, stored as position_x and type_x. Rows are @Immutable and
 * cached READ_ONLY, and the effDate filter applies when enabled.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FineFactorModel;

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
@Table(name = "fine_factor_model")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")  
public class FineFactorModelVersion extends VersionedTable implements IConvertible, Serializable
	{
	private static final long serialVersionUID = 1304431L;

	private HibFineStructureModel   model;
	/**
	 * Factor names are limited to 40 characters and the type to 25.
	 */
	private String  factor;
	private int     position;
	private String  type;

	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	@JoinColumn(name="model_id")
	public HibFineStructureModel getModel()
		{   return model;
		}

	public void setModel(HibFineStructureModel model)
		{   this.model = model;
		}

	@NaturalId
	@Basic(optional=false)
	@Column(name="factor", length=40)
	public String getFactor()
		{   return factor;
		}

	public void setFactor(String factor)
		{   this.factor = factor;
		}

	@Basic(optional=false)
	@Column(name="position_x")
	public int getPosition()
		{   return position;
		}

	public void setPosition(int position)
		{   this.position = position;
		}

	@Basic(optional=false)
	@Column(name="type_x", length=25)
	public String getType()
		{   return type;
		}

	public void setType(String type)
		{   this.type = type;
		}

	/**
	 * Both arguments are unused. The model association is replaced by its model id, so a null
	 * model, or an unloaded LAZY one without a session, can fail here. Factor, position and type
	 * are copied unchanged.
	 */
	@Override
	public FineFactorModel convert(String enterpriseId, String defaultEnterpriseId)
		{
		FineFactorModel ffm = new FineFactorModel();
		ffm.setFactor(factor);
		ffm.setModelId(getModel().getModelId());
		ffm.setPosition(position);
		ffm.setType(getType());
		return ffm;
		}
	}
