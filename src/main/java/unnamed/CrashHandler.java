package unnamed;

import com.sec.android.GeoLookout.DisasterAlertApplication;

/**
 * Crash Handler class that implements Thread.UncaughtExceptionHandler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

  final DisasterAlertApplication application;

  /**
   * Instantiates a new crash handler.
   */
  public CrashHandler(DisasterAlertApplication originalApplication) {
    application = originalApplication;
  }



  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    Logger.error("uncaughtException()");

    // The crash is recorded before the throwable is logged and forwarded; if onFatalException
    // throws, the original handler is never reached.
    AccountHelper.getInstance(application.getApplicationContext())
      .onFatalException(application.getApplicationContext());
    Logger.error(ex);

    // forward to the original handler
    DisasterAlertApplication.getDefaultExceptionHandler(application).uncaughtException(thread, ex);
  }
}
