/*
 * Routes broadcasts from the SPP push client. The test-mode setting in TestModeManager chooses
 * which app id counts as this app, for both push messages and registration changes. An accepted
 * push message is forwarded to DisasterService, unless the earthquake feature is off, registration
 * is in progress, or a Japan build has no SIM. A package install or service-data deletion for the
 * push client triggers a new registration. Registration changes go to SppRegistrar when it has a
 * result receiver; otherwise only the stored registered flag is cleared.
 */
package com.sec.android.GeoLookout.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;

import unnamed.AccountHelper;
import unnamed.PhoneStateUtils;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.TestModeManager;
import unnamed.SppRegistrar;
import unnamed.DisasterPushRegistrar;
import unnamed.SppRegistry;

/**
 * Receives the broadcasts of the SPP push client: push messages, registration changes and service state events.
 */
public class SPPClientReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (context == null) {
			Logger.warn("Content is null!!");
			return;
		}

		if (intent == null) {
			Logger.warn("Intent is null!!");
			return;
		}

		String sAction = intent.getAction();
		Logger.info("onReceive action:" + sAction);

		// Push messages arrive with the app id as the action
		if (!TestModeManager.getInstance().getTestMode(context)) {
			if ("YOUR_SPP_APP_ID".equals(sAction)) {
				handlePushMessage(context, intent);
			}

		} else {
			if ("YOUR_SPP_TEST_APP_ID".equals(sAction)) {
				handlePushMessage(context, intent);
			}
		}

		// Both actions go through onPackageAdded, which reads the package name from the intent's
		// data URI.
		if (Intent.ACTION_PACKAGE_ADDED.equals(sAction) || "com.sec.spp.ServiceDataDeletedAction".equals(sAction)) {
			onPackageAdded(context, intent);

		} else if ("com.sec.spp.RegistrationChangedAction".equals(sAction)) {
			String appId = intent.getStringExtra("appId");

			// The appId extra must match the id chosen by test mode; any other id is only logged.
			if (!TestModeManager.getInstance().getTestMode(context)) {
				if ("YOUR_SPP_APP_ID".equals(appId)) {
					onRegistrationChanged(context, intent);

				} else {
					Logger.debug("unknown app id! appId=" + appId);
				}

			} else {
				if ("YOUR_SPP_TEST_APP_ID".equals(appId)) {
					onRegistrationChanged(context, intent);

				} else {
					Logger.debug("unknown app id! appId=" + appId);
				}
			}

		} else if ("com.sec.spp.ServiceAbnormallyStoppedAction".equals(sAction)) {
			onServiceAbnormallyStopped();

		} else if ("com.sec.spp.NotificationAckResultAction".equals(sAction)) {
			onNotificationAck();
		} else if ("com.sec.spp.push.event.SPP_CONNECTED".equals(sAction)) {
			// A missing ldUpdate extra reads as false; the value is only logged.
			boolean isSuccess = intent.getBooleanExtra("ldUpdate", false);
			Logger.info("Location update response to SPP : "+isSuccess);
		}
	}

	private void handlePushMessage(Context context, Intent intent) {

		Logger.getInstance().initLogsModeValue(context);
		Logger.debug("received push msg from server : " + intent.getStringExtra("appId"));
		// While the feature is off or registration is in progress, the message is dropped rather
		// than queued, and failed registrations are retried instead.
		if (!AccountHelper.isEarthquakeEnabled(context) || AccountHelper.isRegistering(context)) {
			Logger.error("ACTION_SPP_PUSH_MESSAGE : ignore the push message");
			AccountHelper.getInstance(context).retryFailedRegistrations(context);
		} else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && PhoneStateUtils.isSimAbsent(context)) {
			Logger.error("ACTION_SPP_PUSH_MESSAGE : No SIM, ignore the push message for Japan");
		} else {
			Intent startIntent = new Intent(context, DisasterService.class);

			startIntent.setAction("com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE");
			startIntent.putExtra("msg", intent.getStringExtra("msg"));
			startIntent.putExtra("appId", intent.getStringExtra("appId"));
			startIntent.putExtra("appData", intent.getStringExtra("appData"));
			// The client's "notificationId" extra is forwarded under the key "notiId".
			startIntent.putExtra("notiId", intent.getStringExtra("notificationId"));
			context.startService(startIntent);

		}
	}

	private void onPackageAdded(Context context, Intent intent) {
		// For the data URI "package:com.sec.spp.push", the scheme-specific part is
		// "com.sec.spp.push".
		String mPkgName = intent.getData().getSchemeSpecificPart();
		Logger.debug("SPP received : ACTION_PACKAGE_ADDED. mPkgName:" + mPkgName);

		// Registration is requested only when the push client package itself is the one added or
		// cleared; other packages are ignored.
		if (mPkgName.equals("com.sec.spp.push")) {
			Logger.debug("SPP received : installed SPP. Request register");
			DisasterPushRegistrar.getInstance().register(context);
		}
	}

	private void onRegistrationChanged(Context context, Intent intent) {
		Logger.getInstance().initLogsModeValue(context);
		Logger.info("SPP PushRegistrationChange !!");
		SppRegistrar sppManager = SppRegistrar.getInstance();

		// With a result receiver, SppRegistrar handles the intent. Without one, the intent is not
		// processed here, and only the stored registered flag is reset, and only if it was set.
		if (sppManager.getResultReceiver() != null) {
			sppManager.processSppIntent(context, intent);
		} else {

			Logger.info("getSPPReceiver null!!");
			if (SppRegistry.isRegistered(context)) {
				SppRegistry.setRegistered(context, false);// Unregistered 상태
				Logger.info("getSPPReceiver setSPPRegistered(false)");
			}

		}

	}

	/**
	 * Only logs; no recovery is attempted here.
	 */
	private void onServiceAbnormallyStopped() {
		Logger.debug("SPP received : SERVICE_ABNORMALLY_STOPPED_ACTION");
	}
	
	/**
	 * Only logs the acknowledgement result.
	 */
	private void onNotificationAck() {
		Logger.debug("SPP received : NotificationAck result");
	}
}
