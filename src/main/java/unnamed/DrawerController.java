/*
 * Builds a navigation drawer laid over an activity's content and drives it. The drawer has two
 * entries, the dashboard title and the safety title. A tap on an entry reaches selectTab through
 * DrawerItemClickListener and may restart the task on the other screen. DrawerToggle reports
 * opening and closing back here, which refreshes the options menu and hides the drawer view again.
 * syncDrawerState, onConfigurationChanged and onOptionsItemSelected pass the matching activity
 * callbacks on to the toggle.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import com.sec.android.GeoLookout.activity.DisasterLifeMainActivity;

public class DrawerController {
    private View mDrawerView;
    /**
     * Drawer entries in tab order: index 0 is the dashboard title and index 1 the safety title,
     * matching TAB_DASHBOARD and TAB_LIFE_SAFETY.
     */
    private String[] mListTitles;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mTitle;

    private static final int TAB_DASHBOARD = 0;
    private static final int TAB_LIFE_SAFETY = 1;

    /**
     * Tab worked out from the action-bar title when the controller is built. selectTab checks it
     * so that it does not restart the screen already shown.
     */
    private int selectedTab;
    Activity activity;

    /**
     * Builds the drawer first and then reads the action-bar title, so the activity's title must
     * already be set when this runs.
     */
    public DrawerController(Activity activity) {
        this.activity = activity;
        mDrawerView = null;
        setupDrawer();
        updateSelectedTab();
    }

    /**
     * The first call inflates drawer_main, adds it over the content, and wires up the list,
     * adapter, toggle and shadow. A later call only adds the view that was already inflated and
     * reuses every object from the first call.
     */
    public void setupDrawer() {
        if (mDrawerView != null) {
            // drawer already inflated, only attach it again
            activity.addContentView(mDrawerView, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));
        } else {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mDrawerView = inflater.inflate(R.layout.drawer_main, null);
            activity.addContentView(mDrawerView, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));

            mListTitles = new String[] { activity.getResources().getString(R.string.geo_lookout_title),
                    activity.getResources().getString(R.string.actionbar_s_safety) };

            // These lookups go through the activity because the drawer layout was just added to
            // its content.
            mDrawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

            mDrawerList = (ListView) activity.findViewById(R.id.left_drawer);
            mDrawerList.setAdapter(new ArrayAdapter<String>(
                    activity, R.layout.drawer_list_item, mListTitles));
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener(this));

            activity.getActionBar().setHomeButtonEnabled(true);
            activity.getActionBar().setDisplayHomeAsUpEnabled(true);

            mDrawerToggle = new DrawerToggle(this,
                                             activity,
                                             mDrawerLayout,
                                             R.drawable.tw_ic_ab_drawer_holo_dark,
                                             R.string.drawer_open,
                                             R.string.drawer_close);

            // The drawer view starts invisible and only becomes visible when the home button is
            // pressed.
            mDrawerView.setVisibility(View.INVISIBLE);

            mDrawerLayout.setDrawerListener(mDrawerToggle);

            mDrawerLayout.setDrawerShadow(R.drawable.tw_drawer_list_shadow_holo_light,
                                          Gravity.START);
        }

    }

    /**
     * Called when the drawer closes. It hides the whole drawer view again so it does not stay over
     * the content.
     */
    final void hideDrawerAndRefreshMenu() {
        activity.invalidateOptionsMenu();
        mDrawerView.setVisibility(View.INVISIBLE);
    }

    final void refreshOptionsMenu() {
        activity.invalidateOptionsMenu();
    }

    public void syncDrawerState() {
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * A home press first makes the drawer view visible and then passes the item to the toggle,
     * which opens or closes the drawer. Returns the toggle's result, which is false for items it
     * does not handle.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isDrawIcon = false;
        if (item.getItemId() == android.R.id.home) {
            if ( mDrawerView.getVisibility() != View.VISIBLE ) {
                mDrawerView.setVisibility(View.VISIBLE);
            }
        }

        if (mDrawerToggle != null) {
            isDrawIcon = mDrawerToggle.onOptionsItemSelected(item);
        }

        return isDrawIcon;
    }

    /**
     * A title equal to the safety string selects TAB_LIFE_SAFETY; any other title, including the
     * dashboard title, selects TAB_DASHBOARD.
     */
    private void updateSelectedTab() {
        CharSequence title = activity.getActionBar().getTitle();
        if (title.equals(activity.getResources().getString(R.string.actionbar_s_safety))) {
            selectedTab = TAB_LIFE_SAFETY;
        } else {
            selectedTab = TAB_DASHBOARD;
        }
    }

    public void setActionBarTitle(CharSequence title) {
        mTitle = title;
        activity.getActionBar().setTitle(mTitle);
    }

    /**
     * Starts the other screen only when both the current title and selectedTab show a different
     * tab is on screen, and AccountHelper.isEarthquakeEnabled returns true. NEW_TASK plus
     * CLEAR_TASK makes the new activity replace the current task. Example: on the dashboard,
     * tapping position 1 launches DisasterLifeMainActivity, while tapping position 0 launches
     * nothing.
     */
    void selectTab(int position) {
        Intent in = new Intent();

        String title = activity.getActionBar().getTitle().toString();

        switch(position) {
        case TAB_DASHBOARD:
            if (!(title.equals(activity.getResources().getString(R.string.geo_lookout_title))) && selectedTab != TAB_DASHBOARD) {
                if (AccountHelper.isEarthquakeEnabled(activity)) {
                    in.setClass(activity, DisasterDashboardActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(in);
                }
            }
            break;
        case TAB_LIFE_SAFETY:
            if (!(title.equals(activity.getResources().getString(R.string.actionbar_s_safety))) && selectedTab != TAB_LIFE_SAFETY) {
                if (AccountHelper.isEarthquakeEnabled(activity)) {
                    in.setClass(activity, DisasterLifeMainActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(in);
                }
            }
            break;
        default:
            break;
        }
        // The row is checked and the drawer closed in every case, including a tap on the tab
        // already shown.
        mDrawerList.setItemChecked(position, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

}
