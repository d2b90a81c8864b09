/*
 * Checks that the sign-out receiver asks the service to deregister only once no account of the
 * sign-in type is left on the device, and that it then records the registering pref.
 */
package com.sec.android.GeoLookout.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.sec.android.GeoLookout.HostApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DisasterUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.KoreaSignIn.class)
public class SamsungAccountStateReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Signs out; returns whether the service was asked to deregister. */
	private boolean signedOut() {
		app.sendBroadcast(new Intent("android.intent.action.SAMSUNGACCOUNT_SIGNOUT_COMPLETED"));
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedService removes each intent it returns. Each call therefore looks only at
		// starts made since the last drain, and it stops at the first unregister action.
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
			if ("com.sec.android.GeoLookout.ACTION_UNREGISTER_DISASTER_SERVER".equals(i.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void signingOutTheLastAccountTurnsTheServiceOff() {
		// An account is present at first. With the earthquake pref set, a sign-out must still
		// leave the service registered.
		DisasterUtils.setIntPref(app, "safetycare_earthquake", 1);
		Account account = new Account("a@b", "com.osp.app.signin");
		shadowOf(AccountManager.get(app)).addAccount(account);
		assertFalse(signedOut());

		// Removing the last account is what turns the next sign-out into a deregistration.
		AccountManager.get(app).removeAccountExplicitly(account);

		assertTrue(signedOut());
		// Along with the unregister start, the receiver stores 1 in the registering pref.
		assertEquals(1, DisasterUtils.getIntPref(app, "safetycare_geolookout_registering", 0));
	}
}
