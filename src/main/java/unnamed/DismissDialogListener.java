/*
 * Closes only the clicked dialog and leaves the main activity open, unlike the listeners here that
 * finish it.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeMainActivity activity;
    
    public DismissDialogListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        dialogInterface.dismiss();
        
    	}
	}
