/*
 * Handles the response to a disaster data refresh. Both outcomes first cancel the manager's
 * refreshTimer, which discards any task still scheduled on it. Success passes the body and
 * refreshType to TranscloudRunner.queryCountry. Failure sends result 2, but only while a
 * location-and-data refresh is flagged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class RefreshDisasterHandler extends ResponseHandler
{
	final DisasterServerClient manager;
	final int refreshType;

	RefreshDisasterHandler(DisasterServerClient manager, int refreshType)
	{
		this.manager = manager;
		this.refreshType = refreshType;
	}

	@Override
	public void onSuccess(int statusCode, Map<String, List<String>> headers, String content)
	{
		Logger.infoAndWarn("refreshDisasterData: responseHandler : onSuccess " + content);
		manager.refreshTimer.cancel();
		manager.refreshTimer.purge();
		TranscloudRunner.getInstance().queryCountry(manager.context, content, refreshType);
	}

	@Override
	public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error)
	{
		Logger.error("refreshDisasterData: onFailure(statusCode : " + statusCode + ")");
		manager.refreshTimer.cancel();
		manager.refreshTimer.purge();
		// Result value 2 is the same one RefreshTimeOutTask sends, without this check, when it
		// fires.
		if (AccountHelper.getInstance(manager.context).isRefreshLocationAndData())
			AccountHelper.getInstance(manager.context).sendResultBroadcast(manager.context, 2);
	}

	@Override
	public void onRetry2(Integer retryNumber)
	{
		super.onRetry2(retryNumber);
		Logger.debug("refreshDisasterData: onRetry");
	}

	@Override
	public void onStart()
	{
		Logger.infoAndWarn("refreshDisasterData: onFinish()  ");
	}
}
