/*
 * Opens the disaster dashboard for one disaster when the positive button of the DV "03" dialog is
 * pressed. That dialog is the one with the custom title view, and show() creates one listener for
 * each such dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

class DetailWithTitleListener implements DialogInterface.OnClickListener {
    final DisasterAlertDialog owner;
    final DisasterInfo disasterInfo;

    DetailWithTitleListener(DisasterAlertDialog owner, DisasterInfo disasterInfo) {
        this.owner = owner;
        this.disasterInfo = disasterInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.context, DisasterDashboardActivity.class);
        // NEW_TASK is required because owner.context need not be an activity, and CLEAR_TASK
        // clears any existing task before the dashboard starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extras use the same keys, "DID" and "uid", as DetailListener.
        intent.putExtra("DID", disasterInfo.getDid());
        intent.putExtra("uid", disasterInfo.getMultiPointUid());
        owner.context.startActivity(intent);
    }
}
