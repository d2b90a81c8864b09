package com.sec.android.GeoLookout;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.xmlpull.v1.XmlPullParserException;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.TranscloudRunner;

/**
 * The app as the host runs it: sets the device properties a run names (-Dstart.country,
 * -Dstart.server) before the app's own onCreate reads them.
 */
public class HostApplication extends DisasterAlertApplication {
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	protected String country() {
		return System.getProperty("start.country", "");
	}

	/** Whether the device is of the group that needs a Samsung account (ro.product.name "tb..."). */
	protected boolean signInDevice() {
		return false;
	}

	/** Set before anything of the app runs: its content providers are created before onCreate. */
	@Override
	protected void attachBaseContext(Context base) {
		ShadowSystemProperties.override("ro.csc.country_code", country());
		if (signInDevice()) {
			ShadowSystemProperties.override("ro.product.name", "tbltexx");
		}
		if (System.getProperty("start.server") != null) {
			ShadowSystemProperties.override("debug.geolookout.server", System.getProperty("start.server"));
		}
		super.attachBaseContext(base);
	}

	@Override
	public void onCreate() {
		// Robolectric makes a new application for each test in one process, while the app keeps
		// process-wide singletons (the server runner accepts one init; the state holders, the local
		// broadcast manager and the push binding hold the first test's application and push service).
		set(TranscloudRunner.getInstance(), "unnamed.TranscloudRunner", "config", null);
		set(null, "android.support.v4.content.LocalBroadcastManager", "mInstance", null);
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
		addPlatformPermissions();
	}

	/**
	 * The dangerous permissions of the app's manifest, in the groups a device's permission controller
	 * puts them in, and those groups' labels and icons as the framework's manifest declares them
	 * (the host knows neither).
	 */
	private void addPlatformPermissions() {
		Map<String, String> groupOf = Map.of(Manifest.permission.ACCESS_FINE_LOCATION, "LOCATION",
				Manifest.permission.ACCESS_COARSE_LOCATION, "LOCATION", Manifest.permission.GET_ACCOUNTS, "CONTACTS",
				Manifest.permission.READ_CONTACTS, "CONTACTS", Manifest.permission.READ_EXTERNAL_STORAGE, "STORAGE",
				Manifest.permission.WRITE_EXTERNAL_STORAGE, "STORAGE", Manifest.permission.POST_NOTIFICATIONS, "NOTIFICATIONS");
		ShadowPackageManager packages = shadowOf(getPackageManager());
		try (XmlResourceParser xml = getAssets().openXmlResourceParser(1, "AndroidManifest.xml")) {
			for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
				String name = event == XmlResourceParser.START_TAG && "permission-group".equals(xml.getName())
						? xml.getAttributeValue(ANDROID, "name") : "";
				if (groupOf.containsValue(name.substring(name.lastIndexOf('.') + 1))) {
					PermissionGroupInfo group = new PermissionGroupInfo();
					group.name = name;
					group.packageName = "android";
					group.labelRes = xml.getAttributeResourceValue(ANDROID, "label", 0);
					group.icon = xml.getAttributeResourceValue(ANDROID, "icon", 0);
					packages.addPermissionGroupInfo(group);
				}
			}
			for (String requested : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
				if (groupOf.containsKey(requested)) {
					PermissionInfo permission = new PermissionInfo();
					permission.name = requested;
					permission.packageName = "android";
					permission.group = "android.permission-group." + groupOf.get(requested);
					permission.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
					packages.addPermissionInfo(permission);
				}
			}
		} catch (IOException | XmlPullParserException | PackageManager.NameNotFoundException e) {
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

	/** A Korean device of the group that needs a Samsung account. */
	public static class KoreaSignIn extends Korea {
		@Override
		protected boolean signInDevice() {
			return true;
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

	/** A US device of the group that needs a Samsung account. */
	public static class UsaSignIn extends Usa {
		@Override
		protected boolean signInDevice() {
			return true;
		}
	}
}
