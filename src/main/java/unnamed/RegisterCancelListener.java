/*
 * Cancel listener that finishes the registration activity whenever its dialog is cancelled, so the
 * activity does not stay open without its dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDialogRegisterActivity;

public class RegisterCancelListener implements DialogInterface.OnCancelListener {

   final DisasterDialogRegisterActivity activity;

   public RegisterCancelListener(DisasterDialogRegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      activity.finish();
   }
}
