// Stand-in for the device's push client (the SPP push service, package com.sec.spp.push) the app talks
// to through unnamed.SppRegistrar, PushServiceClient and com.sec.android.GeoLookout.server.SPPClientReceiver:
// it answers the registration requests (broadcast com.sec.spp.action.SPP_REQUEST, reqType 1 register,
// 2 deregister) with com.sec.spp.RegistrationChangedAction and a registration id, serves the binder
// IPushClientService (getRegId, isPushAvailable, getRegisteredAppIds), takes the location report
// (com.sec.spp.push.ldUpdate, lat/lon encrypted with the registration id as DataEncryptor does) and
// answers it with com.sec.spp.push.event.SPP_CONNECTED, and delivers the server's pushes to the
// registered app as the broadcast named by the app id (extras msg, appId, appData, notificationId).
// It runs in the app's process: a host registers `receiver` for filter() and serves `binder` for
// bindService on SERVICE (found by SERVICE_ACTION).
package standin;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.IPushClientService;

public class PushService {
	public static final String REQUEST = "com.sec.spp.action.SPP_REQUEST";
	public static final String LD_UPDATE = "com.sec.spp.push.ldUpdate";
	public static final String SERVICE_ACTION = "com.sec.spp.push.PUSH_CLIENT_SERVICE_ACTION";
	public static final ComponentName SERVICE = new ComponentName("com.sec.spp.push", "com.sec.spp.push.PushClientService");
	public static final ComponentName RECEIVER = new ComponentName("com.sec.spp.push", "com.sec.spp.push.receiver.RequestReceiver");

	private final Context context;
	/** appId -> registration id */
	private final Map<String, String> regIds = new LinkedHashMap<>();
	/** appId -> package that registered it (the request's "userdata") */
	private final Map<String, String> packages = new HashMap<>();
	/** appId -> last reported {lat, lon} */
	private final Map<String, double[]> locations = new HashMap<>();
	private int notificationId;

	public final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (REQUEST.equals(intent.getAction())) {
				request(intent);
			} else if (LD_UPDATE.equals(intent.getAction())) {
				locationReport(intent);
			}
		}
	};

	public final IPushClientService.Stub binder = new IPushClientService.Stub() {
		@Override
		public String getRegId(String appId) {
			synchronized (PushService.this) {
				return regIds.get(appId);
			}
		}

		@Override
		public boolean isPushAvailable() {
			return true;
		}

		@Override
		public String[] getRegisteredAppIds() {
			synchronized (PushService.this) {
				return regIds.keySet().toArray(new String[0]);
			}
		}
	};

	public PushService(Context context) {
		this.context = context;
	}

	public static IntentFilter filter() {
		IntentFilter filter = new IntentFilter(REQUEST);
		filter.addAction(LD_UPDATE);
		return filter;
	}

	/** An app keeps its registration id until it deregisters. */
	private synchronized void request(Intent intent) {
		String appId = intent.getStringExtra("appId");
		String pkg = intent.getStringExtra("userdata");
		Intent reply = new Intent("com.sec.spp.RegistrationChangedAction").setPackage(pkg != null ? pkg : context.getPackageName());
		reply.putExtra("appId", appId);
		int reqType = intent.getIntExtra("reqType", 0);
		if (appId == null || appId.isEmpty() || (reqType != 1 && reqType != 2)) {
			reply.putExtra("com.sec.spp.Status", 1);
			reply.putExtra("Error", appId == null || appId.isEmpty() ? 4003 : 2000); // invalid app id, unknown request
		} else if (reqType == 1) {
			String regId = regIds.computeIfAbsent(appId, id -> UUID.randomUUID().toString().replace("-", ""));
			packages.put(appId, pkg);
			reply.putExtra("com.sec.spp.Status", 0);
			reply.putExtra("RegistrationID", regId);
		} else {
			regIds.remove(appId);
			locations.remove(appId);
			reply.putExtra("com.sec.spp.Status", 2);
		}
		context.sendBroadcast(reply);
	}

	/** data1/data2 are the encrypted lat/lon; "update" false stops location reports for the app. */
	private synchronized void locationReport(Intent intent) {
		String appId = intent.getStringExtra("package");
		String regId = regIds.get(appId);
		boolean ok = regId != null;
		if (ok && intent.getBooleanExtra("update", false)) {
			try {
				locations.put(appId, new double[] { Double.parseDouble(decrypt(intent.getStringExtra("data1"), regId)),
						Double.parseDouble(decrypt(intent.getStringExtra("data2"), regId)) });
			} catch (Exception e) {
				ok = false;
			}
		} else if (ok) {
			locations.remove(appId);
		}
		String pkg = packages.get(appId);
		context.sendBroadcast(new Intent("com.sec.spp.push.event.SPP_CONNECTED")
				.setPackage(pkg != null ? pkg : context.getPackageName()).putExtra("ldUpdate", ok));
	}

	/** The last location the app reported, {lat, lon}, or null. */
	public synchronized double[] getReportedLocation(String appId) {
		return locations.get(appId);
	}

	/** Delivers a message from the server to the app holding regId; false when none does. */
	public synchronized boolean deliver(String regId, String appData, String msg) {
		for (Map.Entry<String, String> app : regIds.entrySet()) {
			if (app.getValue().equals(regId)) {
				Intent push = new Intent(app.getKey()).setPackage(packages.get(app.getKey()));
				push.putExtra("msg", msg);
				push.putExtra("appId", app.getKey());
				push.putExtra("appData", appData);
				push.putExtra("notificationId", String.valueOf(++notificationId));
				context.sendBroadcast(push);
				return true;
			}
		}
		return false;
	}

	/** The reverse of DataEncryptor.encryptString: AES/CBC, key the id's bytes (32, zero padded), IV its first 16. */
	private static String decrypt(String hex, String keyString) throws Exception {
		byte[] key = keyString.getBytes(StandardCharsets.UTF_8);
		byte[] raw = new byte[32];
		byte[] iv = new byte[16];
		System.arraycopy(key, 0, raw, 0, Math.min(key.length, raw.length));
		System.arraycopy(key, 0, iv, 0, Math.min(key.length, iv.length));
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(raw, "AES"), new IvParameterSpec(iv));
		return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
	}
}
