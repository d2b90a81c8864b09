/*
 * Builds the status bundle for a cocktail bar side panel and pushes it to every placed instance of
 * this provider. onReceive and onUpdate each start a fresh extras Bundle. setCocktailBarUi always
 * writes the package and panel class name plus at most one status key. On the two data actions
 * only, putCurrentInfo and putLifemodeData add the location name and one int triple per life
 * index: a title string, an icon drawable and a background drawable. Zone types index the title
 * and icon tables by offset and levels index the background table; the id tables are static, so
 * ids loaded in one call remain for later calls in the same process.
 */
package com.sec.android.GeoLookout.cocktailbar;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.samsung.android.sdk.look.cocktailbar.SlookCocktailProvider;
import com.sec.android.GeoLookout.DisasterAlertService;
import com.sec.android.GeoLookout.R;

import unnamed.CocktailManager;
import unnamed.CocktailUpdate;
import unnamed.CocktailUpdateBuilder;
import unnamed.AccountHelper;
import unnamed.LifemodeCocktailPanel;
import unnamed.PhoneStateUtils;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.LifemodeUtils;
import unnamed.ZoneInfo;
import unnamed.LifeInfo;
import unnamed.LifeModeContract;
import unnamed.NetworkChecker;

public class LifemodeCocktailBarProvider extends SlookCocktailProvider
{

    /**
     * Zone type ids for the Japan-flag path. putLifemodeData replaces them with the ids loaded
     * from ZoneInfo or with the widget defaults, and after that only the length is read.
     */
    private static int[] zoneIdCnRes = new int[]{
            501, 502, 503, 504, 505, 506, 507, 508
    };

    /**
     * Counterpart of zoneIdCnRes for the non-Japan path, handled the same way.
     */
    private static int[] zoneIdKrRes = new int[]{
            601, 602, 603, 604, 605, 606, 607, 608, 609, 610, 611
    };

    /**
     * Title strings indexed by zone type minus 501, so position k belongs to zone type 501 + k;
     * keep it in step with iconCn.
     */
    private static int[] titleCn = new int[]{
            R.string.lifemode_list_item_pollen, R.string.lifemode_list_item_minute_dust,
            R.string.lifemode_list_item_yellow_sand, R.string.lifemode_list_item_ultraviolet_rays,
            R.string.lifemode_list_item_heat_strength, R.string.lifemode_list_item_drying_of_the_skin,
            R.string.lifemode_list_item_sweat_index, R.string.lifemode_list_item_umbrella_index
    };

    /**
     * Title strings for zone types 601 to 611, indexed by type minus 601, parallel to iconKr.
     */
    private static int[] titleKr = new int[]{
            R.string.lifemode_list_item_ultraviolet_rays, R.string.lifemode_list_item_food_poisoning,
            R.string.lifemode_list_item_putre, R.string.lifemode_list_item_sweat_index,
            R.string.lifemode_list_item_s_temp, R.string.lifemode_list_item_freez, R.string.lifemode_list_item_fros,
            R.string.lifemode_list_item_pm10, R.string.lifemode_list_item_cold, R.string.lifemode_list_item_temp,
            R.string.lifemode_list_item_pollen
    };

    /**
     * Same order as titleCn: zone type 503 gives index 2, the yellow dust icon, matching the
     * yellow sand title.
     */
    private static int[] iconCn = new int[]{
            R.drawable.safety_icon_pollen, R.drawable.safety_icon_fine_dust, R.drawable.safety_icon_yellow_dust,
            R.drawable.safety_icon_uv, R.drawable.safety_icon_excessive_heat, R.drawable.safety_icon_skin,
            R.drawable.safety_icon_sweat,
            R.drawable.safety_icon_umbrella
    };

    /**
     * Same order as titleKr: type 608 gives index 7, the pm10 icon beside the pm10 title.
     */
    private static int[] iconKr = new int[]{
            R.drawable.safety_icon_uv, R.drawable.safety_icon_food_poisoning, R.drawable.safety_icon_spoil,
            R.drawable.safety_icon_sweat, R.drawable.safety_icon_sensory_temperature,
            R.drawable.safety_icon_freezing_burst,
            R.drawable.safety_icon_frostbite, R.drawable.safety_icon_pm10, R.drawable.safety_icon_cold,
            R.drawable.safety_icon_excessive_heat,
            R.drawable.safety_icon_pollen
    };

    /**
     * Indexed directly by level: 0 dim, 1 normal, 2 watch, and 3 to 5 all warning. A level outside
     * 0..5 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] background = new int[]{
            R.drawable.safety_icon_dim_bg, R.drawable.safety_icon_normal_bg, R.drawable.safety_icon_watch_bg,
            R.drawable.safety_icon_warning_bg, R.drawable.safety_icon_warning_bg, R.drawable.safety_icon_warning_bg
    };

    /**
     * Bundle for the current broadcast or update. Each entry point replaces it before the helpers
     * write into it, so the helpers must run after that reset.
     */
    private Bundle extras;

