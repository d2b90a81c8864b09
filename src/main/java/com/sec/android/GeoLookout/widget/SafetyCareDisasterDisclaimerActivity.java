/*
 * Shows a region-specific disclaimer before the disaster-alert feature is turned on, and returns a
 * result to its caller; that caller may be a widget request carrying an app widget id. onCreate
 * asks for any missing required permissions. If the stored agreement flag is already set, it
 * finishes at once with RESULT_OK; otherwise it builds the Korea/Japan, China or default
 * disclaimer layout. Check-box listeners call updateOkButton, and agreeing leads to
 * onAgreeConfirmed. If the earthquake feature is off, that path goes through the accounts
 * permission (request 17) and an account sign-in activity (request 111) before alerts are enabled
 * and widgets refreshed. A denied permission that can no longer be requested opens a dialog
 * pointing to settings.
 */
package com.sec.android.GeoLookout.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.AccountHelper;
import unnamed.StringResourceIds2;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.PermissionUtils;
import unnamed.PermissionListAdapter;
import unnamed.DisasterUtils;
import unnamed.DisclaimerCancelListener2;
import unnamed.DisclaimerAgreeCheckListener;
import unnamed.DisclaimerAgreeCheckListener2;
import unnamed.DisclaimerOptionCheckListener;
import unnamed.DisclaimerScrollTouchListener;
import unnamed.DisclaimerConfirmListener;
import unnamed.DisclaimerBackListener;
import unnamed.DisclaimerSettingsListener;
import unnamed.DisclaimerPermissionCancelListener;
import unnamed.DisclaimerPermissionDismissListener;
import unnamed.DisclaimerOkClickListener;
import unnamed.DisclaimerCheck1ChangeListener;
import unnamed.DisclaimerCheck1ClickListener;
import unnamed.DisclaimerCheck2ChangeListener;
import unnamed.DisclaimerCheck3ChangeListener;
import unnamed.DisasterWidgetUpdater;

public class SafetyCareDisasterDisclaimerActivity extends Activity {
    /**
     * The boxes map to different views per region. In Korea/Japan the second and third are
     * safetycare_check2 and check3. In China the third to fifth are the three check1 option boxes.
     * Elsewhere only the first is assigned and the others stay null.
     */
    private CheckBox firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, fifthCheckBox;
    /**
     * Holds up to three description views: the Korea/Japan layout fills all slots, China fills
     * slots 0 and 1, and the default layout fills only slot 0.
     */
    private TextView[] descTexts;
    private Context context;
    private AlertDialog disclaimerDialog;
    private AlertDialog chargingDialog;
    /**
     * isKoreaRegion is also true on Japan devices. isUsaRegion is set only when the USA checkbox
     * text is found by reflection, and it selects the USA scroll heights.
     */
    private boolean isKoreaRegion, isUsaRegion;
    private boolean isChinaRegion;
    /**
     * Stays 0 when the intent has no extras; otherwise it holds the passed widget id or
     * INVALID_APPWIDGET_ID.
     */
    private int appWidgetId = 0;
    /**
     * These dialog fields are reassigned each time showPermissionDialog builds a dialog.
     */
    private AlertDialog permissionDialog = null;
    private LinearLayout permissionView = null;
    private TextView permissionBodyText = null;
    private ListView permissionListView = null;
    /**
     * Set when fine location is denied and the system no longer offers a rationale; listeners read
     * and change it through the static accessors.
     */
    private boolean fineLocationDenied = false;

    // Accessors used by the listener classes.
    public static void callShowDisclaimerPopup(SafetyCareDisasterDisclaimerActivity activity) {
        activity.showDisclaimerPopup();
    }

    /**
     * Returns the value it stores, so a caller can use the assignment inside an expression.
     */
    public static boolean setFineLocationDenied(SafetyCareDisasterDisclaimerActivity activity, boolean denied) {
        activity.fineLocationDenied = denied;
        return denied;
    }

    public static CheckBox getSecondCheckBox(SafetyCareDisasterDisclaimerActivity activity) {
        return activity.secondCheckBox;
    }

    public static CheckBox getThirdCheckBox(SafetyCareDisasterDisclaimerActivity activity) {
        return activity.thirdCheckBox;
    }

    public static void callShowChargingPopup(SafetyCareDisasterDisclaimerActivity activity) {
        activity.showChargingPopup();
    }

