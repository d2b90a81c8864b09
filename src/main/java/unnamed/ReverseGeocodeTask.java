/*
 * Turns a latitude and longitude into a place name for the multi-point screen. doInBackground asks
 * the geocoder for one address on a worker thread. onPostExecute, on the main thread, joins that
 * address's lines into one string, puts it in the activity's location name and search box, and
 * marks the result as selected. The options menu is rebuilt whether or not an address was found.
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

public class ReverseGeocodeTask extends AsyncTask {
	final DisasterMultiPointActivity activity;
	Context context;

    protected Object doInBackground(Object[] params) 
    	{
    	// params must be a Double array of latitude then longitude; a shorter array fails with
    	// ArrayIndexOutOfBoundsException.
    	List<Address> temp = this.queryAddresses(((Double[])params));
        return temp;
    	}

    protected void onPostExecute(Object result) 
    	{
    	this.showAddresses(((List)result));
    	}
    
    public ReverseGeocodeTask(DisasterMultiPointActivity act, Context c) 
    	{
    	super();
        activity = act;
        context = c;
    	}

    protected List<Address> queryAddresses(Double... coordinates) 
    	{
    	List<Address> addresses;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        addresses = null;
        Logger.debug("MULTIPOINT search " + coordinates[0] + " " + coordinates[1]);
        try 
        	{
        	// Only one result is requested, since just the first address is shown.
        	addresses = geocoder.getFromLocation(coordinates[0].doubleValue(), coordinates[1].doubleValue(), 1);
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
        
        // Null if a lookup error was caught, and the list may also be empty.
        return addresses;
    	}

    protected void showAddresses(List<Address> list) 
    	{
        Logger.debug("MULTIPOINT LongClick addresses " + list);
        // A null or empty result leaves the location name, search text and selection flag
        // unchanged.
        if(list != null && list.size()> 0) 
	        {
	        Address address = list.get(0);
	        int maxIndex = address.getMaxAddressLineIndex();
	        StringBuffer addressStr = new StringBuffer();
	        int i;
	        // Address lines from index 0 to getMaxAddressLineIndex are joined with single spaces,
	        // so lines "A" and "B" become "A B". When the index is -1, meaning there are no lines,
	        // the loop does not run and the name is empty.
	        for(i = 0; i <= maxIndex; ++i) 
		        {
		        String addressLine = address.getAddressLine(i);
		        if(i != 0) 
			        {
			        addressStr.append(" ");
			        }
		
		        addressStr.append(addressLine);
		        }
	        
	        activity.locationName = addressStr.toString();
	        // Passing false fills the search box without submitting the query.
	        activity.searchView.setQuery(activity.locationName, false);
	        activity.resultSelected = true;
	        if(activity.resultAdapter != null) 
	        	{
	            activity.resultAdapter.notifyDataSetChanged();
	        	}
    	}
    	// Runs for found and empty results alike, so the menu is refreshed after every reply.
    	activity.invalidateOptionsMenu();
    	}
	}
