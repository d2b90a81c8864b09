/*
 * Tests the report screen reached from the dashboard's history row. A past rain in Seoul's zone is
 * listed under Past for the first tab. A report screen opened without a place lists nothing under
 * Past. snowInSeoul and openDashboard prepare the dashboard, and awaitStarted returns the intent
 * the history click started.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import unnamed.DisasterHistoryEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterReportActivityTest extends DashboardHost {

	@Test
	public void historyRowOpensTheReportOfMyPlace() throws Exception {
		// Added before the dashboard opens, beside the ongoing snow; its start and end values
		// differ from the snow's, and the Past tab is expected to list it.
		h.server.addDisaster("{\"did\": \"T-0\", \"type\": \"Heavy Rain\", \"significance\": 2, \"start\": -600, \"end\": -60,"
				+ "\"location\": {\"lat\": 37.58, \"lon\": 126.99}, \"zones\": [\"K:1100000000\"],"
				+ "\"messages\": [{\"language\": \"en\", \"headline\": \"Past rain\", \"city\": \"Seoul\", \"country\": \"Korea\"}]}");
		DisasterDashboardActivity a = openDashboard(app, snowInSeoul(app, h));

		a.disasters.get(0).rootView.findViewById(R.id.layout_history).performClick();
		Intent report = awaitStarted(app, DisasterReportActivity.class);

		// The first tab passes uid 0, and -1 would mean the extra is missing.
		assertEquals(0, report.getIntExtra("uid", -1));
		DisasterReportActivity r = Robolectric.buildActivity(DisasterReportActivity.class, report).setup().get();
		ListView list = r.findViewById(R.id.report_listview);
		// One row before any tab change.
		assertEquals(1, list.getAdapter().getCount());

		r.onTabChanged("Past"); // what the tab host calls on a tap of the Past tab

		assertEquals(1, list.getAdapter().getCount());
		// The Past row's headline proves it is the rain entry rather than the snow.
		assertEquals("Past rain", DisasterHistoryEntry.getInfo((DisasterHistoryEntry) list.getAdapter().getItem(0)).getHeadline());
	}

	@Test
	public void aTabWithNoEntriesOpensWithNoPlaceKnown() throws Exception {
		DisasterDashboardActivity a = openDashboard(app, snowInSeoul(app, h));
		a.disasters.get(0).rootView.findViewById(R.id.layout_history).performClick();
		awaitStarted(app, DisasterReportActivity.class);

		// opened before the tab had a location, so without coordinates; only the ongoing snow is stored
		DisasterReportActivity r = Robolectric.buildActivity(DisasterReportActivity.class,
				new Intent(app, DisasterReportActivity.class)).setup().get();
		// With no coordinates in the intent, the Past tab has no place to match entries against.
		r.onTabChanged("Past");

		assertEquals(0, ((ListView) r.findViewById(R.id.report_listview)).getAdapter().getCount());
	}
}
