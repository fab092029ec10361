/*
 * Empty class that implements the ICache interface and adds no members.
 */
package com.obvivel.assetmaster.impl.cache;

public class EhcacheImpl implements ICache {

}
