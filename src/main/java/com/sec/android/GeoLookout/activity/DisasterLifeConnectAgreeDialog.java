/*
 * Asks the user, in a cancelable alert, to enable the service, with the app name formatted into
 * the title and message; Korea alias builds use the app name joined with the safety label instead.
 * The OK, cancel and dismiss handling sits in three listener classes that each receive this
 * activity. onActivityResult handles request code 111: on RESULT_OK it calls startDisasterOn and
 * refreshes the disaster widgets, plus the life-mode widgets on Korea or Japan builds. Any result
 * for that request finishes the activity.
 */
package com.sec.android.GeoLookout.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.widget.LifeModeTransparentWidget;
import com.sec.android.GeoLookout.widget.LifeModeWidget;

import unnamed.AgreeDialogCancelListener;
import unnamed.AgreeDialogCloseListener;
import unnamed.AgreeDialogConfirmListener;
import unnamed.DeviceFeatureFlags;
import unnamed.AccountHelper;
import unnamed.DisasterWidgetUpdater;
import unnamed.Logger;

public class DisasterLifeConnectAgreeDialog extends Activity {
	private Context context = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context, not the activity, is stored and later handed out by
		// getDialogContext.
		context = getApplicationContext();

		String title;
		String message;
		if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
			title = String.format(getResources().getString(R.string.enable_geo_news_title),
					getResources().getString(R.string.app_name) + " / "	+ getResources().getString(R.string.actionbar_s_safety));
			// The message takes two format arguments, and both receive the same label: "app name /
			// safety label" here, the plain app name on other builds.
			message = String.format(getResources().getString(R.string.enable_geo_news_message),
					(getResources().getString(R.string.app_name) + " / "	+ getResources().getString(R.string.actionbar_s_safety)),
					(getResources().getString(R.string.app_name) + " / "	+ getResources().getString(R.string.actionbar_s_safety)));
		}
		else {
			title = String.format(getResources().getString(R.string.enable_geo_news_title),	getResources().getString(R.string.app_name));
			message = String.format(getResources().getString(R.string.enable_geo_news_message),
					getResources().getString(R.string.app_name),
					getResources().getString(R.string.app_name));
		}

	
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
		.setTitle(title)
		.setMessage(message)
		.setCancelable(true)
		.setPositiveButton(android.R.string.ok, new AgreeDialogConfirmListener(this))
		.setNegativeButton(android.R.string.cancel, new AgreeDialogCloseListener(this))
		.setOnCancelListener(new AgreeDialogCancelListener(this));
		
		builder.create();
		builder.show();
	}

	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.debug("onActivityResult - resultCode : " + resultCode);
		// Other request codes leave the activity open and go only to the superclass handler.
		if (requestCode == 111) {
			if (resultCode == RESULT_OK) {
				// enable geo service
				AccountHelper.getInstance(context).startDisasterOn(context);

				// update widget
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				DisasterWidgetUpdater.getInstance().updateWidgets(context, appWidgetManager);
				if (DeviceFeatureFlags.IS_KOREA_OR_JAPAN) {
					LifeModeWidget.getInstance().updateWidget3(context, appWidgetManager);
					LifeModeTransparentWidget.getInstance().updateWidget(context, appWidgetManager);
				}
			} 
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	/**
	 * Exposes the stored application context to code outside this class.
	 */
	public static Context getDialogContext(DisasterLifeConnectAgreeDialog inst) {
		return inst.context;
	}
}
