package unnamed;

import com.sec.android.GeoLookout.lifemode.LifemodeService;

/**
 * Lifemode Start Task class which implements Runnable interface
 *
 */

public class LifemodeStartTask implements Runnable {

    final LifemodeService service;

    public LifemodeStartTask(LifemodeService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The auto-refresh alarm is cleared and set again before fresh life information is
        // requested.
        DisasterUtils.clearAutoRefreshAlarm2(service.getApplicationContext());
        DisasterUtils.setAutoRefreshAlarm2(service.getApplicationContext());
        LifemodeService.requestLifeInformation(service);
    }
}
