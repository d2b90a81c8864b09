package com.sec.android.GeoLookout.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.DisasterFilterListJpnFragment;

/**
 * Japan's alert filter screen: hosts DisasterFilterListJpnFragment, whose checkboxes store the
 * key_disaster_filter_* booleans that decide which alert types are shown.
 */
public class DisasterSettingsFilterListActivity extends Activity {
    /**
     * Kept static so the fragment can store its preferences without holding the activity.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new DisasterFilterListJpnFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