    @Override public void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);

        Logger.debug("onReceive : " + intent.getAction());

        String intentAction = intent.getAction();
        // Data request or refresh result: collect the location and life index data, add the panel
        // status, then push.
        if ("com.samsung.android.GeoLookout.ACTION_REQUEST_GEOLIFE_DATA".equals(intentAction) || "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT".equals(intentAction))
        {
            extras = new Bundle();

            putCurrentInfo(context);
            putLifemodeData(context);

            // Runs after the data is collected so the status keys land in the same bundle. The
            // empty action keeps it out of the refresh branch.
            setCocktailBarUi(context, "");

            // current_loc is always written, so this really waits on lf_count. putLifemodeData
            // writes lf_count only when the level count matches the id count; otherwise no update
            // is pushed.
            if (extras.containsKey("current_loc") && extras.containsKey("lf_count"))
            {
                updateAllCocktails(context, extras);
            }
        }
        else
        {
            // Settings change, data clear, options change or a refresh request: push the status
            // keys only, with no location or life index data.
            if ("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH".equals(intentAction) || Intent.ACTION_PACKAGE_DATA_CLEARED.equals(intentAction) || AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED.equals(intentAction) || "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA".equals(intentAction))
            {
                extras = new Bundle();

                // Passing the real action lets a refresh request reach the branch that shows the
                // refreshing text and starts a location refresh.
                setCocktailBarUi(context, intentAction);

                updateAllCocktails(context, extras);
            }
        }
    }

    @Override public void onUpdate(Context context, CocktailManager cocktailManager, int[] cocktailIds)
    {

        Logger.debug("onUpdate");

        // A fresh bundle keeps keys from an earlier broadcast out of this update.
        extras = new Bundle();

        setCocktailBarUi(context, "");

        // One update built from status keys only is shared by every id passed in.
        CocktailUpdate up = new CocktailUpdateBuilder(extras).build();

        for (int i = 0; i < cocktailIds.length; i++)
        {
            cocktailManager.updateCocktail(cocktailIds[i], up);
        }
    }

    /**
     * sets the values to be applied to the cocktail bar panel.
     *
     * @param context
     * @param intentAction action that triggered the update, or an empty string
     */
    private void setCocktailBarUi(Context context, String intentAction)
    {

        Logger.debug("setCocktailBarUI  IntentAction :  " + intentAction);

        // The checks run in priority order and the first match picks the single status key. Every
        // branch writes package and content so the panel class is always named.
        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && PhoneStateUtils.isSimAbsent(context))
        {
            extras.putString("package", context.getPackageName());
            extras.putString("content", LifemodeCocktailPanel.class.getName());
            extras.putInt("problem_no_sim", R.string.jpn_dialog_no_sim_inserted);
        }
        else if (NetworkChecker.isRoaming() || NetworkChecker.isUnstableNetwork(context))
        {
            // While roaming or on an unstable network, all rows at the life mode content URI are
            // deleted before the roaming message is set.
            if (LifeModeContract.CONTENT_URI != null)
            {
                ContentResolver resolver = context.getContentResolver();
                if (resolver != null)
                {
                    resolver.delete(LifeModeContract.CONTENT_URI, null, null);
                }
                else
                {
                    Logger.warn("resolver is null !!");
                }
            }

            extras.putString("package", context.getPackageName());
            extras.putString("content", LifemodeCocktailPanel.class.getName());
            extras.putInt("problem", R.string.lifemode_roaming_korea);
        }
        else if (!AccountHelper.isEarthquakeEnabled(context))
        {
            extras.putString("package", context.getPackageName());
            extras.putString("content", LifemodeCocktailPanel.class.getName());
            extras.putInt("problem_need_regist", R.string.widget_tap_to_get_started);
        }
        else if (!LifemodeUtils.isNetworkConnected(context))
        {
            extras.putString("package", context.getPackageName());
            extras.putString("content", LifemodeCocktailPanel.class.getName());
            extras.putInt("problem", R.string.STR_No_network_connection);
        }
        else if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA".equals(intentAction))
        {
            extras.putString("package", context.getPackageName());
            extras.putString("content", LifemodeCocktailPanel.class.getName());
            extras.putInt("refreshing", R.string.string_lifemode_db_refreshing);
            // Every refresh request (life screen, widgets, LifemodeService) reaches this receiver
            // once, placed or not, past the checks above: the request becomes the fetch here
            // (location check -> /lifetip -> the provider -> ACTION_LIFEMODE_REFRESH_DATA_RESULT).
            AccountHelper.getInstance(context).setRefreshLifeData(true);
            DisasterAlertService.startLocationRefresh(context);
        }
        else
        {
            // Normal state: no status key is added.
            extras.putString("package", context.getPackageName());
            extras.putString("content", LifemodeCocktailPanel.class.getName());
        }
    }

    private void putCurrentInfo(Context context)
    {
        Logger.debug("getCurrentInfoData");

        String currentLoc = LifeModeContract.getCurrentCityNameOrDefault(context);

        // A null name is stored as an empty string, so current_loc is present after every call.
        if (currentLoc == null)
        {
            currentLoc = "";
        }

        extras.putString("current_loc", currentLoc);
    }

    private void putLifemodeData(Context context)
    {
        Logger.debug("getLfData");

        // Loads the saved zone ids and their levels. The Japan flag picks which static id table
        // and which title and icon tables apply.
        ZoneInfo zoneInfo = LifeModeContract.loadLifeModeSet(context);

        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
        {
            zoneIdCnRes = zoneInfo.getAllIds();

            // A null or empty id list falls back to the widget default types.
            if (zoneIdCnRes == null || zoneIdCnRes.length == 0)
            {
                Logger.debug("getLfData cannot find current zone to order");
                zoneIdCnRes = LifeModeContract.getDefaultTypesForWidget(context);
            }
        }
        else
        {
            zoneIdKrRes = zoneInfo.getAllIds();

            if (zoneIdKrRes == null || zoneIdKrRes.length == 0)
            {
                Logger.debug("getLfData cannot find current zone to order");
                zoneIdKrRes = LifeModeContract.getDefaultTypesForWidget(context);
            }
        }

        int dbCount = zoneInfo.getLevelCount();

        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
        {
            // Data is written only when the stored level count equals the number of ids. With 8
            // ids and 8 levels, lf_count is 8 and keys lf_array0 to lf_array7 are filled; with 8
            // ids and 7 levels nothing is written.
            if (dbCount == zoneIdCnRes.length)
            {
                extras.putInt("lf_count", zoneIdCnRes.length);

                for (int i = 0; i < zoneIdCnRes.length; i++)
                {
                    // Entry i pairs with level i. Its own zone type, not the id table, picks the
                    // title and icon, and its level picks the background.
                    LifeInfo selected = zoneInfo.getLevelAt(i);
                    int[] lfmodeArray = {
                            getTitleCnRes(selected.getZoneType()), getIconCnRes(selected.getZoneType()),
                            getbackground(selected.getLevel())
                    };
                    extras.putIntArray("lf_array" + i, lfmodeArray);
                }
            }
        }
        else
        {
            if (dbCount == zoneIdKrRes.length)
            {
                extras.putInt("lf_count", zoneIdKrRes.length);

                for (int i = 0; i < zoneIdKrRes.length; i++)
                {
                    LifeInfo selected = zoneInfo.getLevelAt(i);
                    int[] lfmodeArray = {
                            getTitleKrRes(selected.getZoneType()), getIconKrRes(selected.getZoneType()),
                            getbackground(selected.getLevel())
                    };
                    Logger.debug(
                            "D.EXTRA_STRING_SEND_LIFEMODEINFO_STATUS_ARRAY : " + selected.getZoneType() + "   " + lfmodeArray[0] + "   " + lfmodeArray[1] + "   " + lfmodeArray[2]);
                    extras.putIntArray("lf_array" + i, lfmodeArray);
                }
            }
        }
    }

    /**
     * Builds one update from the given bundle and applies it to each cocktail id registered for
     * this provider component.
     */
    private void updateAllCocktails(Context context, Bundle extras)
    {
        CocktailUpdate up = new CocktailUpdateBuilder(extras).build();

        CocktailManager cocktailManager = CocktailManager.getInstance(context);
        ComponentName provider =
                new ComponentName(context, com.sec.android.GeoLookout.cocktailbar.LifemodeCocktailBarProvider.class.getName());

        int count = cocktailManager.getCocktailIds(provider).length;
        for (int i = 0; i < count; i++)
        {
            int cocktailId = cocktailManager.getCocktailIds(provider)[i];
            cocktailManager.updateCocktail(cocktailId, up);
        }
    }

    private int getbackground(int value)
    {
        return background[value];
    }

    private int getTitleCnRes(int i)
    {
        // Zone type 501 maps to index 0 and 508 to index 7; other types fall outside titleCn and
        // throw.
        return titleCn[i - 500 - 1];
    }

    private int getIconCnRes(int i)
    {
        return iconCn[i - 500 - 1];
    }

    private int getTitleKrRes(int i)
    {
        // Zone type 601 maps to index 0 and 611 to index 10.
        return titleKr[i - 600 - 1];
    }

    private int getIconKrRes(int i)
    {
        return iconKr[i - 600 - 1];
    }
}
