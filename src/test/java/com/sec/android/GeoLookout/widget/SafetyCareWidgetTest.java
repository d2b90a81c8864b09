/*
 * Drives the safety care home screen widget under the Korea host through the Robolectric widget
 * manager: a widget is placed, broadcasts and taps are run on the main looper, and the rendered
 * views are read back. One test switches the service on, pushes an earthquake to the test server
 * and follows it onto the widget, through a refresh and into the dashboard. One checks where the
 * off views lead before and after agreeing, and one steps through a stored slot and back. The app,
 * hosts, run and storeServiceOn members come from AlertServiceHost.
 */
package com.sec.android.GeoLookout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.sec.android.GeoLookout.AlertServiceHost;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.MultiPointTable;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class SafetyCareWidgetTest extends AlertServiceHost {
	private AppWidgetManager widgets;

	@Before
	public void setUp() {
		widgets = AppWidgetManager.getInstance(app);
	}

	/** Places the widget as the launcher does: the host also keeps the provider's info for it. */
	private int place() {
		// createWidget only gives the view, so the provider info is set by hand so that a lookup
		// of this id finds SafetyCareWidget. The resume broadcast is then delivered, with the
		// looper idled, before the id is returned.
		int id = shadowOf(widgets).createWidget(SafetyCareWidget.class, R.layout.disaster_widget_status_on);
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app, SafetyCareWidget.class);
		shadowOf(widgets).putWidgetInfo(id, info);
		broadcast("com.sec.android.intent.action.HOME_RESUME");
		return id;
	}

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
		// Idling runs the queued receivers on this thread, so their effects can be read once
		// broadcast returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(View widget, int id) {
		TextView view = widget.findViewById(id);
		// Returns null rather than throwing when the current layout has no such view, so a poll
		// can run while the widget still shows another layout.
		return view == null ? null : view.getText().toString();
	}

	private View tap(int widgetId, int viewId) {
		shadowOf(widgets).getViewFor(widgetId).findViewById(viewId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The view is fetched again after the click rather than reused, so the caller reads the
		// widget as it stands after the click.
		return shadowOf(widgets).getViewFor(widgetId);
	}

	@Test
	public void showsThePushedDisasterRefreshesAndOpensTheDashboard() throws Exception {
		// the service switched on through the terms and the registration at Jongno (Seoul)
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		int id = place();
		AccountHelper.getInstance(app).startDisasterOn(app);
		assertTrue(run(20000, () -> AccountHelper.isEarthquakeEnabled(app) && !AccountHelper.isRegistering(app)));

		// addDisaster returns 1 for the one disaster added; its point at 37.6, 127.0 with a 50 km
		// radius covers the registered Seoul location.
		assertEquals(1, hosts.server.addDisaster("{\"did\": \"KMA-EQ-1\", \"type\": \"Earthquake\", \"significance\": 1, \"spot\": true,"
				+ " \"end\": 120, \"location\": {\"lat\": 37.6, \"lon\": 127.0}, \"radiusKm\": 50, \"messages\": [{\"language\": \"en\","
				+ " \"headline\": \"M4.1 earthquake near Seoul\", \"city\": \"Seoul\", \"country\": \"Korea\"}], \"details\": {\"magnitude\": 4.1}}"));
		assertTrue(Hosts.runServices(app, 30000, () -> app.getString(R.string.disaster_name_earthquake)
				.equals(text(shadowOf(widgets).getViewFor(id), R.id.widget_description_title))));
		View widget = shadowOf(widgets).getViewFor(id);
		assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_description).getVisibility());
		// The second line begins with the magnitude label, a space and the 4.1 from the message's
		// details.
		assertTrue(text(widget, R.id.widget_description_secondline).startsWith(app.getString(R.string.widget_magnitude) + " 4.1"));

		// refresh of the own location: the animation until the refresh's end removes it
		widget = tap(id, R.id.disaster_refresh);
		assertEquals(View.VISIBLE, widget.findViewById(R.id.disaster_refresh_animation).getVisibility());
		assertTrue(run(20000, () -> shadowOf(widgets).getViewFor(id).findViewById(R.id.disaster_refresh_animation).getVisibility() == View.GONE));

		tap(id, R.id.widget_all_view);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(DisasterDashboardActivity.class.getName(), started.getComponent().getClassName());
		// The dashboard opens on this disaster: its DID extra contains the pushed did.
		assertTrue(started.getStringExtra("DID").contains("KMA-EQ-1"));
	}

	@Test
	public void offViewsLeadToTheTermsOrTheConnectDialog() throws Exception {
		int id = place();
		// With no agreement stored, the off layout is shown and a tap on it opens the disclaimer.
		tap(id, R.id.widget_all_view);
		assertEquals(SafetyCareDisasterDisclaimerActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		// After agreeing, this broadcast brings the get-started text; with the service still not
		// switched on, the same tap now opens the connect dialog.
		broadcast("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH");
		assertEquals(app.getString(R.string.widget_tap_to_get_started), text(shadowOf(widgets).getViewFor(id), R.id.widget_off_content));
		tap(id, R.id.widget_all_view);
		assertEquals(SafetyCareConnectAgreeDialog.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextSlotWrapsToTheOwnLocation() throws Exception {
		storeServiceOn();
		ContentValues slot = new ContentValues();
		slot.put("TITLE", "Mom");
		slot.put("CONTACT_URI", "");
		slot.put("LATITUDE", 35.16);
		slot.put("LONGITUDE", 129.16);
		slot.put("SLOT", 1);
		slot.put("ZONE", "K:2600000000");
		slot.put("COUNTY", "C:26350");
		MultiPointTable.insert2(app, slot);
		int id = place();
		// Slot 1 is the only stored slot, so the first tap shows it with no disaster there and the
		// second wraps back to the own location.
		View widget = tap(id, R.id.widget_next_btn_img);
		assertEquals("Mom", text(widget, R.id.widget_buddy_name));
		assertEquals(app.getString(R.string.this_region_is_okay), text(widget, R.id.widget_safe_body));
		widget = tap(id, R.id.widget_next_btn_img);
		assertEquals(app.getString(R.string.me), text(widget, R.id.widget_buddy_name));
		assertEquals(app.getString(R.string.widget_you_are_safe), text(widget, R.id.widget_safe_body));
	}
}
