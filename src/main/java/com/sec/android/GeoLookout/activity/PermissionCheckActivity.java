/*
 * Requests the runtime permissions named in the launch intent, then acts on the answer by request
 * code. Depending on the code, it starts DisasterService with a location or push action, saves a
 * value through RegIdStore, or runs the account sign-up step. When a permission is denied and the
 * platform no longer offers a rationale, a dialog lists the still-missing permissions with a
 * settings button. settingsRedirectPending tells the end of onRequestPermissionsResult whether to
 * finish, and the sign-up path finishes later in onActivityResult.
 */
package com.sec.android.GeoLookout.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.R;

import java.util.ArrayList;

import unnamed.CancelListener;
import unnamed.DismissClickListener2;
import unnamed.DisasterUtils;
import unnamed.RegIdStore;
import unnamed.Logger;
import unnamed.OpenSettingsClickListener;
import unnamed.PermissionListAdapter;
import unnamed.PermissionUtils;

public class PermissionCheckActivity extends Activity {
	/**
	 * Request code whose grant hands a push message to the service.
	 */
	private static final int LOCATION_PERMISSION_REQUEST = 1;
	/**
	 * Application context, used for services, preferences and broadcasts; dialogs are built with
	 * the activity itself.
	 */
	private Context context;
	private AlertDialog dialog = null;
	private LinearLayout dialogBody = null;
	private TextView bodyText = null;
	private ListView permissionList = null;
	/**
	 * True while a settings dialog or the sign-in screen is pending, which keeps this activity
	 * open.
	 */
	public boolean settingsRedirectPending = false;

