/*
 * Keeps a background service that takes action intents and queues each one as a runnable on a
 * single worker thread; the static run methods let outside code call the private handlers with a
 * service instance. The handlers read the push registration id and the current location, then pass
 * the work to TranscloudRunner queries, AccountHelper callbacks, local broadcasts or a follow-up
 * start of this service. A location lookup blocks the worker on a CountDownLatch that listener
 * callbacks on the main looper count down, with the result carried in the shared pendingLocation
 * field. Both fields hold only one lookup at a time, so when handlers are driven from
 * onStartCommand they run one after another on the executor thread.
 */
package com.sec.android.GeoLookout;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.DisasterActionRunnable;
import unnamed.AccountHelper;
import unnamed.Logger;
import unnamed.DisasterUtils;
import unnamed.TranscloudRunner;
import unnamed.CurrentDisasterTable;
import unnamed.LatLng2;
import unnamed.LastPositionStore;
import unnamed.PushServiceClient;
import unnamed.PushIdentity;
import unnamed.PlayConnectionResult;
import unnamed.PlayConnectionCallbacks;
import unnamed.PlayConnectionFailedListener;
import unnamed.GooglePlayAvailability;
import unnamed.PlayLocationClient;
import unnamed.PlayLocationListener;

/**
 * Implements the connection and location listener interfaces so this one object gets Play Services
 * connection events, Play location updates and LocationManager updates; each of these callbacks
 * wakes the blocked worker through the shared latch.
 */
public class DisasterService extends Service implements PlayConnectionCallbacks, PlayConnectionFailedListener, PlayLocationListener, LocationListener {

	/**
	 * Has a single thread, so actions run in arrival order and a long location wait delays every
	 * action queued behind it.
	 */
	private ExecutorService executor;
	/**
	 * Supplies the registration id that most handlers need; it is null after onDestroy.
	 */
	private PushServiceClient sppManager;
	/**
	 * Null when Play Services was unavailable at creation, or after releaseLocationClient or
	 * onDestroy.
	 */
	private PlayLocationClient locationClient;
	private LocationManager locationManager;

	/**
	 * Replaced before each connect or location request, so a callback always counts down the latch
	 * of the wait in progress.
	 */
	private CountDownLatch latch;
	/**
	 * Seeded with the last known location before a request; onLocationChanged overwrites it, so a
	 * timed-out wait returns the seeded value, which may be null.
	 */
	private Location pendingLocation;
	private boolean requestInProgress = false;

	/**
	 * Computed once in onCreate and not rechecked later.
	 */
	private boolean playServicesAvailable;

	public static void runRegisterDevice(DisasterService service) {
		service.registerDevice();
	}

	public static void runReportLocation(DisasterService service, double latitude, double longitude) {
		service.reportLocation(latitude, longitude);
	}

	public static void runNotifyStatusCode(DisasterService service, int errcode, int resultsize) {
		service.notifyStatusCode(errcode, resultsize);
	}

	public static void runHandleStartLocation(DisasterService service, Context context) {
		service.handleStartLocation(context);
	}

	public static void runHandleAlert(DisasterService service, String client_id) {
		service.handleAlert(client_id);
	}

	public static void runSendAlertSubscription(DisasterService service, String subscription, String major_area, String minor_area, String verbose) {
		service.sendAlertSubscription(subscription, major_area, minor_area, verbose);
	}

	public static void runHandleSendLocation(DisasterService service, String client_id, boolean lastPosition) {
		service.handleSendLocation(client_id, lastPosition);
	}

	public static void runBroadcastCurrentLocation(DisasterService service, boolean newLocation, boolean highAccuracy, int slotId) {
		service.broadcastCurrentLocation(newLocation, highAccuracy, slotId);
	}

	public static void runUnregisterDevice(DisasterService service) {
		service.unregisterDevice();
	}

	public static void runHandleNotificationCanceled(DisasterService service, String client_id) {
		service.handleNotificationCanceled(client_id);
	}

	public static void runCheckCurrentLocation(DisasterService service) {
		service.checkCurrentLocation();
	}

