/*
 * UI-thread task that parses the raw alert-type text with DisasterParser. Only for a tab whose
 * emptyState is 0, it shows the parsed string, or the network-or-server error string when the
 * result is null or empty.
 */
package unnamed;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterParser;

class SuccessTextRunnable implements Runnable {

	final AlertTypeUpdateListener listener;
	final String text;
	final DashboardTab alert;

	SuccessTextRunnable(final AlertTypeUpdateListener listener, final String text,
			final DashboardTab alert) {
		super();
		this.listener = listener;
		this.text = text;
		this.alert = alert;
	}

	public void run() {

		final String parseString = DisasterParser.parseAlertTypes(text);
		if(alert.emptyState == 0) {
			if(null != parseString && parseString.length() > 0) {
				alert.locationText.setText(parseString);
			} else {
				String errorMsg = listener.activity.getResources()
						.getString(R.string.network_or_server_error_occurred);
				alert.locationText.setText(errorMsg);
			}
		}

	}

}
