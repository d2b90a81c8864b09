/*
 * Sends the device's requests to a disaster-alert server: register and deregister, report or query
 * the zone and county, and fetch alert history, refreshes, nearby tracking, alert types and life
 * tips. Each request method builds a URL from ServerUrlResolver plus a fixed path, builds a JSON
 * body or query parameters with a helper, sometimes arms a one-shot Timer, and passes everything
 * to the shared HttpRequestManager with a handler that holds this client. Zones and counties
 * travel as "type:id" strings, and the sentinel "NoLocationId" becomes an empty string before any
 * body is built. checkZoneAndCountyChanged and setMultiPointZoneAndCounty read a query-location
 * response, take the zone and county out of it, and then either start a location update through
 * DisasterService or broadcast the result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.samsung.android.telephony.MultiSimManager;
import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.db.DisasterParser;
import com.sec.android.GeoLookout.db.DisasterQLParsedInfo;
import com.sec.android.GeoLookout.db.DisasterQLParsedInfo$Location;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds one HttpRequestManager, the handlers of the latest history and refresh
 * requests, and one Timer and task per timed request kind. Each start*Timeout call replaces its
 * pair, so only the newest Timer of each kind is held here.
 */
public class DisasterServerClient {

    /**
     * Used to resolve server URLs, to read the stored zone, county and device key, and to start
     * services and send broadcasts.
     */
    Context context;

    private static final String regPath = "/reg";
    private static final String deregPath = "/dereg";
    private static final String deregAllPath = "/deregall";
    private static final String uplocPath = "/uploc";
    private static final String queryLocPath = "/quloc";
    /**
     * The paths combine with the base URL. For example, newsPath plus nearbyPath gives
     * "/news/nearby", and regPath plus '/' plus an id gives "/reg/<id>".
     */
    private static final String newsPath = "/news";
    private static final String newsActivePath = "/news/active";
    private static final String nearbyPath = "/nearby";
    private static final String disasterTypePath = "/disastertype";
    private static final String lifeTipPath = "/lifetip";

    /**
     * Content type passed with every POST body in this class.
     */
    private static final String jsonContentType = "Application/JSON";
    private static final String utf8Charset = "UTF-8";
    /**
     * Sent as the "type" query value in requestLifeInformation.
     */
    private static final String lifeAllType = "life_all";

    private HttpRequestManager httpRequester = null;
    /**
     * Set by each requestDisasterHistory call and null before the first one, which is why
     * cancelDisasterHistory checks it first; refreshRequest follows the same rule for
     * refreshDisasterData.
     */
    private ResponseHandler historyRequest;
    private ResponseHandler refreshRequest;

    /**
     * Each timer/task pair below is rebuilt by its start method on every call. Every task is
     * scheduled once, never repeating.
     */
    Timer regTimeoutTimer;

    private TimerTask regTimeoutTask;

    Timer deRegTimeoutTimer;

    private TimerTask deRegTimeoutTask;

    Timer queryLocTimer;

    private TimerTask queryLocTimeoutTask;

    Timer updateLocTimer;

    private TimerTask updateLocTimeoutTask;

    /**
     * requestLifeInformation sets this to true and returns early while it stays true. No method in
     * this class sets it back to false.
     */
    Boolean lifeRefreshing = false;

    private TimerTask refreshTimeoutTask;

    Timer refreshTimer;

    private int retryCount = 1;
    /**
     * Used both as the request timeout and as the timeout inside the retry policy, together with
     * one retry.
     */
    private int timeoutMillis = 50000; // 50 seconds

    /**
     * Resolves the server base URL once. It then applies the 50000 ms timeout to the requester
     * both directly and through the one-retry policy.
     */
    public DisasterServerClient(Context context) {
        this.context = context;
        this.httpRequester = new HttpRequestManager();

        ServerUrlResolver.getInstance().resolveBaseUrl(this.context);

        httpRequester.setTimeout(timeoutMillis);
        httpRequester.setRetryPolicy(retryCount, timeoutMillis);
    }

    /**
     * Only passes the context and the flag on to httpRequester.cancelRequests; no other state of
     * this client changes.
     */
    public void setConnectionOption(Context context, boolean timeoutFixedTo3000) {
        httpRequester.cancelRequests(context, timeoutFixedTo3000);
    }

    /**
     * Works on the handler stored by the latest requestDisasterHistory call by invoking its
     * onStart. If no history request has been made, only the log line results.
     */
    public void cancelDisasterHistory() {
        Logger.error("cancelDisasterHistory called");
        if (historyRequest != null) {
            historyRequest.onStart();
        }
    }

    /**
     * Same pattern as cancelDisasterHistory, applied to the handler of the latest
     * refreshDisasterData call.
     */
    public void cancelRefreshDisasterData() {
        Logger.error("cancelRefreshDisasterData called");
        if (refreshRequest != null) {
            refreshRequest.onStart();
        }
    }

