/*
 * Runs on the refresh timer's thread when it fires: sends result 2 without any condition, then
 * cancels that timer, discarding anything else scheduled on it.
 */
package unnamed;

import android.content.Context;

import java.util.TimerTask;

class RefreshTimeOutTask extends TimerTask
{
	final DisasterServerClient manager;
	final Context context;

	RefreshTimeOutTask(DisasterServerClient manager, Context context)
	{
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run()
	{
		Logger.warn("refreshTimeOutToDserver End - Time out!!");
		AccountHelper.getInstance(context).sendResultBroadcast(manager.context, 2);
		manager.refreshTimer.cancel();
		manager.refreshTimer.purge();
	}
}
