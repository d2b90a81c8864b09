/*
 * Asks the storage for one slot's disaster history, starting from the last report sequence number
 * stored for that slot. Slot 0 uses the device's current zone and county and first compares them
 * with the last zone and county it recorded. Other slots read their zone and county from per-slot
 * fields.
 */
package unnamed;

import android.content.Context;

public class LocationUpdateTask extends AbstractPushTask {

    private Context context;

    public LocationUpdateTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
        super(paramStorageHolder, pushParams);
        context = paramContext;
    }

    @Override
    public void run() {
        int slot = getParams().getSlot();
        int lastSeq = DisasterUtils.getLastSeqOfReport(context, slot);
        String sZone;
        String cZone;
        if (slot == 0) {
            sZone = DisasterUtils.getCurrentZone(context);
            cZone = DisasterUtils.getCurrentCounty(context);
            String previousGF = DisasterUtils.getUpdatedHistoryZone(context);
            String previousCounty =
                    DisasterUtils.getUpdatedHistoryCounty(context);

            // If zone or county changed, reset the last seq and the history
            if ((previousGF != null && !previousGF.equals(sZone))
                    || (previousCounty != null && !previousCounty
                    .equals(cZone))) {
                // A reset happens only when a recorded value exists and differs. When nothing has
                // been recorded yet, the history is neither cleared nor written. Example: recorded
                // zone Z:A and current zone Z:B, so the history is wiped and requested again from
                // sequence 0.
                lastSeq = 0;
                HistoryContract.deleteAll(context);

                DisasterUtils.setUpdatedHistoryZone(context, sZone);
                DisasterUtils.setUpdatedHistoryCounty(context, cZone);
            }
        } else {
            sZone = DisasterUtils.getSlotFieldSix(context, slot);
            cZone = DisasterUtils.getSlotFieldSeven(context, slot);
        }

        getService().getStorage().requestDisasterHistory(
                lastSeq,
                sZone,
                cZone,
                getParams().getAreaInfo(),
                getParams().getLocation(),
                getParams().getSlot(),
                getParams().getExtra());
    }
}
