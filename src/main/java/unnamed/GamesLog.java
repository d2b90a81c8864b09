/*
 * Static logging front end. Each method forwards its tag and message to one shared Logger2,
 * created under the name "Games" when the class loads, at the level the method is named for;
 * logVerboseWithError also passes the Throwable on.
 */
package unnamed;

public final class GamesLog
{
    private static final Logger2 logger;
    
    static {
        logger = new Logger2("Games");
    }
    
    public static void logVerbose(final String tag, final String message) {
        GamesLog.logger.verbose(tag, message);
    }
    
    public static void logVerboseWithError(final String tag, final String message, final Throwable t) {
        GamesLog.logger.verbose(tag, message, t);
    }
    
    public static void logInfo(final String tag, final String message) {
        GamesLog.logger.info(tag, message);
    }
    
    public static void logWarning(final String tag, final String message) {
        GamesLog.logger.warning(tag, message);
    }
    
    public static void logError(final String tag, final String message) {
        GamesLog.logger.error(tag, message);
    }
}
