/*
 * Holds shared constants and builds eight static lookup tables that map a numeric disaster code to
 * a name string id, a tip string id, map watch and warning drawables, a widget drawable, a safety
 * drawable, and two filter key strings. The static initializer allocates the tables and then calls
 * initDisasterMaps once when the class loads. That call reads the country flags and the roaming
 * state at that moment, so later roaming changes do not alter the tables. For the 301 to 321
 * codes, the watch, warning and widget entries are resolved by field name through reflection on
 * ResourceIds, falling back to 0 when a name cannot be read. The other members are plain
 * constants: disaster codes and English names, JSON and preference keys, status strings, level and
 * state numbers, and millisecond durations.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.sec.android.GeoLookout.R;

import java.lang.reflect.Field;

/**
 * Every member is static, and class loading fills the tables before any outside read, so callers
 * need no setup call. SparseIntArray.get returns 0 for a code that was never put, so an unknown
 * code and a code switched off by a country flag look the same to a caller.
 */
public class DisasterConstants {
    /**
     * These English literals are separate from the R.string ids stored in disasterNames, so
     * editing a literal here does not change a name looked up through that table.
     */
    public static final String ASHFALL_NAME = "Ashfall";

    public static final String VOLCANO_NAME = "Volcano";

    public static final String WINTER_STORM_NAME = "Winter Storm";

    public static final String WILDFIRE_NAME = "Wildfire";

    public static final String OZONE_NAME = "Ozone";

    public static final String GALE_NAME = "Gale";

    /**
     * Disaster codes fall in the groups 100–117, 200–206, 301–321, 401–407, 500–510, 600–611 and
     * 1000–1001, and the tables built below are keyed on these values.
     */
    public static final int DISASTER_TYPE_100 = 100;

    public static final int DISASTER_TYPE_101 = 101; //Active Wildfire

    public static final int DISASTER_TYPE_102 = 102; //Air Pollution

    public static final int DISASTER_TYPE_103 = 103; //Avalanche

    public static final int DISASTER_TYPE_104 = 104; //Dust Storm

    public static final int DISASTER_TYPE_105 = 105; //Earthquake

    public static final int DISASTER_TYPE_106 = 106; //Extreme Cold

    public static final int DISASTER_TYPE_107 = 107; //Extreme Heat

    public static final int DISASTER_TYPE_108 = 108; //Flood

    public static final int DISASTER_TYPE_109 = 109; //High Winds
    public static final String FREEZING_NAME = "Freezing";
    public static final String SNOW_ACCRETION_NAME = "Snow Accretion";
    public static final String SNOW_MELTING_NAME = "Snow Melting";
    public static final String FROST_NAME_2 = "Frost";
    public static final String STORM_SURGE_NAME = "Storm Surge";
    public static final int DISASTER_TYPE_110 = 110; //Severe Thunderstorms

    public static final int DISASTER_TYPE_111 = 111; //Snow and Ice

    public static final int DISASTER_TYPE_112 = 112; //Tornado

    public static final int DISASTER_TYPE_113 = 113; //Tropical Alert

    public static final int DISASTER_TYPE_114 = 114; //Tsunami

    /**
     * Code 115 has no label here, but initDisasterMaps maps it to the volcanic ash name, the ash
     * fall tip and the air pollution watch, warning and safety drawables.
     */
    public static final int DISASTER_TYPE_115 = 115;

    public static final int DISASTER_TYPE_116 = 116; //Volcano

    public static final int DISASTER_TYPE_117 = 117; //Winter Storms

    /**
     * Codes 301–321 get names and safety icons on every device. They get watch, warning and widget
     * drawables only when IS_CHINA_COUNTRY is set.
     */
    public static final int DISASTER_TYPE_301 = 301;

    public static final int DISASTER_TYPE_302 = 302;

    public static final int DISASTER_TYPE_303 = 303;

    public static final int DISASTER_TYPE_304 = 304;

    public static final int DISASTER_TYPE_305 = 305;

    public static final int DISASTER_TYPE_306 = 306;

    public static final int DISASTER_TYPE_307 = 307;

    public static final int DISASTER_TYPE_308 = 308;

    public static final int DISASTER_TYPE_309 = 309;

    public static final int DISASTER_TYPE_310 = 310;

    public static final int DISASTER_TYPE_311 = 311;

    public static final int DISASTER_TYPE_312 = 312;

    public static final int DISASTER_TYPE_313 = 313;

    public static final int DISASTER_TYPE_314 = 314;

    public static final int DISASTER_TYPE_315 = 315;

    public static final int DISASTER_TYPE_316 = 316;

    public static final int DISASTER_TYPE_317 = 317;

    public static final int DISASTER_TYPE_318 = 318;

    public static final int DISASTER_TYPE_319 = 319;

    public static final int DISASTER_TYPE_320 = 320;

    public static final int DISASTER_TYPE_321 = 321;

    /**
     * Codes 401–407 get names and widget icons only under the Japan-and-not-roaming flag. Apart
     * from those two tables, no country flag gates them: tips cover all seven codes, watch icons
     * cover 402–407, and warning and safety icons cover only 401 and 407.
     */
    public static final int DISASTER_TYPE_401 = 401; //Wind Storm

    public static final int DISASTER_TYPE_402 = 402; //Thick Fog

    public static final int DISASTER_TYPE_403 = 403; //Freezing

    public static final int DISASTER_TYPE_404 = 404; //Snow Accretion

    public static final int DISASTER_TYPE_405 = 405; //Snow Melting

    public static final int DISASTER_TYPE_406 = 406; //Frost

    public static final int DISASTER_TYPE_407 = 407; //Storm Surge

    /**
     * Codes 500–510, 600–611, 1000 and 1001, like 100 and 200, have no entry in any table built
     * here, so lookups yield 0 from the int tables or null from the filter arrays.
     */
    public static final int DISASTER_TYPE_500 = 500;

    public static final int DISASTER_TYPE_501 = 501;

    public static final int DISASTER_TYPE_502 = 502;

    public static final int DISASTER_TYPE_503 = 503;

    public static final int DISASTER_TYPE_504 = 504;

    public static final int DISASTER_TYPE_505 = 505;

