/*
 * Cancel counterpart of the dismiss button handler. It dismisses the dialog, and when the
 * fine-location-denied flag is set it clears the flag and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;

public class AgreeDialogDismissOnCancelListener implements DialogInterface.OnCancelListener {
    final SafetyCareConnectAgreeDialog dialog;

    public AgreeDialogDismissOnCancelListener(SafetyCareConnectAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface arg0) {
        arg0.dismiss();
        if (SafetyCareConnectAgreeDialog.isFineLocationDenied(dialog)) {
            SafetyCareConnectAgreeDialog.setFineLocationDenied(dialog, false);
            dialog.finish();
        }
    }
}
