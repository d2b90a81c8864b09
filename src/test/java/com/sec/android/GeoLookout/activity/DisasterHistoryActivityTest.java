package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterHistoryActivityTest {
	private Application app;
	private Hosts h;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		h = Hosts.start(app);
		DisasterDashboardActivityTest.serviceOn(app);
	}

	@After
	public void tearDown() {
		h.stop();
	}

	@Test
	public void listsTheStoredHistory() throws Exception {
		DisasterDashboardActivity a = DisasterDashboardActivityTest.openDashboard(app, DisasterDashboardActivityTest.snowInSeoul(app, h));
		a.disasters.get(0).rootView.findViewById(R.id.layout_history).performClick();
		DisasterDashboardActivityTest.awaitStarted(app, DisasterReportActivity.class);

		Intent intent = new Intent(app, DisasterHistoryActivity.class);
		assertTrue(app.getPackageManager().resolveActivity(intent, 0) != null);
		DisasterHistoryActivity history = Robolectric.buildActivity(DisasterHistoryActivity.class, intent).setup().get();
		ListView list = history.findViewById(R.id.history_listview);
		assertTrue(list.getAdapter().getCount() > 0);
	}
}
