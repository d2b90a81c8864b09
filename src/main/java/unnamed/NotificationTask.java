/*
 * Shows the alert notification for a DisasterInfo already attached to the params. It first applies
 * the same on and registration checks as the push path, and checks that any referenced buddy slot
 * still exists.
 */
package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.db.DisasterInfo;

public class NotificationTask extends DisasterNotifier2 {

	private Context context;
	
	public NotificationTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramContext, paramStorageHolder, pushParams);
		context = paramContext;
	}
	
	@Override
	public void run() {
		// This condition is the same as disabled or registering, and either one ends the task
		// without notifying.
		if(!AccountHelper.isEarthquakeEnabled(context) ||
				(AccountHelper.isEarthquakeEnabled(context) && AccountHelper.isRegistering(context))) {
			Logger.error("GeoNews is turning OFF");
			return;
		}
		
		DisasterInfo disasterInfo = getParams().getDisasterInfo();
		
		if(disasterInfo == null) {
			Logger.error("DisasterInfo is NULL");
			return;
		}
		
		int multiPointUid = disasterInfo.getMultiPointUid();
		
		if (multiPointUid != 0 && !MultiPointTable.hasSlot(context, multiPointUid)) {
			Logger.error("No notification because buddy " + multiPointUid + " is not found");
			return;
		}
		
        try {
            // Blocks the running thread for 1.5 seconds before notifying; if interrupted, the
            // trace is printed and the notification is still shown.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showDisasterAlertNotification2(context, disasterInfo);
	}
}
