/*
 * Forwards the result of an alert-type list request to a DisasterCallback, tagged with the alert
 * type that the handler was built with. Both success and failure report that same alertType, so
 * the callback can tell which request finished even when several are in flight.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class AlertTypeResponseHandler extends ResponseHandler {
    final int alertType;
    final DisasterServerClient owner;
    final DisasterCallback callback;

    AlertTypeResponseHandler(DisasterServerClient disasterServerClient, DisasterCallback disasterCallback, int alertType) {
        this.owner = disasterServerClient;
        this.callback = disasterCallback;
        this.alertType = alertType;
    }

    @Override
    public void onSuccess(int statusCode, Map<String, List<String>> headers, String content) {
        Logger.debug("requestAlertTypeList: responseHandler : onSuccess " + content);
        // The raw response body goes to the callback unparsed. The callback is called without a
        // null check, so the handler must be built with a non-null DisasterCallback.
        this.callback.onData(content, this.alertType);
    }

    @Override
    public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error) {
        Logger.error("requestAlertTypeList: responseHandler : onFailure " + statusCode);
        // A failure reports only the alert type. The status code, headers and error are logged or
        // dropped, so the callback cannot tell one kind of failure from another.
        this.callback.onStatus(this.alertType);
    }

    @Override
    public void onRetry2(Integer retryno) {
        super.onRetry2(retryno);
        Logger.debug("requestAlertTypeList: responseHandler : onRetry");
    }
}
