/*
 * Checks DisasterDialogRegisterActivity, which acts on its network_status and network_error_code
 * extras. setUp reports this activity as the top task, and show() builds it with the given extras
 * and then drains the main looper. One test reaches the activity from the SETTING_CHANGE_START
 * broadcast with no network. One maps status 10 with codes 1001, 447 and 420, and status 30 with
 * code 999, to their dialog or toast. One posts state 20 to the status handler after the progress
 * dialog. Results are read from the latest alert dialog, the latest toast, the started-activity
 * queue and the broadcast record.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterDialogRegisterActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** The dialog window is what the device shows on top (the handler acts only then). */
	@Before
	public void setUp() {
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, DisasterDialogRegisterActivity.class);
		// Only this one task is reported, so every top-activity check sees the dialog activity.
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(top));
	}

	private static void click(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private DisasterDialogRegisterActivity show(int status, int code) {
		Intent intent = new Intent(app, DisasterDialogRegisterActivity.class).putExtra("network_status", status).putExtra("network_error_code", code);
		DisasterDialogRegisterActivity activity = Robolectric.buildActivity(DisasterDialogRegisterActivity.class, intent).setup().get();
		// The handler's work is posted, so dialogs and toasts appear only after the looper drains.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void switchingOnWithoutNetworkShowsTheNetworkFailure() throws Exception {
		// A null active network makes the device look offline.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// setPackage limits the broadcast to this app's receivers.
		app.sendBroadcast(new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_START").putExtra("isEnable", true).setPackage(app.getPackageName()));

		// Waits until the app queues any activity start; the assertion below checks which one it
		// was.
		assertTrue(Hosts.runServices(app, 30000, () -> shadowOf(app).peekNextStartedActivity() != null));
		Intent dialog = shadowOf(app).getNextStartedActivity();
		assertEquals(DisasterDialogRegisterActivity.class.getName(), dialog.getComponent().getClassName());
		// Built from the captured intent, so the extras the app chose, not test values, decide
		// what is shown.
		DisasterDialogRegisterActivity activity = Robolectric.buildActivity(DisasterDialogRegisterActivity.class, dialog).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(app.getString(R.string.STR_Network_Fail), DashboardHost.toastText());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorCodesPickTheirDialog() {
		show(10, 1001);
		AlertDialog location = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.STR_Location_disabled), shadowOf(location).getMessage().toString());
		click(location);
		// Pressing OK on the location-disabled dialog opens the system location settings.
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

		show(10, 447);
		AlertDialog mismatch = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.chn_mismatch_cp_type), shadowOf(mismatch).getMessage().toString());
		click(mismatch);
		// Pressing OK on the mismatch dialog opens DisasterActivity.
		assertEquals(DisasterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// Code 420 shows no dialog: the activity finishes at once with the roaming toast. Status
		// 30 with code 999 also finishes, with the deactivation-failed toast.
		assertTrue(show(10, 420).isFinishing());
		assertEquals(app.getString(R.string.STR_Roaming_Network_Fail), DashboardHost.toastText());
		assertTrue(show(30, 999).isFinishing());
		assertEquals(app.getString(R.string.STR_Deactivation_Failed), DashboardHost.toastText());
	}

	@Test
	public void progressThenSuccess() {
		DisasterDialogRegisterActivity activity = show(0, 0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Status 0, code 0 shows a progress dialog and keeps the activity open, waiting for a
		// state.
		assertFalse(activity.isFinishing());

		// The handler is static, so the test posts state 20 to it directly; the result runs only
		// when the looper is drained.
		DisasterDialogRegisterActivity.getStatusHandler().postState(20, 0);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(app.getString(R.string.STR_Register_Success), DashboardHost.toastText());
		// getBroadcastIntents holds every broadcast sent so far, so any matching
		// SETTING_CHANGE_FINISH counts.
		assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.sec.android.GeoLookout.SETTING_CHANGE_FINISH".equals(i.getAction())));
		assertTrue(activity.isFinishing());
	}
}
