/*
 * Dialog button listener for the dashboard that takes no action of its own, so pressing its button
 * leaves only the dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class IgnoreClickListener implements DialogInterface.OnClickListener {
    final DisasterDashboardActivity activity;

    public IgnoreClickListener(DisasterDashboardActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
