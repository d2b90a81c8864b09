/*
 * Collects static helpers shared across the app: typed wrappers over the default SharedPreferences
 * that hold the current zone, county, last-seen ids and refresh settings; distance, significance
 * and unit-converted display text for disaster records; the auto-refresh alarm and one shared
 * screen wake lock; queries over the multi-point slot table; and device checks based on system
 * properties, settings, the package manager and marker files. Every preference setter commits
 * synchronously, and only setIntPref also notifies observers. Distances use -1 as the unknown
 * value throughout: getDistanceKm produces it, resolveDistance caches real values into the
 * disaster tables, and the display and significance methods read it. The auto-refresh alarm is
 * rebuilt from an identical intent each time, so setting and clearing refer to the same
 * PendingIntent.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.lifemode.LifemodeService;
import com.sec.android.app.CscFeature;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Utility functions for GeoLookout
 */
public class DisasterUtils {
    /**
     * Holds at most one screen wake lock for the whole process; acquireWakeLock replaces it and
     * releaseWakeLock drops it, so callers in different components share this single lock.
     */
    private static PowerManager.WakeLock sWakeLock;

    /**
     * All preference helpers read and write the app's default SharedPreferences file, so keys from
     * every typed helper share one namespace; reading a key through a getter of the wrong type
     * throws ClassCastException.
     */
    public static String getStringPref(Context context, String key, String defaultValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getString(key, defaultValue);
    }

    public static void setStringPref(Context context, String key, String value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPref = sharedPref.edit();
        // commit() writes synchronously and blocks the calling thread until the disk write
        // finishes, unlike apply().
        editPref.putString(key, value).commit();
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getInt(key, defaultValue);
    }

    /**
     * Only this setter follows the write with a content-change notification; the string, long,
     * float and boolean setters do not, so observers hear only about int keys such as
     * lastHistoryDID, lastReportDID<n>, alarmType and updateLifeModeTime.
     */
    public static void setIntPref(Context context, String key, int value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPref = sharedPref.edit();
        editPref.putInt(key, value).commit();
        // Screens watch these values through their Settings.System URIs (DisasterActivity), so
        // the change is announced there.
        context.getContentResolver().notifyChange(Settings.System.getUriFor(key), null);
    }

    public static float getFloatPref(Context context, String key, float defaultValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getFloat(key, defaultValue);
    }

    public static void setFloatPref(Context context, String key, float value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPref = sharedPref.edit();
        editPref.putFloat(key, value).commit();
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getLong(key, defaultValue);
    }

    public static void setLongPref(Context context, String key, long value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPref = sharedPref.edit();
        editPref.putLong(key, value).commit();
    }

