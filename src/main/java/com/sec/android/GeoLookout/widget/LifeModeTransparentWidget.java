/*
 * Drives a home-screen widget that shows life index entries in pages of four slots, or an "off"
 * layout when the feature is disabled, the user has not agreed, the network is roaming or
 * unstable, or a registration is running. Broadcasts drive all of it: onReceive maps each custom
 * action to a data refresh, a page change, a redraw or an activity launch, and most paths end in
 * onUpdate, which chooses showOffWidget or showDefaultWidget. showDefaultWidget loads the zone
 * data into mIndexData, then applyIndexData fills the slots for mCurrentPage and setPageControls
 * points the arrow at a SHOW_NEXT broadcast carrying the following page. Android builds a new
 * receiver object for each manifest broadcast, so only the static fields carry state between
 * calls; instance fields such as mIndexData last for one call.
 */
package com.sec.android.GeoLookout.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterLifeConnectAgreeDialog;
import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.GeoLookoutConstants;
import unnamed.ZoneInfo;
import unnamed.LifeModeInfo;
import unnamed.LifeInfo;
import unnamed.LifeModeContract;
import unnamed.LifemodeUtils;
import unnamed.NetworkDialogLauncher;
import unnamed.Logger;
import unnamed.DisasterUtils;
import unnamed.DeviceFeatureFlags;
import unnamed.NetworkChecker;
import unnamed.AccountHelper;
import unnamed.PhoneStateUtils;
import unnamed.ToastUtils;

/**
 * App widget provider that shows life index entries four per page. DeviceFeatureFlags.IS_JAPAN_COUNTRY picks the
 * Japanese (501-508) or Korean (601-611) set for all of its maps, orders and paging.
 */
public class LifeModeTransparentWidget extends AppWidgetProvider {

	/**
	 * Lazily built by getInstance; it is a separate object from the ones the system creates for
	 * broadcasts, so its mIndexData and maps are not shared with them.
	 */
	private static volatile LifeModeTransparentWidget sInstance = null;
	/**
	 * When true, the next showDefaultWidget sends a REFRESH_DATA broadcast and clears it;
	 * showOffWidget sets it back to true, so the first normal render after any off render starts a
	 * refresh.
	 */
	private static boolean mFirstEnable = true;

	/**
	 * Starting order only: applyIndexData overwrites it with the loaded ids or the defaults on
	 * every render, so this literal is read only until the first render in the process, for
	 * example as the default indexType for WIGET_APP_START.
	 */
	private static int sKorIndexOrder[] = { 608, 609, 606, 607, 602, 604, 611, 603, 605,
			 610, 601,608 };

	/**
	 * Same role as sKorIndexOrder for the Japanese set; replaced on each render by applyIndexData.
	 */
	private static int sJpnIndexOrder[] = {501, 502, 503, 504, 505, 506, 507, 508}; 


	/**
	 * Filled by showDefaultWidget right before applyIndexData, which dereferences it without a
	 * null check, so the load must come first.
	 */
	private ZoneInfo mIndexData;

	/**
	 * Zero-based page; slot i shows entry mCurrentPage * 4 + i. The constructor resets it to 0 on
	 * every new instance, which is why the page also travels in the nextPage and page intent
	 * extras.
	 */
	private static int mCurrentPage = 0;

	/**
	 * One row per slot; column 0 is the level text, 1 the icon, 2 the title and 3 the slot's
	 * container layout, and applyIndexData indexes by these columns.
	 */
	int[][] mItemViewIds = {
		{R.id.lmwTvTypeState1, R.id.lmwIvTypeIcon1, R.id.lmwTvTypeTitle1, R.id.lmwLayout1},
		{R.id.lmwTvTypeState2, R.id.lmwIvTypeIcon2, R.id.lmwTvTypeTitle2, R.id.lmwLayout2},
		{R.id.lmwTvTypeState3, R.id.lmwIvTypeIcon3, R.id.lmwTvTypeTitle3, R.id.lmwLayout3},
		{R.id.lmwTvTypeState4, R.id.lmwIvTypeIcon4, R.id.lmwTvTypeTitle4, R.id.lmwLayout4}};

	/**
	 * Maps makeKey(type, level) to a string resource; filled per type by initLevelText.
	 */
	HashMap<Integer, Integer> mLevelTextMap = new HashMap<Integer, Integer>();

	/**
	 * Index type to icon drawable; applyIndexData unboxes the lookup for info.getZoneType(), so
	 * every type that reaches a slot must be a key here or the call throws.
	 */
	HashMap<Integer, Integer> mIconMap = new HashMap<Integer, Integer>();
	/**
	 * Index type to title string resource, looked up and unboxed the same way as mIconMap.
	 */
	HashMap<Integer, Integer> mTitleMap = new HashMap<Integer, Integer>();
	/**
	 * Level to round background; levels 3, 4 and 5 share the warning drawable, and a level outside
	 * 0 to 5 has no entry and would fail on unboxing.
	 */
	HashMap<Integer, Integer> mRoundStateMap = new HashMap<Integer, Integer>();
	HashMap<Integer, Integer> mExtraMap = new HashMap<Integer, Integer>();



