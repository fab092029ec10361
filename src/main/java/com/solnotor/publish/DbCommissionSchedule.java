/*
 * Root Hibernate entity for a commission schedule; its convert method assembles the full
 * CommissionSchedule domain object from three lazily loaded child sets. It takes the name and
 * description from the single properties row and groups detail rows by product into unit (SHARE)
 * and value (VALUE) tier lists. It then converts each product row and attaches that product's two
 * lists. The child sets are read inside convert, so lazy sets need an open Hibernate session, and
 * the effDate filter, when enabled, limits each set to rows current at its asOfDate.
 */
package com.solnotor.publish;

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
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;

/**
 * This class is the root of the Commission entities. 
 * See the java docs in its contained data domain object.
 * The "effDate" filter restricts the Details, Products and Properties by their
 * effective dates. The Details Type is used for collating into Value and Units,
 * so all Details for a Product are gathered by a product part.
 *
 */
@Entity
@Table(name="commission_schedule")
public class DbCommissionSchedule
   implements IConvertible, Serializable
{
	private static final long serialVersionUID = 1304431L;

	/**
	 * Primary key of up to 36 characters, which each child table references through its
	 * schedule_id join column.
	 */
	private String scheduleId;
	private Set<DbCommissionDetails> commissionDetails;
	private Set<DbCommissionProduct> commissionProducts;
	private Set<DbCommissionProperties> commissionProperties;

	public DbCommissionSchedule() {}

	@Id
	@Basic(optional=false)
	@Column(name="schedule_id", length=36)
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

    /**
     * Only persist and merge cascade to the child rows; removing a schedule does not remove them
     * through Hibernate.
     */
    @OneToMany(mappedBy="schedule", fetch=FetchType.LAZY,
    		cascade={CascadeType.PERSIST, CascadeType.MERGE})
    @Filter(name="effDate")
	public Set<DbCommissionDetails> getCommissionDetails() {
		return commissionDetails;
	}
	public void setCommissionDetails(Set<DbCommissionDetails> commissionDetails) {
		this.commissionDetails = commissionDetails;
	}

    @OneToMany(mappedBy="schedule", fetch=FetchType.LAZY,
    		cascade={CascadeType.PERSIST, CascadeType.MERGE})
    @Filter(name="effDate")
	public Set<DbCommissionProduct> getCommissionProducts() {
		return commissionProducts;
	}
	public void setCommissionProducts(Set<DbCommissionProduct> commissionProducts) {
		this.commissionProducts = commissionProducts;
	}

    @OneToMany(mappedBy="schedule", fetch=FetchType.LAZY,
    		cascade={CascadeType.PERSIST, CascadeType.MERGE})
    @Filter(name="effDate")
	public Set<DbCommissionProperties> getCommissionProperties() {
		return commissionProperties;
	}
	public void setCommissionProperties(Set<DbCommissionProperties> commissionProperties) {
		this.commissionProperties = commissionProperties;
	}

	@Override
	public CommissionSchedule convert(String enterpriseId,
			String defaultEnterpriseId) {
		CommissionSchedule cs = new CommissionSchedule();
		cs.setScheduleId(this.getScheduleId());

		//Validate that exactly one properties row exists
		Set<DbCommissionProperties> props = this.getCommissionProperties();
		// Exactly one properties row is required: none throws DataNotFoundException and more than
		// one throws DataNotUniqueException, and both are unchecked.
		if (props.size() == 0) {
			throw new DataNotFoundException("No rows found for Commision schedule properties for id:"+this.getScheduleId());
		}
		if (props.size() > 1) {
			throw new DataNotUniqueException("Multiple rows found for Commision schedule properties for id:"+this.getScheduleId());
		}
		DbCommissionProperties cpv = props.iterator().next();
		cs.setName(cpv.getName());
		cs.setDescription(cpv.getDescription());

		//work up details data
		Map<ProductType, List<CommissionScheduleDetails>> unitsMap
		   = new HashMap<ProductType, List<CommissionScheduleDetails>>();
		Map<ProductType, List<CommissionScheduleDetails>> valuesMap
		   = new HashMap<ProductType, List<CommissionScheduleDetails>>();
		Set<DbCommissionDetails> details = this.getCommissionDetails();
		if (details.size() == 0) {
			throw new DataNotFoundException("No rows found for Commision schedule product details for id:"+this.getScheduleId());
		}
		// Each detail row goes into the list for its product in the map chosen by its type, and
		// the list is created on first use. Rows keep the set's iteration order, with no sort by
		// lower bound. Example: SHARE rows for one product with bounds 0 and 100, plus one VALUE
		// row for the same product, give a two-element units list and a one-element values list.
		for(DbCommissionDetails detail : details) {
			if (detail.getType().equals("SHARE")) {
				List<CommissionScheduleDetails> detList = unitsMap.get(ProductType.valueOf(detail.getProductType()));
				if (detList == null) {
					detList = new ArrayList<CommissionScheduleDetails>();
					unitsMap.put(ProductType.valueOf(detail.getProductType()), detList);
				}
				detList.add(detail.convert(enterpriseId, defaultEnterpriseId));
			}
			if (detail.getType().equals("VALUE")) {
				List<CommissionScheduleDetails> detList = valuesMap.get(ProductType.valueOf(detail.getProductType()));
				if (detList == null) {
					detList = new ArrayList<CommissionScheduleDetails>();
					valuesMap.put(ProductType.valueOf(detail.getProductType()), detList);
				}
				detList.add(detail.convert(enterpriseId, defaultEnterpriseId));
			}
		}

		List<CommissionScheduleProduct> products = new ArrayList<CommissionScheduleProduct>();
		cs.setProducts(products);

		//Add the product data.
		Set<DbCommissionProduct> prods = this.getCommissionProducts();
		// A schedule that has details but no product rows is rejected here.
		if (prods.size() == 0) {
			throw new DataNotFoundException("No rows found for Commision schedule products for id:"+this.getScheduleId());
		}
		for(DbCommissionProduct prod : prods) {
			CommissionScheduleProduct obj = prod.convert(enterpriseId, defaultEnterpriseId);
			// A product with no SHARE rows or no VALUE rows gets null from the map, so the
			// matching list is set to null rather than left as the empty default. Detail rows for
			// products missing from the product set are dropped.
			obj.setUnitDetails(unitsMap.get(ProductType.valueOf(prod.getProduct())));
			obj.setValueDetails(valuesMap.get(ProductType.valueOf(prod.getProduct())));
			products.add(obj);
		}
		return cs;
	}

}
