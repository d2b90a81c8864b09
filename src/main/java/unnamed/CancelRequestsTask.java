package unnamed;

import java.util.List;

/**
 * Runs cancelRequestList on whichever thread executes it, which lets main-thread cancellations run
 * on the worker; a null list does nothing.
 */
class CancelRequestsTask implements Runnable {
    final HttpRequestManager manager;
    final List requestList;

    /**
     * Cancels a set of requests.
     * @param manager the HttpRequestManager that created the requests
     * @param requestList the List of RequestHandle for requests to cancel
     */
    CancelRequestsTask(HttpRequestManager manager, List requestList) {
        this.manager = manager;
        this.requestList = requestList;
    }

    @Override
    public void run() {
        manager.cancelRequestList(requestList);
    }
}
