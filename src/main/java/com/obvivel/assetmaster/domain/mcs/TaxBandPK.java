/*
 * Composite key embedded in TaxBand. It maps the tax type and authority to 20-character columns
 * and the floor to floor_x. Its equals and hashCode let Hibernate match loaded bands by all three
 * parts.
 */
package com.obvivel.assetmaster.domain.mcs;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of a tax band: tax type, tax authority and floor.
 */
@Embeddable
public class TaxBandPK implements Serializable
{

	private static final long serialVersionUID = -1245568075159478714L;

	@Column(name = "tax_type", length = 20)
	private String taxType;

	@Column(name = "tax_authority", length = 20)
	private String taxAuthority;

	@Column(name = "floor_x")
	private float floor;
	
	public String getTaxType() {
		return taxType;
	}

	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	public String getTaxAuthority() {
		return taxAuthority;
	}

	public void setTaxAuthority(String taxAuthority) {
		this.taxAuthority = taxAuthority;
	}
	
	public float getFloor()
	{
		return floor;
	}

	public void setFloor(float floor)
	{
		this.floor = floor;
	}

	/**
	 * Both strings must be non-null before comparing, since equals calls methods on them. The
	 * floor is compared with ==, so 0.0f equals -0.0f.
	 */
	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof TaxBandPK))
		{
			return false;
		}
		TaxBandPK castOther = (TaxBandPK) other;
		return taxType.equals(castOther.taxType) && taxAuthority.equals(castOther.taxAuthority) && (floor == castOther.floor);
	}

	/**
	 * Starts at 17 and multiplies by 31 before adding each part. The two strings must be non-null
	 * here too, because their hashCode is called directly.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + taxType.hashCode();
		hash = hash * prime + taxAuthority.hashCode();
		hash = hash * prime + (Float.floatToIntBits(floor) ^ (Float.floatToIntBits(floor) >>> 32));
		return hash;
	}
}
