/*
 * A serializable domain class, distinct from the Hibernate entity of the same name in
 * amdb.fixedincome.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Strip of a fixed income asset. It holds no fields.
 */
public class FixedIncomeStrip implements Serializable {

	private static final long serialVersionUID = 1304431L;


}
