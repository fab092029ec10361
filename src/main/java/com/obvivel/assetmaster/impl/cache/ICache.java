/*
 * Declares an empty interface with no methods, implemented by EhcacheImpl.
 */
package com.obvivel.assetmaster.impl.cache;

public interface ICache {

}
