/*
 * Holds one disaster record for the history list together with three display strings worked out
 * once, at construction. These are the city and country title, the report time and the effective
 * time. Both times are formatted by the app's date format setting, so the adapter reads ready-made
 * text for every row.
 */
package unnamed;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

public class DisasterHistoryItem 
	{
	final DisasterHistoryActivity activity;
	private DisasterInfo info;
	String title;
	String reportedText;
	String effectiveText;
	
	/**
	 * A static accessor that lets the adapter reach the private record of an item.
	 */
	public static DisasterInfo getInfo(DisasterHistoryItem item) 
		{
		
        return item.info;
        
        }

    public DisasterHistoryItem(DisasterHistoryActivity act, DisasterInfo i) 
    	{
    	
        String timeText;
        
        super();
        
        activity = act;
        info = i;
        String cityText = DisasterUtils.getCityCountryText(info);
        title = cityText;
        // The start time feeds the reported text and the end time feeds the effective text. Each
        // is the resource label, a space, then the formatted time.
        timeText = DisasterUtils.getDateFormatByFormatSetting(DisasterHistoryActivity.getActivityContext(activity), info.getStartTime());
        reportedText = String.format(DisasterHistoryActivity.getActivityContext(activity).getString(R.string.description_reported) + " " + timeText);
        timeText = DisasterUtils.getDateFormatByFormatSetting(DisasterHistoryActivity.getActivityContext(activity), info.getEndTime());
        effectiveText = String.format(DisasterHistoryActivity.getActivityContext(activity).getString(R.string.description_effective) + " " + timeText);
        
    	}
	}
