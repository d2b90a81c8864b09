/*
 * Manages the test-mode flag, which is bit 0 of the integer preference
 * "disasteralert_test_mode_state". checkTestMode sets or clears that bit depending on whether a
 * marker file exists on external storage. The getters read it back with the same null-context
 * default of off, and the class is a lazily created singleton.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class TestModeManager {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile TestModeManager instance = null;

    private TestModeManager() {
    }

    public static TestModeManager getInstance() {
        if (instance == null) {
            synchronized (TestModeManager.class) {
                if (instance == null) {
                    instance = new TestModeManager();
                }
            }
        }
        return instance;
    }

    public void checkTestMode(Context c) {
        // Only the file's existence matters; its contents are never read.
        File file = new File(Environment.getExternalStorageDirectory() + "/GeoNews/TestAppId");
        if (!file.exists()) {
            setTestMode(c, false);
            Logger.info("checkTestMode : TEST Mode OFF");
            return;
        }
        setTestMode(c, true);
        Logger.info("checkTestMode : TEST Mode ON");
    }

    public boolean isDebugBuild(Context c) {
        // The Context argument is unused; the answer depends only on the build type.
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

    public boolean getTestMode(Context c) {
        if (c == null) {
            Logger.error("getTestMode context null!! default : TEST Mode OFF");
            return false;
        } else if ((DisasterUtils.getIntPref(c, "disasteralert_test_mode_state", 0) & 1) == 1) {
            Logger.info("getTestMode : TEST Mode ON");
            return true;
        } else {
            Logger.info("getTestMode : TEST Mode OFF");
            return false;
        }
    }

    public int getTestModeValue(Context c) {
        if (c == null) {
            Logger.debug("getTestModeValue context null!! default : TEST Mode OFF");
            return 0;
        }
        int pref = DisasterUtils.getIntPref(c, "disasteralert_test_mode_state", 0);
        // The log says ON only for exactly 1. A stored 3 logs OFF even though getTestMode reports
        // ON for it.
        Logger.debug("getTestModeValue : " + (pref == 1 ? "TEST Mode ON" : "TEST Mode OFF"));
        return pref;
    }

    private void setTestMode(Context c, boolean on) {
        if (c == null) {
            Logger.debug("setTestMode context null!!");
            return;
        }
        int value = DisasterUtils.getIntPref(c, "disasteralert_test_mode_state", 0);
        // OR with 1 sets bit 0 and AND with -2 clears it, so other bits are kept: 6 becomes 7 when
        // switched on, and 7 becomes 6 when switched off.
        DisasterUtils.setIntPref(c, "disasteralert_test_mode_state", on ? value | 1 : value & -2);
    }
}
