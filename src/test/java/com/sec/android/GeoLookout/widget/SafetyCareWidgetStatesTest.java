package com.sec.android.GeoLookout.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DisasterUtils;
import unnamed.MultiPointTable;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class SafetyCareWidgetStatesTest {
	private Application app;
	private AppWidgetManager widgets;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		widgets = AppWidgetManager.getInstance(app);
	}

	/** Places the widget as the launcher does: the host also keeps the provider's info for it. */
	private int place() {
		int id = shadowOf(widgets).createWidget(SafetyCareWidget.class, R.layout.disaster_widget_status_on);
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app, SafetyCareWidget.class);
		shadowOf(widgets).putWidgetInfo(id, info);
		broadcast("com.sec.android.intent.action.HOME_RESUME");
		return id;
	}

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The service on at Jongno (Seoul zone), stored the way the terms screen and the registration store it. */
	private void serviceOn() {
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		DisasterUtils.setIntPref(app, "safetycare_earthquake", 1);
		DisasterUtils.saveLocationIds(app, "K:1100000000", "C:11110");
	}

	private static String text(View widget, int id) {
		TextView view = widget.findViewById(id);
		return view == null ? null : view.getText().toString();
	}

	private View tap(int widgetId, int viewId) {
		shadowOf(widgets).getViewFor(widgetId).findViewById(viewId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(widgets).getViewFor(widgetId);
	}

	@Test
	public void offViewsLeadToTheTermsOrTheConnectDialog() throws Exception {
		int id = place();
		tap(id, R.id.widget_all_view);
		assertEquals(SafetyCareDisasterDisclaimerActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		broadcast("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH");
		assertEquals(app.getString(R.string.widget_tap_to_get_started), text(shadowOf(widgets).getViewFor(id), R.id.widget_off_content));
		tap(id, R.id.widget_all_view);
		assertEquals(SafetyCareConnectAgreeDialog.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextSlotWrapsToTheOwnLocation() throws Exception {
		serviceOn();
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
		View widget = tap(id, R.id.widget_next_btn_img);
		assertEquals("Mom", text(widget, R.id.widget_buddy_name));
		assertEquals(app.getString(R.string.this_region_is_okay), text(widget, R.id.widget_safe_body));
		widget = tap(id, R.id.widget_next_btn_img);
		assertEquals(app.getString(R.string.me), text(widget, R.id.widget_buddy_name));
		assertEquals(app.getString(R.string.widget_you_are_safe), text(widget, R.id.widget_safe_body));
	}
}
