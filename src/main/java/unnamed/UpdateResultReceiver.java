/*
 * Handles two broadcasts while the save screen waits for a location registration. A refresh
 * broadcast unregisters the receiver, dismisses any progress dialog that is showing and finishes
 * the activity. A location result on success sets RESULT_OK, may clear stored disaster info for a
 * moved point and starts a query, leaving the receiver registered for the refresh. On failure it
 * undoes the change, sets result -15, starts the update service and finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterMultiPointSaveActivity;

public class UpdateResultReceiver extends BroadcastReceiver{
	final DisasterMultiPointSaveActivity activity;

	public UpdateResultReceiver(DisasterMultiPointSaveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("MULTIPOINT mUpdateMultiPointReceiver "
				+ intent.getAction());
		// The receiver held by the activity is unregistered before finish, so no later broadcast
		// reaches the finishing activity.
		if ("com.sec.android.geolookout.resultrefresh"
				.equals(intent.getAction())) {
			activity.unregisterReceiver(DisasterMultiPointSaveActivity.getResultReceiver(activity));
			if (DisasterMultiPointSaveActivity.getProgressDialog(activity) != null
					&& DisasterMultiPointSaveActivity.getProgressDialog(activity).isShowing()) {
				DisasterMultiPointSaveActivity.getProgressDialog(activity).dismiss();
			}
			activity.finish();
		} else if ("com.sec.android.geolookout.resultlocation".equals(intent.getAction())) {

			// A missing update_result extra reads as false and takes the failure path.
			boolean isMultiPointResult = intent.getBooleanExtra(
					"update_result", false);
			// Both outcomes return the same edit id to the caller; only the result code differs.
			Intent resultEditIntent = new Intent();
			resultEditIntent.putExtra("multi_point_edit_id", DisasterMultiPointSaveActivity.getEditId(activity));

			if (isMultiPointResult) {
				activity.setResult(Activity.RESULT_OK, resultEditIntent);
				if (DisasterMultiPointSaveActivity.isEditMode(activity)) {
					// Stored disaster info for the point is deleted only when an edit moved it.
					// The new zone and county must both be set, and at least one must differ from
					// the original.
					if (DisasterMultiPointSaveActivity.getZone(activity) != null
							&& DisasterMultiPointSaveActivity.getCounty(activity) != null) {
						if (!DisasterMultiPointSaveActivity.getZone(activity).equals(DisasterMultiPointSaveActivity.getOriginalZone(activity)) ||
								!DisasterMultiPointSaveActivity.getCounty(activity).equals(DisasterMultiPointSaveActivity.getOriginalCounty(activity))) {
							CurrentDisasterTable.deleteDisasterInfoByMultiPointId(
									activity.getApplicationContext(), DisasterMultiPointSaveActivity.getEditId(activity));
						}
					}
				}
				
				// The query runs for every successful result, whether the point is new or edited
				// and whether or not stored info was deleted.
				TranscloudRunner.getInstance().queryByLevel(context, DisasterMultiPointSaveActivity.getEditId(activity));

			} else {
				ToastUtils.makeToastFromResource(context,
						R.string.STR_Register_Fail, Toast.LENGTH_SHORT).show();

				 // An edited point goes back to its original location; a newly added point is
				 // deleted from its slot.
				 if (DisasterMultiPointSaveActivity.isEditMode(activity)) {
					 DisasterMultiPointSaveActivity.restoreOriginalLocation(activity);
				 } else {
					 MultiPointTable.deleteBySlot(
								activity.getApplicationContext(), DisasterMultiPointSaveActivity.getEditId(activity));
				 }
				 
				// -15 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
				// this failure apart from both.
				activity.setResult(-15, resultEditIntent);
				Intent mIntent = new Intent(
						activity, DisasterService.class);
				mIntent.setAction("com.sec.android.geolookout.updatelocation");
				activity.startService(mIntent);
				if (DisasterMultiPointSaveActivity.getProgressDialog(activity) != null
						&& DisasterMultiPointSaveActivity.getProgressDialog(activity).isShowing()) {
					DisasterMultiPointSaveActivity.getProgressDialog(activity).dismiss();
				}
				// No refresh follows a failure, so the receiver is unregistered here as well.
				activity.unregisterReceiver(DisasterMultiPointSaveActivity.getResultReceiver(activity));
				activity.finish();
				
			}
		}
	}
}
