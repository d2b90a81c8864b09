/*
 * Checks that turning the service off undoes a registration, and that a deregistration queued when
 * DisasterService is destroyed ends without an uncaught exception. Both tests run as a Korean
 * device. They drive the app's services through run, which answers each location request with the
 * Jongno fix.
 */
package com.sec.android.GeoLookout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.DserverRegistrationState;
import unnamed.GeoLookoutConstants;
import unnamed.SppRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DeregisterTest extends AlertServiceHost {

	@Test
	public void switchingOffDeregistersFromServerAndPush() throws Exception {
		register();
		// The registration ID is read before turning the service off. Afterwards regId() returns
		// null, as asserted below, and the server lookup still needs the old ID.
		String regId = regId();

		AccountHelper.getInstance(app).startDisasterOff(app);

		// Waits until both ends have forgotten the device: the server holds no record under the
		// old ID, and the push registration flag is cleared.
		assertTrue(run(20000, () -> hosts.server.getDevice(regId) == null && !SppRegistry.isRegistered(app)));
		assertNull(regId());
		assertFalse(DserverRegistrationState.isRegistered(app));
		assertFalse(AccountHelper.isEarthquakeEnabled(app));
		// The stored current zone ends up as an empty string.
		assertEquals("", DisasterUtils.getCurrentZone(app));
	}

	@Test
	public void aDeregistrationQueuedWhenTheServiceIsDestroyedEndsWithoutACrash() throws Exception {
		List<Throwable> crashes = new CopyOnWriteArrayList<>();
		// The previous default handler is saved so the finally block can restore it. Exceptions
		// thrown on worker threads reach this default handler rather than the test, so they are
		// collected in crashes.
		Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		try {
			ServiceController<DisasterService> service = Robolectric.buildService(DisasterService.class).create();
			// a location check waits for a fix while the deregistration queues behind it
			service.withIntent(new Intent(GeoLookoutConstants.ACTION_CHECK_CURRENT_LOCATION)).startCommand(0, 1);
			// Start ID 2 queues the deregistration behind the location check started with ID 1.
			service.withIntent(new Intent(GeoLookoutConstants.ACTION_UNREGISTER_DISASTER_SERVER)).startCommand(0, 2);
			service.destroy();
			// The service's private executor is read by reflection. run polls isTerminated, which
			// an ExecutorService reports only after it has been shut down and its queued tasks
			// have finished.
			Field executor = DisasterService.class.getDeclaredField("executor");
			executor.setAccessible(true);
			assertTrue(run(30000, ((ExecutorService) executor.get(service.get()))::isTerminated));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(appHandler);
		}
		// An empty list means no worker thread threw while the queued work wound down.
		assertEquals(List.of(), crashes);
	}
}