    /**
     * Posts the device-info body to "/reg/<regId>". Any exception while building or sending marks
     * the device unregistered and reports a registration failure to AccountHelper with false.
     */
    public void registerWithServer(String regId) {
        try {
            RegisterResponseHandler responseHandler = new RegisterResponseHandler(this);

            StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
            uristr.append(regPath);
            uristr.append('/');
            uristr.append(regId);

            String body = buildDeviceInfoBody();

            // The 55 s timer is armed before the post is handed over, so it is already counting
            // when the request goes out.
            startRegTimeout(context);

            Logger.infoAndWarn("registerDisasterServer : uristr: " + uristr.toString() + ", body : " + body);

            httpRequester.post(context, uristr.toString(), body, jsonContentType, responseHandler);
        } catch (Exception ex) {
            // Covers failures in URL resolution, body building, timer setup and the post call
            // alike.
            Logger.error(ex);
            DserverRegistrationState.setRegistered(context, false);
            AccountHelper.getInstance(context).onRegisterFailureToDServer(context, false);
        }
    }

    /**
     * 55000 ms is 55 s, 5 s longer than the 50 s request timeout set in the constructor.
     */
    public void startRegTimeout(Context context) {
        Logger.infoAndWarn("regTimeOutToDserver start");
        regTimeoutTask = new RegTimeoutTask(this, context);
        regTimeoutTimer = new Timer();
        regTimeoutTimer.schedule(regTimeoutTask, 55000);
    }

    /**
     * DeregDisasterServer
     */
    public void unregisterFromServer(String registrationId) {
        try {
            UnregisterDisasterServerHandler deRegResponseHandler = new UnregisterDisasterServerHandler(this);
            String currentZone = DisasterUtils.getCurrentZone(context);
            String currentCounty = DisasterUtils.getCurrentCounty(context);
            String body = null;

            // The legacy DELETE path is used only when zone and county are both empty or null, or
            // both "NoLocationId". A mixed case such as zone "" with county "NoLocationId" goes to
            // "/deregall", where makeOldLocationsBody blanks both and sends "oldlocs": [].
            if ((TextUtils.isEmpty(currentZone) && TextUtils.isEmpty(currentCounty))
                    || ("NoLocationId".equals(currentZone) && "NoLocationId"
                    .equals(currentCounty))) {
                // switching to old dereg path if zone/county is missing
                StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
                uristr.append(deregPath);
                uristr.append('/');
                uristr.append(registrationId);

                startDeRegTimeout(context);

                // On this path the device key goes as the "dv" query parameter, because the DELETE
                // sends no JSON body.
                RequestParams params = new RequestParams();
                String mKey = PushIdentity.getDeviceKey(context);
                params.put("dv", mKey);

                Logger.infoAndWarn("unregisterDisasterServer: uristr : " + uristr.toString());

                httpRequester.delete(context, uristr.toString(), null, params, deRegResponseHandler);
            } else {
                StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
                uristr.append(deregAllPath);
                uristr.append('/');
                uristr.append(registrationId);
                // The body lists the stored zone and county under "oldlocs", each split into type
                // and id.
                body = makeOldLocationsBody(currentZone, currentCounty);

                startDeRegTimeout(context);

                Logger.infoAndWarn("unregisterDisasterServer: uristr : " + uristr.toString() + ", body : " + body);

                httpRequester.post(context, uristr.toString(), body, jsonContentType, deRegResponseHandler);
            }

        } catch (Exception ex) {
            // Unlike registration, a failure here does not change DserverRegistrationState. It
            // only reports the failure with false.
            Logger.error(ex);
            AccountHelper.getInstance(context).onUnRegisterFailureToDServer(context, false);
        }
    }

    /**
     * Same 55 s one-shot schedule as the registration timeout, using an UnregisterTimeOutTask.
     */
    public void startDeRegTimeout(Context context) {
        Logger.infoAndWarn("deRegTimeOutToDserver start");
        deRegTimeoutTask = new UnregisterTimeOutTask(this, context);
        deRegTimeoutTimer = new Timer();
        deRegTimeoutTimer.schedule(deRegTimeoutTask, 55000);
    }

    /**
     * Request Nearby News Registration
     */
    public void registerNearbyTracking(String disasterId, String jsonText, LatLng2 updateLocation) {
        // The handler is built before the null check, so a null location still creates a handler
        // but sends no request.
        RegisterTrackingInfoHandler responseHander = new RegisterTrackingInfoHandler(this,
                disasterId, jsonText);

        // A null location is only logged: no request goes out and the handler gets no response.
        if (updateLocation == null) {
            Logger.error("registerNearbyTrackingInfoToDisasterServer : location is null!!!");
        } else {

            StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
            uristr.append(newsPath);
            uristr.append(nearbyPath);

            // jsonText goes into the body's "lastseq" field, next to the location's latitude and
            // longitude.
            String body = makeNearbyTrackingBody(jsonText, updateLocation);

            Logger.infoAndWarn("registerNearbyTrackingInfoToDisasterServer : uristr: " + uristr.toString()
                    + ", body : " + body);

            httpRequester.post(context, uristr.toString(), body, jsonContentType, responseHander);
        }
    }

