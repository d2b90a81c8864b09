/*
 * Listens for the outcome of a life mode data refresh and updates the main activity. A result
 * broadcast and a cancel broadcast both hide the refresh progress. Only a result then reloads the
 * stored life mode sets and, if that succeeds, updates the status line and redraws the list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class RefreshResultReceiver extends BroadcastReceiver 
	{
	final DisasterLifeMainActivity activity;

    public RefreshResultReceiver(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onReceive(Context context, Intent i) 
    	{
    	
        String action = i.getAction();
        Logger.verbose("mRefreshResultReceiver : onReceive action=" + action);
        if("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT".equals(action)) 
        	{
            activity.hideRefreshProgress();
            // loadLifeModeSets runs even when listAdapter is null. A false return leaves the old
            // status line and list as they were.
            if(LifeModeContract.loadLifeModeSets(activity.getApplicationContext()) && activity.listAdapter != null) 
            	{
                activity.updateStatusLine();
                activity.listAdapter.notifyDataSetChanged();
            	}
        	}
        else if("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_CANCEL".equals(action)) 
        	{
            activity.hideRefreshProgress();
        	}
    	}
	}
