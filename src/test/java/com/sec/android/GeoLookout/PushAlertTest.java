/*
 * Pushes disasters through the host's server and follows each one through the app. A flood in the
 * device's zone is stored, notified, shown in a dialog and announced to widgets. Its cancellation
 * removes the row and the notification, and closes the dialog. A typhoon with a track ends with
 * stored tracking rows.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.support.v4.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.DisasterUtils;
import unnamed.TrackingContract;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class PushAlertTest extends AlertServiceHost {

	private Notification find(String title) {
		for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
			if (title.equals(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)))) {
				return n;
			}
		}
		return null;
	}

	@Test
	public void aPushedDisasterIsStoredShownAndCancelled() throws Exception {
		// The popup setting is stored before registering; the dialog checks below rely on it being
		// on.
		DisasterUtils.setIntPref(app, "safetycare_disaster_popup", 1);
		register();
		// Collects the local pushed-message update broadcasts; the last one is checked for the
		// canceled extra after the cancellation.
		List<Intent> updates = new ArrayList<>();
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				updates.add(intent);
			}
		}, new IntentFilter("com.sec.android.GeoLookout.ACTION_UPDATE_PUSH_MESSAGE"));

		// The flood sits in the device's zone K:1100000000 at the Jongno coordinates. Its English
		// message names Jongno as the city, which the notification text check below looks for.
		assertEquals(1, hosts.server.addDisaster("{\"did\": \"KMA-FL-1\", \"type\": \"Flood\", \"significance\": 1, \"end\": 120,"
				+ " \"location\": {\"lat\": 37.57, \"lon\": 126.98}, \"zones\": [\"K:1100000000\"], \"messages\":"
				+ " [{\"language\": \"en\", \"headline\": \"Flood warning for Jongno\", \"city\": \"Jongno\", \"country\": \"Korea\"}]}"));
		// Storage, notification and dialog are polled together, so the test waits for the last of
		// them.
		assertTrue(run(30000, () -> headlines().contains("Flood warning for Jongno") && find("Flood") != null
				&& ShadowDialog.getLatestDialog() != null));
		assertTrue(String.valueOf(find("Flood").extras.get(Notification.EXTRA_TEXT)).contains("Jongno"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(sent().stream().anyMatch(i -> "android.appwidget.action.NEW_PUSH_RECIEVE".equals(i.getAction())));

		// This second push reuses the flood's did, KMA-FL-1, with status CANCEL.
		hosts.server.addDisaster("{\"did\": \"KMA-FL-1\", \"status\": \"CANCEL\"}");
		assertTrue(run(30000, () -> !headlines().contains("Flood warning for Jongno")));
		assertEquals(null, find("Flood"));
		// The last update broadcast, the one after the cancellation, must carry canceled set to
		// true.
		assertTrue(updates.get(updates.size() - 1).getBooleanExtra("canceled", false));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// a storm with a track: the push asks the server for the tracks near the device
		hosts.server.addDisaster("{\"did\": \"TY-1\", \"type\": \"Typhoon\", \"significance\": 2, \"end\": 600,"
				+ " \"location\": {\"lat\": 36.0, \"lon\": 127.5}, \"zones\": [\"K:1100000000\"], \"messages\": [{\"headline\": \"Typhoon One\"}],"
				+ " \"track\": {\"name\": \"ONE\", \"past\": [{\"lat\": 35.0, \"lon\": 127.0}], \"forecast\": [{\"lat\": 37.0, \"lon\": 127.0, \"hours\": 12}]}}");
		// Polls the tracking table for rows with DID TY-1; a null cursor counts as not yet stored.
		assertTrue(run(30000, () -> {
			try (Cursor c = app.getContentResolver().query(TrackingContract.CONTENT_URI, null, "DID=?", new String[] { "TY-1" }, null)) {
				return c != null && c.getCount() > 0;
			}
		}));
	}
}
