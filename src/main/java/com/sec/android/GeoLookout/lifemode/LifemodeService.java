/*
 * Runs the life-information sync as a started service that is never bound. Each start action
 * either reschedules or clears an auto-refresh alarm through DisasterUtils, or queues a
 * LifemodeStartTask on a single worker thread. fetchLifeInformation looks up the current zone.
 * With no zone it asks this app's widget to refresh; otherwise it subscribes for that zone through
 * TranscloudRunner, with dataCallback as the listener. The executor is created in onCreate and
 * shut down in onDestroy, so onStartCommand depends on onCreate having run first, which the
 * Service lifecycle ensures.
 */
package com.sec.android.GeoLookout.lifemode;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Logger;
import unnamed.DisasterUtils;
import unnamed.TranscloudRunner;
import unnamed.LifemodeUpdateListener;
import unnamed.LifemodeStartTask;
import unnamed.PushReadyListener;

public class LifemodeService extends Service {
	/**
	 * The explicit class target sends this action to this service, where onStartCommand queues a
	 * LifemodeStartTask for it.
	 */
	public static void startAutoDatasync(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, LifemodeService.class);
		intent.setAction("com.sec.android.GeoLookout.ACTION_LIFEMODE_AUTO_DATASYNC");
		context.startService(intent);
	}

	/**
	 * One worker thread, so queued tasks run one at a time in the order they were submitted.
	 */
	private ExecutorService executor;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onBind(android.content.Intent)
	 */
	@Override
	public IBinder onBind(Intent intent) {
		// Null means clients cannot bind; the service only works through startService.
		return null;
	}

	/**
	 * Runs the fetch on the caller's thread against the given service instance.
	 */
	public static void requestLifeInformation(LifemodeService service) {
		service.fetchLifeInformation();
	}

	private void fetchLifeInformation() {
		Logger.debug("handleRequestLifeInformation");

		String currentZone = DisasterUtils.getCurrentZone(this);

		if (TextUtils.isEmpty(currentZone)) {
			// No zone yet: let the widget refresh instead
			Intent intent = new Intent();
			intent.setAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA");
			// setPackage limits delivery to receivers inside this app.
			sendBroadcast(intent.setPackage(getPackageName()));

		} else {
			// The same dataCallback instance is passed on every subscribe from this service
			// object.
			TranscloudRunner.getInstance().subscribe(this, currentZone, dataCallback);
		}
	}

	/**
	 * The field initializer runs during construction, before onCreate, and hands the listener a
	 * reference to this service.
	 */
	PushReadyListener dataCallback = new LifemodeUpdateListener(this);

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.debug("onStartCommand intent " + intent);

		// A null intent does nothing, and stopSelf is not called for that start.
		if (intent != null) {
			super.onStartCommand(intent, flags, startId);

			String action = intent.getAction();
			if ("com.sec.android.GeoLookout.ACTION_START_LIFEMODE_SYNC_SCHEDULER".equals(action)) {
				// The alarm is cleared before it is set; the cancel action below uses the clear
				// call on its own.
				DisasterUtils.clearAutoRefreshAlarm2(getApplicationContext());
				DisasterUtils.setAutoRefreshAlarm2(getApplicationContext());
			} else if ("com.sec.android.GeoLookout.ACTION_CANCEL_LIFEMODE_SYNC_SCHEDULER".equals(action)) {
				DisasterUtils.clearAutoRefreshAlarm2(getApplicationContext());
			} else if ("com.sec.android.GeoLookout.ACTION_LIFEMODE_AUTO_DATASYNC".equals(action)) {
				// The task runs on the executor thread, off the main thread that calls
				// onStartCommand.
				executor.execute(new LifemodeStartTask(this));
			}
			// stopSelf(startId) stops the service only if no later start has arrived; the task
			// queued above may still be running at that point.
			stopSelf(startId);
		}
		// If the process is killed, the system does not recreate the service to redeliver starts.
		return START_NOT_STICKY;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onCreate()
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Logger.getInstance().initLogsModeValue(this);
		Logger.debug("onCreate");
		executor = Executors.newSingleThreadExecutor();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.debug("onDestroyed");
		// shutdown refuses new tasks but lets already-submitted ones finish; it does not interrupt
		// them.
		executor.shutdown();
	}

}
