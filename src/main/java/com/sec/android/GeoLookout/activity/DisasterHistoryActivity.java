/*
 * Shows the stored disaster history as a list beside a map. onCreate reads the caller's location
 * from the intent, picks a regional homepage link, builds the views and map, then wraps every
 * stored DisasterInfo in a DisasterHistoryItem. When the load is empty, the description layout
 * replaces the list, the map link and the location button. Otherwise showDisasterList binds the
 * list and marks the first entry. The selected location, map handle and views are shared through
 * the public static accessors at the end, and buildShareIntent turns a saved image path into a
 * send intent that carries a map link for the user's location.
 */
package com.sec.android.GeoLookout.activity;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DeviceFeatureFlags;
import unnamed.DisasterHistoryAdapter;
import unnamed.DisasterHistoryItem;
import unnamed.DisasterUtils;
import unnamed.FirstLocationClickListener2;
import unnamed.HistoryContract;
import unnamed.HistoryItemClickListener;
import unnamed.HistoryRefreshRunnable;
import unnamed.HistoryScreenshotSaver;
import unnamed.LatLng2;
import unnamed.Logger;
import unnamed.NetworkChecker;
import unnamed.vh;
import unnamed.vi;
import unnamed.vj;
import unnamed.BitmapEncoder;

public class DisasterHistoryActivity extends FragmentActivity implements View.OnClickListener{
	private Context context =null;
	private vj mapHandle = null;
	private ArrayList<DisasterInfo> disasterInfos;
	private ArrayList<DisasterHistoryItem> disasterItems;
	private ListView historyListView;
	private LatLng2 myLocation;
	private ImageView mapCpLink;
	private ImageView updateFirstLocationButton;
	private LatLng2 selectedLocation;
	private String homepageUrl;
	private LinearLayout descriptionLayout;
	private ProgressDialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Makes the configuration locale the JVM default, so later String.format calls, such as
		// the one-decimal magnitude, use that locale's digits and decimal separator.
		Locale.setDefault(getResources().getConfiguration().locale);
		context = this;
		myLocation = null;			
		// When not roaming, Korea and Japan get their own homepage strings and China gets null, so
		// its link opens nothing. Every other case, including any roaming device, gets the TWC
		// string.
		if (DeviceFeatureFlags.IS_KOREA_COUNTRY && !NetworkChecker.isRoaming()) {
			homepageUrl = getResources().getString(R.string.homepage_url_WEATHERNEWS);
		} else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && !NetworkChecker.isRoaming()) {
			homepageUrl = getResources().getString(R.string.homepage_url_WEATHERNEWS_JP);
		}
		else if (DeviceFeatureFlags.IS_CHINA_COUNTRY && !NetworkChecker.isRoaming()) {
			homepageUrl = null;
		}
		else {
			homepageUrl = getResources().getString(R.string.homepage_url_TWC);
		}	

		// get current location from incoming intent.
		Intent intent = getIntent();

		// Both extras default to 0.0, and the location is kept only when both are non-zero. A
		// reading with either coordinate exactly 0.0 leaves myLocation null, which makes the share
		// map URL null and is passed as null to the distance lookups.
		Double latitude = intent.getDoubleExtra("Latitude", 0.0);
		Double longitude = intent.getDoubleExtra("Logitude", 0.0);
			if (latitude != 0.0 && longitude != 0.0)
				myLocation = new LatLng2(latitude, longitude);

		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.tw_ab_transparent_light));
			actionBar.setTitle(R.string.disaster_history_title);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
		}

		// Order matters: setUpMap and loadDisasterHistory use views that setUpViews inflates and
		// assigns, including descriptionLayout.
		setUpViews();
		setUpMap();
		loadDisasterHistory();
	}

	private void setUpViews(){
		setContentView(R.layout.disaster_history);
		FrameLayout frameLayout = (FrameLayout)findViewById(R.id.history_map);
		
		View v = LayoutInflater.from(this).inflate(R.layout.disaster_map, null);
		frameLayout.addView(v);
		historyListView = (ListView)findViewById(R.id.history_listview);		
		mapCpLink =(ImageView)findViewById(R.id.map_cp_link);		
		// The link stays hidden until showDisasterList reveals it; this block only decides whether
		// it is clickable.
		mapCpLink.setVisibility(View.GONE);
		
		if(DeviceFeatureFlags.IS_KOREA_COUNTRY || DeviceFeatureFlags.IS_CHINA_COUNTRY) {
			if (!NetworkChecker.isRoaming()) {
			}else {
				mapCpLink.setOnClickListener(this);
			}
		}
		else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			if (!NetworkChecker.isRoaming()) {
				mapCpLink.setImageResource(R.drawable.dashboard_cp);
				homepageUrl	= "";
			} else {
				mapCpLink.setOnClickListener(this);
			}
		}
		else{
			mapCpLink.setOnClickListener(this);
		}
		descriptionLayout = (LinearLayout) findViewById(R.id.history_description_layout);

	}

	/**
	 * While progressDialog is non-null, back shows the error layout instead of leaving the screen.
	 */
	public void onBackPressed()	{
		Logger.debug("onBackPressed");
		if (progressDialog != null) {
			Logger.debug("onBackPressed not null");
			showDbUpdateError();
		}
		else {
			Logger.debug("onBackPressed null");
			super.onBackPressed();
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.action_bar_history, menu);
		
		
		//remove help menu for countries except Japan
		if (!DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			menu.removeItem(R.id.history_help);
		}
		return true;
	}




	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {

		// References and listeners are dropped, and a showing dialog is dismissed so its window
		// does not outlive the activity. The list adapter is detached before super.onDestroy runs
		// last.
		myLocation = null;
		selectedLocation = null;
		if (disasterInfos != null) {
			disasterInfos.clear();
		}

		if (disasterItems != null) {
			disasterItems.clear();
		}

		if (mapHandle != null) {
			mapHandle.f();
			mapHandle = null;
		}

		if (updateFirstLocationButton != null) {
			updateFirstLocationButton.setOnClickListener(null);
		}

		if (mapCpLink != null)
			mapCpLink.setOnClickListener(null);

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;

		if (historyListView != null) {
			historyListView.setAdapter(null);
			historyListView.setOnItemClickListener(null);
		}
		super.onDestroy();
	}


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back on key-up finishes directly and reports the event as consumed; other keys go to the
		// default handler.
		boolean result = true;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK :
			finish();
			break;
		default:
			result = super.onKeyUp(keyCode, event);
		}
		return result;		
	}

	/**
	 * Built once per instance with this activity and attached to the list in showDisasterList.
	 */
	AdapterView.OnItemClickListener onItemClickListener = new HistoryItemClickListener(this);

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.map_cp_link:
			// A null or empty homepageUrl, as set for China or Japan off roaming, makes a tap a
			// no-op.
			if (homepageUrl != null && homepageUrl.length() > 0) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(homepageUrl));  
				startActivity(i);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {Intent intent;
		switch (item.getItemId())
		{
		case android.R.id.home:
			finish();
			break;
			case R.id.history_share_icon:
				shareScreenShot();
				break;

			case R.id.history_help :
					intent = new Intent("com.samsung.helphub.HELP");
					intent.putExtra("helphub:appid", "safety_assistance");
					startActivity(intent);
				break;
			default:
				break;
		}
		return true;
	}


	private void setUpMap()	{
		Logger.debug("START, setUpMap");
		// The map handle is fetched lazily from the fragment; if it stays null, the location
		// button gets no listener.
		if (mapHandle == null) {
			MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
			mapHandle = mapFragment.c();
		}
		if (mapHandle != null) {
			mapHandle.m().a(false);
			mapHandle.m().b(false);
			updateFirstLocationButton = (ImageView)findViewById(R.id.update_first_location);
			updateFirstLocationButton.setOnClickListener(new FirstLocationClickListener2(this));
		}
	}

	private void loadDisasterHistory() {
		// A null or empty result shows the description layout instead of the list. Otherwise each
		// DisasterInfo is wrapped in order, so list position i matches disasterInfos index i.
		disasterInfos = HistoryContract.getAllDisasterInfo(context);
		if (disasterInfos == null || disasterInfos.size() <= 0) {
			showDbUpdateError();
		} else {
			disasterItems =  new ArrayList<DisasterHistoryItem>();

			for (int i = 0; i< disasterInfos.size(); i++) {
				DisasterInfo info = disasterInfos.get(i);
				disasterItems.add(new DisasterHistoryItem(this, info));
			}					
			Logger.debug("DisasterHistoryActivity : disasterItem.size() : " + disasterItems.size());
			// onCreate runs on the main thread, so runOnUiThread runs the refresh at once rather
			// than queueing it.
			this.runOnUiThread(new HistoryRefreshRunnable(this));
		}
	}

	private void showDisasterList() {
		// Skipped while the error layout is visible, so after an empty load no adapter is ever
		// bound.
		if (descriptionLayout.getVisibility() != View.VISIBLE) {

			DisasterHistoryAdapter historyAdapter = new DisasterHistoryAdapter(this, disasterItems);
			historyListView.setAdapter(historyAdapter);			
			historyListView.setOnItemClickListener(onItemClickListener);
			// More than two items fix the list at 386 dp converted to pixels, e.g. 772 px at a
			// density of 2.0. With two or fewer items, the layout height is left unchanged.
			if (disasterItems.size() > 2){
				historyListView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 386, context.getResources().getDisplayMetrics());
			}

			// Index 0 exists here because disasterItems is only built from a non-empty load.
			showDisasterMarker(0);

			// Korea and China reveal the link only while roaming; every other case shows it.
			if (DeviceFeatureFlags.IS_KOREA_COUNTRY || DeviceFeatureFlags.IS_CHINA_COUNTRY) {
				if (!NetworkChecker.isRoaming()) {

				} else {				
					mapCpLink.setVisibility(View.VISIBLE);
				}
			}
			else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
				if (!NetworkChecker.isRoaming()) {
					mapCpLink.setVisibility(View.VISIBLE);
				} else {				
					mapCpLink.setVisibility(View.VISIBLE);
				}
			}
			else{	
				mapCpLink.setVisibility(View.VISIBLE);
			}
		}
	}

	private void shareScreenShot() {
		Logger.debug("START - shareScreenShot");

		// Repeats the lazy lookup from setUpMap in case the handle is still null; if none can be
		// obtained, nothing is shared.
		if (mapHandle == null) {
			MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
			mapHandle = mapFragment.c();
		}
		if (mapHandle != null) {
			HistoryScreenshotSaver historyScreenshotSaver = new HistoryScreenshotSaver(this);
			mapHandle.a(historyScreenshotSaver);
		}
	}
	//create an intent for sharing a saved file
	private Intent createShareIntent(String fileSaved){
		Logger.debug("createIntentForShare(), file path = " + fileSaved);

		// Sends the image as a JPEG stream, with the map link as extra text; that text is null
		// when myLocation is null.
		Intent i = new Intent();
		i.setAction(Intent.ACTION_SEND);
		// The saved path is parsed directly as the stream URI, with read permission granted to the
		// receiver. The target SDK blocks file:// URIs leaving the app unless the VM policy is reset.
		android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().build());
		i.putExtra(Intent.EXTRA_STREAM, Uri.parse(fileSaved));
		i.setType("image/jpeg");
		i.putExtra("exit_on_sent", true);
		i.putExtra(Intent.EXTRA_TEXT, getGoogleMapUrl());
		i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return i;
	}


	private String getGoogleMapUrl(){
		Logger.debug("getGoogleMapURL(), myLocation = " + myLocation);
		String strUrl = null;
		// Without a location the result is null. China builds a query of latitude and longitude
		// separated by a comma. Other regions wrap the pair in parentheses and add zoom 15, e.g.
		// 35.5 and 139.7 give q=(35.5,139.7)&z=15.
		if(myLocation != null){
			double latitude = myLocation.latitude;
			double longitude = myLocation.longitude;

			if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
				StringBuffer sb = new StringBuffer("http://mo.amap.com/?q=");
				sb.append(latitude);
				sb.append(",");
				sb.append(longitude);
				strUrl = sb.toString();			
			} else {
				StringBuffer sb = new StringBuffer("http://maps.google.com/maps?f=q&q=(");
				sb.append(latitude);
				sb.append(",");
				sb.append(longitude);
				sb.append(")");
				sb.append("&z=15");
				strUrl = sb.toString();
			}
		}

		return strUrl;
	}

	private String getDisasterDescription(DisasterInfo disasterInfo) {
		// Type ids not matched below return an empty string.
		int disasterType = disasterInfo.getTypeId();
		String desc = "";
		switch (disasterType) {
		case 101: {
			// Type 101 text is only the distance from myLocation, as resolved and formatted by
			// DisasterUtils.
			int distanceStr = 0;
			distanceStr = DisasterUtils.resolveDistance(context, disasterInfo, myLocation, true);
			desc = DisasterUtils.getDistanceString(this, distanceStr);
			break;
		}		
		case 105: {
			// DV "03" entries read "epicenter:city, magnitude, depth". The magnitude is formatted
			// to one decimal with half-up rounding, so 5.25 becomes " 5.3".
			if("03".equals(disasterInfo.getDV())) {
				StringBuffer sb = new StringBuffer(getResources().getString(R.string.jpn_epicenter));
				sb.append(":");
				sb.append(disasterInfo.getCity());
				sb.append(", ").append(getResources().getString(R.string.widget_magnitude));
				String mag = String.format(" %.1f", Double.valueOf(disasterInfo.getDetailsMagnitude()));
				sb.append(mag);
				sb.append(", ");
				String magDesc = String.format(getResources().getString(R.string.jpn_earthquake_deep), disasterInfo.getJpnDetailsDepth());
				sb.append(magDesc);
				desc = sb.toString();
			} else {
				// Other type 105 entries show the magnitude followed by the distance from
				// myLocation.
				StringBuffer sb = new StringBuffer(getResources().getString(R.string.widget_magnitude));
				String mag = String.format(" %.1f", Double.valueOf(disasterInfo.getDetailsMagnitude()));
				sb.append(mag);
				sb.append(", ");

				int distanceStr = 0;
				distanceStr = DisasterUtils.resolveDistance(context, disasterInfo, myLocation, true);	

				sb.append(DisasterUtils.getDistanceString(this, distanceStr));
				desc = sb.toString();
			}
			break;
		}
		case 110:
		case 112: {
			// Types 110 and 112 share this branch; a null or empty speed becomes "0" before
			// formatting.
			String speedString = disasterInfo.getDetailSpeed();
			if (TextUtils.isEmpty(speedString))
				speedString = "0";
			desc = DisasterUtils.getDetailSpeedString2(this, speedString);
			break;
		}		
		default:
			break;
		}
		return desc;
	}

	// open mobile link
	private void openMobileLink(String url) {
		Logger.debug("START = showMobileLink");
		// A null or empty URL is ignored; a missing viewer activity is logged instead of being
		// thrown.
		if (url != null && url.length() > 0) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				context.startActivity (intent);
			} catch (ActivityNotFoundException e) {
				Logger.error("ActivityNotFoundException ");
				e.printStackTrace();
			}
		}
	}

	private void showDisasterMarker(int index) {

		// index must be within disasterItems. selectedLocation is updated even when no map handle
		// exists, so the getter reflects the latest selection.
		DisasterInfo info = DisasterHistoryItem.getInfo(disasterItems.get(index));

		selectedLocation = info.getLocation();		

		if (mapHandle != null && selectedLocation != null) {
			mapHandle.f();
			
			// Only DV "03" markers get a status title. The icon is the warning icon when
			// significance is 1 and the watch icon otherwise.
			if ("03".equals(info.getDV())) {
				mapHandle.a(new MarkerOptions()
				.a(new LatLng(selectedLocation.latitude, selectedLocation.longitude))				
				.a(DisasterUtils.getStatusText(context, info.getTypeId(), info.getSignificance()))
				.a(BitmapEncoder.fromResource(info.getSignificance() == 1? info.getWarningIcon(): info.getWatchIcon())));
			} 
			else {
				mapHandle.a(new MarkerOptions()
				.a(new LatLng(selectedLocation.latitude, selectedLocation.longitude))
				.a(BitmapEncoder.fromResource(info.getSignificance() == 1? info.getWarningIcon(): info.getWatchIcon())));
			}
			vh cameraUpdate = vi.a(new LatLng(selectedLocation.latitude, selectedLocation.longitude));

			mapHandle.a(cameraUpdate);
			
		}
	}

	private void showDbUpdateError() {
		Logger.debug("setDbUpdateError");
		// Swaps the list, map link and location button for the description layout; each view is
		// null-checked because this can run before those fields are set.
		descriptionLayout.setVisibility(View.VISIBLE);
		if (historyListView != null) {
			historyListView.setVisibility(View.GONE);
		}
		if (mapCpLink != null) {
			mapCpLink.setVisibility(View.GONE);
		}
		if (updateFirstLocationButton != null) {
			updateFirstLocationButton.setVisibility(View.GONE);
		}
	}	

	
	/**
	 * These static methods take an instance and expose its private fields and methods to code
	 * outside this class.
	 */
	public static LatLng2 getSelectedLocation(DisasterHistoryActivity inst) {
		return inst.selectedLocation;
	}


	
	public static Intent buildShareIntent(DisasterHistoryActivity inst, String fileSavedPath) {
		return inst.createShareIntent(fileSavedPath);
	}


	
	public static String describeDisaster(DisasterHistoryActivity inst, DisasterInfo info) {
		return inst.getDisasterDescription(info);
	}



	public static void showDisasterMarker(DisasterHistoryActivity inst, int selectedIndex) {
		inst.showDisasterMarker(selectedIndex);
	}



	public static vj getMapHandle(DisasterHistoryActivity inst) {
		return inst.mapHandle;
	}



	public static void openMobileLink(DisasterHistoryActivity inst, String link) {
		inst.openMobileLink(link);
	}



	public static void showDisasterList(DisasterHistoryActivity inst) {
		inst.showDisasterList();
	}


	public static ListView getHistoryListView(DisasterHistoryActivity inst) {
		return inst.historyListView;
	}


	public static Context getActivityContext(DisasterHistoryActivity inst) {
		return inst.context;
	}


	public static ImageView getCpLinkView(DisasterHistoryActivity inst) {
		return inst.mapCpLink;
	}

	
}
