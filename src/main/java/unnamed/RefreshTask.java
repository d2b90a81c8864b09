/*
 * Applies a batch of refreshed records, parsed from the params name, for the params slot. It
 * reuses the push routing but defers alerts. Saved records have their dids collected, and cancels
 * remove dids from the collected lists. After the loop, records received after the newest record
 * stored before the batch are sent out. A result broadcast with 0 ends both the non-empty and the
 * empty branches.
 */
package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterInfo.Builder;
import com.sec.android.GeoLookout.db.DisasterParser;

import java.util.ArrayList;

public class RefreshTask extends PushMessageTask {

    private Context context;
    /**
     * Dids to announce after the batch, one entry per did, in the order of their last save.
     */
    private ArrayList<String> notificationList;
    /**
     * Dids of saved records with polling 1; after the loop they are only looked up and logged.
     */
    private ArrayList<String> trackingList;
    /**
     * Received time of the newest record stored for the slot before this batch; it stays 0 when
     * none exists.
     */
    private long lastPushedTime;

    public RefreshTask(Context paramContext, StorageHolder paramStorageHolder,
                       AlertParams pushParams) {
        super(paramContext, paramStorageHolder, pushParams);
        context = paramContext;
    }

    @Override
    public void run() {
        // Unlike PushMessageTask.run, these early returns send no result broadcast and touch no
        // busy flag.
        if (!AccountHelper.isEarthquakeEnabled(context)
                || AccountHelper.isRegistering(context)) {
            Logger.error("GeoNews is OFF or DIM : ignore the refresh message");
            return;
        }

        ArrayList<DisasterInfo> disasterInfos = new ArrayList<DisasterInfo>();
        disasterInfos = DisasterParser.parseRefreshDataInfos(getParams().getName(), context);
        if(disasterInfos != null && disasterInfos.size() > 0) {

            // The lists are created before the loop because the cancel override removes entries
            // from them.
            notificationList = new ArrayList<String>();
            trackingList = new ArrayList<String>();
            int multiPointId = getParams().getSlot();

            DisasterInfo latestDisasterInfo = CurrentDisasterTable.getLatestDisasterInfoByMultiPointId(context, multiPointId);
            if(latestDisasterInfo != null) {
                lastPushedTime = latestDisasterInfo.getReceivedTime();
                Logger.info("[Refresh] lastPushedTime :" + lastPushedTime);
            }

            for(int i = 0 ; i < disasterInfos.size(); i++) {
                DisasterInfo disasterInfo = disasterInfos.get(i);
                // Each record is tagged with the params slot as its multi-point uid, so lookups
                // and saves use that slot.
                DisasterInfo newDisasterInfo = new Builder(disasterInfo).setMultiPointUid(multiPointId).build();
                Logger.info("[Refresh] disaster info [" + i + "] /////////////////////////////////////////////");
                Logger.info(newDisasterInfo.toString());

                // This is the same routing as PushMessageTask.run, but handleNewPushMessage
                // resolves to this class's own version, since the parent's is private.
                if(newDisasterInfo.getActionStatus() == 3 || newDisasterInfo.getEndTime() < System.currentTimeMillis()) {
                    handleCanceledPushMessage(newDisasterInfo);
                } else if(newDisasterInfo.getActionStatus() == 2) {
                    if("04".equals(newDisasterInfo.getDV())
                            || "03".equals(newDisasterInfo.getDV())) {
                        updateDisasterInfo(newDisasterInfo);
                    } else {
                        handleNewPushMessage(newDisasterInfo);
                    }
                } else {
                    handleNewPushMessage(newDisasterInfo);
                }
            }

            if (notificationList != null) {
                Logger.warn("mNotificationList.size() is " + notificationList.size());
                for (int i = 0; i < notificationList.size(); i++) {
                    DisasterInfo info = CurrentDisasterTable.getDisasterInfoByDidAndMultiPointId(context, notificationList.get(i), multiPointId);
                    Logger.info("[refresh] notifyPushMessage: " + info.getDid() + " type: " + info.getType() + " ReceivedTime: " + info.getReceivedTime());
                    // Example: the newest stored time is 1000 and the batch saved records at 900
                    // and 1200; only the 1200 record is relayed and sent to the notification
                    // service.
                    if (info.getReceivedTime() > lastPushedTime) {
                        Logger.debug("[refresh] showDisasterAlertNotification!! " + info.getReceivedTime() + " " + lastPushedTime);
                        TranscloudRunner.getInstance().sendDisasterInfo(context, info);
                        DisasterNotifier.getInstance().sendNotificationService(context, info);
                    } else {
                        Logger.debug("[refresh] showDisasterAlertNotification no!! " + info.getReceivedTime() + " " + lastPushedTime);
                    }
                }
            }

            if (trackingList != null) {
                for (int i = 0; i < trackingList.size(); i++) {
                    DisasterInfo info = CurrentDisasterTable.getDisasterInfoByDid(context, trackingList.get(i));
                    if (info != null) {
                        Logger.info("[refresh] requestTrackingInformation" + info.getDid());
                    }
                }
            }
            // Result code 0 is sent alike after a processed batch and after an empty or unparsable
            // one.
            AccountHelper.getInstance(context).sendResultBroadcast(context, 0);
        } else {
            Logger.error("[refresh] disasterInfos null");
            AccountHelper.getInstance(context).sendResultBroadcast(context, 0);
        }
    }

