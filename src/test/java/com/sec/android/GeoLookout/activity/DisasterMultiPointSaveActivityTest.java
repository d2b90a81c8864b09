/*
 * Tests the save screen for a new place, opened with the extras the add-place screen sends for a
 * point in Haeundae. It covers a successful save, a failed one and the name length limit. Each
 * save test clicks the save menu and pumps services for up to 30000 ms until the screen finishes,
 * then reads its result code and the multi-point table.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.MultiPointTable;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterMultiPointSaveActivityTest extends DashboardHost {

	/** The save screen as the add-place screen opens it for a point in Haeundae. */
	private DisasterMultiPointSaveActivity openSave() {
		return Robolectric.buildActivity(DisasterMultiPointSaveActivity.class, new Intent(app, DisasterMultiPointSaveActivity.class)
				.putExtra("latlong", new double[] { 35.16, 129.16 }).putExtra("locationName", "Haeundae beach")
				.putExtra("query_zone", "K:2600000000").putExtra("query_county", "C:26350")).setup().get();
	}

	@Test
	public void saveStoresThePlaceAndFinishesOk() throws Exception {
		DisasterMultiPointSaveActivity a = openSave();

		shadowOf(a).clickMenuItem(R.id.menu_save);
		assertTrue(Hosts.runServices(app, 30000, a::isFinishing));

		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// A successful save leaves at least one multi-point record.
		assertTrue(MultiPointTable.hasRecords(app));
	}

	@Test
	public void failedSaveRestoresAndReturnsMinus15() throws Exception {
		DisasterMultiPointSaveActivity a = openSave();
		h.stop();

		// The save runs after the stop call above, and the test expects it to fail.
		shadowOf(a).clickMenuItem(R.id.menu_save);
		assertTrue(Hosts.runServices(app, 30000, a::isFinishing));

		// A failed save finishes with result code -15 and stores no place.
		assertEquals(-15, shadowOf(a).getResultCode());
		assertFalse(MultiPointTable.hasRecords(app));
		assertEquals(app.getString(R.string.STR_Register_Fail), toastText());
		// After finishing, none of the app's registered receivers may be the screen's result
		// receiver.
		assertTrue(shadowOf(app).getRegisteredReceivers().stream()
				.noneMatch(w -> w.broadcastReceiver == DisasterMultiPointSaveActivity.getResultReceiver(a)));
	}

	@Test
	public void nameIsCutAt65CharactersWithAToast() {
		EditText name = openSave().findViewById(R.id.save_name);

		// 70 characters are set in one call, and the field keeps 65 and shows the limit toast
		// formatted with 65.
		name.setText("x".repeat(70));

		assertEquals(65, name.getText().length());
		assertEquals(String.format(app.getString(R.string.up_to_characters_available), 65), toastText());
	}
}
