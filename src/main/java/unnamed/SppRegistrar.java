/*
 * Sends register and unregister requests to the push service as broadcasts and keeps a single
 * timeout timer. registered records which request was sent last and requestSent whether any was
 * sent; together they stop the same request from being sent twice in a row. Replies given to
 * processSppIntent are handed to a new SppRequestTask.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class has a responsibility to check 'Push' service availibility and
 * register or unregister to the service
 */

public class SppRegistrar
{
	private static SppRegistrar instance = null;

	// for timer (timeout)
	private Timer timer;
	private TimerTask timeOutTask;
	protected PushResultReceiver resultReceiver = null;
	protected PushCallback callback = null;
	/**
	 * Starts true while requestSent starts false, so the first register and the first unregister
	 * are both allowed.
	 */
	protected boolean registered = true;
	protected boolean requestSent = false;

	protected int retryCount = 0;

	public static SppRegistrar getInstance()
	{
		if (instance == null)
		{
			instance = new SppRegistrar();
		}
		return instance;
	}

	public PushResultReceiver getResultReceiver()
	{
		return resultReceiver;
	}

	public void setResultReceiver(PushResultReceiver resultReceiver)
	{
		if (this.resultReceiver != null)
		{
			Logger.error("mResultReceiver is not null");
		}

		this.resultReceiver = resultReceiver;
	}

	/**
	 * The task is replaced on every call but is scheduled, for 110 s, only when no timer exists;
	 * while a timer is pending, the new task is stored but never run. cancelTimeOut clears the
	 * timer so that the next call schedules again.
	 */
	public void startRegisterTimeOut(Context context)
	{
		Logger.info("registerTimeOutToSPP start");
		timeOutTask = new RegisterTimeOutTimerTask(this, context);
		if (timer == null)
		{
			timer = new Timer();
			timer.schedule(timeOutTask, 110000);
		}
	}

	public void startUnregisterTimeOut(Context context)
	{
		Logger.info("unRegisterTimeOutToSPP start");
		timeOutTask = new UnregisterTimeOutTimerTask(this, context);
		if (timer == null)
		{
			timer = new Timer();
			timer.schedule(timeOutTask, 110000);
		}
	}

	final void cancelTimeOut()
	{
		if (timer != null)
		{
			timer.cancel();
			timer.purge();
		}
		timer = null;
	}

	/**
	 * Example: in a fresh state (requestSent false) the request is sent; a second register is then
	 * skipped because registered is true, until an unregister sets it false.
	 */
	public void registerSppServer(Context context)
	{
		if (!requestSent || !registered)
		{
			try
			{
				Logger.info("Register SPP server");
				String appId = PushIdentity.getAppId(context);
				registered = true;
				Intent intent = new Intent("com.sec.spp.action.SPP_REQUEST");
				// reqType 1 is the register request and 2 the unregister, with this app's package
				// name sent as userdata.
				intent.putExtra("reqType", 1);
				intent.putExtra("appId", appId);
				intent.putExtra("userdata", context.getPackageName());
				intent.addFlags(0x20);
				context.sendBroadcast(intent);
				requestSent = true;
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
		}
	}

	public void unregisterSppServer(Context context)
	{
		// Allowed as the first request or after a register; a second unregister in a row is
		// skipped.
		if (!requestSent || registered)
		{
			try
			{
				Logger.info("Unregister SPP server");
				String appId = PushIdentity.getAppId(context);
				registered = false;
				Intent intent = new Intent("com.sec.spp.action.SPP_REQUEST");
				intent.putExtra("reqType", 2);
				intent.putExtra("appId", appId);
				intent.putExtra("userdata", context.getPackageName());
				intent.addFlags(0x20);
				context.sendBroadcast(intent);
				requestSent = true;
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
		}
	}

	/**
	 * Sends the unregister again when the last request sent was an unregister, and is skipped
	 * when the last request sent was a register.
	 */
	public void retryUnregisterSppServer(Context context)
	{
		if (!requestSent || !registered)
		{
			try
			{
				Logger.info("retry - Unregister SPP server");
				String appId = PushIdentity.getAppId(context);
				registered = false;
				Intent intent = new Intent("com.sec.spp.action.SPP_REQUEST");
				intent.putExtra("reqType", 2);
				intent.putExtra("appId", appId);
				intent.putExtra("userdata", context.getPackageName());
				intent.addFlags(0x20);
				context.sendBroadcast(intent);
				requestSent = true;
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
		}
	}

	public void processSppIntent(Context context, Intent intent)
	{
		SppRequestTask task = new SppRequestTask(this, context);
		task.execute(intent);
	}

	public int getRetryCount()
	{
		return retryCount;
	}

	/**
	 * Sleeps 5 s and returns true while retryCount is below 3; this method does not change
	 * retryCount itself.
	 */
	public boolean waitForRetry()
	{
		boolean waited = false;
		if (retryCount < 3)
		{
			try
			{
				Logger.info("Wait for a while... :" + 5000);
				Thread.sleep(5000);
			}
			catch (InterruptedException e)
			{
				Logger.error(e);
			}
			waited = true;
		}
		return waited;
	}

	/**
	 * Counts broadcast receivers for the request action; zero means a sent request has no
	 * receiver.
	 */
	public boolean isSppAvailable(Context context)
	{
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent("com.sec.spp.action.SPP_REQUEST");
		List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0x20);

		int count = receivers.size();
		Logger.debug("isSPPAvailable : receiver application count = " + count);
		return count > 0;
	}
}
