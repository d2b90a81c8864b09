/*
 * List item click handler for the history screen: shows the marker for the clicked position
 * through the activity, then records that position as selected in the list's adapter, where
 * HistoryScreenshotSaver reads it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener {

   final DisasterHistoryActivity activity;

   public HistoryItemClickListener(DisasterHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
      Logger.debug("onItemClick() called");
      DisasterHistoryActivity.showDisasterMarker(activity, position);
      ((DisasterHistoryAdapter) DisasterHistoryActivity.getHistoryListView(activity).getAdapter()).setSelectedPosition(position);
   }
}
