/*
 * DisasterCallback that reports the result of an alert-type lookup for one dashboard tab. Both
 * onData and onStatus find the tab by list index in the activity's disasters list, then post a
 * text-updating runnable to the UI thread: SuccessTextRunnable on data, FailureTextRunnable on
 * failure.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class AlertTypeUpdateListener implements DisasterCallback {

	final DisasterDashboardActivity activity;

	public AlertTypeUpdateListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onData(final String resultText, final int listIndex) {

		final DashboardTab alert = activity.disasters.get(listIndex);
		Logger.debug("alertTypeListener update onSuccess" + listIndex);
		activity.runOnUiThread(new SuccessTextRunnable(this, resultText, alert));

	}

	@Override
	public void onStatus(final int listIndex) {

		Logger.error("alertTypeListener update onFailed");
		final DashboardTab alert = activity.disasters.get(listIndex);
		activity.runOnUiThread(new FailureTextRunnable(this, alert));

	}

}
