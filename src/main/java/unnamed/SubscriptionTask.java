package unnamed;

/**
 * Sends a location update to the server: the previous zone and county, then the new ones.
 */
public class SubscriptionTask extends AbstractPushTask {

	public SubscriptionTask(StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
	}

	@Override
	public void run() {
		// The registration id travels in the label, the zones in summary, headline, description
		// and region (see TranscloudRunner.querySubscription).
		getService().getStorage().updateLocation(getParams().getLabel(), getParams().getSummary(),
				getParams().getHeadline(), getParams().getDescription(), getParams().getRegion());
	}
}
