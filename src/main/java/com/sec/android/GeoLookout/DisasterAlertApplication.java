/*
 * Keeps the application's process-wide state: the handler that was the default before
 * CrashHandler, and two static flags written through setRefreshing and setBusy. onCreate sets up
 * both crash handling and TranscloudRunner before any component runs, and the saved handler stays
 * readable through a static accessor that takes the instance.
 */
package com.sec.android.GeoLookout;

import android.app.Application;
import android.content.Context;

import unnamed.CrashHandler;
import unnamed.StorageHolder;
import unnamed.TranscloudRunner;

/**
 * The application: installs the crash handler and gives TranscloudRunner the storage its tasks read.
 */
public class DisasterAlertApplication extends Application {

	private static boolean refreshing = false;
	private static boolean busy = false;

	private Thread.UncaughtExceptionHandler defaultExceptionHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		// Read before it is replaced, so the handler that was in place before CrashHandler stays
		// reachable through getDefaultExceptionHandler; swapping this line with the next would
		// save CrashHandler itself.
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		TranscloudRunner.getInstance().init(StorageHolder.create(this));
	}

	public static Thread.UncaughtExceptionHandler getDefaultExceptionHandler(DisasterAlertApplication application) {
		return application.defaultExceptionHandler;
	}

	public static void setRefreshing(Context context, boolean value) {
		refreshing = value;
	}

	public static void setBusy(Context context, boolean value) {
		busy = value;
	}
}