    public static final int DISASTER_TYPE_506 = 506;

    public static final int DISASTER_TYPE_507 = 507;

    public static final int DISASTER_TYPE_508 = 508;

    public static final int DISASTER_TYPE_509 = 509;

    public static final int DISASTER_TYPE_510 = 510;

    public static final int DISASTER_TYPE_600 = 600;

    public static final int DISASTER_TYPE_601 = 601;

    public static final int DISASTER_TYPE_602 = 602;

    public static final int DISASTER_TYPE_603 = 603;

    public static final int DISASTER_TYPE_604 = 604;

    public static final int DISASTER_TYPE_605 = 605;

    public static final int DISASTER_TYPE_606 = 606;

    public static final int DISASTER_TYPE_607 = 607;

    public static final int DISASTER_TYPE_608 = 608;

    public static final int DISASTER_TYPE_609 = 609;

    public static final int DISASTER_TYPE_610 = 610;

    public static final int DISASTER_TYPE_611 = 611;

    public static final int DISASTER_TYPE_1000 = 1000;

    public static final int DISASTER_TYPE_1001 = 1001;

    /**
     * LOCATION_ID_KEY and EVENT_ID_KEY are defined as this constant, so editing it changes both.
     * ID_KEY holds the same "id" text as its own literal and would not follow the change.
     */
    public static final String ID_JSON_KEY = "id";

    /**
     * TYPE_CODE_KEY is defined as this constant and follows any change made here.
     */
    public static final String TYPE_JSON_KEY = "type";

    public static final String WIND_STORM_NAME = "Wind Storm";
    public static final String THICK_FOG_NAME = "Thick Fog";

    // Looks up a resource id by its field name; 0 when it is missing.
    private static int getIntFieldByName(String fieldName) {
        // Class.getField finds only public fields, so a private field or a misspelled name raises
        // NoSuchFieldException. field.get(null) reads a static field, and for an instance field it
        // throws instead. The empty catch swallows either exception, and intValue stays at 0.
        int intValue = 0;
        try {
            Field field = ResourceIds.class.getField(fieldName);
            if (field != null) {
                // Field.get returns an int field boxed as Integer. A field of any other type fails
                // this cast with ClassCastException, which the catch also turns into 0.
                intValue = ((Integer) field.get(null)).intValue();
            }
        } catch (Exception e) {
        }
        // A name that cannot be read still produces a real table entry holding 0.
        // SparseIntArray.get then returns the same 0 as for an absent code, but indexOfKey and
        // size count the entry.
        return intValue;
    }

