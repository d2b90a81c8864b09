/*
 * Under the KoreaSignIn host, checks the terms screen. OK is enabled only while all three boxes
 * are ticked. Agreeing passes two confirmation dialogs, stores the agree pref as 1, starts the
 * current-location service action and finishes with RESULT_OK, signing in first if no account
 * exists. Cancel and Up finish with RESULT_CANCELED and store nothing, and a screen opened after
 * consent already given finishes at once.
 */
package com.sec.android.GeoLookout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.DisasterUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.KoreaSignIn.class)
public class SafetyCareDisasterDisclaimerActivityTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// All permissions are granted up front, so no permission request breaks into the agree
		// flow.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
	}

	private static SafetyCareDisasterDisclaimerActivity open() {
		return Robolectric.buildActivity(SafetyCareDisasterDisclaimerActivity.class).setup().get();
	}

	private static CheckBox box(Activity a, int id) {
		return a.findViewById(id);
	}

	private static void tickAllAndAgree(SafetyCareDisasterDisclaimerActivity d) {
		box(d, R.id.safetycare_check1).setChecked(true);
		box(d, R.id.safetycare_check2).setChecked(true);
		box(d, R.id.safetycare_check3).setChecked(true);
		// OK only acts after all three ticks, as the first test shows. Before that, this click
		// would do nothing.
		d.findViewById(R.id.safetycare_ok_btn).performClick();
		for (int popup = 0; popup < 2; popup++) { // the last confirmation, then (Korea) the data-charging notice
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// Idling after each button lets the next dialog exist before getLatestAlertDialog is
			// called again.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void okIsEnabledOnlyWhenEveryBoxIsTicked() {
		SafetyCareDisasterDisclaimerActivity d = open();
		View ok = d.findViewById(R.id.safetycare_ok_btn);
		// The Korea host shows the third box and starts the description with the Korean geolife
		// text.
		assertEquals(View.VISIBLE, d.findViewById(R.id.safetycare_check3).getVisibility());
		assertTrue(((TextView) d.findViewById(R.id.safetycare_geonews_desc1)).getText().toString()
				.startsWith(d.getString(R.string.safetycare_geonews_geolife_kor_desc1)));

		box(d, R.id.safetycare_check1).setChecked(true);
		box(d, R.id.safetycare_check3).setChecked(true);
		// Boxes 1 and 3 leave OK disabled. Ticking 2 enables it, and unticking 1 disables it
		// again. The state follows the boxes each time.
		assertFalse(ok.isEnabled());
		box(d, R.id.safetycare_check2).setChecked(true);
		assertTrue(ok.isEnabled());
		box(d, R.id.safetycare_check1).setChecked(false);
		assertFalse(ok.isEnabled());
		// Ticking boxes alone writes no consent.
		assertEquals(0, DisasterUtils.getIntPref(app, "safety_care_disaster_user_agree", 0));
	}

	@Test
	public void agreeingStoresTheConsentAndStartsTheService() {
		// With an account present, agreeing skips the sign-in step.
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		SafetyCareDisasterDisclaimerActivity d = open();

		tickAllAndAgree(d);

		assertEquals(1, DisasterUtils.getIntPref(app, "safety_care_disaster_user_agree", 0));
		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
		assertTrue(d.isFinishing());
	}

	@Test
	public void agreeingWithoutAnAccountSignsInFirst() {
		SafetyCareDisasterDisclaimerActivity d = open();
		tickAllAndAgree(d);
		ShadowActivity.IntentForResult signIn = shadowOf(d).getNextStartedActivityForResult();
		assertEquals("com.osp.app.signin.AccountView", signIn.intent.getComponent().getClassName());
		// With no account, agreeing opens the sign-in activity for a result, and the screen stays
		// open until that result comes back.
		assertFalse(d.isFinishing());

		// After RESULT_OK the flow ends like the signed-in path: the service action starts and the
		// screen finishes with RESULT_OK.
		shadowOf(d).receiveResult(signIn.intent, Activity.RESULT_OK, null);

		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
		assertTrue(d.isFinishing());
	}

	@Test
	public void cancelAndUpDecline() {
		SafetyCareDisasterDisclaimerActivity d = open();
		d.findViewById(R.id.safetycare_cancel_btn).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(d).getResultCode());
		assertTrue(d.isFinishing());

		SafetyCareDisasterDisclaimerActivity up = open();
		box(up, R.id.safetycare_check1).setChecked(true);
		// Up from the home menu item declines just as cancel does, even with a box ticked.
		up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(up).getResultCode());
		assertTrue(up.isFinishing());
		assertEquals(0, DisasterUtils.getIntPref(app, "safety_care_disaster_user_agree", 0));
	}

	@Test
	public void alreadyAgreedReturnsAtOnce() {
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		// Only create() runs. Once consent is stored, the activity sets RESULT_OK and is already
		// finishing after onCreate.
		SafetyCareDisasterDisclaimerActivity d = Robolectric.buildActivity(SafetyCareDisasterDisclaimerActivity.class).create().get();
		assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
		assertTrue(d.isFinishing());
	}
}
