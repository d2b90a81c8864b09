/*
 * Receives bind callbacks for PushServiceClient and writes its static state. onServiceConnected
 * stores the binder interface and counts down the one-shot latch that awaitPushService waits on.
 * onServiceDisconnected clears pushService and both flags but leaves the connection object in
 * place.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

class PushServiceConnection implements ServiceConnection
{
	final PushServiceClient owner;
	CountDownLatch latch;

	public PushServiceConnection(PushServiceClient owner)
	{
		this.owner = owner;
		latch = new CountDownLatch(1);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder boundService)
	{
		Logger.debug("connected! bounded:" + PushServiceClient.bound + " oldConnected:" + PushServiceClient.connected);
		PushServiceClient.connected = true;
		PushServiceClient.pushService = IPushClientService.Stub.asInterface(boundService);
		if (PushServiceClient.pushService == null)
		{
			Logger.warn("[ServiceConnection]ServiceConnection-mService is null");
		}

		// Counted down even when asInterface returned null, so the waiter wakes and finds no
		// service instead of waiting out the timeout.
		latch.countDown();
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		Logger.debug("disconnected! oldBounded:" + PushServiceClient.bound + " oldConnected:" + PushServiceClient.connected);
		PushServiceClient.connected = false;
		PushServiceClient.bound = false;
		PushServiceClient.pushService = null;
	}
}
