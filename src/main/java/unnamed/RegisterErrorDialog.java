/*
 * Alert dialog fragment for registration errors, shown in DisasterDialogRegisterActivity.
 * newInstance stores a title and a message resource id in the arguments, and onCreateDialog
 * chooses the buttons by message id: Wi-Fi settings for the roaming messages, location settings
 * for the location-disabled messages, opening DisasterActivity for the mismatch message, and a
 * plain OK otherwise. Each button listener calls one of the package-private helpers here and then
 * finishes the host activity. The built dialog is also stored on the activity, and Back or Menu
 * finish the activity through the key listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDialogRegisterActivity;

public class RegisterErrorDialog extends DialogFragment {

   /**
    * Arguments survive fragment re-creation, so both ids are read back from them in onCreateDialog
    * instead of being kept in fields.
    */
   public static RegisterErrorDialog newInstance(int title, int msg) {
      RegisterErrorDialog dialog = new RegisterErrorDialog();
      Bundle args = new Bundle();
      args.putInt("title", title);
      args.putInt("msg", msg);
      dialog.setArguments(args);
      return dialog;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      final int msg = getArguments().getInt("msg");
      final int title = getArguments().getInt("title");

      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      // Any title not above 0, such as the -1 default sent by RegisterHandler, shows the app name
      // instead.
      if (title > 0) {
         builder.setTitle(title);
      } else {
         builder.setTitle(R.string.app_name);
      }

      builder.setMessage(msg);
      builder.setOnKeyListener(new RegisterErrorKeyListener(this));

      if (msg == R.string.STR_Roaming_Network_Fail || msg == R.string.STR_Roaming_Wifi_Only) {
         builder.setPositiveButton(R.string.STR_Btn_OK, new WifiSettingsClickListener(this));
         builder.setNegativeButton(R.string.STR_Btn_Cancel, new RegisterDismissClickListener(this));
      } else if (msg == R.string.STR_Location_disabled || msg == R.string.STR_Location_disabled_vzw) {
         int labelResId;
         // With both device flags set the button reads Settings, otherwise OK; the action is the
         // same in both cases.
         if (DeviceFeatureFlags.IS_USA_COUNTRY && DeviceFeatureFlags.IS_VZW_SALES_CODE) {
            labelResId = R.string.STR_Btn_Settings;
         } else {
            labelResId = R.string.STR_Btn_OK;
         }
         builder.setPositiveButton(labelResId, new LocationSettingsClickListener(this));
         builder.setNegativeButton(R.string.STR_Btn_Cancel, new CancelRefreshClickListener(this));
      } else if (msg == R.string.chn_mismatch_cp_type) {
         builder.setPositiveButton(R.string.STR_Btn_OK, new OpenDisasterClickListener(this));
         builder.setNegativeButton(R.string.STR_Btn_Cancel, new DismissClickListener(this));
      } else {
         builder.setPositiveButton(R.string.STR_Btn_OK, new FinishClickListener2(this));
      }

      // The cast requires the host to be DisasterDialogRegisterActivity; the returned dialog is
      // the one just stored there.
      DisasterDialogRegisterActivity regActivity = ((DisasterDialogRegisterActivity) getActivity());
      DisasterDialogRegisterActivity.setAlertDialog(regActivity, builder.create());

      return DisasterDialogRegisterActivity.getAlertDialog(regActivity);
   }

   final void openWifiSettings() {
      Logger.info("show WiFi setting");
      Intent wifiSettingsIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
      wifiSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(wifiSettingsIntent);
   }

   final void openLocationSettings() {
      String action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;
      Intent locationSettingsIntent = new Intent(action);
      locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(locationSettingsIntent);
   }

   final void sendCancelBroadcast() {
      Intent cancelRefreshingByLifeMode = new Intent();
      cancelRefreshingByLifeMode
            .setAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_CANCEL");
      // LocalBroadcastManager delivers only to receivers registered in this app's process.
      LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(cancelRefreshingByLifeMode);
   }

   final void openDisasterActivity() {
      Intent intent = new Intent();
      // Explicit component by package and class name, so no intent filter is matched.
      intent.setClassName("com.sec.android.GeoLookout", "com.sec.android.GeoLookout.activity.DisasterActivity");
      startActivity(intent);
   }
}
