/*
 * Runs a tabbed disaster dashboard: tab 0 is the device's own position and each further tab comes
 * from a row of MultiPointTable, and each tab's DashboardTab holds its disaster record, views and
 * coordinates. When TabHost builds a tab, createTabContent resolves its current disaster through
 * checkCurrentDisasterState. It then inflates either a safe layout or a disaster layout, which
 * setUpDescriptionLayout, setUpHistoryTips, setUpActionButtons and setLayoutVisibility2 fill in.
 * One shared map, fetched lazily through getMapHelperInstance, is redrawn on each tab switch by
 * setUpMap, setMapInformation and updateMyLocationAt, and the camera zoom comes from the largest
 * distance found while drawing. Menu items and buttons share a map screenshot, text a status
 * message to emergency or per-location contacts, add or edit locations and request a location
 * refresh; permission requests come back through onRequestPermissionsResult under matching request
 * codes.
 */
package com.sec.android.GeoLookout.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.settings.DisasterSettingsFilterListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AccountHelper;
import unnamed.DrawerController;
import unnamed.DashboardCancelListener;
import unnamed.DashboardUpdateListener;
import unnamed.LocationPermissionReceiver;
import unnamed.PushMessageReceiver;
import unnamed.FinishClickListener;
import unnamed.BackKeyListener;
import unnamed.IgnoreClickListener;
import unnamed.TabCloseClickListener;
import unnamed.AlertTypeUpdateListener;
import unnamed.SoundToggleListener;
import unnamed.ConfirmTabActionListener;
import unnamed.ResetDashboardListener;
import unnamed.AlertSelectListener;
import unnamed.NoOpClickListener2;
import unnamed.SettingChangeDisableListener;
import unnamed.AppSettingsClickListener;
import unnamed.DismissFinishListener;
import unnamed.CancelFinishListener;
import unnamed.LayoutLineCountListener;
import unnamed.CpLinkClickListener;
import unnamed.FirstLocationClickListener;
import unnamed.LocationReceiver;
import unnamed.CancelLocationSearchListener;
import unnamed.DismissLogListener;
import unnamed.LocationTimeoutTask;
import unnamed.MarkerHandler;
import unnamed.StormInfoWindowAdapter;
import unnamed.DisasterInfoComparator;
import unnamed.DashboardTab;
import unnamed.DashboardEventListener;
import unnamed.DashboardScreenshotSaver;
import unnamed.DisasterSpotAnimator;
import unnamed.GeoLookoutConstants;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.DisasterNotifier;
import unnamed.PermissionUtils;
import unnamed.PermissionListAdapter;
import unnamed.ToastUtils;
import unnamed.DisasterUtils;
import unnamed.TranscloudRunner;
import unnamed.CurrentDisasterTable;
import unnamed.MultiPointTable;
import unnamed.TrackingContract;
import unnamed.LatLng2;
import unnamed.LastPositionStore;
import unnamed.TestModeManager;
import unnamed.NetworkChecker;
import unnamed.NetworkDialogLauncher;
import unnamed.DisasterCallback;
import unnamed.AreaInfo;
import unnamed.DisasterNotifier2;
import unnamed.LoadDisastersTask;
import unnamed.GooglePlayException;
import unnamed.bw;
import unnamed.vh;
import unnamed.vi;
import unnamed.vj;
import unnamed.MarkerClickHandler;
import unnamed.GoogleServicesInitializer;
import unnamed.zn;
import unnamed.BitmapEncoder;
import unnamed.zv;
import unnamed.DashboardEvent;

/**
 * Serves as its own click listener, tab change listener, tab content factory and marker click
 * handler, so every view given setOnClickListener(this) lands in onClick and every tab view is
 * built by createTabContent.
 */
