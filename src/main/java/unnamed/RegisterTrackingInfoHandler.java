/*
 * Handles the response to registering tracking info for a received push message. On success the
 * push message is parsed again to get its did and multi-point uid, and those values, the message
 * and the response body go to TranscloudRunner.queryRange. On failure the original message is
 * handed back to DisasterService with the push-message action and istracked set to true.
 */
package unnamed;

import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterParser;

import java.util.List;
import java.util.Map;

class RegisterTrackingInfoHandler extends ResponseHandler
{
	final DisasterServerClient manager;
	final String pushMessage;
	final String trackingId;

	RegisterTrackingInfoHandler(DisasterServerClient manager, String pushMessage, String trackingId)
	{
		this.manager = manager;
		this.pushMessage = pushMessage;
		this.trackingId = trackingId;
	}

	@Override
	public void onSuccess(int statusCode, Map<String, List<String>> headers, String content)
	{
		Logger.infoAndWarn("registerNearbyTrackingInfoToDisasterServer: onSuccess ");
		Logger.debug("onSuccess :" + content);
		DisasterInfo disasterInfo = DisasterParser.parseDisasterInfo(manager.context, pushMessage);
		// A message that fails to parse skips the query, but the tracking id below is still
		// recorded.
		if (disasterInfo != null)
			TranscloudRunner.getInstance().queryRange(manager.context, content, pushMessage, disasterInfo.getDid(), disasterInfo.getMultiPointUid());
		// Recorded only on success; the failure path leaves the last tracking did unchanged.
		DisasterUtils.setLastTrackingDid(manager.context, trackingId);
	}

	@Override
	public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error)
	{
		Logger.error("registerNearbyTrackingInfoToDisasterServer: onFailure(statusCode : " + statusCode + ")");

		Intent intent = new Intent(manager.context, DisasterService.class);
		intent.setAction("com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE");
		intent.putExtra("msg", pushMessage);
		intent.putExtra("istracked", true);
		manager.context.startService(intent);
	}

	@Override
	public void onRetry2(Integer retryNumber)
	{
		super.onRetry2(retryNumber);
		Logger.infoAndWarn("registerNearbyTrackingInfoToDisasterServer: onRetry");
	}

	@Override
	public void onStart()
	{
		Logger.infoAndWarn("registerNearbyTrackingInfoToDisasterServer: onFinish()  ");
	}
}
