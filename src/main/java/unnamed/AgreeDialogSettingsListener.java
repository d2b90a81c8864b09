/*
 * Button handler that opens the platform's application details settings for this package so the
 * user can change permissions there, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;

public class AgreeDialogSettingsListener implements DialogInterface.OnClickListener {
    final SafetyCareConnectAgreeDialog dialog;

    public AgreeDialogSettingsListener(SafetyCareConnectAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + dialog.getPackageName()));
        dialog.startActivity(intent1);
        arg0.dismiss();
        // The settings screen is started before this check. When the fine-location-denied flag is
        // set, the flag is cleared and the activity finishes; otherwise the activity stays open.
        if (SafetyCareConnectAgreeDialog.isFineLocationDenied(dialog)) {
            SafetyCareConnectAgreeDialog.setFineLocationDenied(dialog, false);
            dialog.finish();
        }
    }
}
