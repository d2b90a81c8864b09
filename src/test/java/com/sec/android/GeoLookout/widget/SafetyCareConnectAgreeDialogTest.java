/*
 * Under the USA sign-in host, checks the OK button of the connect dialog. Without the accounts
 * permission, OK requests it under code 16. With no account, it then starts the sign-in activity
 * for a result, and only a RESULT_OK turns the service on and finishes. With the permission
 * granted and an account present, OK turns the service on at once.
 */
package com.sec.android.GeoLookout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.UsaSignIn.class)
public class SafetyCareConnectAgreeDialogTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// These grants leave the accounts permission as the only one the dialog still needs to
		// request.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_CONTACTS);
	}

	/**
	 * Builds the dialog activity, clicks the positive button of the newest alert dialog, and idles
	 * so the click's work runs.
	 */
	private SafetyCareConnectAgreeDialog agree() {
		SafetyCareConnectAgreeDialog dialog = Robolectric.buildActivity(SafetyCareConnectAgreeDialog.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void okAsksForAccountsThenSignsInThenTurnsTheServiceOn() {
		SafetyCareConnectAgreeDialog dialog = agree();
		ShadowActivity.PermissionsRequest asked = shadowOf(dialog).getLastRequestedPermission();
		assertEquals(16, asked.requestCode);
		shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
		// Robolectric does not deliver permission results on its own, so the grant is passed to
		// onRequestPermissionsResult by hand.
		dialog.onRequestPermissionsResult(16, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
		ShadowActivity.IntentForResult signIn = shadowOf(dialog).getNextStartedActivityForResult();
		assertEquals("com.osp.app.signin.AccountView", signIn.intent.getComponent().getClassName());
		assertFalse(dialog.isFinishing());
		// Before the sign-in result arrives, no service action has been started.
		assertNull(Hosts.startedServiceAction(app));

		shadowOf(dialog).receiveResult(signIn.intent, Activity.RESULT_OK, null);

		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void okWhenSignedInTurnsTheServiceOnAtOnce() {
		shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
		// An account of the sign-in type means no sign-in step is needed.
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		assertTrue(agree().isFinishing());
		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
	}
}
