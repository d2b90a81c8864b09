package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterActivity;

/**
 * Cancelling the location consent dialog, by back key or an outside touch, is the same as
 * disagreeing: the dialog closes and location stays as it is.
 */
public class LocationDialogCancelListener implements DialogInterface.OnCancelListener {
    final DisasterActivity activity;

    public LocationDialogCancelListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Logger.debug("location consent: cancelled");
        dialog.dismiss();
    }
}
