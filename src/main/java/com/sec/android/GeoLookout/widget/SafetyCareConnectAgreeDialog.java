/*
 * An activity that asks the user to turn on the app's geo news and safety service. On creation it
 * requests any missing required permissions under code 0 and shows a consent dialog whose buttons
 * and cancel are handled by listener classes that receive this activity. Results for code 0 may
 * record a fine-location denial or finish, then offer a settings dialog listing permissions that
 * can no longer be prompted for. Code 16 either starts sign-in under code 111 or turns the service
 * on and refreshes widgets. onActivityResult does the same activation after a successful sign-in.
 */
package com.sec.android.GeoLookout.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DeviceFeatureFlags;
import unnamed.AccountHelper;
import unnamed.DisasterUtils;
import unnamed.DisasterWidgetUpdater;
import unnamed.AgreeDialogCancelListener2;
import unnamed.AgreeDialogFinishListener;
import unnamed.AgreeDialogConfirmListener2;
import unnamed.AgreeDialogSettingsListener;
import unnamed.AgreeDialogDismissListener;
import unnamed.AgreeDialogDismissOnCancelListener;
import unnamed.Logger;
import unnamed.PermissionListAdapter;
import unnamed.PermissionUtils;

public class SafetyCareConnectAgreeDialog extends Activity{
	/**
	 * These three views are re-inflated and reassigned on each showPermissionDialog call that
	 * finds permissions to list.
	 */
	private LinearLayout permissionBodyLayout = null;
   	private TextView permissionBody = null;
   	private ListView permissionList = null;
    /**
     * Null until onCreate sets it to this; the permission, account and widget calls and getContext
     * all read it.
     */
    private Context context;
    private AlertDialog permissionDialog = null;
    /**
     * Set true only in the code 0 result path, and nothing shown here resets it.
     */
    private boolean fineLocationDenied=false;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String strDialogTitle;
        String strDialogBody;
        
        // Assigned first because PermissionUtils and every later callback use context.
        context = this;
        // The request is asynchronous, so the consent dialog below is built and shown anyway; the
        // answer arrives in onRequestPermissionsResult with code 0.
        if (!PermissionUtils.hasRequiredPermissions(context)) {
            // request code 0: required permissions
            requestPermissions(PermissionUtils.getMissingRequiredPermissions(context), 0);
        }
        if(DeviceFeatureFlags.IS_KOREA_ALIAS)
        {
        	// The app name and the safety action-bar string are joined with " / " and fill the
        	// title placeholder and both body placeholders.
        	strDialogTitle = String.format(getResources().getString(R.string.enable_geo_news_title), getResources().getString(R.string.app_name)+" / "+getString(R.string.actionbar_s_safety));
        	strDialogBody = String.format(getResources().getString(R.string.enable_geo_news_message), getResources().getString(R.string.app_name)+" / "+getString(R.string.actionbar_s_safety), getResources().getString(R.string.app_name)+" / "+getString(R.string.actionbar_s_safety));
        }
	    else{ 
        	// The bare app name fills the title placeholder and both body placeholders.
        	strDialogTitle = String.format(getResources().getString(R.string.enable_geo_news_title), getResources().getString(R.string.app_name));
        	strDialogBody = String.format(getResources().getString(R.string.enable_geo_news_message), getResources().getString(R.string.app_name), getResources().getString(R.string.app_name));
        	Locale currentLocale = Locale.getDefault();
            String language = currentLocale.getLanguage();
            //Checking for user's Locale and Language to add RLM character
        	if (language.equals("ar") || language.equals("fa") || language.equals("he") || language.equals("iw") || language.equals("ji") || language.equals("ur") || language.equals("yi") )
        		      strDialogBody = "\u200f"+strDialogBody;
        }
        AlertDialog.Builder agreePermissionDialog = new AlertDialog.Builder(this)
        .setTitle(strDialogTitle)
        .setMessage(strDialogBody)
        .setCancelable(true)
        .setPositiveButton(R.string.STR_Btn_OK, new AgreeDialogConfirmListener2(this))
        .setNegativeButton(android.R.string.cancel, new AgreeDialogFinishListener(this))
        .setOnCancelListener(new AgreeDialogCancelListener2(this));
        
