/*
 * Handles the confirm button of the hint dialog. It saves the do-not-show preference when the box
 * is ticked, dismisses this dialog, and then opens the update time dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public ConfirmDialogListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        // An unticked box saves nothing, so a previously saved true setting is not reset here.
        if(activity.doNotShowCheckBox.isChecked())
	        {
	        DisasterUtils.setDoNotShowDialog(activity.getApplicationContext(), true);
	        }

        dialogInterface.dismiss();
        // Dismissing first keeps the next dialog from stacking over this one.
        activity.showUpdateTimeDialog();

    	}
	}
