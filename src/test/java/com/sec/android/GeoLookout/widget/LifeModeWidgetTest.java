/*
 * Checks the life-mode home-screen widgets under the Korea host. With the service on and life data
 * synced, the widget puts the highest index first and pages with the down arrow, wrapping after
 * the third page. The title opens the life screen, and the refresh icon fetches the server's
 * changed level. The off states show their texts and lead to the terms screen or the connect
 * dialog. Widgets are created through the shadow AppWidgetManager, and their views are read again
 * after each click or broadcast, because the drawn view changes with every update.
 */
package com.sec.android.GeoLookout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.sec.android.GeoLookout.AlertServiceHost;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterLifeConnectAgreeDialog;
import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;
import com.sec.android.GeoLookout.lifemode.LifemodeService;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.LifeModeContract;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class LifeModeWidgetTest extends AlertServiceHost {
	private AppWidgetManager widgets;

	@Before
	public void setUp() {
		widgets = AppWidgetManager.getInstance(app);
	}

	/**
	 * The service on at Jongno (Seoul zone) as the terms screen and the registration store it, and
	 * the life indexes fetched from the stand-in server by the app's own sync.
	 */
	private void serviceOnWithLifeData() throws Exception {
		storeServiceOn();
		LifemodeService.startAutoDatasync(app);
		// Polls for up to 20000 ms while running services, until the synced rows can be read, so
		// the widget has indexes to draw.
		assertTrue(Hosts.runServices(app, 20000, () -> LifeModeContract.getAllLifeModeInfos(app) != null));
	}

	/**
	 * Clicks a view in the current drawing and idles so the widget's handling and redraw run. It
	 * returns the new drawing, because views read before the tap go stale.
	 */
	private View tap(int widgetId, int viewId) {
		shadowOf(widgets).getViewFor(widgetId).findViewById(viewId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(widgets).getViewFor(widgetId);
	}

	/** Whether the widget shows the index cells with that level text in the first. */
	private boolean firstState(int widgetId, int levelText) {
		// Returns false while the index cells are not drawn, for instance in an off state with no
		// such view. This lets run poll it.
		TextView state = shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.lmwTvTypeState1);
		return state != null && app.getString(levelText).contentEquals(state.getText());
	}

	private static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheServersLevelsPagesAndOpensTheLifeScreen() throws Exception {
		serviceOnWithLifeData();
		int id = shadowOf(widgets).createWidget(LifeModeWidget.class, R.layout.lifemode_widget);
		shadowOf(Looper.getMainLooper()).idle();
		View widget = shadowOf(widgets).getViewFor(id);
		// Seoul's highest level first: PM10 at level 2
		assertEquals(app.getString(R.string.lifemode_kor_pm10_level_text_2), text(widget, R.id.lmwTvTypeState1));
		assertEquals(app.getString(R.string.lifemode_list_item_pm10), text(widget, R.id.lmwTvTypeTitle1));
		assertEquals(R.drawable.widget_monitor_ic_pm10,
				shadowOf(((ImageView) widget.findViewById(R.id.lmwIvTypeIcon1)).getDrawable()).getCreatedFromResId());
		// Level 2 draws the first state cell on the normal background.
		assertEquals(R.drawable.widget_monitor_normal,
				shadowOf(widget.findViewById(R.id.lmwTvTypeState1).getBackground()).getCreatedFromResId());

		// One down-arrow tap moves to the next page, whose first cell is food poisoning.
		widget = tap(id, R.id.lmwIvArrdown);
		assertEquals(app.getString(R.string.lifemode_list_item_food_poisoning), text(widget, R.id.lmwTvTypeTitle1));

		tap(id, R.id.lmwTvTitle);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(DisasterLifeMainActivity.class.getName(), started.getComponent().getClassName());
	}

	/** The refresh icon: the device's zone (Jongno) fetched again from the server and the widget redrawn with its new level. */
	@Test
	public void refreshIconRedrawsWithTheServersNewLevels() throws Exception {
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		AccountHelper.getInstance(app).startDisasterOn(app); // the service on and the device registered, as the connect dialog does
		int id = shadowOf(widgets).createWidget(LifeModeWidget.class, R.layout.lifemode_widget);
		// Waits for both the first drawing at level 2 and the account helper's refresh flag to
		// fall back to false, before the server's level is changed.
		assertTrue(run(30000, () -> firstState(id, R.string.lifemode_kor_pm10_level_text_2) && !AccountHelper.getInstance(app).getRefreshLifeData()));

		// Raises the first KR life_pm10 entry in the server's lifeTips JSON to level 3, so only a
		// new fetch can show it.
		java.lang.reflect.Field tips = standin.DisasterServer.class.getDeclaredField("lifeTips");
		tips.setAccessible(true);
		((JSONObject) tips.get(hosts.server)).getJSONObject("KR").getJSONArray("life_pm10").getJSONObject(0).put("level", 3);
		tap(id, R.id.lmwIvRefresh);
		assertTrue(run(30000, () -> firstState(id, R.string.lifemode_kor_pm10_level_text_3)));
	}

	@Test
	public void arrowsOfBothWidgetsWrapToTheFirstPageAfterTheThird() throws Exception {
		serviceOnWithLifeData();
		int id = shadowOf(widgets).createWidget(LifeModeWidget.class, R.layout.lifemode_widget);
		// The transparent widget has its own layout but the same view ids, so the same reads
		// apply.
		int clear = shadowOf(widgets).createWidget(LifeModeTransparentWidget.class, R.layout.lifemode_widget_transparent);
		shadowOf(Looper.getMainLooper()).idle();
		View widget = shadowOf(widgets).getViewFor(clear);
		assertEquals(app.getString(R.string.lifemode_list_item_pm10), text(widget, R.id.lmwTvTypeTitle1));
		assertEquals(R.drawable.widget_monitor_ic_pm10,
				shadowOf(((ImageView) widget.findViewById(R.id.lmwIvTypeIcon1)).getDrawable()).getCreatedFromResId());
		// The page walk is PM10, then food poisoning, then a third page without PM10 first. A
		// fourth tap returns to PM10.
		widget = tap(clear, R.id.lmwIvArrdown);
		assertEquals(app.getString(R.string.lifemode_list_item_food_poisoning), text(widget, R.id.lmwTvTypeTitle1));
		widget = tap(clear, R.id.lmwIvArrdown);
		assertTrue(!app.getString(R.string.lifemode_list_item_pm10).equals(text(widget, R.id.lmwTvTypeTitle1)));
		widget = tap(clear, R.id.lmwIvArrdown);
		assertEquals(app.getString(R.string.lifemode_list_item_pm10), text(widget, R.id.lmwTvTypeTitle1));

		tap(id, R.id.lmwIvArrdown);
		widget = tap(id, R.id.lmwIvArrdown);
		assertTrue(!app.getString(R.string.lifemode_list_item_pm10).equals(text(widget, R.id.lmwTvTypeTitle1)));
		widget = tap(id, R.id.lmwIvArrdown);
		assertEquals(app.getString(R.string.lifemode_list_item_pm10), text(widget, R.id.lmwTvTypeTitle1));
	}

	@Test
	public void offStatesLeadToTheTermsOrTheConnectDialog() throws Exception {
		// With no prefs set, the off body shows the get-started text, and tapping it opens the
		// terms activity.
		int id = shadowOf(widgets).createWidget(LifeModeWidget.class, R.layout.lifemode_widget);
		shadowOf(Looper.getMainLooper()).idle();
		View widget = shadowOf(widgets).getViewFor(id);
		assertEquals(app.getString(R.string.widget_tap_to_get_started), text(widget, R.id.lmwTvBodyOff));
		tap(id, R.id.lmwLayoutOff);
		assertEquals(SafetyCareDisasterDisclaimerActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// agreed but the service off: the connect dialog
		DisasterUtils.setIntPref(app, "safety_care_disaster_user_agree", 1);
		// SETTING_CHANGE_FINISH makes the widget redraw from the new agree pref. The next off tap
		// therefore opens the connect dialog.
		app.sendBroadcast(new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH").setPackage(app.getPackageName()));
		tap(id, R.id.lmwLayoutOff);
		assertEquals(DisasterLifeConnectAgreeDialog.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// registering: the enabling text, with the loading shown
		DisasterUtils.setIntPref(app, "safetycare_geolookout_registering", 1);
		// With registering set to 1, SETTING_CHANGE_START redraws the body with the enabling text,
		// formatted with the action bar title, and shows the loading view.
		app.sendBroadcast(new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_START").setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		widget = shadowOf(widgets).getViewFor(id);
		assertEquals(String.format(app.getString(R.string.widget_enabling), app.getString(R.string.actionbar_s_safety)),
				text(widget, R.id.lmwTvBodyOff));
		assertEquals(View.VISIBLE, widget.findViewById(R.id.lmw_loadgin_to_get_started).getVisibility());

		// on, but roaming
		DisasterUtils.setIntPref(app, "safetycare_geolookout_registering", 0);
		storeServiceOn();
		// Once the service is stored as on, the roaming property set to true puts the Korea
		// roaming text in place of the indexes.
		ShadowSystemProperties.override("gsm.operator.isroaming", "true");
		app.sendBroadcast(new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_FINISH").setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.lifemode_roaming_korea), text(shadowOf(widgets).getViewFor(id), R.id.lmwTvBodyOff));
	}
}
