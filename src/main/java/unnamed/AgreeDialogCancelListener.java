/*
 * Finishes the agreement dialog activity whenever its dialog is cancelled, such as by the back
 * key, so none of the confirm steps run.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterLifeConnectAgreeDialog;

public class AgreeDialogCancelListener implements DialogInterface.OnCancelListener 
	{
	final DisasterLifeConnectAgreeDialog dialog;

    public AgreeDialogCancelListener(DisasterLifeConnectAgreeDialog d) 
    	{
    	
        super();
        
        dialog = d;
        
    	}

    public void onCancel(DialogInterface dialogInterface) 
    	{
    	
        dialog.finish();
        
    	}
	}
