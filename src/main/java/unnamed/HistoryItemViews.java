/*
 * Holder for the five text views of one history list row.
 */
package unnamed;

import android.widget.TextView;

public class HistoryItemViews {
   public TextView titleText;
   public TextView magnitudeText;
   public TextView depthText;
   public TextView dateText;
   public TextView locationText;
}
