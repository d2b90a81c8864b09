/*
 * Acts on an account sign-out broadcast, but only on devices with the special non-VZW flag. If no
 * account of the watched type remains, it turns the feature off. The off request goes out as a
 * settings-change-start broadcast limited to this app's package.
 */
package com.sec.android.GeoLookout.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceFeatureFlags;
import unnamed.Logger;

public class SamsungAccountStateReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent == null)
        {
            return;
        }
        // On every other device, all broadcasts are ignored here.
        if (DeviceFeatureFlags.IS_SPECIAL_DEVICE_NON_VZW)
        {
            String action = intent.getAction();
            Logger.debug("onReceive action : " + action);
            if ("android.intent.action.SAMSUNGACCOUNT_SIGNOUT_COMPLETED".equals(action))
            {
                AccountManager am = AccountManager.get(context);
                if (am == null)
                    return;
                Account[] accounts = am.getAccountsByType("com.osp.app.signin");
                // A null or empty result means no account of that type is left, which triggers the
                // disable broadcast with isEnable false.
                if (accounts == null || accounts.length <= 0) // no account
                {
                    Intent i = new Intent("com.sec.android.GeoLookout.SETTING_CHANGE_START");
                    i.putExtra("isEnable", false);
                    context.sendBroadcast(i.setPackage(context.getPackageName()));
                }
                else
                {
                    Logger.debug("Samsung account is not registered !!!");
                }
            }
        }
    }
}
