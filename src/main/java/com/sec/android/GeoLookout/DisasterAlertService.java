/*
 * Three actions arrive through startService: a location check, a cancel and a notification check.
 * A check starts DisasterService's location refresh, begins a one-shot activity listen and sets a
 * non-repeating ELAPSED_REALTIME alarm that sends the check action again, so the chain goes on
 * only while each check re-arms it. Cancel removes that pending alarm and stops the service. The
 * wait times, the listener and the cancel timer are instance state that other classes reach
 * through static accessors taking the service.
 */
package com.sec.android.GeoLookout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.scontext.SContextManager;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Timer;

import unnamed.ActivityTrackerListener;
import unnamed.CancelTimerTask;
import unnamed.DisasterNotifier;
import unnamed.GeoLookoutConstants;
import unnamed.Logger;

/**
 * Runs the periodic location check while the device is registered with the disaster server. Each
 * check hands the work to DisasterService and sets the alarm for the next one; the wait is the
 * back-off, which the activity tracker shortens while driving.
 */
public class DisasterAlertService extends Service {

	/**
	 * Wait before the next check in milliseconds, 3600000 being one hour; setBackoff replaces it,
	 * and the alarm uses whatever value it holds when a check sets the alarm.
	 */
	private long backoff = 3600000L;
	/**
	 * Starts equal to the default back-off and is changed only through getMaxBackoff and
	 * setMaxBackoff.
	 */
	private long maxBackoff = 3600000L;
	private Timer cancelTimer;
	private ActivityTrackerListener activityTrackerListener;

	public static void startLocationRefresh(Context context) {
		Intent intent = new Intent(context, DisasterService.class);
		intent.setAction("com.sec.android.GeoLookout.ACTION_CHECK_CURRENT_LOCATION");
		context.startService(intent);
	}

	/**
	 * Starts the periodic check with a first check now; the check also sends the location.
	 */
	public static void onServerRegistered(Context context) {
		Intent intent = new Intent(context, DisasterAlertService.class);
		intent.setAction(GeoLookoutConstants.ACTION_CHECK_LOCATION);
		context.startService(intent);
	}

	public static void cancelAlerts(Context context) {
		Intent intent = new Intent(context, DisasterAlertService.class);
		intent.setAction(GeoLookoutConstants.ACTION_CANCEL_CHECK_LOCATION_ALARM);
		context.startService(intent);
	}

	public static ActivityTrackerListener getActivityTrackerListener(DisasterAlertService service) {
		return service.activityTrackerListener;
	}

	public static void setBackoff(DisasterAlertService service, long backoff) {
		service.backoff = backoff;
	}

	public static long getMaxBackoff(DisasterAlertService service) {
		return service.maxBackoff;
	}

	public static void setMaxBackoff(DisasterAlertService service, long maxBackoff) {
		service.maxBackoff = maxBackoff;
	}

	public static Timer getCancelTimer(DisasterAlertService service) {
		return service.cancelTimer;
	}

	public static void setCancelTimer(DisasterAlertService service, Timer timer) {
		service.cancelTimer = timer;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent gives a null action, which matches no branch, so the call only logs.
		String action = intent != null ? intent.getAction() : null;
		Logger.verbose("action=" + action);
		if (GeoLookoutConstants.ACTION_CHECK_LOCATION.equals(action)) {
			// The alarm below is set with set, not setRepeating, so the periodic chain depends on
			// this branch arming the next alarm on every check.
			startLocationRefresh(this);
			listenActivity();
			AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// Example: with the default back-off the next check is due at elapsedRealtime() +
			// 3600000, an hour on; ELAPSED_REALTIME does not wake a sleeping device, so the alarm
			// is delivered on the next wake after that time.
			alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + backoff, getCheckLocationIntent(this));
		} else if (GeoLookoutConstants.ACTION_CANCEL_CHECK_LOCATION_ALARM.equals(action)) {
			AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// The cancel matches because getCheckLocationIntent builds the same component, action
			// and request code 0 as the alarm set in the check branch.
			alarmManager.cancel(getCheckLocationIntent(this));
			// Stopping leads to onDestroy, which also drops any activity listener or cancel timer
			// still alive.
			stopSelf();
		} else if (GeoLookoutConstants.ACTION_CHECK_NOTIFICATION.equals(action)) {
			DisasterNotifier.getInstance().checkNotifications(this);
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopListeningActivity();
	}

	/**
	 * Listens once for the activity status, which sets the back-off of the next check; without an
	 * answer within a minute CancelTimerTask stops listening and keeps the default.
	 */
	private void listenActivity() {
		SContextManager manager = (SContextManager) getSystemService("scontext");
		if (manager == null) {
			return;
		}
		// Clears any earlier listener and timer first, so a check arriving before the last listen
		// ended does not leave two of them running.
		stopListeningActivity();
		activityTrackerListener = new ActivityTrackerListener(this, manager);
		manager.registerListener(activityTrackerListener, 25);
		cancelTimer = new Timer();
		// Fires once after 60000 ms, one minute; stopListeningActivity cancels it first if the
		// service stops or a new check starts.
		cancelTimer.schedule(new CancelTimerTask(this), 60000L);
	}

	private void stopListeningActivity() {
		// Called both from onDestroy and before each new listen, so either field may be null; the
		// timer is set to null after cancel so a second call skips it.
		SContextManager manager = (SContextManager) getSystemService("scontext");
		if (manager != null && activityTrackerListener != null) {
			manager.unregisterListener(activityTrackerListener);
		}
		if (cancelTimer != null) {
			cancelTimer.cancel();
			cancelTimer = null;
		}
	}

	private static PendingIntent getCheckLocationIntent(Context context) {
		Intent intent = new Intent(context, DisasterAlertService.class);
		intent.setAction(GeoLookoutConstants.ACTION_CHECK_LOCATION);
		// Request code 0 with FLAG_UPDATE_CURRENT yields one PendingIntent for this action, so
		// AlarmManager.set replaces the pending check alarm rather than adding another.
		return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
