/*
 * Takes search text from messages and starts a new forward geocode for each one, cancelling any
 * lookup still held by the activity. Only the newest query then updates the results.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sec.android.GeoLookout.activity.DisasterMultiPointActivity;

public class QueryHandler extends Handler 
	{
	final DisasterMultiPointActivity activity;

    //Constructor
    public QueryHandler(DisasterMultiPointActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void handleMessage(Message message) 
    	{
    	
        String query;
        
        Logger.debug("mQuery " + message.obj);
        // message.obj must be a String, or the cast throws ClassCastException.
        query = ((String)message.obj);


        // cancel(true) interrupts the worker and keeps onPostExecute from running, so a stale
        // lookup cannot overwrite newer addresses.
        if(activity.lookupTask != null) 
        	{
            activity.lookupTask.cancel(true);
            activity.lookupTask = null;
        	}
        
        activity.lookupTask = new GeocodeTask(activity, activity.getApplicationContext());
        activity.lookupTask.execute(new String[]{query});
        
    	}
	}
