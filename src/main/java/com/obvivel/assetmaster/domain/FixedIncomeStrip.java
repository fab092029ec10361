package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Strip of a fixed income asset, naming the private asset that underlies it.
 */
public class FixedIncomeStrip implements Serializable {

	private static final long serialVersionUID = 1304431L;


}
