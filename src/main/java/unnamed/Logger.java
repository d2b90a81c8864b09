/*
 * Static logging helpers that write to android.util.Log under one tag, gated by the static
 * logsEnabled flag. The instance methods checkLogsMode and initLogsModeValue, reached through the
 * lazily created singleton, set that flag from the build type and an int preference: non-user
 * builds log once either method runs, and user builds log only when the stored state equals 1.
 * Messages from the String forms carry the caller's file and line; on user builds they are passed
 * through DisasterLogCrypto and prefixed "H: ".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class Logger {
    public static final String TAG = "GeoLookout";

    /**
     * Starts false, so nothing is logged until checkLogsMode or initLogsModeValue has run.
     */
    private static boolean logsEnabled = false;
    public static boolean forceLogs = false;
    /**
     * Fixed at class load from Build.TYPE.
     */
    private static final boolean isUserBuild = "user".equals(Build.TYPE);

    private Logger() {

    }

    private static volatile Logger instance = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully
     * constructed instance, and the lock keeps two threads from each creating one.
     */
    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }


    /**
     * Methods for log output
     **/
    public static void verbose(String message) {
        if (logsEnabled) {
            Log.v(TAG, buildMessage(message));
        }
    }

    public static void verbose(String message, Throwable e) {
        if (logsEnabled) {
            Log.v(TAG, buildMessage(message), e);
        }
    }

    /**
     * The Throwable-only forms log e.getMessage() as it is, without the caller prefix or
     * encryption; the same holds for every level below.
     */
    public static void verbose(Throwable e) {
        if (logsEnabled) {
            Log.v(TAG, e.getMessage(), e);
        }
    }

    public static void debug(String message) {
        if (logsEnabled) {
            Log.d(TAG, buildMessage(message));
        }
    }

    public static void debug(String message, Throwable e) {
        if (logsEnabled) {
            Log.d(TAG, buildMessage(message), e);
        }
    }

    public static void debug(Throwable e) {
        if (logsEnabled) {
            Log.d(TAG, e.getMessage(), e);
        }
    }

    public static void info(String message) {
        if (logsEnabled) {
            Log.i(TAG, buildMessage(message));
        }
    }

    public static void info(String message, Throwable e) {
        if (logsEnabled) {
            Log.i(TAG, buildMessage(message), e);
        }
    }

    public static void info(Throwable e) {
        if (logsEnabled) {
            Log.i(TAG, e.getMessage(), e);
        }
    }

    public static void warn(String message) {
        if (logsEnabled) {
            Log.w(TAG, buildMessage(message));
        }
    }

    public static void warn(String message, Throwable e) {
        if (logsEnabled) {
            Log.w(TAG, buildMessage(message), e);
        }
    }

    public static void warn(Throwable e) {
        if (logsEnabled) {
            Log.w(TAG, e.getMessage(), e);
        }
    }

    public static void error(String message) {
        if (logsEnabled) {
            Log.e(TAG, buildMessage(message));
        }
    }

    public static void error(String message, Throwable e) {
        if (logsEnabled) {
            Log.e(TAG, buildMessage(message), e);
        }
    }

    public static void error(Throwable e) {
        if (logsEnabled) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Writes the same text at info and warn level; both buildMessage calls run at the same stack
     * depth, so both name the same caller.
     */
    public static void infoAndWarn(String message) {
        if (logsEnabled) {
            Log.i(TAG, buildMessage(message));
            Log.w(TAG, buildMessage(message));
        }
    }

    public static void infoAndWarn(String message, Throwable e) {
        if (logsEnabled) {
            Log.i(TAG, buildMessage(message), e);
            Log.w(TAG, buildMessage(message), e);
        }
    }

    public static void infoAndWarn(Throwable e) {
        if (logsEnabled) {
            Log.i(TAG, e.getMessage(), e);
            // Unlike the other Throwable-only forms, the warn line here passes the message through
            // buildMessage.
            Log.w(TAG, buildMessage(e.getMessage()), e);
        }
    }

    /**
     * Build a log message
     *
     * @param message
     * @return String
     */
    private static String buildMessage(String message) {
        // Index 4 skips the stack-retrieval frames, buildMessage and the public Logger method, so
        // it points at the code that called Logger. This holds only while buildMessage is called
        // directly from those public methods. Example result: "at (Foo.java:42) [text]".
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String msg = "at (" + trace[4].getFileName() + ":" + trace[4].getLineNumber() + ") [" + message
                + "]";
        // User builds get the encrypted form with an "H: " prefix; other builds get the plain
        // text.
        if (isUserBuild) {
            return "H: " + DisasterLogCrypto.encryptEncoded(msg);
        } else {
            return msg;
        }
    }

    /**
     * Non-user builds always switch logging on. User builds look for services that answer the
     * logs-mode action and switch logging on only when the first match comes from the expected
     * package; no match, or a match from another package, switches it off.
     */
    public void checkLogsMode(Context context) {
        if (!isUserBuild) {
            setLogsMode(context, true);
            Log.i(Logger.TAG, "checkLogsMode : LOGS Mode ON");
        } else {
            Intent intent = new Intent("com.sec.android.GeoLookout.run.logsmode");
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
            if (null != services && services.size() > 0) {
                ResolveInfo serviceInfo = services.get(0);
                Log.i(Logger.TAG,
                        "checkLogsMode - receiver exists : " + serviceInfo.serviceInfo.packageName);
                if ("com.sec.android.GeoLookout.logsmode".equals(serviceInfo.serviceInfo.packageName)) {
                    setLogsMode(context, true);
                    Log.i(Logger.TAG, "checkLogsMode : LOGS Mode ON");
                    return;
                }
            }
            setLogsMode(context, false);
            Log.i(Logger.TAG, "checkLogsMode : LOGS Mode OFF");
        }
    }

    /**
     * Sets or clears bit 0 of the stored state, keeps the other bits, saves the result and derives
     * the flag from it. Example: a stored 0 with mode true becomes 1 and enables logging on a user
     * build, and a stored 1 with mode false becomes 0.
     */
    private void setLogsMode(Context context, boolean mode) {
        if (context == null) {
            Log.d(Logger.TAG, "setLogsMode context is null!!");
            return;
        }

        int logsModeState = DisasterUtils.getIntPref(context,
                "disasteralert_logs_mode_state", 0);
        if (mode) {
            logsModeState = logsModeState | 1;
        } else {
            logsModeState = logsModeState & (~1);
        }
        DisasterUtils.setIntPref(context, "disasteralert_logs_mode_state", logsModeState);

        logsEnabled = !isUserBuild || (isUserBuild && (logsModeState == 1));
    }

    /**
     * On a non-user build this first forces the bit on through setLogsMode. It then reads the
     * stored state and derives logsEnabled the same way; on a user build it reads the state
     * without changing it.
     */
    public void initLogsModeValue(Context context) {
        if (context == null) {
            Log.d(Logger.TAG, "initLogsModeValue context null!! default : LOGS Mode OFF");
            logsEnabled = false;
        }

        if (!isUserBuild) {
            // not user build
            setLogsMode(context, true);
        }

        int logsModeState = DisasterUtils.getIntPref(context,
                "disasteralert_logs_mode_state", 0);

        // Written with Log.d directly, so it appears whatever the flag is.
        Log.d(Logger.TAG, "initLogsModeValue : "
                + ((logsModeState == 1) ? "LOGS Mode ON" : "LOGS Mode OFF"));

        logsEnabled = !isUserBuild || (isUserBuild && (logsModeState == 1));
    }
}