    public static boolean isFineLocationDenied(SafetyCareDisasterDisclaimerActivity activity) {
        return activity.fineLocationDenied;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Uses request code 0, whose result arrives in onRequestPermissionsResult; setup goes on
        // without waiting for it.
        if (!PermissionUtils.hasRequiredPermissions(context)) {
            requestPermissions(PermissionUtils.getMissingRequiredPermissions(context), 0);
        }

        // This default means that any path which finishes without setting a result reports
        // cancellation to the caller.
        setResult(RESULT_CANCELED);
        isKoreaRegion = DeviceFeatureFlags.IS_KOREA_COUNTRY || DeviceFeatureFlags.IS_JAPAN_COUNTRY;
        isChinaRegion = DeviceFeatureFlags.IS_CHINA_COUNTRY;
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        descTexts = new TextView[3];

        setTitle(R.string.safetycare_disaster_alert_title);
        setContentView(R.layout.safetycare_disaster_disclaimer);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The flag is 0 until onAgreeConfirmed writes 1. Once it is set, no disclaimer is shown
        // and the activity ends inside onCreate.
        if (DisasterUtils.getIntPref(context,
                "safety_care_disaster_user_agree",
                0) == 0) {
            setupDisclaimerViews();
        } else {
            // For a widget request, the current widget page is refreshed and the id is returned in
            // a fresh intent; otherwise the launching intent is echoed back as the result.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                DisasterWidgetUpdater.getInstance()
                        .updateWidgetCurrentPage(context, appWidgetManager, appWidgetId);
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                setResult(RESULT_OK, resultValue);
            } else {
                setResult(RESULT_OK, getIntent());
            }

            finish();
        }
    }

    /**
     * Wires the buttons and check boxes and fills the description texts for one of three layouts.
     * The branch depends on the region flags fixed in onCreate, so this must run after they are
     * set.
     */
    private void setupDisclaimerViews() {

        Button cancelButton = (Button) findViewById(R.id.safetycare_cancel_btn);
        cancelButton.setOnClickListener(new DisclaimerCancelListener2(this));

        Button okButton = (Button) findViewById(R.id.safetycare_ok_btn);
        okButton.setOnClickListener(new DisclaimerOkClickListener(this));
        okButton.setTextColor(context.getResources().getColor(R.color.colorlist_66000000));
        // OK starts disabled and dimmed; updateOkButton enables it once every box required for the
        // region is checked.
        okButton.setEnabled(false);

        descTexts[0] = (TextView) findViewById(R.id.safetycare_geonews_desc1);

        firstCheckBox = (CheckBox) findViewById(R.id.safetycare_check1);
        firstCheckBox.setOnCheckedChangeListener(new DisclaimerCheck1ChangeListener(this));
        firstCheckBox.setOnClickListener(new DisclaimerCheck1ClickListener(this));

        // Korea/Japan layout: three text sections, each scrollable, with three agreement boxes.
        if (isKoreaRegion) {
            descTexts[1] = (TextView) findViewById(R.id.safetycare_geonews_desc2);
            descTexts[2] = (TextView) findViewById(R.id.safetycare_geonews_desc3);
            secondCheckBox = (CheckBox) findViewById(R.id.safetycare_check2);
            thirdCheckBox = (CheckBox) findViewById(R.id.safetycare_check3);

            Resources res = getResources();
            StringBuilder builder = new StringBuilder();
            String strDesc = null;
            // Each array holds nine ids. Indexes 0 to 5 form the first text, index 8 the second
            // and indexes 6 and 7 the third.
            int resIdArrayNormal[] = {
                    R.string.safetycare_geonews_kor_desc1, R.string.safetycare_geonews_kor_desc2,
                    R.string.safetycare_geonews_kor_desc3, R.string.safetycare_geonews_kor_desc4,
                    R.string.safetycare_geonews_kor_desc5, R.string.safetycare_geonews_kor_desc6,
                    R.string.safetycare_geonews_kor_desc7, R.string.safetycare_geonews_kor_desc8,
                    R.string.safetycare_geonews_kor_desc9
            };
            int resIdArrayGeolife[] = {
                    R.string.safetycare_geonews_geolife_kor_desc1, R.string.safetycare_geonews_geolife_kor_desc2,
                    R.string.safetycare_geonews_geolife_kor_desc3, R.string.safetycare_geonews_geolife_kor_desc4,
                    R.string.safetycare_geonews_geolife_kor_desc5, R.string.safetycare_geonews_geolife_kor_desc6,
                    R.string.safetycare_geonews_geolife_kor_desc7, R.string.safetycare_geonews_geolife_kor_desc8,
                    R.string.safetycare_geonews_geolife_kor_desc9
            };
            // The alias flag is tested first, so a device flagged both alias and Korea gets the
            // geolife texts. Japan uses one resource string per section.
            if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
                for (int i = 0; i < 6; i++) {
                    builder.append(res.getString(resIdArrayGeolife[i]));
                    builder.append("\n\n");
                }
            } else if (DeviceFeatureFlags.IS_KOREA_COUNTRY) {
                for (int i = 0; i < 6; i++) {
                    builder.append(res.getString(resIdArrayNormal[i]));
                    builder.append("\n\n");
                }
            } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                builder.append(res.getString(R.string.safetycare_geonews_disclaimer1_JPN));
            }
            // Newlines are turned into <br> because Html.fromHtml treats raw newlines as plain
            // whitespace. For example, six paragraphs each ending in "\n\n" come out separated by
            // "<br><br>".
            strDesc = builder.toString().replaceAll("\n", "<br>");
            descTexts[0].setText(Html.fromHtml(strDesc));
            // LinkMovementMethod makes links inside the HTML text clickable.
            descTexts[0].setMovementMethod(LinkMovementMethod.getInstance());

            builder = new StringBuilder();
            if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
                builder.append(res.getString(resIdArrayGeolife[8]));
            } else if (DeviceFeatureFlags.IS_KOREA_COUNTRY) {
                builder.append(res.getString(resIdArrayNormal[8]));
            } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                builder.append(res.getString(R.string.safetycare_geonews_disclaimer2_JPN));
            }
            // A trailing break after the single paragraph keeps its spacing like that of the first
            // section.
            builder.append("<br><br>");
            strDesc = builder.toString().replaceAll("\n", "<br>");
            descTexts[1].setText(Html.fromHtml(strDesc));
            descTexts[1].setMovementMethod(LinkMovementMethod.getInstance());

            builder = new StringBuilder();
            if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
                for (int i = 6; i < 8; i++) {
                    builder.append(res.getString(resIdArrayGeolife[i]));
                    builder.append("<br><br>");
                }
            } else if (DeviceFeatureFlags.IS_KOREA_COUNTRY) {
                for (int i = 6; i < 8; i++) {
                    builder.append(res.getString(resIdArrayNormal[i]));
                    builder.append("<br><br>");
                }
            } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                builder.append(res.getString(R.string.safetycare_geonews_disclaimer3_JPN));
            }

            strDesc = builder.toString().replaceAll("\n", "<br>");
            descTexts[2].setText(Html.fromHtml(strDesc));
            descTexts[2].setMovementMethod(LinkMovementMethod.getInstance());

            // One touch listener instance is shared by all three description views.
            DisclaimerScrollTouchListener touchListener = new DisclaimerScrollTouchListener(this);
            descTexts[0].setOnTouchListener(touchListener);
            descTexts[1].setOnTouchListener(touchListener);
            descTexts[2].setOnTouchListener(touchListener);

            // The first box's listeners were set before the branch; here the region's extra boxes
            // get their own listeners.
            secondCheckBox.setOnCheckedChangeListener(new DisclaimerCheck2ChangeListener(this));
            thirdCheckBox.setOnCheckedChangeListener(new DisclaimerCheck3ChangeListener(this));

        } else if (isChinaRegion) {
            // China layout: two text sections, plus three option boxes in place of the third
            // section.
            descTexts[0].setText(R.string.safetycare_geonews_disclaimer1_CHN);
            descTexts[1] = (TextView) findViewById(R.id.safetycare_geonews_desc2);
            descTexts[1].setText(R.string.safetycare_geonews_disclaimer2_CHN);
            secondCheckBox = (CheckBox) findViewById(R.id.safetycare_check2);

            // Here thirdCheckBox is an option box under check1, not check3, which is hidden below.
            // updateOkButton requires all five boxes.
            thirdCheckBox = (CheckBox) findViewById(R.id.safetycare_check1_op1);
            fourthCheckBox = (CheckBox) findViewById(R.id.safetycare_check1_op2);
            fifthCheckBox = (CheckBox) findViewById(R.id.safetycare_check1_op3);
            descTexts[0].setMovementMethod(LinkMovementMethod.getInstance());
            descTexts[1].setMovementMethod(LinkMovementMethod.getInstance());

            DisclaimerScrollTouchListener touchListener = new DisclaimerScrollTouchListener(this);
            descTexts[0].setOnTouchListener(touchListener);
            descTexts[1].setOnTouchListener(touchListener);

            secondCheckBox.setOnCheckedChangeListener(new DisclaimerCheck2ChangeListener(this));
            thirdCheckBox.setOnCheckedChangeListener(new DisclaimerAgreeCheckListener(this));
            fourthCheckBox.setOnCheckedChangeListener(new DisclaimerAgreeCheckListener2(this));
            fifthCheckBox.setOnCheckedChangeListener(new DisclaimerOptionCheckListener(this));

            findViewById(R.id.safetycare_check1_op1).setVisibility(View.VISIBLE);
            findViewById(R.id.safetycare_check1_op2).setVisibility(View.VISIBLE);
            findViewById(R.id.safetycare_check1_op3).setVisibility(View.VISIBLE);

            // China shows only two sections, so the third scroll area and its box are removed from
            // the layout.
            findViewById(R.id.safetycare_geonews_scroll3).setVisibility(View.GONE);
            findViewById(R.id.safetycare_check3).setVisibility(View.GONE);

        } else {
            // Default layout: one disclaimer text with one box, and a scroll height chosen by
            // orientation.
            if (DeviceFeatureFlags.IS_USA_COUNTRY) {
                try {
                    Logger.debug("DisaclaimerTest : USA");
                    // Resource ids are read by reflection from StringResourceIds2. If a lookup or
                    // read throws, the catch shows the generic disclaimer and isUsaRegion stays
                    // false.
                    Field fieldDisclaimer = StringResourceIds2.class.getField("safetycare_geonews_disclaimer_usa");
                    Field fieldCheckboxText = StringResourceIds2.class.getField("safetycare_terms_and_conditions_checkbox_text_usa");
                    if (fieldDisclaimer != null) {
                        int id = (Integer) fieldDisclaimer.get(null);
                        descTexts[0].setText(id);
                    } else {
                        descTexts[0].setText(R.string.safetycare_geonews_disclaimer);
                    }
                    if (fieldCheckboxText != null) {
                        int id = (Integer) fieldCheckboxText.get(null);
                        firstCheckBox.setText(id);
                        // Set only once the USA checkbox text has been applied, so the USA heights
                        // go with the USA texts.
                        isUsaRegion = true;
                    }

                } catch (Exception e) {
                    Logger.error(e);
                    descTexts[0].setText(R.string.safetycare_geonews_disclaimer);
                }
            } else {
                descTexts[0].setText(R.string.safetycare_geonews_disclaimer);
            }
            ScrollView scroll1 = (ScrollView) findViewById(R.id.safetycare_geonews_scroll1);
            DisclaimerScrollTouchListener touchListener = new DisclaimerScrollTouchListener(this);
            descTexts[0].setOnTouchListener(touchListener);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scroll1.getLayoutParams();
            // Display rotation 0 is the natural orientation, and 1 and 3 are the 90 and 270 degree
            // turns. Any other value keeps the height from the layout file.
            int rotation = ((Activity) context).getWindowManager().getDefaultDisplay()
                    .getRotation();
            if (rotation == 0) {
                if (DeviceFeatureFlags.IS_USA_COUNTRY && isUsaRegion) {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_usa_vertical);
                } else {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_open_vertical);
                }
            } else if (rotation == 3 || rotation == 1) {
                if (DeviceFeatureFlags.IS_USA_COUNTRY && isUsaRegion) {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_usa_horizontal);
                } else {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_open_horizontal);
                }
            }
            scroll1.setLayoutParams(layoutParams);

            // Only the first text and box remain, so the images and the second and third sections
            // are hidden.
            findViewById(R.id.imageView1).setVisibility(View.GONE);
            findViewById(R.id.imageView2).setVisibility(View.GONE);

            findViewById(R.id.safetycare_geonews_scroll2).setVisibility(View.GONE);
            findViewById(R.id.safetycare_check2).setVisibility(View.GONE);
            findViewById(R.id.safetycare_geonews_scroll3).setVisibility(View.GONE);
            findViewById(R.id.safetycare_check3).setVisibility(View.GONE);


        }

    }

    /**
     * Called through the check-box listeners after each change. For example, in Korea/Japan with
     * the first two boxes checked and the third not, okEnabled is false and the button stays
     * disabled and dimmed.
     */
    public void updateOkButton() {
        Button okButton = (Button) findViewById(R.id.safetycare_ok_btn);
        boolean okEnabled = false;
        if (isKoreaRegion) {
            okEnabled = firstCheckBox.isChecked() && secondCheckBox.isChecked() && thirdCheckBox.isChecked();
        } else if (isChinaRegion) {
            okEnabled = firstCheckBox.isChecked() && secondCheckBox.isChecked() && thirdCheckBox.isChecked() && fourthCheckBox.isChecked() && fifthCheckBox.isChecked();
        } else {
            okEnabled = firstCheckBox.isChecked();
        }

        if (okEnabled) {
            // Opaque black text marks the enabled state; the translucent color matches the initial
            // disabled look set during setup.
            okButton.setTextColor(context.getResources().getColor(R.color.colorlist_000000));
            okButton.setEnabled(true);
        } else {
            okButton.setTextColor(context.getResources().getColor(R.color.colorlist_66000000));
            okButton.setEnabled(false);
        }
    }

    /**
     * Reapplies the scroll height for the single-section layout when the orientation changes,
     * since that height was set in code rather than by the layout. Korea/Japan and China layouts
     * keep their inflated sizes. Any non-portrait orientation gets the horizontal height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if (!isChinaRegion && !isKoreaRegion) {
            ScrollView scroll1 = (ScrollView) findViewById(R.id.safetycare_geonews_scroll1);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scroll1.getLayoutParams();
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (DeviceFeatureFlags.IS_USA_COUNTRY && isUsaRegion) {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_usa_vertical);
                } else {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_open_vertical);
                }

            } else {
                if (DeviceFeatureFlags.IS_USA_COUNTRY && isUsaRegion) {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_usa_horizontal);
                } else {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.safetycare_discalimer_height_for_open_horizontal);
                }
            }
            scroll1.setLayoutParams(layoutParams);
        }
    }

    /**
     * The Up button cancels the flow just like the default result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void dismissDisclaimerPopup() {
        if (disclaimerDialog != null) {
            disclaimerDialog.dismiss();
            disclaimerDialog = null;
        }

    }

    /**
     * Stores the agreement flag first, so a later launch skips the disclaimer even if the account
     * step is never finished. The activity then either ends with RESULT_OK or continues to the
     * permission or sign-in step.
     */
    public void onAgreeConfirmed() {
        DisasterUtils.setIntPref(context,
                "safety_care_disaster_user_agree",
                1);

        // When the earthquake feature is already enabled, nothing more is needed and the activity
        // returns OK.
        if (!AccountHelper.isEarthquakeEnabled(context)) {
            // Without the accounts permission, request 17 asks for it, and
            // onRequestPermissionsResult resumes this same sign-in check when it is granted.
            if (PermissionUtils.hasAccountsPermission(context)) {
                // permission is granted
                if (!DisasterUtils.isSamsungAccountSignedUp(context)) {
                    Intent accountViewIntent = new Intent();
                    accountViewIntent.setClassName("com.osp.app.signin", "com.osp.app.signin.AccountView");
                    // Request code 111 is handled in onActivityResult, which enables the feature
                    // and refreshes widgets only if sign-in returns RESULT_OK.
                    startActivityForResult(accountViewIntent, 111);
                } else {
                    AccountHelper.getInstance(context).startDisasterOn(context);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            } else {
                // permission has to be requested
                requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, 17);
            }
        } else {
            setResult(RESULT_OK, getIntent());
            finish();

        }
    }

    /**
     * Any previous disclaimer dialog is dismissed first, so disclaimerDialog only ever refers to
     * the one on screen. Tapping OK is handled by DisclaimerConfirmListener.
     */
    private void showDisclaimerPopup() {
        dismissDisclaimerPopup();
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.safetycare_geonews_popup_disclaimer_title)
                .setMessage(R.string.safetycare_geonews_popup_disclaimer_text)
                .setPositiveButton(R.string.STR_Btn_OK, new DisclaimerConfirmListener(this));

        disclaimerDialog = builder.create();
        disclaimerDialog.show();
    }

    private void dismissChargingPopup() {
        if (chargingDialog != null) {
            chargingDialog.dismiss();
            chargingDialog = null;
        }
    }

    /**
     * Follows the same replace-then-show pattern as the disclaimer popup; OK is handled by
     * DisclaimerBackListener.
     */
    private void showChargingPopup() {
        dismissChargingPopup();
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.lifemode_alert_charging_popup_title)
                .setMessage(String.format(context.getResources().getString(R.string.lifemode_alert_charging_popup_body), 6))
                .setPositiveButton(R.string.STR_Btn_OK, new DisclaimerBackListener(this));

        chargingDialog = builder.create();
        chargingDialog.show();
    }

    /**
     * After the sign-in activity returns, this activity finishes whatever the result. Only
     * RESULT_OK enables the feature and refreshes the widgets, including the LifeMode widgets on
     * Korea or Japan devices. Other request codes go only to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, getIntent());
                AccountHelper.getInstance(context).startDisasterOn(context);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                DisasterWidgetUpdater.getInstance()
                        .updateWidgets(context, appWidgetManager);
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
     * Keeps each permission for which the system says no rationale should be shown. Applied to
     * permissions that were just denied, this picks out the ones the system will no longer prompt
     * for.
     */
    public ArrayList<String> getPermanentlyDeniedPermissions(ArrayList<String> permissionList) {
        ArrayList<String> deniedPermissionList = new ArrayList<String>();
        for (String permission : permissionList) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                deniedPermissionList.add(permission);
            }
        }
        return deniedPermissionList;
    }

    /**
     * The permission argument selects the body text: 0 gives one message and any other value the
     * "to open" message. Every call here passes 1. If nothing is permanently denied, no dialog is
     * built. For example, if fine location and accounts are both missing but only accounts has no
     * rationale, the list shows accounts alone.
     */
    private void showPermissionDialog(int permission, String[] grantPermissions) {
        String bodyString = "";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArrayList<String> deniedPermissionList = new ArrayList<String>();
        ArrayList<String> permanentlyDeniedList = new ArrayList<String>();
        deniedPermissionList = PermissionUtils.getMissingPermissions(context,grantPermissions);
        permanentlyDeniedList = getPermanentlyDeniedPermissions(deniedPermissionList);
       if (permanentlyDeniedList.size() > 0) {
            PermissionListAdapter arrayAdapter = new PermissionListAdapter(this, R.layout.permission_list_item, permanentlyDeniedList);
            permissionView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_list_body, null);
            permissionBodyText = (TextView) permissionView.findViewById(R.id.permission_body);
            permissionListView = (ListView) permissionView.findViewById(R.id.permission_list);
            if (permission == 0) {
                bodyString = getResources().getString(R.string.go_to_setting_to_get_permission, getResources().getString(R.string.app_label));
            } else {
                bodyString = getResources().getString(R.string.to_open_go_to_setting_to_get_permission, getResources().getString(R.string.app_label));
            }
           permissionBodyText.setText(bodyString);
            permissionListView.setAdapter(arrayAdapter);
            builder.setView(permissionView);
            builder.setPositiveButton(R.string.menu_preferences, new DisclaimerSettingsListener(this));
            builder.setNegativeButton(R.string.cancel, new DisclaimerPermissionCancelListener(this));
            builder.setOnCancelListener(new DisclaimerPermissionDismissListener(this));
            permissionDialog = builder.create();
            // Shows the dialog only when the builder produced one that is not already on screen.
            if (permissionDialog != null && !permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
    }

    /**
     * Handles request 0 (required permissions at startup) and request 17 (accounts permission
     * after agreement). An empty result array, as with an interrupted request, is only logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent intent = getIntent();
        Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                case 0:
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Logger.error("App does not have " + permissions[i] + " Permission!!");

                            // Only fine location is treated specially. If a rationale can still be
                            // shown, the user has denied it this time only, so the activity
                            // closes. Otherwise the flag is set and the flow goes on to the
                            // settings dialog. Other denied permissions are just logged.
                            if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                if (shouldShowRequestPermissionRationale(permissions[i])) {
                                    finish();
                                    return;
                                } else {
                                    fineLocationDenied = true;
                                }
                            }
                        }
                    }
                    // Runs for every result of request 0 that does not close the activity. It
                    // opens the settings dialog only if something was permanently denied.
                    showPermissionDialog(1, permissions);
                    break;

                case 17:
                    // Request 17 asks for a single permission, so only the first result is
                    // checked. A grant follows the same sign-in path as onAgreeConfirmed.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (!DisasterUtils.isSamsungAccountSignedUp(context)) {
                            Intent accountViewIntent = new Intent();
                            accountViewIntent.setClassName("com.osp.app.signin", "com.osp.app.signin.AccountView");
                            startActivityForResult(accountViewIntent, 111);
                        } else {
                            AccountHelper.getInstance(context).startDisasterOn(context);
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                    } else {
                        Logger.error("App does not have Contact_getAccount Permission!!");
                        // The settings dialog appears only when the denial is permanent; after an
                        // ordinary denial the activity stays open so the user can agree again.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            showPermissionDialog(1, permissions);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            Logger.error("onRequestPermissionsResult grantResults is not proper, returning!!");
        }
    }
}
