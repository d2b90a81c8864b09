package com.sec.android.GeoLookout;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.robolectric.util.ReflectionHelpers;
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
		// Robolectric makes a new application for each test in one process, while the app keeps
		// process-wide singletons (the server runner accepts one init; the state holders and the
		// push binding hold the first test's application and push service).
		set(TranscloudRunner.getInstance(), "unnamed.TranscloudRunner", "config", null);
		set(null, "unnamed.AccountHelper", "instance", null);
		set(null, "unnamed.SppRegistrar", "instance", null);
		set(null, "unnamed.PushServiceClient", "pushService", null);
		set(null, "unnamed.PushServiceClient", "connection", null);
		set(null, "unnamed.PushServiceClient", "bound", false);
		set(null, "unnamed.PushServiceClient", "connected", false);
		super.onCreate();
		// the device is a phone in service whose mobile network is supported (the host's
		// telephony has no service state and its connectivity service answers no)
		ServiceState inService = new ServiceState();
		inService.setState(ServiceState.STATE_IN_SERVICE);
		shadowOf(getSystemService(TelephonyManager.class)).setServiceState(inService);
		ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
		Object service = ReflectionHelpers.getField(connectivity, "mService");
		try {
			Class<?> type = Class.forName("android.net.IConnectivityManager");
			ReflectionHelpers.setField(connectivity, "mService", Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
					(proxy, method, args) -> "isNetworkSupported".equals(method.getName()) ? Boolean.TRUE : method.invoke(service, args)));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Object owner, String type, String name, Object value) {
		try {
			Field field = Class.forName(type).getDeclaredField(name);
			field.setAccessible(true);
			field.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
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
