/*
 * Handles the reply to a location query sent to the disaster server. The constructor captures the
 * queried coordinates and two mode flags. useDirectResponse picks between a zone/county change
 * check and a multi-point zone update, and withRetry is passed only to the latter. While
 * AccountHelper reports registration in progress, the handler also cancels the owner's
 * queryLocTimer and reports success or failure. On failure it additionally sends a result of 2 for
 * any pending location or life-data refresh.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class QueryLocationResponseHandler extends ResponseHandler {
    final DisasterServerClient owner;
    final boolean useDirectResponse;
    final double latdouble;
    final double londouble;
    final boolean withRetry;

    QueryLocationResponseHandler(DisasterServerClient disasterServerClient, boolean useDirectResponse, double latdouble, double londouble, boolean withRetry) {
        this.owner = disasterServerClient;
        this.useDirectResponse = useDirectResponse;
        this.latdouble = latdouble;
        this.londouble = londouble;
        this.withRetry = withRetry;
    }

    @Override
    public void onSuccess(int statusCode, Map<String, List<String>> headers, String content) {
        Logger.infoAndWarn("queryLocationToDisasterServer: responseHandler : onSuccess " + content);
        // The timer and the registration callback are touched only while registering. Outside
        // registration, only the zone handling below runs.
        if (this.useDirectResponse) {
            if (AccountHelper.isRegistering(this.owner.context)) {
                // Cancelling before reporting success stops QueryLocTimeoutTask from also
                // reporting a timeout failure for the same query.
                this.owner.queryLocTimer.cancel();
                this.owner.queryLocTimer.purge();
                AccountHelper.getInstance(this.owner.context).onQueryLocationSuccessToDServer(this.owner.context);
            }
            // The original coordinates travel with the response body so the owner can compare the
            // result against the position that was queried.
            this.owner.checkZoneAndCountyChanged(content, this.latdouble, this.londouble);
        } else {
            // withRetry is used only on this path; the direct path ignores it.
            this.owner.setMultiPointZoneAndCounty(content, this.withRetry, this.latdouble, this.londouble);
        }
    }

    @Override
    public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error) {
        Logger.error("queryLocationToDisasterServer: responseHandler : onFailure " + statusCode);
        if (AccountHelper.isRegistering(this.owner.context)) {
            this.owner.queryLocTimer.cancel();
            this.owner.queryLocTimer.purge();
            // false marks this as a server failure rather than the timeout reported by
            // QueryLocTimeoutTask with true.
            AccountHelper.getInstance(this.owner.context).onQueryLocationFailureToDServer(this.owner.context, false);
        }
        // Each pending refresh kind gets its own failure result, so both broadcasts can go out
        // from one failure.
        if (AccountHelper.getInstance(this.owner.context).isRefreshLocationAndData()) {
            AccountHelper.getInstance(this.owner.context).sendResultBroadcast(this.owner.context, 2);
        }
        if (AccountHelper.getInstance(this.owner.context).getRefreshLifeData()) {
            AccountHelper.getInstance(this.owner.context).sendLifemodeRefreshResult(this.owner.context, 2);
        }
    }

    @Override
    public void onStart() {
        Logger.infoAndWarn("queryLocationToDisasterServer: onFinish()  ");
        // The timeout timer is cancelled here as well, so QueryLocTimeoutTask cannot fire once
        // this callback has run during registration.
        if (AccountHelper.isRegistering(this.owner.context)) {
            this.owner.queryLocTimer.cancel();
            this.owner.queryLocTimer.purge();
        }
    }

    @Override
    public void onRetry2(Integer retryno) {
        super.onRetry2(retryno);
        Logger.debug("queryLocationToDisasterServer: responseHandler : onRetry");
    }
}
