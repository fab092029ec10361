/*
 * Returns a fresh random UUID string for each new identifier.
 */
package com.solnotor.publish.dao;

import java.util.UUID;

public class IdGenerator {

    public static String createId() {
        return UUID.randomUUID().toString();
    }
}
