/*
 * Pushes server-style JSON messages through the query path on a Japanese device set up in setUp.
 * It then reads the CurrentDisasterTable row found by headline to see which messages were stored
 * and with what end time. The tests cover the heavy rain type filter, the zone and distance
 * checks, and how END and CANCEL update a stored row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.location.Location;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules a push message passes before it is stored, on a Japanese device in Chiyoda, Tokyo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Japan.class)
public class PushMessageTaskTest {
	private Application app;
	private final Location here = new Location("gps");

	@Before
	public void setUp() {
		// The service is switched on, and the current zone and county are set so that messages for
		// J:130000 match the device's zone.
		app = RuntimeEnvironment.getApplication();
		here.setLatitude(35.68);
		here.setLongitude(139.76);
		DisasterUtils.setIntPref(app, "safetycare_earthquake", 1); // the service is on
		DisasterUtils.setCurrentZone(app, "J:130000");
		DisasterUtils.setCurrentCounty(app, "C:13101");
	}

	/** A message as the server pushes it; zone "" makes a spot message at lat/lon. */
	private static String msg(String type, String status, int significance, String dv, String zone, double lon, long endMinutes,
			String details) {
		// Start is one minute ago and end is endMinutes from now, so a message with 60 stays live
		// for the next hour.
		long now = System.currentTimeMillis();
		String loc = zone.isEmpty() ? "" : ", \"type\": \"" + zone.split(":")[0] + "\", \"id\": \"" + zone.split(":")[1] + "\"";
		// The id joins type, status and minutes, e.g. FloodNEW60, and the headline joins type and
		// significance, e.g. Flood 1, which stored() looks up.
		return "{\"did\": \"x\", \"id\": \"" + type + status + endMinutes + "\", \"type\": \"" + type + "\", \"status\": \"" + status
				+ "\", \"significance\": " + significance + ", \"dv\": \"" + dv + "\", \"startTime\": " + (now - 60000) + ", \"endTime\": "
				+ (now + endMinutes * 60000) + ", \"rtime\": " + now + ", \"headline\": \"" + type + " " + significance
				+ "\", \"uid\": 0, \"polling\": false, \"location\": {\"lat\": 35.68, \"lon\": " + lon + loc + "}, \"details\": {"
				+ details + "}}";
	}

	/** Runs the message through PushMessageTask as DisasterService does, and waits for it. */
	private void push(String message) throws Exception {
		TranscloudRunner.getInstance().queryDisasterByLocation(app, message, "regId", here, false);
		AtomicBoolean done = new AtomicBoolean();
		// A no-op task queued after the query; runServices drives the services for up to 30000 ms
		// until it has run.
		TranscloudRunner.getInstance().executeSingle(new AbstractPushTask(null, null) {
			public void run() {
				done.set(true);
			}
		});
		assertTrue(Hosts.runServices(app, 30000, done::get));
	}

	/** The stored end time of the row with this headline, or -1 when there is none. */
	private long stored(String headline) {
		try (Cursor c = app.getContentResolver().query(CurrentDisasterTable.CONTENT_URI, new String[] { "ETIME" }, "HEADLINE=?",
				new String[] { headline }, null)) {
			return c.moveToFirst() ? c.getLong(0) : -1;
		}
	}

	@Test
	public void theJapaneseFilterDropsWarningsOfAnUnTickedType() throws Exception {
		DisasterUtils.setBooleanPref(app, "key_disaster_filter_heavy_rain", false);

		push(msg("Heavy Rain", "NEW", 1, "03", "J:130000", 139.76, 60, ""));
		push(msg("Heavy Rain", "NEW", 2, "03", "J:130000", 139.76, 60, "")); // a watch: its own key, still ticked
		push(msg("Flood", "NEW", 1, "03", "J:130000", 139.76, 60, ""));

		assertEquals(-1, stored("Heavy Rain 1"));
		assertTrue(stored("Heavy Rain 2") > 0);
		assertTrue(stored("Flood 1") > 0);
	}

	@Test
	public void zoneMessagesNeedTheDevicesZoneAndSpotMessagesItsDistance() throws Exception {
		push(msg("Flood", "NEW", 1, "03", "J:270000", 139.76, 60, "")); // Osaka
		// At latitude 35.68 one degree of longitude is about 90.4 km, so 1.1 degrees (139.76 to
		// 140.86) is about 99 km and 2.24 degrees (to 142.0) is about 202 km.
		push(msg("Earthquake", "NEW", 1, "04", "", 140.86, 60, "\"magnitude\": 5.0")); // 99 km away
		push(msg("Earthquake", "NEW", 2, "04", "", 142.0, 60, "\"magnitude\": 5.0")); // 202 km away

		assertEquals(-1, stored("Flood 1"));
		assertTrue(stored("Earthquake 1") > 0);
		assertEquals(-1, stored("Earthquake 2"));
	}

	@Test
	public void endMovesTheEndTimeAndCancelRemovesTheRow() throws Exception {
		push(msg("Flood", "NEW", 1, "03", "J:130000", 139.76, 60, ""));
		long end = stored("Flood 1");

		push(msg("Flood", "END", 1, "03", "J:130000", 139.76, 30, ""));
		// END with 30 minutes moves the end about 30 minutes before the 60-minute end; the 5000 ms
		// tolerance covers the time between the two messages' clock reads.
		assertEquals(end - 30 * 60000, stored("Flood 1"), 5000);

		push(msg("Flood", "CANCEL", 1, "03", "J:130000", 139.76, 30, ""));
		assertEquals(-1, stored("Flood 1"));
	}
}
