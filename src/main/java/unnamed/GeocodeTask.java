/*
 * Looks up addresses for a place name off the main thread and hands the list to the multi-point
 * activity. doInBackground runs the forward geocoder query on a worker thread. onPostExecute then
 * stores the result in the activity and refreshes its result adapter on the main thread.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.sec.android.GeoLookout.activity.DisasterMultiPointActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeTask extends AsyncTask {
	
	final DisasterMultiPointActivity activity;
	Context context;

    protected Object doInBackground(Object[] params) 
    	{
    	// params must be a String array. Only its first string is searched.
    	List<Address> temp = this.queryAddresses(((String[])params));
        return temp;
    	}

    protected void onPostExecute(Object result) 
    	{
    	this.showAddresses(((List)result));
    	}

    public GeocodeTask(DisasterMultiPointActivity act, Context c) 
    	{
    	super();
        activity = act;
        context = c;
    	}

    protected List<Address> queryAddresses(String... queries) 
    	{
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        // An empty params array fails here with ArrayIndexOutOfBoundsException.
        String lookingFor = queries[0];
        Logger.debug("MULTIPOINT search " + lookingFor);
        try 
	        {
	        // Asks for at most 20 matches.
	        addresses = geocoder.getFromLocationName(lookingFor, 20);
	        }
        catch(IOException e) 
	        {
	        Logger.error("LocationSampleActivity IO Exception in getFromLocation()");
	        e.printStackTrace();
	        } 
        catch(IllegalArgumentException e) 
	        {
	        Logger.error("LocationSampleActivity");
	        e.printStackTrace();
	        }
        
        // Stays null when either exception is caught, so the activity can receive null.
        return addresses;
    	}

    protected void showAddresses(List<Address> list) 
    	{
        Logger.debug("MULTIPOINT addresses " + list);
        // A null result is stored as well, replacing any earlier results before the adapter is
        // told to redraw.
        activity.addresses = list;
        activity.resultAdapter.notifyDataSetChanged();
    	}

	}
