/*
 * Finishes the agreement dialog activity when a dialog button using this listener is clicked,
 * whatever button was pressed, without running any of the confirm steps.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeConnectAgreeDialog;

public class AgreeDialogCloseListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeConnectAgreeDialog dialog;

    public AgreeDialogCloseListener(DisasterLifeConnectAgreeDialog d) 
    	{
    	
        super();
        
        dialog = d;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        dialog.finish();
        
    	}
	}
