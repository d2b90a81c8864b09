/*
 * Static helpers for life mode data. zones and levels are loaded once from LifeModeConfig when the
 * class is first used and are shared with the comparators and ZoneInfo. processLifeInformation
 * parses a server response, replaces every stored row with the parsed ones, pads short results
 * with placeholder rows and records the refresh time. The other two methods check for a mobile or
 * Wi-Fi connection and whether the current zone has a real id.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;

import java.util.ArrayList;

public class LifemodeUtils {
    public static final ArrayList<ZoneInfo> zones = LifeModeConfig.getCityItems();
    public static SparseArray<LifeInfo> levels = LifeModeConfig.getLifeIndexItems();

    public static void processLifeInformation(Context context, String response) {
        ArrayList<LifeModeInfo> placeholderSignals = new ArrayList<LifeModeInfo>();
        ArrayList<LifeModeInfo> lifemodeInfos = LifemodeInfoParser.parseLifemodeInfos(context, response);

        // Existing rows are dropped before the insert, so after this call the store holds this
        // response's rows plus any placeholders.
        LifeModeContract.deleteAll(context);
        // Parsed entries go in first, so the first stored row (which sets the current zone) is a real one.
        LifeModeContract.insertAll(context, lifemodeInfos);
        // 140 parsed entries need no padding; 130 get 10 placeholders and 104 get 8, while any
        // other count is only logged and stored as is.
        if (lifemodeInfos.size() != 140) {
            Logger.debug("processLifeInformation size" + lifemodeInfos.size());
            if (lifemodeInfos.size() == 130) {
                for (int cnt = 0; cnt < 10; cnt++) {
                    LifeModeInfoBuilder builder = new LifeModeInfoBuilder();
                    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                        // Placeholder types run from 501 in Japan and from 611 elsewhere, one per
                        // loop step; for 130 entries outside Japan that is 611 to 620. Each has
                        // location id "NOID", id -1, level 1, start time 1, an empty value and
                        // city, and location (0, 0).
                        builder.setLocationId("NOID")
                                .setId(-1).setValue("")
                                .setLocation(new LatLng2(0, 0))
                                .setStartTime(1)
                                .setCity("")
                                .setLevel(1)
                                .setType(cnt + 501);
                    } else {
                        builder.setLocationId("NOID")
                                .setId(-1).setValue("")
                                .setLocation(new LatLng2(0, 0))
                                .setStartTime(1)
                                .setCity("")
                                .setLevel(1)
                                .setType(cnt + 611);
                    }

                    LifeModeInfo placeholder = builder.build();

                    placeholderSignals.add(placeholder);
                }

                // Placeholders are inserted after the parsed entries.
                LifeModeContract.insertAll(context, placeholderSignals);
            } else if (lifemodeInfos.size() == 104) {
                for (int cnt = 0; cnt < 8; cnt++) {
                    LifeModeInfoBuilder builder = new LifeModeInfoBuilder();
                    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                        builder.setLocationId("NOID")
                                .setId(-1).setValue("")
                                .setLocation(new LatLng2(0, 0))
                                .setStartTime(1)
                                .setCity("")
                                .setLevel(1)
                                .setType(cnt + 501);
                    } else {
                        builder.setLocationId("NOID")
                                .setId(-1).setValue("")
                                .setLocation(new LatLng2(0, 0))
                                .setStartTime(1)
                                .setCity("")
                                .setLevel(1)
                                .setType(cnt + 611);
                    }

                    LifeModeInfo placeholder = builder.build();

                    placeholderSignals.add(placeholder);
                }

                LifeModeContract.insertAll(context, placeholderSignals);
            } else {
                Logger.debug("processLifeInformation ???");
            }
        }

        // The refresh time is recorded whatever the parsed count, including when nothing was
        // parsed.
        long timeNow = System.currentTimeMillis();
        DisasterUtils.setLifeModeRefreshTime(context, timeNow);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null for a type the device lacks, hence the null checks; only
        // mobile and Wi-Fi count, so any other connected network type yields false.
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean isConnected = true;

        if ((mobile != null && mobile.isConnected()) || (wifi != null && wifi.isConnected())) {
            Logger.debug("isNetworkConnected> Network connect success");
        } else {
            Logger.debug("isNetworkConnected> Network connect fail");
            isConnected = false;
        }

        return isConnected;
    }

    public static boolean isSupportedZone(Context context) {
        String currentZoneId = DisasterUtils.getSecondPart(context, DisasterUtils.getCurrentZone(context));

        boolean isSupported = true;

        Logger.debug("isSupportedZone> currentZoneId : " + currentZoneId);

        // A null id or one that "NOID" ends with, such as the "NOID" location id given to
        // placeholder rows, makes the zone unsupported.
        if (currentZoneId == null || "NOID".endsWith(currentZoneId)) {
            Logger.debug("isSupportedZone> Not supported zone");
            isSupported = false;
        }

        return isSupported;
    }
}
