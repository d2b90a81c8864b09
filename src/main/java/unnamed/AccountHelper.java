/*
 * Tracks the disaster-alert on/off operation and keeps its state in three places: the static
 * onDisaster flag, which marks an operation in flight, and two int preferences, one for enabled
 * and one for registering, which dims the setting. startDisasterOn and startDisasterOff set
 * onDisaster, dim the setting and start DisasterService. When offline, they roll everything back
 * at once instead. The service's results come back later through the callbacks below: failures
 * roll the preferences back and broadcast to settings, and the final success callbacks set the end
 * state. Each setOnDisaster(false) call also logs a snapshot of all flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sec.android.GeoLookout.DisasterAlertService;
import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.lifemode.LifemodeService;

/**
 * Although getInstance hands out one shared instance, the constructor is public. The on/off and
 * refresh flags are static, so every instance reads and writes the same values.
 */
public class AccountHelper {
    /**
     * REGISTER_TIMEOUT and MAX_TIMEOUT are twice CHECK_TIMEOUT (110000 = 2 × 55000), and
     * SHORT_TIMEOUT and RETRY_TIMEOUT share 10000.
     */
    public static final int CHECK_TIMEOUT = 55000;
    public static final int LONG_TIMEOUT = 30000;
    public static final int MAX_TIMEOUT = 110000;
    public static final int QUERY_TIMEOUT = 55000;
    public static final int REGISTER_TIMEOUT = 110000;
    public static final int RETRY_TIMEOUT = 10000;
    public static final int SHORT_TIMEOUT = 10000;
    public static final int SYNC_TIMEOUT = 55000;
    public static final int UPDATE_TIMEOUT = 55000;
    public static final int WAIT_TIMEOUT = 30000;

    /**
     * True from the start of an on/off operation until something ends it; onNetworkChanged and
     * retryFailedRegistrations branch on it.
     */
    public static boolean onDisaster = false; //static app cache for the 'onDisaster' app state
    private long lastTimestamp = 0;
    /**
     * Set once by the constructor. Several D-server callbacks use it instead of their context
     * argument, and setOnDisaster(false) uses it for the end-state log.
     */
    private Context appContext = null;
    public static boolean enabledFlag = false;

    /**
     * Shared refresh flags, read and written only through their accessors; sendResultBroadcast
     * clears refreshLocationAndData.
     */
    private static boolean refreshLocationAndData = false;
    private static boolean refreshLifeData = false;

    private static volatile AccountHelper instance = null; // singleton instance

    public AccountHelper(Context appContext) {
        this.appContext = appContext;
    }

    //------------------------------------Singleton-------------------------------------

    public static AccountHelper getInstance(Context appContext) {
        // Double-checked locking. The unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // creating two instances; volatile makes the finished object visible to the fast path.
        // Only the context from the first call is kept; later calls ignore theirs.
        if(instance == null) {
            synchronized (AccountHelper.class) {
                if(instance == null) {
                    instance = new AccountHelper(appContext);
                }
            }
        }
        return instance;
    }

    //------------------------------------App State-------------------------------------

    public boolean isOnDisaster() {
        return onDisaster;
    }

    public void setOnDisaster(boolean on) {
        // Writes the static field, so the value is shared with every instance and with
        // isOnDisaster.
        this.onDisaster = on;

        // Passing true never logs; every false, even when the flag is already false, logs a full
        // state snapshot.
        if (!on) {
            logEndState(appContext); //log only when moving to the end state
        }
    }

    public void logEndState(Context context) {
        // Reads the in-memory flag, both preference flags and both registry states at the moment
        // of the call, and writes them as one warning line.
        boolean onDisasterDim = isOnDisaster();
        boolean enabledFlag = isEarthquakeEnabled(context);
        boolean regg1 = SppRegistry.isRegistered(context);
        boolean reg = DserverRegistrationState.isRegistered(context);
        boolean setDim = isRegistering(context);
        Logger.warn("End state\n" +
                "OnDisaster(): " + onDisasterDim + ", EnableDisaster(): " + enabledFlag + ", \n" +
                "SPPRegistered(): " + regg1 + ", DserverRegistered(): " + reg + ", \n" +
                "Settings Dim: " + setDim);
    }

    public void clearState(final Context context) {
        setOnDisaster(false);
        setRegisteringDim(context, 0);
    }

