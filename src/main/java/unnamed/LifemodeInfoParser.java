/*
 * Turns the JSON body of a life-mode response into a flat list of LifeModeInfo records. The
 * pretty-printed body is saved to a file first and then mapped onto LifemodeParsedInfo with Gson.
 * Each of the sixteen category lists is then walked in a fixed order, from life_pm10 to
 * life_f_dust. Every item that has a location id becomes one record carrying that item's fields
 * plus a numeric type chosen by its category. Four categories pick their type from
 * DeviceFeatureFlags.IS_JAPAN_COUNTRY. Records appear in the list grouped by category in that walk
 * order.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sec.android.GeoLookout.lifemode.db.LifemodeParsedInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class LifemodeInfoParser {
    public static ArrayList<LifeModeInfo> parseLifemodeInfos(Context c, String serverData) {
        // A fresh Gson is built for each call, so the method keeps no state between calls.
        Gson mGson = new Gson();
        ArrayList<LifeModeInfo> list = new ArrayList<>();
        // Reused for every category; a category without data keeps the previous, already exhausted iterator
        Iterator<LifemodeParsedInfo.LifeItem> iterator = null;
        // The pretty-printed body is written to the history file before parsing. A body that is
        // not valid JSON makes toPrettyJson throw here, so nothing is saved and no list is
        // returned.
        RegIdStore.saveHistoryIdToFile(c, toPrettyJson(serverData));
        Logger.debug("LIFEMODE_INFO - ServerData fromLifemodeJsonToLifemodeInfos : ============================================================\n" + toPrettyJson(serverData) + "\n============================================================\n");
        // Categories absent from the JSON stay null in LifemodeParsedInfo, which is why each block
        // below checks its list before taking an iterator.
        LifemodeParsedInfo lifemodeInfo = mGson.fromJson(serverData, LifemodeParsedInfo.class);
        Logger.debug("LIFEMODE_INFO - ParsedData fromLifemodeJsonToLifemodeInfos : ============================================================\n" + lifemodeInfo.toString() + "\n============================================================\n");
        // life_pm10 is checked first, so the iterator stays null only until the first category
        // that has a list.
        if (lifemodeInfo.life_pm10 != null) {
            iterator = lifemodeInfo.life_pm10.iterator();
        }
        // The null check matters only until some category list has been found. After that, a
        // missing list leaves the drained iterator in place, and the while loop adds nothing.
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                // Items without a location id are skipped silently, so the output can be shorter
                // than the input list.
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // Every block copies the same fields: loc, value, level, lat/lon as a LatLng2,
                    // startTime and city. Only the type differs; pm10 items get 608.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(608);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_cold != null) {
            iterator = lifemodeInfo.life_cold.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_cold items are tagged 609.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(609);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_freez != null) {
            iterator = lifemodeInfo.life_freez.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_freez items are tagged 606.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(606);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_fros != null) {
            iterator = lifemodeInfo.life_fros.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_fros items are tagged 607.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(607);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_f_poison != null) {
            iterator = lifemodeInfo.life_f_poison.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_f_poison items are tagged 602.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(602);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_hum != null) {
            iterator = lifemodeInfo.life_hum.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // The type is left unset in the chain because it depends on the country flag
                    // below.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city);
                    // life_hum items get 507 when IS_JAPAN_COUNTRY is set and 604 otherwise.
                    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                        lmb.setType(507);
                    } else {
                        lmb.setType(604);
                    }
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_pollen != null) {
            iterator = lifemodeInfo.life_pollen.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city);
                    // life_pollen items get 501 when IS_JAPAN_COUNTRY is set and 611 otherwise.
                    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                        lmb.setType(501);
                    } else {
                        lmb.setType(611);
                    }
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_putre != null) {
            iterator = lifemodeInfo.life_putre.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_putre items are tagged 603.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(603);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_s_temp != null) {
            iterator = lifemodeInfo.life_s_temp.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_s_temp items are tagged 605.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(605);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_temp != null) {
            iterator = lifemodeInfo.life_temp.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_temp items are tagged 610.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(610);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_uv != null) {
            iterator = lifemodeInfo.life_uv.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city);
                    // life_uv items get 504 when IS_JAPAN_COUNTRY is set and 601 otherwise.
                    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                        lmb.setType(504);
                    } else {
                        lmb.setType(601);
                    }
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_y_dust != null) {
            iterator = lifemodeInfo.life_y_dust.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // From here on the categories have one fixed type each with no country switch:
                    // life_y_dust is tagged 503.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(503);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_w_acci != null) {
            iterator = lifemodeInfo.life_w_acci.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_w_acci items are tagged 505.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(505);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_dryskin != null) {
            iterator = lifemodeInfo.life_dryskin.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_dryskin items are tagged 506.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(506);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_umb != null) {
            iterator = lifemodeInfo.life_umb.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_umb items are tagged 508.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(508);
                    list.add(lmb.build());
                }
            }
        }
        if (lifemodeInfo.life_f_dust != null) {
            iterator = lifemodeInfo.life_f_dust.iterator();
        }
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifemodeParsedInfo.LifeItem item = iterator.next();
                if (item.loc != null) {
                    LifeModeInfoBuilder lmb = new LifeModeInfoBuilder();
                    // life_f_dust is the last category walked, tagged 502, so its records end the
                    // list.
                    lmb.setLocationId(item.loc).setValue(item.value).setLevel(item.level).setLocation(new LatLng2(item.lat, item.lon)).setStartTime(item.startTime).setCity(item.city).setType(502);
                    list.add(lmb.build());
                }
            }
        }
        // The list is returned even when empty. It is never null once parsing has succeeded.
        Logger.debug("LIFEMODE_INFO - lifemodeInfo : ============================================================\n" + list + "\n============================================================\n");
        return list;
    }

    /**
     * The string is parsed into a JSON tree and serialized again with indentation. Malformed JSON
     * makes Gson throw instead of returning the text unchanged.
     */
    public static String toPrettyJson(String serverData) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(serverData));
    }
}
