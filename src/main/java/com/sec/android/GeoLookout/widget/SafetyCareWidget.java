/*
 * Home-screen widget provider for disaster information that hands broadcasts to
 * DisasterWidgetUpdater. onReceive first looks up the placed instances of this component. If there
 * are any, it matches the action against a chain of custom and system actions to redraw, refresh,
 * stop an animation, show a register toast or step to the next page, then passes the intent to the
 * base class, which dispatches the lifecycle callbacks. The shown page is kept in the
 * "pref_geonews_current_page" preference, which the push and show-next branches both read or
 * write.
 */
package com.sec.android.GeoLookout.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;

import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.DisasterWidgetUpdater;
import unnamed.Logger;
import unnamed.ToastUtils;

public class SafetyCareWidget extends AppWidgetProvider {
    /**
     * Static because the framework may build a new receiver object for each broadcast. It is set
     * by onEnabled, cleared by onDisabled, read through isEnabled, and lasts only as long as the
     * process.
     */
    private static boolean enabled = false;

    /**
     * Protected so a subclass can report its own component. onReceive uses the result to look up
     * placed instance ids, and uses its string form to decide whether a show-next request applies.
     */
    protected ComponentName getComponentName(final Context context) {
        return new ComponentName(context, SafetyCareWidget.class);
    }