    public void initDisasterSettings(Context context) {
        Logger.warn("setDisasterInits");

        // Resets all stored registration state: both flags, both registries, current info and the
        // three tables. The dim is cleared before the settings broadcast.
        setOnDisaster(false);
        setEarthquakeEnabled(context, 0);
        setRegisteringDim (context, 0);
        broadcastRegisteredToSettings(context);
        SppRegistry.setRegistered(context, false);
        DserverRegistrationState.setRegistered(context, false);
        DisasterUtils.clearCurrentInfo(context);
        MultiPointTable.deleteAll(context);
        HistoryContract.deleteAll(context);
        CurrentDisasterTable.deleteAll(context);

        // The finish broadcast is limited to this package and is sent only after all deletions.
        context.sendBroadcast(new Intent().setAction("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH").setPackage(context.getPackageName()));
        logEndState(context);
    }

    public void startDisasterOn(Context context) {
        Logger.warn("settingOnDisasterStart");
        // Marked in flight before the network check, so the offline branch below has to set it
        // back to false.
        setOnDisaster(true);
        if (!NetworkChecker.isNetworkConnected(context)) {
            // Offline: shows the error dialog and undoes everything, leaving enabled at 0 and the
            // setting undimmed; no service is started.
            NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 400);
            setEarthquakeEnabled(context, 0);
            handleStatus(context, 1, 51, null);
            broadcastRegisteredToSettings(context);
            setRegisteringDim(context, 0);
            setOnDisaster(false);
        } else {
            // Online: dims the setting and hands the work to DisasterService; the outcome is
            // reported later through the callbacks below.
            setRegisteringDim(context, 1);
            clearPendingState();
            Intent intent = new Intent(context, DisasterService.class);
            intent.setAction("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION");
            context.startService(intent);
        }
    }

    public void startDisasterOff(Context context) {
        Logger.warn("settingOffDisasterEnd");
        // Turning off marks an operation in flight with the same flag as turning on.
        setOnDisaster(true);
        if (!NetworkChecker.isNetworkConnected(context)) {
            NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 30, 400);
            // Offline: enabled goes back to 1, because no unregister request was started, and the
            // dim is cleared.
            setEarthquakeEnabled(context, 1);
            handleStatus(context, 3, 51, null);
            broadcastRegisteredToSettings(context);
            setRegisteringDim (context, 0);
            setOnDisaster(false);
        } else {
            setRegisteringDim(context, 1);
            clearPendingState();
            // Alerts are cancelled at once, before the D-server unregister request is started.
            DisasterAlertService.cancelAlerts(context);
            final Intent unregisterDserver = new Intent();
            unregisterDserver.setClass(context, DisasterService.class);
            unregisterDserver.setAction("com.sec.android.GeoLookout.ACTION_UNREGISTER_DISASTER_SERVER");
            context.startService(unregisterDserver);
            // The lifemode sync scheduler is cancelled only when IS_KOREA_OR_JAPAN is set.
            if (DeviceFeatureFlags.IS_KOREA_OR_JAPAN) {
                Intent lifIntent = new Intent(context, LifemodeService.class);
                lifIntent.setAction("com.sec.android.GeoLookout.ACTION_CANCEL_LIFEMODE_SYNC_SCHEDULER");
                context.startService(lifIntent);
            }
        }
    }

    public void syncRegistrationState(final Context context) {
        boolean isRegisteredSPP = SppRegistry.isRegistered(context);
        boolean isRegisteredDim = DserverRegistrationState.isRegistered(context);

        // Brackets the check with onDisaster true and then false; the false call logs the end
        // state.
        setOnDisaster(true);

        // Together, the two conditions clear enabled whenever the D-server is not registered,
        // whatever the SPP state. With SPP false and D false, or SPP true and D false, enabled
        // goes to 0; with D true, enabled is left unchanged.
        if (!isRegisteredSPP && !isRegisteredDim) {
            setEarthquakeEnabled(context, 0);
        }
        if (isRegisteredSPP && !isRegisteredDim) {
            setEarthquakeEnabled(context, 0);
        }

        setOnDisaster(false);
    }

    public void refreshDimSetting(final Context context) {
        // Writes the preference only when the dim is set.
        if (isRegistering(context)) {
            setRegisteringDim(context, 0);
        }
    }

    public void onNetworkChanged(Context context) {
        // Acts only while an operation is in flight; at any other time a network change is
        // ignored.
        if(isOnDisaster()) {
            Logger.warn("setNetworkChange() off");
            // If enabled was 1, writing 0 is a real change, so setEarthquakeEnabled sends its
            // registered broadcast; the SPP result receiver is dropped and the error dialog is
            // shown. Otherwise only the settings broadcast is sent.
            if (isEarthquakeEnabled(context)) {
                setEarthquakeEnabled(context, 0);
                SppRegistrar.getInstance().setResultReceiver(null);
                NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 0);
            } else {
                broadcastRegisteredToSettings(context);
            }
            setRegisteringDim(context, 0);
            setOnDisaster(false);
        }
    }

    public void retryFailedRegistrations(Context context) {
        Logger.warn("retryManager()");
        logEndState(context);
        boolean disasterDim = isOnDisaster();
        boolean isRegisteredSPP = SppRegistry.isRegistered(context);
        boolean isRegisteredDim = DserverRegistrationState.isRegistered(context);

        // Cleans up only when no operation is in flight. Both branches can run, so a device
        // registered in both SPP and the D-server is deregistered from each.
        if (!disasterDim) {
            if(isRegistering(context)) {
                setRegisteringDim(context, 0);
            }
            if (isRegisteredSPP) {
                Logger.warn("retryDeregisterSPP");
                DisasterPushRegistrar.getInstance().deregister(context);
            }
            if (isRegisteredDim){
                Logger.warn("UnDeregisterDserver");
                DisasterAlertService.cancelAlerts(context);
                DisasterUtils.clearCurrentInfo(context);
                final Intent unregisterDserver = new Intent();
                unregisterDserver.setClass(context, DisasterService.class);
                unregisterDserver.setAction("com.sec.android.GeoLookout.ACTION_UNREGISTER_DISASTER_SERVER");
                context.startService(unregisterDserver);
            }
        }
    }

    //------------------------------SPP Result Callbacks----------------------------------

    public void onLocationSuccess(Context context) {
        Logger.info("checkLocationSuccess");
        // Location succeeded, so SPP registration starts through DisasterPushRegistrar; onDisaster
        // stays true and the setting stays dimmed.
        updateStatus(context, 4, 102);
        clearPendingState();
        DisasterPushRegistrar.getInstance().register(context);
    }

    public void onLocationFailure(Context context, boolean isTimeout) {
        Logger.info("checkLocationFailure");
        // Rolls the enable attempt back: enabled goes to 0, the dim is cleared, settings are
        // notified and the operation ends. isTimeout only selects the status code passed to
        // handleStatus.
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 1000);
        setEarthquakeEnabled(context, 0);
        if (!isTimeout) {
            handleStatus(context, 1, 52, null);
        } else {
            handleStatus(context, 1, 53, null);
        }
        broadcastRegisteredToSettings(context);
        setRegisteringDim(context, 0);
        setOnDisaster(false);
    }

    public void onLocationRequestTurnOn(Context context) {
        // Same rollback as onLocationFailure, with its own dialog code and status code.
        Logger.info("checkLocationRequestTurnOn");
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 1001);
        setEarthquakeEnabled(context, 0);
        handleStatus(context, 1, 54, null);
        broadcastRegisteredToSettings(context);
        setRegisteringDim(context, 0);
        setOnDisaster(false);
    }

    public void onRegisterFailureToSpp(Context context, boolean isTimeout) {
        Logger.info("registerFailureToSPP");
        // Same rollback for a failed SPP registration; here the dialog is shown after the settings
        // broadcast.
        this.setEarthquakeEnabled(context, 0);
        this.setRegisteringDim(context, 0);
        if (!isTimeout) {
            this.handleStatus(context, 1, 55, null);
        } else {
            this.handleStatus(context, 1, 56, null);
        }
        this.broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 0);
        setOnDisaster(false);
    }

    public void onRegisterSuccessToSpp(Context context) {
        Logger.info("registerSuccessToSPP");
        // Leaves onDisaster and the dim in place, so the operation continues.
        updateStatus(context, 4, 105);
        clearPendingState();
    }

    //------------------------SPP Timeout CallBacks-----------------------

    public void onRegisterTimeOutToSpp(Context context) {
        Logger.info("registerTimeOutToSPP");
        // Drops the SPP result receiver, then reuses the failure path with isTimeout set to true.
        SppRegistrar.getInstance().setResultReceiver(null);
        onRegisterFailureToSpp(context, true);
    }

    public void onUnRegisterTimeOutToSpp(Context context) {
        Logger.info("unRegisterTimeOutToSPP");
        // Drops the SPP result receiver, then reuses the unregister failure path with isTimeout
        // set to true.
        SppRegistrar.getInstance().setResultReceiver(null);
        onUnRegisterFailureToSpp(context, true);
    }

    //---------------------------D-Server Result Callbacks---------------------------

    public void
    onRegisterFailureToDServer(Context context, boolean isTimeout) {
        Logger.info("registerFailureToDServer");
        // D-server failures also cancel alerts and clear current info. The enabled write, the
        // dialog and the SPP deregistration use appContext, the context first given to
        // getInstance, while the other calls use the context argument.
        DisasterAlertService.cancelAlerts(context);
        DisasterUtils.clearCurrentInfo(context);
        setEarthquakeEnabled(appContext, 0);
        setRegisteringDim(context, 0);
        if(!isTimeout) {
            handleStatus(context, 1, 57, null);
        } else {
            handleStatus(context, 1, 58, null);
        }
        broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 10, 0);
        DisasterPushRegistrar.getInstance().deregister(appContext); //UnRegister SPP when it's not registered in Dserver
    }

    public void onRegisterSuccessToDServer(Context context) {
        Logger.info("registerSuccessToDServer");
        updateStatus(context, 4, 107);
        clearPendingState();
    }

    public void onQueryLocationFailureToDServer(Context context, boolean isTimeout) {
        Logger.info("queryLocationFailureToDServer");
        // Same cleanup as onRegisterFailureToDServer, with its own status codes.
        DisasterAlertService.cancelAlerts(context);
        DisasterUtils.clearCurrentInfo(context);

        setEarthquakeEnabled(appContext,  0);
        setRegisteringDim(context, 0);
        if(!isTimeout) {
            handleStatus(context, 1, 61, null);
        } else {
            handleStatus(context, 1, 62, null);
        }
        broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 10, 0);
        DisasterPushRegistrar.getInstance().deregister(appContext);
    }

    public void onQueryLocationSuccessToDServer(Context context) {
        Logger.info("queryLocationSuccessToDServer");
        updateStatus(context, 4, 111);
        clearPendingState();
    }

    public void onZoneChangedFailure(Context context) {
        Logger.info("CheckZoneChangedFailure");
        // Has no timeout variant and always reports code 63; otherwise it matches the D-server
        // failure cleanup.
        DisasterAlertService.cancelAlerts(context);
        DisasterUtils.clearCurrentInfo(context);

        setEarthquakeEnabled(appContext, 0);
        setRegisteringDim(context, 0);
        handleStatus(context, 1, 63, null);
        broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 10, 0);
        DisasterPushRegistrar.getInstance().deregister(appContext); //UnRegister SPP when it's not registered in Dserver
    }

    public void onUpdateLocationFailureToDServer(Context context, boolean isTimeout) {
        Logger.info("updateLocationFailureToDServer");
        // Same cleanup as the other D-server failures, with its own status codes.
        DisasterAlertService.cancelAlerts(context);
        DisasterUtils.clearCurrentInfo(context);

        setEarthquakeEnabled(appContext, 0);
        setRegisteringDim(context, 0);
        if(!isTimeout) {
            handleStatus(context, 1, 64, null);
        } else {
            handleStatus(context, 1, 65, null);
        }
        broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 10, 0);
        DisasterPushRegistrar.getInstance().deregister(appContext);
    }

    public void onUpdateLocationSuccessToDServer(Context context) {
        Logger.info("updateLocationSuccessToDServer");
        updateStatus(context, 4, 114);
        // Final step of enabling: enabled goes to 1, broadcasting if it was 0, the dim is cleared
        // and the operation ends with a success dialog.
        setEarthquakeEnabled(appContext, 1);
        setRegisteringDim (context, 0);
        handleStatus(context, 0, 0, null);
        broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialog(appContext, 20);
        setOnDisaster(false);

        if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
            // When IS_CHINA_COUNTRY is set, also stores whether registration happened while
            // roaming.
            DisasterUtils.setRegisteredInRoaming(appContext, NetworkChecker.isRoaming());
        }
    }

    //--------------------------Unregister D's CallBack-------------------------------

    public void onUnRegisterFailureToDServer(Context context, boolean isTimeout) {
        Logger.info("unRegisterFailureToDServer");
        // The D-server unregister failed, so the feature is still on: enabled is restored to 1 and
        // the operation ends.
        setEarthquakeEnabled(appContext, 1);
        setRegisteringDim(context, 0);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 30, 0);
        if(!isTimeout) {
            handleStatus(context, 3, 66, null);
        } else {
            handleStatus(context, 3, 67, null);
        }
        broadcastRegisteredToSettings(context);
        setOnDisaster(false);
    }

    public void onUnRegisterSuccessToDServer(Context context) {
        Logger.info("unRegisterSuccessToDServer");
        updateStatus(context, 4, 116);
        clearPendingState();
    }

    //---------------------------SPP's UnRegister Callbacks---------------------------------

    public void onUnRegisterFailureToSpp(Context context, boolean isTimeout) {
        Logger.info("unRegisterFailureToSPP");
        // Unlike the D-server unregister failure, this sets enabled to 0 and calls deregister on
        // DisasterPushRegistrar again.
        this.setEarthquakeEnabled(context, 0);
        this.setRegisteringDim(context, 0);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 40, 0);
        if (!isTimeout) {
            this.handleStatus(context, 3, 68, null);
        } else {
            this.handleStatus(context, 3, 69, null);
        }
        this.broadcastRegisteredToSettings(context);
        DisasterPushRegistrar.getInstance().deregister(appContext);
    }

    public void onUnRegisterSuccessToSpp(Context context) {
        Logger.info("unRegisterFailureToSPP");
        // Final step of disabling: enabled goes to 0, the dim is cleared, the off dialog is shown
        // and the operation ends.
        updateStatus(context, 4, 118);
        this.setEarthquakeEnabled(context, 0);
        this.setRegisteringDim(context, 0);
        NetworkDialogLauncher.getInstance().showNetworkDialog(context, 40);
        this.handleStatus(context, 2, 0, null);
        this.broadcastRegisteredToSettings(context);
        setOnDisaster(false);
    }

    public void onExceptionUnRegisterFailureToDServer(Context context) {
        Logger.info("exceptionUnRegisterFailureToDServer");
        this.setEarthquakeEnabled(context, 0);
        this.setRegisteringDim(context, 0);
        this.handleStatus(context, 3, 70, null);
        this.broadcastRegisteredToSettings(context);
        setOnDisaster(false);
    }

    //--------------------------Exceptions-------------------------

    public void onFatalException(Context context) {
        Logger.info("fatalExceptionApplication");
        // Acts only when enabled is not already 1. Enabled then reads false both before and after
        // writing 0, so setEarthquakeEnabled sends no registered broadcast, and
        // broadcastRegisteredToSettings is the only notification.
        if (!isEarthquakeEnabled(context)) {
            this.setEarthquakeEnabled(context, 0);
            this.setRegisteringDim(context, 0);
            this.handleStatus(context, 1, 71, null);
            this.broadcastRegisteredToSettings(context);
            setOnDisaster(false);
        }
    }

    public void onTaskKill(Context context) {
        Logger.info("taskKillApplication");
        // Same steps as onFatalException, with status code 72.
        if (!isEarthquakeEnabled(context)) {
            this.setEarthquakeEnabled(context, 0);
            this.setRegisteringDim(context, 0);
            this.handleStatus(context, 1, 72, null);
            this.broadcastRegisteredToSettings(context);

            setOnDisaster(false);
        }
    }

    public void onExceptionChangeDServer(Context context) {
        Logger.info("exceptionChangeDServer");
        // Unlike the D-server failure callbacks, this neither cancels alerts nor deregisters SPP,
        // and it reports no status.
        DisasterUtils.clearCurrentInfo(context);
        this.setEarthquakeEnabled(appContext, 0);
        this.setRegisteringDim(context, 0);
        this.broadcastRegisteredToSettings(context);
        NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 10, 447);

        setOnDisaster(false);
    }

    //------------------------------------Misc-------------------------------------

    // Whether the 'enabled' state is set in preferences
    public static boolean isEarthquakeEnabled(final Context context) {
        // Only the stored value 1 counts as enabled. A missing preference reads 0, and any other
        // value, such as 2, reads false.
        return DisasterUtils.getIntPref(context, "safetycare_earthquake", 0) == 1;
    }

    // Whether the 'registering' state is set in preferences
    public static boolean isRegistering(final Context context) {
        // Same reading rule as isEarthquakeEnabled: only 1 counts as registering.
        return DisasterUtils.getIntPref(context, "safetycare_geolookout_registering", 0) == 1;
    }

    // Sets the 'enabled' preference and broadcasts when it changes
    private void setEarthquakeEnabled(final Context context, int onResult) {
        Logger.info("setEnableDisaster :" + (onResult == 1));
        // Compares the enabled reading before and after the write, so the broadcast fires only on
        // a real change. Writing 0 over 1 sends sendRegisteredBroadcast(context, 0); writing 0
        // over a missing preference sends nothing.
        final boolean previousEnabled = isEarthquakeEnabled(context);
        DisasterUtils.setIntPref(context, "safetycare_earthquake", onResult);

        // Broadcast the register result only when the state changed
        if (previousEnabled != isEarthquakeEnabled(context)) {
            DisasterUtils.sendRegisteredBroadcast(context, onResult);
        }
    }

    // Sets the 'registering' preference used to dim the setting
    private void setRegisteringDim(final Context context, int onResult) {
        Logger.info("setEnableDisasterDim :" + (onResult == 1));
        // Unlike setEarthquakeEnabled, this writes without comparing and never broadcasts.
        DisasterUtils.setIntPref(context, "safetycare_geolookout_registering", onResult);
    }

    public static void broadcastRegisteredToSettings(final Context context) {
        Logger.debug("broadcastIntentToSettings()");
        // An implicit broadcast with no package set, unlike the package-limited intents elsewhere
        // in this class.
        context.sendBroadcast(new Intent("com.sec.android.geolookout.Registered"));
    }

    public void handleStatus(Context context, int state, int code, String curName) {
    }

    private void clearPendingState() {
    }

    private void updateStatus(Context context, int state, int code) {
    }

    /**
     * Static flag, so every instance sees the same value.
     */
    public boolean isRefreshLocationAndData() {
        return refreshLocationAndData;
    }

    public void setRefreshLocationAndData(boolean refresh) {
        Logger.info("setRefreshLocationAndData :" + refresh);
        refreshLocationAndData = refresh;
    }

    /**
     * All three broadcasts are always sent and the refresh flag is cleared. Error code 0 reports state
     * 5 with the current zone name; any other code reports state 6.
     */
    public void sendResultBroadcast(Context context, int errorCode) {
        Intent intent = new Intent();
        intent.setAction("com.sec.android.ACTION_REMOVE_ANIMATION");
        intent.putExtra("error", errorCode);
        // The first two broadcasts are limited to this package with setPackage; the resultrefresh
        // broadcast below has no package set.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        context.sendBroadcast(new Intent("com.sec.android.GeoLookout.widget.ACTION_DISASTER_REFRESH_REMOVE_ANIMATION").setPackage(context.getPackageName()));

        intent = new Intent();
        intent.setAction("com.sec.android.geolookout.resultrefresh");
        context.sendBroadcast(intent);

        setRefreshLocationAndData(false);
        if (errorCode == 0) {
            // The zone name is read only on success; on failure curName is null.
            handleStatus(context, 5, errorCode, DisasterUtils.getCurrentZoneName(context));
        } else {
            handleStatus(context, 6, errorCode, null);
        }
    }

    public boolean getRefreshLifeData() {
        Logger.info("getRefreshLifeData :" + refreshLifeData);
        return refreshLifeData;
    }

    public void setRefreshLifeData(boolean refresh) {
        Logger.info("setRefreshLifeData :" + refresh);
        refreshLifeData = refresh;
    }

    public void sendLifemodeRefreshResult(Context context, int errorCode) {
        Intent intent = new Intent();
        intent.setAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT");
        intent.putExtra("error", errorCode);
        // The same intent is sent twice: once as a package-limited system broadcast and once
        // through LocalBroadcastManager within this process, so receivers registered either way
        // get it.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
