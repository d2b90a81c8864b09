package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DisasterActivityTest {

	@Test
	public void switchOnWithoutConsentOpensTheTerms() {
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		Switch onOff = (Switch) activity.getActionBar().getCustomView();

		onOff.setChecked(true);

		ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SafetyCareDisasterDisclaimerActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(11, next.requestCode);
	}
}
