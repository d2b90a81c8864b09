/*
 * Click handler on the history screen that, when a selected location exists, builds a value from
 * its latitude and longitude and passes it to the activity's map handle.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;

public class FirstLocationClickListener2 implements View.OnClickListener {

   final DisasterHistoryActivity activity;

   public FirstLocationClickListener2(DisasterHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Logger.debug("updateFirstLocation is clicked ");
      /* move the camera to the first location */
      if (DisasterHistoryActivity.getSelectedLocation(activity) != null) {
         vh cu =
               vi.a(new LatLng(DisasterHistoryActivity.getSelectedLocation(activity).latitude,
                     DisasterHistoryActivity.getSelectedLocation(activity).longitude));
         DisasterHistoryActivity.getMapHandle(activity).a(cu);
      }
   }
}
