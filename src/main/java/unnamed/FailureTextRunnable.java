/*
 * UI-thread task that replaces the tab's location text with the network-or-server error string,
 * but only while the tab's emptyState is 0. Tabs in other states keep their current text.
 */
package unnamed;

import com.sec.android.GeoLookout.R;

class FailureTextRunnable implements Runnable {

	final AlertTypeUpdateListener listener;
	final DashboardTab alert;

	FailureTextRunnable(final AlertTypeUpdateListener listener,
			final DashboardTab alert) {
		super();
		this.listener = listener;
		this.alert = alert;
	}

	public void run() {
		if(alert.emptyState == 0) {
			final String errorMsg = listener.activity.getResources()
					.getString(R.string.network_or_server_error_occurred);
			alert.locationText.setText(errorMsg);
		}

	}

}