    @Override
    void handleCanceledPushMessage(DisasterInfo disasterInfo) {
        super.handleCanceledPushMessage(disasterInfo);
        deleteNotificationTracking(disasterInfo);
    }

    /**
     * Unlike the parent version, there is no old-record cleanup, no tracking request for polling
     * records and no immediate notification; a saved record is only queued.
     */
    private void handleNewPushMessage(DisasterInfo disasterInfo) {
        if(!DisasterUtils.isSameWithCurrentDV2(context, disasterInfo.getDV())) {
            Logger.error("[refresh] handleNewPushMessage : Push message has different dv from current dv");
            return;
        }

        if("03".equals(disasterInfo.getDV())
                && !isDisasterFiltered(context, disasterInfo)) {
            Logger.verbose("disaster is filtered in settings");
            return;
        }

        Logger.verbose("[refresh] handleNewPushMessage : create validate Disasterinfo");
        DisasterInfo validDisasterInfo = createValidDisasterInfo(disasterInfo, true);
        if(validDisasterInfo == null) {
            Logger.error("[Refresh] handleNewPushMessage : createValidDisasterInfo return null");
            return;
        }
        Logger.verbose("[refresh] handleNewPushMessage : save disaster info to DB");
        DisasterInfo saveDisasterInfo = saveValidDisasterInfo(validDisasterInfo);
        if(saveDisasterInfo == null) {
            Logger.error("[Refresh] handleNewPushMessage : saveValidDisasterInfo return null");
            return;
        }
        addNotificationTracking(saveDisasterInfo);
    }

    /**
     * Removing before adding keeps one entry per did and moves it to the end, so [A, B] plus A
     * gives [B, A]. The tracking list is appended to without that check.
     */
    private void addNotificationTracking(DisasterInfo disasterInfo) {
        if (notificationList == null) {
            notificationList = new ArrayList<String>();
        }
        if (trackingList == null) {
            trackingList = new ArrayList<String>();
        }

        if (notificationList.contains(disasterInfo.getDid())) {
            Logger.info("[refresh] addNotificationTrackingList REMOVE  : did "+disasterInfo.getDid() + " type " + disasterInfo.getType());
            notificationList.remove(disasterInfo.getDid());
        }
        Logger.info("[refresh] addNotificationTrackingList ADD  : did "+disasterInfo.getDid() + " type " + disasterInfo.getType());
        notificationList.add(disasterInfo.getDid());

        if (disasterInfo.getPolling() == 1) {
            Logger.info("[refresh] addNotificationTrackingList tracking  : did "+disasterInfo.getDid() + " type " + disasterInfo.getType());
            trackingList.add(disasterInfo.getDid());
        }
    }

    /**
     * ArrayList.remove(Object) drops only the first matching entry in each list.
     */
    private void deleteNotificationTracking(DisasterInfo originalDisasterInfo) {
        Logger.info("[refresh] deleteNotificationTrackingList : did "+originalDisasterInfo.getDid() + " type " + originalDisasterInfo.getType());

        notificationList.remove(originalDisasterInfo.getDid());
        trackingList.remove(originalDisasterInfo.getDid());
    }
}
