/*
 * Tests the OK button of the consent dialog, which leads to turning the location service on. When
 * no account of the sign-in type exists, OK opens the account screen for a result, and the dialog
 * waits. Feeding RESULT_OK back starts the service and finishes the dialog. When an account
 * already exists, OK starts the service at once. agree() builds the dialog, clicks OK on the
 * latest alert dialog and drains the main looper, so each test reads what the click left behind.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.KoreaSignIn.class)
public class DisasterLifeConnectAgreeDialogTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private DisasterLifeConnectAgreeDialog agree() {
		DisasterLifeConnectAgreeDialog dialog = Robolectric.buildActivity(DisasterLifeConnectAgreeDialog.class).setup().get();
		// An alert dialog's button handler posts the click to the main looper, so the looper is
		// idled next before anything the click starts can be read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void okSignsInThenTurnsTheServiceOn() {
		DisasterLifeConnectAgreeDialog dialog = agree();
		ShadowActivity.IntentForResult signIn = shadowOf(dialog).getNextStartedActivityForResult();
		assertEquals("com.osp.app.signin.AccountView", signIn.intent.getComponent().getClassName());
		// While the sign-in screen is out, the dialog must stay open so it can receive that
		// screen's result.
		assertFalse(dialog.isFinishing());

		// RESULT_OK from the sign-in screen is the step that lets the dialog start the service and
		// finish.
		shadowOf(dialog).receiveResult(signIn.intent, Activity.RESULT_OK, null);

		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void okWhenSignedInTurnsTheServiceOnAtOnce() {
		// With an account of the sign-in type already present, OK skips the sign-in screen
		// entirely.
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		assertTrue(agree().isFinishing());
		assertEquals("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION", Hosts.startedServiceAction(app));
	}
}
