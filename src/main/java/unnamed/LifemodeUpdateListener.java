/*
 * Push-ready callback that only logs the result: onReady writes a verbose success line and
 * onFailed an error line; nothing else happens in either case.
 */
package unnamed;

import com.sec.android.GeoLookout.lifemode.LifemodeService;

public class LifemodeUpdateListener implements PushReadyListener {

    final LifemodeService service;

    public LifemodeUpdateListener(LifemodeService service) {
        this.service = service;
    }

    @Override
    public void onReady() {
        Logger.verbose("lifemodeListener update Success");
    }

    @Override
    public void onFailed() {
        Logger.error("lifemodeListener update Failed, Original call: dbUpdateCompleted(false)");
    }
}