    /**
     * Request Alert History
     */
    public void requestDisasterHistory(int lastSeq, String currentZone, String currentCounty,
                                       AreaInfo prevAreaInfo, Location prevLocation, int simChanged, String mKey) {

        // historyRequest is replaced before posting, so cancelDisasterHistory acts on this newest
        // request. No timeout timer is armed for history requests.
        historyRequest = new DisasterHistoryHandler(this, prevAreaInfo, prevLocation, simChanged);
        StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
        uristr.append(newsPath);

        // A null mKey makes makeHistoryBody fall back to the stored device key.
        String body = makeHistoryBody(lastSeq, currentZone, currentCounty, mKey);

        Logger.infoAndWarn("requestDisasterHistory : uristr: " + uristr.toString() + ", body : " + body);

        httpRequester.post(context, uristr.toString(), body, jsonContentType, historyRequest);
    }

    /** Request Alert Refresh */
    public void refreshDisasterData(int lastSeq, String currentZone, String currentCounty, int slotNumber) {
        // Refresh requests use getRefreshBaseUrl rather than getBaseUrl, with the path
        // "/news/active".
        refreshRequest = new RefreshDisasterHandler(this, slotNumber);
        StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getRefreshBaseUrl(context));
        uristr.append(newsActivePath);

        String body = makeRefreshBody(lastSeq, currentZone, currentCounty);

        // The refresh timer is armed on every call, unlike the location update and query timers,
        // which only run while registering.
        startRefreshTimeout(context);

        Logger.infoAndWarn("refreshDisasterData : uristr: " + uristr.toString() + ", body : " + body);

