package com.solnotor.type;

/**
 * Identifies the commission pricing method
 */
public enum CommissionPricingMethod 
{
	/**
	 * Declaration order fixes ordinal() values, so reordering changes ordinal-based comparisons.
	 */
	PER_VALUE, 
	PER_UNIT,
	UNIT_AND_VALUE;
}