        agreePermissionDialog.create();
        agreePermissionDialog.show();
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
		Logger.debug("onActivityResult - resultCode : " + resultCode);
    	
		// 111: returning from the Samsung Account sign-in screen
		if(requestCode == 111)
		{
			// A result other than RESULT_OK skips activation but still reaches finish below.
			if(resultCode == RESULT_OK)
			{
				AccountHelper.getInstance(context).startDisasterOn(context);
				AppWidgetManager appWidgetManager =  AppWidgetManager.getInstance(context);
				//update Safety widget
				DisasterWidgetUpdater.getInstance().updateWidgets(context, appWidgetManager);
				// Korea or Japan builds also refresh the two life-mode widgets after the safety
				// widget.
				if(DeviceFeatureFlags.IS_KOREA_OR_JAPAN)
				{
					LifeModeWidget.getInstance().updateWidget3(context, appWidgetManager);
					LifeModeTransparentWidget.getInstance().updateWidget(context,appWidgetManager);
				}
				
			}
			// Finishes on every result for code 111, whether sign-in succeeded or not.
			finish();
		}
		
    	super.onActivityResult(requestCode, resultCode, data);
    }
	
	
	/**
	 * Keeps each permission for which shouldShowRequestPermissionRationale returns false, which
	 * covers denials where the system no longer shows the prompt; for [A, B] where only B can
	 * still be prompted the result is [A]. An empty input gives an empty list.
	 */
	public 	ArrayList<String> filterPermanentlyDenied(ArrayList<String> deniedList)
	{
		ArrayList<String> retList=new ArrayList<String>();
		for(String perm:deniedList)
		{
			if(!shouldShowRequestPermissionRationale(perm))
				retList.add(perm);
		}
		return retList;
	}
	
	private  void showPermissionDialog(int type, String[] perms) {

       AlertDialog.Builder  permissionDialogBulider = new AlertDialog.Builder(this);
       ArrayList<String> deniedList=new ArrayList<String>();
       // Only the entries of perms that are still missing are kept; the empty list made above is
       // replaced.
       deniedList=PermissionUtils.getMissingPermissions(context, perms);
       String bodyString="";
       ArrayList<String> deniedListFiltered=new ArrayList<String>();
       deniedListFiltered=filterPermanentlyDenied(deniedList);
       // When nothing is left after filtering, no dialog is built and the method returns quietly.
       if(deniedListFiltered.size()>0)
       {
    	   PermissionListAdapter permissionListAdapter = new PermissionListAdapter(this, R.layout.permission_list_item, deniedListFiltered);
           permissionBodyLayout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.permission_list_body, null);
           permissionBody = (TextView) permissionBodyLayout.findViewById(R.id.permission_body);
           permissionList = (ListView) permissionBodyLayout.findViewById(R.id.permission_list);
          
           
	       // Type 0 picks one message and any other value the other; both format in the app label.
	       if(type == 0 )
	       {
		   		bodyString = this.getResources().getString(R.string.go_to_setting_to_get_permission, getResources().getString(R.string.app_label));
		   		
		   } else 
		   	{
			   bodyString = this.getResources().getString(R.string.to_open_go_to_setting_to_get_permission, getResources().getString(R.string.app_label));
			   			   
		   	} 
	       permissionBody.setText(bodyString);
	       permissionList.setAdapter(permissionListAdapter);
	       
	       permissionDialogBulider.setView(permissionBodyLayout);
	       // The positive button, labelled with the preferences string, goes to
	       // AgreeDialogSettingsListener; the negative button and cancel use the dismiss
	       // listeners.
	       permissionDialogBulider.setPositiveButton(R.string.menu_preferences, new AgreeDialogSettingsListener(this));
	       permissionDialogBulider.setNegativeButton(R.string.cancel, new AgreeDialogDismissListener(this));
	       permissionDialogBulider.setOnCancelListener(new AgreeDialogDismissOnCancelListener(this));
	   
	       permissionDialog = permissionDialogBulider.create();
	       if (permissionDialog != null)
	       {
	    	   // Shows the dialog only if it is not already on screen.
	    	   if (!permissionDialog.isShowing()) {   	   
	    		   permissionDialog.show();   	
	    	   }
	       }    
       }
    }

	/**
	 * Static accessors take the activity as an argument, so outside code can read its context and
	 * the fine-location flag.
	 */
	static public Context getContext(SafetyCareConnectAgreeDialog obj){
		return obj.context;
    }
    /**
     * Stores the flag and returns the stored value.
     */
    static public boolean setFineLocationDenied(SafetyCareConnectAgreeDialog obj, boolean res){
    	obj.fineLocationDenied=res;
    	return obj.fineLocationDenied;
    }
    static public boolean isFineLocationDenied(SafetyCareConnectAgreeDialog obj){
    	return obj.fineLocationDenied;
    }
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	Intent intent=getIntent();
	 Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);
		// A null or empty grantResults, as when the request is interrupted, skips both cases and
		// only logs.
		if (grantResults!=null && grantResults.length>0)
		switch (requestCode) {
		case 0: // required permissions
			 // permissions and grantResults are parallel arrays, so index i pairs each name with
			 // its result.
			 for( int i = 0; i<grantResults.length; i++)
	            {
	                if( grantResults[i]!=PackageManager.PERMISSION_GRANTED  )
	                {
	                    Logger.error ("App does not have " + permissions[i] + " Permission!!");
	                    if (permissions[i].equals(android.Manifest.permission.ACCESS_FINE_LOCATION))
	                    {
	                    	// finish() only schedules the close, so the loop and the settings
	                    	// dialog below still run after it.
	                    	if(shouldShowRequestPermissionRationale(permissions[i])){
	                    		finish();
	                    	}
	                    	else
	                    		setFineLocationDenied(this,true);  
	                    }
	                }
	            }
			 
				 // Runs whether or not anything was denied; showPermissionDialog shows nothing
				 // when its filtered list is empty.
				 showPermissionDialog(1, permissions);
			 
	       break;
        case 16: // account permission for Samsung Account sign-in
       	 // Only the first result is checked. A granted permission with an account already signed
       	 // up turns the service on at once, as onActivityResult does after sign-in.
       	 if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { 
       		 // With no account signed up, sign-in is launched and activation waits for
       		 // onActivityResult; otherwise activation happens here at once.
       		 if (!DisasterUtils.isSamsungAccountSignedUp(context))
         	 {	
	         	 Intent signInIntent = new Intent();
	         	 signInIntent.setClassName("com.osp.app.signin", "com.osp.app.signin.AccountView");
	         	 // Result code 111 comes back through onActivityResult, which runs the
	         	 // activation and widget refresh only on RESULT_OK.
	         	 startActivityForResult(signInIntent, 111);
         	 } else {
	         	AccountHelper.getInstance(context).startDisasterOn(context);
					
				// Here the life-mode widgets are refreshed before the safety widget, the reverse
				// of onActivityResult.
				if(DeviceFeatureFlags.IS_KOREA_OR_JAPAN)
				{
						AppWidgetManager appWidgetManager =  AppWidgetManager.getInstance(context);
						LifeModeWidget.getInstance().updateWidget3(context, appWidgetManager);
						LifeModeTransparentWidget.getInstance().updateWidget(context,appWidgetManager);
				}
				
				// update Safety Care Alert widget				
				AppWidgetManager appWidgetManager =  AppWidgetManager.getInstance(context);
				DisasterWidgetUpdater.getInstance().updateWidgets(context, appWidgetManager);
				
				// Only this path finishes here; the sign-in path finishes in onActivityResult.
				finish();
         	 }
       	 }
         else
         {
	         Logger.error("App does not have Contact_getAccount Permission!!");
	         // The settings dialog appears only when no rationale can be shown; otherwise the
	         // activity stays open with nothing further shown.
	         if (!shouldShowRequestPermissionRationale(permissions[0]))
	         {
	        	 showPermissionDialog(1, permissions);    
	         }
        
         }
           break;
          
		}
		else{
			// Reached only for a null or empty grantResults.
			Logger.error("onRequestPermissionsResult grantResults is not proper, returning!!");
		}
		
	}
}
