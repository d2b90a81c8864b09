/*
 * Runnable that opens DisasterDialogRegisterActivity from the stored context, passing the alert
 * parameters' sequence as the network status extra and their limit as the network error code
 * extra. If no activity matches the intent, the error is logged and nothing else happens.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterDialogRegisterActivity;

/**
 * Notice dialog to user
 * 
 * @see DisasterDialogRegisterActivity
 */
public class ShowRegisterDialogTask extends AbstractPushTask{
	
	Context context = null;

	public ShowRegisterDialogTask(Context context, StorageHolder serviceHolder, AlertParams params) {
	        super(serviceHolder, params);
	        this.context = context;
	}

	 @Override
	    public void run() {
		 try{
	        	Intent intent = new Intent(context, DisasterDialogRegisterActivity.class);
	    	    // NEW_TASK lets a context that is not an activity start it; CLEAR_TOP closes
	    	    // activities above an existing instance instead of stacking a new one.
	    	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
	    	    intent.putExtra("network_status", getParams().getSequence());
	    	    intent.putExtra("network_error_code", getParams().getLimit());
	        	context.startActivity(intent);
	        	}
	     	catch(ActivityNotFoundException e){
	     		Logger.error("ActivityNotFoundExceptilon");
	    		e.printStackTrace();
	    	}
	    }

}
