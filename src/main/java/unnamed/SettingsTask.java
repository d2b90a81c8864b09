/*
 * Passes the params' summary and shape info to the storage's life-information request when run.
 */
package unnamed;

public class SettingsTask extends AbstractPushTask {
    
	public SettingsTask(StorageHolder paramStorageHolder, AlertParams
            pushParams) {
		super(paramStorageHolder, pushParams);
	}

	@Override
	public void run() {
		getService().getStorage().requestLifeInformation(getParams().getSummary(), getParams().getShapeInfo());
	}
}
