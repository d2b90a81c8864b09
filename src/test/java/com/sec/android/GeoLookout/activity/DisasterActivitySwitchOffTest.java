package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;
import android.widget.Switch;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DisasterUtils;

/** Its own class (own JVM): the app keeps its push binder in statics, so one registration per class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterActivitySwitchOffTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private Hosts hosts;

	@After
	public void tearDown() {
		hosts.stop();
	}

	/** The device is at Jongno, Seoul: answers the app's location requests; true when there is no change in flight. */
	private boolean settled() {
		Location jongno = new Location(LocationManager.NETWORK_PROVIDER);
		jongno.setLatitude(37.57);
		jongno.setLongitude(126.98);
		jongno.setTime(System.currentTimeMillis());
		shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(jongno);
		return DisasterUtils.getIntPref(app, "safetycare_geolookout_registering", 0) == 0;
	}

	private String regId() throws RemoteException {
		String[] apps = hosts.push.binder.getRegisteredAppIds();
		return apps.length == 0 ? null : hosts.push.binder.getRegId(apps[0]);
	}

	@Test
	public void switchOffDeregisters() throws Exception {
		hosts = Hosts.start(app);
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
		shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		Switch onOff = (Switch) activity.getActionBar().getCustomView();
		onOff.setChecked(true);
		assertTrue(Hosts.runServices(app, 30000, () -> settled() && DisasterUtils.getIntPref(app, "safetycare_earthquake", 0) == 1));
		String regId = regId();
		assertTrue(hosts.server.getDevice(regId) != null);

		onOff.setChecked(false);
		assertFalse(onOff.isEnabled());

		assertTrue(Hosts.runServices(app, 30000, () -> settled() && hosts.server.getDevice(regId) == null));
		assertEquals(0, DisasterUtils.getIntPref(app, "safetycare_earthquake", 0));
		assertFalse(onOff.isChecked());
		assertTrue(onOff.isEnabled());
	}
}
