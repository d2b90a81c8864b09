/*
 * Runs the main life-mode screen. onCreate walks a fixed chain of checks, and the first one that
 * matches decides the outcome: close with a dialog or toast, hand off to an agreement screen, show
 * the empty layout, or build the full list with its status line. A refresh started by
 * requestLifeInformation sends a broadcast, sets the AccountHelper refresh flag and shows a
 * progress dialog. The flag and dialog are cleared together in hideRefreshProgress.
 * refreshReceiver is registered in three of the onCreate paths and unregistered in onDestroy. The
 * options menu opens the refresh-interval dialogs, the disable dialog, the index page and help.
 */
package com.sec.android.GeoLookout.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.secutil.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.view.LifeModeListView;

import unnamed.AccountHelper;
import unnamed.DrawerController;
import unnamed.MainActivityCloseListener;
import unnamed.DisableSettingListener;
import unnamed.RefreshResultReceiver;
import unnamed.MainRefreshClickListener;
import unnamed.CheckBoxStateListener;
import unnamed.CheckBoxToggleListener;
import unnamed.ConfirmDialogListener;
import unnamed.DismissDialogListener;
import unnamed.ItemSelectListener;
import unnamed.NoOpDialogListener;
import unnamed.PhoneStateUtils;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.ToastUtils;
import unnamed.DisasterUtils;
import unnamed.LifemodeUtils;
import unnamed.ZoneInfo;
import unnamed.LifeModeContract;
import unnamed.NetworkChecker;
import unnamed.NetworkDialogLauncher;
import unnamed.LifeModeListAdapter;

