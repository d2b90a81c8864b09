package unnamed;

/**
 * Asks the server for the zone at the latitude and longitude in params.
 */
public class ZoneRequestTask extends PushTaskParent {

    
	public ZoneRequestTask(StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}
	
	@Override
	public void run() {
		
		getService().getClient().requestZone(
				getParams().getLatitude() , 
				getParams().getLongitude(),
				getParams().isFlagged(),
				getParams().isSilent());
	}
}
