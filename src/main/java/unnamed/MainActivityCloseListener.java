/*
 * Ignores which button was pressed and always closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

/**
 * <pre> 
 * 본 소스는 Life Mode의 Activity Close 처리 리스너
 * </pre>
 */
public class MainActivityCloseListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public MainActivityCloseListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        activity.finish();
        
    	}
	}
