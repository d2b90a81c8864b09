/*
 * Forwards the latitude, longitude, flagged and silent values from the params to the storage's
 * location query when run.
 */
package unnamed;

public class ZoneRequestTask extends AbstractPushTask {

    
	public ZoneRequestTask(StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}
	
	@Override
	public void run() {
		
		getService().getStorage().queryLocation(
				getParams().getLatitude() , 
				getParams().getLongitude(),
				getParams().isFlagged(),
				getParams().isSilent());
	}
}
