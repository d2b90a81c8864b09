/*
 * Timer task that reports a location-update timeout to AccountHelper and then shuts down the
 * owner's updateLocTimer.
 */
package unnamed;

import java.util.TimerTask;

class UpdateLocTimeoutTask extends TimerTask {
    final DisasterServerClient owner;

    UpdateLocTimeoutTask(DisasterServerClient disasterServerClient) {
        this.owner = disasterServerClient;
    }

    @Override
    public void run() {
        Logger.warn("updateLocTimeOutToDserver End - Time out!!");
        // true marks the failure as caused by the timeout.
        AccountHelper.getInstance(this.owner.context).onUpdateLocationFailureToDServer(this.owner.context, true);
        // A cancelled Timer cannot be reused, so the owner must assign a new Timer to
        // updateLocTimer before scheduling again.
        this.owner.updateLocTimer.cancel();
        this.owner.updateLocTimer.purge();
    }
}
