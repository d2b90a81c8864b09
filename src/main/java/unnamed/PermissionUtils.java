/*
 * Static helpers that report whether this app holds given permissions and which are still missing.
 * The SDK level flags are computed once, when the class loads, from Build.VERSION.SDK_INT. Every
 * check passes through hasPermission, which asks the system only on API 23 and higher. Below that
 * it treats every permission as granted, since runtime grants do not exist there.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class provides some static methods and fields for check SDK runtime permissions.
 */
public class PermissionUtils {
    public static final String PACKAGE_PREFIX = "package:";
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_19 = 19;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;

    /**
     * Set once in the static block below and never changed afterwards, so each isSdkAtLeast call
     * is a plain field read.
     */
    private static boolean SDK_AT_LEAST_15 = false;
    private static boolean SDK_AT_LEAST_16 = false;
    private static boolean SDK_AT_LEAST_17 = false;
    private static boolean SDK_AT_LEAST_18 = false;
    private static boolean SDK_AT_LEAST_19 = false;

    private static boolean SDK_AT_LEAST_21 = false;
    private static boolean SDK_AT_LEAST_22 = false;
    private static boolean SDK_AT_LEAST_23 = false;

    private static Hashtable<String, Integer> permissionCache = new Hashtable<String, Integer>();

    /**
     * The set checked by hasRequiredPermissions and getMissingRequiredPermissions: fine location,
     * external storage write and contacts read, checked in this order.
     */
    private static String[] REQUIRED_PERMISSIONS            = {
                                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.READ_CONTACTS
                                                            };

    private static String[] STORAGE_PERMISSIONS             = { Manifest.permission.READ_EXTERNAL_STORAGE };
    private static String[] LOCATION_PERMISSIONS            = { Manifest.permission.ACCESS_FINE_LOCATION };

    /**
     * Runs once when the class is first used, before any of the isSdkAtLeast methods can return.
     */
    static
    {
        int sdkVersion = getSdkVersion();

        SDK_AT_LEAST_15 = sdkVersion >= 15;
        SDK_AT_LEAST_16 = sdkVersion >= 16;
        SDK_AT_LEAST_17 = sdkVersion >= 17;
        SDK_AT_LEAST_18 = sdkVersion >= 18;
        SDK_AT_LEAST_19 = sdkVersion >= 19;
        SDK_AT_LEAST_21 = sdkVersion >= 21;
        SDK_AT_LEAST_22 = sdkVersion >= 22;
        SDK_AT_LEAST_23 = sdkVersion >= 23;

    }

    public static boolean isSdkAtLeast15() {
        return SDK_AT_LEAST_15;
    }

    public static boolean isSdkAtLeast16() {
        return SDK_AT_LEAST_16;
    }

    public static boolean isSdkAtLeast17() {
        return SDK_AT_LEAST_17;
    }

    public static boolean isSdkAtLeast18() {
        return SDK_AT_LEAST_18;
    }

    public static boolean isSdkAtLeast19() {
        return SDK_AT_LEAST_19;
    }

    public static boolean isSdkAtLeast21() {
        return SDK_AT_LEAST_21;
    }

    public static boolean isSdkAtLeast22() {
        return SDK_AT_LEAST_22;
    }

    public static boolean isSdkAtLeast23() {
        return SDK_AT_LEAST_23;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Below API 23 this returns true without asking the system. From 23 on it is true only when
     * checkSelfPermission reports PERMISSION_GRANTED, and a denial is also logged.
     */
    public static boolean hasPermission(Context context, String permission) {

        boolean permissionEnabled = true;
        if (PermissionUtils.isSdkAtLeast23()) {
            permissionEnabled = false;
            int checkPermission = context.checkSelfPermission(permission);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                Logger.debug("App does not have " + permission + " Permission!");
            }
            
            permissionEnabled = (checkPermission == PackageManager.PERMISSION_GRANTED);
        }

        return permissionEnabled;
    }

    /**
     * Stops at the first missing permission and returns false. An empty array returns true, and a
     * null array throws a NullPointerException from the for-each.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {

        boolean permissionEnabled = false;
        for (String perm : permissions) {
            if (!hasPermission(context, perm)) {
                return permissionEnabled;
            }

        }
        permissionEnabled = true;

        return permissionEnabled;
    }

    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasStoragePermission(Context context) {
        // Checks the storage read permission, while REQUIRED_PERMISSIONS lists the storage write
        // permission.
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasRequiredPermissions(Context context) {

        return hasAllPermissions(context, REQUIRED_PERMISSIONS);
    }

    public static boolean hasContactsPermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasAccountsPermission(Context context) {
        return hasPermission(context, Manifest.permission.GET_ACCOUNTS);
    }
    
    /**
     * Keeps the order of REQUIRED_PERMISSIONS. For example, if only contacts is denied, the result
     * is the single-entry array holding READ_CONTACTS. The array is empty when all are granted,
     * and always empty below API 23.
     */
    public static String[] getMissingRequiredPermissions(Context context) {
        ArrayList<String> missingPermissions = new ArrayList<String>();
        
        for (String perm: REQUIRED_PERMISSIONS) {
            if (!hasPermission(context, perm)) {
                missingPermissions.add(perm);
            }
        }

        String[] missingPermissionArray = new String[missingPermissions.size()];
        missingPermissions.toArray(missingPermissionArray);
        
        return missingPermissionArray;
    }

    /**
     * Same check over a caller-supplied array, returned as a list in input order. Duplicates in
     * the input stay as duplicates in the result.
     */
    public static ArrayList<String> getMissingPermissions(Context context, String[] permissions) {

        ArrayList<String> missingPermissions = new ArrayList<String>();

        for (String perm: permissions) {
            if (!hasPermission(context, perm)) {
                missingPermissions.add(perm);
            }
        }

        return missingPermissions;
    }
}
