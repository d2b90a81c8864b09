/*
 * Turns the DisasterActivity switch on under the Japan host application with no SIM present. Three
 * things are checked: the latest alert shows the no-SIM message, the switch goes back to off, and
 * no activity is started. The SIM state is set before the activity is built, so the state is
 * already absent when the switch is flipped.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Switch;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Japan.class)
public class DisasterActivityJapanTest {

	@Test
	public void switchOnWithoutSimExplainsAndStaysOff() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		Switch onOff = (Switch) activity.getActionBar().getCustomView();

		onOff.setChecked(true);

		assertEquals(activity.getString(R.string.safetycare_no_sim), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(onOff.isChecked());
		// An empty queue shows that neither the terms screen nor the sign-in screen opened.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
