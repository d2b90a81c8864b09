/*
 * Extends DashboardHost, so each test starts with the service on in Jongno and the hosts running.
 * snowInSeoul has the server issue a heavy snow warning, and openDashboard shows it. The first
 * test checks the title, the first tab's texts and the map contents. The second test checks that
 * the add-location menu item opens DisasterMultiPointActivity for a result with request code 3.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.maps.MapFragment;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.DashboardTab;
import unnamed.vj;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterDashboardActivityTest extends DashboardHost {

	@Test
	public void showsTheDisasterOfMyZone() throws Exception {
		DisasterDashboardActivity a = openDashboard(app, snowInSeoul(app, h));

		// The stored type "Heavy Snow" is shown as "Heavy snow".
		assertEquals("Heavy snow", a.getActionBar().getTitle().toString());
		DashboardTab me = a.disasters.get(0);
		// "Korea Seoul" is the warning message's country followed by its city.
		assertEquals("Korea Seoul", me.dateText.getText().toString());
		assertTrue(me.magnitudeText.getText().toString().startsWith("Reported:"));
		assertTrue(me.depthText.getText().toString().startsWith("Effective:"));
		vj map = ((MapFragment) a.getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Expects one polygon, matching the single polygon in the warning's details, and two
		// markers.
		assertEquals(1, map.polygons.size());
		assertEquals(2, map.markers.size());
	}

	@Test
	public void menuAddLocationOpensTheAddPlaceScreen() throws Exception {
		DisasterDashboardActivity a = openDashboard(app, snowInSeoul(app, h));

		shadowOf(a).clickMenuItem(R.id.menu_add_location);

		ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(DisasterMultiPointActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(3, next.requestCode);
	}
}
