/*
 * Closes the agreement screen when its dialog is cancelled, for example by the back key, by
 * calling finish on the activity that owns the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;

public class AgreeDialogCancelListener2 implements DialogInterface.OnCancelListener {
    final SafetyCareConnectAgreeDialog dialog;

    public AgreeDialogCancelListener2(SafetyCareConnectAgreeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onCancel(DialogInterface arg0) {
        dialog.finish();
    }
}