    @Override
    public void onEnabled(final Context context) {
        Logger.debug("onEnabled()");
        super.onEnabled(context);
        enabled = true;
        // Unlike onUpdate, this first-placement redraw is skipped when AccountHelper reports the
        // earthquake feature off.
        if (AccountHelper.isEarthquakeEnabled(context)) {
            DisasterWidgetUpdater.getInstance().updateWidgets(context, AppWidgetManager.getInstance(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.debug("onUpdate()");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        DisasterWidgetUpdater.getInstance().updateWidgets(context, AppWidgetManager.getInstance(context));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Logger.debug("onDeleted()");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        Logger.debug("onDisabled()");
        super.onDisabled(context);
        enabled = false;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        Logger.debug("onReceive()");

        if (intent == null) {
            Logger.debug("intent is null!!!");
            return;
        }

        String strIntent = intent.getAction();
        Logger.debug("intent = " + strIntent);

        ComponentName cn = getComponentName(context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(cn);
        // With no placed instance, every action except the disabled broadcast is ignored and
        // super.onReceive is not called, so the other framework callbacks below do not run either.
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            if ("com.sec.android.intent.action.HOME_RESUME".equals(strIntent)
                    || AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED.equals(strIntent)) {
                if (appWidgetIds != null && appWidgetIds.length != 0) {
                    DisasterWidgetUpdater.getInstance().updateWidgets(context, appWidgetManager);
                }
            } else if ("android.appwidget.action.NEW_PUSH_RECIEVE".equals(strIntent)) {
                // [UPDATE WIDGET]
                DisasterWidgetUpdater.blinking = 0;
                // The page id comes from the uid extra, or 0 when it is absent. Saving it before
                // the redraw lets a later show-next step start from this page.
                int currentPage = intent.getIntExtra("uid", 0);
                Logger.debug("ACTION_NEW_PUS_RECIEVE : mCurrentPage : " + currentPage);
                DisasterUtils.setIntPref(context, "pref_geonews_current_page", currentPage);
                DisasterWidgetUpdater.getInstance().updateWidget5(context, appWidgetManager, currentPage);
            } else if ("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH".equals(strIntent)
                    || "com.sec.android.GeoLookout.SETTING_CHANGE_START".equals(strIntent)
                    || Intent.ACTION_PACKAGE_DATA_CLEARED.equals(strIntent)
                    || Intent.ACTION_LOCALE_CHANGED.equals(strIntent)
                    || Intent.ACTION_TIME_CHANGED.equals(strIntent)
                    || Intent.ACTION_DATE_CHANGED.equals(strIntent)
                    || Intent.ACTION_TIMEZONE_CHANGED.equals(strIntent)){
                DisasterWidgetUpdater.getInstance().updateWidgets(context, appWidgetManager);
            } else if ("com.sec.android.ACTION_REMOVE_ANIMATION".equals(strIntent)) {
                // A missing error extra reads as 0, and the result is applied to every placed
                // instance of this component.
                int error = intent.getIntExtra("error", 0);
                DisasterWidgetUpdater.getInstance().onRefreshResult(context, appWidgetIds, error);
            } else if ("com.sec.android.GeoLookout.widget.ACTION_DISASTER_REFRESH_DATA".equals(strIntent)) {
                DisasterWidgetUpdater.getInstance().refreshData(context, appWidgetManager, appWidgetIds);
            } else if ("com.sec.android.GeoLookout.widget.ACTION_DISASTER_REFRESH_REMOVE_ANIMATION".equals(strIntent)) {
                DisasterWidgetUpdater.getInstance().stopRefreshAnimation(context, appWidgetManager, appWidgetIds);
            } else if ("com.sec.android.safetywidget.ACTION_SHOW_TOAST_FOR_REGISTER".equals(strIntent)) {
                boolean isRegister = intent.getBooleanExtra("isRegister", false);
                // Reassigning context wraps it in the light device-default theme for the toast,
                // and this wrapped context is also what super.onReceive receives below.
                context = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light);
                if (isRegister) {
                    ToastUtils.makeToastFromResource(context, R.string.STR_Registering_Device, Toast.LENGTH_LONG).show();
                } else {
                    ToastUtils.makeToastFromResource(context, R.string.STR_Deregistering_Device, Toast.LENGTH_LONG).show();
                }
            } else if ("com.sec.android.GeoLookout.widget.ACTION_GEONEWS_SHOW_NEXT".equals(strIntent)) {
                Logger.debug("ACTION_GEONEWS_SHOW_NEXT");
                // While a location and data refresh is running the request is dropped, and this
                // early return also skips super.onReceive.
                if (AccountHelper.getInstance(context).isRefreshLocationAndData()) {
                    return;
                }

                int currentPage = DisasterUtils.getIntPref(context, "pref_geonews_current_page", 0);
                boolean fromTrans = intent.getBooleanExtra("from_transparent", false);
                String widgetName = getComponentName(context).toString();

                // Because && binds before ||, this is true when the request came from the
                // transparent widget and this component's name contains that class name, or when
                // it did not and the name contains this class name.
                boolean shouldUpdate = fromTrans && widgetName.contains(SafetyCareTransparentWidget.class.getName())
                        || !fromTrans && widgetName.contains(SafetyCareWidget.class.getName());
                Logger.debug("MULTIPOINT next from transparent " + fromTrans + " widget name : " + widgetName + " update : " + shouldUpdate);
                if (shouldUpdate) {
                    ArrayList<Integer> slots = DisasterUtils.getSlotIds(context);
                    // Moves to the slot after the current one and wraps at the end: with slots [3,
                    // 7, 9], page 7 becomes 9 and page 9 becomes 3. If the page is not among the
                    // slots, or there are no slots, nothing matches and the page is saved
                    // unchanged.
                    for (int i = 0; i < slots.size(); i++) {
                        if (slots.get(i) == currentPage) {
                            if (i == (slots.size()-1)) { // last index
                                currentPage = slots.get(0);
                            } else {
                                currentPage = slots.get(i + 1);
                            }
                            break;
                        }
                    }
                    DisasterUtils.setIntPref(context, "pref_geonews_current_page", currentPage);
                    DisasterWidgetUpdater.getInstance().updateWidget5(context, appWidgetManager, currentPage);
                }
            }
            // The base AppWidgetProvider.onReceive dispatches update, deleted, enabled, disabled
            // and options-changed broadcasts to the callbacks, so an update broadcast reaches
            // onUpdate from here.
            super.onReceive(context, intent);
        } else {
            Logger.debug("No instance for " + cn.getClassName() + " ");
            // The disabled broadcast is let through so that onDisabled still clears the static
            // flag after the last instance is removed.
            if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(strIntent)) {
                super.onReceive(context, intent);
            }
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

}
