package com.sec.android.GeoLookout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import java.io.IOException;
import org.robolectric.shadows.ShadowSystemProperties;
import standin.DisasterServer;
import standin.PushService;

/**
 * Starts the stand-ins for a test or the start: the disaster server on 127.0.0.1 (data from
 * stubs/standin/data, or -Dstandin.data) with the app pointed at it (debug.geolookout.server), and
 * the push service wired into the app's process (its receiver for the push requests, its binder
 * for bindService). Every start in one JVM reuses the first free port, as the app keeps the server
 * address in statics.
 */
public class Hosts {
	private static int port;

	public final DisasterServer server;
	public final PushService push;

	private Hosts(Application app) throws IOException {
		server = new DisasterServer(port);
		port = Integer.parseInt(server.getUrl().substring(server.getUrl().lastIndexOf(':') + 1));
		push = new PushService(app);
		server.setPushService(push);
		server.start();
		ShadowSystemProperties.override("debug.geolookout.server", server.getUrl());
		app.registerReceiver(push.receiver, PushService.filter(), Context.RECEIVER_EXPORTED);
		ResolveInfo receiver = new ResolveInfo();
		receiver.activityInfo = new ActivityInfo();
		receiver.activityInfo.packageName = PushService.RECEIVER.getPackageName();
		receiver.activityInfo.name = PushService.RECEIVER.getClassName();
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(PushService.REQUEST), receiver);
		ResolveInfo service = new ResolveInfo();
		service.serviceInfo = new ServiceInfo();
		service.serviceInfo.packageName = PushService.SERVICE.getPackageName();
		service.serviceInfo.name = PushService.SERVICE.getClassName();
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(PushService.SERVICE_ACTION), service);
		shadowOf(app).setComponentNameAndServiceForBindService(PushService.SERVICE, push.binder);
	}

	/** Call before the app's code first reaches the server (e.g. at the start of a test). */
	public static Hosts start(Application app) throws IOException {
		return new Hosts(app);
	}

	public void stop() {
		server.stop();
	}
}
