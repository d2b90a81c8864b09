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
        // The auto-refresh alarm is cleared and, unless the interval is "none" (0), set again
        // before fresh life information is requested.
        DisasterUtils.clearAutoRefreshAlarm2(service.getApplicationContext());
        if (DisasterUtils.convertUpdateTimeToMillis(DisasterUtils.getUpdatedLifeModeTime(service)) != 0) {
            DisasterUtils.setAutoRefreshAlarm2(service.getApplicationContext());
        }
        LifemodeService.requestLifeInformation(service);
    }
}
