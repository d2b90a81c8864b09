/*
 * Gives a dialog button a listener that does nothing, so a click only closes the dialog through
 * the platform's default button handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public NoOpDialogListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{}
	}
