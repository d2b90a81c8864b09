/*
 * Lets the user pick one point for a saved location, either by choosing a geocoded search result
 * or by tapping the map, and passes it on to DisasterMultiPointSaveActivity. Typing is debounced
 * through searchHandler. A chosen point clears the map, drops one pin, records selectedLatLng and
 * locationName, registers queryReceiver and asks TranscloudRunner to query that point. An edit id
 * in the intent first loads the stored point, title, zone and county, and a save-screen result of
 * -1 or -15 is passed back before this screen finishes.
 */
package com.sec.android.GeoLookout.activity;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sec.android.GeoLookout.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import unnamed.BitmapEncoder;
import unnamed.vh;
import unnamed.vi;
import unnamed.DashboardEvent;
import unnamed.vj.DashboardEventListener;
import unnamed.PushIdentity;
import unnamed.vj;
import unnamed.DisasterPointAdapter;
import unnamed.FinishHandler;
import unnamed.GeocodeTask;
import unnamed.GooglePlayException;
import unnamed.GoogleServicesInitializer;
import unnamed.LastPositionStore;
import unnamed.LatLng2;
import unnamed.Logger;
import unnamed.MarkerClickHandler;
import unnamed.MultiPointTable;
import unnamed.QueryHandler;
import unnamed.QueryLocationReceiver;
import unnamed.SearchCloseListener;
import unnamed.TranscloudRunner;

