/*
 * Runs the disaster-alert settings screen. An action-bar switch turns registration on or off, a
 * checkbox reflects the popup preference, and a two-page preview can be swiped in some regions.
 * Registration state lives in integer preferences read through DisasterUtils:
 * "safetycare_earthquake" is nonzero when registration is active, and
 * "safetycare_geolookout_registering" is nonzero while a change is in flight. Switching on may
 * pass through a SIM check, a disclaimer, a data-charging dialog, a permission screen or an
 * account sign-in. Each path that goes ahead calls broadcastSettingChange first, then sets the
 * in-flight flag to 1 and disables the switch. onResume rebuilds the controls from the preferences
 * and registers two observers and a receiver, and onPause removes all three.
 */
package com.sec.android.GeoLookout.activity;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemProperties;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;
import com.sec.android.app.CscFeature;

import unnamed.CheckboxResetClickListener;
import unnamed.CheckboxResetCancelListener;
import unnamed.RegisterConfirmListener;
import unnamed.EarthquakeSettingObserver;
import unnamed.RegistrationStateObserver;
import unnamed.RegisteredReceiver;
import unnamed.DisasterPopupCheckListener;
import unnamed.FilterListClickListener;
import unnamed.TabSwipeTouchListener;
import unnamed.LocationDialogCancelListener;
import unnamed.LocationDisagreeClickListener;
import unnamed.LocationAgreeClickListener;
import unnamed.RegistrationSwitch;
import unnamed.GeoLookoutConstants;
import unnamed.PhoneStateUtils;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.PermissionUtils;
import unnamed.DisasterUtils;

