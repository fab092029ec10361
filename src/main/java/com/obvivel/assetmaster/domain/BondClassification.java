/*
 * Wraps a single BondBucket reference, which is null until setBondBucket is called, with no other
 * state.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class BondClassification implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private BondBucket bondBucket;

	public BondBucket getBondBucket() {
		return bondBucket;
	}

	public void setBondBucket(BondBucket bondBucket) {
		this.bondBucket = bondBucket;
	}

}
