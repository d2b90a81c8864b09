/*
 * Applies an update interval picked from a list dialog. The chosen index is saved as the life mode
 * update time, and the auto refresh alarm is cleared. The alarm is set again only when the index
 * converts to a non-zero period, and then the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class ItemSelectListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public ItemSelectListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        // which is the index of the chosen item, not a time. It is converted to milliseconds here
        // only to decide whether an alarm is needed.
        long time = DisasterUtils.convertUpdateTimeToMillis(which);
        DisasterUtils.setUpdatedLifeModeTime(activity.getApplicationContext(), which);
        // Clearing first means a change to a zero period leaves no alarm behind.
        DisasterUtils.clearAutoRefreshAlarm2(activity.getApplicationContext());
        if(time != 0)
        	{
            DisasterUtils.setAutoRefreshAlarm2(activity.getApplicationContext());
        	}

        dialogInterface.dismiss();
        
    	}
	}
