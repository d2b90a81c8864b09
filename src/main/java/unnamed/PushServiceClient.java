/*
 * Binds to the push client service and calls it through its binder interface. The binding state
 * (pushService, bound, connected, connection) is static, so every PushServiceClient instance
 * shares it, and PushServiceConnection's callbacks write it too. startPushService binds if needed
 * and then blocks up to 5 seconds on the connection's latch, which onServiceConnected releases.
 * getRegId2 and isPushAvailable2 do this before each call, while getRegisteredAppIds uses whatever
 * binder is already set. stopPushService unbinds and resets all four fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This class has a responsibility to handle internal 'Push' service.
 */
public class PushServiceClient
{
	/**
	 * Set by onServiceConnected and cleared on disconnect or unbind; while it is null the query
	 * methods return null or false.
	 */
	static IPushClientService pushService = null;
	static boolean bound = false;
	static boolean connected = false;
	private static PushServiceConnection connection = null;
	private Context context = null;

	public PushServiceClient(Context context)
	{
		this.context = context;
	}

	public void startPushService()
	{
		awaitPushService();
	}

	/**
	 * Binds the push service and waits up to five seconds for the connection.
	 */
	private void awaitPushService()
	{
		// The wait returns at once if the latch was already counted down. It lasts the full 5
		// seconds when the bind failed, because the connection object was still created and
		// nothing counts it down. An interrupt ends the wait early and is only logged.
		synchronized (this)
		{
			bindPushService();
			Logger.verbose("wait startPushService.... ");
			long start = System.currentTimeMillis();
			try
			{
				Logger.verbose("mPushClientConnection is null=" + (connection == null));
				if (connection != null)
					connection.latch.await(5000, TimeUnit.MILLISECONDS);
			}
			catch (InterruptedException e)
			{
				Logger.verbose("InterruptedException e");
			}
			Logger.verbose("started! elapsed:" + (System.currentTimeMillis() - start));
		}
	}

	private void bindPushService()
	{
		bindPushServiceNow();
	}

	public void stopPushService()
	{
		unbindPushServiceSync();
	}

	private void unbindPushServiceSync()
	{
		synchronized (this)
		{
			unbindPushServiceNow();
		}
	}

	private void bindPushServiceNow()
	{
		Logger.debug("bindPushService bounded:" + bound + " connected:" + connected);
		// Binding is skipped while pushService is set or a bind is pending. Repeat calls reuse the
		// existing binder or connection and create no new connection.
		if (pushService != null)
		{
			Logger.info("already connected!");
		}
		else if (connection != null && bound)
		{
			Logger.info("bind pending!");
		}
		else
		{
			// A failed bind leaves connection set but bound false, so the next call reaches this
			// branch again and replaces it; the same happens after onServiceDisconnected clears
			// bound.
			connection = new PushServiceConnection(this);

			Intent implicitIntent = new Intent("com.sec.spp.push.PUSH_CLIENT_SERVICE_ACTION");
			PackageManager pm = context.getPackageManager();
			List<ResolveInfo> services = pm.queryIntentServices(implicitIntent, 0);
			if (services != null && services.size() > 0)
			{
				// Only the first matching service is used; the bind names its package and class
				// explicitly instead of relying on the bare action.
				ResolveInfo info = services.get(0);
				String packageName = info.serviceInfo.packageName;
				String className = info.serviceInfo.name;

				ComponentName componentName = new ComponentName(packageName, className);
				Intent intent = new Intent();
				intent.setComponent(componentName);
				intent.setAction("com.sec.spp.push.PUSH_CLIENT_SERVICE_ACTION");

				// bound records only that bindService accepted the request; pushService stays null
				// until onServiceConnected runs.
				if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
				{
					bound = true;
					Logger.info("bindService done! bounded:" + bound + " connected:" + connected);
				}
				else
				{
					Logger.error("bindService failed. bounded:" + bound + " connected:" + connected);
				}
			}
			else
			{
				Logger.error("bindService failed. No implicit intent.");
			}
		}
	}