    /**
     * Fills all eight tables in one pass. The method is private and called only from the static
     * initializer, so the country flags and NetworkChecker.isRoaming() are sampled once per class
     * load. Within a table, a later put for the same code replaces the earlier value, and the
     * Japan name block relies on this to override the defaults.
     */
    private static void initDisasterMaps() {
        // Clearing first makes each run start from empty tables, so the result depends only on the
        // flags read in this run.
        DisasterConstants.disasterNames.clear();
        DisasterConstants.disasterTips.clear();
        DisasterConstants.watchIcons.clear();
        DisasterConstants.warningIcons.clear();
        DisasterConstants.widgetIcons.clear();
        DisasterConstants.filterKeys.clear();
        DisasterConstants.filterWatchKeys.clear();
        DisasterConstants.safetyIcons.clear();
        boolean even = true;
        if (!DeviceFeatureFlags.IS_KOREA_COUNTRY || NetworkChecker.isRoaming()) {
            even = false;
        }
        // even2 depends only on IS_CHINA_COUNTRY, with no roaming check, so a China device keeps
        // the 301–321 drawables while roaming.
        boolean even2 = true;
        if (!DeviceFeatureFlags.IS_CHINA_COUNTRY) {
            even2 = false;
        }
        // even3 is true only for IS_JAPAN_COUNTRY when the device is not roaming. For example, a
        // Japan device that is roaming at class load gets the default names and no widget icons
        // for 401–407.
        boolean even3 = true;
        if (!DeviceFeatureFlags.IS_JAPAN_COUNTRY || NetworkChecker.isRoaming()) {
            even3 = false;
        }
        // These are the default names. Codes 401–407 get names only in the even3 block below, so
        // on other devices disasterNames.get(401) returns 0.
        DisasterConstants.disasterNames.put(DISASTER_TYPE_101, R.string.disaster_name_active_wildfire);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_102, R.string.disaster_name_air_pollution);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_103, R.string.disaster_name_avalanche);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_104, R.string.disaster_name_dust_storm);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_105, R.string.disaster_name_earthquake);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_106, R.string.disaster_name_extreme_cold);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_107, R.string.disaster_name_extreme_heat);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_108, R.string.disaster_name_flood);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_109, R.string.disaster_name_high_winds);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_110, R.string.disaster_name_severe_thunderstorms);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_111, R.string.disaster_name_snow_and_ice);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_112, R.string.disaster_name_tornado);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_113, R.string.disaster_name_tropical_storm);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_114, R.string.disaster_name_tsunami);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_115, R.string.disaster_name_volcanic_ash);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_116, R.string.disaster_name_volcano);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_117, R.string.disaster_name_winter_storms);
        // The 200-range puts are not in numeric order (203 comes before 202). Order across
        // distinct codes has no effect because SparseIntArray keeps its keys sorted.
        DisasterConstants.disasterNames.put(DISASTER_TYPE_201, R.string.disaster_name_dry);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_203, R.string.disaster_name_heavy_snow);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_202, R.string.disaster_name_heavy_rain);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_204, R.string.disaster_name_high_seas);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_205, R.string.disaster_name_thunderstorm);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_206, R.string.disaster_name_typhoon);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_301, R.string.disaster_name_typhoons);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_302, R.string.disaster_name_rainstorms);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_303, R.string.disaster_name_snowstorms);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_304, R.string.disaster_name_cold_wave);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_305, R.string.disaster_name_gale);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_306, R.string.disaster_name_dust_storms);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_307, R.string.disaster_name_heat);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_308, R.string.disaster_name_drought);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_309, R.string.disaster_name_frost);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_310, R.string.disaster_name_dense_fog);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_311, R.string.disaster_name_haze);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_312, R.string.disaster_name_lightning);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_313, R.string.disaster_name_Hail);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_314, R.string.disaster_name_icy_road);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_315, R.string.disaster_name_cold);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_316, R.string.disaster_name_dust_haze);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_317, R.string.disaster_name_thunderstorm_and_gale);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_318, R.string.disaster_name_forest_fire);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_319, R.string.disaster_name_cool_down);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_320, R.string.disaster_name_road_snow);
        DisasterConstants.disasterNames.put(DISASTER_TYPE_321, R.string.disaster_name_others);
        // This block must stay after the defaults, because each put replaces the default id for
        // the same code; for example, 105 changes from disaster_name_earthquake to
        // disaster_name_earthquake_jp. Codes 101, 102, 104, 107, 112, 113, 114, 115 and all of
        // 301–321 keep their default names. Codes 110 and 205 both end up with
        // disaster_name_thunderstorm_jp.
        if (even3) {
            DisasterConstants.disasterNames.put(DISASTER_TYPE_103, R.string.disaster_name_avalanche_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_105, R.string.disaster_name_earthquake_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_106, R.string.disaster_name_extreme_cold_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_108, R.string.disaster_name_flood_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_109, R.string.disaster_name_high_winds_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_110, R.string.disaster_name_thunderstorm_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_111, R.string.disaster_name_snow_and_ice_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_116, R.string.disaster_name_volcano_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_117, R.string.disaster_name_winter_storms_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_201, R.string.disaster_name_dry_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_203, R.string.disaster_name_heavy_snow_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_202, R.string.disaster_name_heavy_rain_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_204, R.string.disaster_name_high_seas_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_205, R.string.disaster_name_thunderstorm_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_206, R.string.disaster_name_typhoon_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_401, R.string.disaster_name_wind_storm_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_402, R.string.disaster_name_thick_fog_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_403, R.string.disaster_name_freezing_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_404, R.string.disaster_name_snow_accretion_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_405, R.string.disaster_name_snow_melting_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_406, R.string.disaster_name_frost_jp);
            DisasterConstants.disasterNames.put(DISASTER_TYPE_407, R.string.disaster_name_storm_surge_jp);
        }
        // Several codes share one tip resource: 106 and 111, 113 and 117, 204 and 407, and 110 and
        // 205. Changing a shared resource changes the tip for every code that points to it. Codes
        // with no put here yield 0.
        DisasterConstants.disasterTips.put(DISASTER_TYPE_101, R.string.tips_wildfire);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_102, R.string.tips_air_pollution);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_103, R.string.tips_avalanche);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_104, R.string.tips_dust_storm);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_105, R.string.tips_earthquake);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_106, R.string.tips_extreme_cold);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_107, R.string.tips_excessive_heat);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_108, R.string.tips_flood);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_109, R.string.tips_extreme_wind);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_110, R.string.tips_thunderstorm);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_111, R.string.tips_extreme_cold);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_112, R.string.tips_tornado);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_113, R.string.tips_tropical_storm);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_114, R.string.tips_tsunami);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_115, R.string.tips_ash_fall);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_116, R.string.tips_volcano);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_117, R.string.tips_tropical_storm);
        // No tip is put for 206 or for any of 301–321, so those codes have a name but
        // disasterTips.get returns 0 for them.
        DisasterConstants.disasterTips.put(DISASTER_TYPE_205, R.string.tips_thunderstorm);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_202, R.string.tips_heavy_rain);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_201, R.string.tips_dry);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_204, R.string.tips_high_seas);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_203, R.string.tips_heavy_snow);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_401, R.string.tips_wind_storm);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_402, R.string.tips_thick_fog);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_403, R.string.tips_freezing);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_404, R.string.tips_snow_accretion);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_405, R.string.tips_snow_melting);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_406, R.string.tips_frost);
        DisasterConstants.disasterTips.put(DISASTER_TYPE_407, R.string.tips_high_seas);
        // Watch drawables are put without a country gate for the 1xx codes, 201–206 and 402–407;
        // 401 has none. Several codes share a drawable: 104, 115 and 402 all use
        // map_ic_watch_air_pollution, and 112 reuses the extreme wind drawable of 109.
        DisasterConstants.watchIcons.put(DISASTER_TYPE_101, R.drawable.map_ic_watch_wildfire);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_102, R.drawable.map_ic_watch_air_pollution);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_103, R.drawable.map_ic_watch_avalanche);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_104, R.drawable.map_ic_watch_air_pollution);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_105, R.drawable.map_ic_watch_earthquake);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_106, R.drawable.map_ic_watch_extreme_cold);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_107, R.drawable.map_ic_watch_excessive_heat);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_108, R.drawable.map_ic_watch_flood);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_109, R.drawable.map_ic_watch_extreme_wind);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_110, R.drawable.map_ic_watch_severe_thunderstorm);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_111, R.drawable.map_ic_watch_icing);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_112, R.drawable.map_ic_watch_extreme_wind);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_113, R.drawable.map_ic_watch_typhoon);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_114, R.drawable.map_ic_watch_tsunami);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_115, R.drawable.map_ic_watch_air_pollution);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_116, R.drawable.map_ic_watch_volcano);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_117, R.drawable.map_ic_watch_typhoon);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_205, R.drawable.map_ic_watch_severe_thunderstorm);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_202, R.drawable.map_ic_watch_heavy_rain);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_201, R.drawable.map_ic_watch_drought);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_204, R.drawable.map_ic_watch_high_seas);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_203, R.drawable.map_ic_watch_heavy_snow);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_206, R.drawable.map_ic_watch_typhoon);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_402, R.drawable.map_ic_watch_air_pollution);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_403, R.drawable.map_ic_watch_icing);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_404, R.drawable.map_ic_watch_icing);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_405, R.drawable.map_ic_watch_flood);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_406, R.drawable.map_ic_watch_icing);
        DisasterConstants.watchIcons.put(DISASTER_TYPE_407, R.drawable.map_ic_watch_high_seas);
        // Only China devices add these entries, and they are resolved by name through
        // getIntFieldByName rather than through R.drawable. A name that is not a public int field
        // of ResourceIds stores 0 for that code.
        if (even2) {
            DisasterConstants.watchIcons.put(DISASTER_TYPE_301, getIntFieldByName("map_ic_watch_typhoon"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_302, getIntFieldByName("map_ic_watch_rain_storm"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_303, getIntFieldByName("map_ic_watch_snow_storms"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_304, getIntFieldByName("map_ic_watch_extreme_cold"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_305, getIntFieldByName("map_ic_watch_extreme_wind"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_306, getIntFieldByName("map_ic_watch_air_pollution"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_307, getIntFieldByName("map_ic_watch_excessive_heat"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_308, getIntFieldByName("map_ic_watch_drought"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_309, getIntFieldByName("map_ic_watch_frost"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_310, getIntFieldByName("map_ic_watch_heavy_fog"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_311, getIntFieldByName("map_ic_watch_air_pollution"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_312, getIntFieldByName("map_ic_watch_severe_thunderstorm"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_313, getIntFieldByName("map_ic_watch_hail"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_314, getIntFieldByName("map_ic_watch_road_icing"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_315, getIntFieldByName("map_ic_watch_cold"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_316, getIntFieldByName("map_ic_watch_air_pollution"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_317, getIntFieldByName("map_ic_watch_lighting"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_318, getIntFieldByName("map_ic_watch_forest_fire"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_319, getIntFieldByName("map_ic_watch_cold"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_320, getIntFieldByName("map_ic_watch_road_snow"));
            DisasterConstants.watchIcons.put(DISASTER_TYPE_321, getIntFieldByName("map_ic_watch_others"));
        }
        // Same layout as the watch table, but among 401–407 only 401 and 407 get a drawable. Code
        // 401 shares map_ic_warning_typhoon with 113, 117 and 206.
        DisasterConstants.warningIcons.put(DISASTER_TYPE_101, R.drawable.map_ic_warning_wildfire);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_102, R.drawable.map_ic_warning_air_pollution);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_103, R.drawable.map_ic_warning_avalanche);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_104, R.drawable.map_ic_warning_air_pollution);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_105, R.drawable.map_ic_warning_earthquake);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_106, R.drawable.map_ic_warning_extreme_cold);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_107, R.drawable.map_ic_warning_excessive_heat);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_108, R.drawable.map_ic_warning_flood);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_109, R.drawable.map_ic_warning_extreme_wind);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_110, R.drawable.map_ic_warning_severe_thunderstorm);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_111, R.drawable.map_ic_warning_icing);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_112, R.drawable.map_ic_warning_extreme_wind);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_113, R.drawable.map_ic_warning_typhoon);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_114, R.drawable.map_ic_warning_tsunami);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_115, R.drawable.map_ic_warning_air_pollution);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_116, R.drawable.map_ic_warning_volcano);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_117, R.drawable.map_ic_warning_typhoon);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_205, R.drawable.map_ic_warning_severe_thunderstorm);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_202, R.drawable.map_ic_warning_heavy_rain);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_201, R.drawable.map_ic_warning_drought);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_204, R.drawable.map_ic_warning_high_seas);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_203, R.drawable.map_ic_warning_heavy_snow);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_206, R.drawable.map_ic_warning_typhoon);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_401, R.drawable.map_ic_warning_typhoon);
        DisasterConstants.warningIcons.put(DISASTER_TYPE_407, R.drawable.map_ic_warning_high_seas);
        // Each of these 21 entries, like the 21 watch entries and the 21 widget entries, is a
        // separate reflective field lookup, so a China device makes 63 of them during class
        // loading.
        if (even2) {
            DisasterConstants.warningIcons.put(DISASTER_TYPE_301, getIntFieldByName("map_ic_watch_typhoon"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_302, getIntFieldByName("map_ic_watch_rain_storm"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_303, getIntFieldByName("map_ic_watch_snow_storms"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_304, getIntFieldByName("map_ic_watch_extreme_cold"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_305, getIntFieldByName("map_ic_watch_extreme_wind"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_306, getIntFieldByName("map_ic_watch_air_pollution"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_307, getIntFieldByName("map_ic_watch_excessive_heat"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_308, getIntFieldByName("map_ic_watch_drought"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_309, getIntFieldByName("map_ic_watch_frost"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_310, getIntFieldByName("map_ic_watch_heavy_fog"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_311, getIntFieldByName("map_ic_watch_air_pollution"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_312, getIntFieldByName("map_ic_watch_severe_thunderstorm"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_313, getIntFieldByName("map_ic_watch_hail"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_314, getIntFieldByName("map_ic_watch_road_icing"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_315, getIntFieldByName("map_ic_watch_cold"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_316, getIntFieldByName("map_ic_watch_air_pollution"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_317, getIntFieldByName("map_ic_watch_lighting"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_318, getIntFieldByName("map_ic_watch_forest_fire"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_319, getIntFieldByName("map_ic_watch_cold"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_320, getIntFieldByName("map_ic_watch_road_snow"));
            DisasterConstants.warningIcons.put(DISASTER_TYPE_321, getIntFieldByName("map_ic_watch_others"));
        }
        // Widget drawables for the 1xx codes and 201–206. Code 201 reuses widget_img_extreme_heat
        // and 204 reuses widget_img_extreme_wind, so they show the same image as 107 and 109.
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_101, R.drawable.widget_img_active_wildfire);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_102, R.drawable.widget_img_air_pollution);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_103, R.drawable.widget_img_avalanche);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_104, R.drawable.widget_img_duststorm);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_105, R.drawable.widget_img_earthquake);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_106, R.drawable.widget_img_extreme_cold);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_107, R.drawable.widget_img_extreme_heat);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_108, R.drawable.widget_img_flood);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_109, R.drawable.widget_img_extreme_wind);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_110, R.drawable.widget_img_thunderstorm);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_111, R.drawable.widget_img_snownice);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_112, R.drawable.widget_img_tornado);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_113, R.drawable.widget_img_tropical_alert);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_114, R.drawable.widget_img_tsunami);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_115, R.drawable.widget_img_ashfall);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_116, R.drawable.widget_img_volcano);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_117, R.drawable.widget_img_winterstorm);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_205, R.drawable.widget_img_thunderstorm);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_202, R.drawable.widget_img_heavy_rain);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_201, R.drawable.widget_img_extreme_heat);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_204, R.drawable.widget_img_extreme_wind);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_203, R.drawable.widget_img_winterstorm);
        DisasterConstants.widgetIcons.put(DISASTER_TYPE_206, R.drawable.widget_img_tropical_alert);
        // Several China codes resolve the same widget name; for example, 309, 313, 314 and 320 all
        // resolve widget_img_snownice.
        if (even2) {
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_301, getIntFieldByName("widget_img_tropical_alert"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_302, getIntFieldByName("widget_img_tsunami"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_303, getIntFieldByName("widget_img_winterstorm"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_304, getIntFieldByName("widget_img_extreme_cold"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_305, getIntFieldByName("widget_img_extreme_wind"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_306, getIntFieldByName("widget_img_air_pollution"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_307, getIntFieldByName("widget_img_extreme_heat"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_308, getIntFieldByName("widget_img_extreme_heat"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_309, getIntFieldByName("widget_img_snownice"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_310, getIntFieldByName("widget_img_active_fog"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_311, getIntFieldByName("widget_img_air_pollution"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_312, getIntFieldByName("widget_img_thunderstorm"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_313, getIntFieldByName("widget_img_snownice"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_314, getIntFieldByName("widget_img_snownice"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_315, getIntFieldByName("widget_img_extreme_cold"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_316, getIntFieldByName("widget_img_air_pollution"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_317, getIntFieldByName("widget_img_thunderstorm"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_318, getIntFieldByName("widget_img_active_wildfire"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_319, getIntFieldByName("widget_img_extreme_cold"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_320, getIntFieldByName("widget_img_snownice"));
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_321, getIntFieldByName("widget_img_others"));
        }
        // Widget icons for 401–407 exist only under even3. Codes 405 and 407 both use
        // widget_img_flood, and 403, 404 and 406 use widget_img_snownice.
        if (even3) {
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_401, R.drawable.widget_img_tropical_alert);
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_402, R.drawable.widget_img_dense_fog);
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_403, R.drawable.widget_img_snownice);
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_404, R.drawable.widget_img_snownice);
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_405, R.drawable.widget_img_flood);
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_406, R.drawable.widget_img_snownice);
            DisasterConstants.widgetIcons.put(DISASTER_TYPE_407, R.drawable.widget_img_flood);
        }
        // Safety icons are put for every code that can have a name except 402–406, with no country
        // gate. As a result, 301–321 have safety icons even on devices where their map and widget
        // drawables are absent.
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_101, R.drawable.safety_ic_wildfire);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_102, R.drawable.safety_ic_air_pollution);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_103, R.drawable.safety_ic_avalanche);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_104, R.drawable.safety_ic_air_pollution);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_105, R.drawable.safety_ic_earthquake);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_106, R.drawable.safety_ic_extreme_cold);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_107, R.drawable.safety_ic_excessive_heat);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_108, R.drawable.safety_ic_aflood);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_109, R.drawable.safety_ic_extreme_wind);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_110, R.drawable.safety_ic_severe_thunderstorm);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_111, R.drawable.safety_ic_icing);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_112, R.drawable.safety_ic_extreme_wind);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_113, R.drawable.safety_ic_typhoon);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_114, R.drawable.safety_ic_tsunami);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_115, R.drawable.safety_ic_air_pollution);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_116, R.drawable.safety_ic_volcano);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_117, R.drawable.safety_ic_typhoon);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_407, R.drawable.safety_ic_high_seas);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_205, R.drawable.safety_ic_severe_thunderstorm);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_202, R.drawable.safety_ic_heavy_rain);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_201, R.drawable.safety_ic_drought);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_204, R.drawable.safety_ic_high_seas);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_203, R.drawable.safety_ic_heavy_snow);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_206, R.drawable.safety_ic_typhoon);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_401, R.drawable.safety_ic_typhoon);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_301, R.drawable.safety_ic_typhoon);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_302, R.drawable.safety_ic_tsunami);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_303, R.drawable.safety_ic_heavy_snow);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_304, R.drawable.safety_ic_extreme_cold);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_305, R.drawable.safety_ic_extreme_wind);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_306, R.drawable.safety_ic_air_pollution);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_307, R.drawable.safety_ic_excessive_heat);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_308, R.drawable.safety_ic_drought);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_309, R.drawable.safety_ic_icing);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_310, R.drawable.safety_ic_fog);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_311, R.drawable.safety_ic_air_pollution);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_312, R.drawable.safety_ic_severe_thunderstorm);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_313, R.drawable.safety_ic_icing);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_314, R.drawable.safety_ic_icing);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_315, R.drawable.safety_ic_extreme_cold);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_316, R.drawable.safety_ic_air_pollution);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_317, R.drawable.safety_ic_severe_thunderstorm);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_318, R.drawable.safety_ic_wildfire);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_319, R.drawable.safety_ic_extreme_cold);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_320, R.drawable.safety_ic_icing);
        DisasterConstants.safetyIcons.put(DISASTER_TYPE_321, R.drawable.safety_ic_other);
        // Filter keys depend on GeoLookoutConstants.IS_JAPAN rather than on even3, so a Japan
        // build has them even while roaming, when the Japan name overrides are not applied. When
        // IS_JAPAN is false, both arrays stay empty and SparseArray.get returns null for every
        // code.
        if (GeoLookoutConstants.IS_JAPAN) {
            DisasterConstants.filterKeys.put(DISASTER_TYPE_105, "key_disaster_filter_earthquake");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_114, "key_disaster_filter_tsunami");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_202, "key_disaster_filter_heavy_rain");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_108, "key_disaster_filter_flood");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_203, "key_disaster_filter_heavy_snow");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_401, "key_disaster_filter_gale");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_111, "key_disaster_filter_snow_and_ice");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_204, "key_disaster_filter_high_seas");
            DisasterConstants.filterKeys.put(DISASTER_TYPE_407, "key_disaster_filter_storm_surge");
            // The watch key set differs from filterKeys: it adds 206 and leaves out 105, 111 and
            // 401. So a code can have a key in one array and none in the other.
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_206, "key_disaster_filter_typhoon_watch");
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_114, "key_disaster_filter_tsunami_watch");
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_202, "key_disaster_filter_heavy_rain_watch");
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_108, "key_disaster_filter_flood_watch");
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_203, "key_disaster_filter_heavy_snow_watch");
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_204, "key_disaster_filter_high_seas_watch");
            DisasterConstants.filterWatchKeys.put(DISASTER_TYPE_407, "key_disaster_filter_storm_surge_watch");
        }
    }

    static {
        // Allocation must come before initDisasterMaps; otherwise its clear and put calls would
        // run on null fields.
        DisasterConstants.disasterNames = new SparseIntArray();
        DisasterConstants.disasterTips = new SparseIntArray();
        DisasterConstants.watchIcons = new SparseIntArray();
        DisasterConstants.warningIcons = new SparseIntArray();
        DisasterConstants.widgetIcons = new SparseIntArray();
        DisasterConstants.filterKeys = new SparseArray<>();
        DisasterConstants.filterWatchKeys = new SparseArray<>();
        DisasterConstants.safetyIcons = new SparseIntArray();
        initDisasterMaps();
    }

    public static final String VERSION_NAME = "2.0.7";

    /**
     * GALE_NAME_2 and GALE_NAME hold the same text, as do FROST_NAME and FROST_NAME_2, so string
     * comparison cannot tell either pair apart.
     */
    public static final String GALE_NAME_2 = "Gale";

    public static final String DUST_STORMS_NAME = "Dust storms";

    public static final String HEAT_NAME = "Heat";

    public static final String DROUGHT_NAME = "Drought";

    public static final String FROST_NAME = "Frost";

    public static final String DENSE_FOG_NAME = "Dense fog";

    public static final String HAZE_NAME = "Haze";

    public static final String LIGHTNING_NAME = "Lightning";

    public static final String HAIL_NAME = "Hail";

    public static final String ICY_ROAD_NAME = "Icy road";

    public static final String COLD_NAME = "Cold";

    public static final String DUST_HAZE_NAME = "Dust haze";

    public static final String THUNDERSTORM_AND_GALE_NAME = "Thunderstorm and gale";

    public static final String FOREST_FIRE_NAME = "Forest fire";

    public static final String COOL_DOWN_NAME = "Cool down";

    public static final String ROAD_SNOW_NAME = "Road snow";

    /**
     * The table fields are declared without initializers, and their declarations come after the
     * static block. Java runs static initializers in text order, so adding "= new
     * SparseIntArray()" or "= null" to any of them would run after initDisasterMaps and wipe the
     * table it filled.
     */
    public static SparseIntArray disasterNames;

    /**
     * Holds tip string ids by code, including the shared ids described in initDisasterMaps. Absent
     * codes give 0.
     */
    public static SparseIntArray disasterTips;

    /**
     * Holds watch drawable ids by code. On China devices, the 301–321 entries may hold 0 when a
     * reflective lookup fails.
     */
    public static SparseIntArray watchIcons;

    /**
     * Holds warning drawable ids by code. The only 400-range codes with values are 401 and 407.
     */
    public static SparseIntArray warningIcons;

    /**
     * Holds widget drawable ids by code. The 301–321 entries exist only under the China flag, and
     * the 401–407 entries only under the Japan-and-not-roaming flag.
     */
    public static SparseIntArray widgetIcons;

    /**
     * Maps a code to a filter key string; get returns null rather than 0 for a missing code.
     */
    public static SparseArray<String> filterKeys;

    public static SparseArray<String> filterWatchKeys;

    /**
     * Holds safety drawable ids by code, filled with no country gate.
     */
    public static SparseIntArray safetyIcons;

    public static final String LATITUDE_KEY = "Latitude";

    public static final String DRY_NAME = "Dry";

    public static final String HEAVY_RAIN_NAME = "Heavy Rain";

    public static final String HEAVY_SNOW_NAME = "Heavy Snow";

    public static final String HIGH_SEAS_NAME = "High Seas";

    /**
     * The value has a capital S, and equals is case-sensitive, so "Thunderstorm" would not match
     * it.
     */
    public static final String THUNDERSTORM_NAME = "ThunderStorm";

    public static final String TYPHOON_NAME = "Typhoon";

    /**
     * The DISASTER_TYPE values are compile-time constants, so initDisasterMaps can use 201–206
     * even though they are declared later in the text. If one of them became a non-constant
     * expression, it would still read 0 while the static block runs.
     */
    public static final int DISASTER_TYPE_200 = 200;

    public static final int DISASTER_TYPE_201 = 201; //Dry

    public static final int DISASTER_TYPE_202 = 202; //Heavy Rain

    public static final int DISASTER_TYPE_203 = 203; //Heavy Snow

    public static final int DISASTER_TYPE_204 = 204; //HighSeas

    public static final int DISASTER_TYPE_205 = 205; //ThunderStorm

    public static final int DISASTER_TYPE_206 = 206; //Typhoon

    public static final String TYPHOONS_NAME = "Typhoons";

    public static final String RAINSTORMS_NAME = "Rainstorms";

    public static final String SNOWSTORMS_NAME = "Snowstorms";

    public static final String COLD_WAVE_NAME = "Cold wave";

    /**
     * The CODE_ values are strings, so their leading zeros are kept and "1" does not equal
     * CODE_01.
     */
    public static final String CODE_01 = "01";

    public static final String CODE_02 = "02";

    /**
     * Key strings are matched exactly and case-sensitively. For example, "locs", "oldlocs" and
     * "newlocs" are three different keys.
     */
    public static final String LOC_KEY = "loc";

    public static final String LOCS_KEY = "locs";

    public static final String MCC_KEY = "mcc";

    public static final String MNC_KEY = "mnc";

    public static final String MODEL_KEY = "model";

    public static final String OS_VER_KEY = "osver";

    public static final String SPEC_VER_KEY = "specver";

    public static final String LOCALE_KEY = "locale";

    public static final String OLD_LOCS_KEY = "oldlocs";

    public static final String NEW_LOCS_KEY = "newlocs";

    public static final String LAST_SEQ_KEY = "lastseq";

    public static final String SEQ_KEY = "seq";

    public static final String MESSAGES_KEY = "msgs";

    public static final String HP_KEY = "hp";

    public static final String HT_KEY = "ht";

    public static final String NAME_KEY = "name";

    public static final String DV_KEY = "dv";

    public static final String LOC_ID_KEY = "locid";

    public static final String LOC_TYPE_KEY = "loctype";

    public static final String APP_ID_KEY = "appid";

    public static final String WIND_GUST_KEY = "windGust";

    public static final String DIRECTION_CARDINAL_KEY = "directionCardinal";

    public static final String DIRECTION_DEGREES_KEY = "directionDegrees";

    public static final String WIND_MAX_KEY = "windMax";

    public static final String WIND_SPEED_KEY = "windSpeed";

    public static final String FORWARD_SPEED_KEY = "forwardSpeed";

    public static final String ZONE_KEY = "zone";

    public static final String ID_KEY = "id";

    /**
     * These aliases are constant expressions, so the compiler inlines them into the code that uses
     * them, and that code must be recompiled after the source value changes.
     */
    public static final String TYPE_CODE_KEY = TYPE_JSON_KEY;

    public static final String LOCATION_ID_KEY = ID_JSON_KEY;

    public static final String UID_KEY = "uid";

    public static final String LAT_KEY = "lat";

    public static final String LON_KEY = "lon";

    public static final String POSITION_KEY = "position";

    public static final String LOCATION_KEY = "location";

    public static final String COUNTY_KEY = "county";

    public static final String EVENT_ID_KEY = ID_JSON_KEY;

    /**
     * This key differs from SIGNIFICANCE_KEY only in the case of its first letter, so the two name
     * different entries.
     */
    public static final String SIGNIFICANCE_LOWER_KEY = "significance";

    public static final String STATUS_KEY = "status";

    /**
     * This key differs from START_TIME_KEY ("StartTime") only in letter case, so the two are not
     * interchangeable.
     */
    public static final String START_TIME_JSON_KEY = "startTime";

    public static final String END_TIME_KEY = "endTime";

    public static final String RTIME_KEY = "rtime";

    public static final String MESSAGES_JSON_KEY = "messages";

    public static final String LANGUAGE_KEY = "language";

    public static final String HEADLINE_KEY = "headline";

    public static final String LINK_KEY = "link";

    public static final String DETAILS_KEY = "details";

    public static final String MAGNITUDE_KEY = "magnitude";

    public static final String POLYGON_KEY = "polygon";

    public static final String CITY_KEY = "city";

    public static final String COUNTRY_KEY = "country";

    public static final String POLLING_KEY = "polling";

    public static final String CODE_03 = "03";

    /**
     * The named levels run from 0 to 5, and no constant names a value outside that range.
     */
    public static final int LEVEL_0 = 0;

    public static final int LEVEL_1 = 1;

    public static final int LEVEL_2 = 2;

    public static final int LEVEL_3 = 3;

    public static final int LEVEL_4 = 4;

    public static final int LEVEL_5 = 5;

    /**
     * STATE_NONE is below STATE_0, so a check such as state >= STATE_0 excludes it.
     */
    public static final int STATE_NONE = -1;

    public static final int STATE_0 = 0;

    public static final int STATE_1 = 1;

    public static final int STATE_2 = 2;

    public static final int STATE_3 = 3;

    /**
     * Declared as short: they can be assigned to a short without a cast, and arithmetic on them
     * produces an int.
     */
    public static final short CATEGORY_0 = 0;

    public static final short CATEGORY_1 = 1;

    public static final short CATEGORY_2 = 2;

    public static final short CATEGORY_3 = 3;

    public static final int VALUE_111 = 111;

    public static final int VALUE_50 = 50;

    /**
     * These durations are in milliseconds. ONE_HOUR_MS = 60 × 60 × 1000 = 3,600,000; ONE_DAY_MS =
     * 24 × 3,600,000 = 86,400,000; THREE_DAYS_MS = 3 × 86,400,000 = 259,200,000; ONE_WEEK_MS = 7 ×
     * 86,400,000 = 604,800,000.
     */
    public static final long ZERO_MS = 0L;

    public static final long ONE_HOUR_MS = 3600000L;

    public static final long ONE_DAY_MS = 86400000L;

    public static final long THREE_DAYS_MS = 259200000L;

    public static final long ONE_WEEK_MS = 604800000L;

    /**
     * ONE_HOUR_MS_2 repeats ONE_HOUR_MS. The three-, six- and twelve-hour values are 3, 6 and 12 ×
     * 3,600,000.
     */
    public static final long ONE_HOUR_MS_2 = 3600000L;

    public static final long THREE_HOURS_MS = 10800000L;

    public static final long SIX_HOURS_MS = 21600000L;

    public static final long TWELVE_HOURS_MS = 43200000L;

    public static final String STORM_SPEED_KEY = "stormSpeed";

    public static final String FORECAST_HOUR_KEY = "forecastHour";

    public static final String ADDR_KEY = "addr";

    /**
     * The status values are upper case, and equals is case-sensitive, so "new" does not equal
     * NEW_STATUS.
     */
    public static final String NEW_STATUS = "NEW";

    public static final String UPDATE_STATUS = "UPDATE";

    public static final String END_STATUS = "END";

    public static final String CANCEL_STATUS = "CANCEL";

    public static final short TYPE_0 = 0;

    public static final short TYPE_1 = 1;

    public static final short TYPE_2 = 2;

    public static final short TYPE_3 = 3;

    public static final int CHANGE_TYPE_0 = 0;

    public static final int CHANGE_TYPE_1 = 1;

    public static final int CHANGE_TYPE_2 = 2;

    public static final short MODE_0 = 0;

    public static final short MODE_1 = 1;

    public static final short MODE_2 = 2;

    /**
     * MODE_3 and MODE_4 reuse 0 and 1, the values of MODE_0 and MODE_1, so one switch cannot list
     * both members of either pair as separate cases.
     */
    public static final short MODE_3 = 0;

    public static final short MODE_4 = 1;

    public static final String UNIT_Z = "Z";

    public static final String UNIT_C = "C";

    public static final String UNIT_K = "K";

    public static final String UNIT_S = "S";

    public static final String UNIT_J = "J";

    public static final String NO_LOCATION_ID = "NoLocationId";

    public static final String COLON = ":";

    public static final String CODE_04 = "04";

    /**
     * COUNTY_PREF_KEY_2 holds the same text as COUNTY_KEY, and ZONE_PREF_KEY the same as ZONE_KEY,
     * so each pair addresses the same entry in any store.
     */
    public static final String COUNTY_PREF_KEY_2 = "county";

    public static final String PREF_STATE_MOBILE = "pref_state_mobile";

    public static final String PREF_STATE_MOBILE_INROAMING = "pref_state_mobile_inroaming";

    public static final String PREF_STATE_WIFI = "pref_state_wifi";

    public static final String PREF_STATE_GPS = "pref_state_gps";

    public static final String PREF_STATE_AGPS = "pref_state_agps";

    public static final String PREF_STATE_NETWORK_PROVIDER = "pref_state_networkprovider";

    public static final String PREF_REGISTERED_IN_ROAMING = "pref_registered_in_roaming";

    public static final int PORT_40000 = 40000;

    public static final int VALUE_65 = 65;

    public static final float FACTOR_2_4 = 2.4f;

    public static final float FACTOR_6_0 = 6.0f;

    /**
     * These literals have no L suffix, but each fits in an int (the largest, 604,800,000, is below
     * 2,147,483,647) and widens to long. So ONE_DAY_MS_2 equals ONE_DAY_MS, and TWENTY_MINUTES_MS
     * = 20 × 60,000 = 1,200,000.
     */
    public static final long ONE_DAY_MS_2 = 86400000;

    public static final long TWENTY_MINUTES_MS = 1200000;

    public static final long ONE_HOUR_MS_3 = 3600000;

    public static final long ONE_WEEK_MS_2 = 604800000;

    public static final long FIFTEEN_MINUTES_MS = 900000;

    /**
     * This value repeats THREE_HOURS_MS: 3 × 3,600,000 = 10,800,000.
     */
    public static final long THREE_HOURS_MS_2 = 10800000L;

    public static final long TWENTY_MS = 20;

    public static final String PREFS_FILE_NAME = "LocalPreference";

    public static final String UPDATE_LOCATION_TIME_KEY = "updateLocationTime";

    /**
     * UPDATE_LIFE_MODE_TIME_KEY and UPDATE_LIFEMODE_TIME_KEY differ only in the case of one
     * letter, so they name two separate entries.
     */
    public static final String UPDATE_LIFE_MODE_TIME_KEY = "updateLifeModeTime";

    public static final String ALARM_TYPE_KEY = "alarmType";

    public static final String DO_NOT_SHOW_DIALOG_KEY = "doNotShowDialog";

    public static final String CHECK_LOCATION_TIME_KEY = "checkLocationTime";

    public static final String UPDATE_LIFEMODE_TIME_KEY = "updateLifemodeTime";

    public static final String LAST_HISTORY_DID_KEY = "lastHistoryDID";

    public static final String LAST_REPORT_DID_KEY = "lastReportDID";

    public static final String LAST_TRACKING_DID_KEY = "lastTrackingDID";

    public static final String LAST_EARTHQUAKE_DID_KEY = "lastEarthquakeDID";

    /**
     * This key is lower case, while LATITUDE_KEY is "Latitude", so the two keys are distinct.
     */
    public static final String LATITUDE_PREF_KEY = "latitude";

    public static final String LONGITUDE_PREF_KEY = "longitude";

    public static final String SPP_LATITUDE_PREF_KEY = "pref_spp_latitude";

    public static final String SPP_LONGITUDE_PREF_KEY = "pref_spp_longitude";

    public static final String ZONE_PREF_KEY = "zone";

    public static final String LIFEMODE_REFRESH_TIME_KEY = "lifemode_refresh_time";

    public static final String HISTORY_ZONE_KEY = "HistoryZone";

    public static final String HISTORY_COUNTY_KEY = "HistoryCounty";

    public static final String CODE_234 = "234";

    public static final String CODE_00 = "00";

    /**
     * The keys from DB_ID_KEY through EXIST_LAST_DISASTER_KEY start with a capital letter, and
     * lookups must use that exact case.
     */
    public static final String DB_ID_KEY = "DB_ID";

    public static final String SIGNIFICANCE_KEY = "Significance";

    public static final String DESCRIPTION_KEY = "Description";

    public static final String CITY_NAME_KEY = "CityName";

    public static final String START_TIME_KEY = "StartTime";

    public static final String MOBILE_LINK_KEY = "MobileLink";

    public static final String LONGITUDE_KEY = "Logitude";

    public static final String COUNTRY_NAME_KEY = "CountryName";

    public static final String LOCALIZED_KEY = "Localized";

    public static final String AREA_KEY = "Area";

    public static final String TYPE_KEY = "Type";

    public static final String EXIST_LAST_DISASTER_KEY = "ExistLastDisaster";

    public static final String CODE_A = "A";

    public static final String CODE_M = "M";

    public static final String CODE_S101 = "S:101";

    public static final String ACTIVE_WILDFIRE_NAME = "Active Wildfire";

    public static final String AIR_POLLUTION_NAME = "Air Pollution";

    public static final String AVALANCHE_NAME = "Avalanche";

    public static final String DUST_STORM_NAME = "Dust Storm";

    public static final String EARTHQUAKE_NAME = "Earthquake";

    public static final String EXTREME_COLD_NAME = "Extreme Cold";

    public static final String EXTREME_HEAT_NAME = "Extreme Heat";

    public static final String EXTREME_WIND_NAME = "Extreme Wind";

    public static final String FLOOD_NAME = "Flood";

    public static final String SEVERE_THUNDERSTORM_NAME = "Severe Thunderstorm";

    public static final String SNOW_AND_ICE_NAME = "Snow and Ice";

    public static final String TORNADO_NAME = "Tornado";

    public static final String TROPICAL_ALERT_NAME = "Tropical Alert";

    public static final String TSUNAMI_NAME = "Tsunami";

}
