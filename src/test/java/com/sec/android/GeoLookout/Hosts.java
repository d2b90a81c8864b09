package com.sec.android.GeoLookout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemProperties;
import standin.DisasterServer;
import standin.PushService;
import unnamed.TranscloudRunner;

/**
 * Starts the stand-ins for a test or the start: the disaster server on 127.0.0.1 (data from
 * stubs/standin/data, or -Dstandin.data) with the app pointed at it (debug.geolookout.server), and
 * the push service wired into the app's process (its receiver for the push requests, its binder
 * for bindService). Every start in one JVM reuses the first free port, as the app keeps the server
 * address in statics.
 */
public class Hosts {
	private static int port;
	private static Application servicesOf;
	private static final Map<Class<?>, ServiceController<? extends Service>> running = new HashMap<>();
	private static int startId;

	public final DisasterServer server;
	public final PushService push;

	private Hosts(Application app) throws IOException {
		server = new DisasterServer(port);
		port = Integer.parseInt(server.getUrl().substring(server.getUrl().lastIndexOf(':') + 1));
		push = new PushService(app);
		server.setPushService(push);
		server.start();
		ShadowSystemProperties.override("debug.geolookout.server", server.getUrl());
		// the app resolved its server when the application was created: resolve again with the setting
		unnamed.ServerUrlResolver.getInstance().resolveBaseUrl(app);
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
		// PushServiceClient binds from a worker thread and waits for the connection: connect at once
		shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
	}

	/** The action of the next service the app started, which is DisasterService, or null if none. */
	public static String startedServiceAction(Application app) {
		Intent service = shadowOf(app).getNextStartedService();
		if (service == null) {
			return null;
		}
		assertEquals(DisasterService.class.getName(), service.getComponent().getClassName());
		return service.getAction();
	}

	/** Call before the app's code first reaches the server (e.g. at the start of a test). */
	public static Hosts start(Application app) throws IOException {
		return new Hosts(app);
	}

	/**
	 * Does what Android does with started services and queued work, which Robolectric only
	 * records: runs every started service of the app (create, then onStartCommand) and the main
	 * looper, until {@code done} holds or the time is up; returns {@code done}. A service is
	 * created once and then gets each later start, as on a device.
	 */
	public static boolean runServices(Application app, long millis, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
			shadowOf(android.os.Looper.getMainLooper()).idle();
			Intent intent = shadowOf(app).getNextStartedService();
			if (intent == null) {
				Thread.sleep(50);
				continue;
			}
			ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
			if (info != null && app.getPackageName().equals(info.serviceInfo.packageName)) {
				try {
					if (servicesOf != app) {
						running.clear();
						servicesOf = app;
					}
					Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
					if (!running.containsKey(type)) {
						running.put(type, org.robolectric.Robolectric.buildService(type, intent).create());
					}
					running.get(type).withIntent(intent).startCommand(0, ++startId);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return done.getAsBoolean();
	}

	/**
	 * Stops the server once the app's background work has ended: the queues of the services that
	 * runServices started, then the server runner's. Robolectric keeps the process between tests,
	 * so work outliving its test would run into the next one's app.
	 */
	public void stop() {
		for (ServiceController<? extends Service> service : running.values()) {
			drain(service.get());
		}
		running.clear();
		drain(TranscloudRunner.getInstance());
		server.stop();
	}

	/** Lets each executor that {@code owner} holds finish its queue, taking no new work. */
	private static void drain(Object owner) {
		try {
			for (Field field : owner.getClass().getDeclaredFields()) {
				if (field.getType() == ExecutorService.class) {
					field.setAccessible(true);
					ExecutorService executor = (ExecutorService) field.get(owner);
					if (executor != null) {
						executor.shutdown();
						executor.awaitTermination(60, TimeUnit.SECONDS);
					}
				}
			}
		} catch (IllegalAccessException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
