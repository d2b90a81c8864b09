/*
 * Reacts to a context event of type 25 by choosing the service's maximum backoff from the reported
 * activity status and copying it into the current backoff. It then unregisters itself and cancels
 * the pending cancel timer, so this one event ends the wait. Events of any other type are only
 * logged.
 */
package unnamed;

import android.hardware.scontext.SContext;
import android.hardware.scontext.SContextActivityTracker;
import android.hardware.scontext.SContextEvent;
import android.hardware.scontext.SContextListener;
import android.hardware.scontext.SContextManager;

import com.sec.android.GeoLookout.DisasterAlertService;

/**
 * Class that implements SContextListener to detect activity tracker.
 */
public class ActivityTrackerListener implements SContextListener {
  final DisasterAlertService service;
  final SContextManager manager;

  /**
   * Instantiates a new activity tracker listener.
   */
  public ActivityTrackerListener(DisasterAlertService originalService, SContextManager originalManager) {
    service = originalService;
    manager = originalManager;
  }

  /**
   * Detect the activity changes and set backoff.
   */
  @Override
  public void onSContextChanged(SContextEvent paramSContextEvent) {
    SContext mSContext = paramSContextEvent.scontext;
    Logger.debug("mActivityTrackerListener: onSContextChanged(): "
        + mSContext.getType());
    // 25: activity tracker context
    if (mSContext.getType() == 25) {

      SContextActivityTracker sContextActivityTracker = paramSContextEvent
          .getActivityTrackerContext();

      // default max backoff, shorter while driving
      DisasterAlertService.setMaxBackoff(service, 3600000L);
      // Statuses 3 and 4 lower the maximum to 1200000, a third of the default; any other status
      // keeps 3600000.
      switch (sContextActivityTracker.getStatus()) {
          case 3:
          case 4:
              Logger.debug("mActivityTrackerListener: onSContextChanged(): "
            + "driving");
          DisasterAlertService.setMaxBackoff(service, 1200000L);
          break;
          default:
          break;
      }

      // The backoff starts at the chosen maximum, so status 3 gives a backoff of 1200000.
      DisasterAlertService.setBackoff(service, DisasterAlertService.getMaxBackoff(service));
      // Unregistering means the backoff comes from a single event.
      manager.unregisterListener(this);

      // Cancelling the timer keeps CancelTimerTask from later overriding the backoff with 3600000;
      // nulling the field makes later checks see no timer.
      if (DisasterAlertService.getCancelTimer(service) != null) {
        DisasterAlertService.getCancelTimer(service).cancel();
        DisasterAlertService.getCancelTimer(service).purge();
        DisasterAlertService.setCancelTimer(service, null);
      }
    }
  }
}
