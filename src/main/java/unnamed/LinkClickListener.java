/*
 * Opens a disaster's link when a history row's icon is clicked, passing the adapter's activity and
 * the info's link to showMobileLink. The adapter creates one listener per bound row.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterReportActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

class LinkClickListener implements View.OnClickListener {

	final DisasterHistoryAdapter2 adapter;
	final DisasterInfo info;

	LinkClickListener(DisasterHistoryAdapter2 adapter, DisasterInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		 DisasterReportActivity.showMobileLink(adapter.activity, info.getLink());
	}
}
