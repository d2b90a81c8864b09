/*
 * Runs the disclaimer activity under the China host. It checks the China text and the hidden third
 * box, and that OK turns on only with all five boxes ticked and turns off again when one is
 * cleared.
 */
package com.sec.android.GeoLookout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.China.class)
public class SafetyCareDisasterDisclaimerChinaTest {

	@Test
	public void chinaNeedsAllFiveBoxes() {
		SafetyCareDisasterDisclaimerActivity d = Robolectric.buildActivity(SafetyCareDisasterDisclaimerActivity.class).setup().get();
		assertEquals(d.getString(R.string.safetycare_geonews_disclaimer1_CHN), ((TextView) d.findViewById(R.id.safetycare_geonews_desc1)).getText().toString());
		assertEquals(View.GONE, d.findViewById(R.id.safetycare_check3).getVisibility());
		View ok = d.findViewById(R.id.safetycare_ok_btn);
		// Before each tick the button must still be off, so ticking none up to four of these
		// boxes, in this order, leaves it disabled; only the fifth tick turns it on.
		int[] boxes = {R.id.safetycare_check1, R.id.safetycare_check2, R.id.safetycare_check1_op1, R.id.safetycare_check1_op2, R.id.safetycare_check1_op3};
		for (int box : boxes) {
			assertFalse(ok.isEnabled());
			((CheckBox) d.findViewById(box)).setChecked(true);
		}
		assertTrue(ok.isEnabled());
		((CheckBox) d.findViewById(R.id.safetycare_check1_op3)).setChecked(false);
		assertFalse(ok.isEnabled());
	}
}
