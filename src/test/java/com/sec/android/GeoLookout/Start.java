/*
 * Runs the app under Robolectric and launches one component, chosen from system properties, while
 * the Hosts services run. Hosts.start comes first, then the optional account and location. The
 * component resolves in a fixed order: an activity, then a widget provider, then a service action,
 * then a broadcast action. Each branch drains the main looper and may leave a root view. After
 * Hosts.runServices has run for a while, the latest showing dialog, the latest toast and the
 * view's visible texts are printed, the view is drawn to a PNG, and hosts.stop() ends the run.
 */
package com.sec.android.GeoLookout;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (not a test): runs the app under Robolectric as its host. Launches the manifest's
 * launcher activity, or the component named by -Dstart.component (an activity class, a widget
 * provider class, a service action or a broadcast action), saves a PNG under target/screens/ and
 * prints the texts on the screen. The stand-in disaster server and push service run meanwhile.
 * -Dstart.country sets ro.csc.country_code, -Dstart.account adds a signed-in account,
 * -Dstart.location=lat,lon gives the device a location, -Dstart.millis how long services run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApplication.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application context = RuntimeEnvironment.getApplication();
		// Started before anything else, so the server and push services are up while the account,
		// the location and the component are set up.
		Hosts hosts = Hosts.start(context);
		if (System.getProperty("start.account") != null) {
			// Adds an account of the type that the registration tests also use for a signed-in
			// device.
			shadowOf(AccountManager.get(context)).addAccount(new Account(System.getProperty("start.account"), "com.osp.app.signin"));
		}
		if (System.getProperty("start.location") != null) {
			// The value must be "lat,lon": "37.57,126.98" splits into ["37.57", "126.98"]. A value
			// with no comma leaves one element, so reading latLon[1] throws.
			String[] latLon = System.getProperty("start.location").split(",");
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLatitude(Double.parseDouble(latLon[0]));
			location.setLongitude(Double.parseDouble(latLon[1]));
			// Stamped with the current time, so the fix carries the moment it was injected rather
			// than time zero.
			location.setTime(System.currentTimeMillis());
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// GPS is enabled before the fix is simulated, so the app sees both an enabled provider
			// and a last known location from it.
			shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
			shadowOf(manager).simulateLocation(location);
		}
		// An empty value, the default, selects the launcher intent below; any other value is tried
		// first as a class name and then as an action.
		String component = System.getProperty("start.component", "");
		View view = null;
		Intent intent;
		if (component.isEmpty()) {
			// Limited to this app's package, so only its own launcher activity can match.
			intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		} else {
			// An action string set here as a class name resolves to no activity and no receiver,
			// so both queries come back empty and control falls to the final branch.
			intent = new Intent().setClassName(context, component);
		}
		// Both queries use the same intent; the activity match is checked first, so a class that
		// is both would launch as an activity.
		List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
		List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
		if (!activities.isEmpty()) {
			Class<? extends Activity> type = Class.forName(activities.get(0).activityInfo.name).asSubclass(Activity.class);
			// setup() runs the create-to-resume lifecycle and visible() attaches the window, so
			// the decor view exists and can be measured and drawn.
			Activity activity = Robolectric.buildActivity(type, intent.setComponent(new ComponentName(context, type))).setup().visible().get();
			// Runs whatever the lifecycle posted to the main looper before the activity's
			// finishing state is read.
			shadowOf(Looper.getMainLooper()).idle();
			// as a device does: a finishing screen gives way to the app's screen it started
			for (Intent next; activity.isFinishing() && (next = startedHere(activity)) != null;) {
				System.out.println("[followed] " + next.getComponent().getClassName());
				// The followed intent already names a class in this package, set by startedHere,
				// so getComponent() is never null here.
				activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().visible().get();
				shadowOf(Looper.getMainLooper()).idle();
			}
			view = activity.getWindow().getDecorView().getRootView();
		} else if (!receivers.isEmpty() && AppWidgetProvider.class.isAssignableFrom(Class.forName(component))) {
			AppWidgetManager manager = AppWidgetManager.getInstance(context);
			// the initial layout named by the provider's appwidget-provider xml in the manifest
			ActivityInfo receiver = context.getPackageManager().getReceiverInfo(new ComponentName(context, component), PackageManager.GET_META_DATA);
			XmlResourceParser xml = context.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
			// Skips the prolog up to the first start tag, the appwidget-provider element that
			// carries initialLayout.
			while (xml.next() != XmlResourceParser.START_TAG) {
			}
			// Yields 0 when the attribute is missing.
			int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
			int id = shadowOf(manager).createWidget(Class.forName(component).asSubclass(AppWidgetProvider.class), layout);
			// a home screen keeps the provider's info for each widget it places
			AppWidgetProviderInfo info = new AppWidgetProviderInfo();
			info.provider = new ComponentName(context, component);
			shadowOf(manager).putWidgetInfo(id, info);
			// AppWidgetProvider turns ACTION_APPWIDGET_UPDATE with EXTRA_APPWIDGET_IDS into
			// onUpdate for that id, so the provider's own views replace the initial layout before
			// getViewFor reads them.
			context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
			shadowOf(Looper.getMainLooper()).idle();
			view = shadowOf(manager).getViewFor(id);
		} else {
			// The component is now taken as an action, limited to this package, so only the app's
			// own service or receivers can pick it up.
			Intent action = new Intent(component).setPackage(context.getPackageName());
			ResolveInfo service = context.getPackageManager().resolveService(action, 0);
			if (service != null) {
				// Creates the service through Robolectric and delivers one start with flags 0 and
				// start id 1, as a first startService would.
				Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(android.app.Service.class), action).create().startCommand(0, 1);
			} else {
				// With no service for the action, it goes out as a broadcast; if no receiver
				// matches, nothing happens.
				context.sendBroadcast(action);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		// what the started services do meanwhile, as on a device
		Hosts.runServices(context, Long.getLong("start.millis", 3000), () -> false);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog that is still showing is printed; a dismissed one is still returned as the
		// latest.
		if (dialog != null && dialog.isShowing()) {
			System.out.println("[dialog]");
			print(dialog.getWindow().getDecorView());
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		if (view != null) {
			// Widget views are never laid out by a window, so they arrive with width 0. They are
			// measured at exactly 480 wide and at most 800 high, then laid out at their measured
			// size.
			if (view.getWidth() == 0) {
				view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
				view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			}
			System.out.println("[screen]");
			print(view);
			File dir = new File("target/screens");
			dir.mkdirs();
			// The name is the text after the last dot plus the country:
			// "com.sec.android.GeoLookout.widget.FooProvider" without start.country gives
			// "FooProvider-default.png".
			String name = (component.isEmpty() ? "launcher" : component.substring(component.lastIndexOf('.') + 1))
				+ "-" + System.getProperty("start.country", "default") + ".png";
			// Each side is at least 1, because Bitmap.createBitmap rejects a zero width or height.
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
				// PNG is lossless, so the quality argument 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("[png] " + new File(dir, name).getAbsolutePath());
		}
		hosts.stop();
	}

	/** The last activity of this app that the given one started, or null. */
	private static Intent startedHere(Activity activity) {
		Intent last = null;
		// Drains every intent the activity started, so nothing is left for the next pass of the
		// follow loop; only the last one that resolves inside this package is kept.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			ResolveInfo to = activity.getPackageManager().resolveActivity(next, 0);
			if (to != null && activity.getPackageName().equals(to.activityInfo.packageName)) {
				// Rewritten with the resolved class name, so an implicit intent becomes explicit
				// and the caller can read getComponent().
				last = next.setClassName(activity, to.activityInfo.name);
			}
		}
		// Null when nothing started resolves inside this app, which ends the follow loop in
		// start().
		return last;
	}

	/**
	 * Walks the tree depth first in child order. A view that is not VISIBLE, whether INVISIBLE or
	 * GONE, hides its whole subtree. Empty texts are skipped, and any TextView subclass, such as a
	 * Button, prints its label.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
