package com.sec.android.GeoLookout;

import java.lang.reflect.Field;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.TranscloudRunner;

/**
 * The app as the host runs it: sets the device properties a run names (-Dstart.country,
 * -Dstart.server) before the app's own onCreate reads them.
 */
public class HostApplication extends DisasterAlertApplication {

	protected String country() {
		return System.getProperty("start.country", "");
	}

	@Override
	public void onCreate() {
		ShadowSystemProperties.override("ro.csc.country_code", country());
		if (System.getProperty("start.server") != null) {
			ShadowSystemProperties.override("debug.geolookout.server", System.getProperty("start.server"));
		}
		try {
			// Robolectric makes a new application for each test in one process, while the runner is a
			// process-wide singleton that accepts one init.
			Field config = TranscloudRunner.class.getDeclaredField("config");
			config.setAccessible(true);
			config.set(TranscloudRunner.getInstance(), null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}
