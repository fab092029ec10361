package com.solnotor.util;

import java.util.UUID;

/**
 * Utility class generate ids.  Currently only generates ids using java.util.UUID
 */
public class IdGenerator
{
	/**
	 * Generate a unique identifier.
	 * @return a random UUID as a string
	 */
	public static String createId()
	{
		// Returns the 36-character hyphenated form of a random version-4 UUID.
		return UUID.randomUUID().toString();
	}
}
