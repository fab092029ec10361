/*
 * Maps a commission_schedule row by its schedule id and builds a full CommissionSchedule from
 * three lazily loaded, effDate-filtered child collections. convert takes the name and description
 * from exactly one properties row, groups detail rows of type SHARE and VALUE by ProductType, then
 * converts each product row and attaches the matching unit and value lists. Because the children
 * load lazily, convert needs the Hibernate session still open, and the effDate filter, when
 * enabled, decides which child rows it sees.
 */
package com.obvivel.assetmaster.amdb.resources;

import com.obvivel.assetmaster.amdb.IConvertible;
import com.solnotor.data.CommissionSchedule;
import com.solnotor.data.CommissionScheduleDetails;
import com.solnotor.data.CommissionScheduleProduct;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.data.DataNotUniqueException;
import com.solnotor.type.ProductType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/**
 * Model POJO for commission_schedule table from amdb schema.
 */
@Immutable
@Entity
@Table(name = "commission_schedule")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibCommissionSchedule implements IConvertible, Serializable {
	
  private static final long serialVersionUID = 1304431L;

  private String scheduleId;
  private Set<CommissionDetailsVersion> commissionDetailsVersions;
  private Set<CommissionProductVersion> commissionProductsVersions;
  private Set<CommissionPropertiesVersion> commissionPropertiesVersions;
  
  
  @Id
  @Basic(optional = false)
  @Column(name = "schedule_id", length = 25)
  public String getScheduleId() {
    return this.scheduleId;
  }
  
  public void setScheduleId(String schedule_id) {
    this.scheduleId = schedule_id;
  } 
  
  /**
   * mappedBy points at commissionSchedule on the detail entity, so that side owns schedule_id and
   * this collection is read-only from here.
   */
  @OneToMany(mappedBy = "commissionSchedule", fetch = FetchType.LAZY)
  @Filter(name = "effDate")
  public Set<CommissionDetailsVersion> getCommissionDetailsVersions() {
   return commissionDetailsVersions;
  }

  public void setCommissionDetailsVersions(Set<CommissionDetailsVersion> commissionDetailsVersions) {
   this.commissionDetailsVersions = commissionDetailsVersions;
  }
  
  @OneToMany(mappedBy = "commissionSchedule", fetch = FetchType.LAZY)
  @Filter(name = "effDate")
  public Set<CommissionProductVersion> getCommissionProductVersions() {
   return commissionProductsVersions;
  }

  public void setCommissionProductVersions(Set<CommissionProductVersion> commissionProductsVersions) {
   this.commissionProductsVersions = commissionProductsVersions;
  }
  
  @OneToMany(mappedBy = "commissionSchedule", fetch = FetchType.LAZY)
  @Filter(name = "effDate")
  public Set<CommissionPropertiesVersion> getCommissionPropertiesVersions() {
   return commissionPropertiesVersions;
  }

  public void setCommissionPropertiesVersions(Set<CommissionPropertiesVersion> commissionPropertiesVersions) {
   this.commissionPropertiesVersions = commissionPropertiesVersions;
  }
  
  @Override
  public CommissionSchedule convert(final String enterpriseId, final String defaultEnterpriseId) {
	CommissionSchedule cs = new CommissionSchedule();
	cs.setScheduleId(this.getScheduleId());
	Set<CommissionPropertiesVersion> props = this.getCommissionPropertiesVersions();
	// Exactly one properties row must be visible: none raises DataNotFoundException, and two or
	// more raise DataNotUniqueException, before any detail or product row is touched.
	if (props.size() == 0) throw new DataNotFoundException("No rows found for Commision schedule properties for id:"+this.getScheduleId());
	else if (props.size() > 1) throw new DataNotUniqueException("Multiple rows found for Commision schedule properties for id:"+this.getScheduleId());
	CommissionPropertiesVersion cpv = props.iterator().next();
	cs.setName(cpv.getName());
	cs.setDescription(cpv.getDescription());

	// Product details are grouped by product type into unit (SHARE) and value (VALUE) lists.
	Map<ProductType,List<CommissionScheduleDetails>> unitsMap = new HashMap<ProductType,List<CommissionScheduleDetails>>();			
	Map<ProductType,List<CommissionScheduleDetails>> valuesMap = new HashMap<ProductType,List<CommissionScheduleDetails>>();			

	Set<CommissionDetailsVersion> details = this.getCommissionDetailsVersions();
	// An empty detail set fails the whole conversion, even though a schedule whose details are all
	// of unknown types would pass this check and still produce empty maps.
	if (details.size() == 0) throw new DataNotFoundException("No rows found for Commision schedule product details for id:"+this.getScheduleId());
	// Each detail row lands in at most one map, SHARE rows in unitsMap and VALUE rows in
	// valuesMap, and rows of any other type are dropped. For example, rows (P, SHARE, 0), (P,
	// SHARE, 100) and (P, VALUE, 0) give unitsMap {P: two tiers} and valuesMap {P: one tier}.
	for (CommissionDetailsVersion detail : details) {
		if (detail.getType().equals("SHARE")) {
			// ProductType.valueOf throws IllegalArgumentException when the product text names no
			// constant, which aborts the conversion.
			List<CommissionScheduleDetails> detList = unitsMap.get(ProductType.valueOf(detail.getProduct()));
			if (detList == null) {
				detList = new ArrayList<CommissionScheduleDetails>();		
			    unitsMap.put(ProductType.valueOf(detail.getProduct()), detList);
			}
			detList.add(detail.convert(enterpriseId, defaultEnterpriseId));		
		}
		if (detail.getType().equals("VALUE")) {
			List<CommissionScheduleDetails> detList = valuesMap.get(ProductType.valueOf(detail.getProduct()));
			if (detList == null) {
				detList = new ArrayList<CommissionScheduleDetails>();		
			    valuesMap.put(ProductType.valueOf(detail.getProduct()), detList);
			}
			detList.add(detail.convert(enterpriseId, defaultEnterpriseId));					
		}
	}
	List<CommissionScheduleProduct> products = new ArrayList<CommissionScheduleProduct>();
	cs.setProducts(products);
	
	Set<CommissionProductVersion> prods = this.getCommissionProductVersions();
	// Products are required as well; this check runs only after the detail maps are built, so
	// missing products are reported after detail rows have been read.
	if (prods.size() == 0) throw new DataNotFoundException("No rows found for Commision schedule products for id:"+this.getScheduleId());
	for (CommissionProductVersion prod : prods) {
		CommissionScheduleProduct obj = prod.convert(enterpriseId, defaultEnterpriseId);
		// A product with no rows of a given type gets null from Map.get rather than an empty list,
		// and detail rows whose product has no matching product row are discarded.
		obj.setUnitDetails(unitsMap.get(ProductType.valueOf(prod.getProduct())));
		obj.setValueDetails(valuesMap.get(ProductType.valueOf(prod.getProduct())));
		products.add(obj);
	}
    
    return cs;
  }
}
