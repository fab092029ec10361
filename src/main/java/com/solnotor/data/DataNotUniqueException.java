package com.solnotor.data;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runtime exception to indicate that multiple rows of data exist
 * for which only one was expected.
 *
 */
public class DataNotUniqueException extends RuntimeException 
{
	private static final long serialVersionUID = -6739151740694585136L;

	private static Log log = LogFactory.getLog(DataNotUniqueException.class);

	public DataNotUniqueException( String message )
    {
        super(message);

        // Each instance is logged at trace level with its stack trace when built, even if it is
        // later caught.
        log.trace(message,super.fillInStackTrace());
    }
}