public class DisasterActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
    private RegistrationSwitch actionBarSwitch;
    private View customActionView;
    private Context appContext;

    /**
     * Action string that registeredReceiver is registered for, and only between onResume and
     * onPause.
     */
    public static final String REGISTERED_ACTION = "com.sec.android.geolookout.Registered";

    /**
     * Request code for the disclaimer activity. onActivityResult compares against the literal 11,
     * so the two values must stay equal.
     */
    final int requestCode = 11;
    private int titleResId = 0;
    /**
     * A value of 0 makes initViews hide the preview image. onCreate always sets a drawable here,
     * so the image is normally shown.
     */
    private int imageResId = 0;
    private TextView messageView;
    private ImageView imageView = null;
    private ImageView geoImageView = null;
    private LinearLayout filterListView;

    private CheckBox popupCheckBox;

    /**
     * These three are built once per activity instance. They are registered in onResume and
     * unregistered in onPause, so each one is attached only while the screen is in the foreground.
     */
    private ContentObserver earthquakeObserver = new EarthquakeSettingObserver(DisasterActivity.this, new Handler());
    private ContentObserver registrationObserver = new RegistrationStateObserver(DisasterActivity.this, new Handler());
    private final BroadcastReceiver registeredReceiver = new RegisteredReceiver(DisasterActivity.this);

    private LinearLayout moveLayout = null;
    private LinearLayout naviLayout = null;
    private ImageView naviDot1 = null;
    private ImageView naviDot2 = null;
    /**
     * Selects the preview page: 1 shows the second image with the geo-info summary, and any other
     * value shows the first page. updateViewState reads this field, and other classes change it
     * through setViewMode.
     */
    private int viewMode = 0;
    private float downX, downY = 0;
    private float lastX, lastY = 0;
    private final float moveThreshold = 10;

    private static final String earthquakeSetting = "earthquake";
    /**
     * Replaced in onCreate by the localized summary before initViews puts it in messageView.
     */
    private String summaryText = earthquakeSetting;
    /**
     * Cache for the ro.build.characteristics system property. isTablet fills it lazily.
     */
    private String buildCharacteristics = null;

    /*
     * Accessors used by the activity's listeners and observers.
     */
    public static float setDownX(DisasterActivity activity, float x) {
        activity.downX = x;
        return x;
    }

    public static int setViewMode(DisasterActivity activity, int mode) {
        activity.viewMode = mode;
        return mode;
    }

    public static Context getAppContext(DisasterActivity activity) {
        return activity.appContext;
    }

    public static void sendSettingChange(DisasterActivity activity, String action, boolean isEnable) {
        activity.broadcastSettingChange(action, isEnable);
    }

    public static float setLastX(DisasterActivity activity, float x) {
        activity.lastX = x;
        return x;
    }

    public static RegistrationSwitch getActionBarSwitch(DisasterActivity activity) {
        return activity.actionBarSwitch;
    }

    public static float setDownY(DisasterActivity activity, float y) {
        activity.downY = y;
        return y;
    }

    public static CheckBox getPopupCheckBox(DisasterActivity activity) {
        return activity.popupCheckBox;
    }

    public static float getDownX(DisasterActivity activity) {
        return activity.downX;
    }

    public static float setLastY(DisasterActivity activity, float y) {
        activity.lastY = y;
        return y;
    }

    public static float getDownY(DisasterActivity activity) {
        return activity.downY;
    }

    public static float getLastX(DisasterActivity activity) {
        return activity.lastX;
    }

    public static float getLastY(DisasterActivity activity) {
        return activity.lastY;
    }

    public static int getViewMode(DisasterActivity activity) {
        return activity.viewMode;
    }

    /**
     * Redraws the page after viewMode has been changed from outside, for example through
     * setViewMode.
     */
    public static void refreshViewState(DisasterActivity activity) {
        activity.updateViewState();
    }

    /**
     * UI initialization
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.safetycare_help_layout);

        appContext = getApplicationContext();
        final ActionBar actionBar = getActionBar();

        // Japan builds use the app name as the title, and all others use the GeoLookout title;
        // titleResId below follows the same rule.
        if (GeoLookoutConstants.IS_JAPAN) {
            actionBar.setTitle(R.string.app_name);
        } else {
            actionBar.setTitle(R.string.geo_lookout_title);
        }
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);

        this.summaryText = getResources().getString(R.string.safetycare_disaster_alert_summary);

        if (GeoLookoutConstants.IS_JAPAN) {
            titleResId = R.string.app_name;
        } else {
            titleResId = R.string.geo_lookout_title;
        }
        this.imageResId = R.drawable.setting_safety_geolookout_preview;
        actionBarSwitch = new RegistrationSwitch(DisasterActivity.this);
        int actionBarSwitchPaddingRight = getResources().getDimensionPixelSize(R.dimen.action_bar_switch_padding);

        actionBarSwitch.setPaddingRelative(0, 0, actionBarSwitchPaddingRight, 0);

        // The mask argument limits this call to the DISPLAY_SHOW_CUSTOM bit, so home-as-up and the
        // title set above stay on.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(actionBarSwitch, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.END
        ));

        // Kept so that onResume can make the switch visible again and re-enable custom display.
        customActionView = getActionBar().getCustomView();
        // From here on, every setChecked call that changes the switch state also reaches
        // onCheckedChanged, including the calls made in onResume and in the SIM-absent branch.
        actionBarSwitch.setOnCheckedChangeListener(this);

        this.setTitle(titleResId);

        popupCheckBox = (CheckBox) this.findViewById(R.id.disaster_popup_check_box);
        popupCheckBox.setOnCheckedChangeListener(new DisasterPopupCheckListener(this));

        filterListView = (LinearLayout) this.findViewById(R.id.disaster_settings_filter_list_activity_view);
        // Outside Japan the filter list is hidden, but it still receives a click listener.
        if (!GeoLookoutConstants.IS_JAPAN) {
            filterListView.setVisibility(View.GONE);
        }
        filterListView.setOnClickListener(new FilterListClickListener(this));

        // Must run after summaryText and imageResId are set, because initViews reads both.
        initViews();
    }

    /**
     * Init view
     */
    private void initViews() {

        messageView = (TextView) findViewById(R.id.message_view);
        imageView = (ImageView) findViewById(R.id.image_view);
        geoImageView = (ImageView) findViewById(R.id.image_view2);

        naviLayout = (LinearLayout) findViewById(R.id.sw_navi);
        naviDot1 = (ImageView) findViewById(R.id.sw_navi_01);
        naviDot2 = (ImageView) findViewById(R.id.sw_navi_02);

        messageView.setText(summaryText);

        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The page dots and swipe handling exist only under these two flags. Otherwise moveLayout
        // stays null and no touch listener is attached.
        if (DeviceFeatureFlags.IS_KOREA_ALIAS || DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            naviLayout.setVisibility(View.VISIBLE);
            moveLayout = (LinearLayout) findViewById(R.id.layout_move);
            moveLayout.setOnTouchListener(new TabSwipeTouchListener(this));
        } else {
            naviLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @param {int}     request code which requested
     * @param {int}     result code of activity which returned result.
     * @param {intent}  result data
     * @return void
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11 is the disclaimer launched from onCheckedChanged; 111 is the account sign-in launched
        // from the same method.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // Stored state is read again here because the user may have spent time in the
                // disclaimer.
                boolean registered = DisasterUtils.getIntPref(appContext, "safetycare_earthquake", 0) != 0 ? true : false;

                // Acts only when the switch and the stored state disagree. For example, switch on
                // with safetycare_earthquake 0 starts registration. When they already agree,
                // nothing is broadcast.
                if (actionBarSwitch.isChecked() && !registered) {
                    // Same data-charging check as in onCheckedChanged. The early return skips the
                    // broadcast and location dialog and leaves the next step to the dialog's
                    // listeners.
                    if ("ChinaNalSecurity".equals(CscFeature.getInstance().getString("CscFeature_Common_ConfigLocalSecurityPolicy"))) {
                        SharedPreferences dataChargingPref = appContext.getSharedPreferences("data_charging_Setting", MODE_PRIVATE);
                        Boolean dataChargingState = dataChargingPref.getBoolean("data_charging_checkbox", false);
                        boolean isStartState = DisasterUtils.getIntPref(appContext, "safetycare_geolookout_registering", 0) == 0 ? true : false;

                        if (!dataChargingState && isStartState) {
                            showDataChargingDialog();
                            return;
                        }
                    }
                    // The broadcast has to come before the flag is set to 1, because
                    // broadcastSettingChange sends only while that flag is still 0.
                    broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START", true);
                    DisasterUtils.setIntPref(appContext, "safetycare_geolookout_registering", 1);
                    // The switch stays disabled until onResume finds the in-flight flag back at 0.
                    actionBarSwitch.setEnabled(false);
                } else if (!actionBarSwitch.isChecked() && registered) {
                    broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START", false);
                    DisasterUtils.setIntPref(appContext, "safetycare_geolookout_registering", 1);
                    actionBarSwitch.setEnabled(false);
                }
                // Shown after any OK result from the disclaimer, even when no change was started.
                if (DeviceFeatureFlags.IS_VZW_SALES_CODE) {
                    showLocationDialog();
                }
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START", true);
            DisasterUtils.setIntPref(appContext, "safetycare_geolookout_registering", 1);
            actionBarSwitch.setEnabled(false);
        }
    }

    /**
     * Shows the page selected by viewMode.
     */
    private void updateViewState() {

        // With viewMode 1 the geo image and second dot are shown; any other value restores the
        // disaster preview and the first dot. The dot views are null-checked because they may be
        // absent from the layout.
        if (viewMode == 1) {
            imageView.setVisibility(View.GONE);
            geoImageView.setVisibility(View.VISIBLE);
            if (naviDot1 != null) {
                naviDot1.setImageResource(R.drawable.navi_circle_not_selected);
            }
            if (naviDot2 != null) {
                naviDot2.setImageResource(R.drawable.navi_circle_selected);
            }
            messageView.setText(R.string.safetycare_geoinfo_summary);
        } else {
            imageView.setVisibility(View.VISIBLE);
            geoImageView.setVisibility(View.GONE);
            if (naviDot1 != null) {
                naviDot1.setImageResource(R.drawable.navi_circle_selected);
            }
            if (naviDot2 != null) {
                naviDot2.setImageResource(R.drawable.navi_circle_not_selected);
            }
            messageView.setText(R.string.safetycare_disaster_alert_summary);
        }
    }

    /**
     * @param {MenuItem}  selected menu item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home-as-up was enabled in onCreate, and pressing it simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * resume data
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (customActionView != null) {
            customActionView.setVisibility(View.VISIBLE);
            getActionBar().setDisplayShowCustomEnabled(true);
        }

        boolean isRegistered = DisasterUtils.getIntPref(appContext, "safetycare_earthquake", 0) != 0 ? true : false;
        // isRegistering is true when the in-flight flag is 0, meaning no change is pending.
        boolean isRegistering = DisasterUtils.getIntPref(appContext, "safetycare_geolookout_registering", 0) == 0 ? true : false;

        // With nothing pending, the switch shows the stored state. With a change pending, it shows
        // the opposite state, which is where the change is heading. Example: safetycare_earthquake
        // 0 and registering 1 gives a checked, disabled switch.
        if (isRegistering) {
            isRegistered = isRegistered ? true : false;
        } else {
            isRegistered = !isRegistered ? true : false;
        }

        // If this changes the state, it reaches onCheckedChanged. With nothing pending the switch
        // then matches the stored state, so no branch there does anything.
        actionBarSwitch.setChecked(isRegistered);
        actionBarSwitch.setEnabled(isRegistering);

        updateViewState();

        if (popupCheckBox != null) {
            // The popup checkbox is enabled only when the value is exactly 1, whereas the switch
            // treats any nonzero value as registered.
            if (DisasterUtils.getIntPref(appContext, "safetycare_earthquake", 0) == 1) {
                Logger.debug("GeoNews is activated");
                popupCheckBox.setEnabled(true);
            } else {
                Logger.debug("GeoNews is NOT activated");
                popupCheckBox.setEnabled(false);
            }

            boolean isPopup = DisasterUtils.getIntPref(appContext, "safetycare_disaster_popup", 0) != 0 ? true : false;

            popupCheckBox.setChecked(isPopup);
        }

        // Both settings are watched with descendants included. Each register here is paired with
        // an unregister in onPause, so registrations do not pile up across resume cycles.
        getContentResolver().registerContentObserver(Settings.System.getUriFor("safetycare_earthquake"), true, earthquakeObserver);
        getContentResolver().registerContentObserver(Settings.System.getUriFor("safetycare_geolookout_registering"), true, registrationObserver);
        registerReceiver(registeredReceiver, new IntentFilter(REGISTERED_ACTION));

        Logger.debug("Settings.System.getUriFor(Settings.System.SAFETYCARE_GEOLOOKOUT_REGISTERING) = " + Settings.System.getUriFor("safetycare_geolookout_registering").toString());
        Logger.debug("Settings.System.getUriFor(Settings.System.SAFETYCARE_EARTHQUAKE) = " + Settings.System.getUriFor("safetycare_earthquake").toString());
    }

    /**
     * pause data
     */
    @Override
    protected void onPause() {
        super.onPause();

        getContentResolver().unregisterContentObserver(earthquakeObserver);
        getContentResolver().unregisterContentObserver(registrationObserver);
        unregisterReceiver(registeredReceiver);
    }

    /**
     * switch checked change
     * @param {CompountButton}  which compountbutton is checked or unchecked
     * @param {boolean}         that button is checked or not
     * @return void
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored state before this change, compared with isChecked to decide the direction of the
        // change.
        boolean isEarthquakeEnable = DisasterUtils.getIntPref(appContext, "safetycare_earthquake", 0) != 0 ? true : false;

        // In Japan without a SIM, the user gets a notice and the switch is forced back off.
        if (GeoLookoutConstants.IS_JAPAN && PhoneStateUtils.isSimAbsent(appContext)) {
            AlertDialog.Builder noDataChargingAlertBuilder = new AlertDialog.Builder(this);

            noDataChargingAlertBuilder.setTitle(R.string.app_name)
                    .setMessage(R.string.safetycare_no_sim)
                    .setNeutralButton(android.R.string.ok, null);
            noDataChargingAlertBuilder.show();

            actionBarSwitch.setChecked(false);
        } else if (DisasterUtils.getIntPref(appContext, "safety_care_disaster_user_agree", 0) == 0 && buttonView.isChecked() && isChecked) {
            Intent intent = new Intent(appContext, SafetyCareDisasterDisclaimerActivity.class);

            startActivityForResult(intent, requestCode);
        } else if (isChecked && !isEarthquakeEnable) {
            if ("ChinaNalSecurity".equals(CscFeature.getInstance().getString("CscFeature_Common_ConfigLocalSecurityPolicy"))) {
                SharedPreferences dataChargingPref = appContext.getSharedPreferences("data_charging_Setting", MODE_PRIVATE);
                Boolean dataChargingState = dataChargingPref.getBoolean("data_charging_checkbox", false);
                boolean isStartState = DisasterUtils.getIntPref(appContext, "safetycare_geolookout_registering", 0) == 0 ? true : false;

                // The dialog is shown only if the user has not set the data-charging checkbox and
                // nothing is pending. Returning here leaves the switch checked without starting
                // registration.
                if (!dataChargingState && isStartState) {
                    showDataChargingDialog();
                    return;
                }
            }

            // The account check needs GET_ACCOUNTS. Without it, the permission screen is launched
            // and the switch stays checked with no broadcast.
            if (PermissionUtils.hasAccountsPermission(appContext)) {
                // With no account, the sign-in screen is opened and registration waits for its
                // result, request 111.
                if (!DisasterUtils.isSamsungAccountSignedUp(appContext)) {
                    Intent intent = new Intent();
                    intent.setClassName("com.osp.app.signin", "com.osp.app.signin.AccountView");
                    startActivityForResult(intent, 111);
                } else {
                    broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START", true);
                    DisasterUtils.setIntPref(appContext, "safetycare_geolookout_registering", 1);
                    actionBarSwitch.setEnabled(false);
                }
            } else {
                Intent intent = new Intent(appContext, PermissionCheckActivity.class);
                intent.putExtra("requestpermission", new String[] {Manifest.permission.GET_ACCOUNTS});
                intent.putExtra("request_permission", 15);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else if (!isChecked && isEarthquakeEnable) {
            broadcastSettingChange("com.sec.android.GeoLookout.SETTING_CHANGE_START", false);
            DisasterUtils.setIntPref(appContext, "safetycare_geolookout_registering", 1);
            actionBarSwitch.setEnabled(false);
        }
    }

    private void showLocationDialog() {
        boolean isTabletDevice = false;
        String messageText = null;
        String titleText = null;
        isTabletDevice = isTablet(this);

        // Tablets get their own wording; the title and the agree and disagree buttons are the same
        // for both.
        if (isTabletDevice) {
            messageText = getResources().getString(R.string.location_masterswitch_dialogtext_tablet);
        } else {
            messageText = getResources().getString(R.string.location_masterswitch_dialogtext);
        }
        titleText = getResources().getString(R.string.location_masterswitch_dialogtitle);

        new AlertDialog.Builder(this).setMessage(messageText)
                .setTitle(titleText)
                .setPositiveButton(getResources().getString(R.string.agree), new LocationAgreeClickListener(this))
                .setNegativeButton(getResources().getString(R.string.disagree), new LocationDisagreeClickListener(this))
                .setOnCancelListener(new LocationDialogCancelListener(this)).show();
    }

    /**
     * Checks for the substring "tablet" in the build characteristics. A non-empty cached value is
     * reused; a null or empty one causes the property to be read again on every call.
     */
    private boolean isTablet(Context context) {
        boolean isTabletDevice = false;
        if (buildCharacteristics != null && buildCharacteristics.length() > 0) {
            if (buildCharacteristics.contains("tablet")) {
                isTabletDevice = true;
            }
        } else {
            buildCharacteristics = SystemProperties.get("ro.build.characteristics");
            if (buildCharacteristics != null && buildCharacteristics.contains("tablet")) {
                isTabletDevice = true;
            }
        }
        return isTabletDevice;
    }

    /**
     * Asks the user to allow background data use before registering.
     */
    private void showDataChargingDialog() {
        String titleText = getResources().getString(R.string.Title_Using_Data_Background);
        String messageText = getResources().getString(R.string.Using_Data_Background);
        AlertDialog.Builder dataChargingAlertBuilder = new AlertDialog.Builder(this);

        dataChargingAlertBuilder.setTitle(titleText);
        dataChargingAlertBuilder.setMessage(messageText);

        // The skip checkbox comes from the inflated dialog layout and is passed to the OK
        // listener. The Cancel button and a back-press cancel each get their own listener object.
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.safetycare_data_charging_dialog, null);
        CheckBox skipButton = (CheckBox) dialogContent.findViewById(R.id.skip);

        dataChargingAlertBuilder.setView(dialogContent);

        dataChargingAlertBuilder.setNegativeButton(getResources().getString(android.R.string.cancel), new CheckboxResetClickListener(DisasterActivity.this));
        dataChargingAlertBuilder.setPositiveButton(getResources().getString(android.R.string.ok), new RegisterConfirmListener(DisasterActivity.this, skipButton));
        dataChargingAlertBuilder.setOnCancelListener(new CheckboxResetCancelListener(DisasterActivity.this));

        dataChargingAlertBuilder.show();
    }

    /**
     * @param {String}  setting action
     * @param {boolean} enable / disable
     * @return void
     */
    private void broadcastSettingChange(String action, boolean isEnable) {
        // Sends only while the in-flight flag is 0. Callers set it to 1 right afterwards, so a
        // second call before the flag clears sends nothing. setPackage limits delivery to this
        // app's own package.
        final boolean isStartState = DisasterUtils.getIntPref(appContext, "safetycare_geolookout_registering", 0) == 0 ? true : false;
        Intent intent;

        if (isStartState) {
            intent = new Intent(action);
            intent.putExtra("isEnable", isEnable);
            sendBroadcast(intent.setPackage(getPackageName()));
        }
    }
}
