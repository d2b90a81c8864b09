/*
 * Checks the automatic life-index sync under the Japan host at Chiyoda. Turning the service on
 * registers the device and fills the store with Tokyo's UV at level 1. The sync alarm re-arms
 * after each sync using the stored interval, and interval 0 arms nothing. To make a new level
 * observable, the tests change the server's JSON through reflection and wait for the store to show
 * it.
 */
package com.sec.android.GeoLookout.lifemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import com.sec.android.GeoLookout.AlertServiceHost;
import com.sec.android.GeoLookout.HostApplication;
import java.util.Optional;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.DserverRegistrationState;
import unnamed.LifeModeContract;

/** Automatic sync of the life indexes (Japan: Chiyoda, Tokyo). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Japan.class)
public class LifemodeServiceTest extends AlertServiceHost {
	private static final int UV = 504; // life_uv in Japan

	@Before
	public void setUp() {
		here = at(35.68, 139.76); // Chiyoda, Tokyo
		// the terms screen's agreed state
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
	}

	private int tokyoUv() {
		try (Cursor c = app.getContentResolver().query(LifeModeContract.CONTENT_URI, null, "CITY = ? AND TYPE = ?",
				new String[] {"Tokyo", String.valueOf(UV)}, null)) {
			// Returns -1 for a null cursor or no matching row, so the waits keep polling until the
			// row arrives.
			return c != null && c.moveToFirst() ? c.getInt(c.getColumnIndexOrThrow("LEVEL")) : -1;
		}
	}

	private void serviceOn() throws Exception {
		AccountHelper.getInstance(app).startDisasterOn(app);
		// Level 1 is the server's Tokyo UV before any test changes it.
		assertTrue(run(30000, () -> DserverRegistrationState.isRegistered(app) && tokyoUv() == 1));
	}

	/** The server's Tokyo UV level changes to {@code level}. */
	private void serverTokyoUv(int level) throws Exception {
		// Edits the first entry of the JP life_uv array in the server's private lifeTips JSON, so
		// the next fetch returns the new level.
		java.lang.reflect.Field tips = standin.DisasterServer.class.getDeclaredField("lifeTips");
		tips.setAccessible(true);
		((JSONObject) tips.get(hosts.server)).getJSONObject("JP").getJSONArray("life_uv").getJSONObject(0).put("level", level);
	}

	private Optional<ShadowAlarmManager.ScheduledAlarm> syncAlarm() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
		// Keeps only alarms whose PendingIntent carries the sync action, and takes the first.
		// Alarms for other actions are ignored.
		return alarms.getScheduledAlarms().stream().filter(a -> a.operation != null
				&& "com.sec.android.GeoLookout.ACTION_LIFEMODE_AUTO_DATASYNC".equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst();
	}

	@Test
	public void theAlarmFetchesTheZoneIndexesAndReArms() throws Exception {
		DisasterUtils.setUpdatedLifeModeTime(app, 1); // 1 h
		serviceOn();
		// The alarm's saved intent is started by hand below, which stands for the alarm firing.
		Intent alarm = shadowOf(syncAlarm().get().operation).getSavedIntent();
		serverTokyoUv(3);

		long now = System.currentTimeMillis();
		app.startService(alarm);

		assertTrue(run(20000, () -> tokyoUv() == 3));
		// With interval 1 the re-armed trigger must fall within 60000 ms of now plus
		// AlarmManager.INTERVAL_HOUR. For example, a sync at T must set a trigger near T + 3600000
		// ms.
		assertTrue(Math.abs(syncAlarm().get().triggerAtTime - now - AlarmManager.INTERVAL_HOUR) < 60000);
	}

	/** Interval "none" (0): neither the registration nor the sync arms the alarm (it would fire at once, forever). */
	@Test
	public void intervalNoneDoesNotReArm() throws Exception {
		DisasterUtils.setUpdatedLifeModeTime(app, 0);
		serviceOn();
		assertFalse(syncAlarm().isPresent());
		serverTokyoUv(2);

		// With no alarm present, the sync is started directly. It must still fetch level 2, but
		// arm nothing afterwards.
		LifemodeService.startAutoDatasync(app);

		assertTrue(run(20000, () -> tokyoUv() == 2));
		assertFalse(syncAlarm().isPresent());
	}
}
