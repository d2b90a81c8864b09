/*
 * Checks that dismissing the heavy-rain notification shown after registration sets the NOTISTATUS
 * column of its stored disaster row to 3.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.CurrentDisasterTable;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class NotificationDismissedTest extends AlertServiceHost {

	/**
	 * Returns NOTISTATUS of the heavy-rain row, or -1 when the query finds no row, so a poll keeps
	 * waiting instead of failing on an empty cursor.
	 */
	private int notiStatus() {
		try (Cursor c = app.getContentResolver().query(CurrentDisasterTable.CONTENT_URI, new String[] { "NOTISTATUS" }, "HEADLINE=?",
				new String[] { "Heavy rain advisory for Seoul" }, null)) {
			return c.moveToFirst() ? c.getInt(0) : -1;
		}
	}

	@Test
	public void dismissingTheNotificationMarksItsDisaster() throws Exception {
		register();

		// A one-element array lets the polling lambda hand the found notification out to the test.
		Notification[] rain = new Notification[1];
		assertTrue(run(30000, () -> {
			for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
				if ("Heavy rain".equals(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)))) {
					rain[0] = n;
				}
			}
			return rain[0] != null;
		}));

		rain[0].deleteIntent.send();

		assertTrue(run(30000, () -> notiStatus() == 3));
	}
}
