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

    /**
     * message.obj must be the query String; any other type throws ClassCastException.
     */
    public void handleMessage(Message message) 
    	{
    	
        String query;
        
        Logger.debug("mQuery " + message.obj);
        query = ((String)message.obj);


        // Cancel the running geocode, so an older query's results cannot arrive after a newer
        // one's.
        if(DisasterMultiPointActivity.getGeocodeTask(activity) != null) 
        	{
            DisasterMultiPointActivity.getGeocodeTask(activity).cancel(true);
            DisasterMultiPointActivity.setGeocodeTask(activity , null);
        	}
        
        // A fresh task is created each time, because an AsyncTask instance can run only once.
        DisasterMultiPointActivity.setGeocodeTask(activity , new GeocodeTask(activity, activity.getApplicationContext()));
        DisasterMultiPointActivity.getGeocodeTask(activity).execute(new String[]{query});
        
    	}
	}
