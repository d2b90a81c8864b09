/*
 * Dialog button listener for DisasterActivity dialogs that takes no action on click, whichever
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    final DisasterActivity activity;

    public NoOpClickListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
