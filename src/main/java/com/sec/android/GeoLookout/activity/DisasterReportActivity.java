/*
 * Shows the disaster records stored under the uid from the launch intent as a list and a map
 * marker, split into an ongoing tab and a past tab by each record's start and end times. Records
 * are read from HistoryContract once and kept in disasterInfos. Each tab creation or tab change
 * filters them into disasterItems, rebuilds the list adapter and puts entry 0 on the map. The
 * options menu is rebuilt after every map update, so the share item follows shareIconHidden.
 * Sharing runs through a storage permission check, a map snapshot and the share intent built here,
 * and static accessors expose private state and methods to the separate listener and callback
 * classes.
 */
package com.sec.android.GeoLookout.activity;

import android.Manifest;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabContentFactory;
import android.widget.Toast;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BitmapEncoder;
import unnamed.DashboardEvent;
import unnamed.DeviceFeatureFlags;
import unnamed.DisasterHistoryAdapter2;
import unnamed.DisasterHistoryEntry;
import unnamed.vj;
import unnamed.DisasterUtils;
import unnamed.FirstLocationClickListener3;
import unnamed.HistoryContract;
import unnamed.LatLng2;
import unnamed.Logger;
import unnamed.MapShareCallback;
import unnamed.MarkerClickHandler;
import unnamed.NetworkChecker;
import unnamed.PermissionUtils;
import unnamed.PushIdentity;
import unnamed.ReportItemClickListener;
import unnamed.vh;
import unnamed.vi;

public class DisasterReportActivity extends FragmentActivity implements OnClickListener, OnTabChangeListener, TabContentFactory, MarkerClickHandler {

	private static final String TAB_ONGOING = "Ongoing";
	private static final String TAB_PAST = "Past";

	private ListView reportListView = null;
	/**
	 * Records for the tab now shown, rebuilt from disasterInfos on each load; index 0 is the one
	 * drawn on the map.
	 */
	private ArrayList<DisasterHistoryEntry> disasterItems = null;
	/**
	 * Every record for the launch uid, read once on first load and reused by both tabs; cleared in
	 * onDestroy.
	 */
	private ArrayList<DisasterInfo> disasterInfos = null;

	private ImageView updateLocationButton;
	private ImageView cpLinkView;

	/**
	 * Stays null when the map fragment yields no map, and every map step checks for that.
	 */
	private vj mapController = null;
	/**
	 * Set when the current tab has no entries; onCreateOptionsMenu then drops the share item.
	 */
	private boolean shareIconHidden = false;

	private Context context;

	/**
	 * Device position from the launch extras, or null; used for distance texts, the shared map
	 * link and centring an empty map.
	 */
	private LatLng2 myLocation;
	/**
	 * Position of the entry last put on the map, exposed to the listener classes through
	 * getDisasterLocation.
	 */
	private LatLng2 disasterLocation;

	private TabHost tabHost;
	private ActionBar actionBar = null;
	private ProgressDialog progressDialog;

	/**
	 * Link opened by the provider logo, chosen by country and roaming in onCreate; a null or empty
	 * value makes a click do nothing.
	 */
	private String homepageUrl;

	// Accessors used by the listener and callback classes
	public static LatLng2 getDisasterLocation(DisasterReportActivity activity) {
		return activity.disasterLocation;
	}

	public static Intent createIntentForShare(DisasterReportActivity activity, String filePath) {
		return activity.createIntentForShare2(filePath);
	}

	public static String describeDisaster(DisasterReportActivity activity, DisasterInfo disaster) {
		return activity.describeDisaster(disaster);
	}

	public static void showDisasterOnMap(DisasterReportActivity activity, int idx) {
		activity.showDisasterOnMap(idx);
	}

	public static vj getMapController(DisasterReportActivity activity) {
		return activity.mapController;
	}

	public static void showMobileLink(DisasterReportActivity activity, String linkUrl) {
		activity.showMobileLink(linkUrl);
	}

	public static ListView getReportListView(DisasterReportActivity activity) {
		return activity.reportListView;
	}

	public static Context getActivityContext(DisasterReportActivity activity) {
		return activity.context;
	}

