/*
 * Timer task that reports a location-query timeout to AccountHelper and then shuts down the
 * owner's queryLocTimer.
 */
package unnamed;

import java.util.TimerTask;

class QueryLocTimeoutTask extends TimerTask {
    final DisasterServerClient owner;

    QueryLocTimeoutTask(DisasterServerClient disasterServerClient) {
        this.owner = disasterServerClient;
    }

    @Override
    public void run() {
        Logger.warn("queryLocTimeOutToDserver End - Time out!!");
        // true marks this failure as a timeout, unlike the response handler's failure path, which
        // passes false.
        AccountHelper.getInstance(this.owner.context).onQueryLocationFailureToDServer(this.owner.context, true);
        // A cancelled Timer accepts no new tasks, so another timeout needs a new Timer assigned to
        // queryLocTimer.
        this.owner.queryLocTimer.cancel();
        this.owner.queryLocTimer.purge();
    }
}
