package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Credit rating of a fixed income asset by one agency.
 */
public class FixedIncomeRating implements Serializable {

	private static final long serialVersionUID = 1304431L;


}
