/*
 * Checks the life-index edge panel from start to finish. The provider answers each cocktail update
 * with a Bundle kept in the bar manager's extras under cocktail id 7, and the panel draws whatever
 * Bundle it is given. getView only sets off the provider's work on the main looper. The looper has
 * to be idled before extras hold anything, and setData then hands that Bundle back to the panel.
 * The first test stores the service as on and syncs the life data through the app's own service
 * before opening the panel. The second leaves the service off to see the problem texts.
 */
package com.sec.android.GeoLookout.cocktailbar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.samsung.android.cocktailbar.CocktailBarManager;
import com.sec.android.GeoLookout.AlertServiceHost;
import com.sec.android.GeoLookout.HostApplication;
import com.sec.android.GeoLookout.Hosts;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.lifemode.LifemodeService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.LifeModeContract;
import unnamed.LifemodeCocktailPanel;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class LifemodeCocktailBarProviderTest extends AlertServiceHost {
	private CocktailBarManager bar;

	@Before
	public void setUp() {
		System.setProperty("device.features", "6");
		// Id 7 is made the only cocktail, so every extras lookup in these tests reads key 7.
		bar = CocktailBarManager.getInstance(app);
		bar.cocktailIds = new int[] {7};
		// Clearing extras makes each test read only the Bundle its own update produced.
		bar.extras.clear();
	}

	/** The panel as the edge screen loads it: getView asks the provider for the data, which comes back as setData. */
	private View openPanel(LifemodeCocktailPanel panel) {
		View view = panel.getView();
		// Until the looper runs the provider's posted work, bar.extras.get(7) returns null.
		shadowOf(Looper.getMainLooper()).idle();
		panel.setData(bar.extras.get(7));
		return view;
	}

	/** The server's default data holds all eleven Korean indexes for Seoul (PM10 and UV highest, pollen none). */
	@Test
	public void panelShowsTheCityAndTheIndexChips() throws Exception {
		storeServiceOn();
		LifemodeService.startAutoDatasync(app);
		// Polls for up to 20000 ms while running services, until the content provider returns life
		// rows. Without those rows the panel would have no chips to draw.
		assertTrue(Hosts.runServices(app, 20000, () -> LifeModeContract.getAllLifeModeInfos(app) != null));

		LifemodeCocktailPanel panel = new LifemodeCocktailPanel(app);
		View view = openPanel(panel);
		Bundle data = bar.extras.get(7);
		assertEquals("Seoul", data.getString("current_loc"));
		assertEquals(11, data.getInt("lf_count"));
		// lf_array0 is the first chip as three ints: the name string, the icon, and the
		// background.
		assertArrayEquals(new int[] {R.string.lifemode_list_item_pm10, R.drawable.safety_icon_pm10, R.drawable.safety_icon_watch_bg},
				data.getIntArray("lf_array0"));
		assertEquals("Seoul", ((TextView) view.findViewById(R.id.lifemode_cocktailbar_info_location_textview)).getText().toString());
		ViewGroup chips = view.findViewById(R.id.lifemode_cocktailbar_status_items_list_layout);
		assertEquals(11, chips.getChildCount());
		assertEquals(app.getString(R.string.lifemode_list_item_pm10),
				((TextView) chips.getChildAt(0).findViewById(R.id.lifemode_cocktailbar_status_items_status_name_textview)).getText().toString());

		// the dimmed chip (level 0) opens nothing, the others the life screen
		assertFalse(chips.getChildAt(10).hasOnClickListeners());
		chips.getChildAt(0).performClick();
		// getNextStartedActivity removes the recorded start. A second call here would therefore
		// see only later starts.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals("com.sec.android.GeoLookout.geolifeactivity", started.getAction());
	}

	@Test
	public void problemStatesShowTheirText() {
		LifemodeCocktailPanel panel = new LifemodeCocktailPanel(app);
		// No service is stored here, so an update broadcast limited to the app's package makes the
		// provider publish the not-started state. Unlike openPanel, setData runs before getView
		// here.
		app.sendBroadcast(new Intent("com.samsung.android.cocktail.action.COCKTAIL_UPDATE").setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		panel.setData(bar.extras.get(7));
		View view = panel.getView();
		TextView problem = view.findViewById(R.id.lifemode_cocktailbar_roaming_textview);
		assertEquals(app.getString(R.string.widget_tap_to_get_started), problem.getText().toString());
		// While a problem text shows, the location and chip block stays hidden.
		assertEquals(View.GONE, view.findViewById(R.id.lifemode_cocktailbar_info_linearLayout).getVisibility());

		storeServiceOn();
		// The problem TextView found earlier is asserted again after setData. The panel therefore
		// writes the refreshing text into the same view instead of building a new one.
		app.sendBroadcast(new Intent("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA").setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		panel.setData(bar.extras.get(7));
		assertEquals(app.getString(R.string.string_lifemode_db_refreshing), problem.getText().toString());
	}
}
