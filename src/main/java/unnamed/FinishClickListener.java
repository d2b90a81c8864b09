/*
 * Finishes the dashboard activity on any press of a dialog button that uses this listener; neither
 * the dialog nor the button index is read.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {
    final DisasterDashboardActivity activity;

    public FinishClickListener(DisasterDashboardActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
