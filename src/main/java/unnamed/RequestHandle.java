/*
 * Lets callers cancel or query an HttpRequestTask through a weak reference, so the handle alone
 * does not keep the task alive; once the task is collected or the reference cleared, both queries
 * report true and cancel returns false.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;

public class RequestHandle {
    private final WeakReference<HttpRequestTask> requestRef;

    public RequestHandle(HttpRequestTask request) {
        this.requestRef = new WeakReference<HttpRequestTask>(request);
    }

    public boolean cancel() {
        HttpRequestTask request = this.requestRef.get();
        boolean cancelTask = false;

        if (request != null) {
            cancelTask = true;
            // From the main looper the cancel runs on a new CancelTask thread and true is returned
            // at once, without waiting for the disconnect.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new CancelTask(this, request)).start();
            } else {
                cancelTask = request.cancel();
            }
        }

        return cancelTask;
    }

    public boolean isFinished() {
        HttpRequestTask request = this.requestRef.get();
        return request == null || request.isDone();
    }

    public boolean isCancelled() {
        HttpRequestTask request = this.requestRef.get();
        return request == null || request.isCancelled();
    }

    public boolean clearIfDone() {
        boolean done = isCancelled() || isFinished();
        if (done) {
            requestRef.clear();
        }
        return done;
    }
}