        httpRequester.post(context, uristr.toString(), body, jsonContentType, refreshRequest);
    }

    /**
     * 30000 ms, a shorter timeout than the 55 s used by the other timers.
     */
    public void startRefreshTimeout(Context context) {
        Logger.infoAndWarn("refreshTimeOutToDserver start");
        refreshTimeoutTask = new RefreshTimeOutTask(this, context);
        refreshTimer = new Timer();
        refreshTimer.schedule(refreshTimeoutTask, 30000);
    }

    /**
     * updateLocationToDisasterServer
     */
    public void updateLocation(String registrationId, String prevZone, String prevCounty,
                               String currentZone, String currentCounty) {
        // Slot 0 is passed on to the handler by this overload.
        updateLocation(registrationId, prevZone, prevCounty, currentZone, currentCounty, 0);
    }

    public void updateLocation(String registrationId, String prevZone, String prevCounty,
                               String currentZone, String currentCounty, int slotNumber) {

        Logger.debug("updateLocationToDisasterServer: regId :  " + registrationId);

        // The handler keeps the slot and the new zone and county that this request reports.
        UpdateLocationHandler responseHander = new UpdateLocationHandler(this, slotNumber, currentZone, currentCounty);

        StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
        uristr.append(uplocPath);
        uristr.append('/');
        uristr.append(registrationId);

        String body = makeUpdateLocationBody(prevZone, prevCounty, currentZone, currentCounty);

        // The 55 s timer only runs while AccountHelper reports a registration in progress.
        // Otherwise no extra timer is started beyond the request timeout.
        if (AccountHelper.isRegistering(context)) {
            startUpdateLocTimeout(context);
        }

        Logger.infoAndWarn("updateLocationToDisasterServer : uristr: " + uristr.toString() + ", body : " + body);

        httpRequester.post(context, uristr.toString(), body, jsonContentType, responseHander);
    }

    public void startUpdateLocTimeout(Context context) {
        Logger.infoAndWarn("updateLocTimeOutToDserver start");
        updateLocTimeoutTask = new UpdateLocTimeoutTask(this);
        updateLocTimer = new Timer();
        updateLocTimer.schedule(updateLocTimeoutTask, 55000);
    }

    /**
     * Sends the stored zone and county as both old and new. For example, stored "Z:5" and "C:9"
     * give oldlocs [Z:5, C:9] and newlocs [Z:5, C:9, plus any multi-point entries], along with the
     * current default locale.
     */
    public void updateLocale(String registrationId) {
        Logger.debug("updateLocaleToDisatserServer: regId :  " + registrationId);

        String currentZone = DisasterUtils.getCurrentZone(context);
        String currentCounty = DisasterUtils.getCurrentCounty(context);
        updateLocation(registrationId, currentZone, currentCounty, currentZone, currentCounty);
    }

    /**
     * queryLocationToDisasterServer
     */
    public void queryLocation(double lat, double lng, boolean fromActivity, boolean isMultiPointSetup) {
        Logger.debug("queryLocationToDisasterServer");

        QueryLocationResponseHandler queryLocation = new QueryLocationResponseHandler(this, fromActivity, lat,
                lng, isMultiPointSetup);

        StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
        uristr.append(queryLocPath);
        String body = null;

        // Multi-point setup takes priority and sends the fixed dv "01", even when fromActivity is
        // true. Otherwise fromActivity selects the device key and the remaining case selects the
        // server mode.
        if (isMultiPointSetup == true) {
            body = makeQueryLocationBody(lat, lng);
        } else if (fromActivity == true) {
            body = makeQueryLocationBody(lat, lng, true);
        } else {
            body = makeQueryLocationBody(lat, lng, false);
        }

        // Same registration-only timeout rule as updateLocation.
        if (AccountHelper.isRegistering(context)) {
            startQueryLocTimeout(context);
        }

        Logger.infoAndWarn("queryLocationToDisasterServer : uristr: " + uristr.toString() + ", body : " + body);

        httpRequester.post(context, uristr.toString(), body, jsonContentType, queryLocation);
    }

    /**
     * 55 s one-shot schedule of a QueryLocTimeoutTask.
     */
    public void startQueryLocTimeout(Context context) {
        Logger.infoAndWarn("queryLocTimeOutToDserver start");
        queryLocTimeoutTask = new QueryLocTimeoutTask(this);
        queryLocTimer = new Timer();
        queryLocTimer.schedule(queryLocTimeoutTask, 55000);
    }

    /**
     * Compares the queried zone and county with the saved ones and requests a
     * location update when they differ.
     */
    public void checkZoneAndCountyChanged(String response, double lat, double lng) {
        Logger.debug("checkZoneAndCountyIsChanged response : " + response);

        DisasterQLParsedInfo info = DisasterParser.parseQlInfo(response);
        String successZone = "";
        String successCounty = "";

        // A location with type "C" and a non-empty id becomes the county, and any other type with
        // a non-empty id becomes the zone, each written back as "type:id". Later entries overwrite
        // earlier ones. For example, [{Z,5},{C,9}] gives zone "Z:5" and county "C:9". Type "C"
        // with an empty id sets nothing.
        for (DisasterQLParsedInfo$Location loc : info.locs) {
            if (loc != null && loc.type != null && loc.id != null) {
                if (loc.type.equals("C") && loc.id.length() > 0) {
                    successCounty = loc.type.concat(":").concat(loc.id);
                } else if (loc.id.length() > 0) {
                    successZone = loc.type.concat(":").concat(loc.id);
                }
            } else {
                Logger.error("checkZoneAndCountyIsChanged invalid location info");
            }
        }

        // The check time is stored before the comparison, so it is recorded even when no update
        // follows.
        long now = System.currentTimeMillis();
        DisasterUtils.setLastLocationCheckTime(context, now);

        String currentZone = DisasterUtils.getCurrentZone(context);
        String currentCounty = DisasterUtils.getCurrentCounty(context);

        // Blanking the sentinel lets a stored "no location" match a response that yielded no zone
        // or county, which leaves successZone or successCounty as "".
        if ("NoLocationId".equals(currentZone)) {
            currentZone = "";
        }

        if ("NoLocationId".equals(currentCounty)) {
            currentCounty = "";
        }

        Logger.debug("checkZoneAndCountyIsChanged current : " + currentZone + " / " + currentCounty);
        Logger.debug("checkZoneAndCountyIsChanged new : " + successZone + " / " + successCounty);

        long lastAlertCheckTime = DisasterUtils.getLastLocationUpdateTime(context);

        // An update starts if the zone or county differs, if more than 7*24*60*60*1000 =
        // 604,800,000 ms have passed since the last location update (this fits in an int), or if
        // either refresh flag is set. A null current value never counts as a change. For example,
        // a gap of 700,000,000 ms triggers an update even when nothing changed.
        if ((currentZone != null && !currentZone.equals(successZone)) || // if zone is different then
                // update
        (currentCounty != null && !currentCounty.equals(successCounty)) || // or
                // when
                // county
                // is
                // different
                // then
                // update
                (now - lastAlertCheckTime > 7 * 24 * 60 * 60 * 1000) // or if
                // greater
                // then
                // 7days
                // then
                // update
                || AccountHelper.getInstance(context).isRefreshLocationAndData()
                || AccountHelper.getInstance(context).getRefreshLifeData()) // or
        // when
        // refresh
        // again
        // update

        {

            // The service receives both the stored values and the newly parsed values, so it can
            // report old and new locations.
            Intent intent = new Intent(context, DisasterService.class);
            intent.setAction("com.sec.android.GeoLookout.ACTION_UPDATE_LOCATION_TO_DISASTER_SERVER");
            intent.putExtra("currentZone", currentZone);
            intent.putExtra("currentCounty", currentCounty);
            intent.putExtra("newZone", successZone);
            intent.putExtra("newCounty", successCounty);
            context.startService(intent);

        } else {

            // Reached only when nothing changed, the 7-day limit was not passed and neither
            // refresh flag is set.
            onZoneCheckFailed(currentCounty, currentZone);
        }
        // This runs after the service start or failure path. In refresh mode, a changed zone or
        // county deletes the current disasters stored under multi-point id 0 and all tracking
        // entries.
        if (AccountHelper.getInstance(context).isRefreshLocationAndData()) {
            if (((currentZone != null && !currentZone.equals(successZone)) || // if
                    // zone
                    // is
                    // different then update
                    (currentCounty != null && !currentCounty.equals(successCounty)))) // if county is different then update
            {
                Logger.info("[Refresh] delete all because the zone is changed");
                CurrentDisasterTable.deleteDisasterInfoByMultiPointId(context, 0);
                TrackingContract.deleteAll(context);
            }
        }
    }

    /**
     * Broadcasts the queried zone and county of a multi point location.
     */
    void setMultiPointZoneAndCounty(String response, boolean fromActivity, double lat, double lng) {
        // Parses the response with the same zone and county rule as checkZoneAndCountyChanged,
        // then decides by the dv mode which broadcast, if any, reports the result.
        Logger.debug("setMultiPointZoneAndCounty response : " + response);

        DisasterQLParsedInfo info = DisasterParser.parseQlInfo(response);
        String successZone = "";
        String successCounty = "";
        String dv;

        // A call from an activity always uses mode "01"; otherwise the mode comes from
        // PushIdentity.getServerMode.
        if (fromActivity == true) {
            dv = "01";
        } else {
            dv = PushIdentity.getServerMode();
        }

        for (DisasterQLParsedInfo$Location loc : info.locs) {
            if (loc != null && loc.type != null && loc.id != null) {
                if (loc.type.equals("C") && loc.id.length() > 0) {
                    successCounty = loc.type.concat(":").concat(loc.id);
                } else if (loc.id.length() > 0) {
                    successZone = loc.type.concat(":").concat(loc.id);
                }
            } else {
                Logger.error("checkZoneAndCountyIsChanged invalid location info");
            }
        }

        Logger.debug("setMultiPointZoneAndCounty new : " + successZone + " / " + successCounty + " DV : " + dv
                + " Retry : " + fromActivity);

        // Stays false unless the "01" branch accepts the result.
        boolean queryResult = false;
        Intent locIntent = new Intent("com.sec.android.geolookout.querylocation");
        double[] latlng = {
                lat, lng
        };
        // Every broadcast carries the queried coordinates as a two-element array {lat, lng}.
        locIntent.putExtra("latlong", latlng);
        // Mode "01" fails if either value contains "NOID". The zone and county extras are added
        // only on success, and one broadcast goes out either way.
        if ("01".equals(dv)) {
            if (successZone.contains("NOID") || successCounty.contains("NOID")) {

            } else {
                queryResult = true;
                locIntent.putExtra("query_zone", successZone);
                locIntent.putExtra("query_county", successCounty);
            }
            locIntent.putExtra("query_result", queryResult);
            context.sendBroadcast(locIntent);
        } else if ("04".equals(dv)) {
            if (successZone.contains("NOID")) {
                locIntent.putExtra("query_result", false);
                context.sendBroadcast(locIntent);
            } else {
                locIntent.putExtra("query_zone", successZone);
                locIntent.putExtra("query_result", true);
                context.sendBroadcast(locIntent);
            }
        } else if ("02".equals(dv)) {
            if (successZone.startsWith("S:101")) {
                locIntent.putExtra("query_zone", successZone);
                locIntent.putExtra("query_result", true);
                context.sendBroadcast(locIntent);
            } else {
                locIntent.putExtra("query_result", false);
                context.sendBroadcast(locIntent);
            }
        }
        else if ("03".equals(dv)) {
            if (successZone.contains("NOID") || successCounty.contains("NOID")) {
                TranscloudRunner.getInstance().queryLocationForced(context, lat, lng, false);
            } else {

                locIntent.putExtra("query_result", true);
                locIntent.putExtra("query_zone", successZone);
                locIntent.putExtra("query_county", successCounty);
                context.sendBroadcast(locIntent);
            }
        }
    }

    /**
     * Reports the zone-check failure to AccountHelper only when the earthquake feature is off and
     * a registration is in progress. In every other case it only logs.
     */
    private void onZoneCheckFailed(String currentCounty, String currentZone) {
        Logger.error("failueCheckZoneAndCountyIsChanged failue !!");
        Logger.infoAndWarn("currentCounty:[" + currentCounty + "],currentZone:[" + currentZone + "]");

        if (!AccountHelper.isEarthquakeEnabled(context)) {
            if (AccountHelper.isRegistering(context)) {
                AccountHelper.getInstance(context).onZoneChangedFailure(context);
            }
        }
    }

    public void requestAlertTypeList(DisasterCallback disasterCallback, int dvValue) {
        Logger.debug("requestAlertTypeList");
        AlertTypeResponseHandler responseHandler = new AlertTypeResponseHandler(this, disasterCallback, dvValue);
        StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
        uristr.append(disasterTypePath);

        String mcc = null;
        // One path takes the SIM operator from slot 0 and falls back to slot 1 if it is empty; the
        // other path uses the network operator. The MCC is the first three characters, so "12345"
        // gives "123".
        if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
            String mccmnc = MultiSimManager.getSimOperator(0);
            Logger.debug("sim mccmnc = " + mccmnc);
            if (mccmnc == null || mccmnc.isEmpty()) {
                mccmnc = MultiSimManager.getSimOperator(1);
                Logger.debug("sim2 mccmnc = " + mccmnc);
            }
            if (mccmnc != null && !mccmnc.isEmpty()) {
                mcc = mccmnc.substring(0, 3);
            }
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            
            String mccmnc = telephonyManager.getNetworkOperator();
            
            if (mccmnc != null && !mccmnc.isEmpty()) {
                mcc = mccmnc.substring(0, 3);
            }
        }

        // The fixed MCC is used only when this model flag is set and no MCC was found.
        if (DeviceFeatureFlags.IS_SM_G850X_MODEL && mcc == null) {
            mcc = "234";
        }

        RequestParams params = new RequestParams();
        // A positive dvValue sends the server mode as "dv"; zero or a negative value sends the
        // device key.
        if (dvValue > 0) {
            params.put("dv", PushIdentity.getServerMode());
        } else {
            params.put("dv", PushIdentity.getDeviceKey(context));
        }
        params.put("mcc", mcc);
        // Locale.toString gives forms such as "en_US".
        params.put("locale", Locale.getDefault().toString());

        Logger.debug("requestAlertTypeList : uristr: " + uristr.toString() + ", params : " + params.toString());
        httpRequester.get(context, uristr.toString(), params, responseHandler);
    }

    /* Life information request */
    public void requestLifeInformation(String location, PushReadyListener listener) {
        Logger.debug("requestLifeInformation: " + location);
        if (lifeRefreshing) {
            Logger.error("requestLifeInformation: already refreshing ");
            return;
        }
        lifeRefreshing = true;

        LifeInformationResponseHandler responseHandler = new LifeInformationResponseHandler(this, location,
                listener);
        StringBuffer uristr = new StringBuffer(ServerUrlResolver.getInstance().getBaseUrl(context));
        String secondPart = DisasterUtils.getSecondPart(context, location);

        uristr.append(lifeTipPath);
        RequestParams params = new RequestParams();
        params.put("dv", PushIdentity.getDeviceKey(context));
        params.put("appid", PushIdentity.getAppId(context));
        params.put("loc", secondPart);
        params.put("type", lifeAllType);

        Logger.debug("requestLifeInformation : params : " + params.toString());
        httpRequester.get(context, uristr.toString(), params, responseHandler);
    }

    /**
     * Builds the registration body from the MCC and MNC, model, locale, device key, OS version and
     * the fixed spec version. The MCC and MNC split the operator string at index 3, so "12345"
     * gives mcc "123" and mnc "45".
     */
    public String buildDeviceInfoBody() {
        String mcc = null;
        String mnc = null;
        String mccmnc = null;

        if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
            String mccmnc0 = MultiSimManager.getSimOperator(0);
            Logger.debug("sim mccmnc = " + mccmnc0);
            // Slot 1 is read only when slot 0 yields nothing.
            if (mccmnc0 == null || mccmnc0.isEmpty()) {
                String mccmnc1 = MultiSimManager.getSimOperator(1);
                Logger.debug("sim2 mccmnc = " + mccmnc1);
                if (mccmnc1 != null && !mccmnc1.isEmpty()) {
                    mccmnc = mccmnc1;
                }
            } else {
                mccmnc = mccmnc0;
            }

            if (mccmnc != null && !mccmnc.isEmpty()) {
                mcc = mccmnc.substring(0, 3);
                mnc = mccmnc.substring(3);
            }
        } else {
            TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            mccmnc = telephonyManager.getNetworkOperator();


            if (mccmnc != null && !mccmnc.isEmpty()) {
                mcc = mccmnc.substring(0, 3);
                mnc = mccmnc.substring(3);
            } else {
                Logger.error("No MCC - No MNC");
            }
        }

        // The fixed pair is used when this model flag is set and either the MCC or the MNC is
        // missing; both are then overwritten.
        if (DeviceFeatureFlags.IS_SM_G850X_MODEL && (mcc == null || mnc == null)) {
            mcc = "234";
            mnc = "00";
        }

        String locale = Locale.getDefault().toString();
        String model = SystemProperties.get("ro.product.model");
        String os = SystemProperties.get("ro.build.version.release");
        JSONObject wholeObj = new JSONObject();

        try {
            // org.json's put with a null value removes the key, so a missing MCC or MNC leaves
            // that key out of the body.
            wholeObj.put("mcc", mcc);
            wholeObj.put("mnc", mnc);
            wholeObj.put("model", model);
            wholeObj.put("locale", locale);
            wholeObj.put("dv", PushIdentity.getDeviceKey(context));
            wholeObj.put("osver", os);
            wholeObj.put("specver", "2.0.7");

            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * Produces {"dv": key, "oldlocs": [...]}. The sentinel and empty values add no entry, so "Z:5"
     * with "NoLocationId" gives oldlocs [{"type":"Z","id":"5","uid":"0"}].
     */
    public String makeOldLocationsBody(String oldZone, String oldCounty) {
        if ("NoLocationId".equals(oldZone)) {
            oldZone = "";
        }

        if ("NoLocationId".equals(oldCounty)) {
            oldCounty = "";
        }

        JSONObject wholeObj = new JSONObject();
        JSONArray prevList = new JSONArray();

        try {
            if (oldZone != null && oldZone.length() > 0) {
                prevList.put(getJsonObjectOfLocation(oldZone));
            }
            if (oldCounty != null && oldCounty.length() > 0) {
                prevList.put(getJsonObjectOfLocation(oldCounty));
            }

            wholeObj.put("dv", PushIdentity.getDeviceKey(context));
            wholeObj.put("oldlocs", prevList);

            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * Same shape as makeRefreshBody, except that the "dv" value comes from the caller when it is
     * not null.
     */
    public String makeHistoryBody(int lastSeq, String currentZone, String currentCounty, String mKey) {
        String locale = Locale.getDefault().toString();

        if ("NoLocationId".equals(currentZone)) {
            currentZone = "";
        }

        if ("NoLocationId".equals(currentCounty)) {
            currentCounty = "";
        }

        JSONObject wholeObj = new JSONObject();
        JSONArray prevList = new JSONArray();

        if (mKey == null) {
            // Add Device Information into a JSON...
            mKey = PushIdentity.getDeviceKey(context);
        }

        try {

            wholeObj.put("locale", locale);
            wholeObj.put("lastseq", lastSeq);
            wholeObj.put("dv", mKey);
            wholeObj.put("appid", PushIdentity.getAppId(context));
            if (currentZone != null && currentZone.length() > 0) {
                prevList.put(getJsonObjectOfLocation(currentZone));
            }
            if (currentCounty != null && currentCounty.length() > 0) {
                prevList.put(getJsonObjectOfLocation(currentCounty));
            }
            wholeObj.put("locs", prevList);
            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * The body holds the locale, lastseq, the stored device key, the app id and "locs" with the
     * current zone and county, whose blank entries are skipped.
     */
    public String makeRefreshBody(int lastSeq, String currentZone, String currentCounty) {
        String locale = Locale.getDefault().toString();

        if ("NoLocationId".equals(currentZone)) {
            currentZone = "";
        }

        if ("NoLocationId".equals(currentCounty)) {
            currentCounty = "";
        }

        JSONObject wholeObj = new JSONObject();
        JSONArray prevList = new JSONArray();

        String mKey = PushIdentity.getDeviceKey(context);

        try {

            wholeObj.put("locale", locale);
            wholeObj.put("lastseq", lastSeq);
            wholeObj.put("dv", mKey);
            wholeObj.put("appid", PushIdentity.getAppId(context));
            if (currentZone != null && currentZone.length() > 0) {
                prevList.put(getJsonObjectOfLocation(currentZone));
            }
            if (currentCounty != null && currentCounty.length() > 0) {
                prevList.put(getJsonObjectOfLocation(currentCounty));
            }
            wholeObj.put("locs", prevList);
            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * "oldlocs" holds the previous zone and county. "newlocs" holds the current ones with uid "0",
     * followed by every saved multi-point location tagged with its slot as uid.
     */
    public String makeUpdateLocationBody(String prevZone, String prevCounty, String currentZone,
                                         String currentCounty) {

        String locale = Locale.getDefault().toString();

        Logger.debug("makeUpdateLocationBody old : " + prevZone + " / " + prevCounty);
        Logger.debug("makeUpdateLocationBody new : " + currentZone + " / " + currentCounty);

        if ("NoLocationId".equals(prevZone)) {
            prevZone = "";
        }

        if ("NoLocationId".equals(prevCounty)) {
            prevCounty = "";
        }

        if ("NoLocationId".equals(currentZone)) {
            currentZone = "";
        }

        if ("NoLocationId".equals(currentCounty)) {
            currentCounty = "";
        }

        JSONObject wholeObj = new JSONObject();
        JSONArray oldList = new JSONArray();
        JSONArray newList = new JSONArray();
        String mKey = PushIdentity.getDeviceKey(context);
        Logger.debug("makeUpdateLocationBody dv : " + mKey);

        try {

            wholeObj.put("locale", locale);
            wholeObj.put("dv", mKey);

            if (prevZone != null && prevZone.length() > 0) {
                oldList.put(getJsonObjectOfLocation(prevZone));
            }
            if (prevCounty != null && prevCounty.length() > 0) {
                oldList.put(getJsonObjectOfLocation(prevCounty));
            }
            wholeObj.put("oldlocs", oldList);

            if (currentZone != null && currentZone.length() > 0) {
                newList.put(getJsonObjectOfLocation(currentZone));
            }
            if (currentCounty != null && currentCounty.length() > 0) {
                newList.put(getJsonObjectOfLocation(currentCounty));
            }

            // add the saved multi point locations, tagged with their slot
            ContentResolver resolver = context.getContentResolver();
            Cursor c = null;
            try {
                // Sorting by SLOT puts the multi-point entries in ascending slot order after the
                // main entries.
                c = resolver.query(MultiPointTable.CONTENT_URI, null, null, null, "SLOT");
                if (c != null && c.moveToFirst()) {
                    do {
                        String multiCounty = c.getString(c.getColumnIndexOrThrow("COUNTY"));
                        String multiZone = c.getString(c.getColumnIndexOrThrow("ZONE"));
                        int slot = c.getInt(c.getColumnIndexOrThrow("SLOT"));
                        Logger.debug("MULTIPOINT saved county zone " + multiCounty + " " + multiZone);

                        // An entry is added only if it is non-empty, not the sentinel, and
                        // contains ":". For example, slot 2 with county "C:9" adds
                        // {"type":"C","id":"9","uid":"2"}.
                        if (multiCounty != null && multiCounty.length() > 0
                                && !"NoLocationId".equals(multiCounty)) {
                            if (multiCounty.contains(":")) {
                                newList.put(toLocationJson(multiCounty, slot));
                            }
                        }
                        if (multiZone != null && multiZone.length() > 0
                                && !"NoLocationId".equals(multiZone)) {
                            if (multiZone.contains(":")) {
                                newList.put(toLocationJson(multiZone, slot));
                            }
                        }


                    } while (c.moveToNext());
                }
            } catch (Exception ex) {
                // A query failure is only logged: the body keeps any entries added so far, and
                // finally still closes the cursor.
                Logger.error(ex);
            } finally {
                if (c != null && !c.isClosed())
                {
                    c.close();
                }
            }

            wholeObj.put("newlocs", newList);

            Logger.debug("makeUpdateLocationBody : JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * A true isRetry, which queryLocation passes for activity calls, sends the device key; a false
     * one sends the server mode.
     */
    public String makeQueryLocationBody(double lat, double lng, boolean isRetry) {
        Logger.debug("makeQueryLocationBody lat : " + lat);
        Logger.debug("makeQueryLocationBody lng: " + lng);

        JSONObject wholeObj = new JSONObject();

        try {
            wholeObj.put("lat", lat);
            wholeObj.put("lon", lng);
            if (isRetry) {
                wholeObj.put("dv", PushIdentity.getDeviceKey(context));
            } else {
                wholeObj.put("dv", PushIdentity.getServerMode());
            }
            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * Multi-point variant: the dv value is always the fixed "01".
     */
    public String makeQueryLocationBody(double lat, double lng) {
        Logger.debug("makeQueryLocationBody lat : " + lat);
        Logger.debug("makeQueryLocationBody lng: " + lng);

        JSONObject wholeObj = new JSONObject();

        try {
            wholeObj.put("lat", lat);
            wholeObj.put("lon", lng);
            wholeObj.put("dv", "01");

            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * Latitude and longitude are omitted when the location is null. jsonText is stored as the
     * string value of "lastseq".
     */
    public String makeNearbyTrackingBody(String jsonText, LatLng2 updateLocation) {
        Logger.debug("makeRequestNearbyTrackingBody lng: " + jsonText);

        String locale = Locale.getDefault().toString();
        JSONObject wholeObj = new JSONObject();

        try {
            wholeObj.put("locale", locale);

            if (updateLocation != null) {
                wholeObj.put("lat", updateLocation.latitude);
                wholeObj.put("lon", updateLocation.longitude);
            }

            wholeObj.put("lastseq", jsonText);
            wholeObj.put("dv", PushIdentity.getDeviceKey(context));
            wholeObj.put("appid", PushIdentity.getAppId(context));
            Logger.debug("JSON object " + wholeObj.toString(4));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return wholeObj.toString();
    }

    /**
     * Splits "type:id" into {"type","id","uid":"0"}, so "C:9" gives type "C" and id "9". Tokens
     * after the second are ignored, so "A:B:C" gives id "B". Fewer than two tokens returns null
     * after a warning; "Z:" also returns null, because split drops the trailing empty token.
     */
    private JSONObject getJsonObjectOfLocation(String type_id_combined) {
        String[] token = type_id_combined.split(":");
        try {
            JSONObject obj = new JSONObject();
            if (token.length >= 2) {
                obj.put("type", token[0]);
                obj.put("id", token[1]);
                obj.put("uid", "0");
                return obj;
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        Logger.warn("getJsonObjectOfLocation " + type_id_combined + " return null");
        return null;
    }

    /**
     * Like getJsonObjectOfLocation but uses the slot as uid, and it puts empty type and id instead
     * of returning null. For example, "Z:" with slot 1 gives {"type":"","id":"","uid":"1"}.
     */
    private JSONObject toLocationJson(String type_id_combined, int slot) {
        String[] token = type_id_combined.split(":");
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            if (token.length >= 2) {
                obj.put("type", token[0]);
                obj.put("id", token[1]);
                obj.put("uid", String.valueOf(slot));
            } else {
                obj.put("type", "");
                obj.put("id", "");
                obj.put("uid", String.valueOf(slot));
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }

        return obj;
    }
}
