/*
 * Checks that the history screen shows a non-empty list once a snow disaster in Seoul has been
 * stored through the dashboard. The test taps the dashboard's history row and waits for the report
 * screen to start. It then checks that the history activity resolves from an explicit intent
 * before building it with Robolectric and counting its list rows.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterHistoryActivityTest extends DashboardHost {

	@Test
	public void listsTheStoredHistory() throws Exception {
		DisasterDashboardActivity a = openDashboard(app, snowInSeoul(app, h));
		a.disasters.get(0).rootView.findViewById(R.id.layout_history).performClick();
		awaitStarted(app, DisasterReportActivity.class);

		Intent intent = new Intent(app, DisasterHistoryActivity.class);
		// A null here means the package manager knows no activity for this explicit intent.
		assertTrue(app.getPackageManager().resolveActivity(intent, 0) != null);
		DisasterHistoryActivity history = Robolectric.buildActivity(DisasterHistoryActivity.class, intent).setup().get();
		ListView list = history.findViewById(R.id.history_listview);
		// Any row passes; the only requirement is that the adapter read back at least one stored
		// entry.
		assertTrue(list.getAdapter().getCount() > 0);
	}
}