	public static ImageView getCpLinkView(DisasterReportActivity activity) {
		return activity.cpLinkView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.debug("onCreate");
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The default locale becomes the configuration locale, so later String.format calls such
		// as the magnitude text use its decimal separator.
		Locale systemLocale = getResources().getConfiguration().locale;
		Locale.setDefault(systemLocale);

		context = this;

		myLocation = null;

		// Korea, Japan and China each get their own choice only when not roaming (China gets
		// null); roaming devices and other countries get the homepage_url_TWC string.
		if (DeviceFeatureFlags.IS_KOREA_COUNTRY && !NetworkChecker.isRoaming()) {
			homepageUrl = getResources().getString(
					R.string.homepage_url_WEATHERNEWS);
		} else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY
				&& !NetworkChecker.isRoaming()) {
			homepageUrl = getResources().getString(
					R.string.homepage_url_WEATHERNEWS_JP);
		} else if (DeviceFeatureFlags.IS_CHINA_COUNTRY
				&& !NetworkChecker.isRoaming()) {
			homepageUrl = null;
		} else {
			homepageUrl = getResources().getString(R.string.homepage_url_TWC);
		}

		Intent intent = getIntent();
		// A coordinate of exactly 0 counts as missing, so a location is built only when both
		// extras are non-zero; lat 35.0 with lon 0 leaves myLocation null.
		Double lat = intent.getDoubleExtra("Latitude", 0);
		Double lon = intent.getDoubleExtra("Logitude", 0);
		if (lat != 0 && lon != 0)
			myLocation = new LatLng2(lat, lon);

