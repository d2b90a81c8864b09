/*
 * Drives the add-place map screen. A map tap or a geocoder search places a marker, and the next
 * menu opens the save screen with the point and its zone. A saved place then shows as a second
 * dashboard tab with its own disaster. setUp builds the activity for each test and keeps the
 * object its map fragment returns, and the tests call that object's click listener directly.
 * GeocoderFeed replaces Geocoder's name lookup only for the test that lists it in its Config.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.ListView;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.sec.android.GeoLookout.db.DisasterInfo;
import unnamed.CurrentDisasterTable;
import unnamed.vj;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterMultiPointActivityTest extends DashboardHost {
	/**
	 * Built afresh in setUp before every test.
	 */
	private DisasterMultiPointActivity a;
	private vj map;

	/** The host's geocoder: answers a name from the places the test gives (Robolectric's leaves it unanswered). */
	@Implements(Geocoder.class)
	public static class GeocoderFeed {
		/**
		 * Static, since Robolectric creates shadow instances itself; the test fills it before
		 * searching.
		 */
		static final List<Address> places = new ArrayList<>();

		@Implementation
		protected List<Address> getFromLocationName(String name, int max) {
			// Prefix match on the feature name, capped at max. For example, the query "Haeundae"
			// matches the one address added, giving one result.
			return places.stream().filter(p -> p.getFeatureName().startsWith(name)).limit(max).toList();
		}
	}

	@Before
	public void setUp() throws Exception {
		a = Robolectric.buildActivity(DisasterMultiPointActivity.class).setup().get();
		map = ((MapFragment) a.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@Test
	public void tapOnTheMapThenNextOpensTheSaveScreenWithTheZone() throws Exception {
		// Calls the map's click listener directly with a point in Busan, then pumps services for
		// up to 20000 ms until the activity has a marker.
		map.mapClickListener.onMapClick(new LatLng(35.16, 129.16));
		assertTrue(Hosts.runServices(app, 20000, () -> a.hasMarker));

		shadowOf(a).clickMenuItem(R.id.menu_next);

		ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(DisasterMultiPointSaveActivity.class.getName(), next.intent.getComponent().getClassName());
		// latlong holds latitude then longitude, and index 0 must equal the tapped latitude within
		// 1e-6.
		assertEquals(35.16, next.intent.getDoubleArrayExtra("latlong")[0], 1e-6);
		assertTrue(next.intent.getStringExtra("query_zone").length() > 0);
		// Exactly one marker is present after a single tap.
		assertEquals(1, map.markers.size());
	}

	@Test
	public void unknownLocationShowsTheToast() throws Exception {
		map.mapClickListener.onMapClick(new LatLng(-40.0, -140.0));
		assertTrue(Hosts.runServices(app, 20000, () -> ShadowToast.getLatestToast() != null));

		assertEquals(app.getString(R.string.Unknown_location), toastText());
		// A tap that resolves to no place leaves queryZone empty.
		assertEquals("", a.queryZone);
	}

	@Test
	@Config(shadows = GeocoderFeed.class)
	public void placeFoundBySearchAndSavedIsASecondDashboardTabWithItsDisaster() throws Exception {
		Address haeundae = new Address(Locale.KOREA);
		haeundae.setFeatureName("Haeundae");
		haeundae.setAddressLine(0, "Haeundae Busan");
		haeundae.setLatitude(35.16);
		haeundae.setLongitude(129.16);
		GeocoderFeed.places.add(haeundae);

		// Setting the query without submitting it, then idling the main looper 200 ms, lets the
		// search triggered by the text change run.
		a.searchView.setQuery("Haeundae", false);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		ListView results = a.findViewById(R.id.search_result);
		assertTrue(Hosts.runServices(app, 20000, () -> results.getAdapter().getCount() == 1));
		// Picks the single result, which should place a marker as a tap does.
		shadowOf(results).performItemClick(0);
		assertTrue(Hosts.runServices(app, 20000, () -> a.hasMarker));
		shadowOf(a).clickMenuItem(R.id.menu_next);
		// The save screen is built from the intent the next menu started, so it receives the same
		// point and zone extras.
		DisasterMultiPointSaveActivity save = Robolectric.buildActivity(DisasterMultiPointSaveActivity.class,
				shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
		shadowOf(save).clickMenuItem(R.id.menu_save);
		assertTrue(Hosts.runServices(app, 30000, save::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());

		h.server.addDisaster("{\"did\": \"T-2\", \"type\": \"Heavy Rain\", \"significance\": 1, \"start\": -1, \"end\": 600,"
				+ "\"location\": {\"lat\": 35.17, \"lon\": 129.07}, \"zones\": [\"K:2600000000\"],"
				+ "\"messages\": [{\"language\": \"en\", \"headline\": \"Rain test\", \"city\": \"Busan\", \"country\": \"Korea\"}]}");
		DisasterInfo[] rain = new DisasterInfo[1];
		// The one-element array lets the lambda keep the polled record. Polling stops once
		// multi-point 1's latest disaster carries the rain headline.
		assertTrue(Hosts.runServices(app, 20000, () -> (rain[0] = CurrentDisasterTable.getLatestDisasterInfoByMultiPointId(app, 1)) != null
				&& "Rain test".equals(rain[0].getHeadline())));
		// opened as the notification of the place's disaster opens it
		DisasterDashboardActivity d = Robolectric.buildActivity(DisasterDashboardActivity.class, new Intent(app, DisasterDashboardActivity.class)
				.putExtra("DID", rain[0].getDid()).putExtra("uid", 1)).setup().get();

		assertEquals(2, d.disasters.size());
		// The saved place is the second tab, titled with the address line set on the geocoder
		// result.
		assertEquals("Haeundae Busan", d.disasters.get(1).tabTitle);
		assertEquals("Rain test", d.disasters.get(1).disasterInfo.getHeadline());
		assertTrue(d.disasters.get(1).emptyState != 0);
	}
}
