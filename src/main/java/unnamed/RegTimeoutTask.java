/*
 * Timer task that ends a registration attempt that took too long. It marks the device as not
 * registered, reports a timeout failure to AccountHelper, and then cancels the owner's
 * regTimeoutTimer.
 */
package unnamed;

import android.content.Context;

import java.util.TimerTask;

class RegTimeoutTask extends TimerTask {
    final Context context;
    final DisasterServerClient owner;

    RegTimeoutTask(DisasterServerClient disasterServerClient, Context context) {
        this.owner = disasterServerClient;
        // The Context is captured at construction and used for every call below instead of the
        // owner's context.
        this.context = context;
    }

    @Override
    public void run() {
        Logger.warn("regTimeOutToDserver End - Time out!!");
        // The stored registration state is cleared before the failure is reported, so listeners
        // see the device as unregistered.
        DserverRegistrationState.setRegistered(this.context, false);
        AccountHelper.getInstance(this.context).onRegisterFailureToDServer(this.context, true);
        this.owner.regTimeoutTimer.cancel();
        this.owner.regTimeoutTimer.purge();
    }
}
