/*
 * A serializable class whose instances carry no state, so serializing one writes no field data.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * A bucket that bonds are classified into.
 */
public class BondBucket implements Serializable {

	private static final long serialVersionUID = 1304431L;


}
