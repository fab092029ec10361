package com.solnotor.type;

/**
 * Identifies the type of product.
 */
public enum ProductType 
{
	/**
	 * Declaration order fixes ordinal() values, so reordering changes ordinal-based comparisons.
	 */
	COMMON_STOCK, 
	PENNY_STOCK,
	ETF_CLOSED_END,
	NO_LOAD_OPEN_END,
	LOADED_OPEN_END,
	BOND,
	OPTION,
	FUTURES,
	OTHER;
}
