/*
 * Unregisters the label carried in the params from the server, through the storage of the task's
 * service, when run.
 */
package unnamed;

public class DisasterCancelTask extends AbstractPushTask {

	public DisasterCancelTask(StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}
	
	@Override
	public void run() {
		getService().getStorage().unregisterFromServer(getParams().getLabel());
	}
}
