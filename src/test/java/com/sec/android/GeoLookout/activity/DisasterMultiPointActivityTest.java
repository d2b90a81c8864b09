package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.vj;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterMultiPointActivityTest {
	private Application app;
	private Hosts h;
	private DisasterMultiPointActivity a;
	private vj map;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		h = Hosts.start(app);
		DisasterDashboardActivityTest.serviceOn(app);
		a = Robolectric.buildActivity(DisasterMultiPointActivity.class).setup().get();
		map = ((MapFragment) a.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@After
	public void tearDown() {
		h.stop();
	}

	@Test
	public void tapOnTheMapThenNextOpensTheSaveScreenWithTheZone() throws Exception {
		map.mapClickListener.onMapClick(new LatLng(35.16, 129.16));
		assertTrue(Hosts.runServices(app, 20000, () -> a.hasMarker));

		shadowOf(a).clickMenuItem(R.id.menu_next);

		ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(DisasterMultiPointSaveActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(35.16, next.intent.getDoubleArrayExtra("latlong")[0], 1e-6);
		assertTrue(next.intent.getStringExtra("query_zone").length() > 0);
		assertEquals(1, map.markers.size());
	}

	@Test
	public void unknownLocationShowsTheToast() throws Exception {
		map.mapClickListener.onMapClick(new LatLng(-40.0, -140.0));
		assertTrue(Hosts.runServices(app, 20000, () -> ShadowToast.getLatestToast() != null));

		assertEquals(app.getString(R.string.Unknown_location), DisasterDashboardActivityTest.toastText());
		assertEquals("", a.queryZone);
	}
}
