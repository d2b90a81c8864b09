/*
 * Runs the disclaimer activity under the USA host: it shows the USA disclaimer, puts the USA terms
 * text on the first box and hides the second box, and ticking that one box alone turns the OK
 * button on.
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
@Config(application = HostApplication.Usa.class)
public class SafetyCareDisasterDisclaimerUsaTest {

	@Test
	public void usaShowsItsOwnTermsWithOneBox() {
		SafetyCareDisasterDisclaimerActivity d = Robolectric.buildActivity(SafetyCareDisasterDisclaimerActivity.class).setup().get();
		CheckBox box = d.findViewById(R.id.safetycare_check1);
		assertEquals(d.getString(R.string.safetycare_geonews_disclaimer_usa), ((TextView) d.findViewById(R.id.safetycare_geonews_desc1)).getText().toString());
		assertEquals(d.getString(R.string.safetycare_terms_and_conditions_checkbox_text_usa), box.getText().toString());
		assertEquals(View.GONE, d.findViewById(R.id.safetycare_check2).getVisibility());
		View ok = d.findViewById(R.id.safetycare_ok_btn);

		// The button is off before the tick and on after it, so under this host this single box is
		// the whole condition, unlike the five needed under the China host.
		assertFalse(ok.isEnabled());
		box.setChecked(true);
		assertTrue(ok.isEnabled());
	}
}
