/*
 * Runnable whose run shows the history activity's disaster list, so the refresh can run on
 * whichever thread executes it.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;

public class HistoryRefreshRunnable implements Runnable {
   final DisasterHistoryActivity activity;

   public HistoryRefreshRunnable(DisasterHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      DisasterHistoryActivity.showDisasterList(activity);
   }
}
