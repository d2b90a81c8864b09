/*
 * Main-thread job posted by DisasterNotifier2 that creates the shared static dialog on first use
 * with the given context, then shows the disaster info in it, printing any exception instead of
 * passing it on.
 */
package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.db.DisasterInfo;

class EmergencyDialogRunnable implements Runnable {

	final DisasterNotifier2 owner;
	final Context context;
	final DisasterInfo info;

	EmergencyDialogRunnable(DisasterNotifier2 owner, Context context, DisasterInfo info) {
    	this.owner = owner;
		this.context = context;
        this.info = info;
	}
    
    @Override
    public void run() {
    	if (DisasterNotifier2.emergencyDialog == null) {
    		DisasterNotifier2.emergencyDialog = new DisasterAlertDialog(context);
    	}

    	try {
            DisasterNotifier2.emergencyDialog.show(info);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return;
    }

}
