package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountHelper;
import unnamed.CurrentDisasterTable;
import unnamed.DisasterUtils;

/**
 * What the dashboard, report, history and watched-place tests share: the stand-ins, and the
 * service turned on on a signed-in device in Seoul (Jongno) before each test.
 */
public abstract class DashboardHost {
	protected Application app;
	protected Hosts h;

	/** Turns the service on as the switch does, on a device in Seoul (Jongno). */
	private static void serviceOn(Application app) throws Exception {
		// the terms screen's agreed state
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(37.57);
		here.setLongitude(126.98);
		here.setTime(System.currentTimeMillis());
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
		AccountHelper.getInstance(app).startDisasterOn(app);
		assertTrue(Hosts.runServices(app, 40000, () -> {
			shadowOf(lm).simulateLocation(here);
			return AccountHelper.isEarthquakeEnabled(app) && !AccountHelper.isRegistering(app);
		}));
	}

	/** Has the server issue a heavy snow warning with a polygon over Seoul; returns it as stored. */
	static DisasterInfo snowInSeoul(Application app, Hosts h) throws Exception {
		h.server.addDisaster("{\"did\": \"T-1\", \"type\": \"Heavy Snow\", \"significance\": 1, \"start\": -1, \"end\": 600,"
				+ "\"location\": {\"lat\": 37.60, \"lon\": 127.00}, \"zones\": [\"K:1100000000\"],"
				+ "\"messages\": [{\"language\": \"en\", \"headline\": \"Snow test\", \"city\": \"Seoul\", \"country\": \"Korea\"}],"
				+ "\"details\": {\"polygon\": [{\"lat\": 37.5, \"lon\": 126.9}, {\"lat\": 37.7, \"lon\": 126.9}, {\"lat\": 37.7, \"lon\": 127.1}]}}");
		DisasterInfo[] stored = new DisasterInfo[1];
		assertTrue(Hosts.runServices(app, 20000, () -> (stored[0] = CurrentDisasterTable.getLatestDisasterInfoBySignificanceForAll(app, 0)) != null
				&& "Snow test".equals(stored[0].getHeadline())));
		return stored[0];
	}

	/** The text of the last toast (the app's toasts carry their own view). */
	static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg_toast)).getText().toString();
	}

	/** Runs the app until it starts an activity of {@code type} (passing over others, e.g. the alert popup). */
	static Intent awaitStarted(Application app, Class<?> type) throws InterruptedException {
		assertTrue(Hosts.runServices(app, 20000, () -> {
			Intent next;
			while ((next = shadowOf(app).peekNextStartedActivity()) != null && !type.getName().equals(next.getComponent().getClassName())) {
				shadowOf(app).getNextStartedActivity();
			}
			return next != null;
		}));
		return shadowOf(app).getNextStartedActivity();
	}

	static DisasterDashboardActivity openDashboard(Application app, DisasterInfo shown) {
		return Robolectric.buildActivity(DisasterDashboardActivity.class, new Intent(app, DisasterDashboardActivity.class)
				.putExtra("DID", shown.getDid()).putExtra("uid", 0)).setup().get();
	}

	@Before
	public void startHosts() throws Exception {
		app = RuntimeEnvironment.getApplication();
		h = Hosts.start(app);
		serviceOn(app);
	}

	@After
	public void stopHosts() {
		h.stop();
	}
}
