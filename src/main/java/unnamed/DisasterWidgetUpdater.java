/*
 * Builds the home-screen views for the regular SafetyCareWidget provider and its transparent
 * variant from the disaster state of the selected page, and pushes them to AppWidgetManager. Every
 * redraw path ends in updateWidgetView. It loads the page's DisasterInfo2 into the shared
 * widgetState field, then picks one view builder from the SIM, consent, enabled and registering
 * checks, and those builders read widgetState. Refresh progress is kept in the AccountHelper
 * refresh flag: refreshData sets it before redrawing so the spinner shows, and onRefreshResult or
 * stopRefreshAnimation clear it before redrawing. The static blinking flag drives the warning-icon
 * blink, which EndAnimationHandler ends about five seconds after a disaster is drawn.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.sec.android.GeoLookout.DisasterAlertService;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;
import com.sec.android.GeoLookout.widget.SafetyCareTransparentWidget;
import com.sec.android.GeoLookout.widget.SafetyCareWidget;

public class DisasterWidgetUpdater
{
    /**
     * Lazily created shared instance; volatile so that the double-checked locking in getInstance
     * hands other threads a fully constructed object.
     */
    private static volatile DisasterWidgetUpdater instance = null;
    /**
     * Disaster data for the page being drawn. It is replaced on every updateWidgetView call and
     * read by the view builders and fillDescription. Because there is one shared instance, it
     * holds whichever widget was drawn last.
     */
    private DisasterInfo2 widgetState;
    // 0 while the warning icon still blinks, 1 once blinking has been stopped
    public static int blinking = 0;

    private DisasterWidgetUpdater()
    {
    }

    /**
     * Double-checked locking: the first unsynchronized check skips the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static DisasterWidgetUpdater getInstance()
    {
        if (instance == null)
        {
            synchronized (DisasterWidgetUpdater.class)
            {
                if (instance == null)
                {
                    instance = new DisasterWidgetUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Redraws every placed widget of both providers with the page stored in preferences, or -1
     * when none is stored; the same page is applied to each widget.
     */
    public void updateWidgets(Context context, AppWidgetManager appWidgetManager)
    {
        Logger.debug("updateWidget()");

        // Both providers are looked up by class name within this package, so widgets of either
        // kind are included wherever they are placed.
        ComponentName thisWidget = new ComponentName(context.getPackageName(), SafetyCareWidget.class.getName());
        ComponentName TransWidget = new ComponentName(context.getPackageName(), SafetyCareTransparentWidget.class.getName());
        final int currentPage = DisasterUtils.getIntPref(context, "pref_geonews_current_page", -1);

        // Getting all widget ids
        int[] widgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : widgetIds)
        {
            updateWidgetView(context, appWidgetManager, appWidgetId, currentPage);
        }

        // Getting all Trasparent_Widget ids
        int[] TransWidgetIds = appWidgetManager.getAppWidgetIds(TransWidget);
        for (int appWidgetId : TransWidgetIds)
        {
            updateWidgetView(context, appWidgetManager, appWidgetId, currentPage);
        }
    }
    
    /**
     * Same pass over both providers as updateWidgets, but it uses the caller's page instead of the
     * stored one; for example, pageno 2 makes every widget load DisasterInfo2.fromSlot(context, 2)
     * without reading preferences.
     */
    public void updateWidget5(Context context, AppWidgetManager appWidgetManager, int pageno)
    {
        Logger.debug("updateWidget()");

        ComponentName thisWidget = new ComponentName(context.getPackageName(), SafetyCareWidget.class.getName());
        ComponentName TransWidget = new ComponentName(context.getPackageName(), SafetyCareTransparentWidget.class.getName());
        final int currentPage = pageno;

        // Getting all widget ids
        int[] widgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : widgetIds)
        {
            updateWidgetView(context, appWidgetManager, appWidgetId, currentPage);
        }

        // Getting all Trasparent_Widget ids
        int[] TransWidgetIds = appWidgetManager.getAppWidgetIds(TransWidget);
        for (int appWidgetId : TransWidgetIds)
        {
            updateWidgetView(context, appWidgetManager, appWidgetId, currentPage);
        }
    }

    // Stops refreshing and shows a toast for the given failure
    public void onRefreshResult(Context context, int[] widgetIds, int resId)
    {
        Logger.debug("removeAnimationView()");

        // The toast only appears while a refresh is in progress. The flag is cleared first, so a
        // later refreshData is not treated as already refreshing.
        if (AccountHelper.getInstance(context).isRefreshLocationAndData())
        {
            AccountHelper.getInstance(context).setRefreshLocationAndData(false);
    
            // 1: location not found, 2: network or server error
            switch (resId)
            {
            case 1:
                ToastUtils.makeToast(context, context.getResources().getString(R.string.STR_Failed_to_find_location), Toast.LENGTH_LONG).show();
                break;
    
            case 2:
                ToastUtils.makeToast(context, context.getResources().getString(R.string.network_or_server_error_occurred), Toast.LENGTH_LONG).show();
                break;
    
            default:
                break;
            }
        }

        Logger.debug("Remove widget blinking from activity");
        // Set before the redraw so that fillDescription draws the steady warning icon and
        // updateWidgetView does not schedule another end-of-blink timer.
        DisasterWidgetUpdater.blinking = 1;

        // widgetIds only decides whether to redraw at all; when it is non-empty, every widget of
        // both providers is redrawn, not just the listed ids.
        if (widgetIds == null || widgetIds.length == 0)
        {
            return;
        }
        
        updateWidgets(context, AppWidgetManager.getInstance(context));
    }
    
    /**
     * Redraws one widget with the page stored in preferences, using the same -1 default as
     * updateWidgets; the refresh paths call it after changing the refresh flag.
     */
    public void updateWidgetCurrentPage(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        // Getting currentPage in SharedPreference
        final int currentPage = DisasterUtils.getIntPref(context, "pref_geonews_current_page", -1);
        
    	updateWidgetView(context, appWidgetManager, appWidgetId, currentPage);
    }

    /**
     * Draws one widget. The page's data is loaded first because the builders and the blink check
     * below read widgetState. The provider class decides between transparent and opaque layouts.
     * The first matching check picks the builder, in this priority: SIM absence (only with the
     * Japan flag), missing consent, then the enabled/registering pair.
     */
    public void updateWidgetView(Context context, AppWidgetManager appWidgetManager, int appWidgetId, final int currentPage)
    {
        widgetState = DisasterInfo2.fromSlot(context, currentPage);

        if (appWidgetManager != null)
        {
            // Getting info of appWidget
            AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetId);

            // Ids with no provider info are skipped entirely: nothing is drawn and no blink timer
            // is scheduled.
            if (awpi != null && awpi.provider != null)
            {
                // Getting ClassName of appWidget
                String widgetName = awpi.provider.getClassName();
                String targetName = SafetyCareTransparentWidget.class.getName();

                Logger.debug("updateView widget name : " + widgetName);
                Logger.debug("updateView widget name : " + targetName);

                RemoteViews rviews = null;
                boolean isTransPackage = false;
                
                // Any provider other than the transparent class, including the regular widget,
                // gets the opaque layouts.
                if (targetName.equals(widgetName))
                {
                    isTransPackage = true;
                }

                if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && PhoneStateUtils.isSimAbsent(context))
                {
                    rviews = createSimAbsentViews(context, appWidgetId, isTransPackage);
                }
                else if (DisasterUtils.getIntPref(context, "safety_care_disaster_user_agree", 0) == 0)
                {
                	rviews = createOffViews(context, appWidgetId, isTransPackage);
                }
                else if (!AccountHelper.isEarthquakeEnabled(context) && !AccountHelper.isRegistering(context))
                {
                	rviews = createDisabledViews(context, isTransPackage);
                }
                else if (!AccountHelper.isEarthquakeEnabled(context) && AccountHelper.isRegistering(context))
                {
                	rviews = createRegisteringViews(context, isTransPackage);
                }
                else if (AccountHelper.isEarthquakeEnabled(context) && !AccountHelper.isRegistering(context))
                {
                	rviews = createEnabledViews(context, isTransPackage);
                }
                else if (AccountHelper.isEarthquakeEnabled(context) && AccountHelper.isRegistering(context))
                {
                	rviews = createDeregisteringViews(context, isTransPackage);
                }

                if (null != rviews)
                {
                    Logger.debug("update widget!!!");
                    Logger.debug("Update widget with layout id : " + rviews.getLayoutId());
                    appWidgetManager.updateAppWidget(appWidgetId, rviews);
                }

                // The blink timer starts only for a loaded state whose did is non-null while
                // blinking is still 0; an empty did also qualifies. Each widget drawn in that
                // phase schedules its own timer, so several widgets start several delayed redraws.
                if (null != widgetState)
                {
                    if (null != widgetState.did)
                    {
                        if (DisasterWidgetUpdater.blinking == 0)
                        {
                            // Let the warning icon blink for a while
                            scheduleEndAnimation(context, appWidgetManager);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Shows the spinning view in place of the refresh button; no refresh click intent is attached
     * on this path.
     */
    private void startRefreshAnimation(RemoteViews rviews)
    {
        Logger.debug("startRefreshAnimation");
        rviews.setViewVisibility(R.id.disaster_refresh_animation, View.VISIBLE);
        rviews.setViewVisibility(R.id.disaster_refresh, View.GONE);
    }

    /**
     * Restores the refresh button and re-binds its broadcast. RemoteViews are built from scratch
     * on every draw, so the click intent must be added each time the button is shown.
     */
    private void removeRefreshAnimation(Context context, RemoteViews rviews)
    {
        Logger.debug("removeRefreshAnimation");
        rviews.setViewVisibility(R.id.disaster_refresh_animation, View.GONE);
        rviews.setViewVisibility(R.id.disaster_refresh, View.VISIBLE);
        addRefreshIntent(context, rviews);

    }

    /**
     * Clears the refresh flag before redrawing, so the enabled builder takes the
     * removeRefreshAnimation path for each listed widget. Unlike onRefreshResult, it shows no
     * toast and touches only the given ids.
     */
    public void stopRefreshAnimation(Context context, AppWidgetManager appWidgetManager, int[] widgetIds)
    {
        Logger.debug("removeRefreshAnimation");

        AccountHelper.getInstance(context).setRefreshLocationAndData(false);
        
        for (int appWidgetId : widgetIds)
        {
            updateWidgetCurrentPage(context, appWidgetManager, appWidgetId);
        }
    }
    
    /**
     * Starts a manual refresh for the stored page, which defaults to 0 here rather than -1. When
     * work is started, the flag is set before the redraw so the redrawn widgets show the spinner.
     * Then the work begins: a location refresh for page 0, or a level query for any other page.
     */
    public void refreshData(Context context, AppWidgetManager appWidgetManager, int[] widgetIds)
    {
        final int currentPage = DisasterUtils.getIntPref(context, "pref_geonews_current_page", 0);
        Logger.debug("refreshData currentPage:" + currentPage);

        boolean isConnected = NetworkChecker.isNetworkConnected(context);

        // Without a connection only a toast is shown; the refresh flag and the widgets stay as
        // they are.
        if (!isConnected)
        {
            Logger.warn("refreshData : Network is NOT connected!!!");
            ToastUtils.makeToastFromResource(context, R.string.STR_No_network_connection, Toast.LENGTH_LONG).show();
        }
        else if (AccountHelper.getInstance(context).isRefreshLocationAndData())
        {
            // A second tap while a refresh runs starts nothing new; it only redraws, which keeps
            // the spinner visible.
            Logger.error("refreshData : already refreshing");
            for (int appWidgetId : widgetIds)
            {
                updateWidgetCurrentPage(context, appWidgetManager, appWidgetId);
            }
        }
        else if (currentPage == 0)
        {
            // Page 0 needs the device location. A location mode of off, which is also the default
            // when the setting cannot be read, opens the dialog instead of refreshing.
            int lcoation_mode =
                    Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);

            if (lcoation_mode == Settings.Secure.LOCATION_MODE_OFF)
            {
                Logger.error("location mode is LOCATION_MODE_OFF! request allow location!");
                NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 1001);
            }
            else
            {
                AccountHelper.getInstance(context).setRefreshLocationAndData(true);
                for (int appWidgetId : widgetIds)
                {
                    updateWidgetCurrentPage(context, appWidgetManager, appWidgetId);
                }
                // Started only after the redraw. In this class, onRefreshResult and
                // stopRefreshAnimation are what clear the flag set just above.
                DisasterAlertService.startLocationRefresh(context);
            }
        }
        else
        {
            // Same order as the location branch: set the flag, redraw, then query using the stored
            // page number as is.
            AccountHelper.getInstance(context).setRefreshLocationAndData(true);
            for (int appWidgetId : widgetIds)
            {
                updateWidgetCurrentPage(context, appWidgetManager, appWidgetId);
            }
            TranscloudRunner.getInstance().queryByLevel(context, currentPage);
        }
    }
    
    /**
     * Binds the refresh broadcast, restricted to this package, to both the button and its
     * surrounding area, so a tap on either sends it.
     */
    private void addRefreshIntent(Context context, RemoteViews rviews)
    {
        Logger.debug("addRefreshIntent");
        Intent beforeAction = new Intent("com.sec.android.GeoLookout.widget.ACTION_DISASTER_REFRESH_DATA").setPackage(context.getPackageName());
        // The refresh target gets a request code from the low 32 bits of the current time, which
        // may be negative, so identical intents are not folded into one PendingIntent.
        PendingIntent beforePedningIntent =
            PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), beforeAction, 0);
        rviews.setOnClickPendingIntent(R.id.disaster_refresh, beforePedningIntent);
        rviews.setOnClickPendingIntent(R.id.disaster_refresh_area, beforePedningIntent);
    }
    
    /**
     * Uses the off layout with a no-SIM message; no click intent is set in this state.
     */
    private RemoteViews createSimAbsentViews(Context context, int appWidgetId, boolean isTransNeed)
    {
        RemoteViews rviews;

        Logger.debug("updateViewStatusSimAbsent");

        if (isTransNeed)
        {
            rviews =
                new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off_transparent);
            Logger.debug("Widget layout id : 2130903056 disaster_widget_status_off_transparent");
        }
        else
        {
            rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off);
            Logger.debug("Widget layout id : 2130903055 disaster_widget_status_off");
        }
        rviews.setTextViewText(R.id.widget_off_content, context.getResources().getString(R.string.jpn_dialog_no_sim_inserted));

        return rviews;
    }

    /**
     * Uses the off layout; a tap opens the disclaimer activity, carrying this widget's id and a
     * from value of 1.
     */
    private RemoteViews createOffViews(Context context, int appWidgetId, boolean isTransNeed)
    {
        RemoteViews rviews;

        Logger.debug("updateViewStatusOff()");

        if (isTransNeed) {
            rviews =
                new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off_transparent);
            Logger.debug("Widget layout id : 2130903056 disaster_widget_status_off_transparent");
        } else {
            rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off);
            Logger.debug("Widget layout id : 2130903055 disaster_widget_status_off");
        }

        Intent infoIntent = new Intent();
        infoIntent.setClassName("com.sec.android.GeoLookout", 
            "com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity");
        infoIntent.putExtra("appWidgetId", appWidgetId);
        infoIntent.putExtra("from", 1);

        // The widget id is the request code, so each widget gets its own PendingIntent. With flags
        // 0, an equal intent under the same code would reuse the existing PendingIntent and keep
        // the first widget's extras.
        rviews.setOnClickPendingIntent(R.id.widget_all_view, PendingIntent.getActivity(context, 
                appWidgetId, infoIntent, 0));

        return rviews;
    }

    /**
     * Shown when consent exists but the feature is neither enabled nor registering. Every draw of
     * this view also cancels all disaster notifications.
     */
    private RemoteViews createDisabledViews(Context context, boolean isTransNeed)
    {
        RemoteViews rviews;

        Logger.verbose("updateViewStatusDisasterDisabled()");
        DisasterNotifier.getInstance().cancelAllNotifications(context);

        if (isTransNeed)
        {
            rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off_transparent);
            Logger.debug("Widget layout id : 2130903056 disaster_widget_status_off_transparent");
        }
        else
        {
            rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off);
            Logger.debug("Widget layout id : 2130903055 disaster_widget_status_off");
        }
        // The loading indicator is hidden here; the registering and deregistering views are the
        // ones that show it.
        rviews.setViewVisibility(R.id.widget_loadgin_to_get_started, View.GONE);
        rviews.setTextViewText(R.id.widget_off_content, context.getResources().getString(R.string.widget_tap_to_get_started));

        Intent startIntent = new Intent(context, SafetyCareConnectAgreeDialog.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The time-based request code gives each draw its own PendingIntent; the flags open the
        // consent dialog in a fresh task and clear any existing one.
        rviews.setOnClickPendingIntent(R.id.widget_all_view, PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), startIntent, 0));

        return rviews;
    }

    /**
     * Uses the off layout with the loading indicator visible and an enabling text built by
     * inserting the app name string into the widget_enabling format.
     */
    private RemoteViews createRegisteringViews (Context context, boolean isTransNeed)
    {
        RemoteViews rviews;

        Logger.verbose("updateViewStatusRegistering()");

        if (isTransNeed) {
        	rviews =
                    new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off_transparent);
            Logger.debug("Widget layout id : 2130903056 disaster_widget_status_off_transparent");
        } else {
        	rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_off);
            Logger.debug("Widget layout id : 2130903055 disaster_widget_status_off");
        }

        rviews.setViewVisibility(R.id.widget_loadgin_to_get_started, View.VISIBLE);
    	rviews.setTextViewText(
                R.id.widget_off_content,
        		String.format(context.getResources().getString(R.string.widget_enabling),
                              context.getResources().getString(R.string.widget_geo_lookout)));

        // A tap only sends a package-restricted broadcast asking for a toast. isRegister true
        // marks the registering state; createDeregisteringViews sends false.
        Intent requestIntent = new Intent("com.sec.android.safetywidget.ACTION_SHOW_TOAST_FOR_REGISTER").setPackage(context.getPackageName());
        requestIntent.putExtra("isRegister", true);

        rviews.setOnClickPendingIntent(R.id.widget_all_view,
            PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), requestIntent, 0));

        return rviews;
    }

    /**
     * Builds the normal enabled view from widgetState. An empty did gives the no-disaster layout
     * with a safe message. Any other did, null included, gives the disaster layout filled by
     * fillDescription. Both paths then get the page label, the next button, the dashboard click
     * and the refresh button.
     */
    private RemoteViews createEnabledViews(Context context, boolean isTransNeed)
    {
        RemoteViews rviews;

        Logger.verbose("updateViewStatusEnabled()");

        if ("".equals(widgetState.did))
    {
            if (isTransNeed)
            {
                rviews =
                    new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on_transparent);
                Logger.debug("Widget layout id : 2130903059 disaster_widget_status_on_transparent");
                rviews.setInt(R.id.widget_all_view, "setBackgroundResource", R.drawable.widget_safety_bg);
                rviews.setInt(R.id.widget_on_img, "setBackgroundResource", R.drawable.safety_ic_default_bg);
            }
            else
            {
                rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on);
                Logger.debug("Widget layout id : 2130903057 disaster_widget_status_on");
                rviews.setInt(R.id.widget_all_view, "setBackgroundResource", R.drawable.widget_img_nodisaster);
            }

            rviews.setViewVisibility(R.id.widget_safe, View.VISIBLE);
            rviews.setViewVisibility(R.id.widget_description, View.GONE);
            rviews.setTextViewText(R.id.widget_safe_title, context.getResources().getString(R.string.widget_geo_lookout));


            // The safe message depends on region and page. With the Japan flag, the no-news text
            // is always shown; elsewhere page 0 says the user is safe and any other page says the
            // region is okay.
            if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
            {
                rviews.setTextViewText(R.id.widget_safe_body, context.getResources().getString(R.string.jpn_no_geo_news));
            }
            else
            {
                final int currentPage = DisasterUtils.getIntPref(context, "pref_geonews_current_page", 0);

                if (currentPage != 0)
                {
                    rviews.setTextViewText(R.id.widget_safe_body, context.getResources().getString(R.string.this_region_is_okay));
                }
                else
                {
                    rviews.setTextViewText(R.id.widget_safe_body, context.getResources().getString(R.string.widget_you_are_safe));
                }
            }

            rviews.setImageViewResource(R.id.widget_on_img, R.drawable.safety_ic_no_disaster);
            rviews.setViewVisibility(R.id.widget_safe, View.VISIBLE);
            rviews.setViewVisibility(R.id.widget_description, View.GONE);
            rviews.setTextViewText(R.id.widget_safe_title, context.getResources().getString(R.string.widget_geo_lookout));
            // With no disaster, the progress view is hidden and the time view is made INVISIBLE,
            // so it keeps its space but shows nothing.
            rviews.setViewVisibility(R.id.widget_on_progress, View.GONE);
            rviews.setViewVisibility(R.id.widget_description_time, View.INVISIBLE);

        }
        else
        {
            if (isTransNeed)
            {
            	// The Japanese launcher variants are used only when both the country flag and the
            	// launcher check hold.
            	if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && DisasterUtils.hasJapaneseHomeLauncher(context))
            	{
            		rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on_transparent_jpn_launcher);
            	}
            	else
            	{
            		rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on_transparent);
            	}
                rviews.setInt(R.id.widget_all_view, "setBackgroundResource", R.drawable.widget_safety_bg);
                rviews.setInt(R.id.widget_on_img, "setBackgroundResource", R.drawable.safety_ic_default_bg);
            }
            else
            {
            	if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && DisasterUtils.hasJapaneseHomeLauncher(context))
            	{
            		rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on_jpn_launcher);
            	}
            	else
            	{
            		rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on);
            	}
            }

            rviews.setViewVisibility(R.id.widget_description, View.VISIBLE);
            rviews.setViewVisibility(R.id.widget_safe, View.GONE);
            rviews.setViewVisibility(R.id.widget_description_time, View.VISIBLE);

            // fillDescription sets widget_on_img first, and for the transparent layout
            // setImageByDisaster then overwrites that image and its background, so this order must
            // stay.
            fillDescription(context, rviews, isTransNeed);
            
            if (isTransNeed) 
            {
                setImageByDisaster(context, rviews, widgetState);
            }
        }

        rviews.setViewVisibility(R.id.widget_loadgin_to_get_started, View.GONE);

        // A loaded page of 0 is replaced with the stored page (default 0), so the label and the
        // dashboard uid below follow the page the user is on; for example, loaded 0 and stored 3
        // gives 3.
        if (widgetState.currentPage == 0)
        {
            widgetState.currentPage = DisasterUtils.getIntPref(context, "pref_geonews_current_page", 0);
        }

        rviews.setViewVisibility(R.id.widget_buddy_name, View.VISIBLE);
        // The device maker's outer text shadow on the buddy name has no RemoteViews action on plain Android.

        // if number of slot is 1, next button should be invisible.
        if (DisasterUtils.getSlotCount(context) == 1)
        {
            // With a single slot there is nothing to step to, so the page label is hidden along
            // with the next button.
            rviews.setViewVisibility(R.id.widget_next_btn_img, View.GONE);
            rviews.setViewVisibility(R.id.widget_buddy_name, View.GONE);
        }
        else
        {
            rviews.setViewVisibility(R.id.widget_buddy_name, View.VISIBLE);
            // Page 0 is labelled with the "me" string; any other page shows that page's first slot
            // field.
            if (widgetState.currentPage == 0)
            {
                rviews.setTextViewText(R.id.widget_buddy_name, context.getResources().getString(R.string.me));
            }
            else
            {
                rviews.setTextViewText(R.id.widget_buddy_name, DisasterUtils.getSlotFieldOne(context, widgetState.currentPage));
            }

            rviews.setViewVisibility(R.id.widget_next_btn_img, View.VISIBLE);
            // The next-page broadcast is restricted to this package and says which widget kind
            // sent it.
            Intent action = new Intent("com.sec.android.GeoLookout.widget.ACTION_GEONEWS_SHOW_NEXT").setPackage(context.getPackageName());
            action.putExtra("from_transparent", isTransNeed);
            // Request code 1 for the transparent widget and 0 for the regular one keeps their
            // PendingIntents apart. A shared code with flags 0 would make both reuse one intent
            // carrying the same from_transparent value.
            rviews.setOnClickPendingIntent(R.id.widget_next_btn_img,
                PendingIntent.getBroadcast(context, isTransNeed ? 1 : 0, action, 0));
        }

     // safety Activity intent
    	{
			// The dashboard receives the did and the page as uid. The time-based request code
			// makes each draw's extras take effect instead of reusing an older PendingIntent's.
			Intent intent = new Intent(context, DisasterDashboardActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("DID", widgetState.did);
			intent.putExtra("uid", widgetState.currentPage);
    		rviews.setOnClickPendingIntent(R.id.widget_all_view,
    				PendingIntent.getActivity(context,(int)System.currentTimeMillis(), intent, 0));
    	}

        // refresh button
        if (AccountHelper.getInstance(context).isRefreshLocationAndData())
        {
            // The spinner replaces the button while the AccountHelper refresh flag is set.
            startRefreshAnimation(rviews);
        }
        else
        {
            removeRefreshAnimation(context, rviews);
        }
        
        return rviews;
    }

    /**
     * Built when the feature is enabled but a registration change is running. It uses the on
     * layouts, with a safe message for an empty did or the fillDescription content otherwise. Then
     * it hides the refresh button, shows the loading indicator, and makes the whole widget send a
     * toast request with isRegister false.
     */
    private RemoteViews createDeregisteringViews(Context context, boolean isTransNeed)
    {
        RemoteViews rviews;

        Logger.verbose("updateViewStatusDeregistering()");

        if ("".equals(widgetState.did)) {
            if (isTransNeed) {
                rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on_transparent);
                Logger.debug("Widget layout id : 2130903059 disaster_widget_status_on_transparent");
            } else {
            	rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on);
                Logger.debug("Widget layout id : 2130903057 disaster_widget_status_on");
            }

            rviews.setTextViewText(R.id.widget_description_title, context.getResources().getString(R.string.widget_geo_lookout));


            if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
            {
                rviews.setTextViewText(R.id.widget_description_secondline, context.getResources().getString(R.string.jpn_no_geo_news));
            }
            else
            {
                rviews.setTextViewText(R.id.widget_description_secondline, context.getResources().getString(R.string.widget_you_are_safe));
            }
            
            // The third line is emptied but made visible below, so it keeps its place in the
            // layout.
            rviews.setTextViewText(R.id.widget_description_thirdline, "");

            if (isTransNeed) {
            	rviews.setInt(R.id.widget_all_view, "setBackgroundResource", R.drawable.widget_safety_bg);
            } else {
            	rviews.setInt(R.id.widget_all_view, "setBackgroundResource", R.drawable.widget_img_nodisaster);
            }

            rviews.setImageViewResource(R.id.widget_on_img, R.drawable.safety_ic_no_disaster);
            rviews.setViewVisibility(R.id.widget_on_progress, View.GONE);
            rviews.setViewVisibility(R.id.widget_description_secondline, View.VISIBLE);
            rviews.setViewVisibility(R.id.widget_description_thirdline, View.VISIBLE);
            
        } else {
        	if (isTransNeed) {
        		rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on_transparent);
        		Logger.debug("Widget layout id : 2130903059 disaster_widget_status_on_transparent");
        	} else {
        		rviews = new RemoteViews(context.getPackageName(), R.layout.disaster_widget_status_on);
        		Logger.debug("Widget layout id : 2130903057 disaster_widget_status_on");
        	}

            fillDescription(context, rviews, isTransNeed);
            
            if (isTransNeed) 
            {
                setImageByDisaster(context, rviews, widgetState);
            }
        }

    	// The refresh button is hidden, and no refresh intent is attached anywhere in this
    	// builder.
    	rviews.setViewVisibility(R.id.disaster_refresh, View.GONE);

    	rviews.setViewVisibility(R.id.widget_loadgin_to_get_started, View.VISIBLE);

    	Intent requestIntent = new Intent("com.sec.android.safetywidget.ACTION_SHOW_TOAST_FOR_REGISTER").setPackage(context.getPackageName());
    	requestIntent.putExtra("isRegister", false);

    	rviews.setOnClickPendingIntent(R.id.widget_all_view,
    			PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), requestIntent, 0));
        
        return rviews;
    }
    
    // Fills title, description lines, reported time, background and icon for the current disaster
    private void fillDescription(Context context, RemoteViews rviews, boolean isTransNeed)
    {
    	// Title (i.e. disaster type)
        if ("03".equals(widgetState.countryCode))
        {
            // Code "03" takes a status text built from both type and significance; other codes
            // take a name resource chosen by type alone.
            rviews.setTextViewText(R.id.widget_description_title,
                DisasterUtils.getStatusText(context, widgetState.type, widgetState.significance));
        }
        else
        {
            rviews.setTextViewText(R.id.widget_description_title, context.getResources().getString(
            			DisasterUtils.getDisasterNameResId(widgetState.type)));	
        }
        
        // Second and third line(i.e. location)
        StringBuffer location = new StringBuffer();

        // Location text depends on which fields are empty. Both empty gives coordinates, for
        // example "Loc.(12.5, 45.25)", and one empty gives the other alone. Both set gives "county
        // city" for codes "04" and "03" and "city, county" otherwise; for example, city Alpha and
        // county Beta gives "Alpha, Beta".
        if ("".equals(widgetState.county))
        {
            if ("".equals(widgetState.city))
            {
                location.append("Loc.(");
                location.append(widgetState.latitude);
                location.append(", ");
                location.append(widgetState.longitude);
                location.append(")");
            }
            else
            {
                location.append(widgetState.city);
            }
        }
        else if ("".equals(widgetState.city))
        {
        	location.append(widgetState.county);
        }
        else if ("04".equals(widgetState.countryCode))
        {
            location.append(widgetState.county);
            location.append(" ");
            location.append(widgetState.city);
        }
        else if ("03".equals(widgetState.countryCode))
        {
            location.append(widgetState.county);
            location.append(" ");
            location.append(widgetState.city);
        }
        else
        {
            location.append(widgetState.city);
            location.append(", ");
            location.append(widgetState.county);
        }
        
        // Made visible here first; the code "03" check further down can hide it again, so that
        // later check wins.
        rviews.setViewVisibility(R.id.widget_description_thirdline, View.VISIBLE);
        
        // The second and third lines depend on the disaster type; the values 105, 101, 112 and 110
        // are matched as they stand.
        if (widgetState.type == 105)
        {
            if ("03".equals(widgetState.countryCode))
            {
                // Current location, intensity
                StringBuffer aLocation = new StringBuffer();
                StringBuffer bLocation = new StringBuffer();

                aLocation.append(context.getResources().getString(R.string.jpn_current_location));
                aLocation.append(":");
                aLocation.append(widgetState.currentLocation);
                aLocation.append(", ");
                aLocation.append(String.format(context.getResources().getString(R.string.jpn_earthquake_intensity), widgetState.intensity));

                // Epicenter, magnitude, depth
                bLocation.append(context.getResources().getString(R.string.jpn_epicenter));
                bLocation.append(":");
                bLocation.append(widgetState.city);
                bLocation.append(", ");

                bLocation.append(context.getResources().getString(R.string.widget_magnitude));
                // Magnitude is printed with one decimal, for example 4.56 becomes " 4.6".
                // String.format uses the default locale, so the decimal mark may be a comma.
                bLocation.append(String.format(" %.1f", widgetState.magnitude));
                bLocation.append(", ");
                bLocation.append(String.format(context.getResources().getString(R.string.jpn_earthquake_deep), widgetState.depth));

                rviews.setTextViewText(R.id.widget_description_secondline, aLocation.toString());
                rviews.setTextViewText(R.id.widget_description_thirdline, bLocation.toString());
            }
            else
            {
                // Magnitude, distance
                StringBuffer aLocation = new StringBuffer();

                aLocation.append(context.getResources().getString(R.string.widget_magnitude));
                aLocation.append(String.format(" %.1f", widgetState.magnitude));
                aLocation.append(", ");
                aLocation.append(DisasterUtils.getDistanceString(context, widgetState.distance));

                rviews.setTextViewText(R.id.widget_description_secondline, aLocation.toString());
                rviews.setTextViewText(R.id.widget_description_thirdline, location);
            }
        }
        else if (widgetState.type == 101)
        {
            StringBuffer aLocation = new StringBuffer();

            // Type 101 shows only the distance, formatted by DisasterUtils, on the second line,
            // with the location on the third.
            aLocation.append(DisasterUtils.getDistanceString(context, widgetState.distance));
            rviews.setTextViewText(R.id.widget_description_secondline, aLocation.toString());
            rviews.setTextViewText(R.id.widget_description_thirdline, location);
        }
        else if (widgetState.type == 112
                || widgetState.type == 110)
        {
            // Types 112 and 110 put a speed string on the second line and the location on the
            // third.
            rviews.setTextViewText(R.id.widget_description_secondline,
                DisasterUtils.getDetailSpeedString2(context, widgetState.speed));
            rviews.setTextViewText(R.id.widget_description_thirdline, location);
        }
        else
        {
            // Any other type shows the location on the second line and the effective label plus
            // effectiveTime on the third.
            rviews.setTextViewText(R.id.widget_description_secondline, location);
            rviews.setTextViewText(
                R.id.widget_description_thirdline,
                context.getResources().getString(R.string.description_effective) +
                        " " + widgetState.effectiveTime);
        }

        if ("03".equals(widgetState.countryCode)
                && widgetState.type == 110) {
            // Code "03" with type 110 removes the second line entirely (GONE), so the layout
            // closes the gap.
            rviews.setViewVisibility(R.id.widget_description_secondline, View.GONE);
        } else {
            rviews.setViewVisibility(R.id.widget_description_secondline, View.VISIBLE);
        }

        // Reported time
        if (!TextUtils.isEmpty(widgetState.reportedTime)) {
            // When reportedTime is empty or null, the time view keeps whatever text the layout
            // gave it.
            rviews.setTextViewText(R.id.widget_description_time,
                    context.getResources().getString(R.string.description_reported) + " " + widgetState.reportedTime);
        }

        if (isTransNeed)
        {
            rviews.setInt(R.id.widget_all_view, "setBackgroundResource", R.drawable.widget_safety_bg);
        }
        else
        {
            // Opaque widgets get a per-type background from DisasterConstants.widgetIcons, with
            // the no-disaster image passed as the value for types without an entry.
            rviews.setInt(R.id.widget_all_view, "setBackgroundResource", getBackgroundResource(widgetState.type));
        }

        if ("03".equals(widgetState.countryCode))
        {
            // For code "03", only type 105 keeps the third line; other types make it INVISIBLE,
            // which unlike GONE keeps its space.
            if (widgetState.type == 105) {
                rviews.setViewVisibility(R.id.widget_description_thirdline, View.VISIBLE);
            }
            else
            {
                rviews.setViewVisibility(R.id.widget_description_thirdline, View.INVISIBLE);
            }
        }

        // Warning significance 1 on the opaque widget blinks in two phases. While blinking is 0,
        // the progress view shows over the plain icon background; once EndAnimationHandler sets it
        // to 1, the warning icon shows instead. Every other case, including all transparent
        // widgets, gets the watching icon here, which the transparent callers then overwrite.
        if (widgetState.significance == 1
                && !isTransNeed)
        {
            Logger.debug("isBink = " + blinking);
            if (blinking != 0)
            {
                rviews.setViewVisibility(R.id.widget_on_progress, View.GONE);
                rviews.setImageViewResource(R.id.widget_on_img, R.drawable.safety_ic_warning_1);
            }
            else
            {
                rviews.setImageViewResource(R.id.widget_on_img, R.drawable.safety_ic_bg);
                rviews.setViewVisibility(R.id.widget_on_progress, View.VISIBLE);
            }
        }
        else
        {
            rviews.setImageViewResource(R.id.widget_on_img, R.drawable.safety_ic_watching);
            rviews.setViewVisibility(R.id.widget_on_progress, View.GONE);
        }

    }
    /**
     * Posts a delayed message so that about five seconds later EndAnimationHandler ends the blink
     * and redraws all widgets. A new handler is made per call; its no-argument Handler constructor
     * binds to the calling thread's Looper, so the caller's thread must have one.
     */
    private void scheduleEndAnimation(Context context, AppWidgetManager appWidgetManager)
    {
        Logger.debug("EndAnimation");
        final long delayTime = 5000L;
        EndAnimationHandler mStopAnimationHandler = new EndAnimationHandler(this, context, appWidgetManager);
        mStopAnimationHandler.sendEmptyMessageDelayed(0, delayTime);
    }

    private static int getBackgroundResource(int type)
    {
        return DisasterConstants.widgetIcons.get(type, R.drawable.widget_img_nodisaster);
    }
    
    /**
     * Sets the transparent widget's icon. The background circle reflects significance (1 gives the
     * warning background, anything else the watching one), and the foreground comes from
     * DisasterConstants.safetyIcons for the type.
     */
    private static void setImageByDisaster(Context context, RemoteViews rviews, DisasterInfo2 widgetState)
    {
    	Logger.debug("getImgByDisaster");
    	if (widgetState.significance == 1) {
    		rviews.setInt(R.id.widget_on_img, "setBackgroundResource", R.drawable.safety_ic_warning_bg);
    	} else {
    		rviews.setInt(R.id.widget_on_img, "setBackgroundResource", R.drawable.safety_ic_watching_bg);
    	}

        int type = widgetState.type;
        int imgResid = DisasterConstants.safetyIcons.get(type);

        Logger.debug("getImgByDisaster" + imgResid);

        rviews.setImageViewResource(R.id.widget_on_img, imgResid);
    }
}
