/*
 * Holds HTTP status codes used by the client and turns an error code into a name for logging.
 * logHttpError searches HTTP_ERROR_CODES and logs the entry at the matching index of
 * HTTP_ERROR_NAMES, so the two arrays must stay the same length and in the same order.
 */
package unnamed;

public class HttpStatus
{
	public final static int HTTP_OK = 200;

	/** 400 */
	public final static int HTTP_BAD_REQUEST = 400;

	/** 401 */
	public final static int HTTP_UNAUTHORIZED = 401;

	/** 403 */
	public final static int HTTP_FORBIDDEN = 403;

	/** 404 */
	public final static int HTTP_NOT_FOUND = 404;

	/** 405 */
	public final static int HTTP_METHOD_NOT_ALLOWED = 405;

	/** 406 */
	public final static int HTTP_NOT_ACCEPTABLE = 406;

	/** 408 */
	public final static int HTTP_REQUEST_TIMEOUT = 408;

	/** 411 */
	public final static int HTTP_LENGTH_REQUIRED = 411;

	/** 412 */
	public final static int HTTP_PRECONDITION_FAILED = 412;

	/** 413 */
	public final static int HTTP_REQUEST_ENTITY_TOO_LARGE = 413;

	/** 414 */
	public final static int HTTP_REQUEST_URI_TOO_LONG = 414;

	/** 415 */
	public final static int HTTP_UNSUPPORTED_MEDIA_TYPE = 415;

	/** 416 */
	public final static int HTTP_RANGE_NOT_SATISFIABLE = 416;

	public final static int HTTP_PARAMETER_REQUIRED = 420;

	public final static int HTTP_BAD_PARAMETER = 421;

	public final static int HTTP_QUERY_SYNTAX_ERROR = 422;

	/**
	 * 500
	 */
	public final static int HTTP_INTERNAL_SERVER_ERROR = 500;

	/**
	 * 503
	 */
	public final static int HTTP_SERVICE_UNAVAILABLE = 503;

	/**
	 * Parallel to HTTP_ERROR_NAMES: entry i here is logged as entry i there, so a code added,
	 * removed or moved here must be changed the same way there.
	 */
	public final static int[] HTTP_ERROR_CODES = { HTTP_BAD_REQUEST, HTTP_UNAUTHORIZED, HTTP_FORBIDDEN, HTTP_NOT_FOUND,
			HTTP_METHOD_NOT_ALLOWED, HTTP_NOT_ACCEPTABLE, HTTP_REQUEST_TIMEOUT, HTTP_LENGTH_REQUIRED,
			HTTP_PRECONDITION_FAILED, HTTP_REQUEST_ENTITY_TOO_LARGE, HTTP_REQUEST_URI_TOO_LONG,
			HTTP_UNSUPPORTED_MEDIA_TYPE, HTTP_UNSUPPORTED_MEDIA_TYPE, HTTP_RANGE_NOT_SATISFIABLE, HTTP_PARAMETER_REQUIRED,
			HTTP_BAD_PARAMETER, HTTP_QUERY_SYNTAX_ERROR, HTTP_INTERNAL_SERVER_ERROR, HTTP_SERVICE_UNAVAILABLE };

	public final static String[] HTTP_ERROR_NAMES = { "HTTP_BAD_REQUEST", "HTTP_UNAUTHORIZED", "HTTP_FORBIDDEN", "HTTP_NOT_FOUND",
			"HTTP_METHOD_NOT_ALLOWED", "HTTP_NOT_ACCEPTABLE", "HTTP_REQUEST_TIMEOUT", "HTTP_LENGTH_REQUIRED",
			"HTTP_PRECONDITION_FAILED", "HTTP_REQUEST_ENTITY_TOO_LARGE", "HTTP_REQUEST_URI_TOO_LONG",
			"HTTP_UNSUPPORTED_MEDIA_TYPE", "HTTP_UNSUPPORTED_MEDIA_TYPE", "HTTP_REQUESTED_RANGE_NOT_SATISFIABLE",
			"HTTP_PARAMETER_REQUIRED", "HTTP_BAD_PARAMETER", "HTTP_QUERY_SYNTAX_ERROR", "HTTP_INTERNAL_SERVER_ERROR",
			"HTTP_SERVICE_UNAVAILABLE" };

	/**
	 * Example: logHttpError(404) matches index 3 and logs "HTTP Error HTTP_NOT_FOUND".
	 * logHttpError(416) matches index 13 and logs HTTP_REQUESTED_RANGE_NOT_SATISFIABLE, so the
	 * logged name need not equal the constant's own name.
	 */
	static void logHttpError(int statusCode)
	{
		// The loop stops at the first match. Codes not in the table, including 200, log
		// nothing.
		for (int i = 0; i < HTTP_ERROR_CODES.length; i++)
		{
			if (HTTP_ERROR_CODES[i] == statusCode)
			{
				Logger.info("HTTP Error " + HTTP_ERROR_NAMES[i]);
				break;
			}
		}
	}
}
