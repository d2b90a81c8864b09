/*
 * Handles the reply to a location query for the multi-point screen and then unregisters itself, so
 * each registration serves a single reply. On success it marks that a marker exists, stores the
 * zone and county, and either starts a reverse geocode for a map click with coordinates or
 * rebuilds the options menu. On failure it shows an unknown location toast and clears the zone and
 * county to empty strings.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterMultiPointActivity;

public class QueryLocationReceiver extends BroadcastReceiver {
	final DisasterMultiPointActivity activity;
    
    public QueryLocationReceiver(DisasterMultiPointActivity act) 
    	{
    	super();
        activity = act;
    	}

    public void onReceive(Context c, Intent i) 
    	{
        Logger.debug("MULTIPOINT onReceive " + i.getAction());
        // Other actions are ignored and leave the receiver registered.
        if("com.sec.android.geolookout.querylocation".equals(i.getAction())) 
        	{
            if(i.getBooleanExtra("query_result", false)) 
            	{
                activity.hasMarker = true;
                // Index 0 is latitude and index 1 is longitude, the order ReverseGeocodeTask
                // passes to getFromLocation.
                double[] latlon = i.getDoubleArrayExtra("latlong");
                
                if(latlon != null) 
                	{
                    // For a map click, the menu rebuild is left to ReverseGeocodeTask, which
                    // invalidates the menu after its lookup.
                    if(activity.fromMapClick) 
                    	{
                        new ReverseGeocodeTask(activity, activity.getApplicationContext()).execute(new Double[]{latlon[0], latlon[1]});
                    	}
                    else 
                    	{
                        activity.invalidateOptionsMenu();
                    	}
                	}
                else 
                	{
                    activity.invalidateOptionsMenu();
                	}
                
                // The map click flag is reset after every successful reply, so a later typed query
                // does not trigger reverse geocoding.
                activity.fromMapClick = false;
                activity.queryZone = i.getStringExtra("query_zone");
                activity.queryCounty = i.getStringExtra("query_county");
            	}
            else 
            	{
                ToastUtils.makeToastFromResource(activity, R.string.Unknown_location, 0).show();
                activity.queryZone = "";
                activity.queryCounty = "";
            	}

            // queryReceiver must be the receiver currently registered, or unregisterReceiver
            // throws IllegalArgumentException.
            BroadcastReceiver receiver = activity.queryReceiver;
            activity.unregisterReceiver(receiver);
        	}
    	}
	}
