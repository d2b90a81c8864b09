/*
 * Click handler that opens the activity's mobile link of kind 2 at the stored position, after two
 * guards.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

public class CpLinkClickListener implements View.OnClickListener {

	final DisasterDashboardActivity activity;
	final DisasterInfo info;
	final int position;

	public CpLinkClickListener(final DisasterDashboardActivity activity,
	                           final DisasterInfo info, final int position) {
		super();
		this.activity = activity;
		this.info = info;
		this.position = position;
	}

	public void onClick(View v) {

		Logger.debug("onClick() - cpLink");
		// A null or empty cpHomepageUrl stops the click here; the handler only logs a warning.
		if (activity.cpHomepageUrl == null || activity.cpHomepageUrl.length() <= 0) {
			Logger.warn("mMapCPLink.setOnClickListener : CP link is null ");
			return;
		}
		// When the info's DV is "01" and the tip state is not 21, a guide dialog with the
		// not-supported message is shown instead. If that message is null, the link still opens.
		if ("01".equals(info.getDV())
				&& activity.getTipDialogStateValue() != 21) {
			String msg = activity.getNotSupportedTipMessage();
			if (msg != null) {
				activity.showGuideDialog(msg, 50);
				return;
			}
		}
		activity.showMobileLink(2, position);

	}

}