public class DisasterDashboardActivity extends Activity implements View.OnClickListener, TabHost.OnTabChangeListener,
		TabHost.TabContentFactory, MarkerClickHandler {

	// Intent Constants
	private static final int REQUEST_ADD_LOCATION = 3;
	private static final int REQUEST_EDIT_LOCATION = 4;
	/**
	 * Base request code for contact picking; the message id (0 to 3) is added to it, so codes 100
	 * to 103 reach onActivityResult, where subtracting 100 gives back the message id.
	 */
	private static final int REQUEST_PICK_CONTACT = 100;
	/**
	 * Action used by sendSmsIntentJpn; the intent is started as a service with an explicit package
	 * rather than as an activity.
	 */
	private static final String RESPOND_VIA_MESSAGE_ACTION = "android.intent.action.RESPOND_VIA_MESSAGE";
	private static final String KDDI_PACKAGE_NAME = "com.kddi.android.cmail";

	// Tips Type
	private static final int TIP_TYPE_TIPS = 0;
	/**
	 * Selectors for showMobileLink: 0 opens tipLink, 1 opens the disaster record's own link, 2
	 * opens cpHomepageUrl.
	 */
	private static final int TIP_TYPE_MOBILE_LINK = 1;
	private static final int TIP_TYPE_CP_LINK = 2;

	// Message Type
	private final static int MSG_TYPE_CALL_ME = 3;

	/**
	 * Set to this in onCreate and back to null in onDestroy.
	 */
	public Activity activity;
	private Context appContext;

	public TabHost tabHost;
	/**
	 * One entry per tab in TabHost order: index 0 is the own-location tab and later entries follow
	 * the MultiPointTable rows. Most methods call the list index mUid, while tabPosition inside
	 * each entry is the table's slot value and also the tab tag.
	 */
	public ArrayList<DashboardTab> disasters;
	private View mapView;
	/**
	 * Map helper fetched lazily from the map fragment; it is set to null when layouts are rebuilt
	 * or resources are released, so every user fetches it again through getMapHelperInstance when
	 * it is null.
	 */
	public vj map;
	/**
	 * Spot marker for the current disaster; setUpMap rebuilds it on every call from the mapIconRes
	 * chosen by restoreLastDisaster.
	 */
	public DisasterSpotAnimator disasterMarker;
	/**
	 * Last pin placed by updateMyLocationAt, kept so the next call can act on it before adding a
	 * new one.
	 */
	private DashboardEvent myLocationMarker;
	/**
	 * Bitmap of mapIconRes, set only when the map is available; drawPolygons uses it for the
	 * disaster marker.
	 */
	private zn markerIcon;
	/**
	 * setMapInformation sends it one empty message whose what is the tab's list index;
	 * endAnimation2 removes messages by the same index.
	 */
	public MarkerHandler animationHandler;
	private FrameLayout mapLayout;
	/**
	 * Disaster point of the tab last handled by setMapInformation; drawPolygons places its marker
	 * here.
	 */
	private LatLng myLatLng;

	/**
	 * Taken from the launching intent's uid extra, which defaults to -1, or looked up from the
	 * intent's DID in onCreate; 0 means the own-location tab.
	 */
	private int multiPointUid;
	/**
	 * At most one load task is referenced here; startLoadTask cancels the old one before storing
	 * the next.
	 */
	private LoadDisastersTask loadTask;

	/**
	 * Largest distance in km found while drawing the current tab; -1 means none was found, and the
	 * camera then only recentres without a zoom level.
	 */
	public int mapZoomDistance = -1;
	/**
	 * Distance in km for the no-disaster camera when GeoLookoutConstants.USE_DEFAULT_ZOOM_DISTANCE
	 * is set.
	 */
	private int defaultZoomDistance = 200;
	/**
	 * Drawable id chosen in restoreLastDisaster: the warning icon for state 1, the watch icon for
	 * any other state.
	 */
	private int mapIconRes;

	private DrawerController navigationHelper;

	/**
	 * Computed once in onCreate. When false, map drawing is skipped, the geonews menu group and
	 * the history row are disabled, and the tab strip is hidden.
	 */
	private boolean googleMapAvailable;

	/**
	 * Set by setUpCpLink from the provider code: a homepage string for 01 and 03, empty for 02 and
	 * 04, and left unchanged for any other code.
	 */
	public String cpHomepageUrl;
	public ImageView cpLogo;
	private TextView sourceText;
	/**
	 * Location type of the shown disaster, or -1 in the no-disaster dashboard; handed to setUpMap,
	 * which only logs it.
	 */
	public int currentDisasterType;

	/**
	 * Built on first need by showConnectionErrorDialog and reused; dismissAndFinish sets it back
	 * to null.
	 */
	private AlertDialog connectionErrorDialog;

	/**
	 * End time copied in restoreLastDisaster; isDisasterEnded compares it with
	 * System.currentTimeMillis, so it uses the same epoch-millisecond scale.
	 */
	private long disasterEndTime = 0;

	private ActionBar actionBar;

	/**
	 * Spinner shown by startLocationRequest; if it is still showing, onPause cleans up
	 * TranscloudRunner and dismisses it.
	 */
	public ProgressDialog progressDialog;
	/**
	 * For non-zero slots, startLocationRequest creates a fresh Timer and schedules
	 * locationTimerTask to run once after 30000 ms.
	 */
	public Timer locationTimer;
	public TimerTask locationTimerTask;
	/**
	 * Tips URL read from the restored disaster's tip link resource; an empty value makes
	 * showMobileLink show the no-tips toast.
	 */
	private String tipLink = "";

	/**
	 * The permission dialog and its inflated body, list and text are kept as fields once
	 * showPermissionDialog creates them.
	 */
	private AlertDialog permissionDialog = null;
	private LinearLayout permissionBodyLayout = null;
	private TextView permissionBodyText = null;
	private ListView permissionList = null;
	/**
	 * Set to the type passed to showPermissionDialog; every call shown here passes 0.
	 */
	public int permissionRequestCode = 0;

	/**
	 * Registered in registerLocalReceivers for the current-location update action.
	 */
	BroadcastReceiver locationReceiver = new LocationReceiver(this);

	/**
	 * Passed to TranscloudRunner.queryZone when startLocationRequest asks for a non-zero slot's
	 * zone.
	 */
	public AreaInfo disasterUpdateListener = new DashboardUpdateListener(this);

	/**
	 * Registered in onCreate for the finish-activity local action and unregistered in onDestroy.
	 */
	private BroadcastReceiver finishActivityReceiver = new LocationPermissionReceiver(this);

	/**
	 * Registered in registerLocalReceivers for the push message update action.
	 */
	BroadcastReceiver pushMessageReceiver = new PushMessageReceiver(this);

	/**
	 * Passed to TranscloudRunner.queryFiltered when the own-location tab has no disaster.
	 */
	DisasterCallback animationCallback = new AlertTypeUpdateListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the location and push receivers first; onDestroy unregisters both along with
		// the finish receiver added below.
		registerLocalReceivers();
		// Copies the configuration locale into the JVM default, so Locale.getDefault, which
		// getAddressText gives to the Geocoder, follows the UI language.
		Locale.setDefault(getResources().getConfiguration().locale);
		appContext = getApplicationContext();
		activity = this;

		LocalBroadcastManager.getInstance(this).registerReceiver(finishActivityReceiver,
				new IntentFilter("com.sec.android.GeoLookout.ACTION_FINISH_ACTIVITY"));

		animationHandler = new MarkerHandler(this);

		// A GooglePlayException from initialization is only logged; map availability is decided
		// separately on the next line.
		try {
			GoogleServicesInitializer.initialize(getApplicationContext());
		} catch (GooglePlayException e) {
			Logger.debug(e.toString());
		}
		// Map features are enabled only when bw.a returns 0 for this activity.
		googleMapAvailable = bw.a(this) == 0;
		Logger.debug("GoogleMapAvailable : " + googleMapAvailable);

		// Dismisses any emergency dialog still held statically in DisasterNotifier2 before the
		// dashboard is built.
		if (DisasterNotifier2.emergencyDialog != null) {
			DisasterNotifier2.emergencyDialog.dismiss();
		}
		// Builds the tab list, the content view and tab 0's layout; every later step in onCreate
		// relies on tabHost and disasters existing.
		initTabs();

		// With location mode off, NetworkDialogLauncher is asked to show its location dialog;
		// loading carries on either way.
		if (Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE,
				Settings.Secure.LOCATION_MODE_OFF) == Settings.Secure.LOCATION_MODE_OFF) {
			Logger.error("location mode is LOCATION_MODE_OFF! request allow location!");
			NetworkDialogLauncher.getInstance().showNetworkDialogWithError(appContext, 10, 1001);
		}

		// Starts the background disaster load once the tabs exist.
		startLoadTask();

		// Outside Korea, Japan and China, or while roaming, a language guide dialog is offered
		// unless the stored headline dialog state is 11; it appears only when
		// getNotSupportedHeadlineMsg returns text for the current locale.
		if (!(DeviceFeatureFlags.IS_KOREA_COUNTRY || DeviceFeatureFlags.IS_JAPAN_COUNTRY || DeviceFeatureFlags.IS_CHINA_COUNTRY)
				|| NetworkChecker.isRoaming()) {
			if (getHeadlineDialogStateValue() != 11) {
				String desc = getNotSupportedHeadlineMsg();
				if (desc != null)
					showGuideDialog(desc, 30);
			}
		}

		if (tabHost != null && tabHost.getTabWidget() != null) {

			// A negative uid here means the intent had no uid extra, so the intent's DID decides
			// which location is meant.
			if (multiPointUid < 0) {
				multiPointUid = CurrentDisasterTable.getMultiPointUidByDid(getApplicationContext(),
						getDidFromIntent(getIntent()));
			}
			Logger.debug("MULTIPOINT Tab setting " + multiPointUid + " " + tabHost.getTabWidget().getTabCount());
			// setting main tab

			if (multiPointUid == 0) {
				// The own-location tab gets a disaster map only when its emptyState, set by
				// checkCurrentDisasterState while its content was built, is not 0.
				DashboardTab tab = disasters.get(0);
				if (tab != null && tab.emptyState != 0) {
					currentDisasterType = tab.disasterInfo.getLocationType();
					setUpMap(currentDisasterType, 0);
					setMapInformation(0);
					updateMyLocationAt(tab.secondaryMapHolder, 0);
				}
			} else {
				// MultiPointTable.getTab maps the uid to a tab index. Index 0 is excluded, so only
				// a different tab is selected, and that selection runs onTabChanged; an
				// out-of-range index falls back to a plain map set-up of tab 0.
				int index = MultiPointTable.getTab(getApplicationContext(), multiPointUid);
				if (index > 0 && index < tabHost.getTabWidget().getTabCount())
					tabHost.setCurrentTab(index);
				else
					setUpMap(currentDisasterType, 0);
			}
			Logger.debug("MULTIPOINT : mMultiPointUid " + multiPointUid);
		}
	}

	/**
	 * Decides which disaster the tab at list index i shows. The DID comes from the intent, unless
	 * it is empty on Japan or Korea builds or the tab is not the one named by multiPointUid; in
	 * those cases the tab slot's most significant current disaster is used. With no match,
	 * emptyState becomes 0 and the title falls back to the app name.
	 */
	private void checkCurrentDisasterState(int i) {
		Logger.debug("MULTIPOINT : checkCurrentDisasterState " + i + " mUid " + multiPointUid);
		DashboardTab dashboardTab = disasters.get(i);
		String did = getDidFromIntent(getIntent());

		// Example: on other builds with an empty DID, when multiPointUid equals this tab's
		// position, the DID stays empty, findDisasterInfo returns null, and the tab shows no
		// disaster.
		if ((did == null || did.length() <= 0)
				&& (DeviceFeatureFlags.IS_JAPAN_COUNTRY || DeviceFeatureFlags.IS_KOREA_COUNTRY)) {
			DisasterInfo lastInfo = CurrentDisasterTable.getLatestDisasterInfoBySignificanceForAll(appContext,
					dashboardTab.tabPosition);
			if (lastInfo != null) {
				did = lastInfo.getDid();
				Logger.debug("did - " + did);
			}
		} else {
			if (multiPointUid != dashboardTab.tabPosition) {
				DisasterInfo lastInfo = CurrentDisasterTable.getLatestDisasterInfoBySignificanceForAll(appContext,
						dashboardTab.tabPosition);
				if (lastInfo != null) {
					did = lastInfo.getDid();
					Logger.debug("SUPPORT_WARNING_MULTI_POINT did - " + did);
				}
			}
		}

		// The lookup is keyed by both the DID and the tab's slot position, so one DID can resolve
		// differently per tab.
		dashboardTab.disasterInfo = findDisasterInfo(did, dashboardTab.tabPosition);

		int disasterTypeId = -1;
		if (dashboardTab.disasterInfo == null) {
			Logger.debug("MULTIPOINT : STATE_NO_DISASTER " + i);
			dashboardTab.emptyState = 0;
		} else {
			Logger.debug("MULTIPOINT : checkCurrentDisasterState " + i + " "
					+ dashboardTab.disasterInfo.getMultiPointUid());
			// When a disaster is found, its notification is cancelled, restoreLastDisaster copies
			// its state into the tab and the activity fields, and a remove request goes out for
			// its wearable notification.
			DisasterNotifier.getInstance().cancelNotification2(appContext, dashboardTab.disasterInfo.getID(),
					dashboardTab.disasterInfo.getDid());
			restoreLastDisaster(i);
			disasterTypeId = dashboardTab.disasterInfo.getTypeId();
			DisasterNotifier.getInstance().sendRemoveWearableNotification(appContext, dashboardTab.disasterInfo);
		}
		// The type id stays -1 when nothing was found, and that makes updateActionBarTitle show
		// the app title.
		updateActionBarTitle(disasterTypeId, dashboardTab.disasterInfo);
	}

	/**
	 * Uses LocalBroadcastManager, so only broadcasts sent through that manager inside this process
	 * arrive.
	 */
	private void registerLocalReceivers() {
		LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver,
				new IntentFilter("com.sec.android.GeoLookout.ACTION_UPDATE_CURRENT_LOCATION"));
		LocalBroadcastManager.getInstance(this).registerReceiver(pushMessageReceiver,
				new IntentFilter("com.sec.android.GeoLookout.ACTION_UPDATE_PUSH_MESSAGE"));
	}

	/**
	 * Copies state from the tab's disasterInfo, which must be non-null, into the tab and into the
	 * activity-wide mapIconRes, markerIcon, tipLink, currentDisasterType and disasterEndTime. Both
	 * branches leave emptyState equal to the significance: significance 1 gives state 1 and the
	 * warning icon, while 2 gives state 2 and the watch icon.
	 */
	private void restoreLastDisaster(int i) {
		DashboardTab dashboardTab = disasters.get(i);
		if (dashboardTab.disasterInfo.getSignificance() == 1) {
			dashboardTab.emptyState = 1;
		} else {
			dashboardTab.emptyState = dashboardTab.disasterInfo.getSignificance();
		}

		mapIconRes = dashboardTab.emptyState == 1 ? dashboardTab.disasterInfo
				.getWarningIcon() : dashboardTab.disasterInfo.getWatchIcon();

		if (googleMapAvailable) {
			markerIcon = BitmapEncoder.fromResource(mapIconRes);
		}
		// getTipLinkId must name an existing string resource, because Resources.getString throws
		// for an unknown id.
		tipLink = getResources().getString(dashboardTab.disasterInfo.getTipLinkId());
		currentDisasterType = dashboardTab.disasterInfo.getLocationType();
		disasterEndTime = dashboardTab.disasterInfo.getEndTime();
		// An ended disaster is only logged; it is still shown.
		if (isDisasterEnded(disasterEndTime)) {
			Logger.debug("Disaster is eneded!!!");
		}
		Logger.debug("MULTIPOINT restoreLastDisaster " + i + " / Significance : "
				+ dashboardTab.disasterInfo.getSignificance() + " / State : " + dashboardTab.emptyState
				+ " / Icon : " + mapIconRes);
	}

	/**
	 * cancel(true) asks the old task to stop and allows interruption; the new task runs on the
	 * shared thread pool, not the serial AsyncTask queue.
	 */
	private void startLoadTask() {
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		loadTask = new LoadDisastersTask(this);
		loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * OK runs ResetDashboardListener and cancelling runs DashboardCancelListener; a later call
	 * shows the same dialog again.
	 */
	private void showConnectionErrorDialog() {
		if (connectionErrorDialog == null) {
			connectionErrorDialog = new AlertDialog.Builder(this).setCancelable(true)
					.setMessage(R.string.fail_to_connect_server)
					.setPositiveButton(R.string.STR_Btn_OK, new ResetDashboardListener(this))
					.setOnCancelListener(new DashboardCancelListener(this))
					.setTitle(R.string.geo_lookout_title).create();
		}
		connectionErrorDialog.show();
	}

	/**
	 * connectionErrorDialog must be set when this runs, since it is dereferenced without a check;
	 * clearing it makes the next showConnectionErrorDialog build a new dialog.
	 */
	public void dismissAndFinish() {
		connectionErrorDialog.dismiss();
		connectionErrorDialog = null;
		finish();
	}

	/**
	 * Sets both the action bar and the window title. A negative id gives the app title. For id 0
	 * or above, DV code 03 uses status text built from type and significance, and other codes use
	 * the disaster name resource; a null disasterInfo with id 0 or above leaves the title
	 * unchanged. Outside Korea and Japan the home and up affordances are also turned off.
	 */
	private void updateActionBarTitle(int id, DisasterInfo disasterInfo) {
		actionBar = getActionBar();
		if (id >= 0) {
			if (disasterInfo != null) {
				if ("03".equals(disasterInfo.getDV())) {
					String title = DisasterUtils.getStatusText(appContext, id, disasterInfo.getSignificance());
					actionBar.setTitle(title);
					setTitle(title);
				} else {
					int titleID = DisasterUtils.getDisasterNameResId(id);
					actionBar.setTitle(titleID);
					setTitle(titleID);
				}
			}
		} else {
			actionBar.setTitle(R.string.geo_lookout_title);
			setTitle(R.string.geo_lookout_title);
		}
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);

		if (!DeviceFeatureFlags.IS_KOREA_OR_JAPAN) {
			actionBar.setHomeButtonEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
		}
	}

	/**
	 * Rebuilds every tab from scratch: empties the list, adds the own-location tab at position 0,
	 * reads the uid extra, seeds tab 0's position, then builds the content view and tabs through
	 * setUpTabContent. Runs from onCreate and again after a location is added or edited.
	 */
	public void initTabs() {
		if (disasters != null) {
			// Removing the list from itself empties it while keeping the same list object.
			disasters.removeAll(disasters);
		} else {
			disasters = new ArrayList<DashboardTab>();
		}

		DashboardTab meTabInfo = new DashboardTab(this, null);

		disasters.add(meTabInfo);
		meTabInfo.tabTitle = getString(R.string.me);
		meTabInfo.tabPosition = 0;
		Bundle b = getIntent().getExtras();
		// Without extras, multiPointUid keeps its earlier value, which is 0 on first creation.
		if (b != null) {
			multiPointUid = b.getInt("uid", -1); // multiPoint uid
		}

		Logger.debug("MULTIPOINT mMultiPointUid " + multiPointUid + " " + b);
		// Tab 0 needs its last known position before setUpTabContent builds content that reads it;
		// the call also asks DisasterService for a current location.
		requestMyLocation(0);
		setUpTabContent();

		// set up my location tab with no disaster
		if (meTabInfo.emptyState == 0) {
			// emptyState 0 on tab 0 gives the colorlist_00a5c4 bars, a waiting description, a pin
			// on the device position and the first-location button.
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
			tabHost.getTabWidget().setBackground(
					new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
			setDisasterDescription2(0);
			updateMyLocationAt(meTabInfo.secondaryMapHolder, 0);
			setUpFirstLocationButton(meTabInfo);
		} else {
			// These four layout steps run here only when MultiPointTable has no rows;
			// createTabContent runs the same steps for any disaster tab it builds.
			if (!MultiPointTable.hasRecords(getApplicationContext())) {
				setUpDescriptionLayout(0);
				setUpHistoryTips(0);
				setUpActionButtons(0);
				setLayoutVisibility2(0);
			}
		}
	}

	/**
	 * Appends one tab per MultiPointTable row, replaces the content view, creates the TabHost tabs
	 * with this class as content factory and, when the map is available, puts the shared map view
	 * into the map frame. Tab titles use marquee ellipsis and the first one gets the highlight
	 * colour; each title view is stored as its tab's statusText, which onTabChanged recolours.
	 */
	private void setUpTabContent() {
		Cursor cursor = null;
		LayoutInflater layoutInflater;
		try {
			// Columns are read by index: 1 title, 3 latitude, 4 longitude, 5 slot position, 6
			// subtitle. Any failure is logged and the tabs read so far are kept.
			cursor = getContentResolver().query(MultiPointTable.CONTENT_URI, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				Logger.debug("MULTIPOINT" + cursor.getCount());
				do {
					DashboardTab oTab = new DashboardTab(this, null);
					oTab.tabTitle = cursor.getString(1);
					oTab.tabPosition = cursor.getInt(5);
					double lat = cursor.getDouble(3);
					double lng = cursor.getDouble(4);
					oTab.secondaryMapHolder = new LatLng2(lat, lng);
					oTab.subtitle = cursor.getString(6);
					Logger.debug("MULTIPOINT LOC " + lat + " " + lng);
					disasters.add(oTab);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Emptying the old frame detaches the shared mapView, since a view can have only one
		// parent and it is added again to the new frame below.
		if (mapLayout != null) {
			mapLayout.removeAllViews();
		}
		if (map != null) {
			map.f();
			map = null;
		}

		setContentView(R.layout.disaster_dashboard_main);

		// The tab strip is visible only when extra locations exist.
		if (!MultiPointTable.hasRecords(getApplicationContext())) {
			findViewById(R.id.tablayout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.tablayout).setVisibility(View.VISIBLE);
		}

		mapLayout = (FrameLayout) findViewById(R.id.disaster_map_layout);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		tabHost = (TabHost) findViewById(R.id.tabhost);
		// setup must run before addTab. Each tag is the slot position as text; createTabContent
		// and onTabChanged parse it back to find the list index.
		tabHost.setup();
		for (DashboardTab dashboardTab : disasters) {
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(String.valueOf(dashboardTab.tabPosition));
			tabSpec.setContent(this);
			tabSpec.setIndicator(dashboardTab.tabTitle);
			tabHost.addTab(tabSpec);
		}

		// mapView is inflated once and reused across every rebuild.
		if (googleMapAvailable) {
			if (mapView == null) {
				mapView = layoutInflater.inflate(R.layout.disaster_map, null);
			}
			mapLayout.addView(mapView); // Add Map
		} else {
			// Without the map, the tab strip stays hidden even when extra locations exist.
			findViewById(R.id.tablayout).setVisibility(View.GONE);
		}

		tabHost.setOnTabChangedListener(this);

		TabWidget tabWidget = tabHost.getTabWidget();
		for (int i = 0; i < tabWidget.getTabCount(); i++) {
			// Tab views are taken to be in the same order as disasters, so title view i is linked
			// to list entry i.
			View tab = tabHost.getTabWidget().getChildTabViewAt(i);
			TextView tv = (TextView) tab.findViewById(android.R.id.title);
			if (tv != null && tv instanceof TextView) {
				tv.setSingleLine();
				tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				if (i == 0) {
					tv.setTextColor(getResources().getColor(R.color.colorlist_fff600));
				} else {
					tv.setTextColor(getResources().getColor(R.color.colorlist_fafafa));
				}
				disasters.get(i).statusText = tv;
			}
		}
		// Uses the actionBar field assigned by updateActionBarTitle.
		if (DeviceFeatureFlags.IS_KOREA_OR_JAPAN) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			navigationHelper = new DrawerController(this);
		}
	}

	/**
	 * Swaps the whole content view: uid 0 gets the no-disaster layout and a filtered query whose
	 * results go to animationCallback, and any other uid gets the disaster layout. tab 0's
	 * rootView and the map frame are rebound either way, then the shared map view is re-added and
	 * tab 0's map is redrawn.
	 */
	private void setUpDashboardLayout(int mUid) {
		DashboardTab meDashboardTab = disasters.get(0);
		LayoutInflater layoutInflater;
		if (mapLayout != null) {
			mapLayout.removeAllViews();
		}
		if (map != null) {
			map.f();
		}
		if (mUid == 0) {
			Logger.debug("set No Disaster Layout");
			TranscloudRunner.getInstance().queryFiltered(this, animationCallback, 0);
			setContentView(R.layout.disaster_dashboard_nodisaster);
			meDashboardTab.rootView = findViewById(R.id.nodisaster_dashboard_layout);
			mapLayout = (FrameLayout) findViewById(R.id.nodisaster_map_layout);
			currentDisasterType = -1;

			if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
				TextView no_geo_news = (TextView) findViewById(R.id.no_disaster_title);
				no_geo_news.setText(getResources().getString(R.string.jpn_no_geo_news));
			}
		} else {
			setContentView(R.layout.disaster_dashboard);
			meDashboardTab.rootView = findViewById(R.id.disaster_dashboard_layout);
			mapLayout = (FrameLayout) findViewById(R.id.disaster_map_layout);
		}

		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (googleMapAvailable) {
			if (mapView == null) {
				mapView = layoutInflater.inflate(R.layout.disaster_map, null);
			}
			mapLayout.addView(mapView); // Add Map
			setUpMap(currentDisasterType, 0);
			setMapInformation(0);
		}

		if (DeviceFeatureFlags.IS_KOREA_OR_JAPAN) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			navigationHelper = new DrawerController(this);
		}
	}

	/**
	 * Binds the description views of the tab at mUid; its disasterInfo must be set. Records with
	 * DV 03 and type 105 are skipped here, because setLayoutVisibility2 builds their description
	 * through setJpnEarthquakeDescription.
	 */
	private void setUpDescriptionLayout(int mUid) {
		DashboardTab dashboardTab = disasters.get(mUid);
		String tempDv = dashboardTab.disasterInfo.getDV();
		if (!"03".equals(tempDv) || dashboardTab.disasterInfo.getTypeId() != 105) {
			dashboardTab.contentLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.dashboard_description);
			// A valid headline uses the scrolling description block and hides the non-scrolling
			// one; otherwise it is the other way round. In both cases headerText, dateText,
			// magnitudeText and depthText end up pointing into the visible block, where
			// setDisasterDescription2 fills them.
			if (DisasterUtils.isHeadlineValid(dashboardTab.disasterInfo)) {
				dashboardTab.rootView.findViewById(R.id.dashboard_description_disable_scrollview).setVisibility(
						View.GONE);
				dashboardTab.actionLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.description);
				dashboardTab.actionLayout.setVisibility(View.VISIBLE);
				dashboardTab.headerText = (TextView) dashboardTab.rootView.findViewById(R.id.description_details);
				// Registers a LayoutLineCountListener for this tab on the headline view's global
				// layout events.
				dashboardTab.headerText.getViewTreeObserver().addOnGlobalLayoutListener(
						new LayoutLineCountListener(this, dashboardTab));

				dashboardTab.dateText = (TextView) dashboardTab.rootView.findViewById(R.id.description_location);
				dashboardTab.magnitudeText = (TextView) dashboardTab.rootView.findViewById(R.id.description_time);
				dashboardTab.depthText = (TextView) dashboardTab.rootView.findViewById(R.id.description_effective);
			} else {
				dashboardTab.rootView.findViewById(R.id.description).setVisibility(View.GONE);
				dashboardTab.actionLayout = (LinearLayout) dashboardTab.rootView
						.findViewById(R.id.dashboard_description_disable_scrollview);
				dashboardTab.actionLayout.setVisibility(View.VISIBLE);
				dashboardTab.headerText = (TextView) dashboardTab.rootView
						.findViewById(R.id.description_disable_scrollview_details);
				dashboardTab.dateText = (TextView) dashboardTab.rootView
						.findViewById(R.id.description_disable_scrollview_location);
				dashboardTab.magnitudeText = (TextView) dashboardTab.rootView
						.findViewById(R.id.description_disable_scrollview_time);
				dashboardTab.depthText = (TextView) dashboardTab.rootView
						.findViewById(R.id.description_disable_scrollview_effective);
			}

			String link = dashboardTab.disasterInfo.getLink();
			// An empty link or the literal text null hides the arrow icon and leaves the block
			// unclickable; otherwise clicks reach onClick as dashboard_description and open the
			// link.
			if (TextUtils.isEmpty(link) || "null".equals(link)) {
				dashboardTab.contentLayout.findViewById(R.id.list_icon).setVisibility(View.GONE);
			} else {
				dashboardTab.contentLayout.setOnClickListener(this);
				dashboardTab.contentLayout.findViewById(R.id.dashboard_description).setBackgroundResource(
						R.drawable.safety_dashboard_list_selector);
				dashboardTab.contentLayout.setFocusable(true);
			}
		}
	}

	/**
	 * Wires the tips and history rows of the tab at mUid. Tips are always clickable. Without the
	 * map, history is disabled and greyed, and DV 02 hides the tips row.
	 */
	private void setUpHistoryTips(int mUid) {
		DashboardTab dashboardTab = disasters.get(mUid);
		TextView historyTitle = (TextView) dashboardTab.rootView.findViewById(R.id.history_title);
		dashboardTab.mapLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.layout_tips);
		dashboardTab.listLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.layout_history);
		historyTitle.setText(R.string.disaster_report_title);
		dashboardTab.mapLayout.setOnClickListener(this);
		dashboardTab.mapLayout.setFocusable(true);
		if (!googleMapAvailable) {
			dashboardTab.listLayout.setEnabled(false);
			historyTitle.setTextColor(Color.GRAY);
		} else {
			historyTitle.setTextColor(Color.BLACK);
			dashboardTab.listLayout.setOnClickListener(this);
			dashboardTab.listLayout.setFocusable(true);
		}
		if ("02".equals(dashboardTab.disasterInfo.getDV())) {
			// hide tips layout
			dashboardTab.mapLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds the emergency, share and message rows, and sets click handlers only in state 1. Tab 0
	 * gets the emergency call row; other tabs get the share row and have their message labels
	 * changed to call me and are you ok, matching the ids onClick sends for them.
	 */
	private void setUpActionButtons(int mUid) {
		DashboardTab dashboardTab = disasters.get(mUid);
		dashboardTab.footerLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.layout_emergency_call);
		dashboardTab.bottomLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.layout_msg_button);
		dashboardTab.shareLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.layout_share_via);
		if (dashboardTab.emptyState == 1) {
			// Make emergency call layout on bottom
			if (mUid > 0) {
				dashboardTab.shareLayout.setOnClickListener(this);
				dashboardTab.shareLayout.setFocusable(true);
			} else {
				dashboardTab.footerLayout.setOnClickListener(this);
				dashboardTab.footerLayout.setFocusable(true);
			}

			dashboardTab.infoLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.send_ok_message);
			dashboardTab.infoLayout.setOnClickListener(this);
			dashboardTab.infoLayout.setFocusable(true);

			if (mUid != 0) {
				TextView title = (TextView) dashboardTab.infoLayout.findViewById(R.id.i_am_ok_text);
				title.setText(R.string.call_me);
			}
			dashboardTab.alertLayout = (LinearLayout) dashboardTab.rootView.findViewById(R.id.send_help_message);
			dashboardTab.alertLayout.setOnClickListener(this);
			dashboardTab.alertLayout.setFocusable(true);
			if (mUid != 0) {
				TextView title = (TextView) dashboardTab.alertLayout.findViewById(R.id.i_need_help_text);
				title.setText(R.string.are_you_ok);
			}

			// On USA builds with the VZW sales code, the primary contact label is replaced with
			// the emergency contact text.
			if (DeviceFeatureFlags.IS_USA_COUNTRY && DeviceFeatureFlags.IS_VZW_SALES_CODE) {
				Logger.debug("makeEmergencyCallAndMsgLayout() : usa-vzw");
				TextView emergencyCall = (TextView) dashboardTab.rootView.findViewById(R.id.primary_contact);
				emergencyCall.setText(getResources().getString(R.string.dashboard_emergency_contact));
			}
			Logger.debug("MEssage icon style = " + DisasterUtils.getMessageIconOpStyle());
		}
	}

	/**
	 * Returns the DID extra, or null when the intent itself is null.
	 */
	private String getDidFromIntent(Intent i) {
		return i == null ? null : i.getStringExtra("DID");
	}

	/**
	 * A null or empty DID returns null without touching the table; otherwise the record for that
	 * DID and slot is looked up.
	 */
	public DisasterInfo findDisasterInfo(String did, long tabPosition) {
		return TextUtils.isEmpty(did) ? null : CurrentDisasterTable.getDisasterInfoByDidAndMultiPointId(appContext,
				did, tabPosition);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.action_bar, menu);
		return true;
	}

	/**
	 * Recomputes item visibility each time the menu is prepared. The current tab index is used
	 * only when extra locations exist. That tab's emptyState hides items: 0 hides history,
	 * contacts, share and emergency mode, 3 hides history and emergency mode, and 2 hides history.
	 * Extra-location tabs also get edit and delete and lose coverage and contacts.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		int mUid = 0;
		int disasterState = 0;
		if (MultiPointTable.hasRecords(getApplicationContext())) {
			mUid = tabHost.getCurrentTab();
		}
		disasterState = disasters.get(mUid).emptyState;

		menu.setGroupVisible(R.id.geonews_menu, true);

		if (!googleMapAvailable) {
			menu.setGroupEnabled(R.id.geonews_menu, false);
		}

		menu.findItem(R.id.menu_history).setTitle(R.string.disaster_report_title);

		/* Multi points */
		if (MultiPointTable.findEmptySlot(appContext) > 3) {
			// Add location is hidden once findEmptySlot returns more than 3.
			menu.findItem(R.id.menu_add_location).setVisible(false);
		}
		if (mUid != 0) {
			menu.findItem(R.id.menu_delete_location).setVisible(true);
			menu.findItem(R.id.menu_edit_location).setVisible(true);
			if (disasterState == 1) {
				menu.findItem(R.id.menu_share).setVisible(false);
			}
			menu.findItem(R.id.menu_service_coverage).setVisible(false);
			menu.findItem(R.id.menu_manage_primary_contacts).setVisible(false);
		} else {
			menu.findItem(R.id.menu_delete_location).setVisible(false);
			menu.findItem(R.id.menu_edit_location).setVisible(false);
			menu.findItem(R.id.menu_share).setVisible(true);
		}

		if (disasterState == 0) {
			menu.findItem(R.id.menu_history).setVisible(false);
			menu.findItem(R.id.menu_manage_primary_contacts).setVisible(false);
			menu.findItem(R.id.menu_share).setVisible(false);
			menu.findItem(R.id.menu_emergency_mode).setVisible(false);
		} else if (disasterState == 3) {
			menu.findItem(R.id.menu_history).setVisible(false);
			menu.findItem(R.id.menu_emergency_mode).setVisible(false);
		} else if (disasterState == 2) {
			menu.findItem(R.id.menu_history).setVisible(false);
		}

		// Test mode offers a server switch, disclaimer removal, zone, coordinates and version.
		// Only one server item is kept, chosen by whether a staging file exists.
		if (TestModeManager.getInstance().getTestMode(appContext)) {
			SubMenu tSubMenu = menu.findItem(R.id.menu_test_mode).getSubMenu();
			menu.findItem(R.id.menu_test_mode).setTitle("<!-Test Only Mode-!>");

			if (!DisasterUtils.hasGeonewsStagingFile(appContext)) {
				tSubMenu.removeItem(R.id.menu_stg_server_mode);
			} else {
				tSubMenu.removeItem(R.id.menu_prod_server_mode);
			}

			tSubMenu.findItem(R.id.menu_test_remove_disclaimer).setTitle(
					String.format(getResources().getString(R.string.menu_disable_geo_lookout), getResources()
							.getString(R.string.app_name)
							+ " & "
							+ getResources().getString(R.string.safetycare_disaster_alert_title)));

			// Tab 0 shows the current zone id; other tabs show their stored subtitle in the zone
			// item.
			if (mUid >= 0) {
				DashboardTab dashboardTab = disasters.get(mUid);
				if (dashboardTab != null) {
					if (mUid == 0) {
						tSubMenu.findItem(R.id.menu_test_zone).setTitle(
								"Zone ID : " + DisasterUtils.getCurrentZone(appContext));
					}
					else
					{
						tSubMenu.findItem(R.id.menu_test_zone).setTitle(
								"Zone ID : " + dashboardTab.subtitle);	
					}
					
					if(dashboardTab.secondaryMapHolder != null) {
						tSubMenu.findItem(R.id.menu_test_lat).setTitle("Lat : " + dashboardTab.secondaryMapHolder.latitude);
						tSubMenu.findItem(R.id.menu_test_lng).setTitle("Long : " + dashboardTab.secondaryMapHolder.longitude);
					}
				} 
			}

			// Shows version name and code joined by a slash, e.g. name 2.0 and code 5 read 2.0/5;
			// a missing package hides the item.
			try {
				PackageInfo i = getPackageManager().getPackageInfo(getPackageName(), 0);
				int vCode = i.versionCode;
				String vName = i.versionName;
				tSubMenu.findItem(R.id.menu_my_version).setTitle(vName + "/" + vCode);
			} catch (PackageManager.NameNotFoundException e) {
				tSubMenu.findItem(R.id.menu_my_version).setVisible(false);
			}
		} else {
			menu.findItem(R.id.menu_test_mode).setVisible(false);
		}

		// Hide Help, Emergency Mode, Choose the type of alert menu outside Japan
		if (!DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			// Help, emergency mode and the alert-type setting are offered only on Japan builds.
			menu.findItem(R.id.menu_help).setVisible(false);
			menu.findItem(R.id.menu_emergency_mode).setVisible(false);
			menu.findItem(R.id.menu_set_alert).setVisible(false);
		}

		menu.findItem(R.id.menu_disable_geo_lookout).setTitle(
				String.format(getResources().getString(R.string.menu_disable_geo_lookout), getResources().getString(
						R.string.app_name)));

		if (disasterState != 0) {
			if (DeviceFeatureFlags.IS_USA_COUNTRY && DeviceFeatureFlags.IS_VZW_SALES_CODE) {
				Logger.debug("onCreate() : usa-vzw");
				menu.findItem(R.id.menu_manage_primary_contacts).setTitle(
						getResources().getString(R.string.menu_manage_emergency_contacts));
			}
		}

		// The open source license item follows the not-China flag.
		if (DeviceFeatureFlags.IS_NOT_CHINA) {
			menu.findItem(R.id.menu_open_source_license).setVisible(true);
		} else {
			menu.findItem(R.id.menu_open_source_license).setVisible(false);
		}

		return true;
	}

	/**
	 * Lets the drawer handle the item first on Japan and Korea builds, then dispatches by id. It
	 * returns true in every case, so unmatched items are also reported as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY || DeviceFeatureFlags.IS_KOREA_COUNTRY) {
			if (navigationHelper.onOptionsItemSelected(item)) {
				return true;
			}
		}
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case R.id.menu_history:
			// History and share need storage permission; request codes 19 and 9 lead back to
			// showHistory and shareScreenShot in onRequestPermissionsResult.
			if (PermissionUtils.hasStoragePermission(appContext)) {
				showHistory();
			} else {
				requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 19);
			}
			break;
		case R.id.menu_disable_geo_lookout:
			showDisableDialog();
			break;
		case R.id.menu_set_alert:
			Intent alertIntent = new Intent(this, DisasterSettingsFilterListActivity.class);
			startActivity(alertIntent);
			break;
		case R.id.menu_emergency_mode:
			// Broadcasts an emergency-mode start request with enabled true and flag 256.
			Intent intent = new Intent("com.samsung.intent.action.EMERGENCY_START_SERVICE_BY_ORDER");
			intent.putExtra("enabled", true);
			intent.putExtra("flag", 256);
			sendBroadcast(intent);
			break;
		case R.id.menu_help:
			Intent helpIntent = DisasterUtils.getHelpHubIntent(appContext);
			startActivity(helpIntent);
			break;
		case R.id.menu_alarm_type:
			showAlarmTypeDialog(appContext);
			break;
		case R.id.menu_service_coverage:
			// Opens the coverage page in a viewer; when no activity can handle it, the error is
			// only logged.
			Uri serviceUri = Uri.parse("http://www.coverage.example/geonews/");
			Intent serviceCoverageIntent = new Intent(Intent.ACTION_VIEW, serviceUri);
			try {
				startActivity(serviceCoverageIntent);
			} catch (ActivityNotFoundException e1) {
				Logger.error("ActivityNotFoundException ");
				e1.printStackTrace();
			}
			break;
		case R.id.menu_open_source_license:
			startActivity(new Intent(DisasterDashboardActivity.this, OpenSourceLicenseActivity.class));
			break;
		case R.id.menu_add_location:
			// Both location actions start DisasterMultiPointActivity for a result; edit also
			// passes the current tab's slot position as multi_point_edit_id.
			intent = new Intent(this, DisasterMultiPointActivity.class);
			startActivityForResult(intent, REQUEST_ADD_LOCATION);
			break;
		case R.id.menu_edit_location:
			intent = new Intent(this, DisasterMultiPointActivity.class);
			int mUid = disasters.get(tabHost.getCurrentTab()).tabPosition;
			intent.putExtra("multi_point_edit_id", mUid);
			startActivityForResult(intent, REQUEST_EDIT_LOCATION);
			break;
		case R.id.menu_delete_location:
			// Before the delete dialog opens, a tab with a disaster and no polygon has its spot
			// animations stopped and a dummy frame shown; the removal itself happens in the
			// dialog's listener.
			if (disasters.get(tabHost.getCurrentTab()).emptyState != 0) {
				if (hasPolygon(tabHost.getCurrentTab()) == false) {
					cancelLocationSearch();
				}
			}
			showDeleteDialog();
			break;
		case R.id.menu_share:
			if (PermissionUtils.hasStoragePermission(appContext)) {
				shareScreenShot();
			} else {
				requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 9);
			}
			break;
		case R.id.menu_manage_primary_contacts:
			Intent i = new Intent("com.sec.android.app.contacts.action.INTERACTION_EMERGENCY_MESSAGE");
			i.putExtra("from_safety_setting", true);
			startActivity(i);
			break;
		case R.id.history_share_icon:
			shareScreenShot();
			break;
		// Test-only: deletes the current disaster rows of the selected slot, which is tab 0 when
		// only one tab exists.
		case R.id.menu_test_remove_disaster:
			int pos = 0;
			if (tabHost != null && disasters.size() > 1) {
				pos = tabHost.getCurrentTab();
			}
			CurrentDisasterTable.deleteDisasterInfoByMultiPointId(getApplicationContext(), disasters
					.get(pos).tabPosition);
			ToastUtils.makeToast(appContext, String.format(
					getResources().getString(R.string.menu_disable_geo_lookout), getResources().getString(R.string.disaster_alert)),
					Toast.LENGTH_LONG).show();
			break;
		case R.id.menu_test_remove_disclaimer:
			// Test-only: resets the user-agreement preference to 0 and broadcasts a setting change
			// with isEnable false to this package only.
			DisasterUtils.setIntPref(appContext, "safety_care_disaster_user_agree", 0);
			Intent removeAllIntent = new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_START");
			removeAllIntent.putExtra("isEnable", false);
			sendBroadcast(removeAllIntent.setPackage(getPackageName()));
			ToastUtils.makeToast(appContext, String.format(
					getResources().getString(R.string.menu_disable_geo_lookout),
					getResources().getString(R.string.safetycare_disaster_alert_title)), Toast.LENGTH_LONG).show();
			break;
		}
		return true;
	}

	/**
	 * After a successful add or edit, the dashboard is torn down and rebuilt. The returned uid's
	 * tab is then selected when it maps to a valid non-zero index; otherwise tab 0's map is
	 * redrawn. Codes 100 to 103 return a picked phone row and send the message whose id is the
	 * code minus 100.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Cursor c = null;
		String phoneNumber;
		switch (requestCode) {
		case REQUEST_ADD_LOCATION:
		case REQUEST_EDIT_LOCATION:
			if (resultCode == Activity.RESULT_OK) {
				// Releasing first stops animations and drops the map reference, so initTabs starts
				// from cleared per-tab state.
				releaseDisasterResources();
				initTabs();
				invalidateOptionsMenu();
				if (data != null) {
					int mUID = data.getIntExtra("multi_point_edit_id", 0);
					if (mUID != 0) {
						int index = MultiPointTable.getTab(getApplicationContext(), mUID);
						if (index > 0 && index < tabHost.getTabWidget().getTabCount()) {
							tabHost.setCurrentTab(index);
						} else {
							setUpMap(currentDisasterType, 0);
							setMapInformation(0); // draw a marker on the map
						}
					} else {
						DashboardTab disasterTab = disasters.get(0);
						if (disasterTab != null && disasterTab.emptyState != 0) {
							currentDisasterType = disasterTab.disasterInfo.getLocationType();
							setUpMap(currentDisasterType, 0);
							setMapInformation(0);
						}
					}
				} else {
					Logger.debug("MULTIPOINT onActivityResult data is null");
					DashboardTab disasterTab = disasters.get(0);
					if (disasterTab != null && disasterTab.emptyState != 0) {
						currentDisasterType = disasterTab.disasterInfo.getLocationType();
						setUpMap(currentDisasterType, 0);
					}
				}
			}
			break;
		// Receive the Contact number to send msg
		case REQUEST_PICK_CONTACT:
		case REQUEST_PICK_CONTACT + 1:
		case REQUEST_PICK_CONTACT + 2:
		case REQUEST_PICK_CONTACT + 3:
			if (resultCode == Activity.RESULT_OK && data != null) {
				try {
					// Reads the phone number column data1 of the picked row; an
					// IllegalArgumentException is printed and nothing is sent.
					c = getContentResolver().query(data.getData(), new String[] { "data1" }, null, null, null);
					c.moveToFirst();
					int phoneNumberIdx = c.getColumnIndex("data1");
					phoneNumber = c.getString(phoneNumberIdx);
					sendJpnMessageForActivityResult(phoneNumber, requestCode);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} finally {
					if (c != null) {
						c.close();
					}
				}
			} else {
				Logger.debug("resultCode is not OK or RECEIVE_CONTACT_NUMBER data is null");
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * True when the end time is at or before now, so an end time equal to the current millisecond
	 * counts as ended.
	 */
	private boolean isDisasterEnded(long endTime) {
		long currentTime = System.currentTimeMillis();

		Logger.debug("checkEndTime, endTime = " + endTime + ", currentTime = " + currentTime);
		if (endTime <= currentTime)
			return true;
		else
			return false;
	}

	/**
	 * Shows the provider logo and source line for the tab's disaster. The provider code is the
	 * record's DV, or DisasterUtils.getDvCode when the DV is null or empty. Code 01 and 03 set a
	 * homepage string, 02 hides the logo and 04 shows a logo with no homepage; the source line
	 * appears only for 01 with a non-null source.
	 */
	private void setUpCpLink(final int mUid) {
		DisasterInfo disaterInfo = disasters.get(mUid).disasterInfo;
		cpLogo = (ImageView) findViewById(R.id.map_cp_link);
		if (disaterInfo == null) {
			Logger.warn("makeCPLink : lastDisaster is null");
		} else {
			String dv = DisasterUtils.getDvCode();
			if (disaterInfo.getDV() != null && disaterInfo.getDV().length() > 0)
				dv = disaterInfo.getDV();
			if ("01".equals(dv)) {
				cpLogo.setVisibility(View.VISIBLE);
				cpLogo.setImageResource(R.drawable.safety_dashboard_rogo_the_weather_channel);
				cpLogo.setContentDescription(appContext.getResources().getString(R.string.talkback_TWC));
				cpHomepageUrl = getResources().getString(R.string.homepage_url_TWC);
			} else if ("04".equals(dv)) {
				cpLogo.setVisibility(View.VISIBLE);
				cpLogo.setImageResource(R.drawable.dashboard_cp);
				cpLogo.setContentDescription(appContext.getResources().getString(R.string.talkback_WN));
				cpHomepageUrl = "";
			} else if ("02".equals(dv)) {
				cpLogo.setVisibility(View.GONE);
				cpHomepageUrl = "";
			} else if ("03".equals(dv)) {
				cpLogo.setVisibility(View.VISIBLE);
				cpLogo.setImageResource(R.drawable.dashboard_cp);
				cpLogo.setContentDescription(appContext.getResources().getString(R.string.talkback_WN));
				cpHomepageUrl = getResources().getString(R.string.homepage_url_WEATHERNEWS_JP);
			}
			// The listener is given the record and tab index as they were at set-up time.
			cpLogo.setOnClickListener(new CpLinkClickListener(this, disaterInfo, mUid));
			sourceText = (TextView) findViewById(R.id.disaster_source);
			if ("01".equals(dv)) {
				String source = disaterInfo.getDisasterSource();
				Logger.debug("Disaster source : " + source);
				if (source == null) {
					sourceText.setVisibility(View.GONE);
				} else {
					sourceText.setText(source);
					sourceText.setVisibility(View.VISIBLE);
				}
			} else {
				sourceText.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns null when there is no fragment manager or no fragment with the map id; every caller
	 * checks for null before drawing.
	 */
	public vj getMapHelperInstance() {
		MapFragment mapFragment = null;
		vj mapHelper = null;
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager == null) {
			return null;
		}
		mapFragment = (MapFragment) fragmentManager.findFragmentById(R.id.map);
		if (mapFragment == null) {
			return null;
		}
		mapHelper = mapFragment.c();
		return mapHelper;
	}

	/**
	 * Prepares the shared map for the tab at mUid: builds a new spot animator from the current
	 * mapIconRes, updates the provider logo, passes this activity to the map helper, rebinds the
	 * first-location button and redraws the tab's own pin. mDisType is only logged. Disaster
	 * overlays come later from setMapInformation.
	 */
	public void setUpMap(int mDisType, final int mUid) {
		Logger.debug("MULTIPOINT, setUpMap - type = " + mDisType + " " + mUid);
		if (!googleMapAvailable) {
			Logger.error("setUpMap isGooglePlayServicesAvailable false");
		} else {
			disasterMarker = new DisasterSpotAnimator(this, mapIconRes);
			DashboardTab dashboardTab = disasters.get(mUid);
			setUpCpLink(mUid);

			if (map == null) {
				map = getMapHelperInstance();
			}

			if (map != null) {
				map.a(this);
				map.f();
				map.m().a(false);
				map.m().b(false);

				setUpFirstLocationButton(dashboardTab);
				if (dashboardTab.secondaryMapHolder != null) {
					updateMyLocationAt(dashboardTab.secondaryMapHolder, mUid);
				}
				// A tab with no disaster hides the logo that setUpCpLink may just have shown.
				if (dashboardTab.emptyState == 0) {
					cpLogo.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * The button exists only in some layouts; when present, it gets a listener bound to this tab
	 * and is made visible.
	 */
	private void setUpFirstLocationButton(DashboardTab dashboardTab) {
		ImageView firstLocation = (ImageView) findViewById(R.id.update_first_location);
		if (firstLocation != null) {
			firstLocation.setOnClickListener(new FirstLocationClickListener(this, dashboardTab));
			firstLocation.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Calls start on disasterMarker and removes queued animationHandler messages whose what equals
	 * mUid, the same value setMapInformation sends.
	 */
	public void endAnimation2(int mUid) {
		Logger.debug("endAnimation()");
		if (disasterMarker != null) {
			disasterMarker.start();
		}
		if (animationHandler != null) {
			animationHandler.removeMessages(mUid);
		}
	}

	/**
	 * Clears every tab's queued animation messages, then asks disasterMarker to show its dummy
	 * frame.
	 */
	private void cancelLocationSearch() {
		stopAllAnimations();
		if (disasterMarker != null) {
			disasterMarker.showDummyFrame(appContext);
		}
	}

	/**
	 * Loops over list indices, because animation messages are queued under list indices.
	 */
	private void stopAllAnimations() {
		for (int i = 0; i < disasters.size(); i++) {
			endAnimation2(i);
		}
	}

	/**
	 * While account registration is in progress or earthquake alerts are off, shows the connection
	 * error dialog; otherwise dismisses it if it exists but keeps the instance.
	 */
	@Override
	protected void onResume() {
		Logger.debug(" onResume ");
		if (AccountHelper.isRegistering(this) || !AccountHelper.isEarthquakeEnabled(this)) {
			showConnectionErrorDialog();
		} else {
			if (connectionErrorDialog != null) {
				connectionErrorDialog.dismiss();
			}
		}
		super.onResume();
	}

	/**
	 * A location search still showing its spinner is abandoned when the screen pauses.
	 */
	@Override
	protected void onPause() {
		Logger.debug("onPause()");
		if (progressDialog != null && progressDialog.isShowing()) {
			TranscloudRunner.getInstance().cleanup();
			progressDialog.dismiss();
		}
		super.onPause();
	}

	/**
	 * Stops animations, clears each tab's disaster and positions, drops the map reference and
	 * icon, and releases the spot animator. The tab entries themselves stay in the list, so
	 * initTabs must rebuild them before they are used again.
	 */
	private void releaseDisasterResources() {

		stopAllAnimations();
		Iterator<DashboardTab> tdata = disasters.iterator();
		while (tdata.hasNext()) {
			DashboardTab dashboardTab = tdata.next();

			dashboardTab.mapHolder = null;
			dashboardTab.disasterInfo = null;

			dashboardTab.secondaryMapHolder = null;
		}
		if (map != null) {
			map.f();
			map = null;
		}
		markerIcon = null;
		if (disasterMarker != null) {
			disasterMarker.release();
			disasterMarker = null;
		}
	}

	/**
	 * Unregisters all three local receivers from onCreate before releasing map resources.
	 */
	@Override
	protected void onDestroy() {
		Logger.debug("onDestroy()");
		LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(pushMessageReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishActivityReceiver);
		releaseDisasterResources();

		animationHandler = null;
		activity = null;
		super.onDestroy();
	}

	/**
	 * Back always finishes the screen.
	 */
	@Override
	public void onBackPressed() {
		Logger.debug("onBackPressed!");
		finish();
	}

	/**
	 * Uses the current tab index only when extra locations exist, otherwise tab 0. With contacts
	 * permission, tab 0 sends id 0 for OK and 1 for help, while other tabs send 3 (call me) and 2
	 * (are you ok); without permission, codes 11 and 12 request it and continue in
	 * onRequestPermissionsResult.
	 */
	@Override
	public void onClick(View v) {
		Logger.debug("onClick : " + v.getId());
		int mUid = 0;
		if (MultiPointTable.hasRecords(getApplicationContext())) {
			mUid = tabHost.getCurrentTab();
		}

		switch (v.getId()) {

		case R.id.dashboard_description:
			// Mobile link
			showMobileLink(TIP_TYPE_MOBILE_LINK, mUid);
			break;

		case R.id.layout_tips:
			// Supported regions that are not roaming open tips directly. Elsewhere, a language
			// guide dialog with state 40 appears unless the stored tip dialog state is 21 or
			// getNotSupportedTipMessage finds no mapping for the locale.
			if ((DeviceFeatureFlags.IS_KOREA_COUNTRY || DeviceFeatureFlags.IS_JAPAN_COUNTRY || DeviceFeatureFlags.IS_CHINA_COUNTRY)
					&& !NetworkChecker.isRoaming()) {
				showMobileLink(TIP_TYPE_TIPS, mUid);
			} else {
				if (getTipDialogStateValue() != 21) {
					String desc = getNotSupportedTipMessage();
					if (desc != null)
						showGuideDialog(desc, 40);
					else
						showMobileLink(TIP_TYPE_TIPS, mUid);
				} else {
					showMobileLink(TIP_TYPE_TIPS, mUid);
				}
			}
			break;
		case R.id.layout_history:
			if (PermissionUtils.hasStoragePermission(appContext))
				showHistory();
			else
				requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 19);
			break;
		case R.id.layout_emergency_call:
			// Open EmergencyContactListDialog
			Intent emergencyCallIntent = new Intent("com.samsung.contacts.action.SHOW_EMERGENCY_CONTACT_LIST_DIALOG");
			startActivity(emergencyCallIntent);
			break;
		case R.id.layout_share_via:
			if (PermissionUtils.hasStoragePermission(appContext))
				shareScreenShot();
			else
				requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 9);
			break;
		case R.id.send_help_message:
			Logger.debug("Click - send need help message");
			if (PermissionUtils.hasContactsPermission(appContext)) {
				if (mUid > 0) {
					sendMessage(2, mUid);
				} else {
					sendMessage(1, mUid);
				}
			} else {
				requestPermissions(new String[] { "android.permission.READ_CONTACTS" }, 12);
			}
			break;
		case R.id.send_ok_message:
			Logger.debug("Click - send OK message");
			if (PermissionUtils.hasContactsPermission(appContext)) {
				if (mUid > 0) {
					sendMessage(MSG_TYPE_CALL_ME, mUid);
				} else {
					sendMessage(0, mUid);
				}
			} else {
				requestPermissions(new String[] { "android.permission.READ_CONTACTS" }, 11);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Adds one polygon through every vertex of the disaster, hands the vertices' bounds to the map
	 * helper and places markerIcon at myLatLng. It returns the largest vertex distance in km from
	 * the disaster point; e.g. vertices 3 km and 8 km away give 8. The polygon list must be
	 * non-null, which setMapInformation checks through hasPolygon.
	 */
	private int drawPolygons(DisasterInfo disaster) {
		LatLng2 disLocation;
		int zoomLv = 0;
		PolygonOptions options = new PolygonOptions().a(0.0f).b(0x66FF6000);
		ArrayList<LatLng> polyLatLng = new ArrayList<LatLng>();

		ArrayList<LatLng2> polygonList = disaster.getPolygonList();
		Logger.debug("setUpMap - Polygone, size = " + polygonList.size());
		Iterator<LatLng2> tdata2 = polygonList.iterator();

		disLocation = disaster.getLocation();
		zv builder = new zv();

		while (tdata2.hasNext()) {
			LatLng2 points = tdata2.next();
			polyLatLng.add(new LatLng(points.latitude, points.longitude));
			builder.a(new LatLng(points.latitude, points.longitude));

			int distance = DisasterUtils.getDistanceKm(disLocation, points);
			// Keeps the larger of the running maximum and this vertex's distance.
			zoomLv = distance <= zoomLv ? zoomLv : distance;
		}

		LatLngBounds bounds = builder.a();
		options.a(polyLatLng);
		map.a(options);

		vh cu = vi.a(bounds, 500, 500, 50);
		map.a(cu);

		// draw marker
		MarkerOptions mOptions = new MarkerOptions().a(myLatLng).a(markerIcon);
		map.a(mOptions);

		return zoomLv;
	}

	/**
	 * For each DID linked to the disaster, reads its tracking points, adds one marker per point
	 * and joins that DID's points with a white polyline. Returns the largest distance in km from
	 * the disaster point to any tracking point, or 0 when there are none.
	 */
	private int drawHthpMarkers(DisasterInfo disaster) {
		ArrayList<DisasterInfo> hTHPInfo;
		LatLng point;
		ArrayList<LatLng> locs = new ArrayList<LatLng>();
		zn markerIconHTHP = null;
		String disasterDV;
		int zoomLv = 0;

		disasterDV = disaster.getDV();

		ArrayList<String> data = TrackingContract.getDidsByLinkedBedId(appContext, disaster.getDid());
		// If DV number is Disaster Provider 01(TWC), Set InfoWindowAdapter and
		// OnInfoWindowClickListener
		if ("01".equals(disasterDV)) {
			// Only provider 01 gets the StormInfoWindowAdapter and DashboardEventListener, and
			// only its markers get the detail string built below.
			StormInfoWindowAdapter infoWindowAdapter = new StormInfoWindowAdapter(this, this.appContext);
			map.a(infoWindowAdapter);

			DashboardEventListener oDashboardEventListener = new DashboardEventListener(this, null);
			map.a(oDashboardEventListener);
		}

		for (int dataIdx = 0; dataIdx < data.size(); dataIdx++) {
			hTHPInfo = TrackingContract.getByDid(appContext, data.get(dataIdx));
			if (hTHPInfo != null) {
				// Points are sorted with DisasterInfoComparator first, so the polyline joins them
				// in that order.
				Collections.sort(hTHPInfo, new DisasterInfoComparator());
				int hTHPInfoSize = hTHPInfo.size();
				Logger.debug("hthpinfos count = " + dataIdx + ", size = " + hTHPInfoSize);
				for (int idx = 0; idx < hTHPInfoSize; idx++) {
					Logger.debug("setUpMap HTHP data lat = " + hTHPInfo.get(idx).getLocation().latitude
							+ ", long = " + hTHPInfo.get(idx).getLocation().longitude);
					point = new LatLng(hTHPInfo.get(idx).getLocation().latitude, hTHPInfo.get(idx).getLocation().longitude);
					int detailStormSpeed = 0;
					int drawMarkerResId = R.drawable.ic_pin_traking;
					// Data type 2 uses the second pin icon; every other type uses the first.
					if (2 == hTHPInfo.get(idx).getDataType()) {
						// draw forecast position marker
						drawMarkerResId = R.drawable.ic_pin_traking_02;
					}
					markerIconHTHP = BitmapEncoder.fromResource(drawMarkerResId);
					// add marker on map
					MarkerOptions options = new MarkerOptions().a(point).a(markerIconHTHP).a(0.5f, 0.5f);
					if ("01".equals(disasterDV)) {

						// need to set storm speed, storm direction, wind
						// max
						detailStormSpeed = hTHPInfo.get(idx).getDetailStormSpeed();
						int detailDirectionDegrees = hTHPInfo.get(idx).getDetailDirectionDegrees();
						int detailWindMax = hTHPInfo.get(idx).getDetailWindMax();
						// Detail string is wind max, storm speed and direction degrees joined by
						// colons; e.g. 120, 25 and 270 give 120:25:270.
						StringBuffer strBuf = new StringBuffer();
						strBuf.append(detailWindMax).append(":")
								.append(detailStormSpeed).append(":")
								.append(detailDirectionDegrees);
						options.b(strBuf.toString());
					}

					map.a(options);
					locs.add(point);

					// zoomLevel
					int distance = DisasterUtils
							.getDistanceKm(disaster.getLocation(), new LatLng2(point.latitude, point.longitude));
					zoomLv = distance <= zoomLv ? zoomLv : distance;
				}

				// Each linked DID gets its own polyline from a copy of its points, and locs is
				// cleared afterwards so tracks of different DIDs are not joined.
				ArrayList<LatLng> locs2 = new ArrayList<LatLng>();
				for (LatLng latLng : locs) {
					locs2.add(new LatLng(latLng.latitude, latLng.longitude));
				}
				PolylineOptions lineOption = new PolylineOptions().a(locs2).a(Color.WHITE).a(5.0f);
				map.a(lineOption);
				locs.clear();
			}
		}
		return zoomLv;
	}

	/**
	 * Draws the overlays of the tab at mUid and sets the camera. With no disaster, only the tab's
	 * own pin is drawn. Otherwise the disaster point becomes mapHolder and myLatLng, and a polygon
	 * or a spot marker is drawn; tracking markers are added when polling is 1. The zoom distance
	 * is the largest of the polygon, tracking and own-position distances.
	 */
	public void setMapInformation(final int mUid) {
		if (!googleMapAvailable) {
			Logger.error("setMapInformation isGooglePlayServicesAvailable false");
		} else {
			DashboardTab dashboardTab = disasters.get(mUid);
			if (dashboardTab.emptyState == 0) {

				if (dashboardTab.secondaryMapHolder != null) {
					updateMyLocationAt(dashboardTab.secondaryMapHolder, mUid);
				}
			} else {

				dashboardTab.mapHolder = dashboardTab.disasterInfo.getLocation();
				myLatLng = new LatLng(dashboardTab.mapHolder.latitude, dashboardTab.mapHolder.longitude);

				// Reset so distances from a previously drawn tab do not carry over.
				mapZoomDistance = -1;
				if (hasPolygon(mUid) == true) {
					Logger.debug("MULTIPOINT setMapInformation withPolygon " + mUid);
					// has polygon
					int distance = drawPolygons(dashboardTab.disasterInfo);
					mapZoomDistance = distance > mapZoomDistance ? distance : mapZoomDistance;
				} else {
					// draw a marker on the map using mapIconRes

					Logger.debug("MULTIPOINT setMapInformation default " + mUid + " / MapPinIcon : " + mapIconRes);

					// The animator normally exists already from setUpMap; it is created here only
					// if not.
					if (disasterMarker == null) {
						disasterMarker = new DisasterSpotAnimator(appContext, mapIconRes);
					}
					String displayText;
					String dv = dashboardTab.disasterInfo.getDV();
					if ("03".equals(dv)) {
						displayText = DisasterUtils.getStatusText(appContext, dashboardTab.disasterInfo.getTypeId(),
								dashboardTab.disasterInfo.getSignificance());
					} else {
						displayText = getString(DisasterUtils.getDisasterNameResId(dashboardTab.disasterInfo
								.getTypeId()));
					}

					// With TalkBack on, the marker uses a static composed frame. Otherwise it uses
					// the transparent point drawable, and an empty message with what mUid goes to
					// animationHandler, which endAnimation2 later removes.
					if (DisasterUtils.isTalkBackEnabled(appContext)) {
						if (disasterMarker == null) {
							disasterMarker = new DisasterSpotAnimator(appContext, mapIconRes);
						}

						MarkerOptions options = new MarkerOptions().a(myLatLng).a(0.5f, 0.5f);
						options.a(BitmapEncoder.fromBitmap(disasterMarker.composeFrame(appContext,
								R.drawable.safety_disaster_spot_dummy)));
						options.a(displayText);
						disasterMarker.primaryDisplay = map.a(options);
					} else {
						MarkerOptions options = new MarkerOptions().a(myLatLng).a(0.5f, 0.5f);
						options.a(BitmapEncoder.fromResource(R.drawable.transparent_point));
						options.a(displayText);
						disasterMarker.primaryDisplay = map.a(options);
						animationHandler.sendEmptyMessage(mUid);
					}
				}
				// Polling value 1 adds the tracking markers on top of the polygon or spot.
				if (dashboardTab.disasterInfo.getPolling() == 1) {
					// has tracking
					Logger.debug("setMapInformation : getPolling() is true");
					int distance = drawHthpMarkers(dashboardTab.disasterInfo);
					mapZoomDistance = distance > mapZoomDistance ? distance : mapZoomDistance;
				}

				if (dashboardTab.secondaryMapHolder != null) {
					int distance = DisasterUtils.getDistanceKm(dashboardTab.mapHolder,
							dashboardTab.secondaryMapHolder);
					mapZoomDistance = distance > mapZoomDistance ? distance : mapZoomDistance;
				}
				// Example: a polygon whose farthest vertex is 8 km away and an own position 30 km
				// away give 30, which calculateZoomLevel turns into a zoom. With no polygon, no
				// tracking and no own position, the value stays -1 and the camera only recentres.
				if (mapZoomDistance >= 0) {
					updateMapCameraWithZoomLevel(dashboardTab.mapHolder, mapZoomDistance);
				} else {
					updateMapCameraTo(dashboardTab.mapHolder);
				}
			}
		}
	}

	/**
	 * Fills the description and then styles the tab by emptyState. State 1 uses the
	 * colorlist_f16001 bars and circle icon, shows the share row on extra tabs or the emergency
	 * row on tab 0 plus the message row, and hides history. State 2 uses colorlist_ffc400, hides
	 * the action rows and shows history; other states only reset the action bar colour. It relies
	 * on setUpActionButtons and setUpHistoryTips having bound the row fields.
	 */
	public void setLayoutVisibility2(final int mUid) {
		int iconSize;
		Bitmap bmpIcon;
		BitmapDrawable icon;
		DashboardTab dashboardTab = disasters.get(mUid);
		Logger.debug("setLayoutVisibility(), mDisasterState = " + dashboardTab.emptyState);
		String tempDv = dashboardTab.disasterInfo.getDV();
		// Records with DV 03 and type 105 get the dedicated earthquake description instead of the
		// generic one.
		if ("03".equals(tempDv)
				&& dashboardTab.disasterInfo.getTypeId() == 105) {
			setJpnEarthquakeDescription(mUid);
		} else {
			setDisasterDescription2(mUid);
		}

		// One icon size drives the circle bitmap behind every row icon.
		iconSize = getResources().getInteger(R.integer.theme_zero_icon_size);
		switch (dashboardTab.emptyState) {
		case 1:
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(R.color.colorlist_f16001)));
			tabHost.getTabWidget().setBackground(
					new ColorDrawable(getResources().getColor(R.color.colorlist_f16001)));
			// Set Occurrence Layout Design
			bmpIcon = DisasterUtils.createCircleBitmap(iconSize, 241, 96, 1);
			icon = new BitmapDrawable(getResources(), bmpIcon);
			((ImageView) dashboardTab.rootView.findViewById(R.id.tips_icon)).setBackground(icon);
			((ImageView) dashboardTab.rootView.findViewById(R.id.tips_icon))
					.setImageResource(R.drawable.safety_ic_dashboard_tips);
			((ImageView) dashboardTab.rootView.findViewById(R.id.list_icon))
					.setImageResource(R.drawable.safety_btn_warning_arrow_normal);
			((ImageView) dashboardTab.rootView.findViewById(R.id.list_icon_tip))
					.setImageResource(R.drawable.safety_btn_warning_arrow_normal);

			// Extra-location tabs show the share row where tab 0 shows the emergency call row,
			// matching the click handlers set in setUpActionButtons.
			if (mUid > 0) {
				dashboardTab.shareLayout.setVisibility(View.VISIBLE);
				((ImageView) dashboardTab.rootView.findViewById(R.id.share_via_icon))
						.setBackground(icon);
				((ImageView) dashboardTab.rootView.findViewById(R.id.share_via_icon))
						.setImageResource(R.drawable.safety_btn_emergency_share_icon);
			} else {
				dashboardTab.footerLayout.setVisibility(View.VISIBLE);
				((ImageView) dashboardTab.rootView.findViewById(R.id.emergency_icon)).setBackground(icon);
				((ImageView) dashboardTab.rootView.findViewById(R.id.emergency_icon)).setImageResource(R.drawable.safety_btn_emergency_call_icon_zero);
			}
			dashboardTab.bottomLayout.setVisibility(View.VISIBLE);

			dashboardTab.listLayout.setVisibility(View.GONE);
			dashboardTab.rootView.findViewById(R.id.seperator_history).setVisibility(View.GONE);

			break;
		case 2:
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(R.color.colorlist_ffc400)));
			tabHost.getTabWidget().setBackground(
					new ColorDrawable(getResources().getColor(R.color.colorlist_ffc400)));
			// Set Occurrence Layout Design
			bmpIcon = DisasterUtils.createCircleBitmap(iconSize, 255, 196, 0);
			icon = new BitmapDrawable(getResources(), bmpIcon);
			((ImageView) dashboardTab.rootView.findViewById(R.id.history_icon)).setBackground(icon);
			((ImageView) dashboardTab.rootView.findViewById(R.id.tips_icon)).setBackground(icon);

			((ImageView) dashboardTab.rootView.findViewById(R.id.history_icon))
					.setImageResource(R.drawable.safety_ic_dashboard_history);
			((ImageView) dashboardTab.rootView.findViewById(R.id.tips_icon))
					.setImageResource(R.drawable.safety_ic_dashboard_tips);
			((ImageView) dashboardTab.rootView.findViewById(R.id.list_icon))
					.setImageResource(R.drawable.safety_btn_watch_arrow_normal);
			((ImageView) dashboardTab.rootView.findViewById(R.id.list_icon_tip))
					.setImageResource(R.drawable.safety_btn_watch_arrow_normal);

			dashboardTab.footerLayout.setVisibility(View.GONE);
			dashboardTab.bottomLayout.setVisibility(View.GONE);
			dashboardTab.shareLayout.setVisibility(View.GONE);

			dashboardTab.listLayout.setVisibility(View.VISIBLE);
			dashboardTab.rootView.findViewById(R.id.seperator_history).setVisibility(View.VISIBLE);
			break;
		default:
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
			break;
		}
	}

	/**
	 * Returns early when the tab has no disaster. tipLink and cpHomepageUrl are activity-wide:
	 * they hold values from the last restoreLastDisaster and setUpCpLink calls, not necessarily
	 * from tab mUid. A missing viewer activity is only logged.
	 */
	public void showMobileLink(final int tipsType, int mUid) {

		Logger.debug("START = showMobileLink");
		DashboardTab dashboardTab = disasters.get(mUid);
		if (dashboardTab.disasterInfo == null) {
			Logger.debug("mLastDisaster is null!!!");
			return;
		}

		// Type 0 shows a toast when tipLink is empty, while types 1 and 2 silently do nothing for
		// an empty link.
		if (tipsType == TIP_TYPE_TIPS) {
			Logger.debug("tips is clicked!, mTipLink = " + tipLink);
			if (TextUtils.isEmpty(tipLink)) {
				// No tip link for this alert
				ToastUtils
						.makeToast(appContext,
								appContext.getResources().getString(R.string.no_tips_for_this_alert),
								Toast.LENGTH_LONG).show();
			} else {
				try {
					Intent tipsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tipLink));
					startActivity(tipsIntent);
				} catch (ActivityNotFoundException e2) {
					Logger.error("ActivityNotFoundException ");
					e2.printStackTrace();
				}
			}
		} else if (tipsType == TIP_TYPE_MOBILE_LINK) {
			String mobileLink = dashboardTab.disasterInfo.getLink();
			Logger.debug("tips is clicked!, mobileLink = " + mobileLink);
			if (!TextUtils.isEmpty(mobileLink)) {
				try {
					Intent mobileLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mobileLink));
					startActivity(mobileLinkIntent);
				} catch (ActivityNotFoundException e2) {
					Logger.error("ActivityNotFoundException ");
					e2.printStackTrace();
				}
			}
		} else if (tipsType == TIP_TYPE_CP_LINK) {
			Logger.debug("CP Logo is clicked!, mCpLink = " + cpHomepageUrl);
			if (!TextUtils.isEmpty(cpHomepageUrl)) {
				try {
					Intent cpLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(cpHomepageUrl));
					startActivity(cpLinkIntent);
				} catch (ActivityNotFoundException e2) {
					Logger.error("ActivityNotFoundException ");
					e2.printStackTrace();
				}
			}
		}
	}

	/**
	 * Fetches the map helper if needed and hands it a DashboardScreenshotSaver; nothing happens
	 * when no map fragment exists.
	 */
	private void shareScreenShot() {
		Logger.debug("START - shareScreenShot");
		if (map == null) {
			map = getMapHelperInstance();
		}

		if (map != null) {
			DashboardScreenshotSaver callback = new DashboardScreenshotSaver(this, null);
			map.a(callback);
		}
	}

	/**
	 * Builds an ACTION_SEND intent with the given path as a JPEG stream, an exit_on_sent flag and
	 * read permission on the URI. The tab is the current one only when extra locations exist.
	 */
	public Intent createShareIntent(String path) {
		Logger.debug("createIntentForShare(), file path = " + path);
		int mUid = 0;

		if (MultiPointTable.hasRecords(getApplicationContext())) {
			mUid = tabHost.getCurrentTab();
		}

		Intent shareIntent = new Intent();
		// set action as Intent.ACTION_SEND because user can select several
		// method
		// to deliver the data
		shareIntent.setAction(Intent.ACTION_SEND);

		// set image contents to Intent; the target SDK blocks file:// URIs leaving the app unless the VM policy is reset
		android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().build());
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
		// set type as image because user can select several method to deliver
		// the data
		shareIntent.setType("image/jpeg");
		shareIntent.putExtra("exit_on_sent", true);

		// Text is the tab's map link, which is null when the tab has no position.
		shareIntent.putExtra(Intent.EXTRA_TEXT, getGoogleMapUrl(mUid));
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		return shareIntent;
	}

	private void sendMessage(int msg_ID, int mUid) {
		StringBuilder bodyBuilder;
		String myContactNumber;

		Logger.debug("sendMessage, msg_ID = " + msg_ID + "multipoint = " + mUid);

		bodyBuilder = new StringBuilder();

		// Extra tabs text the contact phone stored for their slot; tab 0 texts every emergency
		// contact as a comma-joined list.
		if (mUid > 0)
			myContactNumber = MultiPointTable.getContactPhone(getApplicationContext(),
					disasters.get(mUid).tabPosition);
		else
			myContactNumber = getEmergencyContactNumbers();

		if (DisasterUtils.canSendSms(appContext)) {
			switch (msg_ID) {
			case 0:
				bodyBuilder.append(appContext.getString(R.string.i_am_ok));
				break;
			case 1:
				bodyBuilder.append(appContext.getString(R.string.i_need_help));
				break;
			case 2:
				bodyBuilder.append(appContext.getString(R.string.are_you_ok));
				break;
			case MSG_TYPE_CALL_ME:
				bodyBuilder.append(appContext.getString(R.string.call_me));
				break;
			default:
				break;
			}

			// The body is the message line, a newline, then the map link or the location-not-found
			// text when the tab has no position.
			bodyBuilder.append("\n");

			final String url = getGoogleMapUrl(mUid);
			if (url == null) {
				bodyBuilder.append(appContext.getString(R.string.location_gps_not_found));
			} else {
				bodyBuilder.append(url);
			}
			String body = bodyBuilder.toString();

			Intent intent = new Intent(Intent.ACTION_SENDTO);
			// The smsto URI carries the whole number list, and the text goes in the sms_body
			// extra.
			intent.setData(Uri.parse("smsto:" + myContactNumber));
			// inset body
			intent.putExtra("sms_body", body);

			startActivity(intent);
		} else {
			ToastUtils.makeToastFromResource(appContext, R.string.message_is_not_available, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Builds a map search link from the tab's position: a China map service on China builds,
	 * otherwise a map query at zoom 15. Example: latitude 35.5 and longitude 139.7 are appended as
	 * 35.5,139.7.
	 */
	private String getGoogleMapUrl(int mUid) {
		StringBuilder url = new StringBuilder();
		DashboardTab dashboardTab = disasters.get(mUid);

		final LatLng2 last = dashboardTab.secondaryMapHolder;
		Logger.debug("getGoogleMapURL(), myLocation = " + last);

		// A tab with no position yields null, which callers replace with the location-not-found
		// text.
		if (last == null) {
			return null;
		}

		final double latitude = last.latitude;
		final double longitude = last.longitude;

		if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
			url.append("http://mo.amap.com/").append("?q=").append(latitude)
					.append(",").append(longitude);
		} else {
			url.append("http://maps.google.com/maps").append("?f=q&q=(").append(latitude)
					.append(",").append(longitude).append(")&z=15");
		}

		return url.toString();
	}

	/**
	 * Queries the contacts group path title/ICE/contacts with emergency=1 and defaultId=3, and
	 * joins the data1 column of every row with commas, e.g. two rows give a,b. Returns an empty
	 * string when the query returns null, has no rows or throws IllegalArgumentException.
	 */
	public String getEmergencyContactNumbers() {
		Logger.debug("getEmergencyContact");
		Uri uri = ContactsContract.Groups.CONTENT_URI.buildUpon()
				.appendEncodedPath("title")
				.appendEncodedPath("ICE")
				.appendEncodedPath("contacts")
				.appendQueryParameter("emergency", "1")
				.appendQueryParameter("defaultId", "3").build();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder("");
		final String[] projection = new String[] { "data1", "display_name" };

		final ContentResolver resolver = appContext.getContentResolver();
		try {
			cursor = resolver.query(uri, projection, null, null, null);
			if (cursor != null) {
				// Rewinding to -1 makes the first moveToNext land on row 0, and isLast stops a
				// trailing comma.
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					sb.append(cursor.getString(cursor.getColumnIndex("data1")));
					if (!cursor.isLast()) {
						sb.append(",");
					}
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return sb.toString();
	}

	private void setDisasterDescription2(final int mUid) {
		Logger.debug("setDisasterDescription(), START");
		DashboardTab dashboardTab = disasters.get(mUid);
		// NO Disaster State
		if (dashboardTab.emptyState == 0) {
			// With no disaster, tab 0 shows the waiting-for-server text, while other tabs hide
			// both the alert type and the description.
			dashboardTab.locationText = (TextView) dashboardTab.rootView
					.findViewById(R.id.no_disaster_alert_type);
			if (mUid == 0) {
				dashboardTab.locationText.setText(getResources().getString(R.string.waiting_for_server));
			} else {
				dashboardTab.locationText.setVisibility(View.GONE);
				dashboardTab.rootView.findViewById(R.id.no_disaster_description).setVisibility(View.GONE);
			}
		} else {
			// Set view text to the disaster information.
			if (dashboardTab.disasterInfo != null) {
				// Whatever the names say, dateText holds city and country, magnitudeText the
				// reported time and depthText the effective end time.
				dashboardTab.dateText.setText(DisasterUtils.getCityCountryText(dashboardTab.disasterInfo));
				String desTime = DisasterUtils.getDateFormatByFormatSetting(appContext,
						dashboardTab.disasterInfo.getStartTime());
				dashboardTab.magnitudeText.setText(String.format(getResources().getString(
						R.string.description_reported) + ' ' + desTime));
				String effectiveTime = DisasterUtils.getDateFormatByFormatSetting(appContext,
						dashboardTab.disasterInfo.getEndTime());
				dashboardTab.depthText.setText(String.format(getResources().getString(
						R.string.description_effective) + ' ' + effectiveTime));

				int disTypeId = dashboardTab.disasterInfo.getTypeId();

				// With a valid headline, only the headline and reported time show. Without one,
				// the block wraps its content and the header is capped at two lines. Type 105
				// shows the detail without the end time, 101, 110 and 112 show it with the end
				// time, and all other types hide it; DV 03 then hides both header and end time.
				if (DisasterUtils.isHeadlineValid(dashboardTab.disasterInfo)) {
					dashboardTab.depthText.setVisibility(View.GONE);
					dashboardTab.dateText.setVisibility(View.GONE);
					dashboardTab.headerText.setVisibility(View.VISIBLE);
					dashboardTab.magnitudeText.setVisibility(View.VISIBLE);
					dashboardTab.headerText.setText(getDescriptionDetail(mUid));
				} else {
					LinearLayout.LayoutParams dataParm = (LinearLayout.LayoutParams) dashboardTab.actionLayout.getLayoutParams();
					dataParm.height = LinearLayout.LayoutParams.WRAP_CONTENT;
					dashboardTab.actionLayout.setLayoutParams(dataParm);
					dashboardTab.headerText.setMaxLines(2);
					switch (disTypeId) {
					case 105:
						dashboardTab.headerText.setText(getDescriptionDetail(mUid));
						dashboardTab.depthText.setVisibility(View.GONE);
						dashboardTab.headerText.setVisibility(View.VISIBLE);
						break;
					case 110:
					case 112:
						dashboardTab.headerText.setText(getDescriptionDetail(mUid));
						dashboardTab.depthText.setVisibility(View.VISIBLE);

						break;
					case 101:
						dashboardTab.headerText.setText(getDescriptionDetail(mUid));
						dashboardTab.depthText.setVisibility(View.VISIBLE);
						dashboardTab.headerText.setVisibility(View.VISIBLE);
						break;
					case 113:
					case 206:
						dashboardTab.headerText.setVisibility(View.GONE);
						break;
					default:
						dashboardTab.headerText.setVisibility(View.GONE);
						break;
					}

					if ("03".equals(dashboardTab.disasterInfo.getDV())) {
						dashboardTab.headerText.setVisibility(View.GONE);
						dashboardTab.depthText.setVisibility(View.GONE);
					}
				}

				Logger.debug("disaster Type ID: " + disTypeId + " DescriptionState:"
						+ dashboardTab.headerText.getText() + " mDescriptionTime:"
						+ dashboardTab.magnitudeText.getText() + " mDescriptionLocation:"
						+ dashboardTab.dateText.getText() + " mDescriptionEffective:"
						+ dashboardTab.depthText.getText());
			}
		}
	}

	/**
	 * Replaces the description block's children with the earthquake layout and fills three lines:
	 * zone city with intensity, source city with magnitude, and depth and reported time. Magnitude
	 * uses %.1f, so 5.43 shows as 5.4; the block is made clickable so onClick can open the
	 * record's link.
	 */
	private void setJpnEarthquakeDescription(final int mUid) {
		Logger.debug("setDescriptionJpnEarthquake()");

		DashboardTab dashboardTab = disasters.get(mUid);

		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout jpnDescription = (LinearLayout) dashboardTab.rootView
				.findViewById(R.id.dashboard_description);

		// Removing the children first stops repeated calls from stacking copies of the inflated
		// layout.
		jpnDescription.removeAllViews();
		jpnDescription.addView(li.inflate(R.layout.disaster_jpn_earthquake_description, null),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView currentPlace = (TextView) dashboardTab.rootView
				.findViewById(R.id.jpn_description_current_contents);
		TextView sourcePlace = (TextView) dashboardTab.rootView
				.findViewById(R.id.jpn_description_source_contents);
		TextView time = (TextView) dashboardTab.rootView.findViewById(R.id.jpn_description_time);

		// Every line starts with a space before the value text.
		String strCurrentPlace = " " + dashboardTab.disasterInfo.getJpnDetailsZoneCity() + ", "
				+ String.format(getResources().getString(R.string.jpn_earthquake_intensity),
						dashboardTab.disasterInfo.getJpnDetailsLevel());
		currentPlace.setText(strCurrentPlace);

		String strSourcePlace = " " + dashboardTab.disasterInfo.getCity() + ", "
				+ getResources().getString(R.string.widget_magnitude)
				+ String.format(" %.1f", dashboardTab.disasterInfo.getDetailsMagnitude()) + ", "
				+ String.format(getResources().getString(R.string.jpn_earthquake_deep),
						dashboardTab.disasterInfo.getJpnDetailsDepth());
		sourcePlace.setText(strSourcePlace);

		String desTime = DisasterUtils.getDateFormatByFormatSetting(appContext, dashboardTab.disasterInfo
				.getStartTime());
		time.setText(String.format(getResources().getString(R.string.description_reported) + ' ' + desTime));

		jpnDescription.setOnClickListener(this);
		jpnDescription.setFocusable(true);
	}

	/**
	 * Builds the header text of the tab at mUid. For 101 and 105 the distance comes from
	 * resolveDistance; a valid headline is used as a format string taking the distance text,
	 * otherwise the plain distance text, with a magnitude prefix for 105. For 110 and 112 without
	 * a headline, the speed text is built with 0 for an empty speed.
	 */
	public String getDescriptionDetail(int mUid) {
		DashboardTab dashboardTab = disasters.get(mUid);
		int destanceKm;
		int typeId = dashboardTab.disasterInfo.getTypeId();
		String detail = "";
		boolean bUseHeadline = DisasterUtils.isHeadlineValid(dashboardTab.disasterInfo);
		switch (typeId) {
		case 101:
			destanceKm = DisasterUtils.resolveDistance(appContext, dashboardTab.disasterInfo,
					dashboardTab.secondaryMapHolder, true);
			if (bUseHeadline) {
				detail = String.format(dashboardTab.disasterInfo.getHeadline(),
						DisasterUtils.getDistanceStringKmOrMile(this, destanceKm));
			} else {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append(DisasterUtils.getDistanceString(this, destanceKm));
				detail = strBuffer.toString();
			}
			break;
		case 105:
			destanceKm = DisasterUtils.resolveDistance(appContext, dashboardTab.disasterInfo,
					dashboardTab.secondaryMapHolder, true);
			if (bUseHeadline) {
				detail = String.format(dashboardTab.disasterInfo.getHeadline(),
						DisasterUtils.getDistanceStringKmOrMile(this, destanceKm));
			} else {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append(getResources().getString(R.string.widget_magnitude))
						.append(String.format(" %.1f", dashboardTab.disasterInfo.getDetailsMagnitude()))
						.append(", ").append(DisasterUtils.getDistanceString(this, destanceKm));
				detail = strBuffer.toString();
			}
			break;
		case 112:
		case 110:
			if (!bUseHeadline) {
				String speed = dashboardTab.disasterInfo.getDetailSpeed();
				detail = DisasterUtils.getDetailSpeedString2(this, TextUtils.isEmpty(speed) ? "0" : speed);
			}
			break;
		}
		// Any case left empty while a headline is valid returns the headline unchanged, e.g. type
		// 110 with a headline, or an unlisted type.
		if (TextUtils.isEmpty(detail) && bUseHeadline) {
			detail = dashboardTab.disasterInfo.getHeadline();
		}
		Logger.info("getDescriptionDetail : bUseHeadline:" + bUseHeadline + " detail : " + detail);
		return detail;
	}

	/**
	 * Shows the searching spinner and requests a location for the current tab, whose disasterInfo
	 * must be non-null because getDV is called on it. Slot 0 asks DisasterService; other slots
	 * query their zone through TranscloudRunner and arm a 30000 ms timeout task.
	 */
	private void startLocationRequest() {
		Logger.debug("initializeProgressDialog");

		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setOnCancelListener(new CancelLocationSearchListener(this));
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnDismissListener(new DismissLogListener(this));
		progressDialog.setMessage(getString(R.string.location_searching));

		progressDialog.show();

		int mUid = 0;
		if (tabHost != null) {
			mUid = tabHost.getCurrentTab();
		}
		int slotIdx = disasters.get(mUid).tabPosition;
		// The DV is read before branching, though only the zone query uses it.
		String dv = disasters.get(mUid).disasterInfo.getDV();
		if (slotIdx == 0) {
			Intent myIntent = new Intent(this, DisasterService.class);
			myIntent.setAction("com.sec.android.GeoLookout.ACTION_REQUEST_CURRENT_LOCATION");
			myIntent.putExtra("reuqest_new_location", false);
			myIntent.putExtra("force_high_accuracy", false);
			myIntent.putExtra("uid", 0);
			startService(myIntent);
		} else {
			locationTimer = new Timer();
			LatLng2 latLng = DisasterUtils.getLocationBySlot(getApplicationContext(), slotIdx);
			// The Location's provider name is uid plus the slot, e.g. uid2. Without a stored
			// location for the slot, its coordinates stay at the Location defaults of 0.
			Location managersLocation = new Location("uid" + slotIdx);
			if (latLng != null) {
				Logger.debug("MagicPd location :" + latLng.latitude);
				Logger.debug("MagicPd location :" + latLng.longitude);

				managersLocation.setLatitude(latLng.latitude);
				managersLocation.setLongitude(latLng.longitude);
			}

			locationTimerTask = new LocationTimeoutTask(this);
			TranscloudRunner.getInstance().queryZone(appContext, disasterUpdateListener, managersLocation,
					slotIdx, dv);
			// LocationTimeoutTask runs once after 30000 ms unless the timer is cancelled first.
			locationTimer.schedule(locationTimerTask, 30000L);
		}
	}

	/**
	 * Safe to call when no spinner exists or it is already hidden.
	 */
	public void dismissProgressDialogIfShowing() {
		if (progressDialog != null && progressDialog.isShowing()) {

			Logger.info("dbUpdateComplete() : ProgressDialog dismiss ");
			progressDialog.dismiss();
		}
	}

	/**
	 * The later setCancelable(false) overrides the earlier true, so only OK and the key listener
	 * close the dialog.
	 */
	public void showCancelDialogBox() {

		Logger.debug("showCancelDialog()");

		AlertDialog.Builder oCancelPopup = new AlertDialog.Builder(this);
		oCancelPopup
				.setTitle(
						String.format(getResources().getString(R.string.cancel_popup_title),
								getResources().getString(R.string.app_name)))
				.setCancelable(true)
				.setMessage(R.string.cancel_popup_message)
				.setCancelable(false)
				.setNeutralButton(android.R.string.ok, new FinishClickListener(this));
		oCancelPopup.setOnKeyListener(new BackKeyListener(this));
		oCancelPopup.create();
		oCancelPopup.show();
	}

	/**
	 * Cancel goes to IgnoreClickListener and Delete to TabCloseClickListener; nothing is removed
	 * before the user confirms.
	 */
	private void showDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.delete_location).setMessage(R.string.location_will_be_delete)
				.setCancelable(true);
		builder.setNegativeButton(R.string.disaster_dialog_cancel, new IgnoreClickListener(this));
		builder.setPositiveButton(R.string.delete, new TabCloseClickListener(this));
		builder.create().show();
	}

	/**
	 * Seeds the tab with the location manager's last position, which may be null, then asks
	 * DisasterService for a location for the tab's slot with reuqest_new_location and
	 * force_high_accuracy both false.
	 */
	private void requestMyLocation(final int mUid) {
		Logger.debug("getMyLocation()");
		
		DashboardTab dashboardTab = disasters.get(mUid);
		dashboardTab.secondaryMapHolder = LastPositionStore.getLastPositionFromLocationManager(appContext);
		Intent myIntent = new Intent(this, DisasterService.class);
		myIntent.setAction("com.sec.android.GeoLookout.ACTION_REQUEST_CURRENT_LOCATION");
		myIntent.putExtra("reuqest_new_location", false);
		myIntent.putExtra("force_high_accuracy", false);
		myIntent.putExtra("uid", dashboardTab.tabPosition);
		startService(myIntent);
	}

	/**
	 * Stores latLng as the tab's position even when it is null, and places a pin titled with the
	 * tab name there. For tabs with no disaster, it then zooms on that position using
	 * defaultZoomDistance, or a fixed 1225 that is also stored in mapZoomDistance. The earlier pin
	 * object is passed through a() before the new one replaces it.
	 */
	public void updateMyLocationAt(LatLng2 latLng, final int mUid) {
		Logger.debug("updateMyLocation!!!");
		DashboardTab dashboardTab = disasters.get(mUid);
		dashboardTab.secondaryMapHolder = latLng;
		if (map == null) {
			map = getMapHelperInstance();
		}

		if (map != null) {
			map.m().b(false); // Remove My location Button (Google default)
			if (dashboardTab.secondaryMapHolder != null) {
				if (myLocationMarker != null) {
					myLocationMarker.a();
				}
				Logger.debug("MULTIPOINT - updateMyLocation : " + mUid + " "
						+ dashboardTab.secondaryMapHolder.latitude + " "
						+ dashboardTab.secondaryMapHolder.longitude + " " + dashboardTab.subtitle);
				MarkerOptions options = new MarkerOptions().a(dashboardTab.tabTitle).a(
						new LatLng(dashboardTab.secondaryMapHolder.latitude,
								dashboardTab.secondaryMapHolder.longitude)).a(0.5f, 0.5f);
				options.a(BitmapEncoder.fromResource(R.drawable.ic_pin_location));
				myLocationMarker = map.a(options);
			}
			// Disaster tabs skip the zoom here, because setMapInformation chooses their camera.
			if (dashboardTab.emptyState == 0) {
				if (GeoLookoutConstants.USE_DEFAULT_ZOOM_DISTANCE) {
					updateMapCameraWithZoomLevel(dashboardTab.secondaryMapHolder, defaultZoomDistance);
				} else {
					mapZoomDistance = 1225;
					updateMapCameraWithZoomLevel(dashboardTab.secondaryMapHolder, mapZoomDistance);
				}

			}
		}
	}

	/**
	 * Recentres on the point without changing the zoom level; a missing map or point does nothing.
	 */
	public void updateMapCameraTo(LatLng2 latLng) {
		Logger.debug("updateMapCamera");
		vh cm;

		if (map == null) {
			map = getMapHelperInstance();
		}
		if (map != null && latLng != null) {
			cm = vi.a(new LatLng(latLng.latitude, latLng.longitude));
			map.a(cm);
		}
	}

	/**
	 * distance is in km; calculateZoomLevel converts it to a zoom level, and a missing map or
	 * point does nothing.
	 */
	public void updateMapCameraWithZoomLevel(LatLng2 latLng, int distance) {
		Logger.debug("updateMapCamera");
		vh cm;
		if (map == null) {
			map = getMapHelperInstance();
		}
		if (map != null && latLng != null) {
			Logger.debug("zoomLevel - disasterLoc : " + latLng.latitude + "  " + latLng.longitude);
			Logger.debug("zoomLevel - distance : " + distance);

			cm = vi.a(new LatLng(latLng.latitude, latLng.longitude),
					calculateZoomLevel(distance));
			map.a(cm);
		}
	}

	/**
	 * Starts at zoom 14 with a 612.5 m scale. While the distance in metres exceeds the scale, it
	 * lowers the zoom by 0.5 and grows the scale, and after every second step the increment
	 * becomes half the new scale. Example: 2 km is 2000 m and passes scales 612.5, 1224.5 and
	 * 1836.5 (increment then 918.25), stopping at 2754.75 with zoom 12.5; 1 km stops at 1224.5.
	 */
	private float calculateZoomLevel(double distance) {
		Logger.debug("zoomLevel");
		double mDistance = distance * 1000;

		float mZoomLv = 14; // base zoom Level
		float mScale = 1225f / 2; // 1225 /2 base scale
		int step = 1; // calculate step ( 1 - addScale, 2 - divideScale)
		float addScale = 612;

		while (mDistance > mScale) {
			mZoomLv = mZoomLv - 0.5f;
			mScale = mScale + addScale;

			if (step % 2 == 0) {
				addScale = mScale / 2;
			}

			step++;
		}

		// A final scale of at most 1225 forces zoom 13, so 14 and 13.5 are never returned; the 1
		// km case above gives 13.
		if (mScale <= 1225) {
			mZoomLv = 13;
		}

		Logger.debug("zoomLevel - distance1 : " + mDistance);
		Logger.debug("zoomLevel - zoomLv1 : " + mZoomLv);
		Logger.debug("zoomLevel - mScale1 : " + mScale);

		return mZoomLv;
	}

	/**
	 * History first opens a location request rather than starting DisasterReportActivity directly.
	 */
	private void showHistory() {
		startLocationRequest();
	}

	/**
	 * The drawer only exists on Japan and Korea builds, hence the null check.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if ((DeviceFeatureFlags.IS_JAPAN_COUNTRY || DeviceFeatureFlags.IS_KOREA_COUNTRY)
				&& navigationHelper != null) {
			navigationHelper.onConfigurationChanged(newConfig);
		}
	}

	/**
	 * Syncs the drawer state after the activity's own post-create step, on the same builds.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if ((DeviceFeatureFlags.IS_JAPAN_COUNTRY || DeviceFeatureFlags.IS_KOREA_COUNTRY)
				&& navigationHelper != null) {
			navigationHelper.syncDrawerState();
		}
	}

	/**
	 * Starts DisasterReportActivity. Latitude, Logitude and uid are added only when the tab has a
	 * position; a missing activity is only logged.
	 */
	public void openDisasterReport(int mUid) {
		Logger.debug("callHistoryActivity");
		DashboardTab dashboardTab = disasters.get(mUid);
		Intent cpHistoryIntent;
		try {
			cpHistoryIntent = new Intent(this, DisasterReportActivity.class);
			if (dashboardTab.secondaryMapHolder != null) {
				cpHistoryIntent.putExtra("Latitude", dashboardTab.secondaryMapHolder.latitude);
				cpHistoryIntent.putExtra("Logitude", dashboardTab.secondaryMapHolder.longitude);
				cpHistoryIntent.putExtra("uid", dashboardTab.tabPosition);
			}
			startActivity(cpHistoryIntent);
		} catch (ActivityNotFoundException e1) {
			Logger.error("ActivityNotFoundException ");
			e1.printStackTrace();
		}
	}

	/**
	 * Compares both country and language of the current configuration exactly, so en_GB does not
	 * match en_US.
	 */
	private boolean isCurrentLocale(Locale locale) {
		Configuration config = getResources().getConfiguration();
		Locale currentLocale = config.locale;
		String country = currentLocale.getCountry();
		String language = currentLocale.getLanguage();
		if (country.equals(locale.getCountry()) && language.equals(locale.getLanguage()))
			return true;
		return false;
	}

	/**
	 * Returns null for any locale on the supported list. Otherwise it maps the locale to a
	 * fallback, takes the fallback's display name in its own language, and formats it into the
	 * dialog text along with the system locale name and app name. Example: de_AT maps to de_DE and
	 * no_NO to nb_NO, while any unlisted locale maps to en_GB.
	 */
	private String getNotSupportedHeadlineMsg() {
		String desc = null;
		String mappingDisplayLanguage = null;
		Configuration config = getResources().getConfiguration();
		Locale system = config.locale;
		Logger.debug("getNotSupportedHeadlineMsg current set language : " + system.getDisplayName() + ", "
				+ system.getCountry() + ", " + system.getLanguage());

		if (!(isCurrentLocale(new Locale("ar", "AE")) || isCurrentLocale(new Locale("bn", "IN"))
				|| isCurrentLocale(new Locale("ca", "ES")) || isCurrentLocale(new Locale("hr", "HR"))
				|| isCurrentLocale(new Locale("cs", "CZ")) || isCurrentLocale(new Locale("da", "DK"))
				|| isCurrentLocale(new Locale("nl", "NL")) || isCurrentLocale(new Locale("en", "GB"))
				|| isCurrentLocale(new Locale("en", "US")) || isCurrentLocale(new Locale("fa", "IR"))
				|| isCurrentLocale(new Locale("tl", "PH")) || isCurrentLocale(new Locale("fi", "FI"))
				|| isCurrentLocale(new Locale("fr", "FR")) || isCurrentLocale(new Locale("fr", "CA"))
				|| isCurrentLocale(new Locale("de", "DE")) || isCurrentLocale(new Locale("el", "GR"))
				|| isCurrentLocale(new Locale("iw", "IL")) || isCurrentLocale(new Locale("hi", "IN"))
				|| isCurrentLocale(new Locale("hu", "HU")) || isCurrentLocale(new Locale("in", "ID"))
				|| isCurrentLocale(new Locale("it", "IT")) || isCurrentLocale(new Locale("ja", "JP"))
				|| isCurrentLocale(new Locale("kk", "KZ")) || isCurrentLocale(new Locale("ko", "KR"))
				|| isCurrentLocale(new Locale("ms", "MY")) || isCurrentLocale(new Locale("nb", "NO"))
				|| isCurrentLocale(new Locale("pl", "PL")) || isCurrentLocale(new Locale("pt", "PT"))
				|| isCurrentLocale(new Locale("pt", "BR")) || isCurrentLocale(new Locale("ro", "RO"))
				|| isCurrentLocale(new Locale("ru", "RU")) || isCurrentLocale(new Locale("zh", "CN"))
				|| isCurrentLocale(new Locale("sk", "SK")) || isCurrentLocale(new Locale("es", "ES"))
				|| isCurrentLocale(new Locale("sv", "SE")) || isCurrentLocale(new Locale("th", "TH"))
				|| isCurrentLocale(new Locale("zh", "HK")) || isCurrentLocale(new Locale("zh", "TW"))
				|| isCurrentLocale(new Locale("tr", "TR")) || isCurrentLocale(new Locale("uk", "UA"))
				|| isCurrentLocale(new Locale("ur", "PK")) || isCurrentLocale(new Locale("vi", "VN")))) {

			// The groups map in order to it_IT, ru_RU, en_GB, es_ES, en_US, hi_IN, fa_IR, nb_NO
			// and de_DE.
			if ((isCurrentLocale(new Locale("sq", "AL")))) {
				mappingDisplayLanguage = (new Locale("it", "IT")).getDisplayName(new Locale("it", "IT"));
			} else if ((isCurrentLocale(new Locale("hy", "AM")) || isCurrentLocale(new Locale("az", "AZ"))
					|| isCurrentLocale(new Locale("ky", "KG")) || isCurrentLocale(new Locale("tk", "TM")) || isCurrentLocale(new Locale(
					"uz", "UZ")))) {
				mappingDisplayLanguage = (new Locale("ru", "RU")).getDisplayName(new Locale("ru", "RU"));

			} else if ((isCurrentLocale(new Locale("as", "IN")) || isCurrentLocale(new Locale("ka", "GE"))
					|| isCurrentLocale(new Locale("kn", "IN")) || isCurrentLocale(new Locale("ml", "IN"))
					|| isCurrentLocale(new Locale("mn", "MN")) || isCurrentLocale(new Locale("ne", "IN"))
					|| isCurrentLocale(new Locale("or", "IN")) || isCurrentLocale(new Locale("si", "IN"))
					|| isCurrentLocale(new Locale("ta", "IN")) || isCurrentLocale(new Locale("te", "IN")))) {
				mappingDisplayLanguage = new Locale("en", "GB").getDisplayName(new Locale("en", "GB"));
			} else if (isCurrentLocale(new Locale("eu", "ES"))
					|| isCurrentLocale(new Locale("gl", "ES"))
					|| isCurrentLocale(new Locale("es", "US"))) {
				mappingDisplayLanguage = new Locale("es", "ES").getDisplayName(new Locale("es", "ES"));
			} else if ((isCurrentLocale(new Locale("bg", "BG")) || isCurrentLocale(new Locale("en", "PH"))
					|| isCurrentLocale(new Locale("et", "EE")) || isCurrentLocale(new Locale("is", "IS"))
					|| isCurrentLocale(new Locale("ga", "IE")) || isCurrentLocale(new Locale("km", "KH"))
					|| isCurrentLocale(new Locale("lo", "LA")) || isCurrentLocale(new Locale("lv", "LV"))
					|| isCurrentLocale(new Locale("lt", "LT")) || isCurrentLocale(new Locale("mk", "MK"))
					|| isCurrentLocale(new Locale("my", "MM")) || isCurrentLocale(new Locale("sr", "RS")) || isCurrentLocale(new Locale(
					"sl", "SI")))) {
				mappingDisplayLanguage = new Locale("en", "US").getDisplayName(new Locale("en", "US"));
			} else if ((isCurrentLocale(new Locale("gu", "IN")) || isCurrentLocale(new Locale("mr", "IN")) || isCurrentLocale(new Locale(
					"pa", "IN")))) {
				mappingDisplayLanguage = new Locale("hi", "IN").getDisplayName(new Locale("hi", "IN"));
			} else if ((isCurrentLocale(new Locale("tg", "TJ")))) {
				mappingDisplayLanguage = new Locale("fa", "IR").getDisplayName(new Locale("fa", "IR"));
			} else if ((isCurrentLocale(new Locale("no", "NO")))) {
				mappingDisplayLanguage = new Locale("nb", "NO").getDisplayName(new Locale("nb", "NO"));
			} else if ((isCurrentLocale(new Locale("de", "AT")))) {
				mappingDisplayLanguage = new Locale("de", "DE").getDisplayName(new Locale("de", "DE"));
			} else {
				mappingDisplayLanguage = new Locale("en", "GB").getDisplayName(new Locale("en", "GB"));
			}
			if (mappingDisplayLanguage != null) {
				Logger.debug("getNotSupportedHeadlineMsg mapping language : " + mappingDisplayLanguage);
			}
			// Format arguments are the system locale's display name, the app name and the fallback
			// display name, in that order.
			desc = String
					.format(getResources().getString(R.string.not_supported_languages_dialog),
							system.getDisplayName(), getResources().getString(R.string.app_name),
							mappingDisplayLanguage);
		}
		return desc;
	}

	/**
	 * Only four locales produce a message: ur_PK and bn_IN fall back to en_GB, tl_PH to en_US and
	 * kk_KZ to ru_RU. Every other locale returns null, and onClick then opens the tip directly.
	 */
	public String getNotSupportedTipMessage() {
		String desc = null;
		String mappingDisplayLanguage = null;
		Configuration config = getResources().getConfiguration();
		Locale system = config.locale;
		Logger.debug("getNotSupportedTipMsg current set language : " + system.getDisplayName() + ", "
				+ system.getCountry() + ", " + system.getLanguage());

		if (isCurrentLocale(new Locale("ur", "PK")) || isCurrentLocale(new Locale("bn", "IN"))) {
			mappingDisplayLanguage = (new Locale("en", "GB")).getDisplayName(new Locale("en", "GB"));
		} else if (isCurrentLocale(new Locale("tl", "PH"))) {
			mappingDisplayLanguage = (new Locale("en", "US")).getDisplayName(new Locale("en", "US"));
		} else if ((isCurrentLocale(new Locale("kk", "KZ")))) {
			mappingDisplayLanguage = (new Locale("ru", "RU")).getDisplayName(new Locale("ru", "RU"));
		} else {
			return desc;
		}
		if (mappingDisplayLanguage != null) {
			Logger.debug("getNotSupportedTipMsg mapping language : " + mappingDisplayLanguage);
		}
		desc = String.format(getResources().getString(R.string.not_supported_languages_dialog),
				system.getDisplayName(), getResources().getString(R.string.app_name), mappingDisplayLanguage);
		return desc;
	}

	/**
	 * Shows the language guide with an unchecked checkbox. The checkbox listener and the OK
	 * listener both receive state, which tells them which dialog this is: 30 from onCreate, 40
	 * from the tips row.
	 */
	public void showGuideDialog(String desc, final int state) {

		AlertDialog.Builder b = new AlertDialog.Builder(this);
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.guide_dialog, null);
		TextView tv = (TextView) view.findViewById(R.id.message);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);

		b.setTitle(R.string.not_supported_Languages_title);
		tv.setText(desc);
		b.setView(view);
		b.setCancelable(true);
		checkBox.setChecked(false);
		checkBox.setOnCheckedChangeListener(new SoundToggleListener(this, state));

		b.setPositiveButton(android.R.string.ok, new ConfirmTabActionListener(this, state));
		b.create();
		b.show();
	}

	/**
	 * Writes only when the stored value differs; reads default to 0 when nothing has been stored.
	 */
	public void saveTipDialogStateValue(int value) {
		if (DisasterUtils.getIntPref(appContext, "pref_tip_not_supported_languages_dialog", 0) != value) {
			DisasterUtils.setIntPref(appContext, "pref_tip_not_supported_languages_dialog", value);
		}
	}

	/**
	 * onClick treats 21 as the stored value that skips the tip guide dialog.
	 */
	public int getTipDialogStateValue() {
		return DisasterUtils.getIntPref(appContext, "pref_tip_not_supported_languages_dialog", 0);
	}

	/**
	 * onCreate treats 11 as the stored value that skips the headline guide dialog; the key is
	 * spelled headling here and in saveHeadlineDialogStateValue alike.
	 */
	private int getHeadlineDialogStateValue() {
		return DisasterUtils.getIntPref(appContext, "pref_headling_not_supported_languages_dialog", 0);
	}

	/**
	 * Uses the same key as getHeadlineDialogStateValue and writes only on change.
	 */
	public void saveHeadlineDialogStateValue(int value) {
		if (DisasterUtils.getIntPref(appContext, "pref_headling_not_supported_languages_dialog", 0) != value) {
			DisasterUtils.setIntPref(appContext, "pref_headling_not_supported_languages_dialog", value);
		}
	}

	/**
	 * False when the tab has no disaster, no polygon list or an empty one.
	 */
	private boolean hasPolygon(int mUid) {
		DashboardTab dashboardTab = disasters.get(mUid);
		return (dashboardTab.disasterInfo != null && dashboardTab.disasterInfo.getPolygonList() != null && dashboardTab.disasterInfo
				.getPolygonList().size() > 0) ? true : false;
	}

	/**
	 * Preselects the stored alarm type as the checked index; AlertSelectListener handles the
	 * choice.
	 */
	private void showAlarmTypeDialog(Context context) {
		int defaultAlarmSetting = DisasterUtils.getAlarmType(appContext);

		Logger.debug("createAlarmSettingPopup (Current alarm type : " + defaultAlarmSetting);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(R.string.alarm_type_setting_popup_title).setSingleChoiceItems(
				R.array.alarm_type_setting_popup_items, defaultAlarmSetting, new AlertSelectListener(this));
		builder.create();
		builder.show();
	}

	/**
	 * Korea alias builds append the safety label to the app name in both title and text.
	 */
	private void showDisableDialog() {
		String desc;
		String title;
		if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
			title = String.format(getResources().getString(R.string.menu_disable_geo_lookout), getResources()
					.getString(R.string.app_name)
					+ " / "
					+ getResources().getString(R.string.actionbar_s_safety));
			desc = String.format(getResources().getString(R.string.menu_disable_popup_window_text),
					getResources().getString(R.string.app_name) + " / "
							+ getResources().getString(R.string.actionbar_s_safety));
		} else {
			title = String.format(getResources().getString(R.string.menu_disable_geo_lookout), getResources()
					.getString(R.string.app_name));
			desc = String.format(getResources().getString(R.string.menu_disable_popup_window_text),
					getResources().getString(R.string.app_name));
		}
		AlertDialog.Builder oDisablePopup = new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(desc)
				.setCancelable(true)
				.setPositiveButton(android.R.string.ok, new SettingChangeDisableListener(this))
				.setNegativeButton(android.R.string.cancel, new NoOpClickListener2(this));
		oDisablePopup.create();
		oDisablePopup.show();
	}

	/**
	 * TabHost calls this factory with a tab's tag. It resolves the tab's disaster first, then
	 * inflates the safe layout for state 0 or the disaster layout for any other state, and stores
	 * it as the tab's rootView before the helpers bind views inside it.
	 */
	@Override
	public View createTabContent(String tag) {
		LayoutInflater layoutInflater;
		View result = null;
		int mUid = 0;
		// The tag is the slot position set in setUpTabContent, mapped back to the list index. An
		// unmatched tag leaves index 0 for the state check and returns null content.
		int tabPosition = Integer.parseInt(tag);
		DashboardTab dashboardTab = null;
		for (int i = 0; i < disasters.size(); i++) {
			if (disasters.get(i).tabPosition == tabPosition) {
				dashboardTab = disasters.get(i);
				mUid = i;
				break;
			}
		}

		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Runs before inflation, because emptyState decides which layout is used.
		checkCurrentDisasterState(mUid);
		if (dashboardTab != null) {
			if (dashboardTab.emptyState == 0) {
				// Inflate the safe layout content
				result = layoutInflater.inflate(R.layout.disaster_safe_layout_wrap, null);
				dashboardTab.rootView = result;
				setDisasterDescription2(mUid);
				TextView safeTitle = (TextView) result.findViewById(R.id.no_disaster_title);
				if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
					safeTitle.setText(getResources().getString(R.string.jpn_no_geo_news));
				} else if (dashboardTab.tabPosition != 0) {
					safeTitle.setText(getResources().getString(R.string.this_region_is_okay));
				}
				// Only the own-location tab starts the filtered query.
				if (dashboardTab.tabPosition == 0) {
					TranscloudRunner.getInstance().queryFiltered(this, animationCallback, mUid);
				}
			} else {
				// Inflate the disaster layout content
				result = layoutInflater.inflate(R.layout.disaster_information_layout_wrap, null);
				dashboardTab.rootView = result;
				setUpDescriptionLayout(mUid);
				setUpHistoryTips(mUid);
				setUpActionButtons(mUid);
				setLayoutVisibility2(mUid);
			}
		}
		return result;
	}

	/**
	 * Maps the tag back to a list index, recolours the tab titles, stops animations and redraws
	 * the map, bars, title and menu for the new tab.
	 */
	@Override
	public void onTabChanged(String tag) {
		Logger.debug("MULTIPOINT onTabChanged " + tag);
		int currentTab = 0;
		int tabPosition = Integer.parseInt(tag);
		for (int i = 0; i < disasters.size(); i++) {
			if (disasters.get(i).tabPosition == tabPosition) {
				currentTab = i;
				break;
			}
		}

		// Every tab's statusText must have been set in setUpTabContent, since it is dereferenced
		// here.
		for (int i = 0; i < disasters.size(); i++) {
			if (i == currentTab)
				disasters.get(i).statusText.setTextColor(getResources()
						.getColor(R.color.colorlist_fff600));
			else
				disasters.get(i).statusText.setTextColor(getResources()
						.getColor(R.color.colorlist_fafafa));
		}
		// Queued animation messages of the previous tab are removed before redrawing.
		stopAllAnimations();
		if (googleMapAvailable) {
			if (map != null) {
				map.f();
			}
		}
		final DashboardTab dashboardTab = disasters.get(currentTab);
		Logger.debug("MULTIPOINT onTabChanged " + currentTab + " " + dashboardTab.emptyState);
		// A tab with no disaster gets the colorlist_00a5c4 bars, its own pin and the app title;
		// the options menu is not invalidated in this branch.
		if (dashboardTab.emptyState == 0) {
			setUpMap(currentDisasterType, currentTab);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
			tabHost.getTabWidget().setBackground(
					new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
			updateMyLocationAt(dashboardTab.secondaryMapHolder, currentTab);
			setUpFirstLocationButton(dashboardTab);
			updateActionBarTitle(-1, (DisasterInfo) null);
		} else {
			// restoreLastDisaster must come before setUpMap, because setUpMap builds the spot
			// animator from the mapIconRes it sets.
			restoreLastDisaster(currentTab);
			setUpMap(currentDisasterType, currentTab);
			currentDisasterType = dashboardTab.disasterInfo.getLocationType();
			switch (dashboardTab.emptyState) {
			case 1:
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(R.color.colorlist_f16001)));
				tabHost.getTabWidget().setBackground(
						new ColorDrawable(getResources().getColor(R.color.colorlist_f16001)));
				break;
			case 2:
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(R.color.colorlist_ffc400)));
				tabHost.getTabWidget().setBackground(
						new ColorDrawable(getResources().getColor(R.color.colorlist_ffc400)));
				break;
			default:
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
				tabHost.getTabWidget().setBackground(
						new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
				break;
			}
			updateMyLocationAt(dashboardTab.secondaryMapHolder, currentTab);
			updateActionBarTitle(dashboardTab.disasterInfo.getTypeId(), dashboardTab.disasterInfo);
			setMapInformation(currentTab);
			invalidateOptionsMenu();
		}
	}

	/**
	 * Sends the message text, then the map link, then the address as separate texts to the slot
	 * contact or the emergency contacts. With no number, a phone picker opens under request code
	 * 100 plus the id, and onActivityResult continues in sendJpnMessageForActivityResult. For the
	 * sales code tested in sendSmsIntentJpn, the map link is left out.
	 */
	private void sendJpnMessage(int msg_ID, int mUid) {
		StringBuilder bodyBuilder;
		String myContactNumber;
		Logger.debug("sendJPNMessage, msg_ID = " + msg_ID + "multipoint = " + mUid);

		bodyBuilder = new StringBuilder();

		switch (msg_ID) {
		case 1:
			bodyBuilder.append(appContext.getString(R.string.i_need_help));
			break;
		case MSG_TYPE_CALL_ME:
			bodyBuilder.append(appContext.getString(R.string.call_me));
			break;
		case 0:
			bodyBuilder.append(appContext.getString(R.string.i_am_ok));
			break;
		case 2:
			bodyBuilder.append(appContext.getString(R.string.are_you_ok));
			break;
		}

		if (mUid > 0)
			myContactNumber = MultiPointTable.getContactPhone(getApplicationContext(),
					disasters.get(mUid).tabPosition);
		else
			myContactNumber = getEmergencyContactNumbers();

		// isEmpty needs a non-null number; getEmergencyContactNumbers returns an empty string
		// rather than null.
		if (myContactNumber.isEmpty()) {
			// No contact was selected, pick contact from the contact list.
			Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
			startActivityForResult(intent, msg_ID + REQUEST_PICK_CONTACT);
		} else {
			sendSmsIntentJpn(bodyBuilder.toString(), myContactNumber);

			// When the tab has no position, the location-not-found text is sent in place of the
			// link.
			if (!"KDI".equals(DisasterUtils.getSalesCode())) {
				final String url = getGoogleMapUrl(mUid);
				if (url == null) {
					sendSmsIntentJpn(appContext.getString(R.string.location_gps_not_found), myContactNumber);
				} else {
					sendSmsIntentJpn(url, myContactNumber);
				}
			}

			String address = getAddressText(mUid);
			if (address != null && !address.isEmpty()) {
				sendSmsIntentJpn(address, myContactNumber);
			}

			// The success dialog is shown once the send requests have been started.
			new AlertDialog.Builder(this)
					.setTitle(getResources().getString(R.string.jpn_notification))
					.setCancelable(true)
					.setMessage(R.string.jpn_dialog_sms_successfully_sent)
					.setNegativeButton(android.R.string.ok, null).show();
		}
	}

	/**
	 * Same three-part send to a picked number. The message id is requestCode minus 100, e.g. 103
	 * gives 3, call me; the tab is the current one only when extra locations exist.
	 */
	private void sendJpnMessageForActivityResult(String myContactNumber, int requestCode) {
		StringBuilder bodyBuilder;

		int currentTab = 0;
		int msg_ID = requestCode - REQUEST_PICK_CONTACT;

		Logger.debug("sendJPNMessageForActivityResult");

		bodyBuilder = new StringBuilder();

		if (MultiPointTable.hasRecords(getApplicationContext())) {
			currentTab = tabHost.getCurrentTab();
		}

		switch (msg_ID) {
		case 1:
			bodyBuilder.append(appContext.getString(R.string.i_need_help));
			break;
		case MSG_TYPE_CALL_ME:
			bodyBuilder.append(appContext.getString(R.string.call_me));
			break;
		case 0:
			bodyBuilder.append(appContext.getString(R.string.i_am_ok));
			break;
		case 2:
			bodyBuilder.append(appContext.getString(R.string.are_you_ok));
			break;
		}

		sendSmsIntentJpn(bodyBuilder.toString(), myContactNumber);

		if (!"KDI".equals(DisasterUtils.getSalesCode())) {
			final String url = getGoogleMapUrl(currentTab);
			if (url == null) {
				sendSmsIntentJpn(appContext.getString(R.string.location_gps_not_found), myContactNumber);
			} else {
				sendSmsIntentJpn(url, myContactNumber);
			}
		}

		String address = getAddressText(currentTab);
		if (address != null && !address.isEmpty()) {
			sendSmsIntentJpn(address, myContactNumber);
		}

		new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.jpn_notification))
				.setCancelable(true).setMessage(R.string.jpn_dialog_sms_successfully_sent)
				.setNegativeButton(android.R.string.ok, null).show();
	}

	/**
	 * Starts a headless send of body to the number list through a service intent, one intent per
	 * number for the tested sales code, otherwise one intent for the whole list.
	 */
	private void sendSmsIntentJpn(String body, String myContactNumber) {
		Logger.debug("sendMessageIntentJPN, msg = " + body);

		// Commas from the joined contact list become semicolons so the list can be split or passed
		// as one recipient string. Example: 12-34,56 78 becomes 12-34;56 78, and on the per-number
		// path 1234 and 5678.
		String phoneNumber = myContactNumber.replace(",", ";");

		if ("KDI".equals(DisasterUtils.getSalesCode())) {
			// send to each number separately, hyphens and whitespace removed
			String phoneNumberArray[] = phoneNumber.replace("-", "").replace(" ", "").split(";");
			int phoneNumberLength = phoneNumberArray.length;
			if (phoneNumberLength != 0) {
				for (int i = 0; i < phoneNumberLength; i++) {
					Uri data = Uri.fromParts("smsto", phoneNumberArray[i], null);
					Intent cMailIntent = new Intent(RESPOND_VIA_MESSAGE_ACTION, data);
					cMailIntent.putExtra(Intent.EXTRA_TEXT, body);
					cMailIntent.setPackage(KDDI_PACKAGE_NAME);
					appContext.startService(cMailIntent);
					SystemClock.sleep(500);
				}
			}
		}

		// other mobile operators
		else {
			// Other operators get one intent carrying the whole semicolon list, addressed to
			// com.android.mms.
			Uri data = Uri.fromParts("sms", phoneNumber, null);
			Intent rvmIntent = new Intent(RESPOND_VIA_MESSAGE_ACTION, data);
			rvmIntent.putExtra(Intent.EXTRA_TEXT, body);
			rvmIntent.setPackage("com.android.mms");
			appContext.startService(rvmIntent);
		}
	}

	/**
	 * Needs the tab's position to be non-null. Reverse-geocodes at most one address and joins all
	 * its lines with spaces, trimming the trailing one; returns an empty string when nothing is
	 * found or an IOException is thrown.
	 */
	private String getAddressText(int mUid) {
		String str = "";
		StringBuilder sb = new StringBuilder();
		DashboardTab dashboardTab = disasters.get(mUid);
		List<Address> addresses = null;
		Geocoder geocoder = new Geocoder(appContext, Locale.getDefault());
		double lat = dashboardTab.secondaryMapHolder.latitude;
		double lng = dashboardTab.secondaryMapHolder.longitude;
		try {
			// Asks for at most one result.
			addresses = geocoder.getFromLocation(lat, lng, 1);
			if (addresses != null && !addresses.isEmpty()) {
				Address addr = addresses.get(0);
				for (int i = 0; i < addr.getMaxAddressLineIndex() + 1; i++) {
					if (addr.getAddressLine(i) != null)
						sb.append(addr.getAddressLine(i)).append(' ');
				}
			}
			str = sb.toString().trim();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Returns true for every marker; it acts only when e() is non-null and non-empty, choosing
	 * between h() and g() by i().
	 */
	@Override
	public boolean onMarkerClick(DashboardEvent marker) {
		if (marker.e() != null && !"".equals(marker.e())) {
			if (marker.i()) {
				marker.h();
			} else {
				marker.g();
			}
		}

		return true;
	}

	/**
	 * Lists the permissions among requestedPermission that PermissionUtils reports as missing.
	 * Body text depends on type, and the buttons offer app settings or cancel, with
	 * CancelFinishListener on cancel; type is also stored in permissionRequestCode.
	 */
	private void showPermissionDialog(int type, String[] requestedPermission) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		permissionRequestCode = type;
		ArrayList<String> missingList = new ArrayList<String>();
		missingList = PermissionUtils.getMissingPermissions(appContext, requestedPermission);
		PermissionListAdapter adapter = new PermissionListAdapter(this, R.layout.permission_list_item,
				missingList);
		permissionBodyLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_list_body,
				null);
		permissionBodyText = (TextView) permissionBodyLayout.findViewById(R.id.permission_body);
		permissionList = (ListView) permissionBodyLayout.findViewById(R.id.permission_list);
		String body = "";
		if (type == 0) {
			body = getResources().getString(R.string.go_to_setting_to_get_permission,
					getResources().getString(R.string.app_label));
		} else {
			body = getResources().getString(R.string.to_open_go_to_setting_to_get_permission,
					getResources().getString(R.string.app_label));
		}
		permissionBodyText.setText(body);
		permissionList.setAdapter(adapter);

		builder.setView(permissionBodyLayout);

		builder.setPositiveButton(R.string.menu_preferences, new AppSettingsClickListener(this));
		builder.setNegativeButton(R.string.cancel, new DismissFinishListener(this));
		builder.setOnCancelListener(new CancelFinishListener(this));

		permissionDialog = builder.create();
		if (permissionDialog != null && !permissionDialog.isShowing()) {
			permissionDialog.show();
		}

	}

	/**
	 * Checks only the first permission's result. Codes 9 and 19 retry share and history, while 11
	 * and 12 resend the OK and help messages with the same tab rules as onClick.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Intent i = getIntent();

		Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);
		// An empty result array, as delivered when the request is interrupted, is only logged.
		if (grantResults != null && grantResults.length > 0) {

			Logger.debug("onRequestPermissionsResult permissions[0]" + permissions[0] + " grantResults[0]="
					+ grantResults[0]);

			int mUid = 0;
			if (MultiPointTable.hasRecords(getApplicationContext()) && tabHost != null) {
				mUid = tabHost.getCurrentTab();
			}
			DashboardTab dashboardTab = disasters.get(mUid);

			switch (requestCode) {
			case 9:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareScreenShot();
				} else {
					Logger.error("App does not have Storage Permission!! DisasterDashboardActivity.shareScreenShot() missed");
					// On denial, the settings dialog appears only when
					// shouldShowRequestPermissionRationale is false, as after the user chose not
					// to be asked again.
					if (!shouldShowRequestPermissionRationale(permissions[0])) {
						showPermissionDialog(0, permissions);
					}
				}
				break;
			case 11:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Logger.debug("onRequestPermissionsResult - send OK message");
					if (mUid > 0) {
						sendMessage(MSG_TYPE_CALL_ME, mUid);
					} else {
						sendMessage(0, mUid);
					}
				} else {
					Logger.error("App does not have Contact Permission!! DisasterDashboardActivity.send_ok_message missed");
					if (!shouldShowRequestPermissionRationale(permissions[0])) {
						showPermissionDialog(0, permissions);
					}
				}
				break;
			case 12:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Logger.debug("onRequestPermissionsResult - send need help message");
					if (mUid > 0) {
						sendMessage(2, mUid);
					} else {
						sendMessage(1, mUid);
					}
				} else {
					Logger.error("App does not have Contact Permission!! DisasterDashboardActivity.send_help_message missed");
					if (!shouldShowRequestPermissionRationale(permissions[0])) {
						showPermissionDialog(0, permissions);
					}
				}
				break;
			case 19:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					showHistory();
				} else {
					Logger.error("App does not have Storage Permission!! DisasterDashboardActivity.callHistory() missed");
					if (!shouldShowRequestPermissionRationale(permissions[0])) {
						showPermissionDialog(0, permissions);
					}
				}
				break;
			default:
				break;
			}
		} else {
			Logger.error("onRequestPermissionsResult grantResults is not proper, returning!!");
		}
	}

}
