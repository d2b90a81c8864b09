/*
 * When it fires, reports the unregister failure with the timeout flag true, then cancels the
 * deregistration timer, discarding anything else scheduled on it.
 */
package unnamed;

import android.content.Context;

import java.util.TimerTask;

class UnregisterTimeOutTask extends TimerTask
{
	final DisasterServerClient manager;
	final Context context;

	UnregisterTimeOutTask(DisasterServerClient manager, Context context)
	{
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run()
	{
		Logger.warn("deRegTimeOutToDserver End - Time out!!");
		AccountHelper.getInstance(context).onUnRegisterFailureToDServer(context, true);
		manager.deRegTimeoutTimer.cancel();
		manager.deRegTimeoutTimer.purge();
	}
}
