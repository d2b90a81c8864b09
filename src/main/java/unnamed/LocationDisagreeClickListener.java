package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterActivity;

/**
 * Disagree in the location consent dialog only closes it; location stays as it is.
 */
public class LocationDisagreeClickListener implements DialogInterface.OnClickListener {
    final DisasterActivity activity;

    public LocationDisagreeClickListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger.debug("location consent: disagree");
        dialog.dismiss();
    }
}