public class DisasterLifeMainActivity
  extends Activity
{
  private static final String logTag = "DisasterLifeMainActivity";
  private Context appContext;
  private ActionBar actionBar;
  private DrawerController actionBarHelper;
  private LifeModeListView libraryListView;
  private LinearLayout itemListLayout;
  private LinearLayout safetyToolsLayout;
  public LifeModeListAdapter listAdapter;
  private ProgressDialog refreshProgressDialog;
  private AlertDialog refreshTimeDialog;
  private AlertDialog autoRefreshAlertDialog;
  public CheckBox doNotShowCheckBox;
  private TextView doNotShowTextView;
  private RelativeLayout statusLineLayout;
  private TextView statusLocationView;
  private TextView statusTimeView;
  private ImageView statusRefreshButton;
  public boolean refreshing;
  /**
   * Only the length of this table is read in this class, in the insertData log line.
   */
  private final int[] alertTypeCodes = { 608, 609, 606, 607, 602, 604, 611, 603, 605, 610, 601 };
  
  public DisasterLifeMainActivity()
  {
    this.refreshing = false;
  }
  
  /**
   * Created when the instance is built, before onCreate runs, so the same receiver object is
   * registered in onCreate and unregistered in onDestroy.
   */
  BroadcastReceiver refreshReceiver = new RefreshResultReceiver(this);
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Logger.debug("onCreate");
    
    this.appContext = getApplicationContext();
    ContentResolver resolver = this.appContext.getContentResolver();
    // The order of these branches matters because only the first matching one runs. Each early
    // branch either finishes or sets the empty layout without calling initLifeModeLayout. In those
    // cases libraryListView, listAdapter and the status line views stay null.
    if ((DeviceFeatureFlags.IS_JAPAN_COUNTRY) && (PhoneStateUtils.isSimAbsent(this.appContext)))
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // The dialog cannot be cancelled, so its one neutral button with MainActivityCloseListener
      // is the only way out. No content view is set on this path.
      builder.setTitle(R.string.app_name).setMessage(R.string.jpn_dialog_no_sim_inserted).setCancelable(false).setNeutralButton(17039370, new MainActivityCloseListener(this));
      builder.show();
    }
    else if (DisasterUtils.getIntPref(this.appContext, "safety_care_disaster_user_agree", 0) == 0)
    {
      Log.d("TAG", "NeedtoAgree");
      

      Intent Disalimerintent = new Intent();
      
      Disalimerintent.setClassName("com.sec.android.GeoLookout", "com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity");
      
      startActivity(Disalimerintent);
      overridePendingTransition(R.anim.fade, R.anim.hold);
      finish();
    }
    else if ((NetworkChecker.isRoaming()) || (NetworkChecker.isUnstableNetwork(this.appContext)))
    {
      // Roaming or an unstable network clears the rows under LifeModeContract.CONTENT_URI before the
      // empty layout is shown.
      if (resolver != null) {
        resolver.delete(LifeModeContract.CONTENT_URI, null, null);
      } else {
        Logger.error("contentResolver is NULL");
      }
      setContentView(R.layout.lifemode_no_item);
      initActionBar();

      IntentFilter filter = new IntentFilter("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT");
      filter.addAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_CANCEL");
      LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver, filter);
    }
    else if (!LifemodeUtils.isNetworkConnected(this.appContext))
    {
      ToastUtils.makeToastFromResource(this.appContext, R.string.STR_No_network_connection, 1).show();
      

      finish();
    }
    else if (AccountHelper.isRegistering(this))
    {
      if (AccountHelper.isEarthquakeEnabled(this))
      {
        ToastUtils.makeToastFromResource(this, R.string.STR_Deregistering_Device, 1).show();
        finish();
      }
      else
      {
        ToastUtils.makeToastFromResource(this, R.string.STR_Registering_Device, 1).show();
        finish();
      }
    }
    else if (!AccountHelper.isEarthquakeEnabled(this))
    {
      // Earthquake alerts are off, so the connect-agreement dialog replaces this screen, and this
      // screen finishes.
      Intent disclaimerIntent = new Intent(this.appContext, DisasterLifeConnectAgreeDialog.class);
      disclaimerIntent.setFlags(268468224);
      startActivity(disclaimerIntent);
      overridePendingTransition(R.anim.fade, R.anim.hold);
      finish();
    }
    else if ((DeviceFeatureFlags.IS_JAPAN_COUNTRY) && (!LifemodeUtils.isSupportedZone(this.appContext)))
    {
      // Same handling as the roaming branch: stored rows are deleted, the empty layout is shown
      // and the receiver is registered.
      if (resolver != null) {
        resolver.delete(LifeModeContract.CONTENT_URI, null, null);
      } else {
        Logger.error("contentResolver is NULL");
      }
      setContentView(R.layout.lifemode_no_item);
      initActionBar();
      IntentFilter filter = new IntentFilter("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT");
      filter.addAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_CANCEL");
      LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver, filter);
    }
    else
    {
      setContentView(R.layout.lifemode_mainscreen_layout);
      initActionBar();
      // The list views must be bound before insertData loads the sets and before the expand loop
      // and updateStatusLine use them.
      initLifeModeLayout();
      insertData();
      
      // The widgets name the index they were tapped on: that row opens (rows with a level only).
      for (int i = 0; i < LifemodeUtils.zones.get(0).getLevelCount(); i++) {
        if (LifemodeUtils.zones.get(0).getIdAt(i) == getIntent().getIntExtra("indexType", -1)) {
          this.libraryListView.expandGroup(i);
        }
      }
      updateStatusLine();
      // The flag survives the activity, so a refresh that is still pending when the screen is
      // recreated shows its progress dialog again.
      if (AccountHelper.getInstance(this.appContext).getRefreshLifeData()) {
        showRefreshProgress();
      }
      IntentFilter filter = new IntentFilter("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT");
      filter.addAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_CANCEL");
      LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver, filter);
    }
  }
  
  /**
   * Called on every path that sets a layout. actionBarHelper is therefore null whenever the
   * activity finished early, which is why the lifecycle forwards below check it for null.
   */
  private void initActionBar()
  {
    Logger.debug("initActionbarLayout");
    
    this.actionBar = getActionBar();

    this.actionBar.setTitle(R.string.actionbar_s_safety);
    


    this.actionBarHelper = new DrawerController(this);
  }
  
  private void initLifeModeLayout()
  {
    Logger.debug("initLifeModeLayout");
    this.libraryListView = ((LifeModeListView)findViewById(R.id.lifemode_librarylistview));
    this.itemListLayout = ((LinearLayout)findViewById(R.id.lifemode_item_listview_layout));
    this.safetyToolsLayout = ((LinearLayout)findViewById(R.id.lifemode_safety_tools_icon_list_layout));
    
    this.listAdapter = new LifeModeListAdapter(this);
    this.libraryListView.setAdapter(this.listAdapter);
    
    this.statusLineLayout = ((RelativeLayout)findViewById(R.id.lifemode_mainscreen_status_line_framelayout));
    this.statusLineLayout.setVisibility(0);
    this.statusLocationView = ((TextView)findViewById(R.id.lifemode_mainscreen_status_line_location_textview));
    this.statusTimeView = ((TextView)findViewById(R.id.lifemode_mainscreen_status_line_time_textview));
    this.statusRefreshButton = ((ImageView)findViewById(R.id.lifemode_mainscreen_status_line_refresh_btn_img));
    this.statusRefreshButton.setOnClickListener(new MainRefreshClickListener(this));
    
    // When isNetworkNotSupported is false, the safety tools row is hidden. The item layout's own
    // params object then gets a height of -1 and is applied to the list view.
    if (!PhoneStateUtils.isNetworkNotSupported(this.appContext))
    {
      this.safetyToolsLayout.setVisibility(8);
      LinearLayout.LayoutParams itemListLayoutParams = (LinearLayout.LayoutParams)this.itemListLayout.getLayoutParams();
      itemListLayoutParams.height = -1;
      this.libraryListView.setLayoutParams(itemListLayoutParams);
    }
  }
  
  /**
   * Loads the life-mode sets through LifeModeContract. Called from onCreate on the full path and
   * again from onResume when zone 0 looks incomplete.
   */
  private void insertData()
  {
    Logger.debug("insertdata " + this.alertTypeCodes.length);
    LifeModeContract.loadLifeModeSets(this.appContext);
  }
  
  public View onCreateView(String name, Context context, AttributeSet attrs)
  {
    return super.onCreateView(name, context, attrs);
  }
  
  public boolean onCreateOptionsMenu(Menu menu)
  {
    Logger.debug("onCreateOptionsMenu");
    // These are the same conditions that lead onCreate to the empty layout, so those screens show
    // an empty menu.
    if ((NetworkChecker.isRoaming()) || (NetworkChecker.isUnstableNetwork(this.appContext)) || ((!LifemodeUtils.isSupportedZone(this.appContext)) && (DeviceFeatureFlags.IS_JAPAN_COUNTRY))) {
      return true;
    }
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.action_bar_lifemode, menu);
    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
    {


      menu.removeItem(R.id.menu_lifemode_about_index);
      
      MenuItem menu_disable_menu = menu.findItem(R.id.menu_disable_geo_lookout);
      menu_disable_menu.setTitle(String.format(getResources().getString(R.string.menu_disable_geo_lookout), new Object[] { getResources().getString(R.string.app_name) }));
      
      // The help item is removed when the installed helphub package's versionCode ends in 1. For
      // example, 2031 % 10 == 1 removes it, while 2030 keeps it. If the package is not installed,
      // NameNotFoundException is caught and the help item stays.
      PackageManager mPackageManager = null;
      try
      {
        mPackageManager = getPackageManager();
        PackageInfo packageInfo = mPackageManager.getPackageInfo("com.samsung.helphub", 0);
        if (packageInfo.versionCode % 10 == 1) {
          menu.removeItem(R.id.menu_lifemode_help);
        }
      }
      catch (PackageManager.NameNotFoundException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      // Outside Japan both the disable item and the help item are removed, and the about-index
      // item stays.
      menu.removeItem(R.id.menu_disable_geo_lookout);
      menu.removeItem(R.id.menu_lifemode_help);
    }
    return true;
  }
  
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    Logger.debug("onConfigurationChanged");
    if (this.actionBarHelper != null) {
      this.actionBarHelper.onConfigurationChanged(newConfig);
    }
  }
  
  protected void onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
    Logger.debug("onPostCreate");
    if (this.actionBarHelper != null) {
      this.actionBarHelper.syncDrawerState();
    }
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    Logger.debug("onOptionsItemSelected");
    

    // DrawerController gets the first chance at the item. If it consumes the item, the switch
    // below is skipped.
    if ((this.actionBarHelper != null) && (this.actionBarHelper.onOptionsItemSelected(item))) {
      return true;
    }
    switch (item.getItemId())
    {
    case android.R.id.home: 
      finish();
      break;
    case R.id.menu_disable_geo_lookout: 
      showDisableDialog();
      break;
    case R.id.menu_lifemode_refresh_time: 
      // Until the do-not-show preference is set, the auto-refresh notice is shown before the
      // interval picker. Once it is set, the interval picker opens directly.
      if (!DisasterUtils.getDoNotShowDialog(getApplicationContext())) {
        showAutoRefreshDialog();
      } else {
        showUpdateTimeDialog();
      }
      break;
    case R.id.menu_lifemode_about_index: 
      Intent intropage = new Intent(this, LifemodeIndexInformationActivity.class);
      startActivity(intropage);
      break;
    case R.id.menu_lifemode_help: 
      startActivity(DisasterUtils.getHelpHubIntent(this.appContext));
    }
    // Every handled case still falls through to the superclass call, which gives the return value.
    return super.onOptionsItemSelected(item);
  }
  
  /**
   * Dismisses the dialog and drops the reference, so the next showAutoRefreshDialog builds a new
   * one.
   */
  public void clearAutoRefreshDialog()
  {
    Logger.debug("clearAutoRefreshAlertDialog");
    if (this.autoRefreshAlertDialog != null)
    {
      this.autoRefreshAlertDialog.dismiss();
      this.autoRefreshAlertDialog = null;
    }
  }
  
  private void showAutoRefreshDialog()
  {
    Logger.debug("showAutoRefreshAlertDialog");
    // Clearing first guarantees the null check below is true, so at most one notice dialog is held
    // at a time.
    clearAutoRefreshDialog();
    

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.menu_refresh_time);
    
    LayoutInflater inflater = LayoutInflater.from(this);
    View timeSetDialogView = inflater.inflate(R.layout.lifemode_auto_refresh_alert_popup, null);
    builder.setView(timeSetDialogView);
    
    // The checkbox is kept in a public field so that code outside this method can read it after
    // the dialog is shown.
    this.doNotShowCheckBox = ((CheckBox)timeSetDialogView.findViewById(R.id.do_not_show_message));
    this.doNotShowTextView = ((TextView)timeSetDialogView.findViewById(R.id.do_not_show_message_text));
    this.doNotShowCheckBox.setOnClickListener(new CheckBoxStateListener(this));
    this.doNotShowTextView.setOnClickListener(new CheckBoxToggleListener(this));
    builder.setPositiveButton(R.string.STR_Btn_OK, new ConfirmDialogListener(this));
    builder.setNegativeButton(R.string.STR_Btn_Cancel, new DismissDialogListener(this));
    if (this.autoRefreshAlertDialog == null)
    {
      this.autoRefreshAlertDialog = builder.create();
      this.autoRefreshAlertDialog.setCanceledOnTouchOutside(true);
      this.autoRefreshAlertDialog.show();
    }
  }
  
  public void clearWatchEnvironmentDialog()
  {
    Logger.debug("clearWatchEnvironmentPopup");
    if (this.refreshTimeDialog != null)
    {
      this.refreshTimeDialog.dismiss();
      this.refreshTimeDialog = null;
    }
  }
  
  public void showUpdateTimeDialog()
  {
    // The stored value is used as the index of the checked row in updateTimeItems. For example, 2
    // marks the 3 row and 0 marks the none row.
    int nCheckedItem = DisasterUtils.getUpdatedLifeModeTime(this);
    Logger.debug("showUpdateTimeDialog");
    clearWatchEnvironmentDialog();
    
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.menu_refresh_time);
    
    // Six choices in a fixed order: none, then 1, 3, 6, 12 and 24 passed into the
    // update_time_items format. A stored index is meaningful only within 0 to 5.
    CharSequence[] updateTimeItems = { getResources().getString(R.string.menu_refresh_time_none), String.format(getResources().getString(R.string.update_time_items), new Object[] { Integer.valueOf(1) }), String.format(getResources().getString(R.string.update_time_items), new Object[] { Integer.valueOf(3) }), String.format(getResources().getString(R.string.update_time_items), new Object[] { Integer.valueOf(6) }), String.format(getResources().getString(R.string.update_time_items), new Object[] { Integer.valueOf(12) }), String.format(getResources().getString(R.string.update_time_items), new Object[] { Integer.valueOf(24) }) };
    






    builder.setSingleChoiceItems(updateTimeItems, nCheckedItem, new ItemSelectListener(this));
    if (this.refreshTimeDialog == null)
    {
      this.refreshTimeDialog = builder.create();
      this.refreshTimeDialog.setCanceledOnTouchOutside(true);
      this.refreshTimeDialog.show();
    }
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    Logger.debug("onActivityResult : requestCode = " + requestCode + ", resultCode = " + resultCode);
    // Only a result code of 0 closes this screen. Every code is still passed on to the superclass.
    switch (resultCode)
    {
    case 0: 
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  protected void onResume()
  {
    // Reloads when zone 0 has no levels or fewer levels than LifemodeUtils.levels. For example, a
    // zone with 3 levels against 5 known levels triggers insertData.
    ZoneInfo zone = (ZoneInfo)LifemodeUtils.zones.get(0);
    if ((zone.hasNoLevels()) || (zone.getLevelCount() < LifemodeUtils.levels.size())) {
      insertData();
    }
    super.onResume();
  }
  
  protected void onPause()
  {
    Log.d("DisasterLifeMainActivity", "onPause()");
    super.onPause();
  }
  
  protected void onDestroy()
  {
    Log.d("DisasterLifeMainActivity", "onDestroy()");
    // Runs on every path, including those where onCreate never registered the receiver.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.refreshReceiver);
    
    super.onDestroy();
  }
  
  public void requestLifeInformation()
  {
    Logger.debug("handleRequestLifeInformation");
    
    // A value of 0, which the log line reports as location mode off, stops the refresh. Only the
    // network dialog with error arguments 10 and 1001 is shown.
    int mode = Settings.Secure.getInt(getContentResolver(), "location_mode", 0);
    if (mode == 0)
    {
      Logger.error("location mode is LOCATION_MODE_OFF! request allow location!");
      


      NetworkDialogLauncher.getInstance().showNetworkDialogWithError(this.appContext, 10, 1001);
    }
    else
    {
      showRefreshProgress();
      // Collapses each index up to the list's row count before the data is replaced, so no
      // expanded row remains from the old data.
      int groupCount = this.libraryListView.getCount();
      for (int i = 0; i < groupCount; i++) {
        this.libraryListView.collapseGroup(i);
      }
      Intent i = new Intent();
      i.setAction("com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA");
      // The request goes out as a normal broadcast; its receiver LifemodeCocktailBarProvider turns
      // it into the fetch (for the widgets too). The result comes back through
      // LocalBroadcastManager to refreshReceiver.
      sendBroadcast(i.setPackage(getPackageName()));
      // Setting the flag after the broadcast lets onCreate reopen the progress dialog if the
      // screen is rebuilt before hideRefreshProgress clears it.
      AccountHelper.getInstance(this.appContext).setRefreshLifeData(true);
    }
  }
  
  /**
   * The dialog is created once and reused until hideRefreshProgress drops it. It cannot be
   * cancelled, so hideRefreshProgress is the only place in this class that closes it.
   */
  private void showRefreshProgress()
  {
    if (this.refreshProgressDialog == null)
    {
      this.refreshProgressDialog = new ProgressDialog(this);
      this.refreshProgressDialog.setMessage(this.appContext.getString(R.string.string_lifemode_db_refreshing));
      this.refreshProgressDialog.setCancelable(false);
    }
    if (this.refreshProgressDialog != null) {
      this.refreshProgressDialog.show();
    }
  }
  
  public void hideRefreshProgress()
  {
    // The refresh this screen started ends here, also when no widget is placed to end it.
    AccountHelper.getInstance(this.appContext).setRefreshLifeData(false);
    if (this.refreshProgressDialog != null)
    {
      this.refreshProgressDialog.dismiss();
      this.refreshProgressDialog = null;
    }
  }
  
  private void showDisableDialog()
  {
    String title = "";
    String message = "";
    // With IS_KOREA_ALIAS set, both title and message name the app and the safety title joined by
    // " / ". Otherwise they name only the app.
    if (DeviceFeatureFlags.IS_KOREA_ALIAS)
    {
      title = String.format(getResources().getString(R.string.menu_disable_geo_lookout), new Object[] { getResources().getString(R.string.app_name) + " / " + getResources().getString(R.string.actionbar_s_safety) });
      

      message = String.format(getResources().getString(R.string.menu_disable_popup_window_text), new Object[] { getResources().getString(R.string.app_name) + " / " + getResources().getString(R.string.actionbar_s_safety) });
    }
    else
    {
      title = String.format(getResources().getString(R.string.menu_disable_geo_lookout), new Object[] { getResources().getString(R.string.app_name) });
      
      message = String.format(getResources().getString(R.string.menu_disable_popup_window_text), new Object[] { getResources().getString(R.string.app_name) });
    }
    // The dialog can be cancelled. The positive button runs DisableSettingListener, and the
    // negative button runs NoOpDialogListener.
    AlertDialog.Builder popup = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(true).setPositiveButton(17039370, new DisableSettingListener(this)).setNegativeButton(17039360, new NoOpDialogListener(this));
    


    popup.create();
    popup.show();
  }
  
  public void updateStatusLine()
  {
    // The status line exists only after initLifeModeLayout, which also sets its visibility to 0.
    // On the empty-layout paths this method therefore does nothing.
    if ((this.statusLineLayout != null) && (this.statusLineLayout.getVisibility() == 0))
    {
      String targetCity = LifeModeContract.getCurrentCityNameOrDefault(this.appContext);
      // A null city name is shown as an empty string instead.
      if (targetCity == null) {
        this.statusLocationView.setText("");
      } else {
        this.statusLocationView.setText(targetCity);
      }
      // The stored refresh time is formatted according to the device's format setting before it is
      // shown.
      String targetTime = DisasterUtils.getSimpleDateFormatByFormatSetting(this.appContext, DisasterUtils.getLifeModeRefreshTime(this.appContext));
      

      this.statusTimeView.setText(targetTime);
    }
  }
}
