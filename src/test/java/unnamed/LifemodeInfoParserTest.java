package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.google.gson.JsonSyntaxException;
import com.sec.android.GeoLookout.HostApplication;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** /lifetip's answer read into life indexes (Korea) and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class LifemodeInfoParserTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static String item(String loc, int level) {
		return "{" + (loc == null ? "" : "\"loc\":\"" + loc + "\",") + "\"value\":\"7\",\"level\":" + level
				+ ",\"lat\":37.57,\"lon\":126.98,\"city\":\"Seoul\",\"startTime\":5}";
	}

	/** Each array becomes its index type; items without a location are left out, as are absent arrays. */
	@Test
	public void readsEachIndexAndSkipsItemsWithoutLocation() {
		ArrayList<LifeModeInfo> infos = LifemodeInfoParser.parseLifemodeInfos(app,
				"{\"life_pm10\":[" + item("L1010100", 2) + "," + item(null, 1) + "],\"life_uv\":[" + item("L1010100", 3) + "]}");

		assertEquals(2, infos.size());
		assertEquals(608, infos.get(0).getType());
		assertEquals(2, infos.get(0).getLevel());
		assertEquals(601, infos.get(1).getType());
		assertEquals(3, infos.get(1).getLevel());
		assertEquals("Seoul", infos.get(1).getCity());
		assertEquals(5, infos.get(1).getStartTime());
	}

	/** An answer that is not in the life shape fails before anything is deleted: the stored indexes stay. */
	@Test
	public void aMalformedAnswerKeepsTheStoredIndexes() {
		LifemodeUtils.processLifeInformation(app, "{\"life_uv\":[" + item("L1010100", 3) + "]}");

		assertThrows(JsonSyntaxException.class, () -> LifemodeUtils.processLifeInformation(app, "{\"life_uv\":{\"loc\":\"L1010100\"}}"));
		assertThrows(JsonSyntaxException.class, () -> LifemodeUtils.processLifeInformation(app, "{\"life_uv\":[{\"level\":\"high\"}]}"));

		assertEquals(1, LifeModeContract.getAllLifeModeInfos(app).size());
	}
}
