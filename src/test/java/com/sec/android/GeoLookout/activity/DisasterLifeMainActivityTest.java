/*
 * Exercises the life-index main screen with the service registered: the zone's index rows and
 * their level badges, the city picked from the location, a manual refresh, the refresh-interval
 * and about menus, and the order of its entry checks. setUp stores the terms as agreed. serviceOn
 * turns the service on and waits until Seoul's type 601 level is stored. open builds the activity
 * with an indexType extra. group, row and badge read group rows through the adapter, while shown
 * reads only the child views the list has laid out.
 */
package com.sec.android.GeoLookout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.sec.android.GeoLookout.AlertServiceHost;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.lifemode.LifemodeService;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.DserverRegistrationState;
import unnamed.LifeModeContract;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class DisasterLifeMainActivityTest extends AlertServiceHost {

	@Before
	public void setUp() {
		// the terms screen's agreed state
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
	}

	/** The level stored for Seoul's index of that type, or -1. */
	private int seoulLevel(int type) {
		// Try-with-resources accepts a null cursor and skips closing it, and that case falls to
		// the -1 branch.
		try (Cursor c = app.getContentResolver().query(LifeModeContract.CONTENT_URI, null, "city = ? AND type = ?",
				new String[] {"Seoul", String.valueOf(type)}, null)) {
			return c != null && c.moveToFirst() ? c.getInt(c.getColumnIndexOrThrow("LEVEL")) : -1;
		}
	}

	private void serviceOn() throws Exception {
		// Polls for up to 30000 ms until both the registration flag is set and Seoul's type 601
		// level is positive, so every screen opens with stored indexes.
		AccountHelper.getInstance(app).startDisasterOn(app);
		assertTrue(run(30000, () -> DserverRegistrationState.isRegistered(app) && seoulLevel(601) > 0));
	}

	private DisasterLifeMainActivity open(int indexType) {
		// The tests pass 608 to open on a given index and -1 otherwise.
		return Robolectric.buildActivity(DisasterLifeMainActivity.class,
				new Intent(app, DisasterLifeMainActivity.class).putExtra("indexType", indexType)).setup().get();
	}

	/** The group of the row titled {@code label}, or -1. */
	private static int group(ExpandableListView list, String label) {
		// Group views come from the adapter rather than from the list's children, so a group is
		// found even if it is not laid out.
		for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
			if (label.contentEquals(((TextView) row(list, g).findViewById(R.id.lifemode_listview_item_row_layout_status_text)).getText())) {
				return g;
			}
		}
		return -1;
	}

	/** The row of a group as the list draws it. */
	private static View row(ExpandableListView list, int g) {
		// A null convertView makes the adapter inflate a fresh view that reflects the group's
		// current expanded state.
		return list.getExpandableListAdapter().getGroupView(g, list.isGroupExpanded(g), null, list);
	}

	/** The level badge the list shows on its row titled {@code label}. */
	private static String shown(ExpandableListView list, String label) {
		// Unlike badge, this sees only rows actually drawn and ignores visibility, which lets the
		// refresh test read what the list redrew.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = list.getChildAt(i).findViewById(R.id.lifemode_listview_item_row_layout_status_text);
			if (title != null && label.contentEquals(title.getText())) {
				return ((TextView) list.getChildAt(i).findViewById(R.id.lifemode_listview_item_row_layout_status_warningnone_text)).getText().toString();
			}
		}
		return null;
	}

	/** The level badge of the row titled {@code label} ("" when hidden). */
	private static String badge(ExpandableListView list, String label) {
		TextView badge = row(list, group(list, label)).findViewById(R.id.lifemode_listview_item_row_layout_status_warningnone_text);
		// A badge that is not VISIBLE reads as "", which is how a level-0 (greyed) row shows in
		// these tests.
		return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
	}

	@Test
	public void listsTheZoneIndexesAndOpensTheWidgetIndex() throws Exception {
		serviceOn();

		DisasterLifeMainActivity activity = open(608); // the widget's fine dust (PM10) cell
		ExpandableListView list = activity.findViewById(R.id.lifemode_librarylistview);

		assertEquals("Seoul", ((TextView) activity.findViewById(R.id.lifemode_mainscreen_status_line_location_textview)).getText().toString());
		// 11 is the count of index groups the screen lists for the zone.
		assertEquals(11, list.getExpandableListAdapter().getGroupCount());
		assertEquals(app.getString(R.string.lifemode_kor_level_text_2), badge(list, app.getString(R.string.lifemode_list_item_ultraviolet_rays)));
		assertEquals(app.getString(R.string.lifemode_kor_level_text_1), badge(list, app.getString(R.string.lifemode_list_item_sweat_index)));
		assertEquals(app.getString(R.string.lifemode_kor_pm10_level_text_2), badge(list, app.getString(R.string.lifemode_list_item_pm10)));
		assertEquals("", badge(list, app.getString(R.string.lifemode_list_item_pollen))); // level 0: greyed
		// the widget's index is open; a greyed row does not open on a click
		assertTrue(list.isGroupExpanded(group(list, app.getString(R.string.lifemode_list_item_pm10))));
		// performItemClick takes a flat position, which counts the expanded PM10 group's children,
		// so pollen's packed group position is converted first.
		int pollen = group(list, app.getString(R.string.lifemode_list_item_pollen));
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(pollen));
		list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
		assertFalse(list.isGroupExpanded(pollen));
	}

	@Test
	public void showsTheRegisteredCityIndexes() throws Exception {
		// Set before serviceOn, so the registration it waits on is done with this position.
		here = at(35.163, 129.163); // Haeundae, Busan: not the first city of the server's data
		serviceOn();

		DisasterLifeMainActivity activity = open(-1);
		assertEquals("Busan", ((TextView) activity.findViewById(R.id.lifemode_mainscreen_status_line_location_textview)).getText().toString());
		// Busan's UV badge reads level 3, while the first test reads level 2 for Seoul, so this
		// shows the registered city's rows are the ones listed.
		assertEquals(app.getString(R.string.lifemode_kor_level_text_3), badge(activity.findViewById(R.id.lifemode_librarylistview),
				app.getString(R.string.lifemode_list_item_ultraviolet_rays)));
	}

	@Test
	public void refreshShowsTheServerNewLevelsAndTime() throws Exception {
		serviceOn();
		DisasterLifeMainActivity activity = open(-1);
		// 40 × 86,400,000 = 3,456,000,000 ms after the epoch, a time far enough from now that the
		// status line text must change once a refresh stores the current time.
		DisasterUtils.setLifeModeRefreshTime(app, 40 * AlarmManager.INTERVAL_DAY);
		activity.updateStatusLine();
		TextView time = activity.findViewById(R.id.lifemode_mainscreen_status_line_time_textview);
		String before = time.getText().toString();
		// Reaches the server's private lifeTips JSON through reflection and raises the first KR
		// life_uv entry to level 4, giving the refresh a new value to fetch.
		java.lang.reflect.Field tips = standin.DisasterServer.class.getDeclaredField("lifeTips");
		tips.setAccessible(true);
		((JSONObject) tips.get(hosts.server)).getJSONObject("KR").getJSONArray("life_uv").getJSONObject(0).put("level", 4);

		activity.findViewById(R.id.lifemode_mainscreen_status_line_refresh_btn_img).performClick();
		// The dialog that is latest right after the click is the refresh's progress dialog, and
		// its closing marks the refresh as done.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		assertTrue(run(30000, () -> !progress.isShowing()));
		assertEquals(4, seoulLevel(601));
		// Advancing the main looper 100 ms lets the list redraw with the new level before shown
		// reads its drawn rows.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		assertEquals(app.getString(R.string.lifemode_kor_level_text_4), shown(activity.findViewById(R.id.lifemode_librarylistview),
				app.getString(R.string.lifemode_list_item_ultraviolet_rays)));
		// The status line time must differ from the one computed from the 40-day value.
		assertNotEquals(before, time.getText().toString());
	}

	@Test
	public void menuSetsTheRefreshIntervalAndOpensAboutIndex() throws Exception {
		serviceOn();
		DisasterLifeMainActivity activity = open(-1);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));

		shadowOf(activity).clickMenuItem(R.id.menu_lifemode_refresh_time);
		// Needed before the interval choice, since the interval dialog only appears after this
		// notice is accepted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the auto refresh notice
		shadowOf(android.os.Looper.getMainLooper()).idle();
		AlertDialog interval = ShadowAlertDialog.getLatestAlertDialog();
		// Taken just before the choice, so the expected trigger is now plus 3 h.
		long now = System.currentTimeMillis();
		shadowOf(interval).clickOnItem(2); // 3 h

		// Alarms set without a PendingIntent have a null operation, so they are filtered out
		// before reading the saved intent.
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream().filter(a -> a.operation != null
				&& "com.sec.android.GeoLookout.ACTION_LIFEMODE_AUTO_DATASYNC".equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst().get();
		// Item 2 means 3 × 3,600,000 = 10,800,000 ms after now, and the alarm may be off by less
		// than 60,000 ms.
		assertTrue(Math.abs(alarm.triggerAtTime - now - 3 * AlarmManager.INTERVAL_HOUR) < 60000);
		assertEquals(LifemodeService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// The about item starts the index information screen, which is then built from the
		// captured intent to check that its UV text starts with the UV label.
		shadowOf(activity).clickMenuItem(R.id.menu_lifemode_about_index);
		Intent about = shadowOf(activity).getNextStartedActivity();
		LifemodeIndexInformationActivity info = Robolectric.buildActivity(LifemodeIndexInformationActivity.class, about).setup().get();
		assertTrue(((TextView) info.findViewById(R.id.lifemode_uv_index_info)).getText().toString()
				.startsWith(app.getString(R.string.lifemode_list_item_ultraviolet_rays)));
	}

	/** The screen's checks, first match wins: terms, roaming, network, registering, service off. */
	@Test
	public void checksRunInOrder() throws Exception {
		ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
		// The mobile network is reported as disconnected, so the network check fails if it is
		// reached before a later change.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		// Terms not agreed is checked first: the disclaimer opens and the screen finishes, even
		// with no network.
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 0);
		DisasterLifeMainActivity activity = open(-1);
		assertEquals(SafetyCareDisasterDisclaimerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		// With roaming reported, the screen stays open but never inflates the index list.
		ShadowSystemProperties.override("gsm.operator.isroaming", "true");
		activity = open(-1);
		assertFalse(activity.isFinishing());
		assertNull(activity.findViewById(R.id.lifemode_librarylistview));
		// Roaming is cleared again so the next open reaches the network check.
		ShadowSystemProperties.override("gsm.operator.isroaming", "false");

		activity = open(-1);
		assertEquals(app.getString(R.string.STR_No_network_connection), DashboardHost.toastText());
		assertTrue(activity.isFinishing());

		// Connected, not registering and with the service off, the last check applies and the
		// consent dialog opens.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		activity = open(-1);
		assertEquals(DisasterLifeConnectAgreeDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		AccountHelper.getInstance(app).startDisasterOn(app); // marks the registration as running
		activity = open(-1);
		// A registration that is marked as running outranks the service-off check, so a toast is
		// shown and the screen finishes.
		assertEquals(app.getString(R.string.STR_Registering_Device), DashboardHost.toastText());
		assertTrue(activity.isFinishing());
	}
}
