package com.solnotor.data;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runtime exception to indicate that requested data does not exist.
 *
 */
public class DataNotFoundException extends RuntimeException 
{
	private static final long serialVersionUID = -6739151740694585136L;

	private static Log log = LogFactory.getLog(DataNotFoundException.class);

	public DataNotFoundException( String message )
    {
        super(message);

        // Each instance is logged at trace level with its stack trace when built, even if it is
        // later caught.
        log.trace(message,super.fillInStackTrace());
    }
}
