/*
 * Reacts to location-mode changes, but only while the earthquake feature is enabled in
 * AccountHelper. When the mode becomes off, it posts a notification that opens the location-source
 * settings screen; for any other mode it cancels that notification. Posting and cancelling use the
 * same notification id, so a new post replaces the previous one and a later mode change removes
 * it. All other actions are only logged.
 */
package com.sec.android.GeoLookout.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.sec.android.GeoLookout.R;

import unnamed.AccountHelper;
import unnamed.Logger;

public class LocationStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(AccountHelper.isEarthquakeEnabled(context)){
			String action = intent.getAction();
			Logger.debug("onReceive action : " + action);

			if (LocationManager.MODE_CHANGED_ACTION.equals(action)) {
				// A missing setting reads as LOCATION_MODE_OFF, so an unreadable mode is treated
				// as off.
				int locationMode = android.provider.Settings.Secure.getInt(context.getContentResolver(),
						android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_OFF);
				if (locationMode == android.provider.Settings.Secure.LOCATION_MODE_OFF) {
					Intent startIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					// FLAG_ACTIVITY_CLEAR_TOP reuses an existing settings activity instance in the
					// task and finishes the activities above it.
					startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					String enableStatus = context.getResources().getString(R.string.STR_Location_disabled_noti); // Location is disabled

					// The request code is the current time truncated to an int, which gives each
					// post its own PendingIntent; FLAG_IMMUTABLE keeps the receiving side from
					// changing the intent.
					PendingIntent startIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), startIntent, PendingIntent.FLAG_IMMUTABLE);

					// Priority 1 is PRIORITY_HIGH, and auto-cancel removes the notification when
					// the user taps it.
					Notification.Builder mBuilder = new Notification.Builder(context).setPriority(1).setDefaults(Notification.DEFAULT_LIGHTS).setSmallIcon(R.drawable.action_bar_icon)
							.setAutoCancel(true).setTicker(enableStatus).setContentTitle(context.getResources().getString(R.string.app_name)).setContentText(enableStatus).
							setContentIntent(startIntent1);
					Notification mNotification = new Notification.BigTextStyle(mBuilder).bigText(enableStatus).build();
					NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					// This same id is used by the cancel in the else branch below.
					mNM.notify(866273, mNotification);
				}
				else
				{
					NotificationManager mNM= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					if(mNM != null){
					mNM.cancel(866273);
					}
				}
			}
		}
	}
}
