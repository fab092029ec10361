/*
 * A serializable domain class whose instances carry no data when serialized.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Credit rating of a fixed income asset. It holds no fields.
 */
public class FixedIncomeRating implements Serializable {

	private static final long serialVersionUID = 1304431L;


}
