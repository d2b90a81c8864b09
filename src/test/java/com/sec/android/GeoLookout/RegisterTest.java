/*
 * Checks what registering achieves: push and server registration flags set, the server's device
 * record listing the Seoul zone, a position reported to the push service, and a result-refresh
 * broadcast sent.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.DserverRegistrationState;
import unnamed.SppRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class RegisterTest extends AlertServiceHost {

	@Test
	public void switchingOnRegistersTheZoneAndStoresItsDisasters() throws Exception {
		register();

		assertTrue(SppRegistry.isRegistered(app));
		assertTrue(DserverRegistrationState.isRegistered(app));
		// The zone is matched in the locs array without its K: prefix.
		assertTrue(hosts.server.getDevice(regId()).getJSONArray("locs").toString().contains("\"1100000000\""));
		assertTrue(run(30000, () -> hosts.push.getReportedLocation(unnamed.PushIdentity.getAppId(app)) != null));
		assertTrue(run(30000, () -> sent().stream()
				.anyMatch(i -> "com.sec.android.geolookout.resultrefresh".equals(i.getAction()))));
	}
}