	public static void runUpdateSppStatus(DisasterService service) {
		service.updateSppStatus();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.verbose("onCreate");
		// The executor must exist before onStartCommand runs, since every action is queued on it.
		sppManager = new PushServiceClient(this);
		executor = Executors.newSingleThreadExecutor();
		this.playServicesAvailable = checkPlayServices();
		if(this.playServicesAvailable)
			locationClient = new PlayLocationClient(this,this,this);
		locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.verbose("onDestroy");
		if(sppManager != null) {
			sppManager.stopPushService();
			sppManager = null;
		}
		TranscloudRunner.getInstance().requestDisasterList(this);
		// shutdownNow drops the queued actions, which would run without sppManager and
		// locationClient, and accepts no new ones.
		executor.shutdownNow();
		if(locationClient != null) {
			locationClient.disconnect();
			locationClient = null;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int result;
		// A null intent is logged and nothing is queued; the method then returns -1 rather than
		// one of the START_ constants.
		if(intent == null) {
			Logger.error("intent null");
			result = -1;
		} else {
			String action = intent.getAction();
			Logger.verbose("action=" + action);
			// With START_NOT_STICKY the system does not restart the service with a null intent
			// after killing it.
			executor.execute(new DisasterActionRunnable(this, action, intent));
			result = START_NOT_STICKY;
		}
		return result;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void handleSendLocation(String client_id, boolean lastPosition) {
		// The refreshing flag is cleared here only when there is no registration id; on the query
		// path this method leaves it set.
		DisasterAlertApplication.setRefreshing(this, true);
		// Slot 0 selects the device position, and passing false lets cached or saved positions
		// count. The location may be null and is passed on unchanged.
		Location location = getLastLocation2(false, false, 0);
		String reg_id = sppManager.getRegId2();
		if(reg_id == null) {
			Logger.info("SPP getRegId() null");
			DisasterAlertApplication.setRefreshing(this, false);
		} else
			TranscloudRunner.getInstance().queryDisasterByLocation(this, client_id, reg_id, location, lastPosition);
	}

	private void handleAlert(String client_id) {
		TranscloudRunner.getInstance().queryStation(this, client_id);
	}

	private void registerDevice() {
		String reg_id = sppManager.getRegId2();
		if(reg_id == null) {
			Logger.info("SPP getRegId() null");
			// A missing registration id is reported through AccountHelper instead of querying the
			// server.
			AccountHelper.getInstance(getApplication()).onExceptionUnRegisterFailureToDServer(getApplication());
		} else
			TranscloudRunner.getInstance().queryType(this, reg_id);
	}

	private void unregisterDevice() {
		String reg_id = sppManager.getRegId2();
		if(reg_id == null) {
			Logger.info("SPP getRegId() null");
		} else
			TranscloudRunner.getInstance().queryDetail(this, reg_id);
	}

	private void reportLocation(double latitude, double longitude) {
		sppManager.updateLocationToSppServer(true, latitude, longitude);
	}

	private void sendAlertSubscription(String subscription, String major_area, String minor_area, String verbose) {
		String reg_id = sppManager.getRegId2();
		// Without a registration id, each pending flow (registration, data refresh, life-mode
		// refresh) is told of the failure; the refresh flows get result code 0, while
		// checkCurrentLocation reports its failure with 1.
		if(reg_id == null) {
			Logger.info("SPP getRegId() null");
			if(AccountHelper.isRegistering(this)) {
				AccountHelper.getInstance(this).onUpdateLocationFailureToDServer(this, false);
			}
			if(AccountHelper.getInstance(this).isRefreshLocationAndData()) {
				AccountHelper.getInstance(this).sendResultBroadcast(this, 0);
			}
			if(AccountHelper.getInstance(this).getRefreshLifeData()) {
				AccountHelper.getInstance(this).sendLifemodeRefreshResult(this, 0);
			}
		} else
			TranscloudRunner.getInstance().querySubscription(this, reg_id, subscription, major_area, minor_area, verbose);
	}

	private void notifyStatusCode(int errcode, int resultsize) {
		TranscloudRunner.getInstance().queryGrid(this, errcode, resultsize);
	}

	private void handleNotificationCanceled(String client_id) {
		Logger.verbose("handleNofiticationCanceled() did:" + client_id);
		CurrentDisasterTable.updateNotificationStatus(this, client_id, 3);
	}

	private void updateSppStatus() {
		// The registration id is used here without the null check the other handlers make.
		String reg_id = sppManager.getRegId2();
		String county = DisasterUtils.getCurrentZone(getApplicationContext());
		String district = DisasterUtils.getCurrentCounty(getApplicationContext());
		// The zone and county values are each passed twice, filling the subscription and
		// major-area slots and then the minor-area and verbose slots.
		TranscloudRunner.getInstance().querySubscription(getApplicationContext(), reg_id, county, district, county, district);
	}

	private void handleStartLocation(Context context) {
		// When the location setting is off, no lookup is tried and the user is asked to turn it
		// on.
		if(Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) == Settings.Secure.LOCATION_MODE_OFF) {
			Logger.error("location mode is LOCATION_MODE_OFF! request allow location!");
			AccountHelper.getInstance(context).onLocationRequestTurnOn(context);
		} else {
			// Passing true demands a fresh fix, so saved positions are never returned; null means
			// every provider failed.
			Location location = getLastLocation2(true, true, 0);
			Logger.verbose("handleGetStartCurrentLocation() location:" + location);
			if(location != null)
				AccountHelper.getInstance(context).onLocationSuccess(context);
			else
				AccountHelper.getInstance(context).onLocationFailure(context, false);
		}
	}

	private void broadcastCurrentLocation(boolean newLocation, boolean highAccuracy, int slotId) {
		// A non-zero slotId returns the stored position for that slot instead of a live fix.
		Location location = getLastLocation2(newLocation, highAccuracy, slotId);
		Logger.verbose("handleGetCurrentLocation() location:" + location);
		Intent intent = new Intent("com.sec.android.GeoLookout.ACTION_UPDATE_CURRENT_LOCATION");
		intent.putExtra("location", location);
		intent.putExtra("uid", slotId);
		// LocationReceiver hands this dv on to the history query of the location.
		intent.putExtra("dv", PushIdentity.getDeviceKey(this));
		// LocalBroadcastManager delivers only to receivers in this process; the location extra is
		// null when no position was found.
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	private void checkCurrentLocation() {
		// Passing true demands a fresh fix, so a failure here is reported instead of falling back
		// to a saved position.
		Location location = getLastLocation2(true, true, 0);
		Logger.verbose("handleCheckCurrentLocation() location:" + location);
		if(location != null) {
			TranscloudRunner.getInstance().queryLocation(this, location.getLatitude(), location.getLongitude());
			LatLng2 last = LastPositionStore.getLastPositionUpdatedToSPP(this);
			LatLng2 current = new LatLng2(location);
			// The push server is updated when the new fix is more than 20 km from the position
			// last sent, e.g. 25 km away sends an update and 15 km does not.
			if(DisasterUtils.getDistanceKm(last, current) > 20 || last == null) {
				Intent intent = new Intent(this, DisasterService.class);
				intent.setAction("com.sec.android.GeoLookout.ACTION_UPDATE_LOCATION_TO_SPP_SERVER");
				intent.putExtra("latitude", location.getLatitude());
				intent.putExtra("longitude", location.getLongitude());
				// Starting the service again queues the update through onStartCommand, behind the
				// action now running.
				startService(intent);
			}
		} else {
			Logger.debug("ignore handleCheckCurrentLocation");
			// Failure is reported to each pending flow with result code 1.
			if(AccountHelper.getInstance(getApplicationContext()).isRefreshLocationAndData())
				AccountHelper.getInstance(getApplicationContext()).sendResultBroadcast(getApplicationContext(), 1);
			if(AccountHelper.getInstance(getApplicationContext()).getRefreshLifeData())
				AccountHelper.getInstance(getApplicationContext()).sendLifemodeRefreshResult(getApplicationContext(), 1);
			if(AccountHelper.isRegistering(this))
				AccountHelper.getInstance(this).onLocationFailure(this, false);
		}
	}

	public void releaseLocationClient() {
		// After release, connectLocationClient returns false and lookups fall through to the
		// LocationManager providers.
		if(locationClient != null) {
			locationClient.disconnect();
			locationClient = null;
		}
	}

	private boolean getRequestInProgress() {
		return requestInProgress;
	}

	private void setRequestInProgress(boolean value) {
		requestInProgress = value;
	}

	@TargetApi(19)
	private Location getLastLocation2(boolean newLocation, boolean highAccureacy, int slotId) {
		Location location = null;
		Context ctx = getApplicationContext();
		// determine the modes of geo location
		int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
		Logger.verbose("getLastLocation() requestNewLocation:" + newLocation + " forceHighAccuracy:" + highAccureacy + " locationMode:" + locationMode);

		if(slotId != 0) {
			LatLng2 savedPosition = DisasterUtils.getLocationBySlot(ctx, slotId);
			// When no position is stored for the slot, the Location is returned without its
			// coordinates set.
			location = new Location("uid"+slotId);
			if(savedPosition != null) {
				location.setLatitude(savedPosition.latitude);
				location.setLongitude(savedPosition.longitude);
				Logger.debug("MagicPd : "+savedPosition.latitude+", "+savedPosition.longitude);
			}
		} else if(locationMode == Settings.Secure.LOCATION_MODE_OFF) {
			// location mode is off
			Logger.error("LOCATION_MODE is LOCATION_MODE_OFF! location=unknown");
			// With the setting off, a fresh fix cannot be had, so only a non-fresh request gets
			// the saved position; otherwise null is returned.
			if(!newLocation)
				location = getSavedLocation();
		} else {
			// Try to get Location by Play Services
			if(playServicesAvailable)
				try {
					// An IllegalStateException from the client is logged and the lookup moves on
					// to LocationManager.
					location = getLocationFromPlayServices(newLocation);
				} catch (IllegalStateException e) {
					Logger.error(e);
				}

			// Try to get getLastLocation by Location Manager
			if(location == null)
				location = getLocationFromManager("network", newLocation, 10 * 1000);
			if(location == null)
				location = getLocationFromManager("gps", newLocation, 30 * 1000);

			// Try to get last location from "passive location provider"
			if(location == null)
				location = getPassiveLocation();

			// Save last position
			if(location != null)
				LastPositionStore.setLastPositionFromLocationManager(this, new LatLng2(location));
			else if(!newLocation)
				location = getSavedLocation();
		}

		return location;
	}

	private Location getSavedLocation() {
		Location location = null;
		// If GooglePlayService and LocationManager fail to get location, get last saved one.
		LatLng2 savedPosition;
		// Prefers the position saved from a live fix, then the one last sent to the push server;
		// the "pref_saved" provider name marks where the result came from.
		savedPosition = LastPositionStore.getLastPositionFromLocationManager(this);
		if(savedPosition == null)
			savedPosition = LastPositionStore.getLastPositionUpdatedToSPP(this);
		if(savedPosition != null) {
			location = new Location("pref_saved");
			location.setLatitude(savedPosition.latitude);
			location.setLongitude(savedPosition.longitude);
		} else
			Logger.debug("mSavedLastLocation is null");
		return location;
	}

	// newLocation == false may return quickly with the last known location.
	// Otherwise waits up to 10 seconds for a location update.
	private Location getLocationFromPlayServices(boolean newLocation) {
		// Get location from Play Services
		Location location = null;
		// Connect to Google Play Service if needed
		if(!connectLocationClient()) {
			Logger.verbose("GooglePlayService connect failed");
		} else {
			if(!newLocation) {
				// Try to get last location
				location = locationClient.getLastLocation();
			}

			// The start time is only used for the wait time in the log.
			long start = System.currentTimeMillis();
			if(location == null) {
				// Try to get a current location
				int locationRequestPriority = LocationRequest.PRIORITY_HIGH_ACCURACY;
				// Asks for one high-accuracy update, then the wait below ends on the first
				// callback.
				LocationRequest locationRequest = LocationRequest.create().setPriority(locationRequestPriority).setNumUpdates(1); // one update
				latch = new CountDownLatch(1);
				pendingLocation = locationClient.getLastLocation(); // gets the last known location
				Logger.verbose("request location updates...");
				// Callbacks arrive on the main looper while this thread waits, so this must not
				// run on the main thread, or the update could only arrive after the timeout.
				locationClient.requestLocationUpdates(locationRequest, this, Looper.getMainLooper());
				// blocking call
				try {
					// An interrupt, such as the one shutdownNow sends from onDestroy, ends the
					// wait early and the seeded or received location is used.
					latch.await(10000L, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
				}
				// remove the listener
				locationClient.removeLocationUpdates((PlayLocationListener) this);
				location = pendingLocation;
			}
			Logger.verbose("getLastLocationByGooglePlayService waitTime:" + (System.currentTimeMillis() - start) + " location:" + location);
		}

		return location;
	}

	/**
	 * A disabled provider returns null at once without waiting; the caller picks the timeout, 10 s
	 * for network and 30 s for gps.
	 */
	private Location getLocationFromManager(String provider, boolean newLocation, long timeoutInMillis) {
		Location location = null;
		if(!locationManager.isProviderEnabled(provider)) {
			Logger.verbose("getLastLocationByLocationManager provider=" + provider + " disabled!");
		} else {
			if(!newLocation) {
				// Try to get last location
				location = locationManager.getLastKnownLocation(provider);
			}

			long start = System.currentTimeMillis();
			if(location == null) {
				// Try to get a current location
				latch = new CountDownLatch(1);
				Logger.verbose("request single update... provider:" + provider);
				pendingLocation = locationManager.getLastKnownLocation(provider); // gets the last known location
				// The single update is delivered on the main looper, so the same rule about the
				// calling thread holds as for Play Services.
				locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
				// blocking call
				try {
					latch.await(timeoutInMillis, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
				}
				// remove the listener
				locationManager.removeUpdates(this);
				location = pendingLocation;
			}
			Logger.verbose("getLastLocationByLocationManager " + provider + " waitTime:" + (System.currentTimeMillis() - start) + " location:" + location);
		}
		return location;
	}

	private Location getPassiveLocation() {
		// Returns, with no wait, the last fix any app got through the passive provider, or null.
		return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
	}

	private boolean checkPlayServices() {
		int errorCode = GooglePlayAvailability.checkAvailability(this);
		// Zero is the only code treated as available; any other code disables the Play Services
		// path for the life of the service.
		if(errorCode == 0) {
			Logger.warn("google play sevice available!");
			return true;
		} else {
			Logger.warn("google play sevice unavailable : " + errorCode);
			return false;
		}
	}

	private boolean connectLocationClient() {
		boolean connected = locationClient != null;
		// Connects only when idle. A client that is already connected or still connecting skips
		// the wait, and the current isConnected state is not checked in that case. A released
		// client counts as not connected.
		if(locationClient != null && !locationClient.isConnected() && !locationClient.isConnecting()) {
			Logger.verbose("try connect mLocationClient..");
			// onConnected, onConnectionFailed and onDisconnected each count this latch down, so
			// the wait ends on any outcome or after 5 s.
			latch = new CountDownLatch(1);
			locationClient.connect();
			// blocking call
			long start = System.currentTimeMillis();
			try {
				latch.await(5000L, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				// Do nothing
			}
			Logger.verbose("mLocationConnect waitTime:" + (System.currentTimeMillis() - start) +" connected:" + locationClient.isConnected() + " connecting:" + locationClient.isConnecting());
			// Reflects the state after the wait, so a client still connecting when the 5 s run out
			// counts as not connected.
			connected = locationClient.isConnected();
		}
		return connected;
	}

	/* Play services connection callbacks */
	@Override
	public void onConnected(Bundle bundle) {
		Logger.verbose("onConnected bundle:" + bundle);
		// Called when the client is connected.
		Logger.verbose(" location:" + locationClient.getLastLocation());
		latch.countDown();
	}

	@Override
	public void onConnectionFailed(PlayConnectionResult result) {
		Logger.verbose("onConnectionFailed result:" + result);
		latch.countDown();
	}

	@Override
	public void onDisconnected() {
		Logger.verbose("onDisconnected");
		// Called when the client is disconnected.
		latch.countDown();
	}

	/* LocationListener: play services, gps & network location provider */
	@Override
	public void onLocationChanged(Location location) {
		Logger.verbose("onLocationChanged:" + location);
		// Shared by the Play Services and LocationManager paths, since the same object is
		// registered with both.
		pendingLocation = location;
		latch.countDown();
	}

	@Override
	public void onProviderDisabled(String provider) {
		// Provider enable and disable events are only logged; the lookups check isProviderEnabled
		// themselves each time.
		Logger.verbose("onProviderDisabled provider=" + provider);
	}

	@Override
	public void onProviderEnabled(String provider) {
		Logger.verbose("onProviderEnabled provider=" + provider);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// Status changes are only logged and do not end a wait.
		Logger.verbose("onStatusChanged provider=" + provider + " status=" + status + " extras=" + extras);
	}

}