	// Accessor used by the dialog listener classes
	public static AlertDialog setDialog(PermissionCheckActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starting_window_layout);
		context = getApplicationContext();
		Intent intent = getIntent();
		// Both values come from the caller; a missing request code defaults to 0, which matches no
		// case, so a non-empty result just finishes the activity.
		String permissions[] = intent.getStringArrayExtra("requestpermission");
		int request_permission = intent.getIntExtra("request_permission", 0);
		Logger.debug("requestPermissions = " + permissions);
		Logger.debug("requestCode = " + request_permission);
		this.requestPermissions(permissions, request_permission);
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	/**
	 * Sends the action, scoped to this package, only while the registering preference is 0;
	 * callers then set it to 1, so a later call skips the broadcast unless the value goes back to
	 * 0.
	 */
	private void broadcastSettingChange(String actionStart, boolean isEnable) {
		boolean isSignUp = (DisasterUtils.getIntPref(context,
				"safetycare_geolookout_registering", 0) == 0) ? true : false;
		if (isSignUp) {
			Intent notiEvent = new Intent(actionStart);
			notiEvent.putExtra("isEnable", isEnable);
			sendBroadcast(notiEvent.setPackage(getPackageName()));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {

		Intent intent = getIntent();
		Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);
		// Each branch that opens the settings dialog or the sign-in screen sets this flag, which
		// keeps the activity from finishing at the end.
		settingsRedirectPending = false;
		// An empty result array, as with an interrupted request, finishes at once.
		if (grantResults == null || grantResults.length <= 0) {
			Logger.error("onRequestPermissionsResult grantResults is not proper, returning!!");
			finish();
			return;
		}
		Logger.debug("onRequestPermissionsResult permissions[0]"
				+ permissions[0] + " grantResults[0]=" + grantResults[0]);
		switch (requestCode) {

		case 15: {
			// On grant, an account that is not signed up is sent to the sign-in screen; a
			// signed-up one gets the start broadcast and the registering flag right away.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				if (!DisasterUtils.isSamsungAccountSignedUp(context)) {
					Intent intentReg = new Intent();
					intentReg.setClassName("com.osp.app.signin",
							"com.osp.app.signin.AccountView");
					// Request code 111 is completed in onActivityResult, which performs the same
					// broadcast and preference update as the signed-in branch; the activity stays
					// open until that result arrives.
					startActivityForResult(
							intentReg,
							111);
					settingsRedirectPending = true;

				} else {
					broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START",
							true);
					// The preference is set after the broadcast because broadcastSettingChange
					// sends only while it is still 0.
					DisasterUtils.setIntPref(context,
							"safetycare_geolookout_registering", 1);

				}

			} else {
				Logger.error("App does not have Contacts_GetAccounts Permission!! SPPTest.saveRefreshDatatoFile() missed");

				boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
				// Without a rationale the permission can only be granted from settings, so the
				// dialog opens; with one, the flag stays false and the activity finishes at the
				// end.
				if (!showRationale) {
					settingsRedirectPending = true;
					showSettingsDialog(0, permissions);

				}

			}

		}
			break;
		case 2:
		case 3:
		case 4: {

			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent serviceIntent = null;

				// Codes 2 and 4 start the service with a bare action; code 3 also forwards the
				// new-location, accuracy and uid extras, defaulting to false, false and 0.
				switch (requestCode) {
				case 2:
					serviceIntent = new Intent(context, DisasterService.class);
					serviceIntent
							.setAction("com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION");
					context.startService(serviceIntent);
					break;

				case 4:
					serviceIntent = new Intent(context, DisasterService.class);
					serviceIntent
							.setAction("com.sec.android.GeoLookout.ACTION_CHECK_CURRENT_LOCATION");
					context.startService(serviceIntent);
					break;
				case 3:
					boolean reuqestNewLocation = intent.getBooleanExtra(
							"reuqest_new_location", false);
					boolean forceHighAccuracy = intent.getBooleanExtra(
							"force_high_accuracy", false);
					int uid = intent.getIntExtra("uid", 0);
					serviceIntent = new Intent(context, DisasterService.class);
					serviceIntent.putExtra(
							"reuqest_new_location",
							reuqestNewLocation);
					serviceIntent
							.putExtra(
									"force_high_accuracy",
									forceHighAccuracy);
					serviceIntent.putExtra("uid", uid);
					serviceIntent
							.setAction("com.sec.android.GeoLookout.ACTION_REQUEST_CURRENT_LOCATION");
					context.startService(serviceIntent);
					break;
				}
			} else {
				Logger.error("App does not have Location Permission!!");
				// The finish action goes out through LocalBroadcastManager, so only receivers in
				// this process get it.
				sendFinishBroadcast();

				boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
				if (!showRationale) {
					settingsRedirectPending = true;
					showSettingsDialog(0, permissions);
				} else {
					PermissionCheckActivity.this.finish();
				}
			}
		}
			break;
		case LOCATION_PERMISSION_REQUEST: {

			// The push message and tracking flag from the launch intent go to the service
			// unchanged.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				String msg = intent
						.getStringExtra("msg");
				boolean isTracked = intent.getBooleanExtra(
						"istracked", false);
				Intent serviceIntent = new Intent(context, DisasterService.class);
				serviceIntent.setAction("com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE");
				serviceIntent.putExtra("msg", msg);
				serviceIntent.putExtra("istracked",
						isTracked);
				context.startService(serviceIntent);
			} else {
				Logger.error("App does not have Location Permission!!");
				sendFinishBroadcast();

				boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
				if (!showRationale) {
					settingsRedirectPending = true;
					showSettingsDialog(0, permissions);
				} else {
					PermissionCheckActivity.this.finish();
				}
			}
			break;
		}
		// Codes 5 to 8 each save one launch extra through RegIdStore on grant; on denial without a
		// rationale they open the settings dialog.
		case 5: {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				String push_message = intent.getStringExtra("push_message");
				RegIdStore.saveLastPushMsg(context, push_message);
			} else {
				Logger.error("App does not have Storage Permission!! SPPTest.savePushMsgtoFile() missed");
				boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
				if (!showRationale) {
					settingsRedirectPending = true;
					showSettingsDialog(0, permissions);
				}
			}

		}
			break;

		case 6: {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				String reg_id = intent.getStringExtra("regId");
				RegIdStore.saveRegIdToFile(context, reg_id);
			} else {
				Logger.error("App does not have Storage Permission!! SPPTest.saveRegIDtoFile() missed");
				boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
				if (!showRationale) {
					settingsRedirectPending = true;
					showSettingsDialog(0, permissions);
				}
			}

		}
			break;

		case 7: {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				String history_id = intent.getStringExtra("history_id");
				RegIdStore.saveHistoryIdToFile(context, history_id);

			} else {
				Logger.error("App does not have Storage Permission!! SPPTest.saveHistoryIDtoFile() missed");
				boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
				if (!showRationale) {
					settingsRedirectPending = true;
					showSettingsDialog(0, permissions);
				}
			}

		}
			break;
		case 8: {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				String refresh_data = intent.getStringExtra("refresh_data");
				RegIdStore.saveRefreshDataToFile(context, refresh_data);
			} else {
				{
					Logger.error("App does not have Storage Permission!! SPPTest.saveRefreshDatatoFile() missed");
					boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
					if (!showRationale) {
						settingsRedirectPending = true;
						showSettingsDialog(0, permissions);
					}

				}
			}

		}
			break;
		}
		// Reached by every branch except the empty-result return; the activity stays open only
		// when a dialog or the sign-in screen is pending.
		if (!settingsRedirectPending) {
			Logger.debug("finishing PermissionCheckActivity");
			finish();
		}

	}

	/**
	 * Lists only the permissions still not held, and finishes instead of showing a dialog when
	 * none are missing. context_id 0 picks the go-to-settings text and any other value the to-open
	 * variant; every call here passes 0.
	 */
	private void showSettingsDialog(int context_id, String[] permissions) {

		Logger.debug("showing PermissionRequestDialog> to give permission by going to Settings");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		ArrayList<String> permissions_not_allowed = new ArrayList<String>();
		permissions_not_allowed = PermissionUtils.getMissingPermissions(context,
				permissions);
		PermissionListAdapter arrayAdapter = new PermissionListAdapter(this,
				R.layout.permission_list_item, permissions_not_allowed);
		if (permissions_not_allowed.size() > 0) {
			dialogBody = (LinearLayout) LayoutInflater.from(this).inflate(
					R.layout.permission_list_body, null);
			bodyText = (TextView) dialogBody.findViewById(R.id.permission_body);
			permissionList = (ListView) dialogBody
					.findViewById(R.id.permission_list);
			String body = context_id == 0 ? getResources().getString(
					R.string.go_to_setting_to_get_permission, getResources()
							.getString(R.string.app_label)) : getResources()
					.getString(R.string.to_open_go_to_setting_to_get_permission,
							getResources().getString(R.string.app_label));
			bodyText.setText(body);
			permissionList.setAdapter(arrayAdapter);
			builder.setView(dialogBody);

			builder.setPositiveButton(R.string.menu_preferences,
					new OpenSettingsClickListener(PermissionCheckActivity.this));
			builder.setNegativeButton(R.string.cancel,
					new DismissClickListener2(PermissionCheckActivity.this));
			builder.setOnCancelListener(new CancelListener(
					PermissionCheckActivity.this));
			dialog = builder.create();

			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}
		} else {
			PermissionCheckActivity.this.finish();
		}

	}

	private void sendFinishBroadcast() {
		Intent intent = new Intent("com.sec.android.GeoLookout.ACTION_FINISH_ACTIVITY");
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Completes the sign-in started for code 15: RESULT_OK sends the start broadcast and sets the
	 * registering preference, and the activity finishes whatever the result.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

		case 111: {
			if (resultCode == RESULT_OK) {
				broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START",
						true);
				DisasterUtils.setIntPref(context,
						"safetycare_geolookout_registering", 1);

			}
			finish();
		}
			break;
		}
	}
}
