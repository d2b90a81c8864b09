/*
 * Dialog confirmation handler that opens a mobile link, with the link kind chosen by tabType. Type
 * 40 calls showMobileLink(0, position), type 50 calls showMobileLink(2, position), and any other
 * type does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class ConfirmTabActionListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;
	final int tabType;

	public ConfirmTabActionListener(final DisasterDashboardActivity activity,
	                                final int tabType) {
		super();
		this.activity = activity;
		this.tabType = tabType;
	}

	public void onClick(DialogInterface arg0, int arg1) {

		Context appContext = activity.getApplicationContext();
		// The position stays 0 when MultiPointTable has no records; otherwise it is the index of
		// the current tab.
		int position = 0;
		if (MultiPointTable.hasRecords(appContext)) {
			position = activity.tabHost.getCurrentTab();
		}
		if (tabType == 40) {
			activity.showMobileLink(0, position);
		} else if (tabType == 50) {
			activity.showMobileLink(2, position);
		}

	}

}
