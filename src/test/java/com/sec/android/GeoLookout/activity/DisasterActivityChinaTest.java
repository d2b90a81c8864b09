/*
 * Checks the background-data question that DisasterActivity asks on a Chinese device when the
 * switch is turned on. setUp sets the security-policy system property, grants GET_ACCOUNTS and
 * stores the terms as agreed, so the switch goes straight to the data question. Confirming the
 * question starts the current-location request service and saves the skip box. Cancelling it turns
 * the switch back off, starts nothing and saves nothing. A system property lives for the whole
 * JVM, so tearDown clears it before other tests run.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Switch;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.DisasterUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.China.class)
public class DisasterActivityChinaTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private DisasterActivity activity;
	private Switch onOff;

	/** A Chinese device with the local security policy that asks about background data. */
	@Before
	public void setUp() {
		System.setProperty("CscFeature_Common_ConfigLocalSecurityPolicy", "ChinaNalSecurity");
		// Granted so the switch is not diverted to the permission screen, which happens when
		// GET_ACCOUNTS is denied.
		shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
		// With the terms marked as agreed, the switch does not open the disclaimer screen first.
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		onOff = (Switch) activity.getActionBar().getCustomView();
	}

	@After
	public void tearDown() {
		System.clearProperty("CscFeature_Common_ConfigLocalSecurityPolicy");
	}

	private AlertDialog dataDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checking the title confirms that the latest dialog is the data question and not some
		// other alert.
		assertEquals(activity.getString(R.string.Title_Using_Data_Background), shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Clicks only post work, so the main looper is drained before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void switchOnAsksAboutDataAndSavesTheSkipChoice() {
		onOff.setChecked(true);
		AlertDialog dialog = dataDialog();
		// Nothing has started before the question is answered.
		assertNull(shadowOf(app).getNextStartedService());
		((CheckBox) dialog.findViewById(R.id.skip)).setChecked(true);

		press(dialog, AlertDialog.BUTTON_POSITIVE);

		// The skip box, ticked before the positive button, is stored as true under
		// data_charging_checkbox in data_charging_Setting.
		assertTrue(app.getSharedPreferences("data_charging_Setting", Context.MODE_PRIVATE).getBoolean("data_charging_checkbox", false));
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", start.getAction());
		// The switch stays disabled while the request it started is still running.
		assertFalse(onOff.isEnabled());
	}

	@Test
	public void cancellingTheDataQuestionPutsTheSwitchBack() {
		onOff.setChecked(true);
		press(dataDialog(), AlertDialog.BUTTON_NEGATIVE);

		// Cancelling resets the switch, starts no service and writes no skip choice.
		assertFalse(onOff.isChecked());
		assertNull(shadowOf(app).getNextStartedService());
		assertFalse(app.getSharedPreferences("data_charging_Setting", Context.MODE_PRIVATE).getBoolean("data_charging_checkbox", false));
	}
}
