package com.sec.android.GeoLookout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import unnamed.AccountHelper;
import unnamed.CurrentDisasterTable;
import unnamed.DisasterUtils;
import unnamed.PushIdentity;

/**
 * What the alert-service, widget and edge-panel tests share: the stand-in server and push service, location on with the
 * device in Jongno (Seoul), and job 1 as the settings switch starts it.
 */
public abstract class AlertServiceHost {
	protected Application app;
	protected Hosts hosts;
	protected ShadowLocationManager locations;
	protected Location here = at(37.57, 126.98);

	@Before
	public void startHosts() throws Exception {
		app = RuntimeEnvironment.getApplication();
		hosts = Hosts.start(app);
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
		locations = shadowOf(app.getSystemService(LocationManager.class));
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
	}

	@After
	public void stopHosts() {
		hosts.stop();
	}

	/** The service on at Jongno (Seoul zone), stored the way the terms screen and the registration store it. */
	protected void storeServiceOn() {
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		DisasterUtils.setIntPref(app, "safetycare_earthquake", 1);
		DisasterUtils.saveLocationIds(app, "K:1100000000", "C:11110");
	}

	protected static Location at(double lat, double lon) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	/** Runs the app's services, answering each location request with {@code here}, until done. */
	protected boolean run(long millis, BooleanSupplier done) throws InterruptedException {
		return Hosts.runServices(app, millis, () -> {
			locations.simulateLocation(here);
			return done.getAsBoolean();
		});
	}

	/** The broadcasts sent so far, copied: the app's worker threads may be adding to the host's list. */
	protected List<Intent> sent() {
		return Arrays.asList(shadowOf(app).getBroadcastIntents().toArray(new Intent[0]));
	}

	protected String regId() throws Exception {
		return hosts.push.binder.getRegId(PushIdentity.getAppId(app));
	}

	/** The headlines of the stored current disasters, read through DisasterProvider. */
	protected List<String> headlines() {
		List<String> out = new ArrayList<>();
		try (Cursor c = app.getContentResolver().query(CurrentDisasterTable.CONTENT_URI, null, null, null, null)) {
			while (c != null && c.moveToNext()) {
				out.add(c.getString(c.getColumnIndexOrThrow("HEADLINE")));
			}
		}
		return out;
	}

	/** Job 1 as the settings switch starts it; returns when the active disasters are stored. */
	protected void register() throws Exception {
		AccountHelper.getInstance(app).startDisasterOn(app);
		assertTrue(run(20000, () -> headlines().contains("Heavy rain advisory for Seoul") && AccountHelper.isEarthquakeEnabled(app)
				&& !AccountHelper.isRegistering(app)));
	}
}
