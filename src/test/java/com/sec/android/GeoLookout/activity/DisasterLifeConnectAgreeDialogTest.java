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
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.HostApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = DisasterLifeConnectAgreeDialogTest.SignInDevice.class)
public class DisasterLifeConnectAgreeDialogTest {

	/** A Korean device of the group that needs a Samsung account (ro.product.name "tb..."). */
	public static class SignInDevice extends HostApplication.Korea {
		@Override
		protected void attachBaseContext(Context base) {
			ShadowSystemProperties.override("ro.product.name", "tbltexx");
			super.attachBaseContext(base);
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();

	private DisasterLifeConnectAgreeDialog agree() {
		DisasterLifeConnectAgreeDialog dialog = Robolectric.buildActivity(DisasterLifeConnectAgreeDialog.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private boolean serviceStarting() {
		Intent service = shadowOf(app).getNextStartedService();
		return service != null && DisasterService.class.getName().equals(service.getComponent().getClassName())
				&& "com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION".equals(service.getAction());
	}

	@Test
	public void okSignsInThenTurnsTheServiceOn() {
		DisasterLifeConnectAgreeDialog dialog = agree();
		ShadowActivity.IntentForResult signIn = shadowOf(dialog).getNextStartedActivityForResult();
		assertEquals("com.osp.app.signin.AccountView", signIn.intent.getComponent().getClassName());
		assertFalse(dialog.isFinishing());

		shadowOf(dialog).receiveResult(signIn.intent, Activity.RESULT_OK, null);

		assertTrue(serviceStarting());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void okWhenSignedInTurnsTheServiceOnAtOnce() {
		shadowOf(AccountManager.get(app)).addAccount(new Account("a@b", "com.osp.app.signin"));
		assertTrue(agree().isFinishing());
		assertTrue(serviceStarting());
	}
}
