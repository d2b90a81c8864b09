/*
 * Checks that the parsers give nothing back for answers that lack their parts, and that a
 * zone-area query fed text that is not JSON ends in the failure callback.
 */
package com.sec.android.GeoLookout.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AreaInfo;
import unnamed.TranscloudRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterParserTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void answersWithoutTheirPartsParseToNothing() {
		// A Flood entry with empty location and details parses to null, not to a partial object. A
		// refresh answer holding only seq gives an empty list rather than null.
		assertNull(DisasterParser.parseDisasterInfo(app, "{\"type\": \"Flood\", \"location\": {}, \"details\": {}}"));
		assertTrue(DisasterParser.parseRefreshDataInfos("{\"seq\": 3}", app).isEmpty());
	}

	@Test
	public void aBrokenHistoryAnswerIsReportedAsAFailure() throws Exception {
		// AtomicReference carries the callback's result to the polling lambda, which reads it from
		// another thread.
		AtomicReference<String> result = new AtomicReference<>();
		TranscloudRunner.getInstance().queryAreaByZone(app, "<html>busy</html>", new AreaInfo() {
			public void onUpdateSuccess() {
				result.set("stored");
			}

			public void onUpdateFailure() {
				result.set("failed");
			}
		}, null, 0);

		// Polls for up to 30000 ms while running services, until either callback has fired. The
		// result must then be the failure one.
		assertTrue(Hosts.runServices(app, 30000, () -> result.get() != null));
		assertEquals("failed", result.get());
	}
}
