/*
 * Handles the response to a location update sent to the disaster server. While registering, either
 * outcome cancels updateLocTimer and reports to AccountHelper. Success stores the location ids,
 * runs the queries whose refresh flags are set and broadcasts update_result true. Failure sends
 * result 2 for each flagged refresh, may switch servers on status 447 in China, and broadcasts
 * update_result false.
 */
package unnamed;

import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateLocationHandler extends ResponseHandler
{
	final DisasterServerClient manager;

	/**
	 * 0 saves the ids and update time through DisasterUtils; any other value is passed to
	 * MultiPointTable.updateLocation as the mode.
	 */
	final int updateMode;
	final String regId;
	final String extraInfo;

	UpdateLocationHandler(DisasterServerClient manager, int updateMode, String regId, String extraInfo)
	{
		this.manager = manager;
		this.updateMode = updateMode;
		this.regId = regId;
		this.extraInfo = extraInfo;
	}

	@Override
	public void onSuccess(int statusCode, Map<String, List<String>> headers, String content)
	{
		Logger.infoAndWarn("updateLocationToDisasterServer: responseHandler : onSuccess ");
		if (AccountHelper.isRegistering(manager.context))
		{
			manager.updateLocTimer.cancel();
			manager.updateLocTimer.purge();
			// The alarm is cleared and then set again unless the interval is "none" (0). This applies
			// only for Korea or Japan, when not roaming, and with earthquake alerts off.
			if (DeviceFeatureFlags.IS_KOREA_OR_JAPAN && !NetworkChecker.isRoaming()
					&& !AccountHelper.isEarthquakeEnabled(manager.context))
			{
			    Logger.infoAndWarn("setAutoRefreshAlarm onSuccess ");
				DisasterUtils.clearAutoRefreshAlarm2(manager.context);
				if (DisasterUtils.convertUpdateTimeToMillis(DisasterUtils.getUpdatedLifeModeTime(manager.context)) != 0)
					DisasterUtils.setAutoRefreshAlarm2(manager.context);
			}
			// Both refresh flags are set to true here, before the checks below that read them.
			AccountHelper.getInstance(manager.context).onUpdateLocationSuccessToDServer(manager.context);
			AccountHelper.getInstance(manager.context).setRefreshLocationAndData(true);
			AccountHelper.getInstance(manager.context).setRefreshLifeData(true);
		}
		// The update time is recorded only for mode 0.
		if (updateMode == 0)
		{
			DisasterUtils.saveLocationIds(manager.context, regId, extraInfo);
			DisasterUtils.setLastLocationUpdateTime(manager.context, System.currentTimeMillis());
		}
		else
			MultiPointTable.updateLocation(manager.context, regId, extraInfo, updateMode);
		if (AccountHelper.getInstance(manager.context).isRefreshLocationAndData())
		{
			TranscloudRunner.getInstance().queryByLevel(manager.context, 0);
		}
		if (AccountHelper.getInstance(manager.context).getRefreshLifeData())
		{
			TranscloudRunner.getInstance().subscribe(manager.context, regId, null);
		}
		Intent intent = new Intent("com.sec.android.geolookout.resultlocation");
		intent.putExtra("update_result", true);
		manager.context.sendBroadcast(intent);
	}

	@Override
	public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error)
	{
		Logger.error("updateLocationToDisasterServer: Failure "+statusCode);
		Logger.infoAndWarn("updateLocationToDisasterServer: content: "+content);

		// The false argument separates a server failure from the timeout path.
		if (AccountHelper.isRegistering(manager.context))
		{
			manager.updateLocTimer.cancel();
			manager.updateLocTimer.purge();
			AccountHelper.getInstance(manager.context).onUpdateLocationFailureToDServer(manager.context, false/* isRespTimeOut */);
		}
		// Result 2 is the same value the refresh handler and its timeout task send on failure.
		if (AccountHelper.getInstance(manager.context).isRefreshLocationAndData())
			AccountHelper.getInstance(manager.context).sendResultBroadcast(manager.context,
					2);
		if (AccountHelper.getInstance(manager.context).getRefreshLifeData())
			AccountHelper.getInstance(manager.context).sendLifemodeRefreshResult(manager.context,
					2);

		// The server answers 447 with the address of the server to use instead
		if (DeviceFeatureFlags.IS_CHINA_COUNTRY && statusCode == 447)
		{
			String newServerURL = null;
			try
			{
				// If parsing fails, newServerURL stays null and is still passed on; setBaseUrl
				// then finds it matches neither accepted URL and recomputes the base URL.
				JSONObject json = new JSONObject(content);
				newServerURL = json.getString("addr");
				Logger.infoAndWarn("newServerURL = " + newServerURL);
			}
			catch (JSONException e)
			{
				Logger.error("JSONException");
			}
			ServerUrlResolver.getInstance().setBaseUrl(manager.context, newServerURL);
			// Runs even when no address was parsed.
			AccountHelper.getInstance(manager.context).onExceptionChangeDServer(manager.context);
		}
		
		// Sent on every failure, after any server change above.
		Intent intent = new Intent("com.sec.android.geolookout.resultlocation");
		intent.putExtra("update_result", false);
		manager.context.sendBroadcast(intent);
	}

	@Override
	public void onStart()
	{
		Logger.infoAndWarn("updateLocationToDisasterServer: onFinish()  ");
	}
}
