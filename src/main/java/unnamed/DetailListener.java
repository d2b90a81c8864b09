/*
 * Opens the disaster dashboard for one disaster when the dialog's positive button is pressed.
 * show() creates one for each dialog whose DV value is not "03", bound to that call's
 * DisasterInfo.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

class DetailListener implements DialogInterface.OnClickListener {
    final DisasterAlertDialog owner;
    final DisasterInfo disasterInfo;

    DetailListener(DisasterAlertDialog owner, DisasterInfo disasterInfo) {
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
        // The dashboard receives the disaster id under "DID" and its multi-point uid under "uid".
        intent.putExtra("DID", disasterInfo.getDid());
        intent.putExtra("uid", disasterInfo.getMultiPointUid());
        owner.context.startActivity(intent);
    }
}
