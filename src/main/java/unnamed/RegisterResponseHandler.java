/*
 * Handles the reply to a disaster-server registration request. Success and failure both stop the
 * owner's regTimeoutTimer first, so RegTimeoutTask cannot report a second outcome. Then each path
 * updates AccountHelper and the stored registered flag, and success also notifies
 * DisasterAlertService. With IS_CHINA_COUNTRY set, a 447 failure carries a new server address that
 * is stored through ServerUrlResolver.
 */
package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.DisasterAlertService;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseHandler extends ResponseHandler {
    final DisasterServerClient owner;

    RegisterResponseHandler(DisasterServerClient disasterServerClient) {
        this.owner = disasterServerClient;
    }

    @Override
    public void onSuccess(int statusCode, Map<String, List<String>> headers, String content) {
        Logger.infoAndWarn("registerDisasterServer: onSuccess ");
        // The timer is stopped before any other step so that the timeout task cannot race with the
        // success callbacks.
        this.owner.regTimeoutTimer.cancel();
        this.owner.regTimeoutTimer.purge();
        AccountHelper.getInstance(this.owner.context).onRegisterSuccessToDServer(this.owner.context);
        DisasterAlertService.onServerRegistered((Context) this.owner.context);
        // The registered flag is stored last, after AccountHelper and DisasterAlertService have
        // been notified.
        DserverRegistrationState.setRegistered(this.owner.context, true);
    }

    @Override
    public void onFailure2(int statusCode, Map<String, List<String>> headers, String content, Throwable error) {
        Logger.error("registerDisasterServer: onFailure(" + statusCode + ") : error:" + error.getLocalizedMessage());
        Logger.infoAndWarn("registerDisasterServer: content: " + content);
        this.owner.regTimeoutTimer.cancel();
        this.owner.regTimeoutTimer.purge();
        // The registered flag is cleared before AccountHelper hears of the failure, the reverse of
        // the order used on success.
        DserverRegistrationState.setRegistered(this.owner.context, false);
        AccountHelper.getInstance(this.owner.context).onRegisterFailureToDServer(this.owner.context, false);
        // 447: the server answers with another address to register at
        if (DeviceFeatureFlags.IS_CHINA_COUNTRY && statusCode == 447) {
            // If the body is not JSON or has no "addr" key, the value stays null and null is
            // passed to setBaseUrl.
            String newServerURL = null;
            try {
                newServerURL = new JSONObject(content).getString("addr");
                Logger.infoAndWarn("newServerURL = " + newServerURL);
            } catch (JSONException e) {
                Logger.error("JSONException");
            }
            // The new base address applies to later requests; this handler does not resend the
            // registration itself.
            ServerUrlResolver.getInstance().setBaseUrl(this.owner.context, newServerURL);
        }
    }

    @Override
    public void onStart() {
        Logger.infoAndWarn("registerDisasterServer: onFinish()  ");
    }

    @Override
    public void onRetry2(Integer retryno) {
        super.onRetry2(retryno);
        Logger.infoAndWarn("registerDisasterServer: onRetry");
    }
}
