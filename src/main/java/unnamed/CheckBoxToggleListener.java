/*
 * On each click, flips the main activity's refreshing flag and sets the do-not-show check box to
 * match, so the box is driven from the flag rather than read.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class CheckBoxToggleListener implements View.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public CheckBoxToggleListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(View view) 
    	{
    	
        // The flag alone decides the new state. If the box and the flag ever disagree, this click
        // sets the box to the opposite of the flag, not the opposite of the box.
        if(activity.refreshing)
        	{
        	activity.doNotShowCheckBox.setChecked(false);
            activity.refreshing = false;
        	}
        else
        	{
        	activity.doNotShowCheckBox.setChecked(true);
            activity.refreshing = true;
        	}
        
    	}
	}
