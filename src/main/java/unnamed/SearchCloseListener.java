/*
 * Handles the close action of the multi-point search view by returning true. This tells SearchView
 * the event is consumed, so its default close behaviour does not run.
 */
package unnamed;

import android.widget.SearchView;

import com.sec.android.GeoLookout.activity.DisasterMultiPointActivity;

public class SearchCloseListener implements SearchView.OnCloseListener 
	{
	final DisasterMultiPointActivity activity;
    
    public SearchCloseListener(DisasterMultiPointActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public boolean onClose() 
    	{
    	
        return true;
        
    	}
	}
