/*
 * Handler that turns registration state messages into UI on DisasterDialogRegisterActivity.
 * postState queues a message with the state as what and an error code as arg1; handleMessage then
 * shows progress, maps the error code to a string for a toast or an error dialog, or broadcasts a
 * settings-change finish and shows a success toast. A message that arrives when the activity is
 * not the expected top activity only finishes it. Toast outcomes finish the activity directly,
 * while dialog outcomes leave finishing to the dialog's buttons.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDialogRegisterActivity;

public class RegisterHandler extends Handler {
   final DisasterDialogRegisterActivity activity;

   /**
    * The no-argument super() binds to the Looper of the constructing thread, so this must be
    * created on a thread that has one, such as the main thread.
    */
   public RegisterHandler(DisasterDialogRegisterActivity owner) {
      super();
      this.activity = owner;
   }

   @Override
   public void handleMessage(Message msg) {
      // Checked before every state, so a message that arrives after the user has left the screen
      // only finishes the activity.
      if (!DisasterUtils.isTopActivityExpected(activity)) {
         activity.finish();
      } else {
         switch (msg.what) {
         case 0: // MESSAGE_REGISTER_PROGRESS
            Logger.info("UI State: registering device progress dialog");
            DisasterDialogRegisterActivity.showProgress(activity, R.string.STR_Registering_Device);
            break;
         case 1: // MESSAGE_DEREGISTER_PROGRESS
            Logger.info("UI State: deregistering device progress dialog");
            DisasterDialogRegisterActivity.showProgress(activity, R.string.STR_Deregistering_Device);
            break;
         case 10: // MESSAGE_REGISTER_ERROR
            Logger.info("UI State: registering fail alert dialog");
            DisasterDialogRegisterActivity.hideProgress(activity);
            // -1 is not a positive resource id, so RegisterErrorDialog shows the app name as
            // title.
            int errorHeader = -1; // default - invalid value
            final int errorMsg;
            switch (msg.arg1) {
            case 400:
               errorMsg = R.string.STR_Network_Fail;
               break;
            case 410:
               errorMsg = R.string.STR_Roaming_Wifi_Only;
               break;
            case 420:
               errorMsg = R.string.STR_Roaming_Network_Fail;
               break;
            case 430:
            case 500:
               errorMsg = R.string.STR_Process_Fail;
               break;
            // 447 returns after showing the dialog, skipping the toast and finish below; the
            // dialog's buttons finish the activity.
            case 447:
               errorMsg = R.string.chn_mismatch_cp_type;
               // show a dialog instead of a toast so the user can open
               // the disaster activity
               DisasterDialogRegisterActivity.showError(activity, errorHeader, errorMsg);
               // no toast message
               return;
            // 1000 opens the location-settings dialog only when both device flags are set;
            // otherwise it falls to a toast with the GPS-not-found message.
            case 1000:
               if (DeviceFeatureFlags.IS_USA_COUNTRY && DeviceFeatureFlags.IS_VZW_SALES_CODE) {
                  errorHeader = R.string.STR_Failed_to_find_location_header_vzw;
                  errorMsg = R.string.STR_Location_disabled_vzw;
                  // show a dialog instead of a toast so the user can open
                  // location settings
                  DisasterDialogRegisterActivity.showError(activity, errorHeader, errorMsg);
                  // no toast message
                  return;
               }
               errorMsg = R.string.location_gps_not_found;
               break;
            // 1001 always shows the location-disabled dialog, with header and message chosen by
            // the same device flags.
            case 1001:
               if (DeviceFeatureFlags.IS_USA_COUNTRY && DeviceFeatureFlags.IS_VZW_SALES_CODE) {
                  errorHeader = R.string.STR_Failed_to_find_location_header_vzw;
                  errorMsg = R.string.STR_Location_disabled_vzw;
               } else {
                  errorHeader = R.string.STR_Failed_to_find_location_header;
                  errorMsg = R.string.STR_Location_disabled;
               }
               DisasterDialogRegisterActivity.showError(activity, errorHeader, errorMsg);
               // no toast message
               return;
            // Any other arg1, including 0, gets the generic register-fail toast.
            default:
               errorMsg = R.string.STR_Register_Fail;
               break;
            }
            activity.showToast(activity, errorMsg);
            activity.finish();
            break;
         case 20: // MESSAGE_REGISTER_SUCCESS
            Logger.info("UI State: registering success toast");
            // setPackage limits the finish broadcast to this app's own package.
            activity.getBaseContext().sendBroadcast(
                  new Intent().setAction("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH").setPackage(activity.getPackageName()));
            activity.showToast(activity, R.string.STR_Register_Success);
            activity.finish();
            break;
         case 30: // MESSAGE_DEREGISTER_ERROR
            Logger.info("UI State: deregistering fail alert dialog");
            DisasterDialogRegisterActivity.hideProgress(activity);
            final int deactivationMsg;
            // Deregistration errors share the 400 to 500 mapping but always end in a toast, with
            // their own default message.
            switch (msg.arg1) {
            case 400:
               deactivationMsg = R.string.STR_Network_Fail;
               break;
            case 410:
               deactivationMsg = R.string.STR_Roaming_Wifi_Only;
               break;
            case 420:
               deactivationMsg = R.string.STR_Roaming_Network_Fail;
               break;
            case 430:
            case 500:
               deactivationMsg = R.string.STR_Process_Fail;
               break;
            default:
               deactivationMsg = R.string.STR_Deactivation_Failed;
               break;
            }
            activity.showToast(activity, deactivationMsg);
            activity.finish();
            break;
         case 40: // MESSAGE_DEREGISTER_SUCCESS
            Logger.info("UI State: deregistering success toast");
            activity.getBaseContext().sendBroadcast(
                  new Intent().setAction("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH").setPackage(activity.getPackageName()));
            activity.showToast(activity, R.string.STR_Deregister_Success);
            activity.finish();
            break;
         // Unknown states are ignored and leave the activity open.
         default:
            break;
         }
      }
   }

   /**
    * Send a message to activity.
    *
    * @param state UI state, used as the message's what
    * @param errCode error code, used as the message's arg1
    */
   public void postState(int state, int errCode) {
      // e.g. postState(10, 1001) reaches handleMessage later on the handler's thread as what 10,
      // arg1 1001 and shows the location-disabled dialog; it does not run inline.
      Message msg = new Message();
      msg.what = state;
      msg.arg1 = errCode;
      sendMessage(msg);
   }
}
