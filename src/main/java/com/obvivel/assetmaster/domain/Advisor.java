/*
 * Serializable type for an advisor that carries no state beyond its stream version.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * An investment advisor.
 */

public class Advisor implements Serializable {
	private static final long serialVersionUID = 1304431L;
}
