/*
 * Under the USA host, checks the location-mode receiver. With the earthquake pref on, switching
 * location off posts a notification that opens location settings, and switching it back on cancels
 * that notification. With the pref off, switching location off posts nothing.
 */
package com.sec.android.GeoLookout.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import com.sec.android.GeoLookout.HostApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import unnamed.DisasterUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Usa.class)
public class LocationStateReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

	private void locationMode(int mode) {
		// The secure setting is written before the broadcast, so the receiver sees the new mode
		// when the idle below delivers the broadcast.
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, mode);
		app.sendBroadcast(new Intent(LocationManager.MODE_CHANGED_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void locationOffWhileEnabledNotifiesAndOnCancels() {
		DisasterUtils.setIntPref(app, "safetycare_earthquake", 1);

		locationMode(Settings.Secure.LOCATION_MODE_OFF);
		// 866273 is the id the notification is posted under. The cancel check below looks up the
		// same id.
		Notification n = notifications.getNotification(866273);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(n.contentIntent).getSavedIntent().getAction());

		locationMode(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
		assertNull(notifications.getNotification(866273));
	}

	@Test
	public void locationOffWhileDisabledSaysNothing() {
		locationMode(Settings.Secure.LOCATION_MODE_OFF);
		// Prefs are at their defaults here, so not even one notification may be posted.
		assertEquals(0, notifications.size());
	}
}
