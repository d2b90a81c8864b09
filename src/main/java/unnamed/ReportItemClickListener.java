/*
 * When a report row is clicked, shows that position's disaster on the map, then sets the position
 * as selected in the list's adapter, which redraws the rows to move the highlight. The adapter
 * must be a DisasterHistoryAdapter2.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sec.android.GeoLookout.activity.DisasterReportActivity;

public class ReportItemClickListener implements AdapterView.OnItemClickListener {

	final DisasterReportActivity activity;

	public ReportItemClickListener(DisasterReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view,
			int position, long id) {
		Logger.debug("onItemClick() called");
		
		DisasterReportActivity.showDisasterOnMap(activity, position);
		
		((DisasterHistoryAdapter2)DisasterReportActivity.getReportListView(activity).getAdapter()).setSelectedPosition(position);
	}
}
