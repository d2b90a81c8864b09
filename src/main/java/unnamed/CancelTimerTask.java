/*
 * Runs when the timer fires before any activity event arrives. It unregisters the service's
 * activity tracker listener, sets the backoff to the listener's default of 3600000 and cancels the
 * timer.
 */
package unnamed;

import android.hardware.scontext.SContextManager;

import com.sec.android.GeoLookout.DisasterAlertService;

import java.util.TimerTask;

/**
 * TimerTask that unregisters the activity tracker listener on timeout
 * and resets the backoff.
 */
public class CancelTimerTask extends TimerTask {

  final DisasterAlertService service;

  /**
   * Instantiates a new cancel timer task.
   */
  public CancelTimerTask(DisasterAlertService originalService) {
    super();
    service = originalService;
  }

  @Override
  public void run() {
    Logger.debug("CancelTimerTask timeout");
    // The manager is looked up on each run by its service name rather than held.
    SContextManager mSContextManager = (SContextManager) service
    .getSystemService("scontext");
    mSContextManager
    .unregisterListener(DisasterAlertService.getActivityTrackerListener(service));

    DisasterAlertService.setBackoff(service, 3600000L);

    if (DisasterAlertService.getCancelTimer(service) != null) {
      DisasterAlertService.getCancelTimer(service).cancel();
      DisasterAlertService.getCancelTimer(service).purge();
    }
  }

}
