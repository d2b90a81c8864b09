/*
 * On each click, copies the checked state of the main activity's do-not-show check box into its
 * refreshing flag. The click has already toggled the box by then, so the flag ends up matching the
 * box's new state.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class CheckBoxStateListener implements View.OnClickListener 
	{
	final DisasterLifeMainActivity activity;

    //Constructor
    public CheckBoxStateListener(DisasterLifeMainActivity act) 
    	{
    	
        super();
        
        activity = act;
        
    	}

    public void onClick(View view) 
    	{
    	
        // Reading the box, rather than flipping the flag, keeps the two in step even if the flag
        // was changed elsewhere.
        if(activity.doNotShowCheckBox.isChecked())
        	{
            activity.refreshing = true;
        	}
        else 
        	{
            activity.refreshing = false;
        	}

        return;
    	}
	}
