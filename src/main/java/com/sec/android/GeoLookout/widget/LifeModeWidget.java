/*
 * Renders a home-screen widget that shows life-index tiles, four per page, or a fallback "off"
 * layout, and keeps it current by broadcasting its own actions back to itself. Tapping refresh
 * sends REFRESH_DATA, which checks roaming, network and location mode and then marks a refresh as
 * in progress. A later REFRESH_DATA_RESULT clears that mark and redraws through onUpdate. The page
 * arrow sends SHOW_NEXT, which stores the page and broadcasts REFRESH_VIEW, and that handler
 * redraws. The page number, the first-render flag and the index-order arrays are static, so they
 * outlive any one provider object. The constructor fills the icon, title, level-text and
 * background lookup maps for either the Japan or the non-Japan set of index types.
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
import android.widget.Toast;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterLifeConnectAgreeDialog;
import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DeviceFeatureFlags;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.GeoLookoutConstants;
import unnamed.LifeInfo;
import unnamed.LifeModeContract;
import unnamed.LifeModeInfo;
import unnamed.LifemodeUtils;
import unnamed.Logger;
import unnamed.NetworkChecker;
import unnamed.NetworkDialogLauncher;
import unnamed.PhoneStateUtils;
import unnamed.ToastUtils;
import unnamed.ZoneInfo;

public class LifeModeWidget extends AppWidgetProvider {

	private static volatile LifeModeWidget mInst = null;

	/**
	 * Double-checked locking: the volatile field lets callers that see a non-null value skip the
	 * lock, and the second null check inside the lock stops two threads that both saw null from
	 * building two objects. Each construction also resets mCurrentPage to 0.
	 */
	public static LifeModeWidget getInstance() {
		if (mInst == null) {
			synchronized (LifeModeWidget.class) {
				if (mInst == null) {
					mInst = new LifeModeWidget();
				}
			}
		}
		return mInst;
	}

	/**
	 * Zero-based page of four tiles now shown. It is static, so it is shared by every instance. It
	 * is set from the SHOW_NEXT and REFRESH_VIEW extras and reset to 0 by every constructor call.
	 */
	private static int mCurrentPage = 0;

	/**
	 * One row per tile slot. Column 0 is the state text, 1 the icon, 2 the title and 3 the slot's
	 * whole layout. applyIndexData picks the row by slot number and the column by these positions.
	 */
	int[][] itemViewIds = {
			{R.id.lmwTvTypeState1, R.id.lmwIvTypeIcon1, R.id.lmwTvTypeTitle1, R.id.lmwLayout1},
			{R.id.lmwTvTypeState2, R.id.lmwIvTypeIcon2, R.id.lmwTvTypeTitle2, R.id.lmwLayout2},
			{R.id.lmwTvTypeState3, R.id.lmwIvTypeIcon3, R.id.lmwTvTypeTitle3, R.id.lmwLayout3},
			{R.id.lmwTvTypeState4, R.id.lmwIvTypeIcon4, R.id.lmwTvTypeTitle4, R.id.lmwLayout4}};

	/**
	 * Fills the lookup maps for only one country set, chosen by IS_JAPAN_COUNTRY: types 501–508 or
	 * types 601–611. Levels 3, 4 and 5 share the warning background, so only levels 0–2 look
	 * different from each other.
	 */
	public LifeModeWidget() {
		mCurrentPage = 0;
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			putLevelTexts(501);
			putLevelTexts(502);
			putLevelTexts(503);
			putLevelTexts(504);
			putLevelTexts(505);
			putLevelTexts(506);
			putLevelTexts(507);
			putLevelTexts(508);
			levelBackgroundIds.put(0, R.drawable.widget_monitor_dim);
			levelBackgroundIds.put(1, R.drawable.widget_monitor_low);
			levelBackgroundIds.put(2, R.drawable.widget_monitor_normal);
			levelBackgroundIds.put(3, R.drawable.widget_monitor_warning);
			levelBackgroundIds.put(4, R.drawable.widget_monitor_warning);
			levelBackgroundIds.put(5, R.drawable.widget_monitor_warning);
			iconIds.put(501, R.drawable.widget_monitor_ic_pollen_jpn);
			iconIds.put(502, R.drawable.widget_monitor_ic_fine_dust_jpn);
			iconIds.put(503, R.drawable.widget_monitor_ic_yellow_dust_jpn);
			iconIds.put(504, R.drawable.widget_monitor_ic_uv_jpn);
			iconIds.put(505, R.drawable.widget_monitor_ic_excessive_heat_jpn);
			iconIds.put(506, R.drawable.widget_monitor_ic_skin_jpn);
			iconIds.put(507, R.drawable.widget_monitor_ic_sweat_jpn);
			iconIds.put(508, R.drawable.widget_monitor_ic_umbrella_jpn);
			titleIds.put(501, R.string.lifemode_list_item_pollen);
			titleIds.put(502, R.string.lifemode_list_item_minute_dust);
			titleIds.put(503, R.string.lifemode_list_item_yellow_sand);
			titleIds.put(504, R.string.lifemode_list_item_ultraviolet_rays);
			titleIds.put(505, R.string.lifemode_list_item_heat_strength);
			titleIds.put(506, R.string.lifemode_list_item_drying_of_the_skin);
			titleIds.put(507, R.string.lifemode_list_item_sweat_index);
			titleIds.put(508, R.string.lifemode_list_item_umbrella_index);
		} else {
			putLevelTexts(608);
			putLevelTexts(609);
			putLevelTexts(606);
			putLevelTexts(607);
			putLevelTexts(602);
			putLevelTexts(604);
			putLevelTexts(611);
			putLevelTexts(603);
			putLevelTexts(605);
			putLevelTexts(610);
			putLevelTexts(601);
			levelBackgroundIds.put(0, R.drawable.widget_monitor_dim);
			levelBackgroundIds.put(1, R.drawable.widget_monitor_low);
			levelBackgroundIds.put(2, R.drawable.widget_monitor_normal);
			levelBackgroundIds.put(3, R.drawable.widget_monitor_warning);
			levelBackgroundIds.put(4, R.drawable.widget_monitor_warning);
			levelBackgroundIds.put(5, R.drawable.widget_monitor_warning);
			iconIds.put(608, R.drawable.widget_monitor_ic_pm10);
			iconIds.put(609, R.drawable.widget_monitor_ic_flu);
			iconIds.put(606, R.drawable.widget_monitor_ic_freeze);
			iconIds.put(607, R.drawable.widget_monitor_ic_chilblain);
			iconIds.put(602, R.drawable.widget_monitor_ic_food_poisoning);
			iconIds.put(604, R.drawable.widget_monitor_ic_sweat);
			iconIds.put(611, R.drawable.widget_monitor_ic_pollen);
			iconIds.put(603, R.drawable.widget_monitor_ic_spoil);
			iconIds.put(605, R.drawable.widget_monitor_ic_wind_chill);
			iconIds.put(610, R.drawable.widget_monitor_ic_heat);
			iconIds.put(601, R.drawable.widget_monitor_ic_uv);
			titleIds.put(608, R.string.lifemode_list_item_pm10);
			titleIds.put(609, R.string.lifemode_list_item_cold);
			titleIds.put(606, R.string.lifemode_list_item_freez);
			titleIds.put(607, R.string.lifemode_list_item_fros);
			titleIds.put(602, R.string.lifemode_list_item_food_poisoning);
			titleIds.put(604, R.string.lifemode_list_item_sweat_index);
			titleIds.put(611, R.string.lifemode_list_item_pollen);
			titleIds.put(603, R.string.lifemode_list_item_putre);
			titleIds.put(605, R.string.lifemode_list_item_s_temp);
			titleIds.put(610, R.string.lifemode_list_item_temp);
			titleIds.put(601, R.string.lifemode_list_item_ultraviolet_rays);
		}
	}

	/**
	 * When true, the next showDefaultWidget call also broadcasts REFRESH_DATA and then clears the
	 * flag. showOffWidget sets it back to true, so the first default render after an off render
	 * starts one data refresh.
	 */
	private static boolean mFirstEnable = true;

	/**
	 * Non-Japan order of index types. applyIndexData overwrites it with the ids in indexData, or
	 * with the contract defaults. Its first element is the fallback indexType extra when the app
	 * is opened from the widget.
	 */
	private static int[] defaultIndexOrder = {608, 609, 606, 607,
			602, 604,
			611, 603, 605,
			610, 601, 608};

	/**
	 * Japan counterpart of defaultIndexOrder, replaced and used the same way.
	 */
	private static int[] jpnIndexOrder = {501, 502, 503, 504,
			505, 506,
			507, 508};

	/**
	 * iconIds and titleIds are keyed by index type code, levelTextIds by levelKey(type, level),
	 * and levelBackgroundIds by level number 0–5.
	 */
	HashMap<Integer, Integer>
			levelTextIds = new HashMap<Integer, Integer>(),
			iconIds = new HashMap<Integer, Integer>(),
			titleIds = new HashMap<Integer, Integer>(),
			levelBackgroundIds = new HashMap<Integer, Integer>(),
			spareIds = new HashMap<Integer, Integer>();
	Cursor cursor;
	ArrayList<LifeModeInfo> indexTypes;
	String zone;
	/**
	 * Set by showDefaultWidget just before it calls applyIndexData, which reads it. That order
	 * must be kept.
	 */
	private ZoneInfo indexData;

	/**
	 * Registers the level strings for one type under levelKey. For Japan, 501–503 get levels 0–4,
	 * 504 gets levels 0–3 from a separate set, and every other type gets levels 0–3 from a third
	 * set. Outside Japan, 608 has its own strings for levels 0–5 and all other types share one
	 * generic set. Level 0 maps to the same string in every branch.
	 */
	private void putLevelTexts(int type) {
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			switch (type) {
				case 502:
				case 503:
				case 501:
					levelTextIds.put(levelKey(type, 0),
							R.string.lifemode_kor_level_text_0);
					levelTextIds.put(levelKey(type, 1),
							R.string.lifemode_list_type2_level1);
					levelTextIds.put(levelKey(type, 2),
							R.string.lifemode_list_type2_level2);
					levelTextIds.put(levelKey(type, 3),
							R.string.lifemode_list_type2_level3);
					levelTextIds.put(levelKey(type, 4),
							R.string.lifemode_list_type2_level4);
					break;

				case 504:
					levelTextIds.put(levelKey(type, 0),
							R.string.lifemode_kor_level_text_0);
					levelTextIds.put(levelKey(type, 1),
							R.string.lifemode_list_type3_level1);
					levelTextIds.put(levelKey(type, 2),
							R.string.lifemode_list_type3_level2);
					levelTextIds.put(levelKey(type, 3),
							R.string.lifemode_list_type3_level3);
					break;

				default:
					levelTextIds.put(levelKey(type, 0),
							R.string.lifemode_kor_level_text_0);
					levelTextIds.put(levelKey(type, 1),
							R.string.lifemode_list_type4_level1);
					levelTextIds.put(levelKey(type, 2),
							R.string.lifemode_list_type4_level2);
					levelTextIds.put(levelKey(type, 3),
							R.string.lifemode_list_type4_level3);
					break;


			}
		} else {
			switch (type) {
				case 608:
					levelTextIds.put(levelKey(type, 0),
							R.string.lifemode_kor_level_text_0);
					levelTextIds.put(levelKey(type, 1),
							R.string.lifemode_kor_pm10_level_text_1);
					levelTextIds.put(levelKey(type, 2),
							R.string.lifemode_kor_pm10_level_text_2);
					levelTextIds.put(levelKey(type, 3),
							R.string.lifemode_kor_pm10_level_text_3);
					levelTextIds.put(levelKey(type, 4),
							R.string.lifemode_kor_pm10_level_text_4);
					levelTextIds.put(levelKey(type, 5),
							R.string.lifemode_kor_pm10_level_text_5);
					break;

				default:
					levelTextIds.put(levelKey(type, 0),
							R.string.lifemode_kor_level_text_0);
					levelTextIds.put(levelKey(type, 1),
							R.string.lifemode_kor_level_text_1);
					levelTextIds.put(levelKey(type, 2),
							R.string.lifemode_kor_level_text_2);
					levelTextIds.put(levelKey(type, 3),
							R.string.lifemode_kor_level_text_3);
					levelTextIds.put(levelKey(type, 4),
							R.string.lifemode_kor_level_text_4);
					levelTextIds.put(levelKey(type, 5),
							R.string.lifemode_kor_level_text_5);
					break;

			}
		}
	}

	// map key combining an index type with one of its levels
	private int levelKey(int type, int level) {
		// Example: type 608 at level 3 gives 6083. Keys stay distinct only while the level is 0–9.
		return (10 * type) + level;
	}

	/**
	 * Settings.Secure.getInt returns LOCATION_MODE_OFF when the setting is absent, which is
	 * treated the same as location being off. In that case a dialog is requested and the method
	 * returns without marking a refresh.
	 */
	public void refreshData(Context context) {
		Logger.debug("refreshData");

		int locationSetting = Settings.Secure.getInt(context.getContentResolver(),
				Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
		if (locationSetting == Settings.Secure.LOCATION_MODE_OFF) {
			Logger.error("location mode is LOCATION_MODE_OFF! request allow location!");
			NetworkDialogLauncher.getInstance().showNetworkDialogWithError(context, 10, 1001);

			return;
		}

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		int[] appWidgetIds = gm.getAppWidgetIds(new ComponentName(context,
				this.getClass()));
		// Sets the in-progress flag before the redraw, so showDefaultWidget shows the progress
		// layout instead of the refresh button. The flag stays set until checkRefreshResult clears
		// it.
		AccountHelper.getInstance(context).setRefreshLifeData(true);
		DisasterUtils.setLifeModeRefreshTime(context, System.currentTimeMillis());
		showDefaultWidget(context, gm, appWidgetIds);
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context,
	                                      AppWidgetManager appWidgetManager, int appWidgetId,
	                                      Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onEnabled(Context context) {
		// Runs when the first widget of this provider is placed. A refresh is broadcast only if
		// the feature is on and no registration is running.
		Logger.debug("LifeWidget> onEnabled");
		zone = DisasterUtils.getCurrentZoneName(context);
		if (AccountHelper.isEarthquakeEnabled(context) && !AccountHelper.isRegistering(context)) {
			Intent i = new Intent();
			i.setAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA");
			context.sendBroadcast(i.setPackage(context.getPackageName()));
		}
		super.onEnabled(context);
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		Logger.debug("LifeWidget> onReceive : " + intent.getAction());

		// With a null action the method returns before super.onReceive, so even the standard
		// widget callbacks are skipped.
		if (intent.getAction() == null) {
			Logger.debug("LifeWidget> onReceive : intent.getAction() is null");
			return;
		} else {
			String action = intent.getAction();
			// With no placed widgets, none of the actions below are handled and super.onReceive is
			// not called either.
			if (!hasWidgetInstance(context)) {
				Logger.debug("LifeWidget> onReceive : no instance");
			} else {
				// refresh status
				if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA".equals(action)) {
					// On roaming or an unstable network, the stored life-mode rows are deleted and
					// a toast is shown. No refresh starts.
					if (NetworkChecker.isRoaming()
							|| NetworkChecker.isUnstableNetwork(context)) {
						if (LifeModeContract.CONTENT_URI != null) {
							ContentResolver resolver = context.getContentResolver();

							if (resolver != null) {
								resolver.delete(LifeModeContract.CONTENT_URI, null, null);
							} else
								Logger.warn("resolver is null !!");
						}
						ToastUtils.makeToastFromResource(context,
								R.string.lifemode_roaming_korea, Toast.LENGTH_LONG).show();
						return;
					}
					// Without a connection only a toast is shown, and the refresh flag and time
					// are left as they were.
					if (!LifemodeUtils.isNetworkConnected(context)) {
						ToastUtils.makeToastFromResource(context,
								R.string.STR_No_network_connection, Toast.LENGTH_LONG).show();
						return;
					}
					refreshData(context);
				} else if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT".equals(action)) {
					// The "error" extra defaults to 0, which produces no toast. All widgets are
					// then redrawn through onUpdate.
					checkRefreshResult(context, intent.getIntExtra("error", 0));

					AppWidgetManager gm = AppWidgetManager.getInstance(context);
					int[] appWidgetIds = gm.getAppWidgetIds(new ComponentName(
							context,
							this.getClass()));
					this.onUpdate(context, gm, appWidgetIds);
				} else if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_SHOW_NEXT".equals(action)) {
					// A missing extra gives -1, which Math.max turns into page 0. The redraw goes
					// through a REFRESH_VIEW broadcast, not a direct onUpdate call.
					mCurrentPage = Math.max(0, intent.getIntExtra(
							"nextPage", -1));
					Logger.debug("LifeWidget> onReceive : mCurrentPage nextPage="+mCurrentPage);
					sendRefreshView(context);
				} else if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_VIEW".equals(action)) {
					AppWidgetManager gm = AppWidgetManager.getInstance(context);
					int[] appWidgetIds = gm.getAppWidgetIds(new ComponentName(
							context,
							this.getClass()));
					// Same clamping as SHOW_NEXT: a missing or negative "page" becomes 0.
					mCurrentPage = Math.max(0, intent.getIntExtra("page", -1));
					Logger.debug("LifeWidget> onReceive : mCurrentPage ="+mCurrentPage);
					this.onUpdate(context, gm, appWidgetIds);
				} else if (action.equals("com.sec.android.GeoLookout.SETTING_CHANGE_START")
						|| action.equals("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH")
						|| action.equals(Intent.ACTION_PACKAGE_DATA_CLEARED)
						|| action.equals(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)) {
					// Settings changes, cleared app data and widget option changes all lead to a
					// full redraw through onUpdate.
					AppWidgetManager gm = AppWidgetManager.getInstance(context);
					int[] appWidgetIds = gm.getAppWidgetIds(new ComponentName(
							context,
							this.getClass()));
					this.onUpdate(context, gm, appWidgetIds);
				} else if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_TAG_TO_START".equals(action)) {
					// Checks run in order and only the first match acts: registration in progress
					// shows a toast, a missing disclaimer agreement opens the disclaimer, and an
					// unset earthquake preference opens the agree dialog. Otherwise nothing
					// happens. While registering, an enabled feature means it is being turned off,
					// hence the deregistering text.
					if (AccountHelper.isRegistering(context)) {
						if (AccountHelper.isEarthquakeEnabled(context)) {
							ToastUtils.makeToastFromResource(context, R.string.STR_Deregistering_Device,
									Toast.LENGTH_LONG).show();
						} else {
							ToastUtils.makeToastFromResource(context, R.string.STR_Registering_Device,
									Toast.LENGTH_LONG).show();
						}
					} else if (DisasterUtils.getIntPref(context, "safety_care_disaster_user_agree", 0) == 0) {
						Intent popup = new Intent(context, SafetyCareDisasterDisclaimerActivity.class);
						// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
						// a receiver context, not from an activity.
						popup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						context.startActivity(popup);
					} else if (DisasterUtils.getIntPref(context, "safetycare_earthquake", 0) == 0) {
						Intent popup = new Intent(context, DisasterLifeConnectAgreeDialog.class);
						popup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						context.startActivity(popup);
					}
				} else if ("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_WIGET_APP_START".equals(action)) {
					if (!LifemodeUtils.isNetworkConnected(context)) {
						ToastUtils.makeToastFromResource(context,
								R.string.STR_No_network_connection, Toast.LENGTH_LONG).show();
					} else {
						Intent it = new Intent(context, DisasterLifeMainActivity.class);
						// Without an "indexType" extra, the main activity opens on the first type
						// of the current order array.
						it.putExtra("indexType",
								(DeviceFeatureFlags.IS_JAPAN_COUNTRY ?
										intent.getIntExtra("indexType", jpnIndexOrder[0])
										:
										intent.getIntExtra("indexType", defaultIndexOrder[0]))
						);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						context.startActivity(it);
					}
				}
				// Lets the base class dispatch the standard widget actions such as update, deleted
				// and enabled. For this widget's own actions the base class finds nothing to
				// handle.
				super.onReceive(context, intent);
			}
		}
	}

	/**
	 * Only the first matching condition chooses the layout: feature off, then unsupported zone,
	 * then no user agreement, then roaming or an unstable network, else the default tiles.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
	                     int[] appWidgetIds) {
		Logger.debug("LifeWidget> onUpdate");

		if (!AccountHelper.isEarthquakeEnabled(context)) {
			Logger.debug("LifeWidget> onUpdate : FUNTION TURNED OFF");
			showOffWidget(context, appWidgetManager, appWidgetIds);

		} else if (!LifemodeUtils.isSupportedZone(context)) {
			// For an unsupported zone, stored rows are deleted first. Japan then shows the off
			// layout, while other regions still draw the default tiles from whatever data remains.
			if (LifeModeContract.CONTENT_URI != null) {
				ContentResolver resolver = context.getContentResolver();

				if (resolver != null) {
					resolver.delete(LifeModeContract.CONTENT_URI, null, null);
				} else
					Logger.warn("resolver is null !!");
			}
			if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
				showOffWidget(context, appWidgetManager, appWidgetIds);
			else
				showDefaultWidget(context, appWidgetManager, appWidgetIds);
		} else if(DisasterUtils.getIntPref(context, "safety_care_disaster_user_agree", 0) == 0){
			Logger.debug("LifeWidget> onUpdate : USER AGREE CHECK FAIL");
			showOffWidget(context, appWidgetManager, appWidgetIds);

		} else if (NetworkChecker.isRoaming()
				|| NetworkChecker.isUnstableNetwork(context)) {
			Logger.debug("LifeWidget> onUpdate : ROAMING");
			showOffWidget(context, appWidgetManager, appWidgetIds);
		} else {
			showDefaultWidget(context, appWidgetManager, appWidgetIds);
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	/**
	 * Forces the off layout onto every placed widget of this provider, whatever its state.
	 */
	public void updateWidget3(Context context, AppWidgetManager appWidgetManager) {
		Logger.debug("updateWidget()");

		AppWidgetManager gm = appWidgetManager;

		ComponentName thisAppWidget = new ComponentName(
				context.getPackageName(), LifeModeWidget.class.getName());
		int[] appWidgetIds = gm.getAppWidgetIds(thisAppWidget);
		showOffWidget(context, gm, appWidgetIds);
	}

	private void showOffWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.lifemode_widget_off);
		// The progress view starts hidden and is shown again only in the registering branch below.
		views.setViewVisibility(R.id.lmw_loadgin_to_get_started,
				View.GONE);
		// Body text priority: Japan with no SIM first, then roaming or an unstable network
		// (tapping opens the app), then a registration in progress, and last the tap-to-start
		// prompt.
		if (GeoLookoutConstants.IS_JAPAN && PhoneStateUtils.isSimAbsent(context)) {
			views.setTextViewText(R.id.lmwTvBodyOff,
					context.getResources().getString(R.string.jpn_dialog_no_sim_inserted));
		} else if (NetworkChecker.isRoaming() || NetworkChecker.isUnstableNetwork(context)) {
			views.setTextViewText(R.id.lmwTvBodyOff, GeoLookoutConstants.IS_JAPAN ?
					context.getResources().getString(R.string.lifemode_roaming) :
					context.getResources().getString(R.string.lifemode_roaming_korea));
			views.setOnClickPendingIntent(
					R.id.lmwLayoutOff,
					PendingIntent.getBroadcast(
							context,
							0,
							new Intent(
									"com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_WIGET_APP_START").setPackage(context.getPackageName()),
							0));
		} else {
			int bodyTextId;
			if (AccountHelper.isRegistering(context)) {
				if (AccountHelper.isEarthquakeEnabled(context)) {
					// The format string's placeholder is filled with the actionbar_s_safety name.
					// An enabled feature during registration means it is being turned off.
					bodyTextId = R.string.STR_Deregistering_Device;
					views.setTextViewText(
							R.id.lmwTvBodyOff,
							String.format(context.getResources().getString(bodyTextId), context.getResources().getString(R.string.actionbar_s_safety)));
				} else {
					bodyTextId = R.string.widget_enabling;
					views.setTextViewText(
							R.id.lmwTvBodyOff,
							String.format(context.getResources().getString(bodyTextId), context.getResources().getString(R.string.actionbar_s_safety)));
				}
				{
					views.setViewVisibility(R.id.lmw_loadgin_to_get_started,
							View.VISIBLE);
				}
			} else {
				// click on 'tap to get started'
				views.setTextViewText(
						R.id.lmwTvBodyOff,
						context.getResources().getString(R.string.widget_tap_to_get_started));

				// Tapping sends TAG_TO_START, which onReceive turns into a toast, a disclaimer or
				// an agree dialog.
				Intent intent = new Intent(
						"com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_TAG_TO_START").setPackage(context.getPackageName());
				views.setOnClickPendingIntent(
						R.id.lmwLayoutOff,
						PendingIntent.getBroadcast(
								context,
								0,
								intent,
								0));
			}
		}

		// Re-arms the one-time refresh so the next default render asks for new data.
		mFirstEnable = true;

		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}

	private void showDefaultWidget(Context context,
	                               AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		int layout = R.layout.lifemode_widget;

		// The Japan layout is used only when both the country flag and the Japanese home launcher
		// check hold.
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && DisasterUtils.hasJapaneseHomeLauncher(context)) {
			Logger.info("LifeModeWidget> defaultAppWidget : use JPN layout");
			layout = R.layout.lifemode_widget_jpn;
		}
		RemoteViews views = new RemoteViews(context.getPackageName(), layout);

		// Shows the progress view only while the feature is being turned off.
		if (AccountHelper.isRegistering(context) && AccountHelper.isEarthquakeEnabled(context)) {
			views.setViewVisibility(R.id.lmw_loadgin_to_get_started, View.VISIBLE);
		}

		indexData = LifeModeContract.loadLifeModeSet(context);

		applyIndexData(context, views);

		setNextPageClick(context, views);

		// A stored time of 0 means no refresh has been recorded, so the label is left empty.
		long updateTime = DisasterUtils.getLifeModeRefreshTime(context);
		String updateTimeString = "";
		if (updateTime == 0) {
			updateTimeString = "";
		} else {
			updateTimeString = DisasterUtils.getDateFormatByFormatSetting(context, updateTime);
			DisasterUtils.setLifeModeRefreshTime(context, updateTime);
		}
		views.setTextViewText(R.id.updateTime, updateTimeString);

		// While a refresh is in progress the button is hidden and gets no click handler, so a
		// second tap cannot start another refresh.
		if (AccountHelper.getInstance(context).getRefreshLifeData()) {
			views.setViewVisibility(R.id.refresh_progress_layout, View.VISIBLE);
			views.setViewVisibility(R.id.lmwIvRefresh, View.GONE);
		} else {
			views.setViewVisibility(R.id.refresh_progress_layout, View.GONE);
			views.setViewVisibility(R.id.lmwIvRefresh, View.VISIBLE);
			views.setOnClickPendingIntent(
					R.id.lmwIvRefresh,
					PendingIntent.getBroadcast(
							context,
							0,
							new Intent("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA").setPackage(context.getPackageName()),
							0));
		}
		// The views are pushed before the first-enable broadcast, so the widget shows the stored
		// data while the new request runs.
		appWidgetManager.updateAppWidget(appWidgetIds, views);

		if (mFirstEnable) {
			Logger.debug("mFirstEnable is true, send Refresh Life Data");
			Intent i = new Intent();
			i.setAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA");
			context.sendBroadcast(i.setPackage(context.getPackageName()));
			mFirstEnable = false;
		}
	}



	private void setNextPageClick(Context context, RemoteViews views){
		// Wraps the page index. Outside Japan there are pages 0, 1 and 2 (up to 12 tiles), and in
		// Japan pages 0 and 1 (up to 8). Example: page 2 outside Japan gives 3, which is over 2,
		// so the next page is 0.
		int nextPageCount = mCurrentPage + 1;
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			if(nextPageCount > 1)
				nextPageCount = 0;
		} else {
			if (nextPageCount > 2)
				nextPageCount = 0;
		}
		Intent in = new Intent("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_SHOW_NEXT").setPackage(context.getPackageName());
		in.putExtra("nextPage", nextPageCount);

		// FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. Without
		// it, the arrow would keep the nextPage value from the first time it was built.
		views.setOnClickPendingIntent(
				R.id.lmwIvArrdown,
				PendingIntent.getBroadcast(
						context,
						0,
						in,
						PendingIntent.FLAG_UPDATE_CURRENT));

		views.setOnClickPendingIntent(
		R.id.lmwTvTitle,
		PendingIntent.getBroadcast(
				context,
				0,
				new Intent("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_WIGET_APP_START").setPackage(context.getPackageName()),
				0));
	}


	/**
	 * Every tile gets an identical intent with request code -1, so all tiles share one
	 * PendingIntent with no indexType extra. The app therefore opens on the first type of the
	 * order array.
	 */
	private void setAppStartClick(Context context, RemoteViews views, int id) {
		views.setOnClickPendingIntent(id,
				PendingIntent.getBroadcast(context, -1,
						new Intent("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_WIGET_APP_START").setPackage(context.getPackageName()), 0));
	}

	private void applyIndexData(Context context, RemoteViews views) {
		Logger.debug("LifeWidget > " + "applyIndexData mCurrentPage : " + mCurrentPage);


		// The order array is replaced on every render. When the loaded set has no ids, the
		// contract's default widget types are used.
		if(DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			jpnIndexOrder = indexData.getAllIds();

			if(jpnIndexOrder == null || jpnIndexOrder.length == 0){
				Logger.debug("LifeWidget > applyIndexData cannot find current zone to order");
				jpnIndexOrder = LifeModeContract.getDefaultTypesForWidget(context);
			}
		}else{
			defaultIndexOrder = indexData.getAllIds();

			if(defaultIndexOrder == null || defaultIndexOrder.length == 0){
				Logger.debug("LifeWidget > applyIndexData cannot find current zone to order");
				defaultIndexOrder = LifeModeContract.getDefaultTypesForWidget(context);
			}
		}

		LifeInfo levelInfo;

		for (int i = 0; i < 4; i++) {
			// Example: page 1, slot 2 gives index 6. Indexes past the end of the order array hide
			// the whole slot layout.
			int index = mCurrentPage * 4 + i;

			if(DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
				if (index < 0 || index >= jpnIndexOrder.length) {
					views.setViewVisibility(itemViewIds[i][3], View.INVISIBLE);
					continue;
				}
			} else {
				if (index < 0 || index >= defaultIndexOrder.length) {
					views.setViewVisibility(itemViewIds[i][3], View.INVISIBLE);
					continue;
				}
			}

			views.setViewVisibility(itemViewIds[i][0], View.VISIBLE);
			views.setViewVisibility(itemViewIds[i][1], View.VISIBLE);
			views.setViewVisibility(itemViewIds[i][2], View.VISIBLE);
			views.setViewVisibility(itemViewIds[i][3], View.VISIBLE);

            // Leveled entries come first. Index 6 with a levelCount of 5 reads pending id position
            // 1 and looks up its level data in LifemodeUtils.levels.
            int levelCount = indexData.getLevelCount();
            if(levelCount > index){
                levelInfo = indexData.getLevelAt(index);
            }else{
                // positions past the leveled entries show the pending types
                Logger.debug("LifeModeWidget getNotUsedType "+indexData.getPendingIdAt(index - levelCount)+" "
                        +index+" "+levelCount);
                levelInfo = LifemodeUtils.levels.get(indexData.getPendingIdAt(index - levelCount));
            }

            Logger.debug("LifeWidget > current page = " + mCurrentPage
                    + " & display index = " + i + " & type = " + levelInfo);

            setAppStartClick(context, views, itemViewIds[i][0]);
            setAppStartClick(context, views, itemViewIds[i][1]);
            setAppStartClick(context, views, itemViewIds[i][2]);
            setAppStartClick(context, views, itemViewIds[i][3]);

            if (levelInfo != null) {

                // Japan shows the type text and other regions show the level text. Because the map
                // lookups are unboxed to int, the level must be 0–5 and the zone type must be one
                // the constructor registered.
                String summary = DeviceFeatureFlags.IS_JAPAN_COUNTRY ? context.getResources().getString(levelInfo.getTypeTextRes()) : context.getResources().getString(levelInfo.getLevelText());
                views.setTextViewText(itemViewIds[i][0], summary);
                int bgId = levelBackgroundIds.get(levelInfo.getLevel());
                views.setInt(itemViewIds[i][0], "setBackgroundResource", bgId);
                views.setImageViewResource(itemViewIds[i][1], iconIds.get(levelInfo.getZoneType()));
                String zoneType = context.getResources().getString(
                        titleIds.get(levelInfo.getZoneType()));
                views.setTextViewText(itemViewIds[i][2], zoneType);
            } else {
                // When no level data is found, the slot shows the "no info" text on the dim
                // background.
                String summary = context.getResources().getString(R.string.lifemode_list_no_info);
                views.setTextViewText(itemViewIds[i][0], summary);
                views.setInt(itemViewIds[i][0], "setBackgroundResource", R.drawable.widget_monitor_dim);
                views.setImageViewResource(itemViewIds[i][1], levelBackgroundIds.get(0));
            }
		}
	}

	private boolean hasWidgetInstance(Context context) {
		// True when at least one widget of this provider class is placed.
		return AppWidgetManager.getInstance(context)
				.getAppWidgetIds(new ComponentName(context, this.getClass()))
				.length > 0;
	}

	private void sendRefreshView(Context context) {
		// The REFRESH_VIEW handler reads this "page" extra back into mCurrentPage and then calls
		// onUpdate.
		Intent intent = new Intent(
				"com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_VIEW").setPackage(context.getPackageName());
		intent.putExtra("page", mCurrentPage);
		context.sendBroadcast(intent);
	}

	private void checkRefreshResult(Context context, int resultCode) {
		Logger.debug("LifeModeWidget > "+"checkRefreshResult");

		// Acts only while a refresh is marked in progress, so repeated or unrequested results show
		// no toast. Clearing the flag makes the next render show the refresh button again. Code 1
		// reports a location failure and code 2 a network or server error. Any other code is
		// silent.
		if (AccountHelper.getInstance(context).getRefreshLifeData()) {
			AccountHelper.getInstance(context).setRefreshLifeData(false);

			if (resultCode == 1)
				ToastUtils.makeToast(context, context.getResources().getString(R.string.STR_Failed_to_find_location), Toast.LENGTH_LONG).show();
			else if (resultCode == 2)
				ToastUtils.makeToast(context, context.getResources().getString(R.string.network_or_server_error_occurred), Toast.LENGTH_LONG).show();
		}
	}

}
