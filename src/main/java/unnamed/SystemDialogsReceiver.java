/*
 * Closes the owner's dialog through owner.dismiss() when a close-system-dialogs broadcast arrives
 * on the receiver that show() registers. The dismissal happens only when the screen is on and not
 * locked.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

class SystemDialogsReceiver extends BroadcastReceiver {
    final DisasterAlertDialog owner;

    SystemDialogsReceiver(DisasterAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.verbose("onReceive action=" + action);

        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            KeyguardManager km =
                    (KeyguardManager)owner.context.getSystemService(Context.KEYGUARD_SERVICE);
            // A dialog shown over the lock screen, or while the screen is off, stays open when
            // these broadcasts are sent.
            if (pm.isScreenOn() && !km.isKeyguardLocked()) {
                Logger.debug("dismiss dialog!!!");
                owner.dismiss();
            }
        }
    }
}
