/*
 * Handles the response to a disaster history request for one location and result page. On success
 * the raw response body goes to TranscloudRunner.queryAreaByZone together with the manager's
 * Context and the caller's callback, location and page index. On failure nothing is queried and
 * the callback is told directly through onUpdateFailure.
 */
package unnamed;

import android.location.Location;

import java.util.List;
import java.util.Map;

class DisasterHistoryHandler extends ResponseHandler
{

	/**
	 * Used here only for its Context, which the success path passes on to the query.
	 */
	final DisasterServerClient manager;

	final AreaInfo callback;
	final Location location;
	final int pageIndex;

	DisasterHistoryHandler(DisasterServerClient manager, AreaInfo callback,
			Location location, int pageIndex)
	{
		this.manager = manager;
		this.callback = callback;
		this.location = location;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onSuccess(int statusCode, Map<String, List<String>> headers,
			String content)
	{
		Logger.infoAndWarn("requestDisasterHistory: responseHandler : onSuccess " + content);
		TranscloudRunner.getInstance().queryAreaByZone(manager.context, content, callback, location, pageIndex);
	}

	@Override
	public void onFailure2(int statusCode, Map<String, List<String>> headers,
			String content, Throwable error)
	{
		Logger.error("requestDisasterHistory: onFailure(statusCode : "
				+ statusCode + ")");
		callback.onUpdateFailure();
	}

	@Override
	public void onRetry2(Integer retryNumber)
	{
		super.onRetry2(retryNumber);
		Logger.debug("requestDisasterHistory: onRetry");
	}

	@Override
	public void onStart()
	{
		Logger.infoAndWarn("requestDisasterHistory: onFinish()  ");
	}

}
