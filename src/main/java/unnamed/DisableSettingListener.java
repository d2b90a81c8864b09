/*
 * On a dialog click, broadcasts a setting change with isEnable set to false and then closes the
 * main activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class DisableSettingListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    public DisableSettingListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        Intent intent;
        
        intent = new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_START");
        intent.putExtra("isEnable", false);
        // setPackage limits delivery to receivers inside this app. The broadcast is sent before
        // finish, so it goes out as the activity closes.
        activity.sendBroadcast(intent.setPackage(activity.getPackageName()));
        activity.finish();
        
    	}
	}
