/*
 * Button handler that finishes the agreement activity whichever button index it receives, so the
 * dialog and its screen close together.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;

public class AgreeDialogFinishListener implements DialogInterface.OnClickListener {

    final SafetyCareConnectAgreeDialog dialog;

    public AgreeDialogFinishListener(SafetyCareConnectAgreeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        dialog.finish();
    }
}
