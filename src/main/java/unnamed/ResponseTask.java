/*
 * Requests the alert type list for the params' region info and mode through the storage; the
 * context argument is not kept.
 */
package unnamed;

import android.content.Context;

public class ResponseTask extends AbstractPushTask {

	public ResponseTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}
	
	@Override
	public void run() {
		getService().getStorage().requestAlertTypeList(getParams().getRegionInfo(), getParams().getMode());
	}
}
