/*
 * Checks that the periodic location check moves the device's registration from the Seoul zone to
 * the Busan zone and reports the new position to the push service. The check is fired through the
 * alarm the app scheduled.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.DisasterUtils;
import unnamed.GeoLookoutConstants;
import unnamed.PushIdentity;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class LocationCheckTest extends AlertServiceHost {

	@Test
	public void thePeriodicCheckMovesTheDeviceToItsNewZone() throws Exception {
		register();
		String regId = regId();
		// Changing here before the alarm fires means every later location request is answered with
		// the Busan fix.
		here = at(35.16, 129.16); // Haeundae, Busan: another zone, 320 km away

		// the alarm DisasterAlertService set after registering goes off
		shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
				.filter(a -> GeoLookoutConstants.ACTION_CHECK_LOCATION.equals(shadowOf(a.operation).getSavedIntent().getAction()))
				.findFirst().get().operation.send();

		// Polls the server's device record, as a string, until it names the new zone.
		assertTrue(run(20000, () -> hosts.server.getDevice(regId).toString().contains("2600000000")));
		// moved more than 20 km: the push service gets the new position
		assertTrue(run(30000, () -> java.util.Optional.ofNullable(hosts.push.getReportedLocation(PushIdentity.getAppId(app)))
				.map(p -> p[0] == 35.16).orElse(false)));
		assertEquals("K:2600000000", DisasterUtils.getCurrentZone(app));
	}
}
