/*
 * Global-layout listener that sizes a tab's action layout from the line count of its header text.
 * More than four lines fixes the height to the open-description dimension; otherwise the layout
 * wraps its content.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class LayoutLineCountListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final DisasterDashboardActivity activity;
	final DashboardTab alert;

	public LayoutLineCountListener(final DisasterDashboardActivity activity,
	                               final DashboardTab alert) {
		super();
		this.activity = activity;
		this.alert = alert;
	}

	public void onGlobalLayout() {

		Logger.debug("Layout getLineCount " + alert.headerText.getLineCount());

		final LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) alert.actionLayout.getLayoutParams();
		// For example, 5 lines gives the fixed height and 4 lines gives WRAP_CONTENT.
		if(alert.headerText.getLineCount() > 4) {
			// Returning early when the height already matches skips setLayoutParams, which would
			// request another layout pass and fire this listener again.
			if(layout.height == activity.getResources().getDimensionPixelSize(R.dimen.safetycare_disaster_dashboard_description_for_open)) {
				return;
			}
			layout.height = activity.getResources().getDimensionPixelSize(R.dimen.safetycare_disaster_dashboard_description_for_open);
		} else {
			if(layout.height == LinearLayout.LayoutParams.WRAP_CONTENT) {
				return;
			}
			layout.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		alert.actionLayout.setLayoutParams(layout);
	}

}
