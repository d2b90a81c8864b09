/*
 * Handles the response to unregistering from the disaster server. Both outcomes first cancel the
 * manager's deregistration timeout timer. On success the current info is cleared, AccountHelper is
 * told, the stored registration bit is cleared through DserverRegistrationState, and push
 * deregistration follows. On failure AccountHelper gets a failure with the timeout flag false,
 * while UnregisterTimeOutTask reports the same failure with it true.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class UnregisterDisasterServerHandler extends ResponseHandler
{
	final DisasterServerClient manager;

	UnregisterDisasterServerHandler(DisasterServerClient manager)
	{
		this.manager = manager;
	}

	@Override
	public void onSuccess(int statusCode, Map<String, List<String>> headers, String content)
	{
		Logger.infoAndWarn("unregisterDisasterServer: onSuccess ");
		manager.deRegTimeoutTimer.cancel();
		manager.deRegTimeoutTimer.purge();
		DisasterUtils.clearCurrentInfo(manager.context);
		AccountHelper.getInstance(manager.context).onUnRegisterSuccessToDServer(manager.context);
		DserverRegistrationState.setRegistered(manager.context, false);
		DisasterPushRegistrar.getInstance().deregister(manager.context);
	}

	@Override
	public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error)
	{
		Logger.error("unregisterDisasterServer: onFailure(statusCode : " + statusCode + ")");
		manager.deRegTimeoutTimer.cancel();
		manager.deRegTimeoutTimer.purge();
		AccountHelper.getInstance(manager.context).onUnRegisterFailureToDServer(manager.context, false);
	}

	@Override
	public void onRetry2(Integer retryNumber)
	{
		Logger.infoAndWarn("unregisterDisasterServer: onRetry() ");
	}

	@Override
	public void onStart()
	{
		Logger.infoAndWarn("unregisterDisasterServer: onFinish()  ");
	}
}
