package com.sec.android.GeoLookout.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sec.android.GeoLookout.R;

/**
 * Shows the open-source licence notices (layout "opensource"); opened from the dashboard menu.
 */
public class OpenSourceLicenseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opensource);
	}
}