    /**
     * Returns a boxed Boolean, but the value comes from the primitive getBoolean, so it is never
     * null.
     */
    public static Boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(key, defaultValue);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPref = sharedPref.edit();
        editPref.putBoolean(key, value).commit();
    }

    /**
     * True only when ro.build.type is exactly "eng"; "user" and "userdebug" builds, and a missing
     * property (read as the string "null"), give false.
     */
    public static boolean isEngBuild() {
        String propUserBuild = "eng";
        String buildType = SystemProperties.get("ro.build.type", "null");
        return propUserBuild.equals(buildType);
    }

    /**
     * The foreground counts as expected when its package name contains "settings" anywhere, equals
     * this app's package, or is one of the installed home-screen packages. An empty name logs a
     * warning and gives false; the "NoPackage" marker from getTopPackageName is not empty and
     * matches none of the rules, so it ends false unless a home package has that exact name. Any
     * exception during the checks is logged and leaves the result false.
     */
    public static boolean isTopActivityExpected(Context context) {
        boolean isExpected = false;
        String topPackageName = getTopPackageName(context);
        try {
            if (TextUtils.isEmpty(topPackageName)) {
                Logger.warn("Fail to get top package!!");
            } else if (topPackageName.contains("settings")) {
                isExpected = true;
            } else if (topPackageName.equals(context.getPackageName())) {
                isExpected = true;
            } else {
                ArrayList<String> homePackages = getHomeLauncherPackages(context);
                if (homePackages != null) {
                    isExpected = homePackages.contains(topPackageName);
                }
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }

        if (!isExpected) {
            Logger.debug("Top activity is not expected: " + topPackageName);
        }
        return isExpected;
    }

    /**
     * Asks ActivityManager for only the top running task. Returns "" when the service or the task
     * list is null, and "NoPackage" when reading the first entry throws, for example on an empty
     * list (index 0 out of range) or a null topActivity.
     */
    private static String getTopPackageName(Context c) {
        String topPackageName;
        ActivityManager am;
        String noPackage = "NoPackage";

        am = (ActivityManager) c
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null) {
                try {
                    topPackageName = tasks.get(0).topActivity
                            .getPackageName();
                } catch (Exception e) {
                    topPackageName = noPackage;
                }
                return topPackageName;
            }
        }
        return "";
    }

    /**
     * Lists the package of every activity that answers ACTION_MAIN with CATEGORY_HOME, that is all
     * installed home screens and not only the default one. The list is never null; after an
     * exception it holds whatever was added before the failure, possibly nothing.
     */
    private static ArrayList<String> getHomeLauncherPackages(Context c) {
        ArrayList<String> homePackageList = new ArrayList<String>();
        try {
            PackageManager pm = c.getPackageManager();

            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            final int flags = PackageManager.GET_ACTIVITIES;
            List<ResolveInfo> resolves;
            resolves = pm.queryIntentActivities(i, flags);
            String packageName;
            for (int j = 0; j < resolves.size(); j++) {
                packageName = resolves.get(j).activityInfo.packageName;
                homePackageList.add(packageName);
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
        return homePackageList;
    }

    /**
     * calculate distance in km between two coordinates, -1 if either is missing
     */
    public static int getDistanceKm(LatLng2 coordinate1, LatLng2 coordinate2) {
        // Starts at -1 so a missing coordinate reaches resolveDistance and getDistanceString as
        // the unknown marker.
        int dist = -1;
        // distanceBetween writes the distance in meters to index 0 and the bearings to the
        // following slots; five slots leaves room for all of them.
        float[] results = new float[5];

        if ((coordinate1 != null) && (coordinate2 != null)) {
            try {
                // If distanceBetween throws, results keeps its zero fill and the method returns 0
                // instead of -1.
                Location.distanceBetween(coordinate1.latitude, coordinate1.longitude,
                        coordinate2.latitude, coordinate2.longitude, results);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            if (results != null) {
                // Converts meters to whole kilometers by truncation: 1999.9 m gives 1 and 999 m
                // gives 0.
                dist = (int) (results[0] / 1000);
            }
        } else {
            Logger.debug("latlng is null!!!");
        }
        return dist;
    }

    /**
     * return distance of a disasterinfo, calculating and storing it if it's not set
     */
    public static int resolveDistance(Context context, DisasterInfo disInfo,
                                      LatLng2 coordinate, boolean isCurrentTable) {
        // Only the value -1 triggers a computation; any cached value, including 0, is returned as
        // stored.
        int distance = disInfo.getDistance();
        if (distance == -1) { // if -1, calculate distance
            distance = getDistanceKm(disInfo.getLocation(), coordinate);
            // A computed value is written back to the table the record came from, so the next call
            // reads it through getDistance(); -1 from a failed computation is not stored, so it is
            // computed again on the next call.
            if (distance >= 0) {
                if (isCurrentTable) {
                    CurrentDisasterTable.updateDistance(context, disInfo.getDid(), distance);
                } else {
                    HistoryContract.updateDistance(context, disInfo.getDid(), distance);
                }
            } // if calculation has an error: do not change anything
        }
        return distance;
    }

    /**
     * Distances up to and including 50 km are significant (1), farther ones give -1. The unknown
     * value -1 also satisfies <= 50 and so counts as significant.
     */
    public static int getSignificanceByDistance(int distance) {
        if (distance <= 50) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Each row pairs a minimum magnitude with a maximum distance in km, and any satisfied row
     * makes the event significant. Example: magnitude 6.2 at 200 km passes the 6.0/230 row and
     * gives 1; at 300 km it fails 6.0/230, every lower row has a smaller radius, and the 6.5/320
     * row needs a higher magnitude, so it gives -1. Magnitudes below 4.0 are never significant,
     * and an unknown distance of -1 passes any row whose magnitude is met.
     */
    public static int getSignificanceLevelForEarthquake2(double magnitude, int distance) {
        int significance = 1;
        if (((magnitude >= 8.5) && (distance <= 1000)) ||
                ((magnitude >= 8.0) && (distance <= 760)) ||
                ((magnitude >= 7.5) && (distance <= 570)) ||
                ((magnitude >= 7.0) && (distance <= 420)) ||
                ((magnitude >= 6.5) && (distance <= 320)) ||
                ((magnitude >= 6.0) && (distance <= 230)) ||
                ((magnitude >= 5.5) && (distance <= 170)) ||
                ((magnitude >= 5.0) && (distance <= 130)) ||
                ((magnitude >= 4.5) && (distance <= 100)) ||
                ((magnitude >= 4.0) && (distance <= 70))) {
            significance = 1;
        } else {
            significance = -1;
        }

        Logger.debug("getSignificanceLevelForEarthquake() mag = " + magnitude + " dis = " + distance + " significance = " + significance);
        return significance;
    }

    /**
     * Devices flagged as China, Japan or Korea models always get true, whatever DV is passed;
     * otherwise DV must equal getDvCode(), which is "01" for other models and for those models
     * while roaming. The context argument is not read.
     */
    public static boolean isSameWithCurrentDV2(Context context, String DV) {
        String currentDV = getDvCode();
        Logger.debug("isSameWithCurrentDV(): " + currentDV + " / " + DV);
        if (DeviceFeatureFlags.IS_CHINA_COUNTRY || DeviceFeatureFlags.IS_JAPAN_COUNTRY
                || DeviceFeatureFlags.IS_KOREA_COUNTRY) {
            return true;
        }

        if (currentDV != null && currentDV.equals(DV)) {
            return true;
        }
        return false;
    }

    /**
     * Removes the location, timing and last-seen id keys so the next update starts from nothing.
     * The removals go into one editor that is committed once at the end.
     */
    public static void clearCurrentInfo(Context context) {
        Logger.debug("deleteCurrentInfo()");
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPref = sharedPref.edit();

        // Under IS_JAPAN the zone lives in a separate key, which is blanked to "" through
        // setStringPref with its own immediate commit instead of being removed through this
        // editor.
        if (GeoLookoutConstants.IS_JAPAN) {
            DisasterUtils.setStringPref(context, "safetycare_geonews_zone", "");
        } else {
            editPref.remove("zone");
        }

        editPref.remove("county");
        editPref.remove("lifemode_refresh_time");
        editPref.remove("updateLocationTime");
        editPref.remove("checkLocationTime");
        editPref.remove("pref_spp_longitude");
        editPref.remove("pref_spp_latitude");
        editPref.remove("longitude");
        editPref.remove("latitude");
        // Only report indexes 0 to 3 are cleared; getLastSeqOfReport builds these keys from any
        // int index.
        editPref.remove("lastReportDID0");
        editPref.remove("lastReportDID1");
        editPref.remove("lastReportDID2");
        editPref.remove("lastReportDID3");
        editPref.remove("lastHistoryDID");
        editPref.remove("lastTrackingDID");
        editPref.remove("lastEarthquakeDID");
        editPref.commit();
    }

    /**
     * set Location_ID value on each setting
     */
    public static void saveLocationIds(Context context, String zone, String county) {
        // Null or empty ids become the placeholder "NoLocationId" before storing, so this method
        // never stores an empty zone or county; the zone key written depends on the Japan-country
        // flag inside setCurrentZone.
        if (zone != null && zone.length() > 0) {
        } else {
            zone = "NoLocationId";
        }

        if (county != null && county.length() > 0) {
        } else {
            county = "NoLocationId";
        }

        setCurrentZone(context, zone);
        setCurrentCounty(context, county);
    }

    // Has no effect: the normalized ids are not used.
    public static void validateLocationIds(Context context, String zone, String county,
                                           int slot) {
        if (zone != null && zone.length() > 0) {
        } else {
            zone = "NoLocationId";
        }

        if (county != null && county.length() > 0) {
        } else {
            county = "NoLocationId";
        }

    }

    public static long getLifeModeRefreshTime(Context context) {
        // Defaults to 0 when the key was never set or clearCurrentInfo removed it.
        long time = getLongPref(context, "lifemode_refresh_time", 0);
        Logger.debug("getLifeModeRefreshTime : " + time);
        return time;
    }

    public static void setLifeModeRefreshTime(Context context, long value) {
        Logger.debug("setLifeModeRefreshTime : " + value);
        setLongPref(context, "lifemode_refresh_time", value);
    }

    /**
     * Reads the same key that setCurrentZone writes, chosen by IS_JAPAN_COUNTRY; an unset key
     * reads as "".
     */
    public static String getCurrentZone(Context context) {
        String zone = "";
        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            zone = getStringPref(context, "safetycare_geonews_zone", "");
        } else {
            zone = getStringPref(context, "zone", "");
        }
        Logger.debug("getCurrentZone : " + zone);
        return zone == null ? "" : zone;

    }

    public static String getCurrentZoneName(Context context) {
        String zone = getCurrentZone(context);
        if (zone != null && zone.contains("@")) {
            String zoneName = zone.substring(0, zone.indexOf("@"));
            return zoneName;
        }
        return zone;

    }

    /**
     * Null becomes "" so an actual empty value is stored; a null value passed to putString would
     * make commit remove the key instead.
     */
    public static void setCurrentZone(Context context, String value) {
        if (value == null) {
            value = "";
        }

        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            DisasterUtils.setStringPref(context, "safetycare_geonews_zone", value);
        } else {
            DisasterUtils.setStringPref(context, "zone", value);
        }
        Logger.debug("setCurrentZone : " + value);
    }

    /**
     * Splits on ':' and returns the second field, or null when there is none. Examples: "a:b:c"
     * gives "b", "a" gives null, and "a:" also gives null because split drops trailing empty
     * strings. The context is not used.
     */
    public static String getSecondPart(Context c, String value) {
        if (value != null) {
            String[] word = value.split(":");
            if (word != null && word.length >= 2) {
                return word[1];
            }
        }
        return null;
    }

    public static String getCurrentCounty(Context context) {
        // An unset key reads as ""; saveLocationIds stores "NoLocationId" instead of an empty
        // value.
        String county = getStringPref(context, "county", "");
        Logger.debug("getCurrentCounty : " + county);
        return county == null ? "" : county;
    }

    public static void setCurrentCounty(Context context, String value) {
        if (value == null) {
            value = "";
        }

        DisasterUtils.setStringPref(context, "county", value);
        Logger.debug("setCurrentCounty : " + value);
    }

    public static String getUpdatedHistoryZone(Context context) {
        // HistoryZone and HistoryCounty are separate from the current zone and county keys and are
        // not removed by clearCurrentInfo.
        String zone = getStringPref(context, "HistoryZone", "");
        Logger.debug("getUpdatedHistoryZone : " + zone);
        return zone;
    }

    public static void setUpdatedHistoryZone(Context context, String zone) {
        if (zone == null) {
            zone = "";
        }
        Logger.debug("setUpdatedHistoryZone : " + zone);
        DisasterUtils.setStringPref(context, "HistoryZone", zone);
    }

    public static String getUpdatedHistoryCounty(Context context) {
        String zone = getStringPref(context, "HistoryCounty", "");
        Logger.debug("getUpdatedHistoryCounty : " + zone);
        return zone;
    }

    public static void setUpdatedHistoryCounty(Context context, String county) {
        if (county == null) {
            county = "";
        }
        Logger.debug("setUpdatedHistoryCounty : " + county);
        DisasterUtils.setStringPref(context, "HistoryCounty", county);
    }

    public static long getLastLocationUpdateTime(Context context) {
        // When the key is absent the default is the current time, so an elapsed-time check right
        // after install or after clearCurrentInfo sees about zero time passed instead of a huge
        // gap.
        long time = getLongPref(context, "updateLocationTime", System.currentTimeMillis());
        Logger.debug("getLastLocationUpdateTime : " + time);
        return time;
    }

    public static void setLastLocationUpdateTime(Context context, long value) {
        Logger.debug("setLastLocationUpdateTime : " + value);
        setLongPref(context, "updateLocationTime", value);
    }

    public static long getLastLocationCheckTime(Context context) {
        // Same defaulting as getLastLocationUpdateTime: an unset check time reads as now.
        long time = getLongPref(context, "checkLocationTime", System.currentTimeMillis());
        Logger.debug("getLastLocationCheckTime : " + time);
        return time;
    }

    public static void setLastLocationCheckTime(Context context, long value) {
        Logger.debug("setLastLocationCheckTime : " + value);
        setLongPref(context, "checkLocationTime", value);
    }

    public static int getLastHistoryDid(Context context) {
        // Unset reads as 0; the value is written through setIntPref, so each write also fires a
        // change notification.
        int time = getIntPref(context, "lastHistoryDID", 0);
        Logger.debug("getLastDidOfTracking : " + time);
        return time;
    }

    public static void setLastHistoryDid(Context context, int value) {
        Logger.debug("setLastDidOfTracking : " + value);
        setIntPref(context, "lastHistoryDID", value);
    }

    public static int getLastSeqOfReport(Context context, int index) {
        // Keys are lastReportDID followed by the index, so index 2 uses lastReportDID2. Any int
        // index works here, but clearCurrentInfo removes only indexes 0 through 3.
        int time = getIntPref(context, "lastReportDID" + index, 0);
        Logger.debug("getLastSeqOfReport : " + time);
        return time;
    }

    public static void setLastSeqOfReport(Context context, int value, int index) {
        Logger.debug("setLastSeqOfReport : " + value);
        setIntPref(context, "lastReportDID" + index, value);
    }

    public static String getLastTrackingDid(Context context) {
        // Tracking and earthquake ids are stored as strings with default "0", unlike the int
        // history and report ids, and so their setters send no change notification.
        String time = getStringPref(context, "lastTrackingDID", "0");
        Logger.debug("getLastDidOfTracking : " + time);
        return time;
    }

    public static void setLastTrackingDid(Context context, String value) {
        Logger.debug("setLastDidOfTracking : " + value);
        setStringPref(context, "lastTrackingDID", value);
    }

    public static String getLastEarthquakeDid(Context context) {
        String time = getStringPref(context, "lastEarthquakeDID", "0");
        Logger.debug("getLastDidOfEarthquake : " + time);
        return time;
    }

    public static void setLastEarthquakeDid(Context context, String value) {
        Logger.debug("setLastDidOfEarthquake : " + value);
        setStringPref(context, "lastEarthquakeDID", value);
    }

    public static boolean getRegisteredInRoaming(Context context) {
        boolean result = getBooleanPref(context, "pref_registered_in_roaming", false);
        Logger.debug("getRegisteredInRoaming : " + result);
        return result;
    }

    public static void setRegisteredInRoaming(Context context, boolean value) {
        Logger.debug("setRegisteredInRoaming : " + value);
        setBooleanPref(context, "pref_registered_in_roaming", value);
    }

    public static boolean getDoNotShowDialog(Context context) {
        boolean result = getBooleanPref(context, "doNotShowDialog", false);
        Logger.debug("getDoNotShowDialog : " + result);
        return result;
    }

    public static void setDoNotShowDialog(Context context, boolean value) {
        Logger.debug("setDoNotShowDialog : " + value);
        setBooleanPref(context, "doNotShowDialog", value);
    }

    public static int getUpdatedLifeModeTime(Context context) {
        // Holds the interval code read by convertUpdateTimeToMillis; unset means 3, which maps to
        // six hours.
        int time = getIntPref(context, "updateLifeModeTime", 3);
        Logger.debug("getUpdatedLifeModeTime : " + time);
        return time;
    }

    public static void setUpdatedLifeModeTime(Context context, int value) {
        Logger.debug("setUpdatedLifeModeTime : " + value);
        setIntPref(context, "updateLifeModeTime", value);
    }

    public static int getAlarmType(Context context) {
        // Unset reads as 0; as an int key, changes are announced through setIntPref.
        int time = getIntPref(context, "alarmType", 0);
        Logger.debug("getAlarmType : " + time);
        return time;
    }

    public static void setAlarmType(Context context, int value) {
        Logger.debug("setAlarmType : " + value);
        setIntPref(context, "alarmType", value);
    }

    /**
     * convert the chosen update interval setting to milliseconds (0 for an unknown setting)
     */
    public static long convertUpdateTimeToMillis(int time) {
        // Codes 1 to 5 map to 1, 3, 6, 12 and 24 hours; for example 3 gives 6 * 3,600,000 =
        // 21,600,000 ms. Any other code leaves 0, which makes setAutoRefreshAlarm2 schedule the
        // alarm for the current time.
        long delay = 0;
        Logger.debug("convetUpdateTime : " + time);
        switch (time) {
            case 1:
                delay = AlarmManager.INTERVAL_HOUR;
                break;
            case 2:
                delay = 3 * AlarmManager.INTERVAL_HOUR;
                break;
            case 3:
                delay = 6 * AlarmManager.INTERVAL_HOUR;
                break;
            case 4:
                delay = 12 * AlarmManager.INTERVAL_HOUR;
                break;
            case 5:
                delay = AlarmManager.INTERVAL_DAY;
                break;
        }
        return delay;
    }

    /**
     * Builds the PendingIntent that starts LifemodeService with the auto-sync action. Request code
     * 0, the fixed action and the fixed component give every call the same PendingIntent identity,
     * which is what lets clearAutoRefreshAlarm2 cancel the alarm that setAutoRefreshAlarm2
     * registered; FLAG_UPDATE_CURRENT reuses that one instance.
     */
    public static PendingIntent createAutoRefreshAlarm2(Context c) {
        Logger.debug("createAutoRefreshAlarm()");
        Intent intent = new Intent();
        intent.setClass(c, LifemodeService.class);
        intent.setAction("com.sec.android.GeoLookout.ACTION_LIFEMODE_AUTO_DATASYNC");
        return PendingIntent.getService(c, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void setAutoRefreshAlarm2(Context c) {
        Logger.debug("setAutoRefreshAlarm()");

        // The interval comes from the stored setting and the trigger is wall-clock time, matching
        // RTC_WAKEUP. The alarm fires once and wakes the device, so the next refresh needs another
        // call to this method.
        long update_time = convertUpdateTimeToMillis(getUpdatedLifeModeTime(c));
        long triggerAtTime = System.currentTimeMillis() + update_time;

        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        // From API 19 a plain set() may be deferred and batched by the system, so setExact keeps
        // the chosen time there; older releases deliver set() at the requested time.
        if (isExactAlarmSupported()) {
            am.setExact(AlarmManager.RTC_WAKEUP,
                    triggerAtTime, createAutoRefreshAlarm2(c));
        } else {
            am.set(AlarmManager.RTC_WAKEUP,
                    triggerAtTime, createAutoRefreshAlarm2(c));
        }
        Logger.debug("setAutoRefreshAlarm-trigger time : " + triggerAtTime);
    }

    /**
     * Rebuilds the same PendingIntent, removes it from AlarmManager and then cancels the
     * PendingIntent itself, so a later createAutoRefreshAlarm2 call creates a fresh one.
     */
    public static void clearAutoRefreshAlarm2(Context c) {
        Logger.debug("clearAutoRefreshAlarm()");
        PendingIntent sender = createAutoRefreshAlarm2(c);
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        if (sender != null) {
            am.cancel(sender);
            sender.cancel();
        }
    }

    public static boolean isExactAlarmSupported() {
        // True for API levels above JELLY_BEAN_MR2 (18), that is 19 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
            return true;
        return false;
    }

    /**
     * get distance string to display
     */
    public static String getDistanceString(Context context, int distance) {
        // A negative distance is the unknown marker and shows the measurement-failed text.
        // Otherwise the US locale formats miles through kmToMiles, so 100 km shows as 62, and
        // other locales format the km value unchanged; both templates receive an int.
        StringBuffer descriptionString = new StringBuffer();
        if (distance < 0) {
            descriptionString
                    .append(context.getResources().getString(
                            R.string.distance_measurement_failed));
        } else {
            // if us, distance should be displayed in Miles
            if (isUsLocale(context)) {
                String format = context.getResources().getString
                        (R.string.distance_away_mile);
                descriptionString.append(String.format
                        (format, kmToMiles(distance)));
            } else {
                String format = context.getResources().getString
                        (R.string.distance_away);
                descriptionString.append(String.format
                        (format, distance));
            }

        }
        return descriptionString.toString();
    }

    /**
     * Builds a plain unit string without resources. The US locale shows truncated miles, with the
     * singular unit for 0 or 1 (2 km becomes 1 and shows as "1 mile"); other locales show
     * kilometers. There is no negative branch, so -1 yields "-1 km", or "0 mile" because
     * kmToMiles(-1) truncates to 0.
     */
    public static String getDistanceStringKmOrMile(Context context, int distance) {
        StringBuffer descriptionString = new StringBuffer();

        // if us, distance should be displayed in Miles
        if (isUsLocale(context)) {
            int distanceMiles = kmToMiles(distance);
            if (distanceMiles <= 1) {
                descriptionString.append(distanceMiles).append(" mile");
            } else {
                descriptionString.append(distanceMiles).append(" miles");
            }
        } else {
            descriptionString.append(distance).append(" km");
        }
        return descriptionString.toString();
    }

    /**
     * Takes a speed in meters per second as text. For the US locale a decimal comma becomes a
     * point, the value is divided by 0.44704 (meters per second in one mile per hour) and shown
     * with one decimal: "10" gives 22.369 and then "22.4". Unparsable text, or a null that makes
     * replace throw, falls back to the m/s template with the raw input, as do all other locales.
     */
    public static String getDetailSpeedString2(Context context, String meterPerSecond) {
        String mph = "0.0";
        if (isUsLocale(context)) {
            Logger.verbose("getDetailSpeedString()");
            int prec = 1;
            double constantMph = 0.44704;
            try {
                meterPerSecond = meterPerSecond.replace(",", ".");

                double mSpeedKph = Double.parseDouble(meterPerSecond) / constantMph;

                mph = String.valueOf(String.format("%." + prec + "f", mSpeedKph));

                return String.format(context.getResources().getString(R.string.description_speed_mph),
                        mph
                );
            } catch (NumberFormatException e) {
                return String.format(context.getResources().getString(R.string.description_speed),
                        meterPerSecond
                );
            } catch (NullPointerException e) {
                return String.format(context.getResources().getString(R.string.description_speed),
                        meterPerSecond
                );
            }
        } else {
            return String.format(context.getResources().getString(R.string.description_speed),
                    meterPerSecond
            );
        }
    }

    /**
     * Int variant of getDetailSpeedString2 with the same conversion: 5 m/s gives 11.18 and shows
     * as "11.2" in the mph template; other locales put the raw int into the m/s template.
     */
    public static String getSpeedString(Context context, int meterPerSecond) {
        String mph = "0.0";
        if (isUsLocale(context)) {
            Logger.verbose("getDetailSpeedString()");
            int prec = 1;
            double constantMph = 0.44704;
            double mSpeedKph = meterPerSecond / constantMph;
            try {
                mph = String.valueOf(String.format("%." + prec + "f", mSpeedKph));

                return String.format(context.getResources().getString(R.string.description_mile_per_hour),
                        mph
                );
            } catch (NumberFormatException e) {
                return String.format(context.getResources().getString(R.string.description_meter_per_sec),
                        meterPerSecond
                );
            } catch (NullPointerException e) {
                return String.format(context.getResources().getString(R.string.description_meter_per_sec),
                        meterPerSecond
                );
            }
        } else {
            return String.format(context.getResources().getString(R.string.description_meter_per_sec),
                    meterPerSecond
            );
        }
    }

    /**
     * A headline is usable only for DV "01" records with non-empty text. For type ids 105 and 101
     * the text must also contain "%s" at most once and the record's distance must be known: "A %s
     * and %s" fails because the first and last positions differ, while text with no "%s" passes
     * since both indexes are -1.
     */
    public static boolean isHeadlineValid(DisasterInfo info) {
        boolean headLineValid = false;
        if (info != null) {
            boolean maybeWeatherMulti = "01".equals(info.getDV());

            maybeWeatherMulti = maybeWeatherMulti && !TextUtils.isEmpty(info.getHeadline());
            if (maybeWeatherMulti && (info.getTypeId() == 105 ||
                    info.getTypeId() == 101)) {
                Logger.info("headline : " + info.getHeadline());
                // more than one placeholder or unknown distance: headline is not usable
                if (info.getHeadline().indexOf("%s") != info.getHeadline().lastIndexOf("%s")
                        || info.getDistance() < 0) {
                    return false;
                }
            }
            headLineValid = maybeWeatherMulti;
        }
        return headLineValid;
    }

    /**
     * acquire wake lock that turns the screen on.
     */
    public static void acquireWakeLock(Context context) {
        // A lock still held from an earlier call is released first, so repeated calls never stack
        // more than one lock. ACQUIRE_CAUSES_WAKEUP turns the screen on at acquisition; the lock
        // is tagged with the caller's class name and has no timeout, so it stays held until
        // releaseWakeLock.
        Logger.error("Acquiring wake lock");
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        int wakeLockType = PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP;
        if (sWakeLock != null && sWakeLock.isHeld()) {
            sWakeLock.release();
        }
        sWakeLock = pm.newWakeLock(wakeLockType, context.getClass().getName());

        if (sWakeLock != null)
            sWakeLock.acquire();
    }

    public static void releaseWakeLock() {
        Logger.error("Releasing wake lock");
        // Clearing the field after release keeps a second call from releasing the same lock again.
        if (sWakeLock != null) {
            sWakeLock.release();
            sWakeLock = null;
        }
    }

    public static String getDateFormatByFormatSetting(Context context, long timeInMillis) {
        // The date part follows the user's date-format setting and the time part follows the
        // 12/24-hour setting, joined by one space; the 12-hour branch capitalises the AM/PM
        // marker.
        DateFormat dateFormatter = android.text.format.DateFormat.getDateFormat(context);
        StringBuffer dateTimeString = new StringBuffer(dateFormatter.format(timeInMillis));

        if (android.text.format.DateFormat.is24HourFormat(context)) {
            dateTimeString.append(' ').append(DateUtils.formatDateTime(context, timeInMillis,
                    DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_SHOW_TIME));
        } else {
            dateTimeString.append(' ').append(DateUtils.formatDateTime(context, timeInMillis,
                    DateUtils.FORMAT_CAP_AMPM | DateUtils.FORMAT_12HOUR | DateUtils.FORMAT_SHOW_TIME));
        }

        Logger.debug("getDateFormatByFormatSetting, dateString = " + dateTimeString);

        return dateTimeString.toString();
    }

    public static String getSimpleDateFormatByFormatSetting(Context context, long timeInMillis) {
        // Same as getDateFormatByFormatSetting except the date is always two-digit month/day, for
        // example "03/07", whatever the date-format setting; SimpleDateFormat uses the default
        // locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        StringBuffer dateTimeString = new StringBuffer(formatter.format(timeInMillis));

        if (android.text.format.DateFormat.is24HourFormat(context)) {
            dateTimeString.append(' ').append(DateUtils.formatDateTime(context, timeInMillis,
                    DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_SHOW_TIME));
        } else {
            dateTimeString.append(' ').append(DateUtils.formatDateTime(context, timeInMillis,
                    DateUtils.FORMAT_CAP_AMPM | DateUtils.FORMAT_12HOUR | DateUtils.FORMAT_SHOW_TIME));
        }

        Logger.debug("getSimpleDateFormatByFormatSetting, dateString = " + dateTimeString);

        return dateTimeString.toString();
    }

    public static boolean isWithinValidity(long startTime, long endTime) {
        long currentTime = System.currentTimeMillis();
        // The threshold is 7 * 24 * 3600 * 1000 = 604,800,000 ms, computed in int arithmetic,
        // which stays below Integer.MAX_VALUE before it is widened to long.
        long IGNORE_THRESHOLD = 7 * 24 * 3600 * 1000; //7일
        Logger.debug("checkEndTime, startTime = " + startTime + ", endTime = " + endTime + ", currentTime = " + currentTime);

        boolean result;
        // Both limits must hold: now must not be past endTime and not more than seven days after
        // startTime. A record that started eight days ago is rejected even when its endTime is
        // still weeks away.
        if (currentTime <= endTime &&
                currentTime <= (IGNORE_THRESHOLD + startTime)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static boolean isSafetycarePopupEnabled(Context context) {
        // Only the stored value 1 enables the popup; 0, an unset key or any other number disables
        // it.
        int magType = DisasterUtils.getIntPref(context, "safetycare_disaster_popup", 0);
        return magType == 1;
    }

    public static String formatTimestamp(long timeInMillis) {
        Date date = new Date(timeInMillis);
        // Produces year-month-day with 24-hour hour:minute in the device's default time zone and
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String timeString = sdf.format(date);
        return timeString;
    }

    public static int getDisasterNameResId(int typeId) {
        // Unknown type ids fall back to the generic "others" name resource instead of failing.
        return DisasterConstants.disasterNames.get(typeId, R.string.disaster_name_others);
    }

    /**
     * get disaster name to display
     */
    public static String getDisasterName(Context context, int typeId) {
        int resId = DisasterConstants.disasterNames.get(typeId, R.string.disaster_name_others);
        String disasterName = context.getResources().getString(resId);
        return disasterName;
    }

    /**
     * get typeId name with status(Only for headline)
     */
    public static String getStatusText(Context context, int typeId, int level) {
        // For any English locale the bare disaster name is returned; only the language is
        // compared, so en_GB counts as English too. Other languages wrap the name in the warning
        // template when level is 1 and in the watch template for every other level.
        Locale currentLocale = context.getResources().getConfiguration().locale;
        Locale enLocale = new Locale("en", "US", "");
        String disasterType = getDisasterName(context, typeId);
        String statusString = disasterType;
        if (!currentLocale.getLanguage().equals(enLocale.getLanguage())) {
            if (level == 1) {
                statusString = String.format(context.getResources().
                        getString(R.string.status_warning), disasterType);
            } else {
                statusString = String.format(context.getResources().
                        getString(R.string.status_watch), disasterType);
            }
        }
        return statusString;
    }

    /**
     * get actionname for update type
     */
    public static String getUpdateTypeName(int type) {
        // Codes 0, 1 and 3 have names; 2 and every other value return null, which callers must
        // handle.
        switch (type) {
            case 0:
                return "new";
            case 1:
                return "update";
            case 3:
                return "cancel";
            default:
                return null;
        }
    }

    /**
     * With guideEnabled false this delegates to getCityCountryText. Otherwise it joins the
     * province, city and station fields with no separator, skipping null or empty ones: "P", "C"
     * and null give "PC", and all three missing give "".
     */
    public static String getLocationText(DisasterInfo disasterInfo, boolean guideEnabled) {

        String locationText = "";
        if (guideEnabled == false) {
            locationText = getCityCountryText(disasterInfo);
        } else {
            String chnProvince = disasterInfo.getChnDetailsProvince();
            String chnCity = disasterInfo.getChnDetailsCity();
            String chnArea = disasterInfo.getChnDetailsStationName();

            StringBuffer locationString = new StringBuffer();

            if (chnProvince != null && chnProvince.length() > 0) {
                locationString.append(chnProvince);
            }
            if (chnCity != null && chnCity.length() > 0) {
                locationString.append(chnCity);
            }
            if (chnArea != null && chnArea.length() > 0) {
                locationString.append(chnArea);
            }

            locationText = locationString.toString();

        }
        return locationText;
    }

    /**
     * Requires getLocation() to be non-null, since its coordinates are read before any check. A
     * missing city or country falls back to "lat, lng"; DV "04" and "03" put the country first,
     * separated by a space, and every other DV uses "city, country".
     */
    public static String getCityCountryText(DisasterInfo disasterInfo) {
        String city = disasterInfo.getCity();
        String country = disasterInfo.getCountry();
        double lat = disasterInfo.getLocation().latitude;
        double lng = disasterInfo.getLocation().longitude;
        String dvcode = disasterInfo.getDV();

        StringBuilder builder = new StringBuilder();

        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(country)) {
            builder.append(lat);
            builder.append(", ");
            builder.append(lng);
        } else if ("04".equals(dvcode)) {
            builder.append(country);
            builder.append(" ");
            builder.append(city);
        } else if ("03".equals(dvcode)) {
            builder.append(country);
            builder.append(" ");
            builder.append(city);
        } else {
            builder.append(city);
            builder.append(", ");
            builder.append(country);
        }

        return builder.toString();
    }

    public static boolean isUsLocale(Context context) {
        // Matches only the exact en_US locale; en_CA or es_US do not count, so miles and mph are
        // shown only for en_US.
        return context.getResources().getConfiguration().locale.equals(Locale.US);
    }

    public static DisasterInfo copyWithDefaults(DisasterInfo disasterInfo) {
        // Returns a copy in which the six listed string fields are "" instead of null, so code
        // that calls equals() on them, such as the address part of getDetailedDescription, can run
        // on the result. The other fields are taken from the input through the Builder unchanged.
        DisasterInfo.Builder builder = new DisasterInfo.Builder(disasterInfo);

        if (disasterInfo.getCity() == null) {
            builder.setCity("");
        }

        if (disasterInfo.getCountry() == null) {
            builder.setCountry("");
        }

        if (disasterInfo.getDetailSpeed() == null) {
            builder.setDetailSpeed("");
        }

        if (disasterInfo.getLink() == null) {
            builder.setLink("");
        }

        if (disasterInfo.getLocationID() == null) {
            builder.setLocationID("");
        }

        if (disasterInfo.getType() == null) {
            builder.setType("");
        }

        return builder.build();
    }

    public static int kmToMiles(int km) {
        // Truncates toward zero: 100 km gives 62.14 and then 62, and 1 km gives 0.
        return (int) (km / 1.609344);
    }

    public static boolean isUsCarrier() {
        // True when the sales code equals one of the eight listed codes; getSalesCode() is called
        // again for each comparison, so the system properties may be read up to eight times.
        return ("ATT".equals(getSalesCode()) ||
                "SPR".equals(getSalesCode()) ||
                "VZW".equals(getSalesCode()) ||
                "TMB".equals(getSalesCode())) ||
                "USC".equals(getSalesCode()) ||
                "VMU".equals(getSalesCode()) ||
                "BST".equals(getSalesCode()) ||
                "XAS".equals(getSalesCode());
    }

    public static String getSalesCode() {
        // Reads ro.csc.sales_code first and falls back to ril.sales_code when it is empty.
        // SystemProperties.get with no default returns "" for a missing property; an exception is
        // logged and also leaves "".
        String salesCode = "";
        try {
            salesCode = SystemProperties.get("ro.csc.sales_code");
            if (TextUtils.isEmpty(salesCode)) {
                salesCode = SystemProperties.get("ril.sales_code");
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
        return salesCode;
    }

    public static String getDetailedDescription(Context context, DisasterInfo disaster) {
        // Builds a multi-line description: first a type-specific line, then the address, then the
        // reported time, then the expiry time unless the type is 105 or the DV is "03".
        // getCountry() and getCity() are compared with equals(), so both must be non-null;
        // copyWithDefaults produces such a record.
        StringBuffer descriptionString = new StringBuffer();

        int typeId = disaster.getTypeId();
        switch (typeId) {
            case 101:
                // The distance is measured from the last known device position, and
                // resolveDistance may store the result in the current-disaster table, since
                // isCurrentTable is true here.
                LatLng2 latlng2 = null;
                latlng2 = LastPositionStore.getLastPositionFromLocationManager(context);
                int distance = DisasterUtils.resolveDistance(context, disaster, latlng2, true);

                descriptionString.append(DisasterUtils.getDistanceString(context, distance));
                descriptionString.append("\n");
                break;

            case 105:
                // DV "03" records get a local zone and level line, then an epicenter line with
                // magnitude and depth, and no distance.
                if ("03".equals(disaster.getDV())) {
                    descriptionString.append(context.getResources().getString(R.string.jpn_current_location));
                    descriptionString.append(":");
                    descriptionString.append(disaster.getJpnDetailsZoneCity());
                    descriptionString.append(", ");
                    descriptionString.append(
                            String.format(context.getResources().getString(R.string.jpn_earthquake_intensity), disaster.getJpnDetailsLevel()));
                    descriptionString.append("\n");

                    descriptionString.append(context.getResources().getString(R.string.jpn_epicenter));
                    descriptionString.append(":");
                    descriptionString.append(disaster.getCity());
                    descriptionString.append(", ");
                    descriptionString.append(context.getResources().getString(R.string.widget_magnitude));
                    descriptionString.append(String.format(" %.1f", disaster.getDetailsMagnitude()));
                    descriptionString.append(", ");
                    descriptionString.append(
                            String.format(context.getResources().getString(R.string.jpn_earthquake_deep), disaster.getJpnDetailsDepth()));
                } else {
                    // latlng2 and distance were declared in the 101 case; a switch body is one
                    // scope, so they are reused here without a new declaration.
                    latlng2 = LastPositionStore.getLastPositionFromLocationManager(context);
                    distance = DisasterUtils.resolveDistance(context, disaster, latlng2, true);
                    descriptionString.append(context.getResources().getString(R.string.widget_magnitude));
                    descriptionString.append(String.format(" %.1f", disaster.getDetailsMagnitude()));
                    descriptionString.append(", ");
                    descriptionString.append(DisasterUtils.getDistanceString(context, distance));
                }
                descriptionString.append("\n");
                break;

            case 110:
            case 112:
                // For DV "03" no speed line is added before the address.
                if ("03".equals(disaster.getDV())) {
                    break;
                }
                String detailSpeed = disaster.getDetailSpeed();
                // An empty or null speed is shown as "0" instead of reaching the raw-text fallback
                // in getDetailSpeedString2.
                if (TextUtils.isEmpty(detailSpeed)) {
                    detailSpeed = "0";
                }
                descriptionString.append(getDetailSpeedString2(context, detailSpeed) + "\n");
                break;

            default:
                break;
        }

        String fullAddress = "";
        // Address precedence: both fields empty gives "Loc.(lat, lng)", exactly one present gives
        // that one alone, and both present follow the same ordering rules as getCityCountryText.
        if (disaster.getCountry().equals("")) {
            if (disaster.getCity().equals("")) {
                fullAddress = "Loc.(" + disaster.getLocation().latitude + ", " + disaster.getLocation().longitude + ")";
            } else {
                fullAddress = disaster.getCity();
            }
        } else {
            if (disaster.getCity().equals("")) {
                fullAddress = disaster.getCountry();
            } else {
                if ("04".equals(disaster.getDV())) {
                    fullAddress = disaster.getCountry() + " " + disaster.getCity();
                } else if ("03".equals(disaster.getDV())) {
                    fullAddress = disaster.getCountry() + " " + disaster.getCity();
                } else {
                    fullAddress = disaster.getCity() + ", " + disaster.getCountry();
                }
            }
        }
        descriptionString.append(fullAddress + "\n");


        String mEffectiveDate = getDateFormatByFormatSetting(context, disaster.getStartTime());
        descriptionString.append(context.getResources().getString(R.string.description_reported)
                + " " + mEffectiveDate);

        // Type 105 and DV "03" records show only the reported time, without the effective end
        // time.
        if (typeId != 105 &&
                !"03".equals(disaster.getDV())) {
            String mExpireDate = getDateFormatByFormatSetting(context, disaster.getEndTime());
            descriptionString.append("\n" + context.getResources().getString(R.string.description_effective)
                    + " " + mExpireDate);
        }
        return descriptionString.toString();
    }

    public static String addHttpPrefix(String link) {
        if (link != null) {
            if (link.indexOf(":") == -1) {
                link = "http://" + link;
            }
        }
        return link;
    }

    public static boolean isSamsungAccountSignedUp(Context context) {
        // Defaults to true. On eng builds a marker file in external storage skips every check.
        // Only when IS_SPECIAL_DEVICE_NON_VZW is set does it look for an account of the listed
        // type; none found, a null AccountManager or any exception makes the result false.
        boolean rtn_val = true;
        Logger.debug("checkSamsungAccountSignUp");

        if (isEngBuild() && hasSamsungAccountPassFile(context)) {
            return rtn_val;
        }

        if (DeviceFeatureFlags.IS_SPECIAL_DEVICE_NON_VZW) {
            try {
                AccountManager accountManager = AccountManager.get(context);
                if (accountManager == null
                        || accountManager.getAccountsByType("com.osp.app.signin").length <= 0) {
                    rtn_val = false;
                }
            } catch (Exception ex) {
                Logger.debug("checkSamsungAccountSignUp(), Exception = " + ex);
                rtn_val = false;
            }

            Logger.debug("checkSamsungAccountSignUp(), rtn_val = " + rtn_val);

        }

        return rtn_val;
    }

    public static LatLng2 getLocationBySlot(Context context, int slot) {
        LatLng2 latlng = null;
        Cursor c = null;
        try {
            // Reads the first row for the slot from the multi-point table with all columns and
            // takes latitude and longitude from column indexes 3 and 4, so it depends on the
            // table's column order. Returns null when no row matches; the cursor is closed in
            // every case.
            c = context.getContentResolver().query(
                    MultiPointTable.CONTENT_URI,
                    null,
                    "SLOT=?",
                    new String[]{String.valueOf(slot)}, null
            );
            if (c != null && c.moveToFirst()) {
                double lat = c.getDouble(3);
                double lng = c.getDouble(4);
                latlng = new LatLng2(lat, lng);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return latlng;
    }

    public static String getSlotFieldSix(Context context, int slot) {
        String fieldSix = null;
        Cursor c = null;
        try {
            // Same slot query as getLocationBySlot, returning the string at column index 6 of the
            // first match, or null when there is none.
            c = context.getContentResolver().query(
                    MultiPointTable.CONTENT_URI,
                    null,
                    "SLOT=?",
                    new String[]{String.valueOf(slot)}, null
            );
            if (c != null && c.moveToFirst()) {
                fieldSix = c.getString(6);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fieldSix;
    }

    public static String getSlotFieldSeven(Context context, int slot) {
        String fieldSeven = null;
        Cursor c = null;
        try {
            // Same slot query, returning column index 7 of the first match, or null when there is
            // none.
            c = context.getContentResolver().query(
                    MultiPointTable.CONTENT_URI,
                    null,
                    "SLOT=?",
                    new String[]{String.valueOf(slot)}, null
            );
            if (c != null && c.moveToFirst()) {
                fieldSeven = c.getString(7);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fieldSeven;
    }

    public static String getSlotFieldOne(Context context, int slot) {
        String fieldOne = null;
        Cursor c = null;
        try {
            // Same slot query, returning column index 1 of the first match, or null when there is
            // none.
            c = context.getContentResolver().query(
                    MultiPointTable.CONTENT_URI,
                    null,
                    "SLOT=?",
                    new String[]{String.valueOf(slot)}, null
            );
            if (c != null && c.moveToFirst()) {
                fieldOne = c.getString(1);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fieldOne;
    }

    public static ArrayList<Integer> getSlotIds(Context context) {
        Cursor c = null;
        ArrayList<Integer> slotIds = new ArrayList<>();
        try {
            c = context.getContentResolver().query(
                    MultiPointTable.CONTENT_URI,
                    null, null, null, null
            );
            // Slot 0 is always first, then column index 5 of every table row follows, so an empty
            // table or a null cursor gives [0]. On an exception the list keeps the ids added so
            // far and the cursor is still closed.
            slotIds.add(0);
            if (c != null && c.moveToFirst()) {
                do {
                    slotIds.add(c.getInt(5));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return slotIds;
    }

    public static int getSlotCount(Context context) {
        // Counts one plus the number of table rows: two rows give 3, and an empty table, a null
        // cursor or a failed query gives 1. When the query succeeds this equals the size of
        // getSlotIds.
        int slotCount = 1;
        Cursor c = null;
        try {
            c = context.getContentResolver().query(
                    MultiPointTable.CONTENT_URI,
                    null, null, null, null
            );
            if (c != null) {
                if (!c.moveToFirst()) slotCount = 1;
                else {
                    do {
                        slotCount++;
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return slotCount;
    }

    public static boolean hasGeonewsStagingFile(Context context) {
        boolean rtn_val = false;

        // True when the staging marker file exists at the root of external storage, or when
        // RegIdStore reports a test version even without the file.
        File f = new File(Environment.getExternalStorageDirectory(), "geonews_stg.xml");
        if (f != null && f.exists()) {
            rtn_val = true;
        } else if (RegIdStore.isDisasterTestVersion(context)) {
            rtn_val = true;
        }

        return rtn_val;
    }

    public static boolean hasSamsungAccountPassFile(Context context) {
        boolean rtn_val = false;

        // Presence of this marker file at the external storage root is the only check;
        // isSamsungAccountSignedUp consults it on eng builds.
        File f = new File(Environment.getExternalStorageDirectory(), "pass_samsung_account.xml");
        if (f != null && f.exists()) {
            rtn_val = true;
        }
        return rtn_val;
    }

    public static boolean hasSimAbsentPassFile(Context context) {
        boolean rtn_val = false;

        // Same marker-file check for a different file name; no method in this class reads it.
        File f = new File(Environment.getExternalStorageDirectory(), "pass_sim_absent.xml");
        if (f != null && f.exists()) {
            rtn_val = true;
        }
        return rtn_val;
    }

    /**
     * return DV code, 01: stateside 04: Korea 03: Japan 02: China
     */
    public static String getDvCode() {
        String currentDV = "01";

        // Starts from "01" and switches only for a Korea, China or Japan model that is not
        // roaming, checked in that order so the first set flag wins. Roaming on any model gives
        // "01".
        if (DeviceFeatureFlags.IS_KOREA_COUNTRY && !NetworkChecker.isRoaming()) {
            Logger.debug("Korea models && NOT romaing");
            currentDV = "04"; // Korea country code 04
        } else if (DeviceFeatureFlags.IS_CHINA_COUNTRY && !NetworkChecker.isRoaming()) {
            Logger.debug("China models && NOT romaing");
            currentDV = "02"; // China country code 02
        } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && !NetworkChecker.isRoaming()) {
            Logger.debug("Japan models && NOT romaing");
            currentDV = "03"; // Japan country code 03
        } else {
            Logger.debug("NOT Korea models || romaing state");
        }

        return currentDV;
    }

    public static boolean canSendSms(Context context) {
        // Builds an ACTION_SENDTO intent with an empty smsto address and reports whether at least
        // one activity would handle it.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "smsto", "", null));
        return isIntentRegistered(context, smsIntent);
    }

    public static boolean isIntentRegistered(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, the same set
        // startActivity considers for an implicit intent, so a true result matches what a launch
        // can resolve.
        List<ResolveInfo> receivers = pm.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        int receiverCount = receivers.size();
        Logger.debug("isIntentRegistered : receiver application count = "
                + receiverCount);
        if (receiverCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static Intent getHelpHubIntent(Context context) {
        Intent intent = new Intent("com.samsung.helphub.HELP");
        try {
            // Picks the extra by the last digit of the help package's version code: 2 adds a
            // section extra, 3 adds an app-id extra, and 1 or any other digit adds none;
            // versionCode 123, for example, gives 3. If the package is not installed, the intent
            // is returned with no extras.
            int helpHubVersion = context.getPackageManager().
                    getPackageInfo("com.samsung.helphub", 0).versionCode % 10;

            switch (helpHubVersion) {
                case 1:
                    break;
                case 2:
                    intent.putExtra("helphub:section", "safety_assistance");
                    break;
                case 3:
                    intent.putExtra("helphub:appid", "safety_assistance");
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return intent;
    }


    public static boolean hasJapaneseHomeLauncher(Context context) {
        boolean jpHomeExists = false;
        String salesCode = DisasterUtils.getSalesCode();
        // Only the two listed sales codes are checked; the result is true as soon as one of the
        // three launcher packages holds a preferred activity, and any other sales code always
        // gives false.
        if ("DCM".equals(salesCode) || "KDI".equals(salesCode)) {
            if (hasPreferredActivity("com.nttdocomo.android.dhome", context)) {
                jpHomeExists = true;
            } else if (hasPreferredActivity("com.nttdocomo.android.paletteui", context)) {
                jpHomeExists = true;
            } else if (hasPreferredActivity("com.kddi.android.auhomelauncher", context)) {
                jpHomeExists = true;
            }
        }
        return jpHomeExists;
    }


    private static boolean hasPreferredActivity(String packageName, Context context) {
        ArrayList<IntentFilter> filters = new ArrayList<IntentFilter>();
        List<ComponentName> acts = new ArrayList<ComponentName>();
        PackageManager pm = context.getPackageManager();
        // getPreferredActivities fills acts with the components from the given package that the
        // user set as defaults; one or more means the package holds a default, and the filters
        // list is not examined.
        pm.getPreferredActivities(filters, acts, packageName);
        if (acts.size() > 0) {
            return true;
        } else {
            return false;
        }
    }


    public static String getMessageIconOpStyle() {
        // Returns the device's configured message-icon style string; its values are not
        // interpreted here.
        String configMsgIconOpStyle = CscFeature.getInstance().getString("CscFeature_Contact_ConfigMsgIconOpStyle");
        return configMsgIconOpStyle;
    }


    public static int getTipsUrlResId(String dv_code, int typeId) {
        // Starts from the general earthquake tips resource and overrides it per DV code and type
        // id. Unknown type ids, unknown DV codes and every DV "02" request, whose switch has no
        // cases, keep that default. In DV "04", ids 112, 113 and 206 share one resource.
        int resId = R.string.tips_url_earthquake;
        if ("01".equals(dv_code)) {
            switch (typeId) {
                case 110:
                    resId = R.string.tips_url_thunderstorm;
                    break;
                case 102:
                    resId = R.string.tips_url_air_pollution;
                    break;
                case 115:
                    resId = R.string.tips_url_ashfall;
                    break;
                case 103:
                    resId = R.string.tips_url_avalanche;
                    break;
                case 104:
                    resId = R.string.tips_url_dust_storm;
                    break;
                case 105:
                    resId = R.string.tips_url_earthquake;
                    break;
                case 106:
                    resId = R.string.tips_url_extream_cold;
                    break;
                case 107:
                    resId = R.string.tips_url_excessive_heat;
                    break;
                case 109:
                    resId = R.string.tips_url_extreme_wind;
                    break;
                case 108:
                    resId = R.string.tips_url_flood;
                    break;
                case 111:
                    resId = R.string.tips_url_snow_ice;
                    break;
                case 112:
                    resId = R.string.tips_url_tornado;
                    break;
                case 113:
                    resId = R.string.tips_url_tropical_storm;
                    break;
                case 114:
                    resId = R.string.tips_url_tsunami;
                    break;
                case 116:
                    resId = R.string.tips_url_volcano;
                    break;
                case 101:
                    resId = R.string.tips_url_wildfire;
                    break;
                case 117:
                    resId = R.string.tips_url_winter_storm;
                    break;
                case 203:
                    resId = R.string.tips_heavy_snow;
                    break;
                case 206:
                    resId = R.string.tips_url_typhoon;
                    break;
                default:
                    break;
            }
        } else if ("04".equals(dv_code)) {
            switch (typeId) {

                case 202:
                    resId = R.string.tips_url_for_korea_heavy_rain;
                    break;
                case 203:
                    resId = R.string.tips_url_for_korea_heavy_snow;
                    break;
                case 204:
                    resId = R.string.tips_url_for_korea_high_seas;
                    break;
                case 201:
                    resId = R.string.tips_url_for_korea_dry;
                    break;
                case 205:
                    resId = R.string.tips_url_for_korea_thunderstorm;
                    break;
                case 107:
                    resId = R.string.tips_url_for_korea_extreme_heat;
                    break;
                case 109:
                    resId = R.string.tips_url_for_korea_extreme_wind;
                    break;
                case 112:
                    resId = R.string.tips_url_for_korea_typhoon;
                    break;
                case 113:
                    resId = R.string.tips_url_for_korea_typhoon;
                    break;
                case 206:
                    resId = R.string.tips_url_for_korea_typhoon;
                    break;
                case 104:
                    resId = R.string.tips_url_for_korea_dust_storm;
                    break;
                case 105:
                    resId = R.string.tips_url_for_korea_earthquake;
                    break;
                case 114:
                    resId = R.string.tips_url_for_korea_tsunami;
                    break;
                case 106:
                    resId = R.string.tips_url_for_korea_extreme_cold;
                    break;
                default:
                    break;
            }
        } else if ("03".equals(dv_code)) {
            switch (typeId) {
                case 105:
                    resId = R.string.tips_url_for_japan_earthquake;
                    break;
                case 114:
                    resId = R.string.tips_url_for_japan_tsunami;
                    break;
                case 108:
                    resId = R.string.tips_url_for_japan_flood;
                    break;
                case 103:
                    resId = R.string.tips_url_for_japan_avalanche;
                    break;
                case 110:
                    resId = R.string.tips_url_for_japan_thunderstorm;
                    break;
                case 117:
                    resId = R.string.tips_url_for_japan_winter_storm;
                    break;
                case 111:
                    resId = R.string.tips_url_for_japan_snow_ice;
                    break;
                case 109:
                    resId = R.string.tips_url_for_japan_extreme_wind;
                    break;
                case 106:
                    resId = R.string.tips_url_for_japan_extreme_cold;
                    break;

                case 202:
                    resId = R.string.tips_url_for_japan_heavy_rain;
                    break;
                case 203:
                    resId = R.string.tips_url_for_japan_heavy_snow;
                    break;
                case 204:
                    resId = R.string.tips_url_for_japan_high_seas;
                    break;
                case 201:
                    resId = R.string.tips_url_for_japan_dry;
                    break;
                case 205:
                    resId = R.string.tips_url_for_japan_thunderstorm;
                    break;
                case 206:
                    resId = R.string.tips_url_for_japan_typhoon;
                    break;

                case 401:
                    resId = R.string.tips_url_for_japan_wind_storm;
                    break;
                case 402:
                    resId = R.string.tips_url_for_japan_thick_fog;
                    break;
                case 403:
                    resId = R.string.tips_url_for_japan_freezing;
                    break;
                case 404:
                    resId = R.string.tips_url_for_japan_snow_accretion;
                    break;
                case 405:
                    resId = R.string.tips_url_for_japan_snow_melting;
                    break;
                case 406:
                    resId = R.string.tips_url_for_japan_frost;
                    break;
                case 407:
                    resId = R.string.tips_url_for_japan_storm_surge;
                    break;
                default:
                    break;
            }
        } else if ("02".equals(dv_code)) {
            switch (typeId) {

            }
        }
        return resId;
    }

    /**
     * Create bitmap of a circle
     */
    public static Bitmap createCircleBitmap(int size, int red, int green, int blue) {
        Bitmap output = null;
        Rect r = null;

        // Creates a size-by-size ARGB_8888 bitmap and draws one antialiased, fully opaque filled
        // circle in the given color.
        output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        r = new Rect(0, 0, size, size);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setARGB(255, red, green, blue); // alpha, red, green, blue
        // Center and radius use integer division: size 9 gives center 4 and radius 4 instead of
        // 4.5, so odd sizes draw a slightly smaller disc shifted toward the top-left.
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);

        canvas.drawBitmap(output, r, r, paint);

        return output;
    }

    /**
     * Return whether Do Not Disturb or Dormant Mode is running.
     */
    public static boolean isDormantModeActive(Context context) {
        boolean dormantModeActive = false;
        // Check whether DND is enabled
        int zenMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode", 0);
        // zen_mode values 1 and 2 count as Do Not Disturb; 0, a missing setting and any other
        // value fall through to the dormant check.
        boolean isDndEnabled = (zenMode == 2) || (zenMode == 1);
        if (isDndEnabled) {
            dormantModeActive = true;
        } else {
            // Check whether Dormant mode is enabled
            boolean isDormantModeEnabled = (Settings.System.getInt(context.getContentResolver(),
                    "dormant_switch_onoff", 0) == 1);
            boolean notificationRequired = (Settings.System.getInt(context.getContentResolver(),
                    "dormant_disable_notifications", 0) == 1);
            // Dormant mode counts only when both its on/off switch and its notification-blocking
            // setting equal 1; a missing setting reads as 0.
            if (isDormantModeEnabled && notificationRequired) {
                dormantModeActive = true;
            }
        }
        return dormantModeActive;
    }

    public static boolean isTalkBackEnabled(Context context) {
        final String TALKBACK_ENABLED =
                "com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService";
        final String TALKBACK_SAMSUNG_ENABLED =
                "com.samsung.android.app.talkback/com.samsung.android.app.talkback.TalkBackService";
        final TextUtils.SimpleStringSplitter sStringColonSplitter =
                new TextUtils.SimpleStringSplitter(':');

        String settingValue;
        if (context != null) {

            settingValue = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            settingValue = settingValue == null ? "" : settingValue;

            // The setting lists enabled accessibility services as package/class names separated by
            // colons; a null setting was turned into "", which yields no entries and a false
            // result.
            sStringColonSplitter.setString(settingValue);

            while (sStringColonSplitter.hasNext()) {
                ComponentName componentName = ComponentName.unflattenFromString(sStringColonSplitter.next());
                if (componentName == null) {
                    continue;
                }

                // An entry counts only when its package is one of the two screen-reader packages
                // and the whole setting string contains that package's full service name.
                if (("com.google.android.marvin.talkback").equals(componentName.getPackageName()) &&
                        settingValue.contains(TALKBACK_ENABLED)) {
                    // google talkback is enabled
                    Logger.debug("isTalkBackEnabled : true");
                    return true;
                } else if (("com.samsung.android.app.talkback").equals(componentName.getPackageName()) &&
                        settingValue.contains(TALKBACK_SAMSUNG_ENABLED)) {
                    // samsung talkback is enabled
                    Logger.debug("isTalkBackEnabled : true");
                    return true;
                }
            }

            Logger.debug("isTalkBackEnabled : false");
            return false;
        } else {
            // A null context cannot read settings, so it is reported as disabled.
            Logger.debug("isTalkBackEnabled : context is null");
            return false;
        }
    }

    public static void sendRegisteredBroadcast(Context context, int value) {
        Logger.verbose("sendRegisteredDeregisteredBroadcast() "
                + "sending broadcast for registeration value"
                + " setRegister:" + value);

        // Sends an implicit broadcast that carries the value as the int extra
        // register_safetycare_earthquake, with no receiver permission set.
        Intent i = new Intent(
                "com.sec.android.GeoLookout.ACTION_REGISTER_SAFETYCARE_EARTHQUAKE_VALUE_CHANGED");
        i.putExtra("register_safetycare_earthquake", value);
        context.sendBroadcast(i);
    }
}
