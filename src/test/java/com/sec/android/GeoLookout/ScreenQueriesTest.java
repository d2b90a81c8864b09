/*
 * Runs, through TranscloudRunner, the server queries the app's screens make after registration.
 * These are the history for the device's position, a zone lookup for a Busan location, a saved
 * multi-point location sent to the server, and the alert-type text. Each query answers
 * asynchronously, so its result is awaited with run.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AreaInfo;
import unnamed.DisasterCallback;
import unnamed.HistoryContract;
import unnamed.MultiPointTable;
import unnamed.PushIdentity;
import unnamed.TranscloudRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class ScreenQueriesTest extends AlertServiceHost {

	@Test
	public void theScreensGetHistoryZoneAndAlertTypes() throws Exception {
		register();
		// Shared by the history and alert-type callbacks; the value left by the history step lets
		// the final poll tell when the second callback has answered.
		AtomicReference<String> result = new AtomicReference<>();
		TranscloudRunner runner = TranscloudRunner.getInstance();

		// the dashboard's history of the device's slot
		runner.queryZone(app, new AreaInfo() {
			public void onUpdateSuccess() {
				result.set("history");
			}

			public void onUpdateFailure() {
				result.set("failed");
			}
		}, here, 0, PushIdentity.getDeviceKey(app));
		// Either history callback sets the value, so the poll waits for any answer, and the next
		// line checks that it was success.
		assertTrue(run(30000, () -> result.get() != null));
		assertEquals("history", result.get());
		try (Cursor c = app.getContentResolver().query(HistoryContract.CONTENT_URI, null, "HEADLINE=?",
				new String[] { "Heavy rain advisory for Seoul" }, null)) {
			assertEquals(1, c.getCount());
		}

		// the multi-point screen's zone query for a place in Busan
		runner.queryLocationWithNotify(app, 35.16, 129.16, false);
		// The zone reaches the test only as the query_zone extra of the querylocation broadcast.
		assertTrue(run(30000, () -> sent().stream().anyMatch(
				i -> "com.sec.android.geolookout.querylocation".equals(i.getAction()))));
		Intent zone = sent().stream()
				.filter(i -> "com.sec.android.geolookout.querylocation".equals(i.getAction())).findFirst().get();
		assertEquals("K:2600000000", zone.getStringExtra("query_zone"));

		// the multi-point screen saves the place in a slot and sends the device's locations
		ContentValues values = new ContentValues();
		values.put("TITLE", "Busan");
		values.put("LATITUDE", 35.16);
		values.put("LONGITUDE", 129.16);
		values.put("SLOT", MultiPointTable.findEmptySlot(app));
		values.put("ZONE", zone.getStringExtra("query_zone"));
		values.put("COUNTY", "NoLocationId");
		MultiPointTable.insert2(app, values);
		// The updatelocation start is only queued here. run below delivers it to DisasterService,
		// and the poll waits for the resultlocation broadcast and for the server's record to name
		// the Busan zone.
		app.startService(new Intent(app, DisasterService.class).setAction("com.sec.android.geolookout.updatelocation"));
		String regId = regId();
		assertTrue(run(30000, () -> sent().stream().anyMatch(
				i -> "com.sec.android.geolookout.resultlocation".equals(i.getAction()))
				&& hosts.server.getDevice(regId).toString().contains("2600000000")));

		// the alert-type text of the settings
		runner.queryFiltered(app, new DisasterCallback() {
			public void onData(String content, int statusCode) {
				result.set(content);
			}

			public void onStatus(int statusCode) {
				result.set("status " + statusCode);
			}
		}, 0);
		// result still holds "history" from the first step, so any change means the alert-type
		// callback answered, with either data or a status.
		assertTrue(run(30000, () -> !"history".equals(result.get())));
		assertTrue(result.get().contains("Heavy Rain"));
	}
}
