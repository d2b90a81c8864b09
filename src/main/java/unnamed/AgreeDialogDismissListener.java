/*
 * Button handler that dismisses the dialog. If the activity's fine-location-denied flag is set, it
 * clears that flag and finishes the activity, so the screen closes along with the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;

public class AgreeDialogDismissListener implements DialogInterface.OnClickListener{
    final SafetyCareConnectAgreeDialog dialog;

    public AgreeDialogDismissListener(SafetyCareConnectAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
        if (SafetyCareConnectAgreeDialog.isFineLocationDenied(dialog)) {
            SafetyCareConnectAgreeDialog.setFineLocationDenied(dialog, false);
            dialog.finish();
        }
    }
}
