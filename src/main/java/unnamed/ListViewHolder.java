/*
 * Holds the five text views of one history row, so a recycled row needs no lookups.
 */
package unnamed;

import android.widget.TextView;

public class ListViewHolder {
	public TextView titleView;
	public TextView stateView;
	public TextView locationView;
	public TextView timeView;
	public TextView effectiveView;
}
