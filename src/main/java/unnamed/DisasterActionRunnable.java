/*
 * Runs one DisasterService action on demand. The constructor captures the service, the action
 * string and the intent that carries its extras, and run() matches the action against a fixed
 * list, reads that action's extras and passes them to a static DisasterService run method. Four
 * actions need fine location permission. When that permission is missing, run() starts
 * PermissionCheckActivity with a request code from 1 to 4, copying the action's extras where it
 * has any, and stops the service without doing the work. Unmatched actions are only logged.
 */
package unnamed;

import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.activity.PermissionCheckActivity;

public class DisasterActionRunnable implements Runnable {
    final String action;
    final Intent intent;
    final DisasterService service;

    public DisasterActionRunnable(DisasterService service, String str, Intent intent) {
        this.service = service;
        this.action = str;
        this.intent = intent;
    }

    @Override
    public void run() {
        // The string literal comes first in each equals call, so a null action falls through every
        // branch to the unknown-action log without throwing.
        if ("com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE".equals(this.action)) {
            String stringExtra = this.intent.getStringExtra("msg");
            // An absent istracked extra reads as false.
            boolean isTracked = this.intent.getBooleanExtra("istracked", false);
            // Permission is checked against the application context. The early return skips the
            // permission activity when access is already granted.
            if (PermissionUtils.hasLocationPermission(this.service.getApplicationContext())) {
                DisasterService.runHandleSendLocation(this.service, stringExtra, isTracked);
                return;
            }
            Intent intent = new Intent(this.service.getApplicationContext(), PermissionCheckActivity.class);
            intent.putExtra("requestpermission", new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            // Request code 1 marks the push-message path, and msg and istracked are copied with
            // the same keys they were read from.
            intent.putExtra("request_permission", 1);
            intent.putExtra("msg", stringExtra);
            intent.putExtra("istracked", isTracked);
            intent.setFlags(268435456);
            this.service.startActivity(intent);
            // When permission is missing, the service is stopped and the action does not run.
            this.service.stopSelf();
        } else if ("com.sec.android.GeoLookout.ACTION_REGISTER_DISASTER_SERVER".equals(this.action)) {
            String stringExtra = this.intent.getStringExtra("regId");
            Logger.verbose("regId=" + stringExtra);
            DisasterService.runHandleAlert(this.service, stringExtra);
        } else if ("com.sec.android.GeoLookout.ACTION_UNREGISTER_DISASTER_SERVER".equals(this.action)) {
            DisasterService.runRegisterDevice(this.service);
        } else if ("com.sec.android.GeoLookout.ACTION_CHANGE_LOCALE".equals(this.action)) {
            DisasterService.runUnregisterDevice(this.service);
        } else if ("com.sec.android.GeoLookout.ACTION_UPDATE_LOCATION_TO_SPP_SERVER".equals(this.action)) {
            // Missing coordinates default to 0.0, so an absent extra sends 0,0 instead of failing.
            double doubleExtra = this.intent.getDoubleExtra("latitude", 0.0d);
            double doubleExtra2 = this.intent.getDoubleExtra("longitude", 0.0d);
            Logger.verbose("latitude=" + doubleExtra + " longitude=" + doubleExtra2);
            DisasterService.runReportLocation(this.service, doubleExtra, doubleExtra2);
        } else if ("com.sec.android.GeoLookout.ACTION_UPDATE_LOCATION_TO_DISASTER_SERVER".equals(this.action)) {
            // Any of the four zone strings is null when absent and is passed on unchanged.
            String stringExtra = this.intent.getStringExtra("currentZone");
            String stringExtra2 = this.intent.getStringExtra("currentCounty");
            String stringExtra3 = this.intent.getStringExtra("newZone");
            String stringExtra4 = this.intent.getStringExtra("newCounty");
            Logger.verbose("currentZone=" + stringExtra + " currentCounty=" + stringExtra2 + " newZone=" + stringExtra3 + " newCounty=" + stringExtra4);
            DisasterService.runSendAlertSubscription(this.service, stringExtra, stringExtra2, stringExtra3, stringExtra4);
        } else if ("com.sec.android.GeoLookout.ACTION_SHOW_NETWORK_DIALOG".equals(this.action)) {
            // Both values default to 0 when absent.
            int intExtra = this.intent.getIntExtra("network_status", 0);
            int intExtra2 = this.intent.getIntExtra("network_error_code", 0);
            Logger.verbose("networkStatus=" + intExtra + " networkErrorCode=" + intExtra2);
            DisasterService.runNotifyStatusCode(this.service, intExtra, intExtra2);
        } else if ("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION".equals(this.action)) {
            if (PermissionUtils.hasLocationPermission(this.service.getApplicationContext())) {
                DisasterService.runHandleStartLocation(this.service, this.service.getApplicationContext());
                return;
            }
            Intent intent2 = new Intent(this.service.getApplicationContext(), PermissionCheckActivity.class);
            intent2.putExtra("requestpermission", new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            // Request code 2 marks the start-location path; no extras are copied.
            intent2.putExtra("request_permission", 2);
            intent2.setFlags(268435456);
            this.service.startActivity(intent2);
            this.service.stopSelf();
        } else if ("com.sec.android.GeoLookout.ACTION_REQUEST_CURRENT_LOCATION".equals(this.action)) {
            // The key is spelled "reuqest_new_location" here and again when it is copied into the
            // permission intent below; changing one spelling without the other loses the value.
            boolean requestNewLocation = this.intent.getBooleanExtra("reuqest_new_location", false);
            boolean booleanExtra = this.intent.getBooleanExtra("force_high_accuracy", false);
            // uid defaults to 0 when absent.
            int intExtra3 = this.intent.getIntExtra("uid", 0);
            if (PermissionUtils.hasLocationPermission(this.service.getApplicationContext())) {
                Logger.verbose("requestNewLocation=" + requestNewLocation + " forceHighAccuracy:" + booleanExtra);
                DisasterService.runBroadcastCurrentLocation(this.service, requestNewLocation, booleanExtra, intExtra3);
                return;
            }
            Intent intent3 = new Intent(this.service.getApplicationContext(), PermissionCheckActivity.class);
            intent3.putExtra("requestpermission", new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            // Request code 3 marks the current-location path, and all three extras are copied with
            // the keys they were read from.
            intent3.putExtra("request_permission", 3);
            intent3.putExtra("reuqest_new_location", requestNewLocation);
            intent3.putExtra("force_high_accuracy", booleanExtra);
            intent3.putExtra("uid", intExtra3);
            intent3.setFlags(268435456);
            Logger.debug("intent.getStringArrayExtra(D.REQUEST_PERMISSIONS)1 = " + intent3.getStringArrayExtra("requestpermission"));
            Logger.debug("intent.getIntExtra(D.REQUEST_CODE_RUNTIME_PERMISSION, 0)2 = " + intent3.getIntExtra("request_permission", 0));
            this.service.startActivity(intent3);
            this.service.stopSelf();
        } else if ("com.sec.android.GeoLookout.ACTION_CHECK_CURRENT_LOCATION".equals(this.action)) {
            if (PermissionUtils.hasLocationPermission(this.service.getApplicationContext())) {
                DisasterService.runCheckCurrentLocation(this.service);
                return;
            }
            Intent intent4 = new Intent(this.service.getApplicationContext(), PermissionCheckActivity.class);
            intent4.putExtra("requestpermission", new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            // Request code 4 marks the check-location path; no extras are copied.
            intent4.putExtra("request_permission", 4);
            intent4.setFlags(268435456);
            this.service.startActivity(intent4);
            this.service.stopSelf();
        } else if ("com.sec.android.GeoLookout.ACTION_CLOSE_LOCATION".equals(this.action)) {
            // Calls an instance method on the service instead of a static run method, and reads no
            // extras.
            this.service.releaseLocationClient();
        } else if ("com.sec.android.GeoLookout.ACTION_NOTIFICATION_CANCELED".equals(this.action)) {
            // DID is null when the extra is absent.
            String stringExtra2 = this.intent.getStringExtra("DID");
            DisasterService.runHandleNotificationCanceled(this.service, stringExtra2);
        } else if ("com.sec.android.geolookout.updatelocation".equals(this.action)) {
            DisasterService.runUpdateSppStatus(this.service);
        } else {
            // Reached for a null action or for any action not listed above.
            Logger.debug("unknown action! action=" + this.action);
        }
    }
}