	private void unbindPushServiceNow()
	{
		Logger.debug("unbindPushService bounded:" + bound + " connected:" + connected);
		// Unbinding needs the connection and either the service or a successful bind. Clearing
		// connection here makes a second unbind do nothing.
		if (connection != null && (pushService != null || bound))
		{
			Logger.debug("unbindPushService(mPushClientConnection) requested.");
			context.unbindService(connection);
			connection = null;
			pushService = null;
			bound = false;
			connected = false;
		}
		else
		{
			Logger.debug("mService is null=" + (pushService == null) + "mPushClientConnection is null=" + (connection == null));
		}
	}

	/**
	 * Each call may bind and wait up to 5 seconds first. It returns null when no binder is
	 * available or the remote call throws. The id is requested for the app id from
	 * PushIdentity.getAppId, which follows test mode.
	 */
	public String getRegId2()
	{
		Logger.debug("getRegId()");
		startPushService();

		if (pushService != null)
		{
			try
			{
				String appId = PushIdentity.getAppId(context);
				Logger.debug("getRegId()=" + pushService.getRegId(appId));
				return pushService.getRegId(appId);
			}
			catch (RemoteException e)
			{
				Logger.error("mService.getRegId() failed - " + e.toString(), e);
				return null;
			}
		}
		Logger.debug("IPushClientService mService is null");
		return null;
	}

	/**
	 * Same bind-and-wait as getRegId2; false covers both a missing binder and a remote failure.
	 */
	public boolean isPushAvailable2()
	{
		Logger.debug("isPushAvailable()");
		startPushService();
		if (pushService != null)
		{
			try
			{
				return pushService.isPushAvailable();
			}
			catch (RemoteException e)
			{
				Logger.error("isPushAvailable() failed - " + e.toString(), e);
				return false;
			}
		}
		Logger.debug("IPushClientService mService is null");
		return false;
	}

	/**
	 * Does not bind first, so it returns null unless an earlier call left pushService set.
	 */
	public String[] getRegisteredAppIds()
	{
		Logger.debug("getRegisteredAppIDs()");
		if (pushService != null)
		{
			try
			{
				return pushService.getRegisteredAppIds();
			}
			catch (RemoteException e)
			{
				Logger.error(" getRegisteredAppIDs() failed - " + e.toString(), e);
				return null;
			}
		}
		Logger.debug("IPushClientService mService is null");
		return null;
	}

	/**
	 * Broadcasts to a fixed receiver component. With bUpdate true, lat, lon and a region value are
	 * encrypted with the registration id, and fetching that id may bind and wait up to 5 seconds
	 * and may return null. With bUpdate false only the flag is sent. The last position is stored
	 * in both cases, and the result is false on the single return path.
	 */
	public boolean updateLocationToSppServer(boolean bUpdate, double lat, double lon)
	{
		Logger.debug("updateLocationToSPPServer() " + lat + " / " + lon);
		String appId = PushIdentity.getAppId(context);

		Intent intent = new Intent();
		intent.setComponent(new ComponentName("com.sec.spp.push", "com.sec.spp.push.receiver.LdUpdateReceiver"));
		intent.setAction("com.sec.spp.push.ldUpdate");

		intent.putExtra("package", appId);

		intent.putExtra("update", bUpdate);

		if (bUpdate)
		{
			String regId = getRegId2();

			String data1 = DataEncryptor.encryptString(Double.toString(lat), regId);
			String data2 = DataEncryptor.encryptString(Double.toString(lon), regId);
			String data3 = DataEncryptor.encryptForRegion(context, regId);

			intent.putExtra("data1", data1);
			intent.putExtra("data2", data2);
			intent.putExtra("data3", data3);
		}

		context.sendBroadcast(intent);

		LastPositionStore.setLastPositionUpdatedToSPP(context, new LatLng2(lat, lon));

		return false;
	}

}