		actionBar = getActionBar();
		if (actionBar != null) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.colorlist_00a5c4)));
			actionBar.setTitle(R.string.disaster_report_title);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
		}
		initializeView();
	}

	/**
	 * setUpMap runs before the tabs are added because adding the first tab makes it current, which
	 * asks createTabContent for its view, loads the records and draws entry 0 on the map.
	 */
	private void initializeView() {
		Logger.debug("initializeView");
		setContentView(R.layout.disaster_report);

		FrameLayout mapLayout = (FrameLayout) this
				.findViewById(R.id.report_map);
		LayoutInflater mapInflater = LayoutInflater.from(this);

		mapLayout.addView(mapInflater.inflate(R.layout.disaster_map, null));

		reportListView = (ListView) findViewById(R.id.report_listview);

		cpLinkView = (ImageView) findViewById(R.id.map_cp_link);
		// The logo stays hidden until showDisasterList shows it.
		cpLinkView.setVisibility(View.GONE);

		// Outside Korea and China, or while roaming, the logo is used: Japan without roaming shows
		// the dashboard_cp image and gets no click listener; otherwise clicks open homepageUrl.
		if ((!DeviceFeatureFlags.IS_KOREA_COUNTRY && !DeviceFeatureFlags.IS_CHINA_COUNTRY)
				|| NetworkChecker.isRoaming()) {
			if (DeviceFeatureFlags.IS_JAPAN_COUNTRY
					&& !NetworkChecker.isRoaming()) {
				cpLinkView.setImageResource(R.drawable.dashboard_cp);
				homepageUrl = "";
			} else {
				cpLinkView.setOnClickListener(this);
			}
		}

		setUpMap();
		tabHost = (TabHost) findViewById(R.id.tabhost);
		tabHost.setup();

		TabHost.TabSpec spec = tabHost
				.newTabSpec(TAB_ONGOING)
				.setContent(this)
				.setIndicator(
						getResources().getString(
								R.string.disaster_report_ongoing));
		tabHost.addTab(spec);
		spec = tabHost.newTabSpec(TAB_PAST)
				.setContent(this)
				.setIndicator(
						getResources().getString(R.string.disaster_report_ended));
		tabHost.addTab(spec);
		// The listener is set after both tabs are added, so the first load comes only from
		// createTabContent.
		tabHost.setOnTabChangedListener(this);
	}

	/**
	 * While progressDialog is set, Back hides the list, logo and location button instead of
	 * leaving the screen.
	 */
	@Override
	public void onBackPressed() {
		Logger.debug("onBackPressed");
		if (progressDialog != null) {
			Logger.debug("onBackPressed not null");
			showNoHistoryError();
		} else {
			Logger.debug("onBackPressed null");
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Logger.debug("onCreateOptionsMenu");
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.action_bar_history, menu);

		// The help item is kept only on Japan devices.
		if (!DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			menu.removeItem(R.id.history_help);
		}
		// showDisasterOnMap calls invalidateOptionsMenu after changing shareIconHidden, so this
		// method runs again with the new value.
		if (shareIconHidden) {
			menu.removeItem(R.id.history_share_icon);
		}

		return true;
	}

	/**
	 * Drops the records, clears the map and detaches listeners and the adapter before
	 * super.onDestroy, so views and listeners no longer point back at this activity.
	 */
	@Override
	protected void onDestroy() {

		myLocation = null;
		disasterLocation = null;
		if (null != disasterInfos)
			disasterInfos.clear();
		if (null != disasterItems)
			disasterItems.clear();
		if (mapController != null) {
			mapController.clear();
			mapController = null;
		}
		if (updateLocationButton != null) {
			updateLocationButton.setOnClickListener(null);
		}

		if (cpLinkView != null) {
			cpLinkView.setOnClickListener(null);
		}

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		if (reportListView != null) {
			reportListView.setAdapter(null);
			reportListView.setOnItemClickListener(null);
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean retValue = false;

		// Key code 4 is KeyEvent.KEYCODE_BACK; releasing it finishes the activity and reports the
		// event handled.
		if (keyCode == 4) {
			retValue = true;
			finish();
		} else {
			retValue = super.onKeyUp(keyCode, event);
		}

		return retValue;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.map_cp_link:
			// No browser is launched when homepageUrl is null or empty.
			if ((homepageUrl != null) && (homepageUrl.length() > 0)) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(homepageUrl)));
			}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		// Sharing needs storage permission first; request code 10 comes back to
		// onRequestPermissionsResult, which starts the share on grant.
		case R.id.history_share_icon:
			if (PermissionUtils.hasStoragePermission(context)) {
				shareScreenShot();
			} else {
				DisasterReportActivity.this
						.requestPermissions(
								new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
								10);
			}

			break;
		case R.id.history_help:
			Intent intentHub = DisasterUtils.getHelpHubIntent(context);
			startActivity(intentHub);
			break;
		default:
			break;
		}

		// Every item, including unmatched ones, is reported as handled.
		return true;
	}

	/**
	 * Gets the map from the fragment once, then sets marker clicks, compass, zoom controls and the
	 * first-location button; with no map the button gets no listener.
	 */
	private void setUpMap() {
		Logger.debug("START, setUpMap");

		if (null == mapController) {
			mapController = ((MapFragment) getFragmentManager()
					.findFragmentById(R.id.map)).getMap();
		}
		if (mapController != null) {
			mapController.setOnMarkerClickListener(this);
			mapController.getUiSettings().setCompassEnabled(false);
			mapController.getUiSettings().setZoomControlsEnabled(false);
			updateLocationButton = (ImageView) findViewById(R.id.update_first_location);
			updateLocationButton
					.setOnClickListener(new FirstLocationClickListener3(this));

		}
	}

	/**
	 * The two tabs take opposite results of the same check: ofOngoing true keeps records that
	 * isWithinValidity accepts for their start and end times, false keeps the rest.
	 */
	private void loadDisasters(boolean ofOngoing) {

		// The database is read only on the first load and the list is reused afterwards; uid
		// defaults to 0 when the extra is missing.
		if (null == disasterInfos) {
			int selectedUID = getIntent().getIntExtra("uid", 0);
			Logger.debug("initializeDisasterFromDB : uid : "
					+ selectedUID);
			disasterInfos = HistoryContract.getDisasterInfoByUid(context,
					selectedUID);
		}
		// With no records at all the list area is hidden; with records but none for this tab,
		// showDisasterList still runs on an empty list, which clears the map and hides share.
		if (disasterInfos != null && disasterInfos.size() > 0) {
			disasterItems = new ArrayList<DisasterHistoryEntry>();
			disasterItems.clear();
			DisasterInfo disasterInfo = null;

			for (int i = 0; i < disasterInfos.size(); i++) {
				disasterInfo = disasterInfos.get(i);
				Logger.debug("initializeDisasterFromDB disasterInfo-EndTime : "
						+ disasterInfo.getEndTime());
				if (ofOngoing) {
					if (DisasterUtils.isWithinValidity(
							disasterInfo.getStartTime(),
							disasterInfo.getEndTime())) {
						disasterItems.add(new DisasterHistoryEntry(this,
								disasterInfo));
					}
				} else {
					if (!DisasterUtils.isWithinValidity(
							disasterInfo.getStartTime(),
							disasterInfo.getEndTime())) {
						disasterItems.add(new DisasterHistoryEntry(this,
								disasterInfo));
					}
				}
			}
			Logger.debug("DisasterHistoryActivity : disasterItem.size() : "
					+ disasterItems.size());
			showDisasterList();
		} else {
			showNoHistoryError();
		}
	}

	/**
	 * Binds the filtered entries, sizes the list, puts entry 0 on the map and shows the logo under
	 * the same country and roaming rule as initializeView.
	 */
	private void showDisasterList() {
		DisasterHistoryAdapter2 adapter = new DisasterHistoryAdapter2(this,
				disasterItems);

		reportListView.setAdapter(adapter);
		reportListView.setOnItemClickListener(itemClickListener);
		// More than two entries: fixed height so the list scrolls
		if (disasterItems.size() > 2) {
			// 386 dp is converted to pixels for the screen density and truncated to int; at
			// density 2.0 the list becomes 772 px high.
			reportListView.getLayoutParams().height = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 386, context
							.getResources().getDisplayMetrics());
		} else {
			reportListView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		// Index 0 is passed even for an empty list; showDisasterOnMap checks the size before
		// indexing.
		showDisasterOnMap(0);

		if ((!DeviceFeatureFlags.IS_KOREA_COUNTRY && !DeviceFeatureFlags.IS_CHINA_COUNTRY)
				|| NetworkChecker.isRoaming()) {
			if (DeviceFeatureFlags.IS_JAPAN_COUNTRY
					&& !NetworkChecker.isRoaming()) {
				cpLinkView.setVisibility(View.VISIBLE);
				cpLinkView.setContentDescription(getString(R.string.talkback_WN));
			} else {
				cpLinkView.setVisibility(View.VISIBLE);
				cpLinkView.setContentDescription(getString(R.string.talkback_TWC));
			}
		}
	}

	/**
	 * Created with the activity and attached to the list on every showDisasterList.
	 */
	OnItemClickListener itemClickListener = new ReportItemClickListener(this);

	/**
	 * Takes a snapshot of the map and shares it
	 **/
	private void shareScreenShot() {
		// The map is fetched again if setUpMap found none; the snapshot is taken asynchronously
		// and handed to MapShareCallback, and with no map nothing happens.
		Logger.debug("START - shareScreenShot");
		if (null == mapController) {
			mapController = ((MapFragment) getFragmentManager()
					.findFragmentById(R.id.map)).getMap();
		}
		if (mapController != null) {

			MapShareCallback callback = new MapShareCallback(
					DisasterReportActivity.this);
			mapController.snapshot(callback);

		}

	}

	/**
	 * Builds an ACTION_SEND intent for a JPEG with the map link as text and read access granted on
	 * the attached URI; the text extra is null when no device location is known.
	 */
	private Intent createIntentForShare2(String filePath) {
		Logger.debug("createIntentForShare(), file path = " + filePath);

		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		// The value goes through Uri.parse unchanged, so the caller must pass a URI string that
		// already has its scheme. A bare path yields a Uri with no scheme. The target SDK blocks
		// file:// URIs leaving the app unless the VM policy is reset.
		android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().build());
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
		shareIntent.setType("image/jpeg");
		shareIntent.putExtra("exit_on_sent", true);
		shareIntent.putExtra(Intent.EXTRA_TEXT, getGoogleMapUrl());
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return shareIntent;
	}

	/**
	 * Returns null without a device location. China devices get a plain "lat,lon" query on another
	 * map host; others get the Google Maps form with the pair in parentheses and zoom 15, so lat
	 * 37.5 and lon 127.0 give q=(37.5,127.0)&z=15.
	 */
	private String getGoogleMapUrl() {
		Logger.debug("getGoogleMapURL(), myLocation = " + myLocation);

		String googleMapUrl = null;
		if (myLocation == null) {
			return googleMapUrl;
		}
		double lat = myLocation.latitude;
		double lon = myLocation.longitude;
		if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
			StringBuilder sb = new StringBuilder();
			sb.append("http://mo.amap.com/?q=").append(lat).append(",")
					.append(lon);
			googleMapUrl = sb.toString();
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("http://maps.google.com/maps?f=q&q=(")
					.append(lat + "," + lon).append(")&z=15");
			googleMapUrl = sb.toString();

		}

		return googleMapUrl;
	}

	/**
	 * Builds the one-line detail text for a record by type id; ids other than 110, 112, 101 and
	 * 105 get an empty string.
	 */
	private String describeDisaster(DisasterInfo disaster) {
		String description = "";

		switch (disaster.getTypeId()) {
		case 110:
		case 112:

			String speak = disaster.getDetailSpeed();
			// A missing speed is formatted as "0" instead of being passed on empty.
			if (TextUtils.isEmpty(speak)) {
				speak = Integer.toString(0);
			}

			speak = DisasterUtils.getDetailSpeedString2(this, speak);
			description = speak;

			break;

		case 101:
			// resolveDistance gets the record, myLocation (which may be null) and true; its int
			// result becomes the display text.
			int district = DisasterUtils.resolveDistance(context, disaster,
					myLocation, true);
			description = DisasterUtils.getDistanceString(this, district);
			break;

		case 105:
			// A DV of "03" selects the form with city, magnitude and depth; any other DV gives
			// magnitude and distance.
			boolean isJapan = "03".equals(disaster.getDV()) ? true : false;
			if (isJapan) {

				StringBuffer descriptionTsunami = new StringBuffer();
				descriptionTsunami
						.append(getResources().getString(R.string.jpn_epicenter))
						.append(":");
				descriptionTsunami.append(disaster.getCity()).append(", ");
				descriptionTsunami.append(
						getResources().getString(R.string.widget_magnitude));
				// %.1f rounds to one decimal in the default locale, so magnitude 6.25 reads "
				// 6.3".
				descriptionTsunami.append(String.format(" %.1f",
						disaster.getDetailsMagnitude()));
				descriptionTsunami
						.append(", ")
						.append(String
								.format(getResources().getString(
										R.string.jpn_earthquake_deep),
										disaster.getJpnDetailsDepth()));

				description = descriptionTsunami.toString();

			} else {
				StringBuffer descriptionTsunami = new StringBuffer();
				descriptionTsunami.append(
						getResources().getString(R.string.widget_magnitude));
				descriptionTsunami.append(String.format(" %.1f",
						disaster.getDetailsMagnitude()));
				int dist = DisasterUtils.resolveDistance(context, disaster,
						myLocation, true);
				descriptionTsunami.append(", "
						+ DisasterUtils.getDistanceString(this, dist));
				description = descriptionTsunami.toString();
			}
			break;

		default:
			description = "";
			break;

		}

		return description;

	}

	/**
	 * Opens the link in whichever app handles ACTION_VIEW; a null or empty link does nothing, and
	 * with no handler the error is only logged.
	 */
	private void showMobileLink(String linkUrl) {

		Logger.debug("START = showMobileLink");

		if ((linkUrl != null) && (linkUrl.length() > 0)) {
			try {
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse(linkUrl));
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Logger.error("ActivityNotFoundException ");
				e.printStackTrace();
			}
		}

	}

	/**
	 * Puts one marker for entry idx on a cleared map and moves the camera to it, or centres on the
	 * device when there are no entries; idx must be below disasterItems.size().
	 */
	private void showDisasterOnMap(int idx) {
		// Zoom is 2.4, or 6.0 when the server mode is "04".
		float zoomLevel = 2.4F;

		if ("04".equals(PushIdentity.getServerMode())) {
			zoomLevel = 6.0F;
		}

		if ((disasterItems != null) && (disasterItems.size() > 0)) {
			DisasterInfo disaster = DisasterHistoryEntry
					.getInfo(disasterItems.get(idx));
			// The location is stored even when there is no map, so getDisasterLocation still
			// returns it.
			disasterLocation = disaster.getLocation();
			if (mapController != null && disasterLocation != null) {
				mapController.clear();

				String title;
				// A DV of "03" titles the marker with the status text for type and significance;
				// other records use the type's name.
				if ("03".equals(disaster.getDV())) {
					title = DisasterUtils.getStatusText(context,
							disaster.getTypeId(), disaster.getSignificance());
				} else {
					title = getString(DisasterUtils.getDisasterNameResId(disaster
							.getTypeId()));
				}
				// Significance 1 takes the warning icon; any other value takes the watch icon.
				mapController
						.addMarker(new MarkerOptions()
								.a(title)
								.position(new LatLng(disasterLocation.latitude,
										disasterLocation.longitude))
								.a(BitmapEncoder
										.fromResource((disaster
												.getSignificance() == 1 ? disaster
												.getWarningIcon() : disaster
												.getWatchIcon()))));

				vh cu = vi.a(new LatLng(
						disasterLocation.latitude, disasterLocation.longitude),
						zoomLevel);
				mapController.moveCamera(cu);
			}
			// Any entry makes sharing available again, even when the map is missing.
			shareIconHidden = false;

		} else {

			// With no entries, the map is centred on the device location when it is known and the
			// share item is removed.
			if (mapController != null) {
				mapController.clear();
				if (myLocation != null) {
					vh cu = vi.a(new LatLng(
							myLocation.latitude, myLocation.longitude), zoomLevel);
					mapController.moveCamera(cu);
				}
			}
			shareIconHidden = true;
		}
		invalidateOptionsMenu();
	}

	/**
	 * Hides the list, logo and location button; the map itself stays on screen.
	 */
	private void showNoHistoryError() {

		Logger.debug("setDbUpdateError : there is no history record in this UID");
		if (reportListView != null) {
			reportListView.setVisibility(View.GONE);
		}
		if (cpLinkView != null) {
			cpLinkView.setVisibility(View.GONE);
		}
		if (updateLocationButton != null) {
			updateLocationButton.setVisibility(View.GONE);
		}

	}

	/**
	 * TabHost asks for each tab's view here, and loading that tab's records happens as a side
	 * effect; both tabs share the one list view.
	 */
	@Override
	public View createTabContent(String tag) {

		if (TAB_ONGOING.equals(tag)) {
			loadDisasters(true);
		} else {
			loadDisasters(false);
		}
		return ((ListView) findViewById(R.id.report_listview));
	}

	/**
	 * Reloads the list and map for the newly chosen tab.
	 */
	@Override
	public void onTabChanged(String tag) {
		if (TAB_ONGOING.equals(tag)) {
			loadDisasters(true);
		} else {
			loadDisasters(false);
		}
	}

	/**
	 * Marker clicks are reported as handled, with no further action.
	 */
	@Override
	public boolean onMarkerClick(DashboardEvent event) {
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		Intent intent = getIntent();
		Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);

		// An empty result array is logged and ignored; only request code 10, the share request, is
		// acted on.
		if (grantResults != null && grantResults.length > 0) {
			switch (requestCode) {
			case 10: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareScreenShot();

				} else {
					Logger.error("App does not have Storage Permission!! DisasterReportActivity.shareScreenShot() missed");

					// The toast appears only when the platform says a rationale should be shown.
					boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
					if (showRationale) {
						Toast.makeText(context, R.string.permission_rationale,
								Toast.LENGTH_LONG).show();
					}
				}
			}
				break;
			}
		} else {
			Logger.error("onRequestPermissionsResult grantResults is not proper, returning!!");
			return;
		}
	}
}
