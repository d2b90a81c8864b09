/*
 * Base push task that surfaces a disaster alert in several ways: a dialog shown on the main
 * thread, a quick-panel notification recorded in the current disaster table, a widget broadcast, a
 * cover broadcast and an in-process update broadcast. The dialog is one static instance shared by
 * all subclasses. EmergencyDialogRunnable creates it on first use and shows each alert in it,
 * while notifyDialog dismisses it for a given disaster id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;

public abstract class DisasterNotifier2 extends AbstractPushTask {

    /**
     * Stays null until the first posted EmergencyDialogRunnable runs, so notifyDialog does nothing
     * before then.
     */
    public static DisasterAlertDialog emergencyDialog = null;

	private Context context;
	/**
	 * Bound to the main looper, so dialog work posted from any thread runs on the UI thread.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	public DisasterNotifier2(Context context, StorageHolder serviceHolder, AlertParams params) {
		super(serviceHolder, params);
		this.context = context;
	}

	public void showEmergencyDialog(Context context, DisasterInfo di) {
		Logger.debug("START - showEmergencyDialog");
		// The popup setting is read with the constructor's context, while the dialog is built
		// later with the context passed to this method.
		boolean isPopupEnable = DisasterUtils.isSafetycarePopupEnabled(this.context);

		if (isPopupEnable) {
			mainHandler.post(new EmergencyDialogRunnable(this, context, di));
		} else {
            Logger.error("Popup disabled");
		}		
		return;
	}
	
    public void notifyDialog(String did) {
        if (emergencyDialog != null) {
        	emergencyDialog.dismissForDid(did);
        }
    }

	public void showDisasterAlertNotification2(Context context, DisasterInfo di) {
		Logger.debug("showDisasterAlertNotification() : DID " + di.getDid());
    
		try {
			DisasterNotifier.getInstance().notifyInQuickPanel2(context, di);
			// Reached only if the quick-panel call did not throw; the status value 1 is stored for
			// this disaster id, and any failure in either step is only printed.
			CurrentDisasterTable.updateNotificationStatus(context, di.getDid(), 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return;
	}
	 public void updateWidget4(Context context, int uid) {
	        Logger.debug("updateWidget() start widget update - uId : " + uid);
	        Intent widgetIntent = new Intent();
	        widgetIntent.setAction("android.appwidget.action.NEW_PUSH_RECIEVE");
	        widgetIntent.putExtra("uid", uid);
	        // setPackage limits delivery to receivers in this app's own package.
	        context.sendBroadcast(widgetIntent.setPackage(context.getPackageName()));
	    }
	/**
     * Notifies cover that push message was received
     *
     * @param mContext
     *            context used to send the broadcast
     */
    protected void sendCoverIntent(Context mContext) {
        Intent intent = new Intent("com.samsung.accessory.intent.action.DISASTER_SVIEW_COVER");
        intent.putExtra("title", mContext.getResources().getString(R.string.app_name));
        mContext.sendBroadcast(intent);
    }
    
    /**
     * Notifies own views that push message has been received
     *
     * @param di
     *            disaster info
     */
    protected void sendUpdateBroadcast(DisasterInfo di, boolean canceled) {
        if (di == null) {
            Logger.error("disaster info is null");
            return;
        }

        Intent updateIntent = new Intent("com.sec.android.GeoLookout.ACTION_UPDATE_PUSH_MESSAGE");
        updateIntent.putExtra("canceled", canceled);
        updateIntent.putExtra("DID", di.getDid());
        updateIntent.putExtra("uid", di.getMultiPointUid());
        // Sent through LocalBroadcastManager with the constructor's context, so only receivers
        // registered in this process get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateIntent);
    }
}
