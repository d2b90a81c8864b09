package com.sec.android.GeoLookout.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountHelper;
import unnamed.Logger;

/**
 * Acts on SETTING_CHANGE_START, sent by the on/off switch, the permission and sign-in steps, the
 * dashboard and sign-out: isEnable true turns the service on (registration), false turns it off
 * (deregistration).
 */
public class SettingChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isEnable = intent.getBooleanExtra("isEnable", false);
        Logger.debug("onReceive SETTING_CHANGE_START isEnable=" + isEnable);
        if (isEnable) {
            AccountHelper.getInstance(context).startDisasterOn(context);
        } else {
            AccountHelper.getInstance(context).startDisasterOff(context);
        }
    }
}