public class DisasterMultiPointActivity extends FragmentActivity implements
  View.OnClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener,
  DashboardEventListener, MarkerClickHandler {
	private static final float ANCHOR_X = 0.5F;
	private static final float ANCHOR_Y = 1.0F;
	public static final int REQUEST_CODE = 256;
	/**
	 * True only when the intent carried a multi_point_edit_id other than -1; it picks the action
	 * bar title, ends onCreate early and decides whether editId is forwarded.
	 */
	private boolean isEditMode;
	public boolean resultSelected;
	public String locationName;
	/**
	 * Latest text seen by onQueryTextChange; onItemClick compares the joined address with it to
	 * decide whether the search text must be replaced.
	 */
	private String lastQuery;
	public SearchView searchView;
	private LatLng selectedLatLng;
	private DashboardEvent marker;
	public DisasterPointAdapter resultAdapter;
	public List<Address> addresses;
	public ListView resultList;
	private LatLng2 defaultLocation;
	/**
	 * Read by onPrepareOptionsMenu, so the next item is shown only while this is true;
	 * invalidateOptionsMenu must follow any change to it.
	 */
	public boolean hasMarker;
	public boolean fromMapClick;
	public String queryZone;
	public String queryCounty;
	private int editId;
	private FrameLayout mapLayout;
	private vj map;
	public GeocodeTask lookupTask;
	private Handler searchHandler = new QueryHandler(this);
	private Handler keyboardHandler = new FinishHandler(this);
	public BroadcastReceiver queryReceiver = new QueryLocationReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Locale.setDefault(getResources().getConfiguration().locale);
		try {
			GoogleServicesInitializer.initialize(getApplicationContext());
		} catch (GooglePlayException e) {
			Logger.debug(e.toString());
		}
		setContentView(R.layout.disaster_multi_point);
		Intent intent = getIntent();
		// -1 is the default when no edit id was sent, which means a new location is being added.
		int requestedEditId = intent.getIntExtra("multi_point_edit_id", -1);
		isEditMode = (requestedEditId != -1);
		Logger.debug("MULTIPOINT Edit ID : " + requestedEditId);

		ActionBar actionBar = getActionBar();
		queryZone = "";
		queryCounty = "";
		if (actionBar != null) {
			ColorDrawable background = new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4));
			actionBar.setBackgroundDrawable(background);
			if (isEditMode) {
				actionBar.setTitle(R.string.edit_location);
			} else {
				actionBar.setTitle(R.string.menu_add_location);
			}
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
		}
		getWindow().setSoftInputMode(16);
		getWindow().clearFlags(256);
		// initResultList adds the inflated disaster_map layout to the map frame before initMap
		// looks up fragment R.id.map.
		initResultList();
		initSearchView();
		initMap();
		defaultLocation = LastPositionStore
		  .getLastPositionFromLocationManager(getApplicationContext());
		// Edit mode returns here so the camera is placed on the saved point by loadSavedLocation
		// rather than on the last known position.
		if (isEditMode) {
			loadSavedLocation(requestedEditId);
			return;
		}
		if (defaultLocation != null) {
			// Zoom is 6.0 when the server mode is "04" and 2.4 for any other mode, including null.
			final float zoomLevel = "04".equals(PushIdentity.getServerMode()) ? 6.0f : 2.4f;
			final vh cameraUpdate = vi.a(new LatLng(defaultLocation.latitude,
			  defaultLocation.longitude), zoomLevel);
			map.moveCamera(cameraUpdate);
		}
	}

	private void loadSavedLocation(int editId) {
		this.editId = editId;
		LatLng2 latLng = MultiPointTable.getCoordinates(getApplicationContext(), this.editId);
		String[] string = MultiPointTable.getZoneCounty(getApplicationContext(), this.editId);
		// getZoneCounty's array holds the zone at index 0 and the county at index 1; both are
		// forwarded by the next menu item.
		queryZone = string[0];
		queryCounty = string[1];
		// With no stored coordinates no pin is drawn and hasMarker stays false, so the next item
		// remains hidden.
		if (latLng != null) {
			selectedLatLng = new LatLng(latLng.latitude, latLng.longitude);
			final float zoomLevel = "04".equals(PushIdentity.getServerMode()) ? 6.0f : 2.4f;
			final vh cameraUpdate = vi.a(selectedLatLng, zoomLevel);
			marker = map.addMarker(new MarkerOptions()
			  .position(selectedLatLng)
			  .icon(BitmapEncoder.fromResource(R.drawable.ic_pin_add_location))
			  .a(ANCHOR_X, ANCHOR_Y)
			  .a(MultiPointTable.getTitle(getApplicationContext(), this.editId)));
			map.moveCamera(cameraUpdate);
			hasMarker = true;
		}
	}

	@Override
	protected void onDestroy() {
		map.clear();
		// The receiver is registered only in onItemClick and onMapClick, so unregisterReceiver
		// throws when neither ran; the exception is ignored so super.onDestroy still runs.
		try {
			unregisterReceiver(queryReceiver);
		} catch (Exception ex) {
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.action_bar_multi_point_search, menu);
		MenuItem item = menu.findItem(R.id.menu_next);
		// Hidden until onPrepareOptionsMenu finds hasMarker set.
		item.setVisible(false);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (hasMarker) {
			menu.findItem(R.id.menu_next).setVisible(true);
		} else {
			menu.findItem(R.id.menu_next).setVisible(false);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
			keyboardHandler.sendEmptyMessageDelayed(0, 300L);
			break;
		case R.id.menu_next:
			final Intent intent = new Intent(this, DisasterMultiPointSaveActivity.class);
			// The coordinates travel as a two-element array, latitude first, longitude second.
			intent.putExtra("latlong", new double[] { selectedLatLng.latitude, selectedLatLng.longitude });
			intent.putExtra("locationName", locationName);
			// The edit id is sent only in edit mode, so the save screen can tell an edit from a
			// new entry by its presence.
			if (isEditMode)
				intent.putExtra("multi_point_edit_id", editId);
			intent.putExtra("query_zone", queryZone);
			intent.putExtra("query_county", queryCounty);
			// The save screen's answer comes back to onActivityResult under REQUEST_CODE.
			startActivityForResult(intent, REQUEST_CODE);
			break;
		}
		return true;
	}

	private void initResultList() {
		mapLayout = (FrameLayout) findViewById(R.id.mulit_point_map_layout);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		View mapView = inflater.inflate(R.layout.disaster_map, null);
		mapLayout.addView(mapView);
		resultAdapter = new DisasterPointAdapter(this, null);
		resultList = (ListView) findViewById(R.id.search_result);
		resultList.setAdapter(resultAdapter);
		resultList.setOnItemClickListener(this);
		findViewById(R.id.update_first_location).setOnClickListener(this);
		findViewById(R.id.map_cp_link).setVisibility(View.GONE);
	}

	private void initMap() {
		// An existing map is reused; only the handlers are set again.
		if (map == null) {
			map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		}
		map.setMarkerClickHandler((MarkerClickHandler) this);
		map.setDashboardEventListener((DashboardEventListener) this);
	}

	private void initSearchView() {
		searchView = (SearchView) findViewById(R.id.search_view);
		searchView.onActionViewExpanded();
		searchView.setOnQueryTextListener(this);
		searchView.setOnCloseListener(new SearchCloseListener(this));
	}

	@Override
	public boolean onQueryTextChange(String query) {
		Message msg = searchHandler.obtainMessage();
		msg.obj = query;
		msg.what = 1;
		resultSelected = false;
		// Only one pending search exists at a time: typing "a" then "ab" within 200 ms drops the
		// "a" message, so the handler sees just "ab".
		if (searchHandler.hasMessages(1)) {
			searchHandler.removeMessages(1);
		}
		searchHandler.sendMessageDelayed(msg, 200L);
		lastQuery = query;
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves the submit to SearchView's default handling, since searches run
		// on text change instead.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is RESULT_OK; for either code the result and its data are handed to this activity's
		// caller and the screen closes, while other codes leave it open.
		if ((requestCode == REQUEST_CODE) && (resultCode == -1 || resultCode == -15)) {
			setResult(resultCode, data);
			finish();
		}
	}

	@Override
	public boolean onMarkerClick(DashboardEvent event) {
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
		// The list position indexes addresses directly, so addresses must hold the same entries
		// the adapter shows.
		final Address address = addresses.get(position);
		final double latitude = address.getLatitude();
		final double longitude = address.getLongitude();
		selectedLatLng = new LatLng(latitude, longitude);
		final vh cameraUpdate1 = vi.a(selectedLatLng);
		map.clear();
		map.moveCamera(cameraUpdate1);
		marker = map.addMarker(new MarkerOptions()
		  .position(selectedLatLng)
		  .icon(BitmapEncoder.fromResource(R.drawable.ic_pin_add_location))
		  .a(ANCHOR_X, ANCHOR_Y));
		StringBuffer buffer = new StringBuffer();
		int addressCount = address.getMaxAddressLineIndex();
		for (int i = 0; i <= addressCount; i++) {
			String addressText = address.getAddressLine(i);
			if (i != 0) {
				buffer.append(" ");
			}
			buffer.append(addressText);
		}
		locationName = buffer.toString();
		marker.setTitle(locationName);
		// When the text already matches, setQuery would not change it, so the adapter is refreshed
		// directly to reflect resultSelected.
		if (locationName.equals(lastQuery)) {
			resultSelected = true;
			resultAdapter.notifyDataSetChanged();
		} else {
			// setQuery changes the text, which runs onQueryTextChange and clears resultSelected,
			// so the flag is set back to true afterwards.
			searchView.setQuery(locationName, false);
			resultSelected = true;
		}
		// The receiver is registered before the query starts so the result broadcast can be
		// received.
		registerReceiver(queryReceiver, new IntentFilter("com.sec.android.geolookout.querylocation"));
		TranscloudRunner.getInstance().queryLocationWithNotify(getApplicationContext(), selectedLatLng.latitude, selectedLatLng.longitude, false);
		hasMarker = false;
		fromMapClick = false;
		invalidateOptionsMenu();
	}

	@Override
	public void onMapClick(LatLng latLng) {
		map.clear();
		map.addMarker(new MarkerOptions()
		  .position(latLng)
		  .icon(BitmapEncoder.fromResource(R.drawable.ic_pin_add_location))
		  .a(ANCHOR_X, ANCHOR_Y));
		// Keeps locationName non-null, since it is later put into the save screen's intent.
		if (locationName == null) {
			locationName = "";
		}
		registerReceiver(queryReceiver, new IntentFilter("com.sec.android.geolookout.querylocation"));
		// Round the clicked coordinates to at most six fraction digits
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(6);
		try {
			// Formatting then parsing rounds the value: 37.1234567 becomes "37.123457" and then
			// 37.123457; if the locale's format cannot be parsed by parseDouble, the catch keeps
			// the unrounded point.
			double latitude = Double.parseDouble(nf.format(latLng.latitude));
			double longitude = Double.parseDouble(nf.format(latLng.longitude));
			this.selectedLatLng = new LatLng(latitude, longitude);
		} catch (Exception e) {
			Logger.error("Location parse error");
			this.selectedLatLng = latLng;
		}
		Logger.debug("onMapClick : " + this.selectedLatLng.latitude + " " + this.selectedLatLng.longitude);
		TranscloudRunner.getInstance().queryLocationWithNotify(getApplicationContext(), selectedLatLng.latitude, selectedLatLng.longitude, false);
		hasMarker = false;
		// Marks the point as coming from a map tap, while onItemClick sets this to false for a
		// search result.
		fromMapClick = true;
		invalidateOptionsMenu();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.update_first_location:
			// Without a last known position the button does nothing.
			if (defaultLocation != null) {
				final vh update = vi.a(new LatLng(defaultLocation.latitude, defaultLocation.longitude));
				map.moveCamera(update);
			}
			break;
		}
	}
}
