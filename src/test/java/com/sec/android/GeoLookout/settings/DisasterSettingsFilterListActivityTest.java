/*
 * Walks from the Japan settings screen to the disaster filter list. Clicking the filter row must
 * start the filter activity. A tap on the tsunami-watch preference in that list must then store
 * false for its key, while another filter key keeps its default.
 */
package com.sec.android.GeoLookout.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DisasterUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Japan.class)
public class DisasterSettingsFilterListActivityTest {

	@Test
	public void untickingATypeFromTheFilterRowStoresIt() {
		Application app = RuntimeEnvironment.getApplication();
		DisasterActivity settings = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		View row = settings.findViewById(R.id.disaster_settings_filter_list_activity_view);
		assertEquals(View.VISIBLE, row.getVisibility());
		row.performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		assertEquals(DisasterSettingsFilterListActivity.class.getName(), next.getComponent().getClassName());

		// The filter activity is built from the captured intent, so it starts exactly as the row's
		// click asked.
		DisasterSettingsFilterListActivity filter = Robolectric.buildActivity(DisasterSettingsFilterListActivity.class, next).setup().get();
		// Idling lets the fragment attach before it is looked up by android.R.id.content.
		shadowOf(Looper.getMainLooper()).idle();
		PreferenceFragment list = (PreferenceFragment) filter.getFragmentManager().findFragmentById(android.R.id.content);
		PreferenceScreen screen = list.getPreferenceScreen();
		ListView items = filter.findViewById(android.R.id.list);
		// onItemClick takes an adapter position, so the position of the tsunami preference is
		// found by searching the list instead of being fixed.
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (items.getAdapter().getItem(i) == list.findPreference("key_disaster_filter_tsunami_watch")) {
				// Called on the PreferenceScreen, as a tap on that list row would be, so the
				// preference toggles and stores its value.
				screen.onItemClick(items, null, i, 0);
			}
		}

		// The default of true means an unwritten key would also fail this assertFalse.
		assertFalse(DisasterUtils.getBooleanPref(app, "key_disaster_filter_tsunami_watch", true));
		assertTrue(DisasterUtils.getBooleanPref(app, "key_disaster_filter_earthquake", true));
	}
}
