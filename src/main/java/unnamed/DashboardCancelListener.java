/*
 * Hands any cancel of a dialog to the dashboard's dismissAndFinish, so cancelling leads to the
 * same cleanup as that method.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class DashboardCancelListener implements DialogInterface.OnCancelListener {
    final DisasterDashboardActivity activity;

    public DashboardCancelListener(DisasterDashboardActivity act) {
        this.activity = act;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dismissAndFinish();
    }
}
