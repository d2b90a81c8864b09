package unnamed;

/**
 * Sends the summary and shape info from params to the server.
 */
public class SettingsTask extends PushTaskParent {
    
	public SettingsTask(StorageHolder paramStorageHolder, AlertParams
            pushParams) {
		super(paramStorageHolder, pushParams);
	}

	@Override
	public void run() {
		getService().getClient().requestSettings(getParams().getSummary(), getParams().getShapeInfo());
	}
}
