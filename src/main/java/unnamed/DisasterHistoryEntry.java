/*
 * Pairs one DisasterInfo with three display strings that the constructor computes once: a city and
 * country title, and "reported" and "effective" lines built from the info's start and end times in
 * the user's date format. Because the strings are built only in the constructor, later changes to
 * the info do not update the text the adapter reads.
 */
package unnamed;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterReportActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

/*
* Cur loc. > city, country
* Reported > time
* Effect. > time
*/
public class DisasterHistoryEntry {
	
	final DisasterReportActivity activity;

	private DisasterInfo info;
	
	String title;
	String reportedText;
	String effectiveText;

	/**
	 * Static accessor that lets other classes read the private info field.
	 */
	public static DisasterInfo getInfo(DisasterHistoryEntry entry) {
		return entry.info;
	}
	
	public DisasterHistoryEntry(DisasterReportActivity activity, DisasterInfo info) {
		this.activity = activity;
		this.info = info;
		
		// define title
		title = DisasterUtils.getCityCountryText(this.info);
		String formatStartTime = DisasterUtils.getDateFormatByFormatSetting(
				DisasterReportActivity.getActivityContext(activity), this.info.getStartTime());
		reportedText = String.format(DisasterReportActivity.getActivityContext(activity).getString(R.string.description_reported)
				+ " " + formatStartTime);
		
		String formatEndTime = DisasterUtils.getDateFormatByFormatSetting(
				DisasterReportActivity.getActivityContext(activity), this.info.getEndTime());
		effectiveText = String.format(DisasterReportActivity.getActivityContext(activity).getString(R.string.description_effective)
				+ " " + formatEndTime);
	}
}
