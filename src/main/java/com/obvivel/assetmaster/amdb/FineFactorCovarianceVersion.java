/*
 * Maps one read-only, effective-dated cell of fine_factor_covariance and converts it to the domain
 * FineFactorCovariance. A cell is identified by its model, row label and column label. row_order
 * and col_order hold its numeric position and are not part of that identity. An extra index named
 * IX_fine_factor_covariance_01 covers col_order, row_order, eff_date_end and model_id.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FineFactorCovariance;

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
@Table(name = "fine_factor_covariance")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="fine_factor_covariance", indexes={ 
		@org.hibernate.annotations.Index(name="IX_fine_factor_covariance_01", columnNames={"col_order", "row_order", "eff_date_end", "model_id"}) 
		})
@Filter(name="effDate")  
public class FineFactorCovarianceVersion extends VersionedTable implements IConvertible, Serializable
	{
	private static final long serialVersionUID = 1304431L;

	private HibFineStructureModel   model;
	// Row and column labels are limited to 40 characters, and the row label is stored in the
	// column row_x.
	private String  row;
	private String  col;
	// The orders are plain ints copied as they are; a cell with row_order 2 and col_order 0 yields
	// a domain object with the same two numbers.
	private int     row_order;
	private int     col_order;
	private float   covariance;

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
	@Column(name="row_x", length=40)
	public String getRow()
		{   return row;
		}

	public void setRow(String row)
		{   this.row = row;
		}

	@NaturalId
	@Basic(optional=false)
	@Column(name="col", length=40)
	public String getCol()
		{   return col;
		}

	public void setCol(String col)
		{   this.col = col;
		}

	@Basic(optional=false)
	@Column(name="row_order")
	public int getRow_order()
		{   return row_order;
		}

	public void setRow_order(int row_order)
		{   this.row_order = row_order;
		}

	@Basic(optional=false)
	@Column(name="col_order")
	public int getCol_order()
		{   return col_order;
		}

	public void setCol_order(int col_order)
		{   this.col_order = col_order;
		}

	@Basic(optional=false)
	@Column(name="covariance")
	public float getCovariance()
		{   return covariance;
		}

	public void setCovariance(float covariance)
		{   this.covariance = covariance;
		}

	// Both arguments are unused. From the model only its id is copied, read through a LAZY
	// association, so an unloaded model proxy may need an open session. A null model throws
	// NullPointerException.
	@Override
	public FineFactorCovariance  convert(String enterpriseId, String defaultEnterpriseId)
		{
		FineFactorCovariance    ffc = new FineFactorCovariance();
		ffc.setCol(col);
		ffc.setCol_order(col_order);
		ffc.setCovariance(covariance);
		ffc.setModelId(getModel().getModelId());
		ffc.setRow(row);
		ffc.setRow_order(row_order);
		return ffc;
		}
	}
