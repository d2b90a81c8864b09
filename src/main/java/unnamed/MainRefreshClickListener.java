/*
 * Each click asks the main activity to request life information again. Repeated clicks each start
 * a request, since no guard is kept here.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class MainRefreshClickListener implements View.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public MainRefreshClickListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(View view) 
    	{
    	
        activity.requestLifeInformation();
    	}
	}
