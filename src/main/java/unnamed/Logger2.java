package unnamed;

import android.util.Log;

/**
 * A named logger: each line goes to android.util.Log under the caller's tag, prefixed with the
 * logger's name.
 */
final class Logger2 {
    private final String name;
    
    Logger2(final String name) {
        this.name = name;
    }
    
    void verbose(final String tag, final String message) {
        Log.v(tag, this.name + ": " + message);
    }
    
    void verbose(final String tag, final String message, final Throwable t) {
        Log.v(tag, this.name + ": " + message, t);
    }
    
    void info(final String tag, final String message) {
        Log.i(tag, this.name + ": " + message);
    }
    
    void warning(final String tag, final String message) {
        Log.w(tag, this.name + ": " + message);
    }
    
    void error(final String tag, final String message) {
        Log.e(tag, this.name + ": " + message);
    }
}
