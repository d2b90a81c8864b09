// Stand-in for the device maker's multi-SIM manager: slot 0 is the platform TelephonyManager's SIM;
// this host has no second slot.
package com.samsung.android.telephony;

import android.app.ActivityThread;
import android.content.Context;
import android.telephony.TelephonyManager;

public class MultiSimManager {
	public static String getSimOperator(int slot) {
		if (slot != 0) {
			return null;
		}
		return ((TelephonyManager) ActivityThread.currentApplication().getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
	}
}
