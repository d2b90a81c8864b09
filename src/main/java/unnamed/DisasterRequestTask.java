package unnamed;

/**
 * Sends the label from params to the server as a disaster request.
 */
public class DisasterRequestTask extends PushTaskParent {

	public DisasterRequestTask(StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}
	
	@Override
	public void run() {
		getService().getClient().requestDisaster(getParams().getLabel());
	}
}
