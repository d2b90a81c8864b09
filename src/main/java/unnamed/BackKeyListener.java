/*
 * Closes the dashboard activity when the Back key reaches a dialog that uses this listener, and
 * consumes that key so the dialog does not also handle it. Every other key returns false and goes
 * on to the dialog's default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    final DisasterDashboardActivity activity;

    public BackKeyListener(DisasterDashboardActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.activity.finish();
            return true;
        }
        return false;
    }
}
