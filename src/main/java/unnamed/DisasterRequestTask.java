/*
 * Registers the label carried in the params with the server, through the storage of the task's
 * service, when run.
 */
package unnamed;

public class DisasterRequestTask extends AbstractPushTask {

	public DisasterRequestTask(StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}
	
	@Override
	public void run() {
		getService().getStorage().registerWithServer(getParams().getLabel());
	}
}
