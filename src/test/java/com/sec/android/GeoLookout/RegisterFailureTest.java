/*
 * Checks that turning the service on while the disaster server is down leaves nothing registered.
 * The push registration, the regId, the earthquake setting and the server registration state all
 * end up off.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AccountHelper;
import unnamed.DserverRegistrationState;
import unnamed.SppRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class RegisterFailureTest extends AlertServiceHost {

	@Test
	public void aServerThatIsDownRollsTheRegistrationBack() throws Exception {
		hosts.server.stop(); // the disaster server is down

		AccountHelper.getInstance(app).startDisasterOn(app);

		// Waits for a broadcast with reqType 2, together with the registration having ended, the
		// push flag cleared and the regId null.
		assertTrue(run(20000, () -> sent().stream().anyMatch(i -> i.getIntExtra("reqType", 0) == 2)
				&& !AccountHelper.isRegistering(app) && !SppRegistry.isRegistered(app) && regIdOrNull() == null));
		assertFalse(AccountHelper.isEarthquakeEnabled(app));
		assertFalse(DserverRegistrationState.isRegistered(app));
	}

	/**
	 * Wraps regId's checked exception so it can be called inside the polling BooleanSupplier.
	 */
	private String regIdOrNull() {
		try {
			return regId();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
