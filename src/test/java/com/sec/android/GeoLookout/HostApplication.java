package com.sec.android.GeoLookout;

import android.content.Context;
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

	/** Set before anything of the app runs: its content providers are created before onCreate. */
	@Override
	protected void attachBaseContext(Context base) {
		ShadowSystemProperties.override("ro.csc.country_code", country());
		if (System.getProperty("start.server") != null) {
			ShadowSystemProperties.override("debug.geolookout.server", System.getProperty("start.server"));
		}
		super.attachBaseContext(base);
	}

	@Override
	public void onCreate() {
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

	/** The app on a Korean device (a test class names it in @Config(application = ...)). */
	public static class Korea extends HostApplication {
		@Override
		protected String country() {
			return "KOREA";
		}
	}

	/** The app on a Japanese device. */
	public static class Japan extends HostApplication {
		@Override
		protected String country() {
			return "JP";
		}
	}

	/** The app on a Chinese device. */
	public static class China extends HostApplication {
		@Override
		protected String country() {
			return "CHINA";
		}
	}

	/** The app on a US device. */
	public static class Usa extends HostApplication {
		@Override
		protected String country() {
			return "USA";
		}
	}
}
