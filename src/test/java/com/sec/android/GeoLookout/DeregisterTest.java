package com.sec.android.GeoLookout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.DserverRegistrationState;
import unnamed.SppRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DeregisterTest extends AlertServiceHost {

	@Test
	public void switchingOffDeregistersFromServerAndPush() throws Exception {
		register();
		String regId = regId();

		AccountHelper.getInstance(app).startDisasterOff(app);

		assertTrue(run(20000, () -> hosts.server.getDevice(regId) == null && !SppRegistry.isRegistered(app)));
		assertNull(regId());
		assertFalse(DserverRegistrationState.isRegistered(app));
		assertFalse(AccountHelper.isEarthquakeEnabled(app));
		assertEquals("", DisasterUtils.getCurrentZone(app));
	}
}
