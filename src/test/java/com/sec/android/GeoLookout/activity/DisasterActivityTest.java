/*
 * Drives DisasterActivity under the KoreaSignIn host with Hosts running for each test. The tests
 * cover terms consent, registration and deregistration against the push service and the disaster
 * server, the account permission and sign-in path, the popup checkbox and the preview swipe. The
 * asynchronous flows wait in Hosts.runServices. Their conditions call settled(), which injects a
 * Jongno network fix on every poll before it checks the registering flag, so location requests
 * made at any point are answered.
 */
package com.sec.android.GeoLookout.activity;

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
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Switch;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.DisasterUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.KoreaSignIn.class)
public class DisasterActivityTest {

	private Application app;
	private Hosts hosts;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		hosts = Hosts.start(app);
		// GET_ACCOUNTS is granted here and revoked again only in the sign-in test.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
		// Enabled because located() simulates fixes from the network provider.
		shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
	}

	/** The device is at Jongno, Seoul: answers the app's location requests. */
	private boolean located() {
		// Always returns true; it exists to inject a fresh fix each time a wait condition is
		// polled.
		Location jongno = new Location(LocationManager.NETWORK_PROVIDER);
		jongno.setLatitude(37.57);
		jongno.setLongitude(126.98);
		jongno.setTime(System.currentTimeMillis());
		shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(jongno);
		return true;
	}

	@After
	public void tearDown() {
		hosts.stop();
	}

	private static Switch onOff(Activity activity) {
		return (Switch) activity.getActionBar().getCustomView();
	}

	private String registeredDevice() {
		try {
			// Reads the regId of the first app registered with the push service, or null if none
			// is registered.
			String[] apps = hosts.push.binder.getRegisteredAppIds();
			return apps.length == 0 ? null : hosts.push.binder.getRegId(apps[0]);
		} catch (android.os.RemoteException e) {
			// Wrapped as unchecked so the call can sit inside the runServices conditions.
			throw new IllegalStateException(e);
		}
	}

	private boolean settled() {
		// Settled once the registering flag is 0; the flag defaults to 0 when it was never set.
		return located() && DisasterUtils.getIntPref(app, "safetycare_geolookout_registering", 0) == 0;
	}

	private static void clickOk() {
		// Presses OK on whichever alert is latest, so the calls must follow the order in which the
		// popups appear.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void switchOnWithoutConsentOpensTheTerms() {
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();

		onOff(activity).setChecked(true);

		ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SafetyCareDisasterDisclaimerActivity.class.getName(), next.intent.getComponent().getClassName());
		// The terms screen is started for a result, with request code 11.
		assertEquals(11, next.requestCode);
	}

	@Test
	public void agreeingToTheTermsRegistersAndTheSwitchFollows() throws Exception {
		// With an account present, agreeing leads on to registration instead of the sign-in
		// screen.
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		onOff(activity).setChecked(true);
		ShadowActivity.IntentForResult terms = shadowOf(activity).getNextStartedActivityForResult();

		SafetyCareDisasterDisclaimerActivity d = Robolectric.buildActivity(SafetyCareDisasterDisclaimerActivity.class, terms.intent).setup().get();
		((CheckBox) d.findViewById(R.id.safetycare_check1)).setChecked(true);
		((CheckBox) d.findViewById(R.id.safetycare_check2)).setChecked(true);
		((CheckBox) d.findViewById(R.id.safetycare_check3)).setChecked(true);
		// All three boxes are ticked before OK is pressed.
		d.findViewById(R.id.safetycare_ok_btn).performClick();
		clickOk(); // the disclaimer popup
		clickOk(); // the data-charging popup (Korea)
		assertTrue(d.isFinishing());
		// The disclaimer's result code and data are handed to DisasterActivity by hand as the
		// reply to the terms request, because the two controllers are separate.
		shadowOf(activity).receiveResult(terms.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(onOff(activity).isEnabled()); // until the registration ends

		// Done only when the push service holds a regId and the server has a device for it, not
		// merely when the flag is cleared.
		assertTrue(Hosts.runServices(app, 30000, () -> settled() && registeredDevice() != null
				&& hosts.server.getDevice(registeredDevice()) != null));
		assertEquals(1, DisasterUtils.getIntPref(app, "safetycare_earthquake", 0));
		assertTrue(onOff(activity).isChecked());
		assertTrue(onOff(activity).isEnabled());
	}

	@Test
	public void switchOffDeregisters() throws Exception {
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		// Consent is stored in advance, so turning the switch on registers directly.
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		onOff(activity).setChecked(true);
		assertTrue(Hosts.runServices(app, 30000, () -> settled() && DisasterUtils.getIntPref(app, "safetycare_earthquake", 0) == 1));
		// The regId is kept so the later check can look up the same device after deregistration.
		String regId = registeredDevice();
		assertTrue(hosts.server.getDevice(regId) != null);

		onOff(activity).setChecked(false);
		// The switch is disabled at once, before the deregistration completes.
		assertFalse(onOff(activity).isEnabled());

		// Waits until the server no longer knows the device; the switch is then off and enabled
		// again.
		assertTrue(Hosts.runServices(app, 30000, () -> settled() && hosts.server.getDevice(regId) == null));
		assertEquals(0, DisasterUtils.getIntPref(app, "safetycare_earthquake", 0));
		assertFalse(onOff(activity).isChecked());
		assertTrue(onOff(activity).isEnabled());
	}

	@Test
	public void switchOnAsksForTheAccountPermissionThenTheSignIn() {
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		// With GET_ACCOUNTS denied, the switch opens PermissionCheckActivity with
		// request_permission 15.
		shadowOf(app).denyPermissions(Manifest.permission.GET_ACCOUNTS);
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();

		onOff(activity).setChecked(true);
		Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(PermissionCheckActivity.class.getName(), permission.getComponent().getClassName());
		assertEquals(15, permission.getIntExtra("request_permission", 0));

		shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
		onOff(activity).setChecked(false);
		// Toggling off and on retries the switch now that the permission is granted. No account
		// exists, so the sign-in screen opens with request code 111 and the registering flag stays
		// 0.
		onOff(activity).setChecked(true);
		ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.osp.app.signin.AccountView", signIn.intent.getComponent().getClassName());
		assertEquals(111, signIn.requestCode);
		assertEquals(0, DisasterUtils.getIntPref(app, "safetycare_geolookout_registering", 0));
	}

	@Test
	public void popupCheckboxStoresTheChoiceOnceTheServiceIsOn() {
		DisasterActivity off = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		// While safetycare_earthquake is 0 the checkbox is disabled. The pref is then set, and a
		// new activity is built because the state is read during setup.
		assertFalse(off.findViewById(R.id.disaster_popup_check_box).isEnabled());
		DisasterUtils.setIntPref(app, "safetycare_earthquake", 1);
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		CheckBox popup = activity.findViewById(R.id.disaster_popup_check_box);

		popup.performClick();
		assertEquals(1, DisasterUtils.getIntPref(app, "safetycare_disaster_popup", 0));
		assertTrue(DisasterUtils.isSafetycarePopupEnabled(app));
		popup.performClick();
		// Reading with default 1 proves that 0 was actually written: the first click stores 1 and
		// the second stores 0.
		assertEquals(0, DisasterUtils.getIntPref(app, "safetycare_disaster_popup", 1));
	}

	@Test
	public void swipingShowsTheOtherPreviewPage() {
		DisasterActivity activity = Robolectric.buildActivity(DisasterActivity.class).setup().get();
		View pages = activity.findViewById(R.id.layout_move);
		TextView message = activity.findViewById(R.id.message_view);

		// Moving from x 200 to 100 is a leftward swipe that shows the second page; 100 to 200 goes
		// back to the first.
		swipe(pages, 200, 100);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.image_view2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.image_view).getVisibility());
		assertEquals(activity.getString(R.string.safetycare_geoinfo_summary), message.getText().toString());
		swipe(pages, 100, 200);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.image_view).getVisibility());
		assertEquals(activity.getString(R.string.safetycare_disaster_alert_summary), message.getText().toString());
	}

	private static void swipe(View view, float fromX, float toX) {
		// A bare down and up 10 ms apart with no move events; y shifts from 50 to 55, so the
		// gesture is mostly horizontal.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 55, 0));
	}
}
