/*
 * Requests a disaster data refresh for one slot, passing 0 as the first argument together with
 * that slot's zone and county.
 */
package unnamed;

import android.content.Context;

public class ZoneSubscribeTask extends AbstractPushTask {

	private Context context;

	public ZoneSubscribeTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
		context = paramContext;
	}
	
	@Override
	public void run() {
		int slot = getParams().getSlot();
    	String sZone;
    	String cZone;
    	
    	// Slot 0 uses the device's cached zone and county; any other slot reads the stored buddy
    	// zone and county.
    	if(slot == 0) {
    		sZone = DisasterUtils.getCurrentZone(context);
    		cZone = DisasterUtils.getCurrentCounty(context);
    	} else {
    		sZone = MultiPointTable.getZone(context, slot);
    		cZone = MultiPointTable.getCounty(context, slot);
    	}
    	
		getService().getStorage().refreshDisasterData(0, sZone, cZone, slot);
	}
}