	/**
	 * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
	 * built instance, and the second check inside the lock stops two threads both creating one.
	 */
	public static LifeModeTransparentWidget getInstance() {
		if (sInstance == null) {
			synchronized (LifeModeTransparentWidget.class) {
				if (sInstance == null) {
					sInstance = new LifeModeTransparentWidget();
				}
			}
		}
		return sInstance;
	}



	/**
	 * Builds the maps for only the active country set; the round-state entries are the same in
	 * both branches.
	 */
	public LifeModeTransparentWidget() {
		mCurrentPage = 0;


		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			initLevelText(501);
			initLevelText(502);
			initLevelText(503);
			initLevelText(504);
			initLevelText(505);
			initLevelText(506);
			initLevelText(507);
			initLevelText(508);

			mRoundStateMap.put(0, R.drawable.geo_life_round_dim);
			mRoundStateMap.put(1, R.drawable.geo_life_round_normal);
			mRoundStateMap.put(2, R.drawable.geo_life_round_watch);
			mRoundStateMap.put(3, R.drawable.geo_life_round_warning);
			mRoundStateMap.put(4, R.drawable.geo_life_round_warning);
			mRoundStateMap.put(5, R.drawable.geo_life_round_warning);



			mIconMap.put(501, R.drawable.widget_monitor_ic_pollen_jpn); 
			mIconMap.put(502, R.drawable.widget_monitor_ic_fine_dust_jpn);
			mIconMap.put(503, R.drawable.widget_monitor_ic_yellow_dust_jpn);
			mIconMap.put(504, R.drawable.widget_monitor_ic_uv_jpn); 
			mIconMap.put(505, R.drawable.widget_monitor_ic_excessive_heat_jpn); 
			mIconMap.put(506, R.drawable.widget_monitor_ic_skin_jpn); 
			mIconMap.put(507,R.drawable.widget_monitor_ic_sweat_jpn);
			mIconMap.put(508, R.drawable.widget_monitor_ic_umbrella_jpn);

			mTitleMap.put(501, R.string.lifemode_list_item_pollen);
			mTitleMap.put(502, R.string.lifemode_list_item_minute_dust);
			mTitleMap.put(503, R.string.lifemode_list_item_yellow_sand);
			mTitleMap.put(504, R.string.lifemode_list_item_ultraviolet_rays);
			mTitleMap.put(505, R.string.lifemode_list_item_heat_strength);
			mTitleMap.put(506, R.string.lifemode_list_item_drying_of_the_skin);
			mTitleMap.put(507, R.string.lifemode_list_item_sweat_index);
			mTitleMap.put(508, R.string.lifemode_list_item_umbrella_index);



		} else {
			initLevelText(608);
			initLevelText(609);
			initLevelText(606);
			initLevelText(607);
			initLevelText(602);
			initLevelText(604);
			initLevelText(611);
			initLevelText(603);
			initLevelText(605);
			initLevelText(610);
			initLevelText(601);

			mRoundStateMap.put(0, R.drawable.geo_life_round_dim);
			mRoundStateMap.put(1, R.drawable.geo_life_round_normal);
			mRoundStateMap.put(2, R.drawable.geo_life_round_watch);
			mRoundStateMap.put(3, R.drawable.geo_life_round_warning);
			mRoundStateMap.put(4, R.drawable.geo_life_round_warning);
			mRoundStateMap.put(5, R.drawable.geo_life_round_warning);


			mIconMap.put(608, R.drawable.widget_monitor_ic_pm10);
			mIconMap.put(609, R.drawable.widget_monitor_ic_flu);
			mIconMap.put(606, R.drawable.widget_monitor_ic_freeze);
			mIconMap.put(607, R.drawable.widget_monitor_ic_chilblain);
			mIconMap.put(602, R.drawable.widget_monitor_ic_food_poisoning);
			mIconMap.put(604, R.drawable.widget_monitor_ic_sweat);
			mIconMap.put(611, R.drawable.widget_monitor_ic_pollen);
			mIconMap.put(603, R.drawable.widget_monitor_ic_spoil);
			mIconMap.put(605, R.drawable.widget_monitor_ic_wind_chill);
			mIconMap.put(610, R.drawable.widget_monitor_ic_heat);
			mIconMap.put(601, R.drawable.widget_monitor_ic_uv);


			mTitleMap.put(608, R.string.lifemode_list_item_pm10);
			mTitleMap.put(609, R.string.lifemode_list_item_cold);
			mTitleMap.put(606, R.string.lifemode_list_item_freez);
			mTitleMap.put(607, R.string.lifemode_list_item_fros);
			mTitleMap.put(602, R.string.lifemode_list_item_food_poisoning);
			mTitleMap.put(604, R.string.lifemode_list_item_sweat_index);
			mTitleMap.put(611, R.string.lifemode_list_item_pollen);
			mTitleMap.put(603, R.string.lifemode_list_item_putre);
			mTitleMap.put(605, R.string.lifemode_list_item_s_temp);
			mTitleMap.put(610, R.string.lifemode_list_item_temp);
			mTitleMap.put(601, R.string.lifemode_list_item_ultraviolet_rays);

		}
	}

	/**
	 * Japanese types 501 to 503 get levels 0 to 4, 504 gets 0 to 3 with its own texts, and every
	 * other Japanese type gets 0 to 3; Korean 608 gets six pm10-specific texts and every other
	 * Korean type six generic ones. Example: initLevelText(608) writes keys 6080 through 6085.
	 */
	private void initLevelText(int infoType) {

		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			if (infoType == 501 ||infoType == 503 || infoType == 502) {

				mLevelTextMap.put(makeKey(infoType, 0), R.string.lifemode_kor_level_text_0);
				mLevelTextMap.put(makeKey(infoType, 1), R.string.lifemode_list_type2_level1);
				mLevelTextMap.put(makeKey(infoType, 2), R.string.lifemode_list_type2_level2);
				mLevelTextMap.put(makeKey(infoType, 3), R.string.lifemode_list_type2_level3);
				mLevelTextMap.put(makeKey(infoType, 4), R.string.lifemode_list_type2_level4);

			} else if(infoType == 504) {

				mLevelTextMap.put(makeKey(infoType, 0), R.string.lifemode_kor_level_text_0);
				mLevelTextMap.put(makeKey(infoType, 1), R.string.lifemode_list_type3_level1);
				mLevelTextMap.put(makeKey(infoType, 2), R.string.lifemode_list_type3_level2);
				mLevelTextMap.put(makeKey(infoType, 3), R.string.lifemode_list_type3_level3);		
			}else {

				mLevelTextMap.put(makeKey(infoType, 0), R.string.lifemode_kor_level_text_0);
				mLevelTextMap.put(makeKey(infoType, 1), R.string.lifemode_list_type4_level1);
				mLevelTextMap.put(makeKey(infoType, 2), R.string.lifemode_list_type4_level2);
				mLevelTextMap.put(makeKey(infoType, 3), R.string.lifemode_list_type4_level3);

			}
		} else {

			 if (infoType == 608) {

				mLevelTextMap.put(makeKey(infoType, 0), R.string.lifemode_kor_level_text_0);
				mLevelTextMap.put(makeKey(infoType, 1), R.string.lifemode_kor_pm10_level_text_1);
				mLevelTextMap.put(makeKey(infoType, 2), R.string.lifemode_kor_pm10_level_text_2);
				mLevelTextMap.put(makeKey(infoType, 3), R.string.lifemode_kor_pm10_level_text_3);
				mLevelTextMap.put(makeKey(infoType, 4), R.string.lifemode_kor_pm10_level_text_4);
				mLevelTextMap.put(makeKey(infoType, 5), R.string.lifemode_kor_pm10_level_text_5);

			} else {
				mLevelTextMap.put(makeKey(infoType, 0), R.string.lifemode_kor_level_text_0);
				mLevelTextMap.put(makeKey(infoType, 1), R.string.lifemode_kor_level_text_1);
				mLevelTextMap.put(makeKey(infoType, 2), R.string.lifemode_kor_level_text_2);
				mLevelTextMap.put(makeKey(infoType, 3), R.string.lifemode_kor_level_text_3);
				mLevelTextMap.put(makeKey(infoType, 4), R.string.lifemode_kor_level_text_4);
				mLevelTextMap.put(makeKey(infoType, 5), R.string.lifemode_kor_level_text_5);
			}
		}

	
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId,
			Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId,
				newOptions);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	/**
	 * Runs when the first widget of this provider is added; it stores the zone name and asks for a
	 * data refresh only if the feature is enabled and no registration is running.
	 */
	@Override
	public void onEnabled(Context context) {
		Logger.debug("LifeTransparentWidget> onEnabled");

		mSavedValue = DisasterUtils.getCurrentZoneName(context);
		if (AccountHelper.isEarthquakeEnabled(context) && !AccountHelper.isRegistering(context)) {
			Intent forceUpdateIntent = new Intent();
			forceUpdateIntent
			.setAction(LifeModeTransparentWidget.ACTION_LIFEMODE_REFRESH_DATA); 
			// setPackage limits delivery to this app, where onReceive handles the action.
			context.sendBroadcast(forceUpdateIntent.setPackage(context.getPackageName()));
		}
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("LifeTransparentWidget> onReceive : " + intent.getAction());
		// Returning here keeps the later action.equals calls from running on a null action.
		if (intent.getAction() == null) {
			Logger.debug("LifeWidget> onReceive : intent.getAction() is null");
			return;
		}
		String action = intent.getAction();

		// With no widget of this class placed, every action, including refresh and app start, is
		// ignored.
		if (!hasInstance(context)) {
			Logger.debug("LifeTransparentWidget> onReceive : no instance");
			return;
		}
		if (ACTION_LIFEMODE_REFRESH_DATA.equals(action)) {

			// On roaming or an unstable network, the provider's delete is called with no
			// selection, a toast is shown and no refresh starts.
			if (NetworkChecker.isRoaming() || NetworkChecker.isUnstableNetwork(context)) {
				if (LifeModeContract.CONTENT_URI != null) {
					ContentResolver resolver = context.getContentResolver();
					if (resolver != null) {
						resolver.delete(LifeModeContract.CONTENT_URI, null, null);
					} else {
						Logger.error("resolver is null !!");
					}
				}

				ToastUtils.makeToastFromResource(context, R.string.lifemode_roaming_korea, 1).show();
				return;
			}

			// Without a connection only a toast is shown; refreshData, and with it the progress
			// state, is not reached.
			if (!LifemodeUtils.isNetworkConnected(context)) {
				ToastUtils.makeToastFromResource(context, R.string.STR_No_network_connection, 1).show();
				return;
			}

			refreshData(context);

		}else if (ACTION_LIFEMODE_REFRESH_DATA_RESULT.equals(action)) {

			// A missing error extra reads as 0, which checkRefreshResult treats as success; it
			// clears the refreshing flag before onUpdate, so the redraw shows the refresh button
			// again rather than the progress view.
			int errorCode = intent.getIntExtra("error", 0); 
			checkRefreshResult(context, errorCode);
			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			int[] appWidgetIds = appWidgetManager
					.getAppWidgetIds(new ComponentName(context, getClass()));
			onUpdate(context, appWidgetManager, appWidgetIds);

		}else if (ACTION_LIFEMODE_SHOW_NEXT.equals(action)) {

			// The page is passed on through requestRefreshView's REFRESH_VIEW broadcast, which a
			// new receiver instance handles after its constructor has reset mCurrentPage to 0.
			mCurrentPage = intent.getIntExtra("nextPage", 0);
			Logger.debug("LifeTransparentWidget> onReceive : mCurrentPage nextPage="
					+ mCurrentPage);
			requestRefreshView(context);


		} else if (ACTION_LIFEMODE_REFRESH_VIEW.equals(action)) {

			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			int[] appWidgetIds = appWidgetManager
					.getAppWidgetIds(new ComponentName(context, getClass()));

			// Restores the page from the extra, since this instance's constructor reset the static
			// field.
			mCurrentPage = intent.getIntExtra("page", 0);
			Logger.debug("LifeTransparentWidget> onReceive : mCurrentPage ="
					+ mCurrentPage);
			onUpdate(context, appWidgetManager, appWidgetIds);

		} else if (action.equals("com.sec.android.GeoLookout.SETTING_CHANGE_START")
				|| action.equals("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH")
				|| action.equals("android.intent.action.PACKAGE_DATA_CLEARED")
				|| action.equals("android.appwidget.action.APPWIDGET_UPDATE_OPTIONS")) {
			// Settings changes, cleared app data and size changes all just redraw every placed
			// widget through the same onUpdate decision.
			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			int[] appWidgetIds = appWidgetManager
					.getAppWidgetIds(new ComponentName(context, getClass()));
			onUpdate(context, appWidgetManager, appWidgetIds);

		} else if (ACTION_LIFEMODE_TAG_TO_START.equals(action)) {
			// Checks run in order: a running registration only shows a toast, then a missing
			// disclaimer agreement opens the disclaimer, then a zero earthquake preference opens
			// the connect dialog; if all pass, nothing happens.
			if (AccountHelper.isRegistering(context)) {

				if (AccountHelper.isEarthquakeEnabled(context)) {
					ToastUtils.makeToastFromResource(context, R.string.STR_Deregistering_Device, 1).show();
				} else {
					ToastUtils.makeToastFromResource(context, R.string.STR_Registering_Device, 1).show();
				}

			}
			else if (DisasterUtils.getIntPref(context, "safety_care_disaster_user_agree", 0) == 0) {

				Intent intentSafetyCareDisaster = new Intent(context,
						SafetyCareDisasterDisclaimerActivity.class);
				// NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK
				// drops whatever the task already held.
				intentSafetyCareDisaster
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(intentSafetyCareDisaster);

			}
			else if (DisasterUtils.getIntPref(context, "safetycare_earthquake", 0) == 0) {

				Intent intentSafetyCare = new Intent(context,
						DisasterLifeConnectAgreeDialog.class);
				intentSafetyCare
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(intentSafetyCare);
			}

		} else if (ACTION_LIFEMODE_WIGET_APP_START.equals(action)) {
			if (!LifemodeUtils.isNetworkConnected(context)) {
				ToastUtils.makeToastFromResource(context, R.string.STR_No_network_connection, 1).show();
			} else {
				// The click intents built in this class carry no indexType extra, so launches from
				// them open on the first entry of the current order.
				Intent intent_life = new Intent(context, DisasterLifeMainActivity.class);
				if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
					intent_life.putExtra("indexType",
							intent.getIntExtra("indexType", sJpnIndexOrder[0]));

				}else {
					intent_life.putExtra("indexType",
							intent.getIntExtra("indexType", sKorIndexOrder[0]));
				}
				intent_life.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);

				context.startActivity(intent_life);
			}
		}
		// Lets the base class dispatch the standard widget actions to onUpdate, onEnabled,
		// onDeleted and the rest after the custom handling above.
		super.onReceive(context, intent);
	}
	
	/**
	 * Feature off shows the off layout; in a supported zone a missing agreement or roaming also
	 * shows it, otherwise the data layout; in an unsupported zone stored data is deleted and Korea
	 * still shows the data layout while Japan shows the off layout.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		Logger.debug("LifeTransparentWidget> onUpdate");

		if (!AccountHelper.isEarthquakeEnabled(context)) {
			Logger.debug("LifeTransparentWidget> onUpdate : FUNTION TURNED OFF");
			showOffWidget(context, appWidgetManager, appWidgetIds);
		} else if (LifemodeUtils.isSupportedZone(context)) {

			if (DisasterUtils.getIntPref(context, "safety_care_disaster_user_agree", 0) == 0) {

				Logger.debug("LifeTransparentWidget> onUpdate : USER AGREE CHECK FAIL");
				showOffWidget(context, appWidgetManager, appWidgetIds);

			} else if (NetworkChecker.isRoaming() || NetworkChecker.isUnstableNetwork(context)) {
				Logger.debug("LifeTransparentWidget> onUpdate : ROAMING");
				showOffWidget(context, appWidgetManager, appWidgetIds);
			} else {
				showDefaultWidget(context, appWidgetManager, appWidgetIds);
			}

		} else {
			if (LifeModeContract.CONTENT_URI != null) {
				ContentResolver resolver = context.getContentResolver();
				if (resolver != null) {
					resolver.delete(LifeModeContract.CONTENT_URI, null,
							null);
				} else {
					Logger.error("resolver is null !!");
				}
			}

			if (!DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
				showDefaultWidget(context, appWidgetManager, appWidgetIds);
			} else {
				showOffWidget(context, appWidgetManager, appWidgetIds);
			}

		}

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	
	/**
	 * Forces the off layout onto every placed widget whatever the current state.
	 */
	public void updateWidget(Context context, AppWidgetManager appWidgetManager) {
		Logger.debug("updateWidget()");
		final ComponentName componentName = new ComponentName(
				context.getPackageName(),
				LifeModeTransparentWidget.class.getName());
		final int[] appids = appWidgetManager.getAppWidgetIds(componentName);
		showOffWidget(context, appWidgetManager, appids);
	}

	/**
	 * The message follows a fixed priority: Japan with no SIM, then roaming or unstable network,
	 * then a running registration, then tap to get started; only the roaming and tap branches
	 * attach a click.
	 */
	private void showOffWidget(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.lifemode_widget_off_transparent);
		// The spinner starts hidden and only the registration branch shows it.
		remoteViews.setViewVisibility(R.id.lmw_loadgin_to_get_started, View.GONE);
		if (GeoLookoutConstants.IS_JAPAN && PhoneStateUtils.isSimAbsent(context)) {
			remoteViews.setTextViewText(R.id.lmwTvBodyOff, context
					.getResources().getString(R.string.jpn_dialog_no_sim_inserted));
		} else if (NetworkChecker.isRoaming() || NetworkChecker.isUnstableNetwork(context)) {

			remoteViews.setTextViewText(
					R.id.lmwTvBodyOff,
					GeoLookoutConstants.IS_JAPAN ? context.getResources().getString(
							R.string.lifemode_roaming) : context
							.getResources().getString(
									R.string.lifemode_roaming_korea));

			// Request code 0 with flags 0 returns the already existing PendingIntent when an equal
			// one exists, which is enough here because the intent carries no extras.
			PendingIntent pendingIntent3 = PendingIntent.getBroadcast(
					context,
					0,
					new Intent(LifeModeTransparentWidget.ACTION_LIFEMODE_WIGET_APP_START).setPackage(context.getPackageName()),
					0);
			remoteViews.setOnClickPendingIntent(R.id.lmwLayoutOff, pendingIntent3);

		} else if (AccountHelper.isRegistering(context)) {

			remoteViews
			.setTextViewText(
					R.id.lmwTvBodyOff,
					AccountHelper.isEarthquakeEnabled(context) ? String.format(
							context.getResources().getString(
									R.string.STR_Deregistering_Device),
									context.getResources().getString(
											R.string.actionbar_s_safety))
											: String
											.format(context
													.getResources()
													.getString(R.string.widget_enabling),
													context.getResources().getString(
															R.string.actionbar_s_safety)));
			remoteViews.setViewVisibility(R.id.lmw_loadgin_to_get_started, View.VISIBLE);
		} else {
			remoteViews.setTextViewText(R.id.lmwTvBodyOff, context
					.getResources()
					.getString(R.string.widget_tap_to_get_started));

			PendingIntent pendingIntent2 = PendingIntent.getBroadcast(
					context,
					0,
					new Intent(
							LifeModeTransparentWidget.ACTION_LIFEMODE_TAG_TO_START).setPackage(context.getPackageName()),
							0);
			remoteViews.setOnClickPendingIntent(R.id.lmwLayoutOff,
					pendingIntent2);
		}

		// Re-arms the automatic refresh for the next time the data layout is drawn.
		mFirstEnable = true;
		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
	}

	/**
	 * Builds the full data layout: index slots, page controls, last refresh time and either the
	 * refresh button or the progress view, then pushes it to every given widget id.
	 */
	private void showDefaultWidget(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		int layoutId = R.layout.lifemode_widget_transparent;

		// The Japanese layout is used only when both the country flag and the launcher check hold.
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && DisasterUtils.hasJapaneseHomeLauncher(context)) {
			Logger.info("LifeTransparentWidget> defaultAppWidget : use JPN layout");
			layoutId = R.layout.lifemode_widget_transparent_jpn;
		}

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				layoutId);

			// Must run before applyIndexData, which reads mIndexData.
			mIndexData = LifeModeContract.loadLifeModeSet(context);
		if (AccountHelper.isRegistering(context) && AccountHelper.isEarthquakeEnabled(context)) {
			remoteViews.setViewVisibility(R.id.lmw_loadgin_to_get_started, View.VISIBLE);
		}

		applyIndexData(context, remoteViews);
		setPageControls(context, remoteViews);

		long freshTime = DisasterUtils.getLifeModeRefreshTime(context);
		String updateTimeString;
		// A stored time of 0 means no refresh has been recorded, so the label is left blank;
		// otherwise the value is formatted and written back unchanged.
		if (freshTime == 0) {
			updateTimeString = "";
		} else {
			updateTimeString = DisasterUtils.getDateFormatByFormatSetting(context, freshTime);
			DisasterUtils.setLifeModeRefreshTime(context, freshTime);
		}

		remoteViews.setTextViewText(R.id.updateTime, updateTimeString);

		// While the refresh flag is set, which refreshData does and checkRefreshResult undoes, the
		// progress view replaces the refresh button, so no second refresh can be tapped.
		if (AccountHelper.getInstance(context).getRefreshLifeData()) {
			remoteViews.setViewVisibility(R.id.refresh_progress_layout, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.lmwIvRefresh, View.GONE);
		} else {
			remoteViews.setViewVisibility(R.id.refresh_progress_layout, View.GONE);
			remoteViews.setViewVisibility(R.id.lmwIvRefresh, View.VISIBLE);
			PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 0,
					new Intent(LifeModeTransparentWidget.ACTION_LIFEMODE_REFRESH_DATA).setPackage(context.getPackageName()), 0);
			remoteViews.setOnClickPendingIntent(R.id.lmwIvRefresh, pendingIntent2);
		}

		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

		// The broadcast is asynchronous and the flag is cleared right after sending, so the redraw
		// that the refresh causes does not send another one.
		if (mFirstEnable) {
			Logger.debug("mFirstEnable is true, send Refresh Life Data");
			Intent forceUpdateIntent = new Intent();
			forceUpdateIntent.setAction(LifeModeTransparentWidget.ACTION_LIFEMODE_REFRESH_DATA);
			context.sendBroadcast(forceUpdateIntent.setPackage(context.getPackageName()));
			mFirstEnable = false;
		}
	}

	/**
	 * Private actions, sent only with setPackage to this app's own receiver.
	 */
	private static final String ACTION_LIFEMODE_REFRESH_DATA = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA";
	private static final String ACTION_LIFEMODE_REFRESH_DATA_RESULT = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT";

	/**
	 * Japan has two pages: on page 0 the next page is 1 with the open arrow, and on page 1 it
	 * would be 2, so it wraps to 0 with the close arrow. Korea has three pages: from page 2 the
	 * next would be 3 and wraps to 0, with the arrow image left as laid out.
	 */
	private void setPageControls(Context context, RemoteViews remoteViews) {
		
		int nextPage = mCurrentPage + 1;
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {

			if (nextPage > 1) {
			
				remoteViews.setImageViewResource(R.id.lmwIvArrdown, R.drawable.geo_life_expander_close);
				nextPage = 0;
			} else {
				remoteViews.setImageViewResource(R.id.lmwIvArrdown, R.drawable.geo_life_expander_open);
			}

		} else {

			if (nextPage > 2) {
				nextPage = 0;
			}

		}
		Intent intentNextPage = new Intent(ACTION_LIFEMODE_SHOW_NEXT).setPackage(context.getPackageName());
		intentNextPage.putExtra("nextPage", nextPage);

		// FLAG_UPDATE_CURRENT replaces the extras of the existing PendingIntent; without it the
		// arrow would keep the nextPage value from the first render.
		PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 0,
				intentNextPage, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.lmwIvArrdown, pendingIntent2);

		PendingIntent pendingIntent3 = PendingIntent
				.getBroadcast(
						context,
						0,
						new Intent(LifeModeTransparentWidget.ACTION_LIFEMODE_WIGET_APP_START).setPackage(context.getPackageName()),
						0);
		// The title opens the app through the same app-start broadcast as the slots.
		remoteViews.setOnClickPendingIntent(R.id.lmwTvTitle, pendingIntent3);
	}

	/**
	 * Request code -1 keeps this PendingIntent apart from the code 0 app-start intents; every slot
	 * view shares this single intent.
	 */
	private void setAppStartClick(Context context, RemoteViews remoteViews, int lmwLayoutId) {
		PendingIntent pendingIntent = PendingIntent
				.getBroadcast(
						context,
						-1,
						new Intent(LifeModeTransparentWidget.ACTION_LIFEMODE_WIGET_APP_START).setPackage(context.getPackageName()),
						0);
		remoteViews.setOnClickPendingIntent(lmwLayoutId, pendingIntent);
	}

	/**
	 * First replaces the static order with the loaded ids, or the widget defaults if these are
	 * null or empty, then fills four slots. Example: page 1, slot 2 gives idx 6; if only 5 entries
	 * exist the slot's container is hidden.
	 */
	private void applyIndexData(Context context, RemoteViews remoteViews) {
		Logger.debug("LifeTransparentWidget > applyIndexData mCurrentPage : " + mCurrentPage);

		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			sJpnIndexOrder = mIndexData.getAllIds();

			if (sJpnIndexOrder == null || sJpnIndexOrder.length == 0) {
				Logger.debug("LifeTransparentWidget > applyIndexData cannot find current zone to order");
				sJpnIndexOrder = LifeModeContract.getDefaultTypesForWidget(context); 
			}
		} else {
			sKorIndexOrder = mIndexData.getAllIds();

			if (sKorIndexOrder == null || sKorIndexOrder.length == 0) {
				Logger.debug("LifeTransparentWidget > applyIndexData cannot find current zone to order");
				sKorIndexOrder = LifeModeContract.getDefaultTypesForWidget(context); 
			}
		}

		// Entries below getLevelCount come from getLevelAt; later ones come from the pending ids,
		// offset by that count. Example: count 5 and idx 6 reads getPendingIdAt(1) and looks it up
		// in LifemodeUtils.levels.
		for (int i = 0; i < 4; i++) {
			int idx = (mCurrentPage * 4) + i;
			if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
				if (idx >= sJpnIndexOrder.length) {
					// Only the container is hidden, which hides the whole slot.
					remoteViews.setViewVisibility(mItemViewIds[i][3], View.INVISIBLE);
					continue;
				}
			} else {
				if (idx >= sKorIndexOrder.length) {
					remoteViews.setViewVisibility(mItemViewIds[i][3], View.INVISIBLE);
					continue;
				}
			}

			// A filled slot shows all four of its views.
			remoteViews.setViewVisibility(mItemViewIds[i][0], View.VISIBLE);
			remoteViews.setViewVisibility(mItemViewIds[i][1], View.VISIBLE);
			remoteViews.setViewVisibility(mItemViewIds[i][2], View.VISIBLE);
			remoteViews.setViewVisibility(mItemViewIds[i][3], View.VISIBLE);

			
			
			LifeInfo info;
			int usedCount = mIndexData.getLevelCount();
			if (usedCount > idx ) {
			info = mIndexData.getLevelAt(idx);
			} else {
				Logger.debug("LifeModeWidget getNotUsedType " + mIndexData.getPendingIdAt(idx - usedCount) + " " + idx + " " + usedCount);
				info = LifemodeUtils.levels.get(mIndexData.getPendingIdAt(idx - usedCount));
			}

			Logger.debug("LifeTransparentWidget > current page = " + mCurrentPage + " & display index = " + i
					+ " & type = " + info);

			setAppStartClick(context, remoteViews, mItemViewIds[i][0]);
			setAppStartClick(context, remoteViews, mItemViewIds[i][1]);
			setAppStartClick(context, remoteViews, mItemViewIds[i][2]);
			setAppStartClick(context, remoteViews, mItemViewIds[i][3]);

			if (info != null) {


				String levelText ;

				// The state text comes from getTypeTextRes for Japan and from getLevelText for
				// Korea.
				if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
					levelText= context.getResources().getString(
							info.getTypeTextRes());
				} else {
					levelText= context.getResources().getString(
							info.getLevelText());
				}

				

				remoteViews.setTextViewText(mItemViewIds[i][0], levelText);
				// The level must be a key from 0 to 5 in mRoundStateMap.
				int roundStateId = mRoundStateMap.get(info.getLevel()).intValue();

				remoteViews.setInt(mItemViewIds[i][0], "setBackgroundResource",
						roundStateId);
				remoteViews.setImageViewResource(mItemViewIds[i][1],
						mIconMap.get(info.getZoneType()).intValue());

				String level = context.getResources().getString(
						mTitleMap.get(info.getZoneType()).intValue());

				// In the ko_KR locale a title longer than five characters has its spaces turned
				// into line breaks; a five-character title is left as it is.
				if ("ko_KR".equals(context.getResources().getConfiguration().locale
						.toString()) && level.length() > 5) {
					level = level.replace(" ", "\n");
				}

				remoteViews.setTextViewText(mItemViewIds[i][2], level);

			} else {
				String levelText = context.getResources().getString(
						R.string.lifemode_list_no_info);
				remoteViews.setTextViewText(mItemViewIds[i][0], levelText);
				remoteViews.setInt(mItemViewIds[i][0], "setBackgroundResource",
						R.drawable.widget_monitor_dim);
				remoteViews.setImageViewResource(mItemViewIds[i][1], mRoundStateMap.get(0).intValue());
			}
		}
	}



	/**
	 * True when at least one widget of this provider class is placed.
	 */
	private boolean hasInstance(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		int[] appWidgetIds = appWidgetManager
				.getAppWidgetIds(new ComponentName(context, getClass()));
		return appWidgetIds.length > 0;
	}



	public static final String ACTION_LIFEMODE_SHOW_NEXT = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_SHOW_NEXT";
	public static final String ACTION_LIFEMODE_TAG_TO_START = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_TAG_TO_START";
	public static final String ACTION_LIFEMODE_REFRESH_VIEW = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_VIEW";
	public static final String ACTION_LIFEMODE_WIGET_APP_START = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_WIGET_APP_START";

	/**
	 * Re-broadcasts the current page so the redraw happens in a later onReceive as REFRESH_VIEW.
	 */
	private void requestRefreshView(Context context) {
		Intent intent = new Intent(ACTION_LIFEMODE_REFRESH_VIEW).setPackage(context.getPackageName());
		intent.putExtra("page", mCurrentPage);
		context.sendBroadcast(intent);
	}



	Cursor mCursor;
	ArrayList<LifeModeInfo> mEntryList;


	// Key of the level text map: index type and level combined
	private int makeKey(int type, int state) {
		// Example: type 608 with level 3 gives 6083; keys stay distinct while levels stay within 0
		// to 9.
		return (type * 10) + state;
	}

	/**
	 * Written by onEnabled with the current zone name.
	 */
	String mSavedValue;

	/**
	 * If location mode is off, a network dialog is shown with the codes 10 and 1001 instead.
	 * Otherwise it marks a refresh as running, stores the current time as the refresh time and
	 * redraws the data layout, which then shows the progress view.
	 */
	public void refreshData(Context context) {
		Logger.debug("refreshData");
		if (Settings.Secure.getInt(context.getContentResolver(),
				Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) == Settings.Secure.LOCATION_MODE_OFF) {
			Logger.warn("location mode is LOCATION_MODE_OFF! request allow location!");
			NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 1001);
		} else {
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));

			AccountHelper.getInstance(context).setRefreshLifeData(true);
			DisasterUtils.setLifeModeRefreshTime(context, System.currentTimeMillis());
			showDefaultWidget(context, appWidgetManager, appWidgetIds);
		}
	}

	/**
	 * Acts only while a refresh is marked running and clears that mark; error 1 shows a location
	 * toast, error 2 a network or server toast, and any other code, 0 included, shows nothing.
	 */
	private void checkRefreshResult(Context context, int errorCode) {

		Logger.debug("LifemodeTransparent > checkRefreshResult");
		if (AccountHelper.getInstance(context).getRefreshLifeData()) {
			AccountHelper.getInstance(context).setRefreshLifeData(false);

			if (errorCode == 1) {
				ToastUtils.makeToast(
						context,
						context.getResources().getString(
								R.string.STR_Failed_to_find_location), 1).show();
			} else if (errorCode == 2) {
				ToastUtils.makeToast(
						context,
						context.getResources().getString(
								R.string.network_or_server_error_occurred), 1).show();
			}
		}
	}
}
