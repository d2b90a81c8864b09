/*
 * Handles the confirm button of the agreement dialog by choosing one of three outcomes in a fixed
 * order. If earthquake alerts are already enabled, it shows a registering toast and closes. If no
 * account is signed up, it opens the account sign-in screen for a result and leaves the dialog
 * open. Otherwise it turns the disaster service on, refreshes both life mode widgets on Korea or
 * Japan builds, and closes.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterLifeConnectAgreeDialog;
import com.sec.android.GeoLookout.widget.LifeModeTransparentWidget;
import com.sec.android.GeoLookout.widget.LifeModeWidget;

public class AgreeDialogConfirmListener implements DialogInterface.OnClickListener 
	{
	final DisasterLifeConnectAgreeDialog dialog;

    public AgreeDialogConfirmListener(DisasterLifeConnectAgreeDialog d) 
    	{
    	
        super();
        
        dialog = d;

    	}

    public void onClick(DialogInterface dialogInterface, int which) 
    	{
    	
        Intent i = null;
        AppWidgetManager widgetManager;
        
        // This is checked first, so an already enabled device only gets the toast and never
        // reaches startDisasterOn again.
        if(AccountHelper.isEarthquakeEnabled(DisasterLifeConnectAgreeDialog.getDialogContext(dialog))) 
        	{
            ToastUtils.makeToastFromResource(DisasterLifeConnectAgreeDialog.getDialogContext(dialog), R.string.STR_Registering_Device, 0).show();
            dialog.finish();
            
            return;
        	}

        // The activity is not finished on this path, so it stays alive to receive the result of
        // request code 111 from the sign-in screen.
        if(!DisasterUtils.isSamsungAccountSignedUp(DisasterLifeConnectAgreeDialog.getDialogContext(dialog))) 
        	{
            i = new Intent();
            i.setClassName("com.osp.app.signin", "com.osp.app.signin.AccountView");
            dialog.startActivityForResult(i, 111);
            return;
        	}
        
        AccountHelper.getInstance(DisasterLifeConnectAgreeDialog.getDialogContext(dialog)).startDisasterOn(DisasterLifeConnectAgreeDialog.getDialogContext(dialog));

        // Widgets are refreshed only after startDisasterOn has run. Both widgets share one
        // AppWidgetManager instance.
        if(DeviceFeatureFlags.IS_KOREA_OR_JAPAN) 
        	{
            widgetManager = AppWidgetManager.getInstance(DisasterLifeConnectAgreeDialog.getDialogContext(dialog));
            LifeModeWidget.getInstance().updateWidget3(DisasterLifeConnectAgreeDialog.getDialogContext(dialog), widgetManager);
            LifeModeTransparentWidget.getInstance().updateWidget(DisasterLifeConnectAgreeDialog.getDialogContext(dialog), widgetManager);

        	}
        
        dialog.finish();
        
    	}
	}
