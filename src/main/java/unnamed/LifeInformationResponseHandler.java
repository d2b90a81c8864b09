/*
 * Handles the reply to a life-information request for one area code. On success the response body,
 * the area code and the listener are passed through TranscloudRunner.unsubscribe using the owning
 * client's context. On failure the listener is told and, if a life-data refresh is pending, a
 * refresh result of 2 is sent. onStart clears the owner's lifeRefreshing flag.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class LifeInformationResponseHandler extends ResponseHandler {
    final String areaCode;
    final PushReadyListener callback;
    final DisasterServerClient owner;

    LifeInformationResponseHandler(DisasterServerClient disasterServerClient, String str, PushReadyListener pushReadyListener) {
        this.owner = disasterServerClient;
        this.areaCode = str;
        this.callback = pushReadyListener;
    }

    @Override
    public void onSuccess(int statusCode, Map<String, List<String>> headers, String content) {
        Logger.debug("requestLifeInformation: responseHandler : onSuccess " + content);
        // The callback is passed on as is, and here it may be null; the null check is applied only
        // on the failure path.
        TranscloudRunner.getInstance().unsubscribe(this.owner.context, content, this.areaCode, this.callback);
    }

    @Override
    public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error) {
        Logger.error("requestLifeInformation: responseHandler : onFailure " + statusCode);
        // The listener is optional, so a handler built without one only logs and reports the
        // refresh result.
        if (this.callback != null) {
            this.callback.onFailed();
        }
        // The refresh result goes out only while AccountHelper says a life-data refresh was
        // requested.
        if (AccountHelper.getInstance(this.owner.context).getRefreshLifeData()) {
            AccountHelper.getInstance(this.owner.context).sendLifemodeRefreshResult(this.owner.context, 2);
        }
    }

    @Override
    public void onStart() {
        Logger.infoAndWarn("requestLifeInformation: onFinish()  ");
        // lifeRefreshing is a field of the owning client shared with it. Clearing it here allows
        // the owner to begin another life-information refresh.
        this.owner.lifeRefreshing = false;
    }

    @Override
    public void onRetry2(Integer retryno) {
        super.onRetry2(retryno);
        Logger.debug("requestLifeInformation: responseHandler : onRetry");
    }
}
