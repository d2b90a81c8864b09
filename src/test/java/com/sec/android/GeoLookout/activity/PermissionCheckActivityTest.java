/*
 * Tests the permission window: the request it makes from its intent extras, the follow-up it
 * starts for each request code once permission is granted, and the dialog it shows when a
 * permission is refused. answer builds the activity, checks that the request code equals the
 * request_permission extra, grants the permissions on the app shadow when asked, and delivers the
 * matching results to onRequestPermissionsResult. request builds an intent with one permission
 * under requestpermission and the code under request_permission.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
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
public class PermissionCheckActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Opens the window as the app does and answers its request (granted or not). */
	private PermissionCheckActivity answer(Intent intent, boolean granted) {
		PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class, intent).setup().get();
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		// The code sent with the request must be the extra's value; 0 is only the default if the
		// extra were missing.
		assertEquals(intent.getIntExtra("request_permission", 0), asked.requestCode);
		if (granted) {
			// Granting on the shadow as well keeps later permission checks in line with the result
			// array.
			shadowOf(app).grantPermissions(asked.requestedPermissions);
		}
		// One result per requested permission, all of them the same value.
		int[] results = new int[asked.requestedPermissions.length];
		java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
		// Delivers the results as the system would once the user answers.
		activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
		return activity;
	}

	private Intent request(int code, String permission) {
		return new Intent(app, PermissionCheckActivity.class).putExtra("requestpermission", new String[] {permission})
				.putExtra("request_permission", code);
	}

	@Test
	public void accountsGrantedWaitsForTheSignInThenStartsRegistration() {
		PermissionCheckActivity activity = answer(request(15, Manifest.permission.GET_ACCOUNTS), true);
		// With accounts granted under code 15, the window first opens the sign-in screen and stays
		// open.
		ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.osp.app.signin.AccountView", signIn.intent.getComponent().getClassName());
		assertFalse(activity.isFinishing());

		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);
		// The looper is idled so work posted by the sign-in result runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		// The registering flag is stored as 1 once registration starts.
		assertEquals(1, DisasterUtils.getIntPref(app, "safetycare_geolookout_registering", 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void grantedLocationStartsTheFollowUpOfItsCode() {
		// Code 2 starts the current-location request service and finishes the window.
		assertTrue(answer(request(2, Manifest.permission.ACCESS_FINE_LOCATION), true).isFinishing());
		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		// Code 3 forwards the uid and reuqest_new_location extras to the service it starts.
		answer(request(3, Manifest.permission.ACCESS_FINE_LOCATION).putExtra("uid", 2).putExtra("reuqest_new_location", true), true);
		Intent current = shadowOf(app).getNextStartedService();
		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_CURRENT_LOCATION", current.getAction());
		assertEquals(2, current.getIntExtra("uid", 0));
		assertTrue(current.getBooleanExtra("reuqest_new_location", false));
		// Code 4 starts the location check.
		answer(request(4, Manifest.permission.ACCESS_FINE_LOCATION), true);
		assertEquals("com.sec.android.GeoLookout.ACTION_CHECK_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		// Code 1, given a msg extra, starts push-message handling.
		answer(request(1, Manifest.permission.ACCESS_FINE_LOCATION).putExtra("msg", "m"), true);
		assertEquals("com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE", Hosts.startedServiceAction(app));
	}

	@Test
	public void blockedPermissionListsItAndOpensTheAppSettingsAndAskedAgainFinishes() {
		PermissionCheckActivity blocked = answer(request(15, Manifest.permission.GET_ACCOUNTS), false);
		// A refused permission with no rationale flag keeps the window open behind a dialog, and
		// no service is started.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(blocked.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedService());
		ListView list = dialog.findViewById(R.id.permission_list);
		// The dialog lists the refused permission by its group label, Contacts for GET_ACCOUNTS.
		assertEquals("Contacts", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.permission_text)).getText().toString());

		shadowOf(blocked).getNextStartedActivity(); // the permission request
		// The positive button opens this app's details page in Settings, addressed by a package:
		// URI, and then finishes the window.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent settings = shadowOf(blocked).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + app.getPackageName(), settings.getDataString());
		assertTrue(blocked.isFinishing());

		// With the rationale flag set for location, a refusal under code 2 only finishes the
		// window.
		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
		assertTrue(answer(request(2, Manifest.permission.ACCESS_FINE_LOCATION), false).isFinishing());
	}
}
