package unnamed;

import android.content.Context;

/**
 * Stores the life information the server answered, then tells the listener.
 */
public class UnsubscribeTask extends AbstractPushTask {

	private Context context;

	public UnsubscribeTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
		context = paramContext;
	}

	@Override
	public void run() {
		// The server's answer travels in the name.
		LifemodeUtils.processLifeInformation(context, getParams().getName());
		if (AccountHelper.getInstance(context).getRefreshLifeData()) {
			AccountHelper.getInstance(context).sendLifemodeRefreshResult(context, 0);
		}
		PushReadyListener listener = getParams().getShapeInfo();
		if (listener != null) {
			listener.onReady();
		}
	}
}
