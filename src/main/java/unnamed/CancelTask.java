/*
 * Runnable that cancels one HttpRequestTask; RequestHandle starts it on a new thread when cancel
 * is requested from the main looper.
 */
package unnamed;

class CancelTask implements Runnable {
    final RequestHandle handle;
    final HttpRequestTask request;

    CancelTask(RequestHandle handle, HttpRequestTask request) {
        this.handle = handle;
        this.request = request;
    }

    @Override
    public void run() {
        request.cancel();
    }
}
