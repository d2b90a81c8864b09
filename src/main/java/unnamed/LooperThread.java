/*
 * Worker thread with its own Looper; handler is null until run() has prepared the looper, and
 * post() silently drops any runnable sent before that.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

class LooperThread extends Thread {
    public volatile Handler handler;
    final HttpRequestManager owner;

    LooperThread(HttpRequestManager manager) {
        this.owner = manager;
    }

    @Override
    public void run() {
        Looper.prepare();

        handler = new Handler();

        Looper.loop();
    }

    public synchronized void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
